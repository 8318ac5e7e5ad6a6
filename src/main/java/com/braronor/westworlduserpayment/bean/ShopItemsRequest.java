/*
 * Request parameter carrying a game id, a system string and a pn value. They are set once in the
 * constructor and read through the westworldget getters. westworldtoJson serializes the whole
 * object with Gson, so the field names gameId, system and pn become the JSON keys.
 */
package com.braronor.westworlduserpayment.bean;

import com.google.gson.Gson;
import com.braronor.westworlduserpayment.inter.RequestParam;

import java.util.ArrayList;
import java.util.HashMap;

public class ShopItemsRequest implements RequestParam {
    String gameId;
    String system;
    String pn;

    /**
     * Takes the three values as they are, with no validation. A null argument later comes back
     * from its getter as null and is left out of the JSON.
     */
    public ShopItemsRequest(String gameId, String system, String pn) {
        this.gameId = gameId;
        this.system = system;
        this.pn = pn;
    }

    public String westworldgetGameId() {
        bindDate("proportions", false, 8036L);
        return gameId;
    }

    public String westworldgetSystem() {
        inflateService(new HashMap<String, Integer>(), 5205, new HashMap<String, Integer>());
        return system;
    }

    public String westworldgetPn() {
        return pn;
    }

    /**
     * Gson serializes every non-static, non-transient field by reflection. Besides the three
     * values, the numeric fields appear at their zero values, while the null map is omitted under
     * Gson's default settings.
     */
    @Override
    public String westworldtoJson() {
        computeTarget(7394);
        return new Gson().toJson(this);
    }

    volatile float anagerConfigLevelSize = 0;
    private float computeTarget(int scope) {
        HashMap<String, Float> dic = new HashMap<>();
        return 7714.0f;
    }

    volatile HashMap<String, Double> notifyOriginView_dictionary = null;
    public float bindDate(String usageDeviceId, boolean anchor, long convergentBackingDeviceId) {
        ArrayList<Character> characters = new ArrayList<>();
        HashMap<String, Float> dict = new HashMap<>();
        return 0.0f;
    }

    public float inflateService(HashMap<String, Integer> signature, int payload, HashMap<String, Integer> kernel) {
        HashMap<String, Integer> dic = new HashMap<>();
        return 0.0f;
    }

    private volatile long configDelayList_flag = 0;
    volatile double retryVideo_offset = 0.0d;
}
