/*
 * Contract for a payment channel. init receives an Activity and a WestworldShopItemResult, and
 * hasInitFinish reports whether that setup is done. startPayment takes a game order id, shop item and
 * product id, and reports back through the callback.
 */
package com.braronor.westworlduserpayment.inter;

import android.app.Activity;

import com.braronor.base.userpayment.BraroNorCallback;
import com.braronor.base.userpayment.WestworldShopItem;
import com.braronor.base.userpayment.WestworldShopItemResult;
import com.braronor.base.userpayment.WestworldStartPaymentResult;

/**
 * A payment channel that is initialized once and then starts payments.
 */
public interface PaymentChannel {
    void startPayment(long gameOrderId, WestworldShopItem shopItem, String productId,
                      BraroNorCallback<WestworldStartPaymentResult> callback);

    void init(Activity context, WestworldShopItemResult result);

    boolean hasInitFinish();
}
