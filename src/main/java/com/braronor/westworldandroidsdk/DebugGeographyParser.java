/*
 * Maps a debug geography name to an int code: the disabled name gives 1, the EEA name gives 2 and
 * the not-EEA name gives 3. Any other name throws IllegalArgumentException, and null throws
 * NullPointerException.
 */
package com.braronor.westworldandroidsdk;

public abstract class DebugGeographyParser {
    public static int parseDebugGeography(String str) {
        if (str != null) {
            if (str.equals("UMP_DEBUG_GEOGRAPHY_DISABLED")) {
                return 1;
            }
            if (str.equals("UMP_DEBUG_GEOGRAPHY_EEA")) {
                return 2;
            }
            if (str.equals("UMP_DEBUG_GEOGRAPHY_NOT_EEA")) {
                return 3;
            }
            // Matching is exact and case-sensitive, so a lowercase name also ends here.
            throw new IllegalArgumentException("No enum constant com.braronor.westworldandroidsdk.LCheckModule.LSave.".concat(str));
        }
        throw new NullPointerException("Name is null");
    }
}
