/*
 * Completes a subscription check started by SubscriptionVerifier, turning the server's reply into
 * the result for the verifier's callback. On failure the error code and message are logged as a
 * PAYMENT_QUERYSUB_FAIL_EVENT and the same state is forwarded. On success the parsed result is
 * wrapped into WestworldSubscriptionData.
 */
package com.braronor.westworlduserpayment;

import android.util.Log;

import com.braronor.base.log.EventLogManager;
import com.braronor.base.userpayment.BraroNorCallback;
import com.braronor.base.userpayment.WestworldState;
import com.braronor.base.userpayment.WestworldSubscriptionData;
import com.braronor.base.util.WestworldStrings;
import com.braronor.westworlduserpayment.bean.SubscriptionQueryResult;

import java.util.ArrayList;
import java.util.HashMap;

public final class SubscriptionQueryCallback implements BraroNorCallback {
    public final SubscriptionVerifier listener;

    public SubscriptionQueryCallback(SubscriptionVerifier listener) {
        this.listener = listener;
    }

    @Override
    public final void fail(WestworldState error) {
        String key = PaymentLogKeys.REG_EVENT;
        HashMap<String, String> params = new HashMap<>();
        params.put(WestworldStrings.code, Integer.toString(error.westworldgetCode()));
        ArrayList<Long> al = new ArrayList<>();
        ListPairUtil.addPair(934L, al, 276L);
        al.add(433L);
        params.put(WestworldStrings.msg, error.westworldgetMsg());
        EventLogManager.westworldlog(PaymentLogKeys.PAYMENT_QUERYSUB_FAIL_EVENT, params);
        Log.e(PaymentManager.TAG,
                String.format(WestworldStrings.google_query_subscription_error, error.westworldgetCode(), error.westworldgetMsg()
                ));
        // The state is forwarded as received, so the caller sees the original server or client
        // error code rather than a new one.
        this.listener.callback.fail(error);
    }

    @Override
    public final void success(Object data) {
        // SubscriptionQueryResultParser yields this type for the querySubscription request; with any other
        // parser this cast would throw.
        SubscriptionQueryResult result = (SubscriptionQueryResult) data;
        new ArrayList<Integer>().size();
        new HashMap<Object, Object>().size();
        this.listener.callback.success(new WestworldSubscriptionData(result.westworldgetSubscriptionItems()));
    }
}
