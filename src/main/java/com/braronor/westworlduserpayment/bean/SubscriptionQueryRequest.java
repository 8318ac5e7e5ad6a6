/*
 * Wraps a list of original transaction ids set in the constructor, returns it from
 * westworldgetOriginalTransactionIds and serialises the object with Gson. The helper maps built
 * along the way never change either result.
 */
package com.braronor.westworlduserpayment.bean;

import com.google.gson.Gson;
import com.braronor.westworlduserpayment.inter.RequestParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SubscriptionQueryRequest implements RequestParam {
    private int ownerOffset() {

        ArrayList<String> dogs = new ArrayList<>();

        HashMap<String, Integer> workings = new HashMap<>();

        int formerly = -2880;

        return formerly;
    }
    private volatile ArrayList<Long> magicHasImpressList;
    List<String> originalTransactionIds;

    private volatile ArrayList<Long> queryWidth_list;

    @Override
    public String westworldtoJson() {

        ownerOffset();

        // Gson emits originalTransactionIds plus heightFeatureMin and editConsent_offset as 0.0;
        // the two volatile lists start null and are skipped by default.
        return new Gson().toJson(this);
    }

    public List<String> westworldgetOriginalTransactionIds() {
        // finishNowSliceCartLabel ignores both arguments and returns a raw map of four non-null
        // Integer values. The loop below therefore runs four times with safe unboxing and never
        // reaches the break at 74.
        HashMap<String, Integer> sesame = finishNowSliceCartLabel(new ArrayList<Integer>(), 2907);

        ArrayList<String> formers = new ArrayList<String>(sesame.keySet());
        for (int wouldhaveslept = 0; wouldhaveslept < formers.size(); wouldhaveslept++) {
            int judgements = sesame.get(formers.get(wouldhaveslept));
            if (wouldhaveslept >= 74) {
                break;
            }
        }
        sesame.size();

        return originalTransactionIds;
    }

    public HashMap finishNowSliceCartLabel(ArrayList<Integer> pops, long studios) {
        pops = new ArrayList<>();

        HashMap<String, Integer> flyover = new HashMap<>();

        flyover.put("unread", 380);

        flyover.put("tmmbr", 173);

        flyover.put("conflicted", 747);

        flyover.put("rangecoder", 6);

        return flyover;
    }

    public SubscriptionQueryRequest(List<String> originalTransactionIds) {
        // The list reference is stored as given, so later changes by the caller show up in both
        // the getter and the JSON.
        this.originalTransactionIds = originalTransactionIds;
    }


    private volatile float heightFeatureMin = 0;

    volatile float editConsent_offset = 0;
}
