/*
 * Reacts to binding a transfer code. On success it ends the current session and starts a fresh
 * device-type login, and the caller's callback receives that login's outcome. On failure the state
 * goes straight to the callback and no login is attempted.
 */
package com.braronor.westworlduserpayment;

import com.braronor.base.userpayment.WestworldBindTransferCodeResult;
import com.braronor.base.userpayment.BraroNorCallback;
import com.braronor.base.userpayment.WestworldState;
import com.braronor.base.util.WestworldStrings;

import java.util.HashMap;

public final class BindTransferCallback implements BraroNorCallback {
    public final WestworldUserPaymentSDK sdk;
    public final BraroNorCallback callback;

    public BindTransferCallback(WestworldUserPaymentSDK sdk, BraroNorCallback callback) {
        this.sdk = sdk;
        this.callback = callback;
    }

    @Override
    public final void success(Object requestResult) {
        WestworldBindTransferCodeResult transferResult = (WestworldBindTransferCodeResult) requestResult;

        // The bind result itself is never passed on; the callback only hears from the device login
        // started next.
        sdk.logout();
        sdk.loginWithTypeAsync(WestworldStrings.DEVICE, callback);
    }

    @Override
    public final void fail(WestworldState state) {
        callback.fail(state);
        HashMap map = new HashMap<>();
        Boolean trueValue = Boolean.TRUE;
        map.put("dcadct", trueValue);
        Boolean falseValue = Boolean.FALSE;
        map.put("remapping", falseValue);
        map.put("restricted", trueValue);
        map.put("utime", falseValue);
        map.put("widescreen", trueValue);
        map.size();
    }
}
