/*
 * Stand-in for the web-ad SDK's listener com.westworld.core.WestworldWebAdListener; the project
 * implements it with a java.lang.reflect.Proxy (westworldandroidsdk/WestworldProFactory).
 */
package com.westworld.core;

public interface WestworldWebAdListener {
    void onWebAdLoaded();

    void onWebAdLoadFailed(String msg);

    void onWebAdPlayStart();

    void onWebAdPlayFailed(String msg);

    void onReward(String reward);

    void onWebAdClose();
}
