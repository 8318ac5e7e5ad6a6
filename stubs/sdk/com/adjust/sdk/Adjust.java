/*
 * Stand-in for Adjust's com.adjust.sdk.Adjust: initSdk keeps the config and reports one organic
 * attribution to its listener on the main looper; getAdid answers an id made once per install and
 * kept in SharedPreferences; lifecycle and tracking calls are logged.
 */
package com.adjust.sdk;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.UUID;

public class Adjust {
    private static final String TAG = "Adjust";
    private static AdjustConfig config;

    public static void initSdk(AdjustConfig adjustConfig) {
        config = adjustConfig;
        Log.d(TAG, "initSdk " + adjustConfig.appToken + " " + adjustConfig.environment + " " + adjustConfig.externalDeviceId);
        OnAttributionChangedListener listener = adjustConfig.attributionListener;
        if (listener != null) {
            AdjustAttribution attribution = new AdjustAttribution();
            attribution.trackerName = "Organic";
            attribution.network = "Organic";
            new Handler(Looper.getMainLooper()).post(() -> listener.onAttributionChanged(attribution));
        }
    }

    public static void getAdid(OnAdidReadListener listener) {
        SharedPreferences preferences = config.context.getSharedPreferences("adjust_stand_in", 0);
        String adid = preferences.getString("adid", null);
        if (adid == null) {
            adid = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("adid", adid).apply();
        }
        String answer = adid;
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdidRead(answer));
    }

    public static void onResume() {
        Log.d(TAG, "onResume");
    }

    public static void onPause() {
        Log.d(TAG, "onPause");
    }

    public static void trackEvent(AdjustEvent event) {
        Log.d(TAG, "trackEvent " + event);
    }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
        Log.d(TAG, "trackAdRevenue " + adRevenue);
    }

    public static void trackThirdPartySharing(AdjustThirdPartySharing thirdPartySharing) {
        Log.d(TAG, "trackThirdPartySharing " + thirdPartySharing);
    }
}
