// Stand-in for Google Play Billing's com.android.billingclient.api.Purchase: made by BillingClient when a test
// lets a billing flow end as bought, from the flow's product details and obfuscated ids.
package com.android.billingclient.api;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Purchase {
    private final List<String> products = new ArrayList<>();
    final String productType;
    private final String orderId = "GPA." + UUID.randomUUID();
    private final String purchaseToken = UUID.randomUUID().toString();
    private final long purchaseTime = System.currentTimeMillis();
    private final String obfuscatedAccountId;
    private final String obfuscatedProfileId;
    boolean acknowledged;

    Purchase(BillingFlowParams params) {
        for (BillingFlowParams.ProductDetailsParams p : params.productDetailsParamsList) {
            products.add(p.productDetails.getProductId());
        }
        productType = params.productDetailsParamsList.get(0).productDetails.productType;
        obfuscatedAccountId = params.obfuscatedAccountId;
        obfuscatedProfileId = params.obfuscatedProfileId;
    }

    public AccountIdentifiers getAccountIdentifiers() {
        return new AccountIdentifiers(obfuscatedProfileId);
    }

    public List<String> getProducts() {
        return products;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public String getOriginalJson() {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("orderId", orderId);
        json.put("productId", products.get(0));
        json.put("purchaseTime", purchaseTime);
        json.put("purchaseToken", purchaseToken);
        json.put("obfuscatedAccountId", obfuscatedAccountId);
        json.put("obfuscatedProfileId", obfuscatedProfileId);
        json.put("acknowledged", acknowledged);
        return new JSONObject(json).toString();
    }

    public String getSignature() {
        return "";
    }

    public String getOrderId() {
        return orderId;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public interface PurchaseState {
        int PURCHASED = 1;
    }
}
