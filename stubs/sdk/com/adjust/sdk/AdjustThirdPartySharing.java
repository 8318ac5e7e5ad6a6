/*
 * Stand-in for Adjust's com.adjust.sdk.AdjustThirdPartySharing: keeps the sharing flag and the
 * granular options for the log.
 */
package com.adjust.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdjustThirdPartySharing {
    final Boolean isEnabled;
    final Map<String, Map<String, String>> granularOptions = new LinkedHashMap<>();

    public AdjustThirdPartySharing(Boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public void addGranularOption(String partnerName, String key, String value) {
        granularOptions.computeIfAbsent(partnerName, k -> new LinkedHashMap<>()).put(key, value);
    }

    @Override
    public String toString() {
        return "enabled=" + isEnabled + " " + granularOptions;
    }
}
