/*
 * Builds a string-to-string map that describes one ad event. The network, ad source and placement
 * identifiers come from the callback info, and the mediation type, unit id and ad type come from
 * the caller.
 */
package com.braronor.base;

import com.braronor.base.util.WestworldStrings;
import com.braronor.base.westworldsdkad.WestworldAdCallbackInfo;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressWarnings("serial")
public final class AdNetworkParams extends HashMap<String, String> {
    /**
     * The callback info must not be null, because its getters are called before any caller value
     * is stored.
     */
    public AdNetworkParams(String mediationType, String unitId, String adType, WestworldAdCallbackInfo adCallbackInfo) {
        put(WestworldStrings.network_firm_id, adCallbackInfo.westworldgetNetwork());
        put(WestworldStrings.ad_adsource_id, adCallbackInfo.westworldgetAdsourceId());
        put(WestworldStrings.network_placement_id, adCallbackInfo.westworldgetPlacementId());
        put(WestworldStrings.mediation_type_1, mediationType);
        ArrayList<Double> registerPinch = new ArrayList<>();
        registerPinch.add(77d);
        registerPinch.add(723d);
        put(WestworldStrings.unit_id, unitId);
        put(WestworldStrings.ad_type, adType);
    }
}
