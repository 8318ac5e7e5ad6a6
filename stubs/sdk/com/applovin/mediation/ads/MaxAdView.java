/*
 * Stand-in for AppLovin MAX's com.applovin.mediation.ads.MaxAdView: an empty FrameLayout whose
 * loadAd reports loaded and revenue paid on the main looper (to a listener still set then); made
 * visible, it reports the banner shown (expanded) the same way.
 */
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.StandInMaxAd;
import com.applovin.sdk.AppLovinSdk;

public class MaxAdView extends FrameLayout {
    private final StandInMaxAd ad;
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxAdView(String adUnitId, AppLovinSdk sdk, Context context) {
        super(context);
        ad = new StandInMaxAd(adUnitId, MaxAdFormat.BANNER);
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) {
                    listener.onAdExpanded(ad);
                }
            });
        }
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded(ad);
                revenueListener.onAdRevenuePaid(ad);
            }
        });
    }
}
