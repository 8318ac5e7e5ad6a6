/*
 * Fields of the ATTR_ON event: which attribution provider answered, and its result.
 */
package com.braronor.base;

import com.braronor.base.attribution.WestworldAttributionInfo;
import com.braronor.base.attribution.WestworldAttributionInterface;
import com.braronor.base.util.WestworldStrings;
import com.braronor.base.util.WestworldStringsNext;

import java.util.HashMap;

/**
 * Builds the flat string map of an attribution result. Three keys describe the provider through
 * the WestworldAttributionInterface getters, and seven keys copy fields of the
 * WestworldAttributionInfo. Both arguments are dereferenced, so a null one throws
 * NullPointerException.
 */
public final class AttributionChangeEvent extends HashMap<String, String> {
    public AttributionChangeEvent(WestworldAttributionInterface attr, WestworldAttributionInfo info) {
        put(WestworldStrings.attr_name, attr.getAttributionType());
        put(WestworldStrings.attr_version, attr.getAttributionVersion());
        put(WestworldStrings.attr_id, attr.getAttributionId());
        // The tracker keys come from WestworldStringsNext and the others from WestworldStrings.
        // The info's attrid and fbInstallReferrer are not put. HashMap accepts null values, so a
        // missing field becomes a null entry rather than being skipped.
        put(WestworldStringsNext.log_trackerToken, info.trackerToken);
        put(WestworldStringsNext.log_trackerName, info.trackerName);
        put(WestworldStrings.network, info.network);
        put(WestworldStrings.campaign, info.campaign);
        put(WestworldStrings.adgroup, info.adgroup);
        put(WestworldStrings.creative, info.creative);
        put(WestworldStrings.click_label, info.clickLabel);
    }
}
