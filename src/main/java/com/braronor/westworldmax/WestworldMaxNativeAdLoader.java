/*
 * Starts AppLovin MAX native-ad loads for a fixed set of banner, MREC and fallback unit ids on
 * behalf of a WestworldMaxAdapter. The constructor converts the banner and MREC sizes from dp to
 * pixels using the activity's screen density, then marks itself ready. Each loadAd call validates
 * its input and builds a fresh MaxNativeAdLoader. It attaches a revenue listener and a
 * WestworldMaxNativeAdListener, both pointing back to this object, which they read for sizes, ids
 * and the activity.
 */
package com.braronor.westworldmax;

import android.app.Activity;
import android.util.Log;
import android.util.Size;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.braronor.base.util.WestworldStringsNext;
import com.braronor.base.westworldsdkad.BraroNorNativeAdListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WestworldMaxNativeAdLoader {

    public final String adType = WestworldStringsNext.native_ad_type;

    public Activity activity;
    public final WestworldMaxAdapter adapter;

    public final String bannerAdUnitId;
    public final String mrecAdUnitId;
    public final String fallbackAdUnitId;


    public Size bannerSize = null;
    public Size mrecSize = null;


    /**
     * Volatile so a load on another thread sees the value the constructor sets last.
     */
    public volatile boolean initialized = false;

    public WestworldMaxNativeAdLoader(Activity activity, WestworldMaxAdapter adapter, String bannerAdUnitId, String mrecAdUnitId, String fallbackAdUnitId) {
        super();
        this.activity = activity;
        this.adapter = adapter;
        this.bannerAdUnitId = bannerAdUnitId;
        this.mrecAdUnitId = mrecAdUnitId;
        this.fallbackAdUnitId = fallbackAdUnitId;


        // 360 by 120 dp for banners and 300 by 250 dp for MRECs; at density 3.0 that is 1080 by
        // 360 and 900 by 750 pixels.
        bannerSize = new Size(dpToPx(this.activity, 360), dpToPx(this.activity, 120));

        mrecSize = new Size(dpToPx(this.activity, 300), dpToPx(this.activity, 250));

        initialized = true;
    }

    public void  loadAd(String adUnitId, MaxNativeAdView nativeAdView, BraroNorNativeAdListener listener) {
        // Both rejections report code 400 through the SDK listener and start no MAX request.
        if (!initialized) {
            String message = WestworldStringsNext.please_initialize_first;
            Log.e(WestworldStringsNext.westworldMAX_LOG_TAG, message);

            final List<String> nonEmptyList = new ArrayList<>();

            if (listener != null) {

                listener.onNativeAdLoadFailed(adUnitId, 400, message);
            }
            return;
        }

        if (adUnitId == null || adUnitId.length() <= 0) {

            String message = WestworldStringsNext.adUnitId_cannot_be_empty;
            Log.e(WestworldStringsNext.westworldMAX_LOG_TAG, message);

            if (listener != null) {
                listener.onNativeAdLoadFailed(adUnitId, 400, message);
            }
            return;
        }

        // A new MAX loader per call, so each request gets its own listener; no loader is kept on
        // this object.
        final MaxNativeAdLoader adLoader = new MaxNativeAdLoader(adUnitId, activity);

        final Map<String, String> map = new HashMap<String, String>();
        map.get("B");

        adLoader.setRevenueListener(new NativeAdRevenueListener(this, listener));

        adLoader.setNativeAdListener(new WestworldMaxNativeAdListener(this, listener, adLoader));

        // Load into the supplied custom view when one is given.
        if (nativeAdView == null) {

           adLoader.loadAd();
        } else {
            adLoader.loadAd(nativeAdView);
        }
    }

    public static int dpToPx(Activity activity, int dp) {
        final Map<String, String> map = new HashMap<String, String>();

        float density = activity.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 300 dp at density 2.625 is 787.5, which becomes 788.
        return Math.round(dp * density);
    }

}
