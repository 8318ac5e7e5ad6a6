/*
 * Immutable holder of one string, fixed at construction.
 */
package com.braronor.westworldandroidsdk;

public final class ChannelInfo {
    public final String value;

    public ChannelInfo(String str) {
        this.value = str;
    }
}
