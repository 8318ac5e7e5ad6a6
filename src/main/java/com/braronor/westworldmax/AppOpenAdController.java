/*
 * Manages AppLovin MAX app-open ads for one default ad unit and reports their events to the
 * adapter's listener and logging services. The constructor registers for process lifecycle events
 * and creates and loads one MaxAppOpenAd per distinct unit. showAdWithTimeout either shows a ready
 * ad or marks a show as pending, starts a load and schedules a delayed task. onAdLoaded shows the
 * ad if a show is still pending, and checkShowTimeout cancels the pending show and reports a
 * timeout if nothing started. Load failures are retried with exponential backoff, and every hidden
 * or failed display triggers a reload.
 */
package com.braronor.westworldmax;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.braronor.base.WestworldAdTypes;
import com.braronor.base.log.LogEvents;
import com.braronor.base.log.WestworldThirdUploadLoggerService;
import com.braronor.base.util.WestworldStringsNext;
import com.braronor.base.westworldsdkad.WestworldAdCallbackInfo;
import com.braronor.base.westworldsdkad.BraroNorAppOpenAdListener;
import com.braronor.westworldandroidsdk.WestworldAndroidSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

// Loads and shows MAX app-open ads, waiting up to a timeout when no ad is ready.
public class AppOpenAdController implements
        MaxAdListener,
        LifecycleEventObserver,
        MaxAdRevenueListener
{
    /**
     * Supplies the AppLovin SDK instance, the mediation type for logging and the optional app-open
     * listener. The listener may be null and is checked before every call.
     */
    public final WestworldMaxAdapter adapter;
    /**
     * Unit id every lookup falls back to; initAds always creates an ad for it.
     */
    public final String defaultAdUnitId;
    /**
     * Number of load failures since the last successful load, shared by all units. onAdLoadFailed
     * uses it for the backoff delay and onAdLoaded resets it to 0.
     */
    public int retryCount = 0;

    public final String adType = WestworldAdTypes.westworldAD_TYPE_APPOPEN;

    /**
     * One ad object per distinct unit id, filled by initAds; this class never removes entries.
     */
    public final HashMap<String, MaxAppOpenAd> loadedAds = new HashMap<>();

    /**
     * Maps an alias to a real unit id, and initAds registers only the alias "default". Show paths
     * look it up and fall back to defaultAdUnitId when there is no entry.
     */
    public final HashMap<String, String> adUnitIds = new HashMap<>();

    // Flag to decide whether to show ad or not, while sdk is initializing.
    public volatile boolean initialized = false;

    /**
     * A show was requested and is still waiting for an ad. Set by showAdWithTimeout and cleared by
     * an immediate show or by checkShowTimeout; onAdLoaded leaves it set.
     */
    public boolean showPending = false;
    /**
     * Set once onAdLoaded has started showing for the pending request, which stops
     * checkShowTimeout from reporting a timeout. Only showAdWithTimeout clears it again.
     */
    public boolean showingAd = false;
    /**
     * When true, each move of the app to RESUMED starts showAdWithTimeout; false by default.
     */
    public boolean showOnResume = false;
    /**
     * Wait in seconds for resume-triggered shows, converted to milliseconds by truncation, so 1
     * gives 1000 ms.
     */
    public float timeoutSeconds = 1;

    /**
     * Must run on the main thread, since lifecycle observers can only be added there. addObserver
     * replays events up to the current process state at once, so onStateChanged may run before
     * initAds. A resume show in that window takes the not-initialized branch of showAdWithTimeout.
     */
    public AppOpenAdController(WestworldMaxAdapter adapter,
                                     String adUnitId) {
        this.defaultAdUnitId = adUnitId;
        this.adapter = adapter;

        Log.d("WestworldMax", String.format(WestworldStringsNext.ready_to_init, adType, adUnitId));

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        initAds();

    }

    /**
     * Ends a pending show request whose wait has run out. If a show is still pending and
     * onAdLoaded has not begun one, it clears showPending, so a later load will not show. It then
     * reports onAppOpenAdTimeout for the default unit. Otherwise it only logs the two flags.
     */
    public static void checkShowTimeout(AppOpenAdController controller) {
        new HashMap<>();
        new HashMap<>();
        Log.i("WestworldMax", String.format(WestworldStringsNext.delay_run_show, controller.adType,
                controller.showPending ? "true" : "false",
                controller.showingAd ? "true" : "false"));

        // interval timeout check.
        if (controller.showPending && !controller.showingAd) {
            // show timeout and stop show logic.
            controller.showPending = false;
            HashMap<String, Float> timeoutMap = new HashMap<>();
            timeoutMap.put("infolder", 633.0F);
            timeoutMap.put("showspectrumpic", 81.0F);
            timeoutMap.put("projection", 561.0F);
            timeoutMap.put("optionally", 357.0F);
            timeoutMap.put("iterator", 193.0F);
            timeoutMap.put("fail", 604.0F);
            timeoutMap.get("K");
            Log.w("WestworldMax", String.format(WestworldStringsNext.load_and_timeout, controller.adType));

            BraroNorAppOpenAdListener listener = controller.adapter.getBraroNorAppOpenAdListener();
            if (listener != null) listener.onAppOpenAdTimeout(controller.defaultAdUnitId);
        }
    }

    /**
     * Reports the load, resets the backoff so the next failure waits 2 s again, and serves a
     * pending show request.
     */
    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        Log.i("WestworldMax", String.format(WestworldStringsNext.on_ad_loaded,
                adType, maxAd.getAdUnitId()));
        ArrayList<Integer> loadedValues = new ArrayList<>();
        loadedValues.add(Integer.valueOf(334));
        loadedValues.add(Integer.valueOf(895));
        loadedValues.add(Integer.valueOf(777));
        loadedValues.add(Integer.valueOf(263));
        loadedValues.add(Integer.valueOf(232));

        LogEvents.westworldLogAdLoad(adapter.getMediationType(),
                adType, maxAd.getAdUnitId());

        WestworldAdCallbackInfo callbackInfo = MaxAdCallbackInfoMapper.toCallbackInfo(maxAd);

        BraroNorAppOpenAdListener listener = adapter.getBraroNorAppOpenAdListener();
        if (listener != null) {
            listener.onAppOpenAdLoaded(maxAd.getAdUnitId(), callbackInfo);
            HashMap<String, Double> loadedMap = new HashMap<>();
            loadedMap.put("uncompress", 362.0);
            loadedMap.put("acrossfade", 361.0);
            loadedMap.put("hqpel", 718.0);
            loadedMap.size();
        }

        retryCount = 0;

        ArrayList<String> ingredientPool = new ArrayList<>();
        ingredientPool.add("photo");
        ingredientPool.add("wei");
        ingredientPool.size();

        // Use AppOpenAdController loaded ads (maxAd.getAdUnitId()) to show.
        if (showPending && !showingAd) {
            // Marked before the lookup, so the timeout check treats the request as served even if
            // no ad is found below.
            showingAd = true;

            // adUnitIds is keyed by alias, so unless the loaded id is itself a key, the lookup
            // finds nothing. The default unit's ad is then shown, not necessarily the one that
            // just loaded.
            String mappedAdUnitId = adUnitIds.get(maxAd.getAdUnitId());

            MaxAppOpenAd ad;

            if (mappedAdUnitId != null) {
                ad = getAppOpenAd(mappedAdUnitId);
            } else {
                ad = getAppOpenAd(defaultAdUnitId);
            }

            // Null only if loadedAds lacks both the mapped unit and the default unit. In that case
            // the request is only logged and showPending stays set.
            if (ad != null) {
                ad.showAd();
            } else {
                Log.e("WestworldMax",
                        String.format(WestworldStringsNext.can_not_find_adunitId,
                                adType, maxAd.getAdUnitId()));
            }
        }
    }

    /**
     * Reports an impression to the upload logger with AppLovin as mediator, plus the serving
     * network, format and revenue. It then logs the show and notifies the listener with the same
     * callback info.
     */
    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        new HashMap<>();
        Log.i("WestworldMax", String.format(WestworldStringsNext.on_ad_displayed,
                adType, maxAd.getAdUnitId()));

        WestworldThirdUploadLoggerService.westworldadShow(adType,
                "appLovin",
                maxAd.getNetworkName(),
                maxAd.getFormat().getDisplayName(),

                maxAd.getAdUnitId(),

                maxAd.getRevenue());

        WestworldAdCallbackInfo callbackInfo = MaxAdCallbackInfoMapper.toCallbackInfo(maxAd);
        LogEvents.westworldLogAdShow(
                adapter.getMediationType(),
                adType,
                maxAd.getAdUnitId(), callbackInfo);

        BraroNorAppOpenAdListener listener = adapter.getBraroNorAppOpenAdListener();
        if (listener != null) listener.onAppOpenAdShow(maxAd.getAdUnitId(), callbackInfo);
    }

    /**
     * Logs the click with its callback info and forwards it to the listener when one is set.
     */
    @Override
    public final void onAdClicked(MaxAd maxAd) {
        ArrayList<Integer> list = new ArrayList<>();
        ArrayList<Integer> list1 = new ArrayList<>();
        HashMap<String, Long> map = new HashMap<>();
        ArrayList<Integer> list2 = new ArrayList<>();
        for (int i = 0; i < Math.min(1, list.size()) && i >= list2.size(); i++) {}
        int size = list1.size();
        for (int i = 0; i < Math.min(1, size); i++) {
            if (i < list2.size()) {
                list2.add(list1.get(i));
            }
        }
        for (int i = 0; i < map.keySet().size(); i++) {
            list2.add(Integer.valueOf(map.get(map.keySet().toArray()[i]).intValue()));
            if (list2.size() > 2) {
                break;
            }
        }
        for (int i = 0; i < list2.size(); i++) {
            list2.get(i);
        }
        list2.size();

        Log.d("WestworldMax", String.format(WestworldStringsNext.on_ad_clicked,
                adType, maxAd.getAdUnitId()));
        WestworldAdCallbackInfo callbackInfo = MaxAdCallbackInfoMapper.toCallbackInfo(maxAd);
        LogEvents.westworldLogAdClick(adapter.getMediationType(),
                adType, maxAd.getAdUnitId(), callbackInfo);
        ArrayList<Float> clickValues = new ArrayList<>();
        clickValues.add(Float.valueOf(553.0F));
        clickValues.add(Float.valueOf(596.0F));
        clickValues.add(Float.valueOf(682.0F));
        clickValues.add(Float.valueOf(286.0F));
        clickValues.contains("O");

        BraroNorAppOpenAdListener listener = adapter.getBraroNorAppOpenAdListener();
        Map<String, Integer> hashCodeMap = new HashMap<>();
        hashCodeMap.put("sofree", 807);
        hashCodeMap.put("opscale", 361);
        hashCodeMap.put("interceptors", 430);
        hashCodeMap.get("N");

        if (listener != null) listener.onAppOpenAdClick(maxAd.getAdUnitId(), callbackInfo);
    }

    /**
     * Schedules a reload of the failed unit with exponential backoff. retryCount is raised first
     * and the delay is 2^min(6, retryCount) seconds, so failures give 2, 4, 8, 16 and 32 s, then
     * 64 s for the sixth and every later one. Since the count is shared, a failure on one unit
     * lengthens the wait for the others.
     */
    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
        new ArrayList<>();
        Log.e("WestworldMax", String.format(WestworldStringsNext.on_ad_load_failed,
                adType, adUnitId, maxError.getCode(), maxError.getMessage()));

        retryCount++;
        long retryDelay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));

        // new Handler() binds to the calling thread's looper, so this callback must arrive on a
        // looper thread or the constructor throws.
        new Handler().postDelayed(new AppOpenRetryTask(this, adUnitId), retryDelay);

        LogEvents.westworldLogAdLoadFail(adapter.getMediationType(),
                adType, adUnitId,
                Integer.toString(maxError.getCode()), maxError.getMessage());

        BraroNorAppOpenAdListener listener = adapter.getBraroNorAppOpenAdListener();
        if (listener != null)
            listener.onAppOpenAdLoadFailed(adUnitId, maxError.getCode(), maxError.getMessage());
    }

    /**
     * Starts a reload for the unit that failed to display, falling back to the default unit. The
     * listener is not told and showingAd is left as it was.
     */
    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Log.e("WestworldMax", String.format(WestworldStringsNext.on_ad_display_failed,
                adType, maxAd.getAdUnitId(),
                maxError.getCode(), maxError.getMessage()));

        Map<String, Integer> intSet = new HashMap<>();
        intSet.put("owners", 891);
        intSet.put("listener", 723);
        intSet.put("mvdata", 948);
        intSet.put("vidstabutils", 285);
        intSet.get("d");
        getAppOpenAd(maxAd.getAdUnitId()).loadAd();
    }

    /**
     * Notifies the listener of the close, then reloads the same unit so a later show request can
     * find a ready ad.
     */
    @Override
    public final void onAdHidden(MaxAd maxAd) {
        new ArrayList<>();
        Log.d("WestworldMax", String.format(WestworldStringsNext.on_ad_hidden,
                adType, maxAd.getAdUnitId()));

        WestworldAdCallbackInfo callbackInfo = MaxAdCallbackInfoMapper.toCallbackInfo(maxAd);
        ArrayList hiddenValues = new ArrayList<>();
        DoubleLists.addPair(267.0, hiddenValues, 723.0);
        DoubleLists.addPair(318.0, hiddenValues, 167.0);

        BraroNorAppOpenAdListener listener = adapter.getBraroNorAppOpenAdListener();
        ArrayList<Long> hiddenLongs = new ArrayList<>();
        hiddenLongs.add(Long.valueOf(300L));
        hiddenLongs.add(Long.valueOf(217L));
        hiddenLongs.add(Long.valueOf(330L));
        hiddenLongs.add(Long.valueOf(41L));
        hiddenLongs.add(Long.valueOf(314L));
        hiddenLongs.add(Long.valueOf(17L));
        if (listener != null) listener.onAppOpenAdClose(maxAd.getAdUnitId(), callbackInfo);

        getAppOpenAd(maxAd.getAdUnitId()).loadAd();
    }

    /**
     * Acts on each event's target state, so only ON_RESUME reaches the RESUMED case, and only when
     * showOnResume is set.
     */
    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Log.i("WestworldMax", String.format(WestworldStringsNext.on_state_changed,
                event.getTargetState().name(), showOnResume));
        switch (event.getTargetState()) {
            case RESUMED:
                if (showOnResume) showAdWithTimeout(timeoutSeconds);
                break;
            default:
                break;
        }
    }

    /**
     * Creates, wires and starts loading one MaxAppOpenAd per distinct unit id, then marks the
     * controller initialized.
     */
    public final void initAds() {
        // Register the default ad unit id.
        adUnitIds.put("default", defaultAdUnitId);
        HashMap<String, Double> fixedDoubleMap = new HashMap<>();
        fixedDoubleMap.put("checks", 208.00);
        fixedDoubleMap.put("revoke", 236.0);
        fixedDoubleMap.put("objects", 153.00);
        fixedDoubleMap.put("pink", 703.00);
        fixedDoubleMap.put("trusted", 773.00);
        fixedDoubleMap.put("vraster", 782.0);
        // Collect the distinct ad unit ids.
        Set<String> requestAdUnits = new HashSet<>();
        for (String adUnitId : adUnitIds.values()) {
            requestAdUnits.add(adUnitId);
        }

        for (String currentRequestAdId : requestAdUnits) {
            MaxAppOpenAd currentInitAd = new MaxAppOpenAd(currentRequestAdId,
                    adapter.westworldgetApplovinSdkInstance());

            // Registered before loadAd, so no load, display or revenue callback of this ad is
            // missed.
            currentInitAd.setRevenueListener(this);
            currentInitAd.setListener(this);
            HashMap<String, Double> tmpHashMap = new HashMap<>();
            tmpHashMap.put("highest", 682.00);
            tmpHashMap.put("reassociate", 271.00);
            tmpHashMap.put("aftereffectskeypath", 935.00);
            tmpHashMap.put("systemdependent", 771.00);
            tmpHashMap.put("ayuvle", 770.00);
            tmpHashMap.size();
            // Actual load the ads
            currentInitAd.loadAd();
            Log.d("WestworldMax", adType + " init " + currentRequestAdId);
            Map<String, Float> lastMap = new HashMap<>();
            lastMap.put("prevvec", 413.0F);
            lastMap.put("cfencstr", 751.00f);
            lastMap.put("gens", 806.00f);
            lastMap.get("L");
            // Stored under its own id, so getAppOpenAd finds it by exact key.
            loadedAds.put(currentRequestAdId, currentInitAd);
        }

        // Set only after every ad exists, so a show request before this point takes the waiting
        // branch instead of reading loadedAds.
        initialized = true;
    }

    /**
     * Shows the default unit's ad now if it is ready. Otherwise it marks a show pending and posts
     * a delayed task after timeoutSeconds, truncated to milliseconds: 1.5 gives 1500 ms and 0.0005
     * gives 0.
     */
    public final void showAdWithTimeout(float timeoutSeconds) {
        Log.i("WestworldMax", String.format(WestworldStringsNext.show_with_timeout, adType, timeoutSeconds));

        // Before initialization there is no ad to load, so no load is started; only the delayed
        // timeout check is posted.
        if (!initialized) {
            showPending = true;
            showingAd = false;

            Log.i("WestworldMax", String.format(WestworldStringsNext.no_init_and_wait, adType));

            Map<String, Double> doubleMaps = new HashMap<>();
            doubleMaps.put("decode", 641.00);
            doubleMaps.put("subexp", 173.00);
            doubleMaps.put("hkdf", 489.00);
            doubleMaps.put("saga", 249.00);
            doubleMaps.put("jrevdct", 264.00);

            new Handler(Looper.getMainLooper())
                    .postDelayed(new AppOpenInitTimeoutTask(this), (long) (timeoutSeconds * 1000));

            return;
        }

        // The default unit id is looked up as a key in adUnitIds. With no entry the default unit
        // is used, and getAppOpenAd falls back to it anyway.
        String mappedAdUnitId = adUnitIds.get(defaultAdUnitId);

        MaxAppOpenAd ad;

        if (mappedAdUnitId != null) {
            ad = getAppOpenAd(mappedAdUnitId);
        } else {
            ad = getAppOpenAd(defaultAdUnitId);
        }

        // Relies on getAppOpenAd returning non-null, which holds once initAds has stored the
        // default unit.
        if (ad.isReady()) {
            showPending = false;
            showingAd = false;

            ad.showAd();
        } else {
            // Pending with no show in progress, so a load that completes before the delayed task
            // runs is shown by onAdLoaded.
            showPending = true;
            showingAd = false;
            Log.i("WestworldMax", String.format(WestworldStringsNext.load_and_wait, adType));
            ad.loadAd();

            new Handler(Looper.getMainLooper())
                    .postDelayed(new AppOpenLoadTimeoutTask(this), (long) (timeoutSeconds * 1000));

            ArrayList waitValues = new ArrayList<>();
            DoubleLists.addPair(446.0, waitValues, 147.0);
            DoubleLists.addPair(903.0, waitValues, 153.0);
        }
    }

    /**
     * Returns the ad for the exact unit id, else the default unit's ad; null only before initAds
     * has stored the default.
     */
    public final MaxAppOpenAd getAppOpenAd(String realAdUnitId) {
        new HashMap<>();
        MaxAppOpenAd ad = loadedAds.get(realAdUnitId);

        if (ad != null) {
            return ad;
        }

        return loadedAds.get(defaultAdUnitId);
    }

    /**
     * Forwards each paid-revenue event to the attribution instance when one exists; with none, it
     * is only logged.
     */
    @Override
    public final void onAdRevenuePaid(MaxAd ad) {
        Log.i(WestworldStringsNext.westworldMAX_LOG_TAG, WestworldStringsNext.max +
                "[" + adType + "] - " + WestworldStringsNext.onAdRevenuePaid);

        // Send ad revenue paid event
        if (WestworldAndroidSDK.westworldgetAttrInstance() != null) {
            WestworldAndroidSDK.westworldgetAttrInstance().doAdRevenuePaid(new AdRevenueParamsMap(ad));
        }
    }
}
