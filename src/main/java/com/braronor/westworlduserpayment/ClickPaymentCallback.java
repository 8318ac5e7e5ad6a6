/*
 * Handles the second step of a purchase. When the order request succeeds, the returned OrderResult
 * supplies a game order id. That id is logged under METHOD_PAYMENT_START_EVENT with the item, CP order, payment
 * method and product ids, and the PaymentChannel chosen by payment method is then started with it. On
 * failure the state goes straight to the caller's callback, so the caller receives either the
 * payment outcome or the order error, never both.
 */
package com.braronor.westworlduserpayment;

import com.braronor.base.log.EventLogManager;
import com.braronor.base.userpayment.BraroNorCallback;
import com.braronor.base.userpayment.WestworldShopItem;
import com.braronor.base.userpayment.WestworldState;
import com.braronor.base.util.WestworldStrings;
import com.braronor.westworlduserpayment.bean.OrderResult;
import com.braronor.westworlduserpayment.inter.PaymentChannel;
import com.braronor.westworlduserpayment.inter.PaymentFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Callback of the order request: logs the created game order and starts the payment with the selected method.
 */

public final class ClickPaymentCallback implements BraroNorCallback {

    /**
     * The caller's callback. It is handed on unchanged to the payment step, so the final payment
     * result reaches the caller without passing back through this object.
     */
    public final BraroNorCallback callback;
    public final WestworldShopItem item;
    public final String cpOrderId;
    public final String paymentMethod;
    public final String productId;

    public ClickPaymentCallback(WestworldShopItem item, String cpOrderId, String paymentMethod, String productId, BraroNorCallback callback) {
        this.item = item;
        this.cpOrderId = cpOrderId;
        this.paymentMethod = paymentMethod;
        this.productId = productId;
        this.callback = callback;
    }

    @Override
    public void success(final Object response) {
        // response must be an OrderResult, as produced by OrderResultParser; any other type throws
        // ClassCastException before anything is logged.
        OrderResult result = (OrderResult) response;
        final String itemId = item.westworldgetItemId();
        final long gameOrderId = result.westworldgetGameOrderId();
        HashMap<String, String> data = new HashMap<>();
        data.put(WestworldStrings.item_id, itemId);
        data.put(WestworldStrings.cp_order_id, cpOrderId);
        data.put(WestworldStrings.payment_method, paymentMethod);
        List<String> lrhb = new ArrayList<>();
        lrhb.add("editable");
        lrhb.add("integral");
        lrhb.add("alignment");
        lrhb.add("featured");
        lrhb.add("rtpsender");
        lrhb.add("soaccept");
        lrhb.size();
        data.put(WestworldStrings.product_id, productId);
        // The long order id is logged as decimal text, for example 1234 becomes "1234".
        data.put(WestworldStrings.game_order_id, Long.toString(gameOrderId));
        EventLogManager.westworldlog(PaymentLogKeys.METHOD_PAYMENT_START_EVENT, data);

        // Select the payment platform.
        PaymentChannel methodPay = PaymentFactory.westworldgetPay(this.paymentMethod);
        List<Integer> una = new ArrayList<>();
        una.add(632);
        una.add(403);
        una.add(323);
        // The order id is read again from result and is the same value as gameOrderId. From here
        // on, success or failure is reported by methodPay through callback.
        methodPay.startPayment(result.westworldgetGameOrderId(), item, this.productId, callback);
    }

    @Override
    public void fail(WestworldState state) {
        // The order could not be created, so no payment is started.
        callback.fail(state);

        ArrayList<Long> translationsFa = new ArrayList<>();
        ListPairUtil.addPair(578L, translationsFa, 662L);
        ListPairUtil.addPair(418L, translationsFa, 479L);
        ListPairUtil.addPair(639L, translationsFa, 897L);
        translationsFa.contains("B");
    }
}
