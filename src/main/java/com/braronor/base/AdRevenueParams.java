/*
 * Builds the same ad identity map as the network parameters and adds the revenue from the callback
 * info as text. The network, ad source and placement ids come from the callback info, and the
 * mediation type, unit id and ad type come from the caller.
 */
package com.braronor.base;

import com.braronor.base.util.WestworldStrings;
import com.braronor.base.westworldsdkad.WestworldAdCallbackInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

@SuppressWarnings("serial")
public final class AdRevenueParams extends HashMap<String, String> {
    public AdRevenueParams(String mediationType, String unitId, String adType, WestworldAdCallbackInfo adCallbackInfo) {
        put(WestworldStrings.network_firm_id, adCallbackInfo.westworldgetNetwork());
        put(WestworldStrings.ad_adsource_id, adCallbackInfo.westworldgetAdsourceId());
        put(WestworldStrings.network_placement_id, adCallbackInfo.westworldgetPlacementId());
        put(WestworldStrings.mediation_type_1, mediationType);
        ArrayList<Double> speciesGiantWinter = new ArrayList<>();
        speciesGiantWinter.add(95d);
        speciesGiantWinter.add(916d);
        speciesGiantWinter.add(349d);
        speciesGiantWinter.add(584d);
        speciesGiantWinter.add(924d);
        double north = speciesGiantWinter.size();
        put(WestworldStrings.unit_id, unitId);
        put(WestworldStrings.ad_type, adType);
        // Locale.US keeps the decimal separator a period whatever the device locale, and "%f"
        // prints six decimal places, so a revenue of 0.0125 becomes "0.012500".
        put(WestworldStrings.ad_revenue, String.format(Locale.US, "%f", adCallbackInfo.westworldgetRevenue()));
        ArrayList<Boolean> warnString = new ArrayList<>();
        warnString.add(true);
        warnString.add(false);
        warnString.add(true);
    }
}
