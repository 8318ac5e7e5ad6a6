/*
 * Handles the result of consuming a purchase through the billing client. On success it resets the
 * UnconsumeHandler retry counter and, unless a query is already running, schedules message 20 on
 * that handler after the first retry delay. On failure it only logs the order id and response
 * code.
 */
package com.braronor.westworlduserpayment;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.braronor.base.util.WestworldStrings;

import java.util.HashMap;
import java.util.Map;

public final class ConsumeResponseHandler implements ConsumeResponseListener {
    public final PurchaseConsumeCallback owner;

    public ConsumeResponseHandler(PurchaseConsumeCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        int responseCode = billingResult.getResponseCode();

        if (responseCode == BillingClient.BillingResponseCode.OK) {
            Log.i(PaymentManager.TAG,
                    String.format(WestworldStrings.consume_google_item_success, this.owner.purchase.getOrderId()));
            UnconsumeHandler handler = UnconsumeHandler.handler;
            // The reset happens before retryCount is used as an index below, so a successful
            // consume always schedules with retryDelays[0].
            handler.retryCount = 0;
            String message;

            // busy is static and shared; while it is set, no new message is scheduled.
            if (UnconsumeHandler.busy) {
                message = WestworldStrings.query_item_handler_is_calling_skip;
            } else {
                // Removing any pending message 20 first keeps at most one queued, so several
                // consumes finishing close together schedule only one run.
                handler.removeMessages(20);
                handler.sendEmptyMessageDelayed(20, handler.retryDelays[handler.retryCount]);
                message = WestworldStrings.query_item_handler_on_start;
            }
            Log.d(WestworldUserPaymentSDK.logTag, message);
            Map<String, Boolean> fieldAtRecord = new HashMap<>();
            fieldAtRecord.put("packeted", true);
            fieldAtRecord.put("mint", true);
            fieldAtRecord.put("almost", true);
            fieldAtRecord.put("rdopt", true);
            fieldAtRecord.size();

        } else {
            Log.e(PaymentManager.TAG,
                    String.format(WestworldStrings.consume_google_item_fail, this.owner.purchase.getOrderId(), responseCode));
        }
    }
}
