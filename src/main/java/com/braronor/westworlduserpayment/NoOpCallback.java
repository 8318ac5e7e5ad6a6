/*
 * Callback that ignores both outcomes.
 */
package com.braronor.westworlduserpayment;

import com.braronor.base.userpayment.BraroNorCallback;
import com.braronor.base.userpayment.WestworldState;
import com.braronor.westworlduserpayment.bean.CStateBackground;

public final class NoOpCallback implements BraroNorCallback {
    @Override public final void success(Object o) {
        // The cast still runs, so passing anything other than a ResponseBean throws
        // ClassCastException.
        CStateBackground response =(CStateBackground) o;
    }

    @Override public final void fail(WestworldState state) {
    }
}
