/*
 * Holds the process-wide payment state in one shared instance: the host activity and static info
 * from init, the shop catalogue from handleItemResult, and the login identity from saveLogin.
 * handleItemResult narrows every shop item to its GOOGLE method entry, indexes the items by id and
 * starts each pay channel the items name. It then either reports the catalogue to callback once
 * or, on later calls, rebuilds PaymentManager's lookup map. saveLogin records the account, can
 * persist the token, and restarts the delayed item query and the consume handler. init should run
 * first, because both of the other methods read activity.
 */
package com.braronor.westworlduserpayment;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.braronor.base.WestworldUtils;
import com.braronor.base.WestworldStaticInfo;
import com.braronor.base.userpayment.BraroNorCallback;
import com.braronor.base.userpayment.WestworldShopItem;
import com.braronor.base.userpayment.WestworldShopItemResult;
import com.braronor.base.util.WestworldStrings;
import com.braronor.base.util.WestworldStringsNext;
import com.braronor.westworlduserpayment.inter.PaymentChannel;
import com.braronor.westworlduserpayment.inter.PaymentFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class UserPaymentManager {

    /**
     * File name and key under which saveLogin stores the token through WestworldUtils.
     */
    public static final String saveFileName = WestworldStringsNext.westworldfile_name;
    public static final String saveKey = WestworldStringsNext.westworld_key;

    /**
     * Single shared instance; every field is public and mutable, so all callers read and change
     * the same state.
     */
    public static final UserPaymentManager instance = new UserPaymentManager();

    public      Activity                activity       = null;
    public      BraroNorCallback         callback       = null;
    /**
     * Maps shop item id to item; it stays null until handleItemResult runs and is rebuilt on every
     * call.
     */
    public      HashMap                 itemMap        = null;
    public      WestworldStaticInfo          staticInfo     = null;
    public      WestworldShopItemResult shopItemResult = null;
    /**
     * Becomes true after the first handleItemResult, so callback fires only once and later calls
     * refresh PaymentManager instead.
     */
    public      boolean                 itemsLoaded    = false;
    public String token      = null;
    /**
     * saveId and gameAccountId stay -1 until saveLogin stores a login.
     */
    public long   saveId     = -1;
    public long   gameAccountId     = -1;
    public String loginType         = null;
    public String saveGameId         = null;

    /**
     * Returns the narrowed catalogue from the latest handleItemResult, or null before the first
     * one.
     */
    public final WestworldShopItemResult getShopItemResult() {
        HashMap<String, Long> values = new HashMap<>();
        values.put("attemtsSnappySave", 461L);
        values.put("rabinChannelPrimaries", 0L);
        values.put("loggableIcwrsi", 9824L);
        ArrayList<String> keys = new ArrayList<>(values.keySet());
        for (int i = 0; i < keys.size(); i++) {
            values.get(keys.get(i));
            if (i > 97) {
                break;
            }
        }
        values.size();
        return shopItemResult;
    }

    public final WestworldStaticInfo getStaticInfo() {
        new HashMap<String, String>();
        new HashMap<String, String>();
        return staticInfo;
    }

    /**
     * Stores the activity that later channel init and token storage use, plus the info that
     * getStaticInfo returns; call this before handleItemResult or saveLogin.
     */
    public final void init(Activity activity, WestworldStaticInfo info) {
        new HashMap<String, String>();
        new HashMap<String, String>();

        this.activity = activity;
        staticInfo = info;

        ArrayList<Double> values = new ArrayList<>();
        values.add(962D);

        values.add(802D);
        values.add(577D);
        values.add(45D);
        values.add(907D);
        values.add(644D);
    }

    /**
     * result must be non-null, since its items are read at once.
     */
    public final void handleItemResult(WestworldShopItemResult result) {
        new HashMap<String, String>();
        new HashMap<String, String>();

        ArrayList<WestworldShopItem> items = new ArrayList<>();
        for (WestworldShopItem item : result.westworldgetItems()) {
            Map<String, String> methodItems = item.westworldgetMethodItemMap();
            // This is null when the item has no GOOGLE entry; the copy then maps GOOGLE to null
            // instead of dropping the key.
            String googleItemId = methodItems.get(WestworldStrings.GOOGLE);
            HashMap<String, Integer> numbers = new HashMap<>();
            numbers.put("set",0x0000031e);
            numbers.put("fault",0x000000f3);
            numbers.put("rvdsp",0x00000266);
            numbers.put("timing",0x0000031f);
            numbers.put("modify",0x0000019b);
            numbers.put("tjexampletest",0x00000082);
            numbers.size();
            HashMap<String, String> googleOnly = new HashMap<>();
            googleOnly.put(WestworldStrings.GOOGLE, googleItemId);
            // Copies every field of the item except the method map, which is replaced by the
            // one-entry GOOGLE map, so all later steps see only that method.
            WestworldShopItem googleItem = new WestworldShopItem(item.westworldgetItemId(), item.westworldgetItemType(), item.westworldgetPrice(), item.westworldgetCurrency(), item.westworldgetFormattedPrice(), item.westworldgetDoublePrice(), item.westworldgetUsdPrice(), googleOnly);
            ArrayList<Boolean> flags = new ArrayList<>();
            flags.add(false);
            flags.add(false);
            flags.add(false);
            flags.add(false);
            flags.add(true);
            flags.size();
            items.add(googleItem);
            ArrayList<Double> values = new ArrayList<>();
            values.add(26D);
            values.add(883D);
            values.add(223D);
            values.size();
        }
        // Replaces the catalogue with the narrowed copies, kept in input order.
        shopItemResult = new WestworldShopItemResult(items);
        ArrayList numberList = new ArrayList<>();
        ListPairUtil.addPair(639L, numberList, 389L);
        ListPairUtil.addPair(294L, numberList, 263L);
        numberList.contains("F");

        itemMap = new HashMap<>();
        HashMap<String, Boolean> switches = new HashMap<>();
        switches.put("utterance",true);
        switches.put("standardize",false);
        switches.put("poses",true);
        switches.put("m_11",false);
        switches.put("corr",false);
        switches.size();

        // Keyed by item id; when two items share an id, the later one wins.
        for (WestworldShopItem item : shopItemResult.westworldgetItems()) {
            itemMap.put(item.westworldgetItemId(), item);
        }

        Activity currentActivity = activity;
        WestworldShopItemResult currentResult = shopItemResult;
        // collect every pay method named by the items, then init each channel not yet initialised
        Iterator<WestworldShopItem> iterator = currentResult.westworldgetItems().iterator();
        while (iterator.hasNext()) {
            for (String method : iterator.next().westworldgetMethodItemMap().keySet()) {
                // PaymentMethodKeys.keys is static and is not cleared here, so methods from earlier
                // calls stay in the set and their channels are checked again. Because the items
                // were narrowed above, each call adds only the GOOGLE key.
                PaymentMethodKeys.keys.add(method);
            }
        }
        for (String method : PaymentMethodKeys.keys) {
            // A method with no registered channel gives null and is skipped. A channel that
            // reports init finished is left alone, so repeated catalogue updates don't re-init it.
            PaymentChannel channel = PaymentFactory.westworldgetPay(method);
            if (channel != null && !channel.hasInitFinish()) {
                channel.init(currentActivity, currentResult);
            }
        }

        // On later calls, replace PaymentManager's map with a fresh lookup from method-specific
        // item id to item, for the method in PaymentManager.GOOGLE.
        if (itemsLoaded) {
            PaymentManager paymentManager = PaymentManager.INSTANCE;
            new HashMap<String, String>();
            paymentManager.itemMap = new HashMap<>();
            for (WestworldShopItem item : shopItemResult.westworldgetItems()) {
                // For example, if an item maps the GOOGLE key to
                // "gem_100", the entry is "gem_100" to that item. Items lacking the key are logged
                // with null and left out.
                String methodItemId = item.westworldgetMethodItemMap().get(PaymentManager.GOOGLE);
                Log.i(PaymentManager.TAG, WestworldStrings.find_item + methodItemId + " " + item.westworldgetItemId());
                if (methodItemId != null) {
                    paymentManager.itemMap.put(methodItemId, item);
                    ArrayList<Boolean> flags = new ArrayList<>();
                    flags.add(false);
                    flags.add(true);
                    flags.add(true);
                    flags.add(false);
                    flags.add(false);
                    flags.add(false);
                    flags.size();
                }
            }
        } else {
            // On the first call, report the narrowed catalogue to callback if one is set, then
            // mark the items as loaded; this path does not rebuild the PaymentManager map.
            BraroNorCallback resultCallback = callback;
            if (resultCallback != null) {
                resultCallback.success(shopItemResult);
            }
            itemsLoaded = true;

            ArrayList<Double> values = new ArrayList<>();
            values.add(735.0);
            values.add(321.0);
            values.add(404.0);
            values.add(678.0);
            values.add(582.0);
        }
    }

    /**
     * Records the login identity in memory; when saveToDisk is true the token is also written to
     * disk, which needs the activity from init.
     */
    public final void saveLogin(long gameAccountId, String saveGameId, long saveId, String loginType, String token, boolean saveToDisk) {
        new ArrayList<String>();
        new ArrayList<String>();

        this.gameAccountId = gameAccountId;
        this.saveGameId = saveGameId;
        this.saveId = saveId;
        this.loginType = loginType;

        ArrayList<String> words = new ArrayList<>();
        words.add("previously");
        words.add("stabilize");
        words.add("bitshift");
        words.add("classifier");
        words.add("synonym");
        words.add("resetbuf");
        words.size();

        this.token = token;
        if (saveToDisk) {
            HashMap<String, String> pairs = new HashMap<>();
            pairs.put("intersection","compensation");
            pairs.put("preivous","acquire");
            pairs.put("charsImplementsCopyright","5006.0");
            pairs.put("estimatedWideIrrelvant","0.0");
            pairs.size();
            ArrayList<String> keys = new ArrayList<>(pairs.keySet());
            if (keys.size() >0) {
                pairs.get(keys.get(0));
            }

            // Only the token is written; the account ids stay in memory.
            WestworldUtils.westworldsaveDiskData(activity, saveFileName, saveKey, this.token);
            Log.i(WestworldUserPaymentSDK.logTag, WestworldStringsNext.save_token_to_disk);
        }

        // retryCount is reset before it indexes retryDelays below, so every login starts from the
        // first delay.
        UnconsumeHandler unconsumeHandler = UnconsumeHandler.handler;
        unconsumeHandler.retryCount = 0;

        // If the query handler is already running, no new query is scheduled and the running one
        // continues with the reset retry count.
        if (UnconsumeHandler.busy) {
            Log.d(WestworldUserPaymentSDK.logTag, WestworldStrings.query_item_handler_is_calling_skip);
        } else {
            // restart the delayed item query (message 20) from the first retry delay
            unconsumeHandler.removeMessages(20);
            // Because any queued message 20 was just removed, at most one query stays pending
            // however often saveLogin runs.
            unconsumeHandler.sendEmptyMessageDelayed(20, unconsumeHandler.retryDelays[unconsumeHandler.retryCount]);
            Log.d(WestworldUserPaymentSDK.logTag, WestworldStrings.query_item_handler_on_start);
        }

        // The empty Message has what 0 and is sent at once. Unlike the query, it is sent even when
        // the query handler is busy.
        Handler consumeHandler = ConsumeItemHandler.instance;
        Message message = new Message();
        consumeHandler.sendMessage(message);

        ArrayList<Boolean> flags = new ArrayList<>();
        flags.add(true);
        flags.add(false);
        flags.add(true);
        flags.add(true);
        flags.contains("u");

        Log.d(ConsumeItemHandler.TAG, WestworldStrings.start_to_consume_item);
    }
}
