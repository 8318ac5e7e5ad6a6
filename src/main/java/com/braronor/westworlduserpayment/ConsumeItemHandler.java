/*
 * Consumes stored purchased items one at a time on the looper thread that DatabaseInitThread sets
 * up. Each message takes one id from PendingItemStore's shared set under its class lock and sends
 * a consume request that waits for the reply. On success the id is marked consumed and another
 * message is posted at once; on failure another pass is posted after 5000 ms. An empty set ends
 * the chain until a new message arrives.
 */
package com.braronor.westworlduserpayment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.braronor.base.util.WestworldStrings;
import com.braronor.westworlduserpayment.bean.ConsumeItemRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class ConsumeItemHandler extends Handler {
    public static ConsumeItemHandler instance;
    public static final String TAG = WestworldUserPaymentSDK.logTag + WestworldStrings.consume_item_handler;

    public ConsumeItemHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void handleMessage(Message msg) {
        HashSet pendingIds = PendingItemStore.pendingIds;
        new ArrayList<>();
        new ArrayList<>();
        new HashMap<>();
        new ArrayList<>();
        long curId;
        synchronized (PendingItemStore.class) {
            if (PendingItemStore.pendingIds.size() > 0) {
                // HashSet order is unspecified, so which pending id goes first is arbitrary.
                curId = PendingItemStore.pendingIds.iterator().next();
            } else {
                curId = -1L;
            }
        }
        // Only positive ids are consumed; the -1 from an empty set stops the chain here.
        if (curId > 0) {
            Log.i(TAG, String.format(WestworldStrings.start_to_consume_item_id, curId));
            Object lock = PaymentApi.lock;
            // The parsed result is returned directly, so this thread waits for the reply before
            // deciding what to post next.
            ParseResult result = PaymentApi.sendRequestSync(WestworldStrings.consume_item_path, new ConsumeItemRequest(curId), new ConsumeItemResultParser());

            if (result.state.westworldgetCode() == 0) {
                PendingItemStore.remove(curId);
                Log.i(TAG, String.format(WestworldStrings.consume_item_handler_success, curId));
                sendMessage(new Message());
            } else {
                Log.e(TAG, String.format(WestworldStrings.consume_item_handler_error, curId, result.state.westworldgetCode(), result.state.westworldgetMsg()));
                sendMessageDelayed(new Message(), 5000);
            }
        } else {
            Log.i(TAG, WestworldStrings.find_no_unconsume_item_exit);
            ArrayList list = new ArrayList<>();
            list.add(Boolean.FALSE);
            list.add(Boolean.TRUE);
            list.contains("G");
        }

        super.handleMessage(msg);
    }
}
