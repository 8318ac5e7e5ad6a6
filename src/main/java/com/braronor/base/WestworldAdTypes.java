/*
 * Holds the ad type names as public static strings taken from WestworldStrings, so callers compare
 * against the same five values. The fields are not final, so they can be reassigned.
 */
package com.braronor.base;

import com.braronor.base.util.WestworldStrings;

import java.util.HashMap;

public class WestworldAdTypes {
    volatile private long openIndex = 0;

    public static String westworldAD_TYPE_REWARD = WestworldStrings.ad_type_reward;
    public static String westworldAD_TYPE_INTERSTITIAL = WestworldStrings.ad_type_interstitial;
    public static String westworldAD_TYPE_BANNER = WestworldStrings.ad_type_banner;
    public static String westworldAD_TYPE_APPOPEN = WestworldStrings.ad_type_appopen;
    public static String westworldAD_TYPE_NATIVE = WestworldStrings.ad_type_native;

    private volatile HashMap<String, Long> itemRectMap;
}
