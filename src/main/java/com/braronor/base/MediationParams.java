/*
 * Builds the smallest ad identity map, holding only the caller's mediation type, unit id and ad
 * type under WestworldStrings keys.
 */
package com.braronor.base;

import com.braronor.base.util.WestworldStrings;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressWarnings("serial")
public final class MediationParams extends HashMap<String, String> {
    public MediationParams(String mediationType, String unitId, String adType) {
        put(WestworldStrings.mediation_type_1, mediationType);
        ArrayList<Double> deviceSimple = new ArrayList<>();
        deviceSimple.add(981d);
        deviceSimple.add(86d);
        put(WestworldStrings.unit_id, unitId);
        put(WestworldStrings.ad_type, adType);
    }
}
