/*
 * Stand-in for Adjust's com.adjust.sdk.OnAttributionChangedListener.
 */
package com.adjust.sdk;

public interface OnAttributionChangedListener {
    void onAttributionChanged(AdjustAttribution attribution);
}
