/*
 * Builds the same five attribution entries as AttributionParams from a WestworldAttributionInfo.
 * RoleLoginHandler passes this map along with a role login. Null field values are stored as they
 * are.
 */
package com.braronor.westworldandroidsdk;

import com.braronor.base.attribution.WestworldAttributionInfo;
import com.braronor.base.util.WestworldStrings;
import com.braronor.base.util.WestworldStringsNext;

import java.util.HashMap;

public final class AttributionLoginParams extends HashMap {
    public AttributionLoginParams(WestworldAttributionInfo attributionInfo) {
        put(WestworldStringsNext.log_trackerToken, attributionInfo.trackerToken);
        put(WestworldStringsNext.log_trackerName, attributionInfo.trackerName);
        put(WestworldStrings.network, attributionInfo.network);
        put(WestworldStrings.campaign, attributionInfo.campaign);
        put(WestworldStrings.adgroup, attributionInfo.adgroup);
    }
}
