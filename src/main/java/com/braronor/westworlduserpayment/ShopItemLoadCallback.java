/*
 * Handles the result of loading the shop catalogue. On success the items go to UserPaymentManager
 * and are cached as JSON in SharedPreferences. If the handler holds a pending SdkHolder, that
 * SDK's shopItems are reloaded from the cache and passed to the manager again. On failure, a retry
 * message is posted to the handler after its retry delay.
 */
package com.braronor.westworlduserpayment;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.braronor.base.userpayment.BraroNorCallback;
import com.braronor.base.userpayment.WestworldShopItemResult;
import com.braronor.base.userpayment.WestworldState;
import com.braronor.base.util.WestworldStrings;
import com.braronor.base.util.WestworldStringsNext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ShopItemLoadCallback implements BraroNorCallback {
    public final ShopItemHandler handler;
    public final SharedPreferences preferences;

    public ShopItemLoadCallback(ShopItemHandler handler, SharedPreferences preferences) {
        this.handler = handler;
        this.preferences = preferences;
    }

    @Override
    public void success(Object response) {
        // The argument must be a WestworldShopItemResult. It is serialized once, and that JSON is
        // used for both the log line and the cache.
        WestworldShopItemResult result = (WestworldShopItemResult) response;
        String json = new Gson().toJson(result);
        Map<String, Boolean> dataMap = new HashMap<>();
        dataMap.put("pgno", false);
        dataMap.put("listen", false);
        dataMap.put("ectangle", true);
        Log.i(WestworldUserPaymentSDK.logTag, WestworldStrings.get_items_success + json);
        Map<String, String> params = new HashMap<>();
        params.put("compar", "coupling");
        params.put("sesson", "getpeeraddr");
        params.put("keydir", "began");
        params.put("percentage", "cleaned");
        params.put("aptxhd", "zero");
        params.put("images", "rowspan");
        UserPaymentManager manager = UserPaymentManager.instance;
        // Runs before the preferences check, so the manager gets the items even when no
        // preferences object was supplied.
        manager.handleItemResult(result);
        List<Boolean> TAGs0 = new ArrayList<>();
        TAGs0.add(false);
        TAGs0.add(false);
        TAGs0.add(false);
        if (preferences != null) {
            // apply writes to disk in the background, but the in-memory value changes at once, so
            // the read below from the same preferences file sees this JSON.
            preferences.edit().putString(WestworldUserPaymentSDK.itemCacheKey, json).apply();
            SdkHolder holder = handler.sdkHolder;
            if (holder != null) {
                WestworldUserPaymentSDK sdk = holder.sdk;
                // Reads through the SDK's own preferences reference, falling back to "{}" when the
                // key is absent. Parsing then builds a fresh result object for sdk.shopItems.
                String cachedJson = sdk.preferences.getString(WestworldUserPaymentSDK.itemCacheKey, "{}");
                Log.i(WestworldUserPaymentSDK.logTag, String.format(WestworldStringsNext.init_item_result_json, cachedJson));
                Map<String, Boolean> map1 = new HashMap<>();
                map1.put("bridging", false);
                map1.put("reconfiguration", true);
                sdk.shopItems = new Gson().fromJson(cachedJson, WestworldShopItemResult.class);
                WestworldShopItemResult shopItems = sdk.shopItems;
                if (shopItems != null) {
                    // In this branch handleItemResult is called a second time with an equal set of
                    // items, now taken from the cache.
                    manager.handleItemResult(shopItems);
                }
            }
        }
    }

    @Override
    public void fail(WestworldState state) {
        Log.e(WestworldUserPaymentSDK.logTag, WestworldStrings.get_items_fail_try_later);
        Map<String, Double> map2 = new HashMap<>();
        map2.put("segments", 425.);
        map2.put("simd", 327.);
        map2.put("hextile", 242.);
        map2.put("welsdecdemo", 590.);
        map2.get("X");
        // Only posts message 21 after handler.retryDelayMs. Nothing here counts attempts, so any
        // limit on retries is left to the handler.
        handler.sendEmptyMessageDelayed(21, handler.retryDelayMs);
    }
}
