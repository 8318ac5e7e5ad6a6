/*
 * Builds the revenue payload for a paid interstitial ad: the max mediation marker, revenue,
 * network name, ad unit id and placement, each read from the MaxAd under a WestworldStringsNext
 * key.
 */
package com.braronor.westworldmax;

import com.applovin.mediation.MaxAd;
import com.braronor.base.util.WestworldStringsNext;

import java.util.ArrayList;
import java.util.HashMap;

public final class AdRevenueEventMap extends HashMap<String, Object> {
    public AdRevenueEventMap(MaxAd maxAd) {
        super();
        put(WestworldStringsNext.polymerization, WestworldStringsNext.max);
        // Revenue is autoboxed to Double; the map's Object values let it sit beside the String
        // fields that follow.
        put(WestworldStringsNext.REVENUE, maxAd.getRevenue());

        ArrayList<Boolean> map2 = new ArrayList();
        map2.add(false);
        map2.add(true);
        map2.add(true);
        map2.add(true);
        map2.add(false);
        map2.add(true);


        put(WestworldStringsNext.networkName, maxAd.getNetworkName());
        put(WestworldStringsNext.adUnitId, maxAd.getAdUnitId());
        put(WestworldStringsNext.placement, maxAd.getPlacement());


        ArrayList<String> map3 = new ArrayList();
        map3.add("cbsnid");
        map3.add("fcmul");
        map3.add("tess");
        map3.add("alarm");
        map3.size();
    }
}
