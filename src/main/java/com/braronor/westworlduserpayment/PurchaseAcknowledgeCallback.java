/*
 * Counterpart of PurchaseConsumeCallback for purchases that are acknowledged instead of consumed.
 * On success it reports the purchase to the third-party logger, logs the purchase time and
 * acknowledges the purchase token. AcknowledgeResponseHandler then queues the resulting item. On
 * failure it logs a check-fail event and an error line, and nothing is acknowledged.
 */
package com.braronor.westworlduserpayment;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.Purchase;
import com.braronor.base.log.EventLogManager;
import com.braronor.base.log.WestworldThirdUploadLoggerService;
import com.braronor.base.userpayment.BraroNorCallback;
import com.braronor.base.userpayment.WestworldShopItem;
import com.braronor.base.userpayment.WestworldState;
import com.braronor.base.util.WestworldStrings;
import com.braronor.westworlduserpayment.bean.PurchaseCheckResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PurchaseAcknowledgeCallback implements BraroNorCallback {

    public final PaymentManager manager;
    public final Purchase purchase;


    public PurchaseAcknowledgeCallback(PaymentManager manager, Purchase purchase) {
        this.manager = manager;
        this.purchase = purchase;
    }


    @Override
    public final void success(Object object) {
        // Cast to PurchaseCheckResult like the consume variant; a success object of another type throws
        // ClassCastException.
        PurchaseCheckResult checkResult = (PurchaseCheckResult) object;
        List<String> productIdList = this.purchase.getProducts();
        // Only the first product id is used; get(0) throws if the purchase lists no products.
        String productId = productIdList.get(0);
        // A product missing from itemMap yields null, and the logger call then throws, so the
        // purchase is never acknowledged.
        WestworldShopItem shopItem = (WestworldShopItem) this.manager.itemMap.get(productId);
        WestworldThirdUploadLoggerService.westworldpurchase(shopItem.westworldgetDoublePrice(), shopItem.westworldgetCurrency(), shopItem.westworldgetItemId(), this.purchase.getOrderId());

        // Purchase time is in milliseconds since the epoch, as the billing library reports it.
        long purchaseTime = this.purchase.getPurchaseTime();
        Log.d(PaymentManager.TAG, String.format(WestworldStrings.ready_to_ackOneTimePurchase_time, purchaseTime));


        // Acknowledging keeps the purchase owned, unlike consuming, and Play refunds purchases
        // that stay unacknowledged; the result goes to AcknowledgeResponseHandler.
        AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams
                .newBuilder()
                .setPurchaseToken(this.purchase.getPurchaseToken())
                .build();
        AcknowledgeResponseHandler cb = new AcknowledgeResponseHandler(this);
        this.manager.billingClient.acknowledgePurchase(acknowledgeParams, cb);

    }

    @Override
    public final void fail(WestworldState state) {
        String lungKey = PaymentLogKeys.REG_EVENT;
        Map<String, String> params = new HashMap<>();
        // Stores the state's code as a decimal string under WestworldStrings.code and its message
        // under msg, which is the same event shape the consume path uses.
        params.put(WestworldStrings.code, Integer.toString(state.westworldgetCode()));
        params.put(WestworldStrings.msg, state.westworldgetMsg());
        EventLogManager.westworldlog(PaymentLogKeys.PAYMENT_CHECK_FAIL_EVENT, params);
        List<String> layerRenewalAlloc = new ArrayList<>();
        layerRenewalAlloc.add("tbml");
        layerRenewalAlloc.add("view");
        Log.e(PaymentManager.TAG, String.format(WestworldStrings.fail_to_acknowledge_purchase,
                state.westworldgetCode(),
                state.westworldgetMsg()
        ));
    }
}
