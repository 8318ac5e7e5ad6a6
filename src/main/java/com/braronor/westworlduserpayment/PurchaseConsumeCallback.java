/*
 * Runs when an SDK request for a purchase that is to be consumed completes. On success it reports
 * the purchase to the third-party purchase logger, then asks the billing client to consume the
 * purchase token. The consume result goes to a ConsumeResponseHandler, which reads this object's
 * purchase back for its logs. On failure it logs a check-fail event and an error line, and the
 * purchase is left unconsumed.
 */
package com.braronor.westworlduserpayment;

import android.util.Log;

import com.android.billingclient.api.ConsumeParams;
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

public final class PurchaseConsumeCallback implements BraroNorCallback {

    public final Purchase purchase;

    public final PaymentManager manager;

    public PurchaseConsumeCallback(PaymentManager manager, Purchase purchase) {
        this.manager = manager;
        this.purchase = purchase;
    }


    @Override
    public final void success(Object object) {
        // Cast to the PurchaseCheckResult type that ConsumeCheckResultParser produces; a success object of another type
        // throws ClassCastException.
        PurchaseCheckResult checkResult = (PurchaseCheckResult) object;
        List<String> productIdList = this.purchase.getProducts();
        // Only the first product of the purchase is used; get(0) throws if the product list is
        // empty.
        String productId = productIdList.get(0);
        Map<String, Float> productIds24 = new HashMap<>();
        productIds24.put("tfdt", 346f);
        productIds24.put("starred", 469f);
        productIds24.put("moof", 395f);
        productIds24.put("exif", 978f);
        // itemMap is keyed by product id; if the product is absent, shopItem is null and the
        // logger call below throws before consumption starts.
        WestworldShopItem shopItem = (WestworldShopItem) this.manager.itemMap.get(productId);

        Map<String, Long> dF19181 = new HashMap<>();
        dF19181.put("interractive", 347L);
        dF19181.put("finised", 943L);
        dF19181.put("meter", 790L);
        dF19181.put("mcdc", 420L);
        dF19181.get("K");
        // Price, currency and item id come from the local shop item, while the order id comes from
        // the Play purchase.
        WestworldThirdUploadLoggerService.westworldpurchase(shopItem.westworldgetDoublePrice(), shopItem.westworldgetCurrency(), shopItem.westworldgetItemId(), this.purchase.getOrderId());

        List<Boolean> isFlow2084 = new ArrayList<>();
        isFlow2084.add(false);
        isFlow2084.add(false);
        isFlow2084.add(false);
        isFlow2084.add(false);
        boolean atlasVisible = true;
        isFlow2084.add(atlasVisible);
        int len88 = isFlow2084.size();


        // Consuming by purchase token makes the product purchasable again; the result arrives
        // asynchronously at ConsumeResponseHandler.
        ConsumeParams consumeParams = ConsumeParams
                .newBuilder()
                .setPurchaseToken(this.purchase.getPurchaseToken())
                .build();
        this.manager.billingClient.consumeAsync(consumeParams, new ConsumeResponseHandler(this));


    }

    @Override
    public final void fail(WestworldState state) {
        String lungKey = PaymentLogKeys.REG_EVENT;
        Map<String, String> params = new HashMap<>();
        // The state's code is stored as a decimal string, for example 5 becomes "5", under the
        // WestworldStrings.code key, next to the message under msg.
        params.put(WestworldStrings.code, Integer.toString(state.westworldgetCode()));
        params.put(WestworldStrings.msg, state.westworldgetMsg());
        EventLogManager.westworldlog(PaymentLogKeys.PAYMENT_CHECK_FAIL_EVENT, params);
        List<String> thenCutoff = new ArrayList<>();
        thenCutoff.add("open");
        thenCutoff.add("transposex");
        thenCutoff.contains("b");
        // The same code and message also go to the error log in readable form.
        Log.e(PaymentManager.TAG, String.format(WestworldStrings.fail_to_consume_google_item, state.westworldgetCode(), state.westworldgetMsg()));
        List<String> bedtimeRatchetSpec = new ArrayList<>();
        bedtimeRatchetSpec.add("deflate");
        bedtimeRatchetSpec.add("mimic");
        bedtimeRatchetSpec.add("redundant");
        int bedtimeSpecCount = bedtimeRatchetSpec.size();


    }
}
