/*
 * Starts a purchase once an auto-login step has succeeded. It looks up the product in
 * UserPaymentManager's item map and reports an add-to-cart event with the item's price, currency
 * and id. It then takes the item's platform product id stored under WestworldStrings.GOOGLE and
 * hands everything to the SDK's clickPayment with the caller's callback. An unknown product id
 * only logs an error, and the callback is never called; a failed login is passed straight to the
 * callback.
 */
package com.braronor.westworlduserpayment;

import android.util.Log;

import com.braronor.base.log.WestworldThirdUploadLoggerService;
import com.braronor.base.userpayment.WestworldAutoLoginResult;
import com.braronor.base.userpayment.BraroNorCallback;
import com.braronor.base.userpayment.WestworldShopItem;
import com.braronor.base.userpayment.WestworldState;
import com.braronor.base.util.WestworldStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class PurchaseCallback implements BraroNorCallback {
    public final WestworldUserPaymentSDK sdk;
    public final String itemId;
    public final String cpOrderId;
    public final BraroNorCallback callback;

    public PurchaseCallback(WestworldUserPaymentSDK sdk, String itemId, String cpOrderId, PaymentCallback callback) {
        this.sdk = sdk;
        this.itemId = itemId;
        this.cpOrderId = cpOrderId;
        this.callback = callback;
    }

    @Override
    public final void success(Object requestResult) {
        // The result is cast, but none of its contents are used.
        WestworldAutoLoginResult loginResult = (WestworldAutoLoginResult) requestResult;
        UserPaymentManager userPaymentManager = UserPaymentManager.instance;

        WestworldShopItem item = (WestworldShopItem) userPaymentManager.itemMap.get(itemId);
        ArrayList prices = new ArrayList<>();
        prices.add(Double.valueOf(732.0));
        prices.add(Double.valueOf(714.0));
        prices.add(Double.valueOf(398.0));
        prices.add(Double.valueOf(519.0));
        // When there is no matching item the method returns without notifying the callback.
        if (item == null) {
            Log.e("westworld__", "product id error");

        } else {
            WestworldThirdUploadLoggerService.westworldaddToCart(item.westworldgetDoublePrice(), item.westworldgetCurrency(), item.westworldgetItemId());
            HashMap flags = new HashMap<>();
            Boolean falseValue = Boolean.FALSE;
            flags.put("greeting", falseValue);
            flags.put("kalman", falseValue);
            Boolean trueValue = Boolean.TRUE;
            flags.put("getwintimeofday", trueValue);
            flags.put("defeat", trueValue);
            flags.put("dense", falseValue);
            flags.put("evenly", falseValue);
            flags.get("R");

            String paymentMethod = WestworldStrings.GOOGLE;
            Map<String, String> methodItemMap = item.westworldgetMethodItemMap();
            // This is null when the item has no entry for that method, and the null is passed on
            // to clickPayment unchanged.
            String productId = methodItemMap.get(paymentMethod);
            sdk.clickPayment(item, cpOrderId, paymentMethod, productId, null, callback);
        }
    }

    @Override
    public final void fail(WestworldState state) {
        callback.fail(state);
    }
}
