/*
 * Bridges AppLovin MAX native-ad callbacks for one load request to the SDK's own native-ad
 * listener and its LogEvents event log. The loader creates one instance per loadAd call and passes
 * itself as owner, so the callbacks can read its ad type, adapter, activity, and the banner and
 * MREC unit ids and pixel sizes. Clicks, load failures and loads are logged before the SDK
 * listener is told, while expiry is only forwarded. On a successful load the MAX view is placed
 * inside a WestworldNativeAdView sized by which unit id loaded, and handed out through
 * onNativeAdShow.
 */
package com.braronor.westworldmax;

import android.graphics.Color;
import android.util.Log;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.braronor.base.log.LogEvents;
import com.braronor.base.util.WestworldStringsNext;
import com.braronor.base.westworldsdkad.WestworldAdCallbackInfo;
import com.braronor.base.westworldsdkad.WestworldNativeAdView;
import com.braronor.base.westworldsdkad.BraroNorNativeAdListener;

public final class WestworldMaxNativeAdListener extends MaxNativeAdListener {

    public final WestworldMaxNativeAdLoader owner;
    /**
     * May be null; every callback checks it before use, while logging still runs without it.
     */
    public final BraroNorNativeAdListener listener;
    /**
     * The MAX loader that issued this request, handed to the wrapper view built on load.
     */
    public final MaxNativeAdLoader adLoader;

    public WestworldMaxNativeAdListener(WestworldMaxNativeAdLoader owner, BraroNorNativeAdListener listener, MaxNativeAdLoader adLoader) {
        super();
        this.owner = owner;
        this.listener = listener;
        this.adLoader = adLoader;
    }

    @Override
    public void onNativeAdClicked(MaxAd maxAd) {
        final String adUnitId = maxAd.getAdUnitId();
        Log.d(WestworldStringsNext.westworldMAX_LOG_TAG, owner.adType + " onNativeAdClicked " + adUnitId);

        // Built before the listener null-check because LogEvents also records the click details.
        final WestworldAdCallbackInfo callbackInfo = MaxAdCallbackInfoMapper.toCallbackInfo(maxAd);
        LogEvents.westworldLogAdClick(owner.adapter.getMediationType(), owner.adType, adUnitId, callbackInfo);

        if (listener != null) {
            listener.onNativeAdClicked(adUnitId, callbackInfo);
        }
    }

    @Override
    public void onNativeAdExpired(MaxAd maxAd) {
        final String adUnitId = maxAd.getAdUnitId();

        Log.d(WestworldStringsNext.westworldMAX_LOG_TAG, owner.adType + " onNativeAdExpired " + adUnitId);

        if (listener != null) {
            // Mapped only when someone will receive it, since expiry is not logged.
            final WestworldAdCallbackInfo callbackInfo = MaxAdCallbackInfoMapper.toCallbackInfo(maxAd);
            listener.onNativeAdExpired(adUnitId, callbackInfo);
        }
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        Log.e(WestworldStringsNext.westworldMAX_LOG_TAG, owner.adType + " onNativeAdLoadFailed " + adUnitId + " " + error.getCode() + " " + error.getMessage());
        // The numeric MAX error code is logged as a string but passed to the listener as an int.
        LogEvents.westworldLogAdLoadFail(owner.adapter.getMediationType(), owner.adType, adUnitId, Integer.toString(error.getCode()), error.getMessage());

        if (listener != null) {
            listener.onNativeAdLoadFailed(adUnitId, error.getCode(), error.getMessage());
        }
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd maxAd) {
        final String adUnitId = maxAd.getAdUnitId();

        // A load with no view becomes a load failure with code 400 and the shared null-view
        // message; nothing is logged to LogEvents and no wrapper is built.
        if(nativeAdView == null ){
            if (listener != null) {
                listener.onNativeAdLoadFailed(adUnitId, 400, WestworldStringsNext.load_native_ad_failed_null_view);
            }
            return;
        }

        final WestworldAdCallbackInfo callbackInfo = MaxAdCallbackInfoMapper.toCallbackInfo(maxAd);
        Log.i(WestworldStringsNext.westworldMAX_LOG_TAG, owner.adType + " onNativeAdLoaded " + adUnitId);
        LogEvents.westworldLogAdLoad(owner.adapter.getMediationType(), owner.adType, adUnitId);
        if (listener != null) {
            // onNativeAdLoaded reaches the listener before onNativeAdShow, so the listener sees
            // load and then show with the same callbackInfo object.
            listener.onNativeAdLoaded(adUnitId, callbackInfo);
        }

        // Wrap the MAX view in the SDK's own container before handing it out.
        final WestworldNativeAdView westworldAdView = new WestworldNativeAdView(owner.activity, adLoader, maxAd);

        // Queued on the wrapper's message queue, so NativeAdShowTask runs after this method
        // returns, and it runs even when no listener is set.
        westworldAdView.post(new NativeAdShowTask(this, adUnitId, callbackInfo));

        if (listener != null) {
            ViewGroup.LayoutParams layoutParams = null;

            // The banner id is matched first. For example, at density 2.0 a banner unit gets 720
            // by 240 pixels and an MREC unit gets 600 by 500. Any other id, such as the fallback
            // unit, keeps the child's default layout.
            if (adUnitId.equals(owner.bannerAdUnitId)) {
                layoutParams = new ViewGroup.LayoutParams(owner.bannerSize.getWidth(), owner.bannerSize.getHeight());
            } else if (adUnitId.equals(owner.mrecAdUnitId)) {
                layoutParams = new ViewGroup.LayoutParams(owner.mrecSize.getWidth(), owner.mrecSize.getHeight());

                westworldAdView.setBackgroundColor(Color.BLUE);
            }

            if (layoutParams == null) {
                westworldAdView.addView(nativeAdView);
            } else {
                // The wrapper gets its own copy of the size, so it and the child do not share one
                // LayoutParams object.
                westworldAdView.setLayoutParams(new ViewGroup.LayoutParams(layoutParams.width, layoutParams.height));
                westworldAdView.addView(nativeAdView, layoutParams);
            }

            listener.onNativeAdShow(adUnitId, callbackInfo, westworldAdView);
        }
    }
}
