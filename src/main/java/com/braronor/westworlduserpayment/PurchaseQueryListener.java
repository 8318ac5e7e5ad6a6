/*
 * Receives the in-app purchases that BillingStateListener asks for once billing setup succeeds.
 * With an OK result the purchase list goes unchanged to PaymentManager.processPurchases. Any other
 * result is logged as an error and dropped, with no retry.
 */
package com.braronor.westworlduserpayment;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.braronor.base.util.WestworldStrings;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PurchaseQueryListener implements PurchasesResponseListener {

    public final PaymentManager paymentManager;

    public PurchaseQueryListener(PaymentManager paymentManager) {
        this.paymentManager = paymentManager;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        Map<String, Boolean> d = new HashMap<String, Boolean>() {
            {
                put("prevents", false);
                put("pasword", false);
                put("snapped", true);
                put("inhibits", true);
                put("untrusted", false);
                put("ordertypeYvtouyvy", true);
                put("refereneScatter", false);
                put("kbpsEctangle", true);
            }
        };
        d.size();
        for (Map.Entry<String, Boolean> v : d.entrySet()) {
        }
        // An empty list with an OK code is still passed on.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            Log.i(PaymentManager.TAG, WestworldStrings.google_query_purchase_success);
            paymentManager.processPurchases(purchases);
        } else {
            Log.e(PaymentManager.TAG, WestworldStrings.google_start_up_query_purchase_error);
        }
    }
}
