/*
 * One key and value of the online config.
 */
package com.braronor.base.other;

/**
 * Immutable key and value of one online config entry. Both are stored exactly as given, including
 * null.
 */
public class WestworldOnlineParamPair {
    private final String key;
    private final String value;

    public WestworldOnlineParamPair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String westworldgetKey() {
        return key;
    }

    public String westworldgetValue() {
        return value;
    }
}
