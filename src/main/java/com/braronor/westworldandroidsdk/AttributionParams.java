/*
 * Copies the tracker token, tracker name, network, campaign and ad group from an attribution info
 * object into a string-keyed map. Field values are stored as they are, nulls included, and a null
 * info object throws.
 */
package com.braronor.westworldandroidsdk;

import com.braronor.base.attribution.WestworldAttributionInfo;
import com.braronor.base.util.WestworldStrings;
import com.braronor.base.util.WestworldStringsNext;

import java.util.HashMap;

public final class AttributionParams extends HashMap {
    public AttributionParams(WestworldAttributionInfo attributionInfo) {
        put(WestworldStringsNext.log_trackerToken, attributionInfo.trackerToken);
        put(WestworldStringsNext.log_trackerName, attributionInfo.trackerName);
        put(WestworldStrings.network, attributionInfo.network);
        put(WestworldStrings.campaign, attributionInfo.campaign);
        put(WestworldStrings.adgroup, attributionInfo.adgroup);
    }
}
