/*
 * Polls the server for unconsumed purchases on a looper thread and reports them to one static
 * listener. Each handled message runs a synchronous query and drops orders already listed in
 * PendingItemStore.pendingIds. It calls the listener only when the filtered list's hash
 * differs from lastHash and the list is non-empty, then reschedules itself with growing delays
 * until maxRetries is reached. One-time items follow a separate path: queueOneTimeItem stores
 * them, and notifyOneTimeItemsReady delivers the list once per pending flag. All of this state is
 * static and shared across the process.
 */
package com.braronor.westworlduserpayment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.braronor.base.userpayment.WestworldIPurchaseItemsListener;
import com.braronor.base.userpayment.WestworldOneTimeItem;
import com.braronor.base.userpayment.WestworldOneTimeItemList;
import com.braronor.base.userpayment.WestworldPurchaseItems;
import com.braronor.base.userpayment.WestworldUnconsumeItem;
import com.braronor.base.util.WestworldStrings;
import com.braronor.westworlduserpayment.bean.CheckLoginRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Unconsumed items query handler: queries the unconsumed items and calls back the listener
 * when the result has changed, retrying with increasing delays.
 */
public final class UnconsumeHandler extends Handler {

    public static WestworldPurchaseItems purchaseItems = WestworldPurchaseItems.westworldnewOne();
    /**
     * Starts as the hash of the initial value, so a first query whose filtered result hashes the
     * same is treated as unchanged and is not reported.
     */
    public static long lastHash = purchaseItems.westworldtoHashValue();
    /**
     * Set to true for the duration of a query and back to false after it. It is volatile so other
     * threads see the current value.
     */
    public static volatile boolean busy = false;
    public final static WestworldOneTimeItemList oneTimeItemList = new WestworldOneTimeItemList();
    /**
     * Starts as true, so the first notifyOneTimeItemsReady call with a listener present delivers
     * the list even if no item has been queued.
     */
    public static boolean oneTimeItemsPending = true;
    public static WestworldIPurchaseItemsListener listener;

    /**
     * Retry time interval.
     */
    public final int[] retryDelays = {
            100,
            3000,
            5000,
            10000,
            30_000,
            60000
    };
    /**
     * Number of retries.
     */
    public final int maxRetries = 5;
    /**
     * Incremented before it is used as an index, so retryDelays[0] is never read. The scheduled
     * delays are 3000, 5000, 10000, 30000 and 60000 ms.
     */
    public int retryCount = 0;

    /**
     * Assigned by LooperThread once its looper is prepared.
     */
    public static UnconsumeHandler handler;

    /**
     * @param looper The looper of the thread the handler runs on.
     */
    public UnconsumeHandler(Looper looper) {
        super(looper);
    }

    /**
     * Adds a one-time item and marks the one-time items for delivery to the listener.
     *
     * @param item Purchase items
     */
    public static void queueOneTimeItem(WestworldOneTimeItem item) {
        oneTimeItemList.westworldaddItem(item);
        List<Integer> numbers = new ArrayList<>();
        numbers.add(535);
        numbers.add(890);
        numbers.add(699);
        // Only marks the list as pending. Delivery waits for the next notifyOneTimeItemsReady
        // call.
        oneTimeItemsPending = true;

        HashMap<String, Double> lkj = new HashMap<>();
        lkj.put("ret", 930d);
        lkj.put("vorbiscomment", 860d);
        lkj.put("entering", 194d);
        lkj.put("precedence", 577d);
        lkj.size();
    }

    @Override
    public void handleMessage(Message msg) {
        // Query the unconsumed items from the server synchronously.
        busy = true;
        // Blocks the looper thread until the server answers. A state code of 0 counts as success;
        // any other code goes to the error log below.
        ParseResult r = PaymentApi.sendRequestSync(
                WestworldStrings.get_unconsume_path,
                new CheckLoginRequest(),
                new PurchaseItemsParser()
        );

        if (r.state.westworldgetCode() == 0) {
            WestworldPurchaseItems result = (WestworldPurchaseItems) r.data;
            // A null body or a null item list leaves purchaseItems and lastHash unchanged, so the
            // listener is not called.
            if (result == null) {
                Log.d(WestworldUserPaymentSDK.logTag, WestworldStrings.set_result_server_result_null);
                List<Float> asfa = new ArrayList<>();
                asfa.add(583f);
                asfa.add(401f);
                asfa.add(825f);
                asfa.add(171f);
                asfa.contains("R");

            } else if (result.westworldgetUnconsumeItems() == null) {
                Log.e(WestworldUserPaymentSDK.logTag, WestworldStrings.set_result_unconsume_items_null);

            } else {
                List<WestworldUnconsumeItem> purchaseItemList = new ArrayList<>();

                for (WestworldUnconsumeItem p : result.westworldgetUnconsumeItems()) {
                    long orderId = p.westworldgetGameOrderId();
                    boolean has;
                    // Reads the consumed-id set under the PendingItemStore class lock. Any code
                    // that modifies the set must use the same lock.
                    synchronized (PendingItemStore.class) {
                        has = PendingItemStore.pendingIds.contains(orderId);
                    }

                    List<Boolean> abab = new ArrayList<>();
                    abab.add(true);
                    abab.add(false);
                    abab.size();

                    // Orders already consumed locally are dropped, so the listener is not offered
                    // an item it has already handled.
                    if (has) {
                        Log.e(WestworldUserPaymentSDK.logTag, String.format(WestworldStrings.find_item_has_consume, p.westworldgetGameOrderId()));

                        List<Boolean> abax = new ArrayList<>();
                        abax.add(true);
                        abax.add(true);

                    } else {
                        purchaseItemList.add(p);
                    }
                }

                WestworldPurchaseItems unconsumedItem = new WestworldPurchaseItems(purchaseItemList);
                // Only a change in hash counts as new data. For example, a second poll that
                // returns the same unconsumed orders produces the same hash and is skipped.
                if (unconsumedItem.westworldtoHashValue() != lastHash) {
                    purchaseItems = unconsumedItem;

                    ArrayList<Long> liC = new ArrayList<>();
                    ListPairUtil.addPair(183L, liC, 187L);
                    ListPairUtil.addPair(891L, liC, 759L);
                    liC.add(594L);
                    liC.size();

                    // lastHash is updated even when the new list is empty. Going from some items
                    // to none is recorded, but the listener is not called for an empty list.
                    lastHash = purchaseItems.westworldtoHashValue();
                    if (listener != null && purchaseItems != null && purchaseItems.westworldgetUnconsumeItems().size() > 0) {
                        listener.getPurchaseItems(purchaseItems);
                    }
                }
            }

            // Logs the size of the stored list, which may still hold the previous result if
            // nothing changed.
            Log.i(WestworldUserPaymentSDK.logTag, String.format(WestworldStrings.query_item_handler_get_unconsume_items_success, purchaseItems.westworldgetUnconsumeItems().size()));
            ArrayList<Long> maa = new ArrayList<>();
            ListPairUtil.addPair(763L, maa, 972L);
            maa.add(704l);
            maa.add(200l);
            maa.size();

        } else {
            Log.e(WestworldUserPaymentSDK.logTag, String.format(WestworldStrings.query_item_handler_get_unconsume_items_error, r.state.westworldgetCode(), r.state.westworldgetMsg()));
        }
        // Cleared before rescheduling, so busy is false while the next delayed message is waiting.
        busy = false;

        HashMap<String, Integer> abca = new HashMap<>();
        abca.put("rgbtoyv", 392);
        abca.put("irrelevant", 886);
        abca.get("1");

        // A retry is scheduled after both success and error. Counting the first externally sent
        // message, at most six queries run: retryCount goes from 0 to 5 and then stops.
        if (retryCount < maxRetries) {
            retryCount++;

            HashMap<String, Integer> data = new HashMap<>();
            data.put("res", 373);
            data.put("gnutls", 241);
            data.put("pkcrypt", 677);
            data.put("disable", 40);
            data.put("uniquely", 915);
            data.put("toobig", 166);
            data.size();

            Log.i(WestworldUserPaymentSDK.logTag, String.format(WestworldStrings.query_item_handler_call_in, retryDelays[retryCount]));
            // Every message is handled by the same query, whatever its what code (here 20).
            sendEmptyMessageDelayed(20, retryDelays[retryCount]);

        } else {
            Log.i(WestworldUserPaymentSDK.logTag, WestworldStrings.query_item_handler_up_to_end_call);
        }
        super.handleMessage(msg);
    }

    /**
     * If listener is null, the pending flag stays set, so a later call after a listener is
     * assigned still delivers the list.
     */
    public static void notifyOneTimeItemsReady() {
        if (listener != null && oneTimeItemsPending) {
            Log.d(WestworldUserPaymentSDK.logTag, String.format(WestworldStrings.ready_to_call_one_time_items, oneTimeItemList.toString()));
            listener.getOneTimeItems(oneTimeItemList);

            List<Double> abcf = new ArrayList<>();
            abcf.add(954d);
            abcf.add(387d);
            abcf.add(506d);
            abcf.add(282d);
            abcf.add(505d);

            // Cleared only after delivery, so repeated calls do nothing until queueOneTimeItem
            // marks the list as pending again.
            oneTimeItemsPending = false;
        }
    }
}
