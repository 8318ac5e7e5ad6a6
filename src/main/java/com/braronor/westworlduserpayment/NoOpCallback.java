/*
 * Callback that ignores both outcomes.
 */
package com.braronor.westworlduserpayment;

import com.braronor.base.userpayment.BraroNorCallback;
import com.braronor.base.userpayment.WestworldState;
import com.braronor.westworlduserpayment.bean.RoleLoginResult;

public final class NoOpCallback implements BraroNorCallback {
    @Override public final void success(Object o) {
        // The cast still runs, so passing anything other than a RoleLoginResult throws
        // ClassCastException.
        RoleLoginResult response =(RoleLoginResult) o;
    }

    @Override public final void fail(WestworldState state) {
    }
}
