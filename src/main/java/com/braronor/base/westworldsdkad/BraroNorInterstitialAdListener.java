/*
 * Interstitial ad callbacks for load, show, click and close. A load failure and a play failure
 * each get an int error code and a description instead of WestworldAdCallbackInfo.
 */
package com.braronor.base.westworldsdkad;

public interface BraroNorInterstitialAdListener {
    void onInterstitialAdLoaded(String resultInfo, WestworldAdCallbackInfo callbackInfo);

    void onInterstitialAdLoadFailed(String resultInfo, int errorCode, String des);

    void onInterstitialAdShow(String resultInfo, WestworldAdCallbackInfo callbackInfo);

    void onInterstitialAdClose(String resultInfo, WestworldAdCallbackInfo callbackInfo);

    void onInterstitialAdPlayFail(String resultInfo, int errorCode, String des);

    void onInterstitialAdClick(String resultInfo, WestworldAdCallbackInfo callbackInfo);
}
