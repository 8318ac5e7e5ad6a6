/*
 * Completes a login once the server has answered the request sent by LoginParamsCallback. On
 * success it saves the account id, save ids, login type and session token in UserPaymentManager
 * and sets the analytics uid. It then reports a register event for new accounts and a
 * login-success event for every login, and forwards the result. On failure it reports a login-fail
 * event with the server's code and message and forwards the state unchanged. The caller's callback
 * is reached only through loginContext.delegate, and it is always notified last.
 */
package com.braronor.westworlduserpayment;

import android.util.Log;

import com.braronor.base.log.EventLogManager;
import com.braronor.base.log.WestworldThirdUploadLoggerService;
import com.braronor.base.userpayment.WestworldLoginResult;
import com.braronor.base.userpayment.BraroNorCallback;
import com.braronor.base.userpayment.WestworldState;
import com.braronor.base.util.WestworldStrings;
import com.braronor.base.util.WestworldStringsNext;

import java.util.ArrayList;
import java.util.HashMap;

public final class LoginCallback implements BraroNorCallback {
    /**
     * Supplies both the login type used in event params and the caller's callback that is notified
     * at the end.
     */
    public final LoginParamsCallback loginContext;

    public LoginCallback(LoginParamsCallback loginContext) {
        this.loginContext = loginContext;
    }

    @Override
    public final void success(Object obj) {
        WestworldLoginResult loginResult = (WestworldLoginResult) obj;
        // Only the account id is logged; the result carries the session token
        Log.i(WestworldUserPaymentSDK.logTag, String.format(WestworldStringsNext.test_login, Long.toString(loginResult.westworldgetGameAccountId())));
        UserPaymentManager store = UserPaymentManager.instance;
        // The session is stored before any event or callback fires, so code reacting to the
        // delegate's success already sees it.
        store.saveLogin(
                loginResult.westworldgetGameAccountId(),
                loginResult.westworldgetSaveGameId(),
                loginResult.westworldgetSaveId(),
                loginResult.westworldgetLoginType(),
                loginResult.westworldgetSessionToken(),
                true);
        // The uid is set before the events below, so those events are attributed to this account.
        EventLogManager.westworldsetUid(Long.toString(loginResult.westworldgetGameAccountId()));
        HashMap map = new HashMap<>();
        map.put("lwsspn", 744L);
        map.put("dispatch", 460L);
        map.put("curr", 544L);
        // A new account gets a register event in addition to the login-success event below, and
        // both carry the same login type.
        if (loginResult.westworldisNew()) {
            String loginType = loginContext.loginType;
            String registerEventKey = PaymentLogKeys.REG_EVENT;
            HashMap<String, String> params = new HashMap<>();
            HashMap flags = new HashMap<>();
            Boolean trueValue = Boolean.TRUE;
            flags.put("packing", trueValue);
            flags.put("yuyvtoyuv", trueValue);
            flags.put("staging", Boolean.FALSE);
            flags.put("npptranspose", trueValue);
            flags.size();
            params.put(WestworldStrings.login_type, loginType);
            EventLogManager.westworldlog(PaymentLogKeys.REG_EVENT, params);
            WestworldThirdUploadLoggerService.westworldregisterEvent();
        }
        String loginType = loginContext.loginType;
        String registerEventKey = PaymentLogKeys.REG_EVENT;
        HashMap<String, String> params = new HashMap<>();
        // relogin is always "0" on this path, in both the success and the failure events.
        params.put(WestworldStrings.relogin, "0");
        ArrayList list = new ArrayList<>();
        Boolean trueValue = Boolean.TRUE;
        list.add(trueValue);
        list.add(Boolean.FALSE);
        list.add(trueValue);
        list.add(trueValue);
        list.size();
        params.put(WestworldStrings.login_type, loginType);
        EventLogManager.westworldlog(PaymentLogKeys.LOGIN_EVENT, params);
        ArrayList numbers = new ArrayList<>();
        numbers.add(Integer.valueOf(337));
        numbers.add(Integer.valueOf(348));
        numbers.add(Integer.valueOf(333));
        numbers.add(Integer.valueOf(543));
        numbers.add(Integer.valueOf(792));
        numbers.contains("z");
        WestworldThirdUploadLoggerService.westworldlogin();
        loginContext.delegate.success(loginResult);
    }

    @Override
    public final void fail(WestworldState state) {
        String loginType = loginContext.loginType;
        String registerEventKey = PaymentLogKeys.REG_EVENT;
        HashMap<String, String> params = new HashMap<>();
        params.put(WestworldStrings.relogin, "0");
        params.put(WestworldStrings.login_type, loginType);
        // The numeric code is sent as a decimal string, so a code of 401 is sent as "401".
        params.put(WestworldStrings.code, Integer.toString(state.westworldgetCode()));
        params.put(WestworldStrings.msg, state.westworldgetMsg());
        EventLogManager.westworldlog(PaymentLogKeys.LOGIN_FAIL_EVENT, params);
        ArrayList list = new ArrayList<>();
        list.add(Boolean.TRUE);
        Boolean falseValue = Boolean.FALSE;
        list.add(falseValue);
        list.add(falseValue);
        list.add(falseValue);
        list.size();
        // The failure is passed on only after the event is logged, and the same state object is
        // passed.
        loginContext.delegate.fail(state);
    }
}
