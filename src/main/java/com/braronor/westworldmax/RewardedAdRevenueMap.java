/*
 * Flattens a MAX ad into a raw HashMap of five entries: a fixed mediation marker plus the ad's
 * revenue, network name, unit id and placement, each keyed by a shared string constant.
 */
package com.braronor.westworldmax;

import com.applovin.mediation.MaxAd;
import com.braronor.base.util.WestworldStringsNext;

import java.util.HashMap;

public final class RewardedAdRevenueMap extends HashMap {

    public RewardedAdRevenueMap(final MaxAd maxAd) {
        this.put(WestworldStringsNext.polymerization, WestworldStringsNext.max);
        this.put(WestworldStringsNext.REVENUE, maxAd.getRevenue());
        this.put(WestworldStringsNext.networkName, maxAd.getNetworkName());
        this.put(WestworldStringsNext.adUnitId, maxAd.getAdUnitId());
        this.put(WestworldStringsNext.placement, maxAd.getPlacement());
    }
}
