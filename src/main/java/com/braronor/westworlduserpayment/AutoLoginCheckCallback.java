/*
 * Handles the check-login step of silent login. A successful check becomes a
 * WestworldAutoLoginResult built from the check result's game, account, save and login-type
 * fields. A failed check is not reported to the caller directly. Instead, depending on
 * silent, it moves on to sdk.googlePlayLoginAsync or sdk.deviceLoginAsync, passing the failure text
 * and the caller's callback so that the next login attempt answers the caller.
 */
package com.braronor.westworlduserpayment;

import android.util.Log;

import com.braronor.base.userpayment.WestworldAutoLoginResult;
import com.braronor.base.userpayment.WestworldCheckLoginResult;
import com.braronor.base.userpayment.BraroNorCallback;
import com.braronor.base.userpayment.WestworldState;
import com.braronor.base.util.WestworldStringsNext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Silent login operation.
 */

public final class AutoLoginCheckCallback implements BraroNorCallback {

    public final BraroNorCallback callback;
    public final WestworldUserPaymentSDK sdk;
    /**
     * Chooses which login to try after a failed check: googlePlayLoginAsync when true,
     * deviceLoginAsync when false.
     */
    public final boolean silent;

    public AutoLoginCheckCallback(WestworldUserPaymentSDK sdk, BraroNorCallback callback, boolean silent) {
        this.sdk = sdk;
        this.callback = callback;
        this.silent = silent;
    }

    @Override
    public void success(final Object response) {
        // response must be a WestworldCheckLoginResult; any other type throws ClassCastException.
        WestworldCheckLoginResult checkLoginResult = (WestworldCheckLoginResult) response;
        Log.i(WestworldUserPaymentSDK.logTag, WestworldStringsNext.auto_login_success_check_login);
        // The last constructor argument is always false on this path.
        callback.success(new WestworldAutoLoginResult(checkLoginResult.westworldgetGameId(), checkLoginResult.westworldgetGameAccountId(), checkLoginResult.westworldgetSaveGameId(), checkLoginResult.westworldgetSaveId(), checkLoginResult.westworldgetLoginType(), false));
    }

    @Override
    public void fail(WestworldState state) {
        Log.i(WestworldUserPaymentSDK.logTag, String.format(WestworldStringsNext.auto_login_check_login_fail, state.toString()));

        HashMap<String, String> abababa = new HashMap<>();
        abababa.put("vcenc", "union");
        abababa.put("readin", "kitty");
        abababa.put("lpcenv", "pag");
        abababa.put("mins", "expo");
        abababa.put("synthesize", "easy");
        abababa.put("squeeze", "ihtx");
        abababa.get("T");

        if (silent) {
            // The caller's callback is handed on, so the caller hears only the outcome of this
            // second login, never the failed check.
            this.sdk.googlePlayLoginAsync(state.toString(), callback);

            List<String> cac = new ArrayList<>();
            cac.add("reveal");
            cac.add("vmprintf");
            cac.add("directions");
            cac.add("dsubexp");
            cac.add("downright");
            cac.add("shifted");
            cac.size();

        } else {
            Log.i(WestworldUserPaymentSDK.logTag, WestworldStringsNext.auto_login_try_device_login_without_googleplay);
            // Same hand-off as above. state.toString() carries the failed check's details into the
            // next login attempt.
            this.sdk.deviceLoginAsync(state.toString(), callback);
        }
    }
}
