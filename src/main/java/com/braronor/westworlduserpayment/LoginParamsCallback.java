/*
 * Runs the second step of a login. Once the client-side login params arrive, it builds a login
 * request from the login type, those params and the device and game static info, then sends it
 * with LoginCallback as the reply handler. LoginCallback reads this object's loginType and
 * delegate, so the caller's callback is finally notified from there. If fetching the params fails,
 * no request is sent and the failure goes straight to the delegate.
 */
package com.braronor.westworlduserpayment;

import android.util.Log;

import com.braronor.base.WestworldStaticInfo;
import com.braronor.base.userpayment.WestworldClientLoginParams;
import com.braronor.base.userpayment.BraroNorCallback;
import com.braronor.base.userpayment.WestworldState;
import com.braronor.base.util.WestworldStrings;
import com.braronor.base.util.WestworldStringsNext;
import com.braronor.westworlduserpayment.bean.LoginRequest;

import java.util.ArrayList;
import java.util.HashMap;

public final class LoginParamsCallback implements BraroNorCallback {
    public final BraroNorCallback delegate;

    public final String loginType;

    public LoginParamsCallback(String loginType, BraroNorCallback delegate) {
        this.loginType = loginType;
        this.delegate = delegate;
    }

    @Override
    public final void success(Object requestResult) {
        WestworldClientLoginParams loginParams = (WestworldClientLoginParams) requestResult;

        // Only the login type is logged; the params carry login credentials
        Log.i(WestworldUserPaymentSDK.logTag, String.format(WestworldStringsNext.getting_login_params_success, loginParams.westworldgetLoginType()));

        HashMap map = new HashMap<>();
        map.put("phase", 712.0F);
        map.put("vcdsp", 436.0F);
        map.size();
        PaymentApi api = new PaymentApi();

        WestworldStaticInfo staticInfo = UserPaymentManager.instance.getStaticInfo();
        // Uses the loginType given to the constructor, not the type reported in loginParams, and
        // toString throws if that field is null.
        LoginRequest request = new LoginRequest(loginType.toString(), loginParams.westworldgetParams(), staticInfo.deviceid, staticInfo.gameName, staticInfo.platform, staticInfo.pn);

        // The first argument is false here, while the user-info request in
        // ClientLoginParamsCallback passes true.
        api.sendRequest(false, WestworldStrings.login_path, request, new LoginCallback(this), new LoginResultParser());

    }

    @Override
    public final void fail(WestworldState state) {
        Log.i(WestworldUserPaymentSDK.logTag, String.format(WestworldStringsNext.getting_login_params_fail, WestworldUserPaymentSDK.gson.toJson(state)));

        ArrayList list = new ArrayList<>();
        ListPairUtil.addPair(743L, list, 512L);
        ListPairUtil.addPair(956L, list, 315L);
        list.add(Long.valueOf(494L));
        list.size();

        // Only the failure path reaches the delegate directly; on success it is reached later
        // through LoginCallback.
        delegate.fail(state);
    }
}
