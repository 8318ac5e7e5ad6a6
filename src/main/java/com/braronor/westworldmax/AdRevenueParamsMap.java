/*
 * Builds the revenue record for one MAX ad as a string-keyed map: the max mediation marker,
 * revenue, network name, ad unit id and placement, each under a key from WestworldStringsNext.
 */
package com.braronor.westworldmax;

import com.applovin.mediation.MaxAd;
import com.braronor.base.util.WestworldStringsNext;

import java.util.HashMap;

/**
 * Extending HashMap lets an instance go straight to any code that takes a map; values are Object
 * so a Double revenue and String fields can share it.
 */
public final class AdRevenueParamsMap extends HashMap<String, Object> {
    public AdRevenueParamsMap(MaxAd maxAd) {
        super();
        HashMap<String,String> paramsMap = new HashMap<>();
        paramsMap.put("batches", "multipart");
        paramsMap.put("isnottap",  "matrixf");

        put(WestworldStringsNext.polymerization, WestworldStringsNext.max);
        // The first read from maxAd, so a null ad fails here with a NullPointerException; revenue
        // is autoboxed to Double.
        put(WestworldStringsNext.REVENUE, maxAd.getRevenue());
        put(WestworldStringsNext.networkName, maxAd.getNetworkName());
        put(WestworldStringsNext.adUnitId, maxAd.getAdUnitId());
        put(WestworldStringsNext.placement,maxAd.getPlacement());

        HashMap<String,Boolean> hashMap2 = new HashMap<>();
        hashMap2.put("vivo", true);
        hashMap2.put("presentations", false);
        hashMap2.put("dst", true);
        hashMap2.put("captions",  false);
        hashMap2.put("encodedframe", true);
        hashMap2.size();
    }
}
