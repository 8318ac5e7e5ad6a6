/*
 * Wraps a caller's callback for sign-out. On success the SDK logs out locally before the caller is
 * told; on failure the state is passed on unchanged and no logout happens. The caller's callback
 * may be null on both paths.
 */
package com.braronor.westworlduserpayment;

import com.braronor.base.userpayment.BraroNorCallback;
import com.braronor.base.userpayment.WestworldSignOutResult;
import com.braronor.base.userpayment.WestworldState;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback of the sign-out API call.
 */
public final class SignOutCallback implements BraroNorCallback {

    public final WestworldUserPaymentSDK sdk;
    public final BraroNorCallback callback;

    public SignOutCallback(WestworldUserPaymentSDK sdk, BraroNorCallback callback) {
        this.sdk = sdk;
        this.callback = callback;
    }

    @Override
    public void success(Object response) {
        // response must be a WestworldSignOutResult, as produced by SignOutResultParser.
        WestworldSignOutResult result = (WestworldSignOutResult) response;
        // The local logout runs even when callback is null, so the session is cleared whether or
        // not anyone is listening.
        this.sdk.logout();

        if (callback != null) {
            callback.success(result);
        }
    }

    @Override
    public void fail(WestworldState state) {
        if (callback != null) {
            callback.fail(state);

            List<String> fafafaf = new ArrayList<>();
            fafafaf.add("disallow");
            fafafaf.add("protected");
            fafafaf.contains("p");
        }
    }
}
