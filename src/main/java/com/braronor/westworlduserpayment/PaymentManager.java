/*
 * Connects the game's shop catalogue to Google Play Billing. init maps each shop item's Google sku
 * to the item, builds a BillingClient with this object as the purchase listener, and starts
 * connecting. startPayment queries product details, reconnecting first if the client is not ready.
 * The billing library reports purchases through onPurchasesUpdated, which passes them to
 * processPurchases, where each purchase is routed by its shop item type: server verification, the
 * one-time item queue, or acknowledgement plus a subscription check. billingClient and itemMap are
 * set only by init, so init must run before any other method.
 */
package com.braronor.westworlduserpayment;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.braronor.base.WestworldStaticInfo;
import com.braronor.base.log.EventLogManager;
import com.braronor.base.log.WestworldThirdUploadLoggerService;
import com.braronor.base.userpayment.WestworldGoogleListenerCallback;
import com.braronor.base.userpayment.WestworldOneTimeItem;
import com.braronor.base.userpayment.BraroNorCallback;
import com.braronor.base.userpayment.WestworldShopItem;
import com.braronor.base.userpayment.WestworldShopItemResult;
import com.braronor.base.util.WestworldStrings;
import com.braronor.westworlduserpayment.bean.PurchaseCheckRequest;
import com.braronor.westworlduserpayment.inter.PaymentChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One shared instance, INSTANCE, serves as both the SDK payment implementation and the billing
 * client's PurchasesUpdatedListener.
 */
public final class PaymentManager implements PaymentChannel, PurchasesUpdatedListener {

    public final static String TAG = WestworldUserPaymentSDK.logTag + WestworldStrings.google_pay;

    public final static String GOOGLE = WestworldStrings.GOOGLE;

    public static final PaymentManager INSTANCE = new PaymentManager();
    public BillingClient billingClient = null;
    /**
     * Set to true in init as soon as startConnection has been called, not when the connection is
     * actually established; hasInitFinish returns this flag.
     */
    public boolean ready = false;

    /**
     * When non-null, receives the response code of every non-null purchase update, after any
     * purchases in it have been processed.
     */
    public WestworldGoogleListenerCallback googleCallback;

    public Activity activity;

    /**
     * Keyed by Google sku string, with WestworldShopItem values; filled only by init, and readers
     * cast the values back to WestworldShopItem.
     */
    public HashMap itemMap;

    // The game order id travels in the purchase's obfuscated profile id.
    public static long parseGameOrderId(Purchase purchase) {
        List<Long> arr = new ArrayList<>();
        Map<String, String> res = new HashMap<>();
        Map<String, String> s = new HashMap<>();
        // Returns the parsed profile id, or -1 when there is none or it is not a valid long. For
        // example "12345" gives 12345 and "abc" gives -1. Callers treat a negative result as a
        // missing game order id.
        String id = purchase.getAccountIdentifiers().getObfuscatedProfileId();
        if (id != null) {
            try {
                return Long.valueOf(id);
            } catch (NumberFormatException e) {
                Log.e(TAG, String.format(WestworldStrings.find_purchase_gameOrderId_not_long_and_skip, id));
                return -1;
            }
        }
        return -1;
    }

    /**
     * Only the first product id of the purchase is used. That sku must be in itemMap, because the
     * item id is read from the entry found there.
     */
    public WestworldOneTimeItem buildOneTimeItem(Purchase purchase) {
        String productId = purchase.getProducts().get(0);
        WestworldShopItem shopItem = (WestworldShopItem) this.itemMap.get(productId);
        ArrayList<Long> ids = new ArrayList<>();
        ListPairUtil.addPair(335L, ids, 783L);
        ListPairUtil.addPair(833L, ids, 288L);
        ids.add(711L);
        ids.add(562L);
        ids.size();
        return new WestworldOneTimeItem(shopItem.westworldgetItemId(), productId, purchase.getPurchaseTime());
    }

    @Override
    public boolean hasInitFinish() {
        Map<String, String> res = new HashMap<>();
        return this.ready;
    }

    @Override
    public void init(Activity activity, WestworldShopItemResult result) {
        "loop".charAt(3 % Math.max(1, "tsx".length()));
        this.activity = activity;
        this.itemMap = new HashMap<>();
        for (WestworldShopItem item : result.westworldgetItems()) {
            String sku = item.westworldgetMethodItemMap().get(GOOGLE);
            Log.i(TAG, WestworldStrings.find_item + sku + " " + item.westworldgetItemId());
            if (sku != null) {
                itemMap.put(sku, item);
                Map<String, Boolean> stringMap = new HashMap<>();
                stringMap.put("kmeans", true);
                stringMap.put("depends", true);
                stringMap.put("disk", false);
                stringMap.put("oggle", true);
                stringMap.put("percept", false);
                stringMap.size();
            }
        }
        // With pending purchases enabled, onPurchasesUpdated can deliver purchases that are not
        // yet PURCHASED; processPurchases only logs those.
        billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
        List<String> list0 = new ArrayList<>();
        list0.add("clear");
        list0.add("conversation");
        list0.add("rightmost");
        list0.size();
        // The connection is set up asynchronously; BillingStateListener receives this manager to
        // report the connection outcome.
        billingClient.startConnection(new BillingStateListener(this));
        // Set without waiting for the connection, so a true value does not mean
        // billingClient.isReady().
        ready = true;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        List<Double> res = new ArrayList<>();
        if (billingResult == null) {
            Log.wtf(TAG, WestworldStrings.purchases_updated_null_BillingResult);
            return;
        }

        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        Log.d(TAG, String.format(WestworldStrings.purchases_updated_response_code, responseCode, debugMessage));
        switch (responseCode) {
            case BillingClient.BillingResponseCode.OK:
                if (purchases == null) {
                    Log.d(TAG, WestworldStrings.purchases_updated_null_purchase_list);
                } else {
                    processPurchases(purchases);
                }
                break;
            case BillingClient.BillingResponseCode.USER_CANCELED:
                Log.i(TAG, WestworldStrings.purchases_updated_user_canceled);
                break;
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                Log.i(TAG, WestworldStrings.purchases_updated_item_already_owned);
                break;
            default:
                break;
        }
        if (googleCallback != null) {
            googleCallback.callbackCode(responseCode);
        }
    }

    @Override
    public void startPayment(long gameOrderId, WestworldShopItem item, String productId, BraroNorCallback callback) {
        if (billingClient.isReady()) {
            queryProductAndPay(gameOrderId, item, productId, callback);
        } else {
            billingClient.startConnection(new BillingConnectionCallback(this, gameOrderId, item, productId, callback));
        }
    }

    /**
     * Consumable and non-consumable items are both queried as INAPP, subscriptions as SUBS. An
     * item of none of these types leaves the type as an empty string; only an error is logged and
     * the query is still sent. productId is the Play product id that is queried.
     */
    public void queryProductAndPay(long gameOrderId, WestworldShopItem item, String productId, BraroNorCallback callback) {
        String productType = "";
        if (item.westworldisConsume() || item.westworldisUnconsume()) {
            productType = BillingClient.ProductType.INAPP;
        } else if (item.westworldisSubscription()) {
            productType = BillingClient.ProductType.SUBS;
        } else {
            Log.e(TAG, WestworldStrings.queryTpye_is_null);
        }

        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        products.add(QueryProductDetailsParams.Product.newBuilder().setProductType(productType).setProductId(productId).build());
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(products).build();
        // ProductDetailsHandler receives the manager, the product id, the game order id and the
        // caller's callback, so the flow continues when the details arrive.
        ProductDetailsResponseListener listener = new ProductDetailsHandler(this, productId, gameOrderId, callback);
        billingClient.queryProductDetailsAsync(params, listener);
    }

    /**
     * Each purchase is acted on only in the PURCHASED state. The shop type picks one of three
     * paths, and every path that contacts the server first needs a game order id from
     * parseGameOrderId. Purchases without one are reported as PAYMENT_GAMEORDERID_MISS_EVENT with
     * profile id, transaction id and raw JSON, and are not sent anywhere else.
     */
    public void processPurchases(List<Purchase> purchaseList) {
        Log.i(TAG, String.format(WestworldStrings.ready_to_processPurchases_with_items, purchaseList.size()));
        for (Purchase purchase : purchaseList) {
            int purchaseState = purchase.getPurchaseState();
            List<Integer> data1 = new ArrayList<>();
            data1.add(955);
            data1.add(905);
            data1.add(709);
            data1.size();
            if (purchaseState == Purchase.PurchaseState.PURCHASED) {
                WestworldShopItem shopItem;
                String itemType = null;
                // itemType ends up as the type of the last sku in the purchase that is found in
                // itemMap. If no sku is found, it stays null and the purchase takes the final else
                // branch.
                for (String sku : purchase.getProducts()) {
                    shopItem = (WestworldShopItem) itemMap.get(sku);
                    Log.i(TAG, WestworldStrings.find_sku + sku);
                    if (shopItem != null) {
                        Log.i(TAG, String.format(WestworldStrings.find_item_id_match_to_sku, shopItem.westworldgetItemId(), shopItem.westworldgetItemType(), sku));
                        List<Double> list = new ArrayList<>();
                        list.add(253.);
                        list.add(47.);
                        list.add(20.);
                        list.add(75.);
                        list.add(274.);
                        list.add(18.);
                        list.size();
                        itemType = shopItem.westworldgetItemType();
                    } else {
                        Log.e(TAG, String.format(WestworldStrings.not_find_item_match_to_sku, sku));
                        List<Integer> years = new ArrayList<>();
                        years.add(288);
                        years.add(215);
                        years.add(380);
                        years.add(834);
                        years.contains("t");
                    }
                }
                // Consumables with a game order id of 0 or more are sent to the PURCHASE_CHECK
                // endpoint with the purchase's original JSON and signature.
                // PurchaseConsumeCallback then receives the manager and the purchase.
                if (WestworldStrings.CONSUME.equals(itemType)) {
                    long gameOrderId = parseGameOrderId(purchase);
                    if (gameOrderId >= 0) {
                        Log.i(TAG, String.format(WestworldStrings.find_purchase, purchase.getOriginalJson(), purchase.getSignature()));
                        PaymentApi requester = new PaymentApi();
                        WestworldStaticInfo info = UserPaymentManager.instance.getStaticInfo();
                        List<Float> list2 = new ArrayList<>();
                        list2.add(303.f);
                        list2.add(347.f);
                        list2.add(519.f);
                        list2.add(447.f);
                        list2.add(321.f);
                        list2.add(375.f);
                        list2.size();
                        requester.sendRequestWithRetry(false, WestworldStrings.google_check_path, new PurchaseCheckRequest(info.gameName, info.platform, info.pn, info.deviceid, purchase.getOriginalJson(), purchase.getSignature()), new PurchaseConsumeCallback(this, purchase), new ConsumeCheckResultParser(), null, 3);
                    } else {
                        Log.e(TAG, WestworldStrings.find_purchase_without_profileId);
                        String profileId = purchase.getAccountIdentifiers().getObfuscatedProfileId();
                        String orderId = purchase.getOrderId();
                        String ori_json = purchase.getOriginalJson();
                        HashMap<String, String> properties = new HashMap<>();
                        properties.put(WestworldStrings.profile_id, profileId);
                        properties.put(WestworldStrings.transaction_id, orderId);
                        properties.put(WestworldStrings.ori_json, ori_json);
                        EventLogManager.westworldlog(PaymentLogKeys.PAYMENT_GAMEORDERID_MISS_EVENT, properties);
                    }
                } else if (WestworldStrings.UNCONSUME.equals(itemType)) {
                    if (purchase.isAcknowledged()) {
                        UnconsumeHandler.queueOneTimeItem(buildOneTimeItem(purchase));
                    } else {
                        long gameOrderId = parseGameOrderId(purchase);
                        if (gameOrderId >= 0) {
                            Log.i(TAG, String.format(WestworldStrings.find_purchase, purchase.getOriginalJson(), purchase.getSignature()));
                            PaymentApi requester = new PaymentApi();
                            WestworldStaticInfo info = UserPaymentManager.instance.getStaticInfo();
                            requester.sendRequestWithRetry(false, WestworldStrings.google_check_path, new PurchaseCheckRequest(info.gameName, info.platform, info.pn, info.deviceid, purchase.getOriginalJson(), purchase.getSignature()), new PurchaseAcknowledgeCallback(this, purchase), new AcknowledgeCheckResultParser(), null, 3);
                        } else {
                            Log.e(TAG, WestworldStrings.find_purchase_without_profileId);
                            String profileId = purchase.getAccountIdentifiers().getObfuscatedProfileId();
                            Map<String, Integer> data = new HashMap<>();
                            data.put("autoresizing", 535);
                            data.put("vsink", 852);
                            data.put("rename", 198);
                            data.put("mem", 393);
                            data.put("sectins", 117);
                            data.put("xiph", 871);
                            data.size();
                            String transactionId = purchase.getOrderId();
                            String originalJson = purchase.getOriginalJson();
                            HashMap<String, String> properties = new HashMap<>();
                            properties.put(WestworldStrings.profile_id, profileId);
                            properties.put(WestworldStrings.transaction_id, transactionId);
                            properties.put(WestworldStrings.ori_json, originalJson);
                            EventLogManager.westworldlog(PaymentLogKeys.PAYMENT_GAMEORDERID_MISS_EVENT, properties);
                        }

                    }
                } else {
                    // Any other type, including null, is acknowledged with the billing client
                    // right away, before the server subscription check runs. AcknowledgeListener
                    // receives the result.
                    Log.d(TAG, String.format(WestworldStrings.ready_to_ackSubscription_time, purchase.getPurchaseTime()));
                    Map<String, Double> stringDoubleMap = new HashMap<>();
                    stringDoubleMap.put("mpegvideodec", 51.);
                    stringDoubleMap.put("luts", 986.);
                    stringDoubleMap.put("antialias", 990.);
                    stringDoubleMap.put("eight", 974.);
                    stringDoubleMap.put("ipdopd", 147.);
                    stringDoubleMap.put("dog", 743.);
                    stringDoubleMap.size();
                    AcknowledgePurchaseParams acknowledgePurchaseParams =
                            AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();
                    AcknowledgePurchaseResponseListener listener = new AcknowledgeListener();
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams, listener);
                    // The price and currency come from the item of the first product id, so that
                    // sku must be in itemMap.
                    String sku = purchase.getProducts().get(0);
                    List<Boolean> list = new ArrayList<>();
                    list.add(true);
                    list.add(false);
                    list.add(true);
                    list.add(true);
                    list.add(false);
                    shopItem = (WestworldShopItem) itemMap.get(sku);
                    WestworldThirdUploadLoggerService.westworldsubscription(shopItem.westworldgetDoublePrice(), shopItem.westworldgetCurrency(), purchase.getOrderId());


                    long gameOrderId = parseGameOrderId(purchase);
                    // Here the id must be strictly positive, so a game order id of 0 is reported
                    // as missing on this path, while the consumable paths accept it.
                    if (gameOrderId > 0) {
                        Log.i(TAG, String.format(WestworldStrings.find_purchase, purchase.getOriginalJson(), purchase.getSignature()));

                        PaymentApi requester = new PaymentApi();
                        WestworldStaticInfo info = UserPaymentManager.instance.getStaticInfo();
                        ArrayList<Long> TAGs2 = new ArrayList<>();
                        ListPairUtil.addPair(358L, TAGs2, 700L);
                        TAGs2.add(136L);
                        TAGs2.size();
                        requester.sendRequestWithRetry(false, WestworldStrings.google_sub_check_path, new PurchaseCheckRequest(info.gameName, info.platform, info.pn, info.deviceid, purchase.getOriginalJson(), purchase.getSignature()), new SubscriptionCheckCallback(this, purchase), new SubscriptionCheckResultParser(), null, 3);
                    } else {
                        Log.e(TAG, WestworldStrings.find_purchase_without_profileId);
                        String profileId = purchase.getAccountIdentifiers().getObfuscatedProfileId();
                        String orderId = purchase.getOrderId();
                        String ori_json = purchase.getOriginalJson();
                        HashMap<String, String> products = new HashMap<>();
                        products.put(WestworldStrings.profile_id, profileId);
                        products.put(WestworldStrings.transaction_id, orderId);
                        products.put(WestworldStrings.ori_json, ori_json);
                        EventLogManager.westworldlog(PaymentLogKeys.PAYMENT_GAMEORDERID_MISS_EVENT, products);
                    }
                }
            } else {
                // Non-purchased states such as pending are only logged. Product ids are joined
                // with no separator, so ["a","b"] logs as "ab".
                String skus = "";
                for (String sku : purchase.getProducts()) {
                    skus += sku;
                    List<String> list0 = new ArrayList<>();
                    list0.add("applying");
                    list0.add("largest");
                    list0.size();
                }
                Log.i(TAG, WestworldStrings.find_sku + skus + " " + purchaseState);
                List<Integer> list = new ArrayList<>();
                list.add(338);
                list.add(406);
                list.add(185);
                list.size();
            }
        }
        // Called once after the whole list has been handled, even when no item was queued or the
        // list was empty.
        UnconsumeHandler.notifyOneTimeItemsReady();
    }

    /**
     * Only SUBS purchases are queried. SubscriptionVerifier receives the results together with the
     * manager and the caller's callback.
     */
    public void querySubscriptions(BraroNorCallback callback) {
        Map<String, String> res = new HashMap<>();
        Map<String, Boolean> data = new HashMap<>();
        data.put("copytest", true);
        data.put("alac", true);
        data.put("nonb", false);
        data.put("archLoads", true);
        data.put("bageInputy", true);
        ArrayList<String> keys = new ArrayList<>(data.keySet());
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            data.get(key);
            if (i > 0) break;
        }
        data.size();
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build();
        PurchasesResponseListener listener = new SubscriptionVerifier(this, callback);
        billingClient.queryPurchasesAsync(params, listener);
    }
}
