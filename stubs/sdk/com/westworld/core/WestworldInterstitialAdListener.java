/*
 * Stand-in for the web-ad SDK's listener com.westworld.core.WestworldInterstitialAdListener; the
 * project implements it with a java.lang.reflect.Proxy (westworldandroidsdk/WestworldProFactory).
 */
package com.westworld.core;

import java.util.Map;

public interface WestworldInterstitialAdListener {
    void onInterstitialAdLoaded(Map<String, Object> params);

    void onInterstitialAdLoadFailed(Map<String, Object> params);

    void onInterstitialAdPlayStart(Map<String, Object> params);

    void onInterstitialAdPlayFailed(Map<String, Object> params);

    void onInterstitialAdClose(Map<String, Object> params);
}
