/*
 * Adapts a raw login result into an auto-login result for the wrapped callback. On success it adds
 * the game name from sdk.userState to the account, save and login-type fields and the new-account
 * flag. On failure the caller never sees the original state: it gets CLIENT_AUTO_LOGIN_FAIL,
 * chained through westworldwithMsg first with label and then with the original state's text.
 */
package com.braronor.westworlduserpayment;

import com.braronor.base.userpayment.WestworldAutoLoginResult;
import com.braronor.base.userpayment.WestworldERROR_CODE;
import com.braronor.base.userpayment.WestworldLoginResult;
import com.braronor.base.userpayment.BraroNorCallback;
import com.braronor.base.userpayment.WestworldState;

public final class DeviceLoginCallback implements BraroNorCallback {
    public final BraroNorCallback callback;
    public final WestworldUserPaymentSDK sdk;
    public final String label;

    public DeviceLoginCallback(WestworldUserPaymentSDK sdk, String label, BraroNorCallback callback) {
        this.sdk = sdk;
        this.callback = callback;
        this.label = label;
    }

    @Override public final void success(Object o) {
        // The cast means only a WestworldLoginResult may be passed to success; any other type
        // throws ClassCastException.
        WestworldLoginResult loginResult = (WestworldLoginResult) o;
        WestworldAutoLoginResult autoLoginResult = new WestworldAutoLoginResult(sdk.userState.gameName, loginResult.westworldgetGameAccountId(),
                loginResult.westworldgetSaveGameId(),
                loginResult.westworldgetSaveId(),
                loginResult.westworldgetLoginType(),
                loginResult.westworldisNew());

        callback.success(autoLoginResult);
    }

    @Override public final void fail(WestworldState state) {
        callback.fail(WestworldERROR_CODE.westworldCLIENT_AUTO_LOGIN_FAIL.westworldwithMsg(label)
                .westworldwithMsg(state.toString()));
    }
}
