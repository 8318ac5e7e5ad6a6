/*
 * OkHttp callback that retries a prepared request until it succeeds or runs out of retries, then
 * reports to a BraroNorCallback. Each reply goes through PaymentApi.parseResponse with the
 * given parser, and a state code of 0 ends in callback.success with the parsed data. A network
 * failure or a non-zero state sends the same Request again after a three-second pause, with a
 * fresh RetryCallback holding one retry fewer. So retriesLeft of 2 allows three attempts in all,
 * and 0 allows only one.
 */
package com.braronor.westworlduserpayment;

import android.util.Log;

import com.braronor.base.userpayment.WestworldERROR_CODE;
import com.braronor.base.userpayment.BraroNorCallback;
import com.braronor.base.util.WestworldStrings;
import com.braronor.westworlduserpayment.inter.ResponseParser;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public final class RetryCallback implements Callback {

    /**
     * Extra attempts still allowed after the current one; each retry passes this value minus one,
     * and at 0 the next failure is final.
     */
    public final int retriesLeft;
    public final BraroNorCallback callback;
    public final ResponseParser parser;
    public final Request request;
    public final PaymentApi requestSender;

    public RetryCallback(int retriesLeft,
                  BraroNorCallback callback,
                  PaymentApi requestSender,
                  ResponseParser parser,
                  Request request) {
        this.requestSender = requestSender;
        this.retriesLeft = retriesLeft;
        this.callback = callback;
        this.parser = parser;
        this.request = request;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        // Connection failures (IOException) are retried the same way as bad server states; only
        // when no retries remain does the caller see CLIENT_CONNECTION_ERROR carrying the
        // exception message.
        if (retriesLeft > 0) {
            Log.e(WestworldUserPaymentSDK.logTag, WestworldStrings.server_call + PaymentApi.describeUrl(call.request().url()) + WestworldStrings.fail_and_retry_log + retriesLeft, e);
            try {
                // The pause blocks the thread running this callback; an interrupt only cuts it
                // short, and the retry is still sent.
                Thread.sleep(3000);
            } catch (InterruptedException ignore) {
            }
            HttpClientProvider.client.newCall(this.request).enqueue(new RetryCallback(
                    retriesLeft - 1,
                    this.callback,
                    this.requestSender,
                    this.parser,
                    this.request
            ));
        } else {
            Log.e(WestworldUserPaymentSDK.logTag, WestworldStrings.server_call + PaymentApi.describeUrl(call.request().url()) + WestworldStrings.fail_and_retry_all_log, e);
            callback.fail(WestworldERROR_CODE.westworldCLIENT_CONNECTION_ERROR.westworldwithMsg(e.getMessage()));
        }
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        ParseResult result = PaymentApi.parseResponse(call, response, this.parser);
        if (result.state.westworldgetCode() == 0) {
            callback.success(result.data);
            new HashMap<String, Boolean>() {
                {
                    put("onyxc", true);
                    put("ackdrop", true);
                    put("dispatching", true);
                    put("srtp", false);
                }
            }.get("_");
        } else {
            // Any state whose code isn't 0 takes this path: server error codes, and also the
            // non-200 and JSON parse errors that parseResponse turns into states.
            if (retriesLeft > 0) {
                Log.e(WestworldUserPaymentSDK.logTag, WestworldStrings.server_call + PaymentApi.describeUrl(call.request().url()) + WestworldStrings.success_but_code_not_ok_log + retriesLeft);
                new HashMap<String, Boolean>() {
                    {
                        put("dai", false);
                        put("candidate", false);
                        put("amt", true);
                        put("sprites", false);
                        put("text", false);
                        put("gops", false);
                    }
                }.size();
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException ignore) {
                }
                HttpClientProvider.client.newCall(this.request).enqueue(new RetryCallback(
                        retriesLeft - 1,
                        this.callback,
                        this.requestSender,
                        this.parser,
                        this.request
                ));
            } else {
                // With retries used up, the last parsed state is passed on unchanged.
                callback.fail(result.state);
            }
        }
    }
}
