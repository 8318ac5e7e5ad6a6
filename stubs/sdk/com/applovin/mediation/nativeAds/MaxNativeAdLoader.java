/*
 * Stand-in for AppLovin MAX's com.applovin.mediation.nativeAds.MaxNativeAdLoader: loadAd reports
 * loaded (into the given view, or a new MaxNativeAdView) and revenue paid on the main looper.
 */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.StandInMaxAd;

public class MaxNativeAdLoader {
    private final StandInMaxAd ad;
    private final Context context;
    private MaxAdRevenueListener revenueListener;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        ad = new StandInMaxAd(adUnitId, MaxAdFormat.NATIVE);
        this.context = context;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loadAd(null);
    }

    /**
     * Always succeeds on the main looper; never calls onNativeAdLoadFailed, which the SDK's loader
     * can.
     */
    public void loadAd(MaxNativeAdView nativeAdView) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onNativeAdLoaded(nativeAdView != null ? nativeAdView : new MaxNativeAdView(context), ad);
            revenueListener.onAdRevenuePaid(ad);
        });
    }
}
