/*
 * Callback for the auto-login attempt through the GOOGLE path, which chains into a second step
 * whichever way it ends. On success it hands the caller a WestworldAutoLoginResult built from the
 * game name in sdk.userState and the login fields, and then binds the device in the background
 * with a callback that only logs. On failure it falls back to device login and passes along the
 * same callback. The caller therefore gets the device-login outcome instead of this failure.
 */
package com.braronor.westworlduserpayment;

import android.util.Log;

import com.braronor.base.userpayment.WestworldAutoLoginResult;
import com.braronor.base.userpayment.WestworldLoginResult;
import com.braronor.base.userpayment.BraroNorCallback;
import com.braronor.base.userpayment.WestworldState;
import com.braronor.base.util.WestworldStrings;
import com.braronor.base.util.WestworldStringsNext;

public final class GoogleLoginCallback implements BraroNorCallback {
    public final BraroNorCallback callback;
    public final WestworldUserPaymentSDK sdk;
    public final String label;

    public GoogleLoginCallback(WestworldUserPaymentSDK sdk, String label, BraroNorCallback callback) {
        this.sdk = sdk;
        this.callback = callback;
        this.label = label;
    }

    /**
     * callback is told of success before the bind starts, so a failed bind never reaches the
     * caller.
     */
    @Override public final void success(Object o) {
        WestworldLoginResult loginResult = (WestworldLoginResult) o;
        Log.i(WestworldUserPaymentSDK.logTag, WestworldStringsNext.auto_login_googleplay_success_bind_device);

        callback.success(new WestworldAutoLoginResult(sdk.userState.gameName,
                loginResult.westworldgetGameAccountId(),
                loginResult.westworldgetSaveGameId(),
                loginResult.westworldgetSaveId(),
                loginResult.westworldgetLoginType(),
                loginResult.westworldisNew()));

        sdk.bindWithTypeAsync(WestworldStrings.DEVICE, new BindDeviceCallback());
    }

    @Override public final void fail(WestworldState state) {
        Log.i(WestworldUserPaymentSDK.logTag, String.format(WestworldStringsNext.auto_login_googleplay_fail_device_login, state.toString()));

        // The fallback's label is this label plus the failure text, joined by a space.
        sdk.deviceLoginAsync(label + " " + state.toString(), callback);
    }
}
