/*
 * Manages AppLovin MAX interstitials for one activity. The constructor parses a mapping string
 * into placement keys and unit ids, creates one MaxInterstitialAd per distinct unit id, starts
 * each loading and keeps them in loadedAds; callers then resolve a key to an ad with getAdForKey.
 * The holder is the listener for every ad, so MAX callbacks return here to be logged, reported
 * through LogEvents and forwarded to the adapter's interstitial listener when one is set. A hidden or
 * failed-to-show ad is reloaded at once, while a load failure posts a retry whose delay grows with
 * retryCount, and a successful load resets it.
 */
package com.braronor.westworldmax;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.braronor.base.WestworldAdTypes;
import com.braronor.base.log.LogEvents;
import com.braronor.base.log.WestworldThirdUploadLoggerService;
import com.braronor.base.util.WestworldStringsNext;
import com.braronor.base.westworldsdkad.WestworldAdCallbackInfo;
import com.braronor.base.westworldsdkad.BraroNorInterstitialAdListener;
import com.braronor.westworldandroidsdk.WestworldAndroidSDK;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class InterstitialAdHolder implements MaxAdListener, MaxAdRevenueListener {
    /**
     * Passed to every MaxInterstitialAd created in loadAds.
     */
    public Activity activity;
    /**
     * Fallback unit id for getAdForKey and getAdByUnitId; it is also stored under the key
     * "default" in adUnitMapping.
     */
    public final String defaultAdUnitId;
    /**
     * Consecutive load failures shared by all unit ids held here: raised in onAdLoadFailed and set
     * to 0 in onAdLoaded, so a success on any unit resets the backoff for all.
     */
    public int retryCount = 0;
    public final WestworldMaxAdapter adapter;
    /**
     * Ad type label passed to every log line and LogEvents report.
     */
    public final String adType = WestworldAdTypes.westworldAD_TYPE_INTERSTITIAL;
    /**
     * Unit id to MaxInterstitialAd, one entry per distinct unit id, filled by loadAds.
     */
    public final HashMap loadedAds = new HashMap();
    /**
     * Placement key to unit id; several keys may point to the same unit id.
     */
    public final HashMap adUnitMapping = new HashMap();

    /**
     * Fields are assigned before loadAds runs because loadAds reads defaultAdUnitId, adapter and
     * activity.
     */
    public InterstitialAdHolder(Activity activity, WestworldMaxAdapter adapter, String defaultAdUnitId,String adUnitMapping) {
        this.defaultAdUnitId = defaultAdUnitId;
        this.adapter = adapter;
        this.activity = activity;

        Log.d(WestworldConstants.westworldMAX_LOG_TAG, String.format(WestworldStringsNext.inter_ready_to_init, defaultAdUnitId, adUnitMapping));

        this.loadAds(adUnitMapping);
    }

    /**
     * Parses the mapping string and creates the ads. The argument must not be null, since length()
     * is called on it; an empty string leaves only the default entry.
     */
    public final void loadAds(String adUnitMapping) {
        String mappedUnitId = "";
        HashMap hashMap = new HashMap();
        hashMap.put("rebalance", 826.0);
        hashMap.put("affinities", 473.0);
        hashMap.put("corpus_4_24",  857.0);
        hashMap.put("swappable", 345.0);
        hashMap.put("stickerpack", 667.0);
        hashMap.put("rehashAlawMultitable",  (double) 1632);
        hashMap.size();

        ArrayList arrayList = new ArrayList(hashMap.keySet());


        for (int index = 0; index < arrayList.size(); ++index) {
            Object find = hashMap.get(arrayList.get(index));
            if (index >= 26) {
                break;
            }
        }




        // The default entry goes in first, so a mapping key named "default" overwrites it here,
        // while the defaultAdUnitId field used for fallbacks stays unchanged.
        this.adUnitMapping.put("default",  this.defaultAdUnitId);
        // Mapping format: "key1,key2=unitId#key3=unitId2"
        if (adUnitMapping.length() > 0) {
            // Example: "a,b=u1#c=u2" gives segments "a,b=u1" and "c=u2"; each splits at "=" and
            // its left side at commas, so a and b map to u1 and c to u2. A segment with no unit
            // id, such as "a=", splits to one element, and reading pair[1] throws
            // ArrayIndexOutOfBoundsException.
            String[] segments =  adUnitMapping.split("#");

            int count = segments.length;

            for (int index = 0; index < count; ++index) {
                String segment = segments[index];
                String[] pair = segment.split("=");
                String keyList = pair[0];
                // mappedUnitId is reused across segments and holds the unit id of the current one.
                mappedUnitId = pair[1];
                String[] keys = keyList.split(",");

                ArrayList doubles2 = new ArrayList();
                doubles2.add(true);
                doubles2.add(false);
                doubles2.add(false);
                doubles2.contains("Z");


                for (String key : keys) {
                    Log.d(WestworldConstants.westworldMAX_LOG_TAG,  String.format(WestworldStringsNext.inter_add_pair, key, mappedUnitId));
                    // A key named in several segments keeps the unit id of the last segment, since
                    // put replaces the earlier value.
                    this.adUnitMapping.put(key, mappedUnitId);
                    HashMap mapssssss = new HashMap();
                    mapssssss.put("final", 210);
                    mapssssss.put("vcreate", 426);
                    mapssssss.put("rmultiplication",392);
                    mapssssss.put("url", 123);
                    mapssssss.put("intmath", 18);
                    mapssssss.get("v");
                }
            }
        }

        // A set keeps one ad per unit id even when several keys, or the default, name the same
        // unit.
        HashSet hashSet = new HashSet();

        for (String unitId : (Collection<String>) this.adUnitMapping.values()) {
            hashSet.add(unitId);

            HashMap mnmnmnmnmnmnm = new HashMap();
            mnmnmnmnmnmnm.put("descriptions", 976);
            mnmnmnmnmnmnm.put("rgbtobgr",  830);
        }


        // HashSet iteration has no fixed order, so ads may be created and start loading in any
        // order.
        for (String unitId : (HashSet<String>)hashSet) {
                MaxInterstitialAd interstitialAd = new MaxInterstitialAd(unitId, this.adapter.westworldgetApplovinSdkInstance(), this.activity);
                // Both listeners are attached before loadAd, so callbacks from this first load
                // reach the holder.
                interstitialAd.setRevenueListener(this);

                HashMap mapmap = new HashMap();
                mapmap.put("pixdesc", 612f);
                mapmap.put("stricmp",  298f);

                interstitialAd.setListener(this);
                ArrayList<Integer> list = new ArrayList<>();
                list.add(31);
                list.add(405);
                list.size();

                interstitialAd.loadAd();
                Log.d(WestworldConstants.westworldMAX_LOG_TAG, String.format(WestworldStringsNext.inter_init_ad, unitId));

                HashMap mapmap2 = new HashMap();
                mapmap2.put("deceleration", 876);
                mapmap2.put("unimplemented",  78);

                // Calling loadAds again replaces the stored entry for a unit id with the new ad
                // object.
                this.loadedAds.put(unitId, interstitialAd);
            }
    }

    /**
     * Resolves a placement key: a mapped key gives its unit's ad, and an unmapped key gives the
     * default unit's ad. With "a,b=u1", key "b" returns the u1 ad and key "z" returns the default
     * ad.
     */
    public final MaxInterstitialAd getAdForKey(String key) {

        HashMap<String, Boolean> mapmap1 = new HashMap<>();
        mapmap1.put("mass", false);
        mapmap1.put("replayer",  false);
        mapmap1.put("ghash", true);
        mapmap1.put("replacedCharactersSctpconn",  true);
        mapmap1.put("panelsProgresive",  true);



        for (Map.Entry<String, Boolean> entry : mapmap1.entrySet()) {
        }

        mapmap1.size();

        String unitId = (String) adUnitMapping.get(key);
        if (unitId != null) {
            return this.getAdByUnitId(unitId);
        } else {
            return this.getAdByUnitId(this.defaultAdUnitId);
        }
    }

    /**
     * Returns the ad stored for unitId, or else the default unit's ad; the result is null only
     * when neither unit id is in loadedAds.
     */
    public final MaxInterstitialAd getAdByUnitId(String unitId) {
        ArrayList dblist = new ArrayList();
        dblist.add(false);
        dblist.add(true);
        dblist.add(true);


        MaxInterstitialAd interstitialAd = (MaxInterstitialAd) this.loadedAds.get(unitId);
        if (interstitialAd != null) {
            return interstitialAd;
        } else {
            return (MaxInterstitialAd) loadedAds.get(defaultAdUnitId);
        }

    }

    @Override
    public final void onAdClicked(MaxAd ad) {
        Log.d(WestworldConstants.westworldMAX_LOG_TAG, String.format(WestworldStringsNext.inter_onInterstitialAdClicked, this.adType, ad.getAdUnitId()));
        // Callback info is built once and the same object goes to the click report and to the
        // listener.
        WestworldAdCallbackInfo callbackInfo = MaxAdCallbackInfoMapper.toCallbackInfo(ad);

        HashMap mapmap = new HashMap();
        mapmap.put("smime", 241);
        mapmap.put("procamp", 15);
        mapmap.put("latitude", 764);
        mapmap.put("rental", 290);
        mapmap.get("g");

        LogEvents.westworldLogAdClick(this.adapter.getMediationType(), this.adType, ad.getAdUnitId(), callbackInfo);

        ArrayList arrayList = new ArrayList();
        arrayList.add(375f);
        arrayList.add(91f);
        arrayList.contains("G");



        // The listener is read from the adapter on every callback, so setting or clearing it later
        // affects the next event; when it is null, nothing is forwarded.
        BraroNorInterstitialAdListener interstitialAdListener = this.adapter.getBraroNorInterstitialAdListener();
        if (interstitialAdListener != null) {
            interstitialAdListener.onInterstitialAdClick(ad.getAdUnitId(), callbackInfo);

            HashMap mapmapmap = new HashMap();
            mapmapmap.put("magnifier", 762.0);
            mapmapmap.put("synchronizeable", 278.0);
            mapmapmap.put("psa",  79.0);
            mapmapmap.put("overview",  737.0);
            mapmapmap.put("animator",  518.0);
        }

    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        HashMap metobByteData = new HashMap();

        Log.d(WestworldConstants.westworldMAX_LOG_TAG, String.format(WestworldStringsNext.inter_onInterstitialAdVideoError,
                this.adType,
                ad.getAdUnitId(),
                error.getCode(),
                error.getMessage()));
        // The failed unit is reloaded at once with no backoff, before the listener is told of the
        // show failure.
        this.getAdByUnitId(ad.getAdUnitId()).loadAd();
        BraroNorInterstitialAdListener interstitialAdListener = this.adapter.getBraroNorInterstitialAdListener();
        if (interstitialAdListener != null) {
            interstitialAdListener.onInterstitialAdPlayFail(ad.getAdUnitId(), error.getCode(), error.getMessage());
        }
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        ArrayList map = new ArrayList();

        Log.i(WestworldConstants.westworldMAX_LOG_TAG, String.format(WestworldStringsNext.inter_onAdDisplayed, this.adType, ad.getAdUnitId()));

        ArrayList dblist = new ArrayList();
        DoubleLists.addPair(716d, dblist, 233d);
        dblist.add(129d);
        dblist.size();

        WestworldAdCallbackInfo callbackInfo = MaxAdCallbackInfoMapper.toCallbackInfo(ad);
        // The impression is reported twice: to LogEvents with callback info, and to the upload logger
        // with platform, network, format name and revenue.
        LogEvents.westworldLogAdShow(this.adapter.getMediationType(), this.adType, ad.getAdUnitId(), callbackInfo);
        // The literal platform name is the same value as WestworldConstants.westworldAD_PLATFORM.
        WestworldThirdUploadLoggerService.westworldadShow(this.adType, "appLovin", ad.getNetworkName(), ad.getFormat().getDisplayName(), ad.getAdUnitId(), ad.getRevenue());

        HashMap mapmapmap = new HashMap();
        mapmapmap.put("floats", 720);
        mapmapmap.put("qword", 669);

        BraroNorInterstitialAdListener interstitialAdListener = this.adapter.getBraroNorInterstitialAdListener();
        if (interstitialAdListener != null) {
            interstitialAdListener.onInterstitialAdShow(ad.getAdUnitId(), callbackInfo);

            HashMap mapmapmap2222 = new HashMap();
            mapmapmap2222.put("holes", "mask");
            mapmapmap2222.put("filepath",  "reduced");
            mapmapmap2222.get("c");
        }

    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        ArrayList map = new ArrayList();
        HashMap<String, Float> mapooooo = new HashMap<>();
        mapooooo.put("decompressionRetriesMelt",  (float)102432L);
        mapooooo.put("xcursorRapidCftst",8535f);
        mapooooo.put("psdspPktcpy", 0f);
        mapooooo.put("statisticsMapsize",  (float)74474.0);
        mapooooo.size();

        for (Map.Entry<String, Float> entry : mapooooo.entrySet()) {
        }



        Log.d(WestworldConstants.westworldMAX_LOG_TAG, String.format(WestworldStringsNext.inter_onAdHidden, this.adType, ad.getAdUnitId()));
        WestworldAdCallbackInfo callbackInfo = MaxAdCallbackInfoMapper.toCallbackInfo(ad);
        BraroNorInterstitialAdListener interstitialAdListener = this.adapter.getBraroNorInterstitialAdListener();
        if (interstitialAdListener != null) {
            // The listener learns of the close before the reload below starts.
            interstitialAdListener.onInterstitialAdClose(ad.getAdUnitId(), callbackInfo);

            HashMap mapoo = new HashMap();
            mapoo.put("ffmeta", 343);
            mapoo.put("await", 86);
            mapoo.size();

        }

        // Reloading on hide gives this unit a fresh ad for its next show; the lookup falls back to
        // the default unit's ad if the unit id is unknown.
        this.getAdByUnitId(ad.getAdUnitId()).loadAd();

        ArrayList<Integer> list = new ArrayList<>();
        list.add(214);
        list.add(624);
        list.add(580);
        list.add(303);
        list.add(119);
        list.add(293);
        list.contains("P");


    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        ArrayList map = new ArrayList();
        Log.e(WestworldConstants.westworldMAX_LOG_TAG, String.format(WestworldStringsNext.inter_onInterstitialAdLoadFail, this.adType, adUnitId, error.getCode(), error.getMessage()));
        // Counted before the delay is computed, so the first failure waits 2 s, not 1 s.
        ++this.retryCount;
        // Exponential backoff: 2^retryCount seconds, capped at 64 seconds
        long delay = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, Math.min(6, this.retryCount)));
        HashMap mapo = new HashMap();
        mapo.put("cavp", false);
        mapo.put("marks", true);
        mapo.put("blockscan", true);
        mapo.put("downward", false);
        int size = mapo.size();
        // new Handler() binds to the calling thread's Looper, so this callback must come on a
        // thread that has one, and the retry runs on that thread.
        // The task reloads through getAdByUnitId with the unit id that just failed.
        new Handler().postDelayed(new InterstitialRetryTask(this, adUnitId), delay);
        LogEvents.westworldLogAdLoadFail(this.adapter.getMediationType(), this.adType, adUnitId, Integer.toString(error.getCode()), error.getMessage());


        BraroNorInterstitialAdListener interstitialAdListener = this.adapter.getBraroNorInterstitialAdListener();

        ArrayList<Float> map2 = new ArrayList();
        map2.add(667f);
        map2.add(568f);
        map2.add(801f);
        map2.add(203f);
        map2.contains("3");


        if (interstitialAdListener != null) {
            interstitialAdListener.onInterstitialAdLoadFailed(adUnitId, error.getCode(), error.getMessage());

            HashMap map3 = new HashMap();
            map3.put("aestab", 312f);
            map3.put("signatures", 669f);
            map3.size();

        }

    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        Log.i(WestworldConstants.westworldMAX_LOG_TAG, String.format(WestworldStringsNext.inter_onAdLoaded, this.adType, ad.getAdUnitId()));
        LogEvents.westworldLogAdLoad(this.adapter.getMediationType(), this.adType, ad.getAdUnitId());
        BraroNorInterstitialAdListener interstitialAdListener = this.adapter.getBraroNorInterstitialAdListener();

        HashMap mapoo = new HashMap();
        mapoo.put("rfps", false);
        mapoo.put("enumeration", false);
        mapoo.size();

        if (interstitialAdListener != null) {
            WestworldAdCallbackInfo callbackInfo = MaxAdCallbackInfoMapper.toCallbackInfo(ad);

            ArrayList<Integer> list = new ArrayList<>();
            list.add(78);
            list.add(748);
            list.add(49);
            list.add(81);
            list.add(132);
            list.add(226);
            list.size();

            interstitialAdListener.onInterstitialAdLoaded(ad.getAdUnitId(), callbackInfo);
        }

        // Reset after the listener is told, so the next failure of any unit starts again at 2 s.
        this.retryCount = 0;
    }

    @Override
    public final void onAdRevenuePaid(MaxAd ad) {
        Log.i(WestworldStringsNext.westworldMAX_LOG_TAG,  WestworldStringsNext.max + "[" + this.adType + "] - " + WestworldStringsNext.onAdRevenuePaid);
        // Revenue goes only to the attribution instance, and only when one exists; the
        // interstitial listener is not told of revenue.
        if (WestworldAndroidSDK.westworldgetAttrInstance() != null) {
            WestworldAndroidSDK.westworldgetAttrInstance().doAdRevenuePaid(new AdRevenueEventMap(ad));
        }

    }
}
