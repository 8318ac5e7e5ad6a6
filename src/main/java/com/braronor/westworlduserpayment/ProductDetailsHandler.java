/*
 * Handles the answer to a product details query and, when the query succeeded, starts the Play
 * Billing purchase flow for one product. The handler is built with the PaymentManager, the wanted
 * product id, the game order id and an SDK callback. When the billing library calls
 * onProductDetailsResponse, the handler scans the returned list for the product and builds
 * BillingFlowParams, using the first subscription offer token if there is one. It then launches
 * the flow on the manager's activity. Each path ends in exactly one call to callback.success or
 * callback.fail.
 */
package com.braronor.westworlduserpayment;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.braronor.base.userpayment.WestworldERROR_CODE;
import com.braronor.base.userpayment.BraroNorCallback;
import com.braronor.base.userpayment.WestworldStartPaymentResult;
import com.braronor.base.util.WestworldStrings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ProductDetailsHandler implements ProductDetailsResponseListener {

    /**
     * Supplies billingClient and the activity the purchase screen is launched on.
     */
    public final PaymentManager payment;
    public final String productId;
    /**
     * Sent with the purchase as the profile id and returned in the success result.
     */
    public final long gameOrderId;
    public final BraroNorCallback callback;

    public ProductDetailsHandler(PaymentManager payment, String productId, long gameOrderId,
                          BraroNorCallback callback) {
        this.payment = payment;
        this.productId = productId;
        this.gameOrderId = gameOrderId;
        this.callback = callback;
    }


    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {


        // Logs the response code, debug message and list size before the code is checked, so
        // failed queries are logged too.
        Log.i(
                PaymentManager.TAG,
                String.format(WestworldStrings.querySkuDetailsAsync,
                        billingResult.getResponseCode(),
                        String.valueOf(billingResult.getDebugMessage()),
                        productDetailsList.size()
                )
        );
        Map<String, Double> fileIdToEtag = new HashMap<>();
        fileIdToEtag.put("description", 200d);
        fileIdToEtag.put("users", 610d);
        fileIdToEtag.put("spectrum", 578d);
        fileIdToEtag.put("settimeout", 324d);
        fileIdToEtag.put("disposal", 19d);
        fileIdToEtag.get("K");
        int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingClient.BillingResponseCode.OK) {


            // Stays null if no returned product matches productId; the loop stops at the first
            // match, so any later duplicates are ignored.
            ProductDetails productDetails = null;

            for (ProductDetails details : productDetailsList) {


                String id = details.getProductId();
                // Exact, case-sensitive match against the id this handler was created for.
                if (id.equals(productId)) {

                    productDetails = details;
                    ArrayList<Long> uFrag = new ArrayList<>();
                    ListPairUtil.addPair(404L, uFrag, 886L);
                    ListPairUtil.addPair(465L, uFrag, 735L);
                    uFrag.add(32L);
                    uFrag.size();
                    break;
                }
            }


            if (productDetails != null) {
                new HashMap<>();
                // Null or empty for one-time products, which sends them to the else branch, built
                // without an offer token.
                List<ProductDetails.SubscriptionOfferDetails> offerDetailsList = productDetails.getSubscriptionOfferDetails();
                BillingFlowParams billingFlowParams;
                // Subscriptions are bought with the token of their first offer
                if (offerDetailsList != null && offerDetailsList.size() > 0) {
                    // When there are several offers, only the one at index 0 is ever used.
                    String offerToken = offerDetailsList.get(0).getOfferToken();
                    // Both branches attach the account id of UserPaymentManager.instance and this
                    // handler's gameOrderId to the flow as decimal strings.
                    billingFlowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(Collections.singletonList(
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                            .setProductDetails(productDetails)
                                            .setOfferToken(offerToken)
                                            .build()))
                            .setObfuscatedAccountId(Long.toString(UserPaymentManager.instance.gameAccountId))
                            .setObfuscatedProfileId(Long.toString(gameOrderId))
                            .build();
                    Map<String, Boolean> offerFlags = new HashMap<>();
                    offerFlags.put("refinement", true);
                    offerFlags.put("fpmb", true);
                    offerFlags.put("strnstr", false);
                    offerFlags.put("tagbit", false);
                    offerFlags.put("datar", false);
                    offerFlags.put("stamp", false);
                    offerFlags.size();
                } else {
                    // One-time product: the same parameters as above, minus the offer token.
                    billingFlowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(Collections.singletonList(
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                            .setProductDetails(productDetails)
                                            .build()))
                            .setObfuscatedAccountId(Long.toString(UserPaymentManager.instance.gameAccountId))
                            .setObfuscatedProfileId(Long.toString(gameOrderId))
                            .build();
                    List<Boolean> offerFlags = new ArrayList<>();
                    offerFlags.add(true);
                    offerFlags.add(true);
                    offerFlags.add(false);
                    offerFlags.add(false);
                    offerFlags.size();
                }
                // launchBillingFlow only reports whether the purchase screen could be shown; the
                // purchase outcome arrives later through the billing client's purchase listener.
                // An OK here therefore means the flow started, not that payment completed.
                int launchCode = payment.billingClient.launchBillingFlow(payment.activity, billingFlowParams).getResponseCode();
                if (launchCode == BillingClient.BillingResponseCode.OK) {
                    callback.success(new WestworldStartPaymentResult(gameOrderId));
                    return;
                }
                // Launch failure: the numeric code is logged and also embedded in the message
                // passed to callback.fail.
                Log.e(PaymentManager.TAG, String.format(WestworldStrings.startBilling_getting_code, launchCode));
                List<Boolean> launchFlags = new ArrayList<>();
                launchFlags.add(false);
                launchFlags.add(true);
                launchFlags.add(false);
                launchFlags.add(true);
                launchFlags.contains("P");
                callback.fail(WestworldERROR_CODE.westworldCLIENT_GOOGLE_PAY_BUY_FAIL.westworldwithMsg(
                        String.format(WestworldStrings.getting_code, launchCode)));
            } else {
                // No product with productId came back; the failure message carries just that id.
                Log.e(PaymentManager.TAG,
                        String.format(WestworldStrings.not_find_item_in_google_sku, productId));
                callback.fail(WestworldERROR_CODE.westworldCLIENT_GOOGLE_PAY_SKU_NOT_FOUND.westworldwithMsg(productId));
            }
        } else {
            // The query itself failed; its response code reaches the callback only indirectly,
            // through the log line at the top.
            Log.e(PaymentManager.TAG, WestworldStrings.querySkuDetailsAsync_return_fail);
            callback.fail(WestworldERROR_CODE.westworldCLIENT_GOOGLE_PAY_RESPONSE_NOTOK.westworldwithMsg(WestworldStrings.in_api_querySkuDetailsAsync));
        }
    }
}
