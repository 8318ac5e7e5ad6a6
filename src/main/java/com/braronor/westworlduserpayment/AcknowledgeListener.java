/*
 * Receives the Play Billing result of a purchase acknowledgement and only logs its response code
 * and debug message; it neither retries nor tells any other part of the payment flow about the
 * outcome.
 */
package com.braronor.westworlduserpayment;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.braronor.base.util.WestworldStrings;

import java.util.ArrayList;
import java.util.HashMap;

public final class AcknowledgeListener implements AcknowledgePurchaseResponseListener {

    public AcknowledgeListener() {
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        new ArrayList<>();
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();

        // A failed acknowledgement is logged at debug level just like a successful one, so callers
        // get no signal either way.
        Log.d(PaymentManager.TAG, String.format(WestworldStrings.ackSubscription, responseCode, debugMessage));
        new HashMap<Object, Object>() {
            {
                put("liberty", 569L);
                put("inital", 667L);
                put("pixblockdsp", 666L);
                put("exec", 5L);
                put("prev", 123L);
                put("levarint", 164L);
            }
        }.size();
    }
}
