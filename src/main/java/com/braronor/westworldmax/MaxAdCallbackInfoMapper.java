/*
 * Converts a MAX ad into the SDK's callback record of revenue, network name, placement and ad unit
 * id. A null placement is replaced with an empty string, so receivers never get null there.
 */
package com.braronor.westworldmax;

import com.applovin.mediation.MaxAd;
import com.braronor.base.westworldsdkad.WestworldAdCallbackInfo;

public abstract class MaxAdCallbackInfoMapper {


    public static WestworldAdCallbackInfo toCallbackInfo(MaxAd maxAd) {
        String networkName = maxAd.getNetworkName();
        String placement = maxAd.getPlacement();
        if (placement == null) {
            placement = "";
        }
        String adUnitId = maxAd.getAdUnitId();

        return new WestworldAdCallbackInfo(maxAd.getRevenue(), networkName, placement, adUnitId);
    }

}
