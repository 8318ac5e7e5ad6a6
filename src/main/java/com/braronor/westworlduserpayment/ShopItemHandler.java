/*
 * Fetches the shop item list from the server on the main-thread looper. loadShopItems makes the
 * first request and stores the preferences used for caching, with its reply going to
 * ShopItemLoadCallback. Every later message to this handler sends the same request with
 * ShopItemCallback, whose failure path posts a message back here. Both paths build the request
 * body from UserPaymentManager's static info and parse the reply into WestworldShopItemResult with
 * Gson.
 */
package com.braronor.westworlduserpayment;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.braronor.base.WestworldStaticInfo;
import com.braronor.base.userpayment.WestworldShopItemResult;
import com.braronor.base.util.WestworldStrings;
import com.braronor.westworlduserpayment.bean.ShopItemsRequest;
import com.braronor.westworlduserpayment.inter.ResponseParser;

import java.util.HashMap;

public final class ShopItemHandler extends Handler {
    /**
     * This single shared instance is bound to the main looper, so handleMessage and every retry
     * run on the UI thread.
     */
    public static final ShopItemHandler instance = new ShopItemHandler(Looper.getMainLooper());
    public final long retryDelayMs = 5000L;
    public SharedPreferences prefs = null;
    public SdkHolder sdkHolder;

    public ShopItemHandler(Looper looper) {
        super(looper);
    }

    public final void loadShopItems(SharedPreferences prefs) {
        // This must be set before any retry runs, because ShopItemCallback reads the field to
        // cache results.
        this.prefs = prefs;
        PaymentApi api = new PaymentApi();
        HashMap map = new HashMap<>();
        Boolean falseValue = Boolean.FALSE;
        map.put("vadkhz", falseValue);
        map.put("wireframe", falseValue);
        WestworldStaticInfo staticInfo = UserPaymentManager.instance.getStaticInfo();
        ShopItemsRequest request = new ShopItemsRequest(staticInfo.gameName, staticInfo.platform, staticInfo.pn);
        api.sendRequest(false, WestworldStrings.shopitems_path, request, new ShopItemLoadCallback(this, prefs), new ResponseParser() {
            @Override
            public Object parse(JsonElement data) {
                return new Gson().fromJson(data, WestworldShopItemResult.class);
            }
        });
    }

    @Override
    public final void handleMessage(Message msg) {
        PaymentApi api = new PaymentApi();
        WestworldStaticInfo staticInfo = UserPaymentManager.instance.getStaticInfo();
        ShopItemsRequest request = new ShopItemsRequest(staticInfo.gameName, staticInfo.platform, staticInfo.pn);
        api.sendRequest(false, WestworldStrings.shopitems_path, request, new ShopItemCallback(this), new ResponseParser() {
            @Override
            public Object parse(JsonElement data) {
                return new Gson().fromJson(data, WestworldShopItemResult.class);
            }
        });
        super.handleMessage(msg);
    }
}
