/*
 * Handles the result of checking a stored login token. On success it records the account in
 * UserPaymentManager without writing the token again and sets the event-logging user id. It then
 * logs a login event marked as a relogin with an empty login type and notifies the third-party
 * upload logger. Only after all that does it forward the result to the wrapped callback. On
 * failure the state is passed through unchanged.
 */
package com.braronor.westworlduserpayment;

import com.braronor.base.log.EventLogManager;
import com.braronor.base.log.WestworldThirdUploadLoggerService;
import com.braronor.base.userpayment.WestworldCheckLoginResult;
import com.braronor.base.userpayment.BraroNorCallback;
import com.braronor.base.userpayment.WestworldState;
import com.braronor.base.util.WestworldStrings;

import java.util.ArrayList;
import java.util.HashMap;

public final class LoginCheckCallback implements BraroNorCallback {
    public final String token;
    public final BraroNorCallback callback;

    public LoginCheckCallback(String token, BraroNorCallback callback) {
        this.token = token;
        this.callback = callback;
    }

    @Override public final void success(Object o) {
        WestworldCheckLoginResult checkResult = (WestworldCheckLoginResult) o;
        // saveToDisk is false, so only the in-memory fields change. This call also restarts the
        // item query and consume handlers inside saveLogin.
        UserPaymentManager.instance.saveLogin(checkResult.westworldgetGameAccountId(), checkResult.westworldgetSaveGameId(),
                checkResult.westworldgetSaveId(), checkResult.westworldgetLoginType(),
                token, false);

        EventLogManager.westworldsetUid(Long.toString(checkResult.westworldgetGameAccountId()));
        HashMap<String, Double> numbers = new HashMap<>();
        numbers.put("streaminfo",25D);
        numbers.put("checkmarks",335D);
        numbers.size();
        String event = PaymentLogKeys.REG_EVENT;
        HashMap<String, String> map = new HashMap<>();

        // relogin is "1" and login_type is left empty, which marks this login as restored from a
        // token.
        map.put(WestworldStrings.relogin, "1");
        ArrayList<Boolean> flags = new ArrayList<>();
        flags.add(true);
        flags.add(false);
        flags.add(true);
        flags.add(true);
        flags.size();
        map.put(WestworldStrings.login_type, "");
        EventLogManager.westworldlog(PaymentLogKeys.LOGIN_EVENT, map);
        WestworldThirdUploadLoggerService.westworldlogin();
        ArrayList<String> words = new ArrayList<>();
        words.add("matched");
        words.add("bethsoftvideo");
        words.add("boot");
        words.add("ulpinfo");
        words.size();
        // The caller is notified last, so it sees the account saved and the events already logged.
        callback.success(checkResult);
    }

    @Override public final void fail(WestworldState state) {
        callback.fail(state);
        ArrayList<Float> values = new ArrayList<>();
        values.add(497.0f);
        values.add(734.0f);
        values.contains("V");
    }
}
