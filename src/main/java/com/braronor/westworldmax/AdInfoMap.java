/*
 * Builds a raw HashMap from a MAX ad under fixed WestworldStringsNext keys, tagging it with the
 * max constant and copying revenue, network name, ad unit id and placement from the ad.
 */
package com.braronor.westworldmax;

import com.applovin.mediation.MaxAd;
import com.braronor.base.util.WestworldStringsNext;

import java.util.HashMap;

// Info of a MAX ad (revenue, network, ad unit, placement) as a map.

public final class AdInfoMap extends HashMap {


    /**
     * Values are stored as the ad returns them, so revenue is kept as a boxed Double.
     */
    public AdInfoMap(MaxAd ad) {
        put(WestworldStringsNext.polymerization, WestworldStringsNext.max);
        put(WestworldStringsNext.REVENUE, ad.getRevenue());

        HashMap uselessMap = new HashMap();
        uselessMap.put("lightness", 47);
        uselessMap.put("zeroes", 530);
        uselessMap.put("logic", 676);
        int uselessSize = uselessMap.size();

        put(WestworldStringsNext.networkName, ad.getNetworkName());
        put(WestworldStringsNext.adUnitId, ad.getAdUnitId());
        put(WestworldStringsNext.placement, ad.getPlacement());
    }
}
