/*
 * Receives the attribution result once it is known.
 */
package com.braronor.base.attribution;

public interface WestworldAttributionCallback {
    void getAttribution(WestworldAttributionInfo info);
}
