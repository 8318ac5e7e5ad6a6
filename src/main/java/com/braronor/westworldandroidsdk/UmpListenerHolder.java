/*
 * Wraps a GoogleUMPListener so it can be passed where a ConsentTarget is expected.
 */
package com.braronor.westworldandroidsdk;

public final class UmpListenerHolder implements ConsentTarget {
    public final WestworldAndroidSDK.GoogleUMPListener listener;

    public UmpListenerHolder(WestworldAndroidSDK.GoogleUMPListener listener) {
        this.listener = listener;
    }
}
