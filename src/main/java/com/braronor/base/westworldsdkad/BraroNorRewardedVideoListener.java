/*
 * Rewarded video callbacks from load to reward. A load failure passes an int error code, but a
 * play failure passes its error code as a String.
 */
package com.braronor.base.westworldsdkad;

public interface BraroNorRewardedVideoListener {
    void onRewardedVideoAdLoaded(String resultInfo, WestworldAdCallbackInfo callbackInfo);

    void onRewardedVideoAdLoadFailed(String resultInfo, int errorCode, String des);

    void onRewardedVideoAdPlayStart(String resultInfo, WestworldAdCallbackInfo callbackInfo);

    void onRewardedVideoAdPlayFail(String resultInfo, String errorCode, String des);

    void onRewardedVideoAdPlayClicked(String resultInfo, WestworldAdCallbackInfo callbackInfo);

    void onRewardedVideoAdPlayClosed(String resultInfo, WestworldAdCallbackInfo callbackInfo);

    void onReward(String resultInfo, WestworldAdCallbackInfo callbackInfo);
}
