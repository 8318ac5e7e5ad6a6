/*
 * The view a loaded native ad is handed out in: a FrameLayout that holds the ad's own view and
 * keeps the loader and ad it came from.
 */
package com.braronor.base.westworldsdkad;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

public class WestworldNativeAdView extends FrameLayout {
    public final MaxNativeAdLoader adLoader;
    public final MaxAd ad;

    public WestworldNativeAdView(Activity activity, MaxNativeAdLoader adLoader, MaxAd ad) {
        super(activity);
        this.adLoader = adLoader;
        this.ad = ad;
    }
}
