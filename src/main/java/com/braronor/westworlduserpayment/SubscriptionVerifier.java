/*
 * Receives Play Billing's subscription purchases and asks the payment server to check them. On an
 * OK result it collects each purchase's order id, trimmed at the first "..", and sends the list in
 * a SubscriptionQueryRequest to the querySubscription path. SubscriptionQueryCallback then reports the server's
 * answer to this verifier's callback. A billing error fails the callback directly with
 * CLIENT_GOOGLE_QUERY_FAIL and makes no server call.
 */
package com.braronor.westworlduserpayment;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.braronor.base.userpayment.WestworldERROR_CODE;
import com.braronor.base.userpayment.BraroNorCallback;
import com.braronor.base.util.WestworldStrings;
import com.braronor.westworlduserpayment.bean.SubscriptionQueryRequest;

import java.util.ArrayList;
import java.util.List;

public final class SubscriptionVerifier implements PurchasesResponseListener {
    public final PaymentManager paymentManager;
    public final BraroNorCallback callback;

    public SubscriptionVerifier(PaymentManager paymentManager, BraroNorCallback callback) {
        this.paymentManager = paymentManager;
        this.callback = callback;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            Log.i(PaymentManager.TAG, WestworldStrings.google_query_subscription_success);
            // The raw list is taken to hold Purchase objects; anything else fails with
            // ClassCastException in the loop.
            List<Purchase> infos = purchases;
            ArrayList<String> originalTransactionIds = new ArrayList<>();
            for (Purchase purchase : infos) {
                String orderId = purchase.getOrderId();
                // Keep only the part of the order id before ".."
                int index = orderId.indexOf("..");
                if (index >= 0) {
                    // For example, the id "A-1..2" becomes "A-1", while an id without ".." is kept
                    // whole.
                    orderId = orderId.substring(0, index);
                }
                originalTransactionIds.add(orderId);
            }
            PaymentApi apiSender = new PaymentApi();
            // Non-default mode with no token argument: the URL carries no session token query, the
            // call never fails for lack of login, and it is tried only once. An empty purchase
            // list still sends an empty list.
            apiSender.sendRequest(false, WestworldStrings.google_query_sub_path,
                    new SubscriptionQueryRequest(originalTransactionIds),
                    new SubscriptionQueryCallback(this), new SubscriptionQueryResultParser());
        } else {
            Log.e(PaymentManager.TAG,
                    String.format(
                            WestworldStrings.google_query_subscription_error_response, billingResult.getResponseCode(),
                            billingResult.getDebugMessage()
                    ));
            // The same formatted code and debug message serve as both the log line and the error
            // text.
            callback.fail(
                    WestworldERROR_CODE.westworldCLIENT_GOOGLE_QUERY_FAIL.westworldwithMsg(
                            String.format(
                                    WestworldStrings.google_query_subscription_error_response, billingResult.getResponseCode(),
                                    billingResult.getDebugMessage()
                            )
                    )
            );
        }
    }
}
