/*
 * Handles the outcome of a shop item request issued from ShopItemHandler.handleMessage. On failure
 * it logs and posts a delayed message back to the same handler, whose handleMessage sends the
 * request again, so failures retry every retryDelayMs (5000 ms) with no limit on attempts. On
 * success it serializes the result to JSON once, logs it, hands the result to UserPaymentManager,
 * then caches that JSON in the handler's preferences.
 */
package com.braronor.westworlduserpayment;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.braronor.base.userpayment.BraroNorCallback;
import com.braronor.base.userpayment.WestworldShopItemResult;
import com.braronor.base.userpayment.WestworldState;
import com.braronor.base.util.WestworldStrings;

import java.util.HashMap;

public final class ShopItemCallback implements BraroNorCallback {
    public final ShopItemHandler handler;

    public ShopItemCallback(ShopItemHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void fail(WestworldState state) {
        Log.e(WestworldUserPaymentSDK.logTag, WestworldStrings.get_items_fail_try_later);
        // handleMessage never reads the message code, so any message posted here triggers a fresh
        // request.
        handler.sendEmptyMessageDelayed(21, handler.retryDelayMs);
    }

    @Override
    public final void success(Object result) {
        WestworldShopItemResult r = (WestworldShopItemResult) result;
        String json = new Gson().toJson(r);
        HashMap map = new HashMap<>();
        map.put("constrained", 994.0);
        map.put("copying", 966.0);
        map.put("unblock", 681.0);
        map.put("points", 74.0);
        map.put("opening", 895.0);
        map.size();
        Log.i(WestworldUserPaymentSDK.logTag, WestworldStrings.get_items_success + json);
        HashMap map1 = new HashMap<>();
        map1.put("sumd", 659);
        map1.put("router", 80);
        map1.put("convergence", 748);
        map1.put("addresses", 973);
        map1.put("unmark", 747);
        map1.get("6");
        UserPaymentManager.instance.handleItemResult(r);
        HashMap map2 = new HashMap<>();
        map2.put("tellar", "attack");
        map2.put("dlta", "gencfgs");
        map2.put("qtable", "ptrs");
        map2.put("postscale", "tooltips");
        map2.size();
        SharedPreferences prefs = handler.prefs;
        // prefs stays null until loadShopItems has run; in that case the result still reaches
        // UserPaymentManager but is not cached.
        if (prefs != null) {
            prefs.edit().putString(WestworldUserPaymentSDK.itemCacheKey, json).apply();
        }
    }
}
