/*
 * Stand-in for the web-ad SDK com.westworld.core.WestworldApi, called by reflection from
 * westworldandroidsdk/WestworldProFactory. doInit loads the web ad and the interstitial; each
 * call reports to the listeners on the main looper.
 */
package com.westworld.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Callbacks are posted to the main looper and run after the call returns. ready turns true only
 * inside the posted doInit work, which calls both listeners, so both must be set by then; show
 * calls whose work runs earlier report failure.
 */
public class WestworldApi {
    private static WestworldWebAdListener webAdListener;
    private static WestworldInterstitialAdListener interstitialListener;
    private static boolean ready;

    public static void setWebAdListener(WestworldWebAdListener listener) {
        webAdListener = listener;
    }

    public static void setWestworldInterstitialListener(WestworldInterstitialAdListener listener) {
        interstitialListener = listener;
    }

    public static void doInit(Activity activity, String url, String network, String campaign) {
        post(() -> {
            ready = true;
            webAdListener.onWebAdLoaded();
            interstitialListener.onInterstitialAdLoaded(params());
        });
    }

    public static boolean isReady() {
        return ready;
    }

    public static void showUrl() {
        post(() -> {
            if (!ready) {
                webAdListener.onWebAdPlayFailed("not ready");
                return;
            }
            webAdListener.onWebAdPlayStart();
            webAdListener.onReward("reward");
            webAdListener.onWebAdClose();
        });
    }

    public static boolean enableInterstitialAd() {
        return interstitialListener != null;
    }

    public static boolean isReadyInterstitialAd() {
        return ready;
    }

    public static void showInterstitialAd() {
        post(() -> {
            Map<String, Object> params = params();
            if (!ready) {
                params.put("errorCode", -1);
                params.put("errorMsg", "not ready");
                interstitialListener.onInterstitialAdPlayFailed(params);
                return;
            }
            interstitialListener.onInterstitialAdPlayStart(params);
            interstitialListener.onInterstitialAdClose(params);
        });
    }

    private static Map<String, Object> params() {
        Map<String, Object> params = new HashMap<>();
        params.put("adType", "interstitial");
        params.put("adUnitId", "web");
        params.put("network", "web");
        return params;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
