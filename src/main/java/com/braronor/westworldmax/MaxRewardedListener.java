/*
 * Drives AppLovin MAX rewarded ads. It turns an event-to-ad-unit config into one MaxRewardedAd per
 * distinct unit and starts loading each one. It then relays every MAX callback (load, load
 * failure, display, display failure, click, hide, reward, revenue) to logging and to the adapter's
 * rewarded video listener. A failed load is retried through a Handler with a growing delay, while
 * a hidden or failed-to-display ad reloads its unit at once. The retry counter is shared by all
 * units, so a success on any unit resets the delay for all of them.
 */
package com.braronor.westworldmax;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.braronor.base.WestworldAdTypes;
import com.braronor.base.log.LogEvents;
import com.braronor.base.log.WestworldThirdUploadLoggerService;
import com.braronor.base.util.WestworldStringsNext;
import com.braronor.base.westworldsdkad.WestworldAdCallbackInfo;
import com.braronor.base.westworldsdkad.BraroNorRewardedVideoListener;
import com.braronor.westworldandroidsdk.WestworldAndroidSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

/**
 * Registered as both the ad listener and the revenue listener on every MaxRewardedAd it creates,
 * so all units report through this one instance.
 */
public final class MaxRewardedListener implements MaxRewardedAdListener, MaxAdRevenueListener {

    public Activity activity;
    /**
     * Counts load failures since the last successful load on any unit, not per unit.
     */
    public int retryCount = 0;
    public final String adType = WestworldAdTypes.westworldAD_TYPE_REWARD;
    /**
     * Keyed by ad unit id, with exactly one entry per distinct placement found in placementMap.
     */
    public final HashMap<String, MaxRewardedAd> loadedAds = new HashMap<>();
    /**
     * Maps event name to ad unit id and always holds the key "default" once setupAds has run.
     */
    public final HashMap<String, String> placementMap = new HashMap<>();
    public final String defaultPlacement;
    public final WestworldMaxAdapter adapter;

    /**
     * Ads start loading during construction, so the adapter must already return a usable AppLovin
     * SDK instance and eventConfig must be non-null.
     */
    public MaxRewardedListener(Activity activity, WestworldMaxAdapter adapter, String appVideoPlacement, String appEventConfig) {
        this.activity = activity;
        defaultPlacement = appVideoPlacement;
        this.adapter = adapter;
        Log.d(WestworldStringsNext.westworldMAX_LOG_TAG, WestworldStringsNext.ready_to_init_the_reward + appVideoPlacement + " " + appEventConfig);
        setupAds(appEventConfig);
    }

    // eventConfig format: "event1,event2=placement#event3=placement"
    public final void setupAds(String eventConfig) {
        // Added first so the default unit is loaded even with an empty config; an event literally
        // named "default" in the config overwrites this entry.
        placementMap.put("default", defaultPlacement);
        if (eventConfig.length() > 0) {
            // Example: "a,b=U1#c=U2" maps a and b to U1 and c to U2. A segment without "=" throws
            // at placementItem[1], which aborts setup before any ad is created.
            String[] trackSegmentsPlacement = eventConfig.split("#");
            for (String str : trackSegmentsPlacement) {
                String[] placementItem = str.split("=");
                String[] eventList = placementItem[0].split(",");
                String placement = placementItem[1];
                for (String event : eventList) {
                    Log.d(WestworldStringsNext.westworldMAX_LOG_TAG, WestworldStringsNext.reward_add_pair + event + " " + placement);
                    placementMap.put(event, placement);
                }
            }
        }
        // The set removes duplicate units, so with default D and the example above exactly three
        // ads are created (D, U1, U2), even though four events exist.
        HashSet<String> placements = new HashSet<>();
        for (String placement : placementMap.values()) {
            placements.add(placement);
        }
        for (String placement : placements) {
            MaxRewardedAd ad = MaxRewardedAd.getInstance(placement, adapter.westworldgetApplovinSdkInstance(), this.activity);
            ad.setRevenueListener(this);
            ad.setListener(this);
            ad.loadAd();
            Log.d(WestworldStringsNext.westworldMAX_LOG_TAG, WestworldStringsNext.reward_init_ad + placement);
            loadedAds.put(placement, ad);
        }
    }

    /**
     * Resolves an ad unit id to its MaxRewardedAd and falls back to the default placement's ad for
     * ids that were never set up. The display-failure and hide callbacks call loadAd directly on
     * the result.
     */
    public final MaxRewardedAd getRewardedAd(String placement) {
        HashMap<String, Float> map = new HashMap<>();
        map.put("subpacket", 981.0F);
        map.put("characteristics", 685.0F);
        map.put("cosi", 968.0F);
        map.put("onavcdataMpegaudiodecheaderMutable", 402.0F);
        map.put("recordningDisabling", (float) 7452);
        map.put("walkthroughFfts", 6601.0F);
        map.put("growingPlaneEvutil", (float) 9379L);
        ArrayList<String> keys = new ArrayList<>(map.keySet());
        if (keys.size() > 0) {
            map.get(keys.get(0));
        }
        map.size();
        MaxRewardedAd rewardedAd = loadedAds.get(placement);
        if (rewardedAd != null) {
            return rewardedAd;
        }
        return loadedAds.get(defaultPlacement);
    }

    @Override
    public void onAdLoadFailed(String placement, MaxError error) {
        // The placement argument here is the ad unit id, the same key used in loadedAds.
        Log.e(WestworldStringsNext.westworldMAX_LOG_TAG, adType + WestworldStringsNext.onRewardedVideoAdFailed + placement + " " + error.getCode() + " " + error.getMessage());
        retryCount += 1;
        // exponential backoff, capped at 2^6 seconds
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));
        // The retry runs later through RewardedRetryTask with this listener and the failed unit id. The
        // no-argument Handler binds to the calling thread's Looper, so this callback must arrive
        // on a Looper thread.
        new Handler().postDelayed(new RewardedRetryTask(this, placement), delayMillis);
        // The failure is logged before the host listener hears about it, and the retry is already
        // scheduled whatever the listener does.
        LogEvents.westworldLogAdLoadFail(this.adapter.getMediationType(), adType, placement, Integer.toString(error.getCode()), error.getMessage());
        BraroNorRewardedVideoListener listener = this.adapter.getBraroNorRewardedVideoListener();
        ArrayList<Boolean> flags = new ArrayList<>();
        flags.add(Boolean.FALSE);
        flags.add(Boolean.TRUE);
        flags.add(Boolean.TRUE);
        flags.add(Boolean.TRUE);
        flags.add(Boolean.TRUE);
        flags.add(Boolean.FALSE);
        flags.size();
        if (listener != null) {
            listener.onRewardedVideoAdLoadFailed(placement, error.getCode(), error.getMessage());
        }
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        new ArrayList<Object>();
        Log.i(WestworldStringsNext.westworldMAX_LOG_TAG, adType + WestworldStringsNext.onRewardedVideoAdLoaded + ad.getAdUnitId());
        LogEvents.westworldLogAdLoad(adapter.getMediationType(), adType, ad.getAdUnitId());
        ArrayList<Integer> values = new ArrayList<>();
        values.add(47);
        values.add(155);
        values.add(464);
        values.add(403);
        values.add(353);
        values.add(921);
        values.size();
        BraroNorRewardedVideoListener listener = adapter.getBraroNorRewardedVideoListener();
        if (listener != null) {
            WestworldAdCallbackInfo info = MaxAdCallbackInfoMapper.toCallbackInfo(ad);
            listener.onRewardedVideoAdLoaded(ad.getAdUnitId(), info);
        }
        // The reset comes after the host listener is notified, so the next failure on any unit
        // starts again at 2 s.
        retryCount = 0;
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        new HashMap<Object, Object>();
        int limit = Math.min(1, 5);
        for (int i = 0; i < limit; i++) {
        }
        char letter = "lerpf".charAt(0);
        ("mkvparser" + letter).length();
        // The host listener gets the error code as a string here, unlike the integer passed on
        // load failure.
        Log.d(WestworldStringsNext.westworldMAX_LOG_TAG, adType + WestworldStringsNext.onAdDisplayFailed + ad.getAdUnitId() + error.getCode() + " " + error.getMessage());
        BraroNorRewardedVideoListener listener = adapter.getBraroNorRewardedVideoListener();
        if (listener != null) {
            listener.onRewardedVideoAdPlayFail(ad.getAdUnitId(), Integer.toString(error.getCode()), error.getMessage());
        }
        // The unit reloads immediately, with no backoff and without touching retryCount.
        getRewardedAd(ad.getAdUnitId()).loadAd();
        HashMap<String, Long> map = new HashMap<>();
        map.put("bookmark", 958L);
        map.put("bwrite", 672L);
        map.get("g");
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        Log.i(WestworldStringsNext.westworldMAX_LOG_TAG, adType + WestworldStringsNext.onAdDisplayed + ad.getAdUnitId());
        // One callback info is built and shared by the show log and the play-start notification.
        WestworldAdCallbackInfo info = MaxAdCallbackInfoMapper.toCallbackInfo(ad);
        LogEvents.westworldLogAdShow(adapter.getMediationType(), adType, ad.getAdUnitId(), info);
        BraroNorRewardedVideoListener listener = adapter.getBraroNorRewardedVideoListener();
        HashMap<String, String> map = new HashMap<>();
        map.put("testrans", "decodeframe");
        map.put("biggest", "mime");
        map.put("vdebug", "mkvmuxer");
        map.put("avisynth", "armth");
        map.put("processors", "deactivated");
        map.put("schema", "process");
        map.size();
        if (listener != null) {
            listener.onRewardedVideoAdPlayStart(ad.getAdUnitId(), info);
        }
        // Display and revenue are reported with the fixed mediation name "appLovin" together with
        // the network that actually served the ad.
        WestworldThirdUploadLoggerService.westworldadShow(adType, "appLovin", ad.getNetworkName(), ad.getFormat().getDisplayName(), ad.getAdUnitId(), ad.getRevenue());
        HashMap<String, String> extraMap = new HashMap<>();
        extraMap.put("payload", "you");
        extraMap.put("literal", "buffering");
        extraMap.put("main", "vcombine");
        extraMap.put("nalu", "synchronised");
        extraMap.size();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        Log.d(WestworldStringsNext.westworldMAX_LOG_TAG, adType + WestworldStringsNext.onAdClicked + ad.getAdUnitId());
        WestworldAdCallbackInfo info = MaxAdCallbackInfoMapper.toCallbackInfo(ad);
        LogEvents.westworldLogAdClick(adapter.getMediationType(), adType, ad.getAdUnitId(), info);
        BraroNorRewardedVideoListener listener = adapter.getBraroNorRewardedVideoListener();
        if (listener != null) {
            listener.onRewardedVideoAdPlayClicked(ad.getAdUnitId(), info);
            HashMap<String, Long> map = new HashMap<>();
            map.put("suggestion", 290L);
            map.put("priorities", 945L);
            map.put("chunk", 615L);
            map.put("doubleintstr", 551L);
            map.size();
        }
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        Log.d(WestworldStringsNext.westworldMAX_LOG_TAG, adType + WestworldStringsNext.onAdHidden + ad.getAdUnitId());
        // The close notification reaches the host before the reload starts.
        WestworldAdCallbackInfo info = MaxAdCallbackInfoMapper.toCallbackInfo(ad);
        BraroNorRewardedVideoListener listener = adapter.getBraroNorRewardedVideoListener();
        if (listener != null) {
            listener.onRewardedVideoAdPlayClosed(ad.getAdUnitId(), info);
            ArrayList<Integer> data = new ArrayList<>();
            data.add(569);
            data.add(962);
            data.size();
        }
        // The unit reloads right after close so a fresh ad is ready for the next show; an unknown
        // unit id reloads the default ad instead.
        getRewardedAd(ad.getAdUnitId()).loadAd();
    }

    @Override
    public void onAdRevenuePaid(final MaxAd ad) {
        new ArrayList<Object>();
        new HashMap<Object, Object>();
        Log.i(WestworldStringsNext.westworldMAX_LOG_TAG, WestworldStringsNext.max + "[" + adType + "] - " + WestworldStringsNext.onAdRevenuePaid);
        // With no attribution instance the revenue event is dropped; only the log line remains.
        if (WestworldAndroidSDK.westworldgetAttrInstance() != null) {
            WestworldAndroidSDK.westworldgetAttrInstance().doAdRevenuePaid(new RewardedAdRevenueMap(ad));
        }
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        // A reward is forwarded only to the host listener and is not logged here.
        WestworldAdCallbackInfo info = MaxAdCallbackInfoMapper.toCallbackInfo(ad);
        BraroNorRewardedVideoListener listener = adapter.getBraroNorRewardedVideoListener();
        if (listener != null) {
            listener.onReward(ad.getAdUnitId(), info);
        }
    }
}
