/*
 * Contract of an ad mediation adapter. It reports its mediation type and version, is initialized
 * with the activity and user state, follows pause, resume and activity changes, takes one listener
 * per ad format, and shows interstitial, rewarded, banner and app-open ads.
 */
package com.braronor.base.westworldsdkad;

import android.app.Activity;
import android.content.Context;

import com.braronor.base.VOUserState;
import com.braronor.base.WestworldCallback;

import java.util.Map;

public interface WestworldAdapterInterface {
    String getMediationType();

    String getMediationVersion();

    void init(Activity activity, VOUserState userState, WestworldCallback callback);

    void onPause(Context context);

    void onResume(Context context);

    void toggleActivity(Activity activity);

    void setBraroNorAppOpenAdListener(BraroNorAppOpenAdListener listener);

    void setBraroNorRewardedVideoListener(BraroNorRewardedVideoListener listener);

    void setBraroNorInterstitialAdListener(BraroNorInterstitialAdListener listener);

    void setBraroNorBannerAdListener(BraroNorBannerAdListener listener);

    boolean hasInterstitial(String adType);

    void showInterstitial(String adType);

    boolean hasReward(String adType);

    void showReward(String adType);

    void setBannerBackGround(int color);

    void showOrReShowBanner(int position);

    void hideBanner();

    void removeBanner();

    Map<String, String> getLoadingStatusSummary();

    /**
     * The timeout is given in seconds as a float, not in milliseconds.
     */
    void showAppOpenWithTimeout(float timeoutInSeconds);
}
