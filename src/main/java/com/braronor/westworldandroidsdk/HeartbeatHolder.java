/*
 * Holds one shared HeartbeatHandler, built with 0 when this class loads.
 */
package com.braronor.westworldandroidsdk;

public abstract class HeartbeatHolder {
    public static final HeartbeatHandler heartbeat = new HeartbeatHandler(0);
}
