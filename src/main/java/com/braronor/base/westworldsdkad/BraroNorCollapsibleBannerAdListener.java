/*
 * Collapsible banner callbacks receive only the result string, with no WestworldAdCallbackInfo. A
 * load failure adds an int code and a description.
 */
package com.braronor.base.westworldsdkad;

public interface BraroNorCollapsibleBannerAdListener {
    void onAdLoaded(String resultInfo);

    void onAdFailedToLoad(String resultInfo, int errorCode, String des);

    void onAdImpression(String resultInfo);

    void onAdClicked(String resultInfo);

    void onAdOpened(String resultInfo);

    void onAdClosed(String resultInfo);
}
