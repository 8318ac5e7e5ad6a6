/*
 * Native ad callbacks for load, click, expiry, paid revenue and show. Only onNativeAdShow also
 * receives the WestworldNativeAdView, and a load failure gets an int code and a description.
 */
package com.braronor.base.westworldsdkad;

public interface BraroNorNativeAdListener {
    void onNativeAdLoaded(String resultInfo, WestworldAdCallbackInfo callbackInfo);

    void onNativeAdLoadFailed(String resultInfo, int errorCode, String des);

    void onNativeAdClicked(String resultInfo, WestworldAdCallbackInfo callbackInfo);

    void onNativeAdExpired(String resultInfo, WestworldAdCallbackInfo callbackInfo);

    void onNativeAdRevenuePaid(String resultInfo, WestworldAdCallbackInfo callbackInfo);

    void onNativeAdShow(String resultInfo, WestworldAdCallbackInfo callbackInfo, WestworldNativeAdView adView);
}
