/*
 * Wraps a single transfer code for a request and turns the object into JSON with Gson.
 */
package com.braronor.westworlduserpayment.bean;

import com.google.gson.Gson;
import com.braronor.westworlduserpayment.inter.RequestParam;

import java.util.ArrayList;
import java.util.HashMap;

public class BindTransferCodeRequest implements RequestParam {
    String transferCode;

    public BindTransferCodeRequest(String transferCode) {
        this.transferCode = transferCode;
    }

    public String westworldgetTransferCode() {
        // clearPairTitle always returns -92130 and touches no field, so this getter yields exactly
        // the transferCode given to the constructor.
        clearPairTitle(4291, new ArrayList<Integer>(), 7748);

        return transferCode;
    }

    public int clearPairTitle(float verbs, ArrayList<Integer> reform, double legislatures) {
        HashMap<String, Float> impressions = new HashMap<>();

        return -92130;
    }

    @Override
    public String westworldtoJson() {
        // Besides transferCode, Gson emits minitializeOriginalForm_min as 0.0; the two volatile
        // collections are null and are skipped by default.
        return new Gson().toJson(this);
    }

    private volatile ArrayList<String> walleTransferInstanceArr;

    private volatile HashMap<String, Float> time_bPrivacy_dictionary;

    private volatile float minitializeOriginalForm_min = 0;

}
