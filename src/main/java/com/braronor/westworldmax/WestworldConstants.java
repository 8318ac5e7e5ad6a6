/*
 * Shared constants for the AppLovin MAX adapter: a log tag, the platform name, four banner
 * position codes and a default key, plus two volatile instance fields.
 */
package com.braronor.westworldmax;

import java.util.ArrayList;

public class WestworldConstants {
    public static final String westworldMAX_LOG_TAG = "WestworldMax";

    public static final String westworldAD_PLATFORM = "appLovin";

    /**
     * Position codes run 0 to 3; the SAFE variants are codes of their own, not flags added to top
     * or bottom.
     */
    public static final int westworldBANNER_TOP = 0;

    public static final int westworldBANNER_BOTTOM = 1;

    public static final int westworldBANNER_TOP_SAFE = 2;

    public static final int westworldBANNER_BOTTOM_SAFE = 3;

    public static final String westworldDEFAULT_STR = "default";

    volatile ArrayList<String> hashAttributeArr;

    volatile float extraPlatformPadding = 0.0f;
}
