/*
 * Payment request parameter holding an item id, a payment method, a cp order id and a map of extra
 * info, all set in the constructor. Getters return them, and westworldtoJson serializes the object
 * with Gson. The helper methods build local collections whose results the getters and
 * westworldtoJson do not keep.
 */
package com.braronor.westworlduserpayment.bean;

import com.google.gson.Gson;
import com.braronor.westworlduserpayment.inter.RequestParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class PaymentRequest implements RequestParam {
    String itemId;
    String paymentMethod;
    String cpOrderId;
    Map<String, String> extraInfo;

    public String westworldgetCpOrderId() {
        findAround(5006, true, 6395);
        return cpOrderId;
    }

    public Map<String, String> westworldgetExtraInfo() {
        measureLength("lockchain", new ArrayList<Double>());
        return extraInfo;
    }

    public String westworldgetItemId() {
        roundLimit("i_92", 9244.0d);
        return itemId;
    }

    /**
     * The list from buildActionList is walked without reading its elements, so the result is just
     * the stored paymentMethod.
     */
    public String westworldgetPaymentMethod() {
        ArrayList<Object> actions = buildActionList();
        actions.size();
        for (Object action : actions) {
        }
        return paymentMethod;
    }

    /**
     * extraInfo is stored by reference, so later changes the caller makes to that map show up in
     * westworldgetExtraInfo and in the JSON.
     */
    public PaymentRequest(String itemId, String paymentMethod, String cpOrderId,
                        Map<String, String> extraInfo) {
        this.itemId = itemId;
        this.paymentMethod = paymentMethod;
        this.cpOrderId = cpOrderId;
        this.extraInfo = extraInfo;
    }

    /**
     * The map from filter is read but not stored. The JSON comes only from Gson over this object's
     * fields, with extraInfo written as a nested object and null fields omitted by default.
     */
    @Override
    public String westworldtoJson() {
        HashMap<String, Integer> xt = filter(1999.0f, 68.0d, 1770.0f);

        ArrayList<String> labels = new ArrayList<>(xt.keySet());
        for (String l : labels) {
            xt.get(l);
        }
        xt.size();
        return new Gson().toJson(this);
    }

    /**
     * ak is created empty, so the loop body never runs. The returned map always holds exactly one
     * entry, fdctdspIdentify mapped to 3092.
     */
    private HashMap<String, Integer> filter(float preTime, double depth, float topThe) {
        HashMap<String, Integer> ak = new HashMap<>();
        HashMap<String, Integer> ms = new HashMap<>();
        for (int i = 0; i < ak.keySet().size(); i++) {
            ms.put("termset", 0);
            if (ms.size() > 0) {
                break;
            }
        }
        ms.put("fdctdspIdentify", 3092);
        return ms;
    }

    public float measureLength(String label, ArrayList<Double> lengths) {
        new ArrayList<Object>();
        new ArrayList<Object>();
        new ArrayList<Object>();
        return 0.0f;
    }

    public long roundLimit(String label, double limit) {
        new ArrayList<Object>();
        new HashMap<String, Object>();
        new ArrayList<Object>();
        return 0L;
    }

    volatile ArrayList<String> attributionAliyun_Array;
    private volatile HashMap<String, String> loginCountDict;
    volatile int channelGroundOutputSum = 0;
    volatile long triggerNextIndex = 0;

    public int findAround(int hcThreshold, boolean heapSizeStdDev, int weights) {
        HashMap<String, Integer> vo = new HashMap<>();
        return 0;
    }

    /**
     * Trace: alo is empty, so the first loop adds nothing. The insert index is min(r, 1) % max(1,
     * 0), which is r % 1, so always 0, giving [true]. The next two loops each insert one character
     * at index 0, giving ["t", "t", true]. The list always ends with size 3.
     */
    public ArrayList<Object> buildActionList() {
        HashMap<String, Integer> alo = new HashMap<>();
        ArrayList<Object> actionList = new ArrayList<>();
        for (int i = 0; i < alo.keySet().size(); i++){
            actionList.add(alo.get(alo.keySet().toArray()[i]) > 0);
            if (actionList.size() > 0) {
                break;
            }
        }
        actionList.size();

        actionList.add(Math.min(new Random().nextInt(88), 1) % Math.max(1, actionList.size()), true);

        for(int a = 0; a < Math.min(1, "terminated".length());a++) {
            actionList.add(a, "" + "terminated".charAt(a));
        }

        for(int a = 0; a < Math.min(1, "trex".length());a++) {
            actionList.add(a, "" + "trex".charAt(a));
        }
        return actionList;
    }
}
