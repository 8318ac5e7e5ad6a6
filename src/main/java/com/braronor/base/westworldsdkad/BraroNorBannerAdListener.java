/*
 * Banner ad callbacks for load, impression and click. A load failure gets an int error code and a
 * description instead of callback info.
 */
package com.braronor.base.westworldsdkad;

public interface BraroNorBannerAdListener {
    void onAdLoaded(String resultInfo, WestworldAdCallbackInfo callbackInfo);

    void onAdLoadFailed(String resultInfo, int errorCode, String des);

    void onAdImpress(String resultInfo, WestworldAdCallbackInfo callbackInfo);

    void onAdClick(String resultInfo, WestworldAdCallbackInfo callbackInfo);
}
