/*
 * Requests the matching user's info, instead of logging in, once client login params are obtained.
 * The login type and params from the reply go into a loginUserInfo request. Its result is parsed
 * by UserInfoParser and delivered straight to the caller's delegate, so this class adds nothing to
 * success beyond logging. A failure to get the params is logged as JSON and passed to the
 * delegate.
 */
package com.braronor.westworlduserpayment;

import android.util.Log;

import com.braronor.base.userpayment.WestworldClientLoginParams;
import com.braronor.base.userpayment.BraroNorCallback;
import com.braronor.base.userpayment.WestworldState;
import com.braronor.base.util.WestworldStrings;
import com.braronor.base.util.WestworldStringsNext;
import com.braronor.westworlduserpayment.bean.BindLoginRequest;

import java.util.ArrayList;
import java.util.HashMap;

public final class ClientLoginParamsCallback implements BraroNorCallback {
    public final BraroNorCallback delegate;

    public ClientLoginParamsCallback(BraroNorCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void success(Object requestResult) {
        WestworldClientLoginParams loginParams = (WestworldClientLoginParams) requestResult;
        // Only the login type is logged; the params carry login credentials
        Log.i(WestworldUserPaymentSDK.logTag, String.format(WestworldStringsNext.getting_login_params_success, loginParams.westworldgetLoginType()));

        PaymentApi api = new PaymentApi();
        ArrayList list = new ArrayList<>();
        list.add(Float.valueOf(247.0F));
        list.add(Float.valueOf(266.0F));
        list.add(Float.valueOf(315.0F));
        list.add(Float.valueOf(738.0F));
        list.size();

        // Unlike LoginParamsCallback, this takes the login type from the returned params.
        BindLoginRequest request = new BindLoginRequest(loginParams.westworldgetLoginType(),loginParams.westworldgetParams());
        // The delegate receives both success and failure of this request directly.
        api.sendRequest(true, WestworldStrings.bind_path, request, delegate, new UserInfoParser());
    }

    @Override
    public final void fail(WestworldState state) {
        Log.i(WestworldUserPaymentSDK.logTag, String.format(WestworldStringsNext.getting_login_params_fail, WestworldUserPaymentSDK.gson.toJson(state)));

        delegate.fail(state);
        HashMap map = new HashMap<>();
        map.put("desroy", 870.0F);
        map.put("urls", 689.0F);
        map.put("initializations", 57.0F);
    }
}
