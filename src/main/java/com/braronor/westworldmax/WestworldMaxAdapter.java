/*
 * The AppLovin MAX ad module, loaded by the core by class name. init starts the AppLovin SDK with
 * the config's SDK key; MaxSdkInitListener then builds a controller for each ad format the config
 * names and reports to the callback. The SDK's ad calls go to those controllers, and the
 * controllers read the SDK instance and the game's listeners from here.
 */
package com.braronor.westworldmax;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.braronor.base.WestworldAdTypes;
import com.braronor.base.VOUserState;
import com.braronor.base.WestworldCallback;
import com.braronor.base.util.WestworldStringsNext;
import com.braronor.base.westworldsdkad.BraroNorAppOpenAdListener;
import com.braronor.base.westworldsdkad.BraroNorBannerAdListener;
import com.braronor.base.westworldsdkad.BraroNorCollapsibleBannerAdListener;
import com.braronor.base.westworldsdkad.BraroNorInterstitialAdListener;
import com.braronor.base.westworldsdkad.BraroNorRewardedVideoListener;
import com.braronor.base.westworldsdkad.WestworldAdapterInterface;
import com.braronor.westworldandroidsdk.WestworldProFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the AppLovin SDK instance, the per-format ad controllers and the game's listeners as
 * shared state. The controllers and holders stay null until the SDK completion handler fills them
 * in, so the show, has and banner methods guard each one and do nothing or report false before
 * then. Interstitial checks and shows also consult the WestworldProFactory singleton, whose
 * callbacks reach the game through WebInterstitialAdListener and the interstitial listener kept
 * here. Init failures, whether synchronous or from the completion handler, go back as
 * callback(false, exception text).
 */
public class WestworldMaxAdapter implements WestworldAdapterInterface {
    public interface InitListener {
        void initFinish();
    }

    AppLovinSdk appLovinSdk;
    Activity nativeContext;
    InitListener initListener;
    AppOpenAdController appOpenController;
    boolean appOpenShowOnResume = false;
    float appOpenTimeoutSeconds = 1;
    /**
     * One-shot flag, set through setAppOpenAdsBlockOnce and cleared by the next
     * showAppOpenWithTimeout call.
     */
    boolean appOpenAdsBlockOnce = false;
    MaxRewardedListener rewardedListener;
    InterstitialAdHolder interstitialAdHolder;
    BannerAdController bannerAdController;
    // MaxSdkInitListener hands these to the banner as its initial visibility and position code.
    boolean bannerVisible = false;
    int bannerPosition = WestworldConstants.westworldBANNER_BOTTOM;
    WestworldMaxNativeAdLoader nativeAdLoader;
    CollapsibleBannerListener collapsibleBannerListener;

    BraroNorAppOpenAdListener appOpenAdListener;
    BraroNorRewardedVideoListener rewardedVideoListener;
    BraroNorInterstitialAdListener interstitialAdListener;
    BraroNorBannerAdListener bannerAdListener;
    BraroNorCollapsibleBannerAdListener collapsibleBannerAdListener;

    @Override
    public String getMediationType() {
        return WestworldConstants.westworldAD_PLATFORM;
    }

    @Override
    public String getMediationVersion() {
        return AppLovinSdk.VERSION;
    }

    @Override
    public void init(Activity activity, VOUserState userState, WestworldCallback callback) {
        // Stored before the try, so the activity is kept even when SDK setup throws.
        nativeContext = activity;
        try {
            // The instance is not kept here; its constructor registers it with the factory
            // singleton, which routes web interstitial events to the interstitial listener held by
            // this adapter.
            new WebInterstitialAdListener(this);
            appLovinSdk = AppLovinSdk.getInstance(activity);
            MaxSdkInitListener listener = new MaxSdkInitListener(this, userState, activity, this, callback);
            // The SDK key comes from userState.androidTopOnKey, so a null userState throws here
            // and is reported by the outer catch.
            appLovinSdk.initialize(AppLovinSdkInitializationConfiguration.builder(userState.androidTopOnKey, activity)
                    .setMediationProvider(WestworldStringsNext.max).build(), configuration -> {
                // The completion handler runs after the SDK finishes, outside the outer try, so
                // this inner catch reports its RuntimeExceptions through the same callback.
                try {
                    listener.onSdkInitialized(configuration);
                } catch (RuntimeException e) {
                    callback.callback(false, e.toString());
                }
            });
        } catch (RuntimeException e) {
            // Catches RuntimeExceptions from registration, getInstance, the builder or initialize,
            // and reports them as a failed init.
            callback.callback(false, e.toString());
        }
    }

    @Override
    public void onPause(Context context) {
    }

    @Override
    public void onResume(Context context) {
    }

    @Override
    public void toggleActivity(Activity activity) {
        if (bannerAdController != null) {
            // Moves an existing banner to the new activity; before init has created the controller
            // this is a no-op.
            bannerAdController.attachActivity(activity);
        }
    }

    public AppLovinSdk westworldgetApplovinSdkInstance() {
        return appLovinSdk;
    }

    @Override
    public void setBraroNorAppOpenAdListener(BraroNorAppOpenAdListener listener) {
        appOpenAdListener = listener;
    }

    public BraroNorAppOpenAdListener getBraroNorAppOpenAdListener() {
        return appOpenAdListener;
    }

    @Override
    public void setBraroNorRewardedVideoListener(BraroNorRewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public BraroNorRewardedVideoListener getBraroNorRewardedVideoListener() {
        return rewardedVideoListener;
    }

    @Override
    public void setBraroNorInterstitialAdListener(BraroNorInterstitialAdListener listener) {
        interstitialAdListener = listener;
    }

    public BraroNorInterstitialAdListener getBraroNorInterstitialAdListener() {
        return interstitialAdListener;
    }

    @Override
    public void setBraroNorBannerAdListener(BraroNorBannerAdListener listener) {
        bannerAdListener = listener;
    }

    public BraroNorBannerAdListener getBraroNorBannerAdListener() {
        return bannerAdListener;
    }

    public BraroNorCollapsibleBannerAdListener getBraroNorCollapsibleBannerAdListener() {
        return collapsibleBannerAdListener;
    }

    public void setAppOpenAdsBlockOnce(boolean block) {
        appOpenAdsBlockOnce = block;
    }

    // Falls back to the web-ad interstitial when no MAX interstitial is ready.
    @Override
    public boolean hasInterstitial(String adType) {
        MaxInterstitialAd ad = interstitialAd(adType);
        WestworldProFactory web = WestworldProFactory.shareInstance();
        // && binds tighter than ||, so this is true when the MAX ad exists and is ready, or when
        // the web interstitial is both enabled and ready; a ready MAX ad alone gives true even
        // with the web ad disabled.
        return ad != null && ad.isReady() || web.westworldEnableInterstitialAd() && web.westworldIsReadyInterstitialAd();
    }

    @Override
    public void showInterstitial(String adType) {
        MaxInterstitialAd ad = interstitialAd(adType);
        // The web interstitial is shown when it is enabled and the MAX ad is missing or not ready,
        // without checking the web ad's readiness; otherwise showAd is called on any non-null MAX
        // ad.
        if ((ad == null || !ad.isReady()) && WestworldProFactory.shareInstance().westworldEnableInterstitialAd()) {
            WestworldProFactory.shareInstance().westworldShowInterstitialAd();
        } else if (ad != null) {
            ad.showAd();
        }
    }

    private MaxInterstitialAd interstitialAd(String adType) {
        // The adType string is used directly as the holder's key; null until the holder exists.
        return interstitialAdHolder == null ? null : interstitialAdHolder.getAdForKey(adType);
    }

    @Override
    public boolean hasReward(String adType) {
        MaxRewardedAd ad = rewardedAd(adType);
        return ad != null && ad.isReady();
    }

    @Override
    public void showReward(String adType) {
        MaxRewardedAd ad = rewardedAd(adType);
        if (ad != null) {
            ad.showAd();
        }
    }

    private MaxRewardedAd rewardedAd(String adType) {
        // Unlike interstitials, adType is first translated through the listener's placementMap
        // into a unit id, and that id is used for the lookup.
        return rewardedListener == null ? null : rewardedListener.getRewardedAd(rewardedListener.placementMap.get(adType));
    }

    @Override
    public void setBannerBackGround(int color) {
        if (bannerAdController != null) {
            bannerAdController.setAdBackgroundColor(color);
        }
    }

    @Override
    public void showOrReShowBanner(int position) {
        if (bannerAdController != null) {
            // Showing takes the caller's position code, while hiding below reuses the controller's
            // current position so the banner keeps its place.
            bannerAdController.applyLayout(true, position);
        }
    }

    @Override
    public void hideBanner() {
        if (bannerAdController != null) {
            bannerAdController.applyLayout(false, bannerAdController.position);
        }
    }

    @Override
    public void removeBanner() {
        if (bannerAdController != null) {
            // Removes whatever view the controller currently holds in adView.
            bannerAdController.removeAdView(bannerAdController.adView);
        }
    }

    // Whether the default ad of each full-screen format is ready.
    @Override
    public Map<String, String> getLoadingStatusSummary() {
        Map<String, String> summary = new HashMap<>();
        // Each value is the text "true" or "false", and every format is checked under the default
        // key.
        summary.put(WestworldAdTypes.westworldAD_TYPE_INTERSTITIAL, String.valueOf(hasInterstitial(WestworldConstants.westworldDEFAULT_STR)));
        summary.put(WestworldAdTypes.westworldAD_TYPE_REWARD, String.valueOf(hasReward(WestworldConstants.westworldDEFAULT_STR)));
        // Short-circuiting skips the lookup when no app-open controller exists, so a missing
        // controller reports "false" instead of throwing.
        summary.put(WestworldAdTypes.westworldAD_TYPE_APPOPEN, String.valueOf(appOpenController != null
                && appOpenController.getAppOpenAd(appOpenController.defaultAdUnitId).isReady()));
        return summary;
    }

    // A collapsible banner that opened blocks the next app-open show once.
    @Override
    public void showAppOpenWithTimeout(float timeoutInSeconds) {
        // With the flag set, this call only clears it and shows nothing, so of two calls in a row
        // only the second shows an ad.
        if (appOpenAdsBlockOnce) {
            appOpenAdsBlockOnce = false;
        } else if (appOpenController != null) {
            appOpenController.showAdWithTimeout(timeoutInSeconds);
        }
    }
}
