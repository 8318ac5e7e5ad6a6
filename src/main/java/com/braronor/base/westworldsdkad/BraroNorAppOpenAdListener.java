/*
 * Callbacks for app-open ads: timeout, load, show, click and close. A load failure gets an int
 * error code and a description in place of a WestworldAdCallbackInfo.
 */
package com.braronor.base.westworldsdkad;

public interface BraroNorAppOpenAdListener {
    void onAppOpenAdTimeout(String resultInfo);

    void onAppOpenAdShow(String resultInfo, WestworldAdCallbackInfo callbackInfo);

    void onAppOpenAdClose(String resultInfo, WestworldAdCallbackInfo callbackInfo);

    void onAppOpenAdClick(String resultInfo, WestworldAdCallbackInfo callbackInfo);

    void onAppOpenAdLoaded(String resultInfo, WestworldAdCallbackInfo callbackInfo);

    void onAppOpenAdLoadFailed(String resultInfo, int errorCode, String des);
}
