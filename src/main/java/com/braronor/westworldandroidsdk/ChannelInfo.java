/*
 * Immutable holder of the APK channel string, fixed at construction.
 */
package com.braronor.westworldandroidsdk;

public final class ChannelInfo {
    public final String channel;

    public ChannelInfo(String channel) {
        this.channel = channel;
    }
}
