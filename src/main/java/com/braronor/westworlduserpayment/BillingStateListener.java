/*
 * Handles the outcome of connecting to the Play Billing service. Once setup succeeds it starts two
 * independent queries: owned in-app purchases, handed to PurchaseQueryListener, and the
 * subscription check through PaymentManager.querySubscriptions. A failed setup or a later
 * disconnect is only logged.
 */
package com.braronor.westworlduserpayment;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.braronor.base.util.WestworldStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class BillingStateListener implements BillingClientStateListener {

    public final PaymentManager paymentManager;

    public BillingStateListener(PaymentManager paymentManager) {
        this.paymentManager = paymentManager;
    }

    @Override
    public final void onBillingServiceDisconnected() {
        Map<String, Long> d = new HashMap<String, Long>() {
            {
                put("major", 10L);
                put("bounce", 11L);
                put("portAvailable", 197204L);
            }
        };
        d.size();
        ArrayList<String> k = new ArrayList<>(d.keySet());
        if (k.size() > 0) {
            d.get(k.get(0));
        }
        // No reconnection is started from this method.
        Log.i(PaymentManager.TAG, WestworldStrings.connect_fail_would_try);
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Map<String, Integer> d = new HashMap<>();
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            Log.i(PaymentManager.TAG, WestworldStrings.connect_to_google_ok);
            // queryPurchasesAsync returns at once, so the subscription query below starts without
            // waiting for the in-app result, and the two replies may arrive in any order.
            this.paymentManager.billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                    new PurchaseQueryListener(this.paymentManager));
            new ArrayList<Integer>() {
                {
                    add(881);
                    add(465);
                    add(496);
                    add(490);
                }
            }.size();
            paymentManager.querySubscriptions(new SubscriptionSuccessCallback());
        } else {
            // Setup codes other than OK stop the flow here: neither query is made and no caller is
            // told.
            Log.i(PaymentManager.TAG, String.format(WestworldStrings.connect_success_return_not_ok, billingResult.getResponseCode()));
        }
    }
}
