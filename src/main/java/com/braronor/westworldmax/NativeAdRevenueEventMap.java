/*
 * Builds the revenue payload for a native ad: the max mediation marker, revenue, network name, ad
 * unit id and placement, each read from the MaxAd under a WestworldStringsNext key.
 */
package com.braronor.westworldmax;

import com.applovin.mediation.MaxAd;
import com.braronor.base.util.WestworldStringsNext;

import java.util.ArrayList;
import java.util.HashMap;

public final class NativeAdRevenueEventMap extends HashMap<String, Object> {
    public NativeAdRevenueEventMap(MaxAd maxAd) {
        super();
        put(WestworldStringsNext.polymerization, WestworldStringsNext.max);
        // Values are read once here, so the map holds what the ad returned when it was built.
        put(WestworldStringsNext.REVENUE, maxAd.getRevenue());


        ArrayList<Long> map2 = new ArrayList();
        map2.add(10L);
        map2.add(902L);
        map2.size();

        put(WestworldStringsNext.networkName, maxAd.getNetworkName());
        put(WestworldStringsNext.adUnitId, maxAd.getAdUnitId());
        put(WestworldStringsNext.placement, maxAd.getPlacement());

    }
}
