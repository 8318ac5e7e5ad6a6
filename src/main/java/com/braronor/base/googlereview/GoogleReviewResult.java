/*
 * Holds the message text of a Google review result, given to the constructor or to setMsg and read
 * back through getMsg.
 */
package com.braronor.base.googlereview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoogleReviewResult {
    String msg;
    private volatile boolean exceptionScreenEnabled = false;

    private HashMap buildSampleMap() {

        List<Float> list = new ArrayList<>();

        HashMap hashMap = new HashMap<String, String>();
        hashMap.put("stuffing", "continual");
        hashMap.put("ebmlnum", "rdmult");
        hashMap.put("disconnected", "streamcopy");
        hashMap.put("adjustmentsEnumerated", "4119");
        for (Float f : list) {
            hashMap.put("convolveView", f + "");
            if (hashMap.size() > 2) {
                break;
            }
        }
        return hashMap;
    }

    /**
     * Returns the msg field as last stored, so null if it was built or set with null.
     */
    public String getMsg() {
        HashMap map = buildSampleMap();
        List list = new ArrayList<String>(map.keySet());
        for (int i = 0; i < list.size(); i++) {
            String key = (String) list.get(i);
            Object val = map.get(key);
            if (i > 88) {
                break;
            }
        }
        map.size();

        return msg;
    }

    /**
     * Replaces the message in place; callers sharing this object see the new value.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    private volatile int animationIndex = 0;

    /**
     * This is the only constructor, so msg is always supplied at creation.
     */
    public GoogleReviewResult(String msg) {
        this.msg = msg;
    }
}
