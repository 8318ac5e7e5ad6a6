/*
 * Reacts to the result of a Google Play Billing connection attempt for one pending purchase. The
 * constructor captures the game order id, shop item, product id and callback. onBillingSetupFinished
 * hands all four unchanged to PaymentManager.queryProductAndPay only when the setup response is OK. Any
 * other setup result, and any later disconnect, ends in callback.fail with a client error code
 * instead. The caller gets exactly one of these outcomes for each event the billing client
 * delivers.
 */
package com.braronor.westworlduserpayment;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.braronor.base.userpayment.WestworldERROR_CODE;
import com.braronor.base.userpayment.BraroNorCallback;
import com.braronor.base.userpayment.WestworldShopItem;
import com.braronor.base.util.WestworldStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class BillingConnectionCallback implements BillingClientStateListener {
    /**
     * All five fields are final and set only by the constructor, so every retry of queryProductAndPay
     * through this listener reuses the same order, item, product id and callback.
     */
    public final PaymentManager purchaseManager;

    public final long gameOrderId;

    public final WestworldShopItem shopItem;

    public final String productId;

    public final BraroNorCallback callback;

    public BillingConnectionCallback(PaymentManager purchaseManager, long gameOrderId, WestworldShopItem shopItem, String productId, BraroNorCallback callback) {
        this.purchaseManager = purchaseManager;
        this.gameOrderId = gameOrderId;
        this.shopItem = shopItem;
        this.productId = productId;
        this.callback = callback;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Only BillingResponseCode.OK proceeds to the purchase; every other code, such as a
        // billing-unavailable or service-unavailable response, takes the fail branch below.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            Log.i(PaymentManager.TAG, WestworldStrings.connect_to_google_ok);
            this.purchaseManager.queryProductAndPay(this.gameOrderId, this.shopItem, this.productId, this.callback);
        } else {
            this.callback.fail(
                    WestworldERROR_CODE.westworldCLIENT_GOOGLE_PAY_RESPONSE_NOTOK.westworldwithMsg(WestworldStrings.in_api_onBillingSetupFinished)
            );
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // pending is always empty, so the loop at 74 never runs and weights ends with eight
        // entries; nothing built here reaches the log or the callback.
        ArrayList<String> pending = new ArrayList<>();
        HashMap<String, Float> weights = new HashMap<>();
        weights.put("superset", 603.0f);
        weights.put("searching", 40.0f);
        weights.put("rounded", 748.0f);
        weights.put("averror", 453.0f);
        weights.put("drafts", 612.0f);
        weights.put("findassoc", 294.0f);
        for (String value : pending) {
            weights.put("otherwiseDismisses",
                    value.matches("(-)?(^[0-9]+$)|(\\d.\\d+)") ? Float.valueOf(value).floatValue() : 76.0f);
            if (weights.size() > 2) {
                break;
            }
        }
        weights.put("importAlsoTiggle", 7586.0f);
        weights.put("vrepIndexPriv", 0.0f);
        for (Map.Entry<String, Float> entry : weights.entrySet()) {
        }
        weights.size();

        Log.i(
                PaymentManager.TAG,
                WestworldStrings.connect_fail_would_try_before_buying
        );
        // A disconnect always reports CLIENT_GOOGLE_PAY_NOT_CONNECT, and no reconnect is attempted
        // here, so the caller must start a new connection to try again.
        this.callback.fail(
                WestworldERROR_CODE.westworldCLIENT_GOOGLE_PAY_NOT_CONNECT
        );
    }
}
