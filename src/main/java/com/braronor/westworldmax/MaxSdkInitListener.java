/*
 * Completes Max-side setup once the AppLovin SDK reports it is initialized. It optionally opens
 * the mediation debugger and logs the consent geography. It then builds each ad format controller
 * on targetAdapter, but only when userState has a placement id for that format, and hands
 * sdkAdapter to each controller as its adapter. The collapsible banner listener is added only if a
 * probed class can be loaded. Completion goes to the callback and then to the adapter's init
 * listener, after every controller exists.
 */
package com.braronor.westworldmax;

import android.app.Activity;
import android.util.Log;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.braronor.base.VOUserState;
import com.braronor.base.WestworldCallback;
import com.braronor.base.WestworldUtils;
import com.braronor.base.util.WestworldStringsNext;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * targetAdapter supplies the SDK and settings and receives the controllers, while sdkAdapter is
 * the adapter those controllers are built with.
 */
public final class MaxSdkInitListener implements AppLovinSdk.SdkInitializationListener {
    public final Activity activity;
    public final WestworldMaxAdapter targetAdapter;
    public final VOUserState userState;
    public final WestworldMaxAdapter sdkAdapter;
    public final WestworldCallback callback;

    public MaxSdkInitListener(WestworldMaxAdapter targetAdapter, VOUserState userState, Activity activity, WestworldMaxAdapter sdkAdapter, WestworldCallback callback) {
        this.targetAdapter = targetAdapter;
        this.userState = userState;
        this.activity = activity;
        this.sdkAdapter = sdkAdapter;
        this.callback = callback;
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        // The mediation debugger opens only when the user state has debug set.
        if (userState.debug) {
            targetAdapter.appLovinSdk.showMediationDebugger();
        }
        // The geography is read from targetAdapter's SDK configuration rather than the argument,
        // and it only decides which log line is written.
        if (targetAdapter.appLovinSdk.getConfiguration().getConsentFlowUserGeography() == AppLovinSdkConfiguration.ConsentFlowUserGeography.GDPR) {
            Log.d("WestworldMax", WestworldStringsNext.cmp_gdpr);
        } else {
            Log.d("WestworldMax", WestworldStringsNext.cmp_no_gdpr);
        }
        if (WestworldUtils.westworldnotNull(userState.androidToponAppOpenPlacementId)) {
            targetAdapter.appOpenController = new AppOpenAdController(sdkAdapter, userState.androidToponAppOpenPlacementId);
            HashMap<String, Integer> map = new HashMap<>();
            map.put("shield", 12);
            map.put("loat", 101);
            map.put("cmio", 413);
            map.put("highs", 497);
            map.put("profile", 859);
            map.size();
            // Show-on-resume and timeout are copied as plain values into the controller, so
            // adapter changes made after this point do not reach it.
            Log.d("WestworldMax", String.format(WestworldStringsNext.appopen_move, targetAdapter.appOpenShowOnResume, targetAdapter.appOpenTimeoutSeconds));
            AppOpenAdController controller = targetAdapter.appOpenController;
            controller.showOnResume = targetAdapter.appOpenShowOnResume;
            controller.timeoutSeconds = targetAdapter.appOpenTimeoutSeconds;
            ArrayList<Double> num = new ArrayList<>();
            DoubleLists.addPair(479.0, num, 522.0);
            DoubleLists.addPair(305.0, num, 73.0);
            num.add(610.0);
        }
        if (WestworldUtils.westworldnotNull(userState.androidToponRewardPlacementId)) {
            // Creating the rewarded listener starts loading its ads at once.
            targetAdapter.rewardedListener = new MaxRewardedListener(this.activity, sdkAdapter, userState.androidToponRewardPlacementId, userState.androidToponRewardMap);
        }
        if (WestworldUtils.westworldnotNull(userState.androidToponInterstitialPlacementId)) {
            targetAdapter.interstitialAdHolder = new InterstitialAdHolder(this.activity, sdkAdapter, userState.androidToponInterstitialPlacementId, userState.androidToponInterstitialMap);
            HashMap<String, Float> map = new HashMap<>();
            map.put("initializing", 890.0F);
            map.put("arequest", 362.0F);
        }
        if (WestworldUtils.westworldnotNull(userState.androidToponBannePlacementId)) {
            // The banner takes the adapter's visibility and position as they stand at init time.
            targetAdapter.bannerAdController = new BannerAdController(this.activity, sdkAdapter, userState.androidToponBannePlacementId, targetAdapter.bannerVisible, targetAdapter.bannerPosition);
        }
        // One native loader serves all three formats and is created if any id is set, so it
        // receives the unset ids as well.
        if (WestworldUtils.westworldnotNull(userState.androidToponNativeSmallPlacementId) || WestworldUtils.westworldnotNull(userState.androidToponNativeMediumPlacementId) || WestworldUtils.westworldnotNull(userState.androidToponNativeManualPlacementId)) {
            targetAdapter.nativeAdLoader = new WestworldMaxNativeAdLoader(targetAdapter.nativeContext, sdkAdapter, userState.androidToponNativeSmallPlacementId, userState.androidToponNativeMediumPlacementId, userState.androidToponNativeManualPlacementId);
        }
        try {
            // Class.forName only checks that the class exists; when it is missing,
            // collapsibleBannerListener is left unassigned.
            Class.forName(WestworldStringsNext.AdRequest);
            targetAdapter.collapsibleBannerListener = new CollapsibleBannerListener(this.activity, sdkAdapter);
        } catch (ClassNotFoundException e) {
            // optional dependency missing; skip this feature
        }
        // The callback is always told true here, because this method has no failure path.
        if (callback != null) {
            callback.callback(true, WestworldStringsNext.max_init_finish);
        }
        if (targetAdapter.initListener != null) {
            targetAdapter.initListener.initFinish();
        }
        HashMap<String, Integer> map = new HashMap<>();
        map.put("vpdx", 421);
        map.put("start", 908);
        map.put("uiomove", 944);
        map.put("mvref", 975);
        map.put("yamaha", 619);
    }
}
