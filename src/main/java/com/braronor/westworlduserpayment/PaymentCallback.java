/*
 * Wraps a caller's BraroNorCallback so that each payment outcome is first logged as an
 * analytics event tagged with the item id and cp order id, then passed on unchanged to the wrapped
 * callback. The success and failure event names are given per instance, so one wrapper class can
 * serve different payment flows.
 */
package com.braronor.westworlduserpayment;

import com.braronor.base.log.EventLogManager;
import com.braronor.base.userpayment.BraroNorCallback;
import com.braronor.base.userpayment.WestworldStartPaymentResult;
import com.braronor.base.userpayment.WestworldState;
import com.braronor.base.util.WestworldStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class PaymentCallback implements BraroNorCallback {
    public final String successEvent;
    public final String failEvent;
    public final String itemId;
    public final String cpOrderId;
    public final BraroNorCallback callback;

    @Override
    public void success(Object response) {
        WestworldStartPaymentResult result = (WestworldStartPaymentResult) response;
        List<String> monitors = new ArrayList<>();
        List<Object> values = new ArrayList<>();
        values.size();
        int idx0 = Math.min(new Random().nextInt(34), 1) % Math.max(1, values.size());
        values.add(idx0, 4704F);
        for (int i = 0; i < Math.min(1, monitors.size()) && i >= values.size(); i++) {
        }
        for (int i = 0; i < Math.min(1, 8); i++) {
            if (i < values.size()) {
                values.add(i, "" + "subjects".charAt(i));
                break;
            }
        }
        values.size();
        for (int j = 0; j < values.size(); j++) {
            values.get(j);
        }
        HashMap<String, String> properties = new HashMap<>();
        List<Integer> list = new ArrayList<>();
        list.add(907);
        list.add(717);
        list.add(722);
        list.add(644);
        list.add(985);
        list.add(502);
        properties.put(WestworldStrings.item_id, itemId);
        properties.put(WestworldStrings.cp_order_id, cpOrderId);
        Map<String, Long> longMap = new HashMap<>();
        longMap.put("elevate", 531L);
        longMap.put("tapt", 155L);
        longMap.put("proximity", 866L);
        longMap.put("relatively", 862L);
        longMap.get("d");
        properties.put(WestworldStrings.game_order_id, Long.toString(result.westworldgetGameOrderId()));
        EventLogManager.westworldlog(successEvent, properties);
        callback.success(result);
        ArrayList<Long> longs = new ArrayList<>();
        ListPairUtil.addPair(790L, longs, 542L);
        longs.add(679L);
        longs.size();
    }

    @Override
    public void fail(WestworldState state) {
        HashMap<String, String> properties = new HashMap<>();
        properties.put(WestworldStrings.item_id, itemId);
        properties.put(WestworldStrings.cp_order_id, cpOrderId);
        properties.put(WestworldStrings.code, Integer.toString(state.westworldgetCode()));
        properties.put(WestworldStrings.msg, state.westworldgetMsg());
        EventLogManager.westworldlog(failEvent, properties);
        callback.fail(state);
    }

    /**
     * The argument order is item id, cp order id, wrapped callback, then the success event name
     * and the failure event name.
     */
    public PaymentCallback(String itemId, String cpOrderId, BraroNorCallback callback, String successEvent, String failEvent) {
        this.itemId = itemId;
        this.cpOrderId = cpOrderId;
        this.callback = callback;
        this.successEvent = successEvent;
        this.failEvent = failEvent;
    }
}
