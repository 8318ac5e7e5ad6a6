/*
 * Puts the first argument under WestworldStringsNext.ev_n and the second under ov_j, for raw event
 * logging.
 */
package com.braronor.westworldandroidsdk;

import com.braronor.base.util.WestworldStringsNext;

import java.util.HashMap;

public final class OriginJsonParams extends HashMap {
    public OriginJsonParams(String eventName, String originalJson) {
        super();
        this.put(WestworldStringsNext.ev_n, eventName);
        this.put(WestworldStringsNext.ov_j, originalJson);
    }
}
