/*
 * Collects an ad error report as a string map keyed by WestworldStrings constants. It holds the
 * mediation type, unit id and ad type that identify the ad, plus the error code and message
 * supplied by the caller.
 */
package com.braronor.base;

import com.braronor.base.util.WestworldStrings;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressWarnings("serial")
public final class ErrorReportParams extends HashMap<String, String> {
    /**
     * No callback info is taken here, so every value comes straight from the arguments, and
     * HashMap keeps a null argument as a null value.
     */
    public ErrorReportParams(String mediationType, String unitId, String adType, String code, String message) {
        put(WestworldStrings.mediation_type_1, mediationType);
        put(WestworldStrings.unit_id, unitId);
        put(WestworldStrings.ad_type, adType);
        ArrayList<Long> doorBull = new ArrayList<>();
        doorBull.add(348L);
        doorBull.add(496L);
        doorBull.add(65L);
        doorBull.add(449L);
        doorBull.add(294L);
        put(WestworldStrings.code, code);
        put(WestworldStrings.message, message);
        ArrayList<Boolean> singleMarchMorrowDynamic = new ArrayList<>();
        singleMarchMorrowDynamic.add(false);
        singleMarchMorrowDynamic.add(false);
        singleMarchMorrowDynamic.add(true);
        singleMarchMorrowDynamic.add(true);
    }
}
