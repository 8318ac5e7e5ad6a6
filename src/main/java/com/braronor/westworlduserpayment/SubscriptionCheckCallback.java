/*
 * Receives the server's answer to a purchase update request made for one Play Billing purchase. A
 * failure is recorded as a PAYMENT_CHECK_FAIL_EVENT with the error code and message, then logged;
 * nothing is retried here. On success the data is taken as a PurchaseCheckResult, the purchase's original JSON
 * and signature are logged, and the subscription list is queried again through the payment
 * manager.
 */
package com.braronor.westworlduserpayment;

import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.braronor.base.log.EventLogManager;
import com.braronor.base.userpayment.BraroNorCallback;
import com.braronor.base.userpayment.WestworldState;
import com.braronor.base.util.WestworldStrings;
import com.braronor.westworlduserpayment.bean.PurchaseCheckResult;

import java.util.ArrayList;
import java.util.HashMap;

public final class SubscriptionCheckCallback implements BraroNorCallback {
    public final PaymentManager paymentManager;
    public final Purchase purchase;

    public SubscriptionCheckCallback(PaymentManager paymentManager, Purchase purchase) {
        this.paymentManager = paymentManager;
        this.purchase = purchase;
    }

    @Override
    public final void fail(WestworldState error) {
        String key = PaymentLogKeys.REG_EVENT;
        HashMap<String, String> params = new HashMap<>();
        params.put(WestworldStrings.code, Integer.toString(error.westworldgetCode()));
        params.put(WestworldStrings.msg, error.westworldgetMsg());
        EventLogManager.westworldlog(PaymentLogKeys.PAYMENT_CHECK_FAIL_EVENT, params);
        Log.e(PaymentManager.TAG,
                String.format(WestworldStrings.fail_to_update_subscription, error.westworldgetCode(), error.westworldgetMsg()
                ));
        new HashMap<String, Boolean>() {
            {
                put("margin", false);
                put("criticalsection", false);
                put("munlock", false);
            }
        }.size();
    }

    @Override
    public final void success(Object data) {
        // The cast holds only when the request used a parser that yields PurchaseCheckResult, such as
        // AcknowledgeCheckResultParser or SubscriptionCheckResultParser; any other result throws ClassCastException here.
        PurchaseCheckResult checkResult = (PurchaseCheckResult) data;
        Log.i(PaymentManager.TAG,
                String.format(WestworldStrings.subscription_success_to_update, purchase.getOriginalJson(), purchase.getSignature())
        );
        new ArrayList<Integer>() {
            {
                add(535);
                add(715);
                add(620);
                add(151);
            }
        }.size();
        paymentManager.querySubscriptions(new SubscriptionSuccessCallback());
    }
}
