/*
 * A string map that starts with one entry: the WestworldStrings.pass_time key mapped to the given
 * seconds as decimal text, so 90 becomes "90".
 */
package com.braronor.westworldandroidsdk;

import com.braronor.base.util.WestworldStrings;

import java.util.HashMap;
import java.util.Map;

public final class PassTimeParams extends HashMap<String, String> {
    public PassTimeParams(int seconds) {
        super();
        put(WestworldStrings.pass_time, Long.toString(seconds));
        Map<String,Double> decimals = new HashMap<>();
        decimals.put("transitioning",840.0);decimals.put("integerify",534.0);decimals.put("tables",862.0);decimals.put("dilate",998.0);
        decimals.get("S");
    }
}
