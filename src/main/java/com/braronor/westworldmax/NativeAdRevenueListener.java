/*
 * Handles paid-revenue events for native ads from a WestworldMaxNativeAdLoader. Each event is
 * logged with the loader's ad type, sent as a NativeAdRevenueEventMap to the attribution instance
 * when one exists, then passed with callback info to the native listener captured at construction.
 */
package com.braronor.westworldmax;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.braronor.base.util.WestworldStringsNext;
import com.braronor.base.westworldsdkad.WestworldAdCallbackInfo;
import com.braronor.base.westworldsdkad.BraroNorNativeAdListener;
import com.braronor.westworldandroidsdk.WestworldAndroidSDK;

public final class NativeAdRevenueListener implements MaxAdRevenueListener {
    /**
     * Used here only to read adType for the log line.
     */
    public final WestworldMaxNativeAdLoader owner;
    public final BraroNorNativeAdListener listener;


    public NativeAdRevenueListener(WestworldMaxNativeAdLoader owner, BraroNorNativeAdListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void onAdRevenuePaid(MaxAd ad) {
        String adUnitId = ad.getAdUnitId();

        Log.i(WestworldStringsNext.westworldMAX_LOG_TAG, this.owner.adType + " onAdRevenuePaid " + adUnitId);
        if (WestworldAndroidSDK.westworldgetAttrInstance() != null) {
            WestworldAndroidSDK.westworldgetAttrInstance().doAdRevenuePaid(new NativeAdRevenueEventMap(ad));
        }

        // The listener is fixed at construction; with a null listener, events are only logged and
        // sent for attribution.
        if (listener != null) {
            // Callback info is built only when there is a listener to receive it.
            WestworldAdCallbackInfo callbackInfo = MaxAdCallbackInfoMapper.toCallbackInfo(ad);

            listener.onNativeAdRevenuePaid(adUnitId, callbackInfo);
        }
    }
}
