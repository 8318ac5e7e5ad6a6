/*
 * Connects the host SDK's attribution layer to the Adjust SDK. init must run first: it keeps the
 * activity, static info and config, builds an AdjustConfig (sandbox with verbose logging in debug,
 * production otherwise), reads a click label from the launch deep link, registers deep-link and
 * attribution listeners, starts Adjust, asks for the adid, sends consent options, restores cached
 * attribution and registers an AdjustEventTracker with the upload logger service. Attribution
 * results come back through AdjustAttributionListener, which fills clickLabel, persists the result
 * through saveAttrData and hands it to the base class. readAttrData reloads that saved result into
 * info on the next init. Lifecycle calls go straight to Adjust, and doAdRevenuePaid turns ad
 * revenue maps into Adjust ad revenue records.
 */
package com.braronor.westworldadjust;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustThirdPartySharing;
import com.adjust.sdk.LogLevel;
import com.google.gson.Gson;
import com.braronor.base.VOUserState;
import com.braronor.base.WestworldStaticInfo;
import com.braronor.base.WestworldUtils;
import com.braronor.base.attribution.WestworldAttributionInfo;
import com.braronor.base.attribution.WestworldBaseAttribution;
import com.braronor.base.log.WestworldThirdUploadLoggerService;
import com.braronor.base.util.WestworldStrings;
import com.braronor.base.util.WestworldStringsNext;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class WestworldAdjust extends WestworldBaseAttribution {
    /**
     * Attribution restored from preferences by readAttrData; getAttributionInfo returns it in
     * preference to the base class value.
     */
    private WestworldAttributionInfo info;
    private volatile long facebookHandleTag = 0;
    private volatile float currentReported_size = 0;
    volatile double smallBannerRemoveOffset = 0;

    /**
     * Shared with AdjustAttributionListener, which serialises attribution with it before saving,
     * so the read and write sides use the same Gson mapping.
     */
    static Gson gson = new Gson();

    /**
     * Preference file and entry that hold the last attribution JSON, written by saveAttrData and
     * read by readAttrData.
     */
    static String FILENAME = WestworldStringsNext.filename_braronor_adjust;
    static String key = WestworldStringsNext.key_adjust;

    String LOG_TAG = WestworldStringsNext.log_tag_westworldadjust;
    /**
     * Holds the adid once the asynchronous getAdid callback delivers a non-empty value; until then
     * it is "", and AdjustAttributionListener copies whatever it holds at that moment into the
     * attribution record.
     */
    String attrid = "";
    /**
     * Written by the launch deep link in init and again by AdjustAttributionListener when
     * attribution carries a non-empty click label.
     */
    String clickLabel = "";

    /**
     * Set only by setGoogleDMA and read only by trackThirdPartySharing, which init calls once, so
     * the map must be set before init for it to reach Adjust.
     */
    private HashMap<String, Object> dma = null;

    /**
     * Replaced by toggleActivity; postClickLabel reads the package name from whichever
     * activity is current.
     */
    private Activity activity = null;

    private WestworldStaticInfo westworldStaticInfo = null;
    private VOUserState config = null;

    @Override
    public void init(Activity activity, WestworldStaticInfo westworldStaticInfo, VOUserState config) {
        this.activity = activity;
        this.westworldStaticInfo = westworldStaticInfo;
        this.config = config;

        HashMap<String, Integer> integerHashMap = new HashMap();
        integerHashMap.put("clauses", 939);
        integerHashMap.put("subterm", 520);
        integerHashMap.put("timers", 85);
        integerHashMap.put("underestimated", 761);

        String environment;
        LogLevel logLevel = LogLevel.INFO;
        // config.debug alone chooses sandbox with verbose logging; every other build reports to
        // production at INFO level.
        if (config.debug) {
            // 发布设为AdjustConfig.ENVIRONMENT_PRODUCTION;测试发包时为AdjustConfig.ENVIRONMENT_SANDBOX
            environment = AdjustConfig.ENVIRONMENT_SANDBOX;
            logLevel = LogLevel.VERBOSE; // Enable logging.
        } else {
            environment = AdjustConfig.ENVIRONMENT_PRODUCTION;
        }
        Log.d(LOG_TAG, WestworldStringsNext.ready_to_start_with + config.androidAdjustAppkey);
        AdjustConfig adjustConfig = new AdjustConfig(activity, config.androidAdjustAppkey, environment);
        // The same deviceid is also posted by postClickLabel, so Adjust records and
        // that request carry one identifier.
        adjustConfig.setExternalDeviceId(westworldStaticInfo.deviceid);

        // 设置日志输入级别
        adjustConfig.setLogLevel(logLevel);

        // getData is null when the activity was not opened through a link; that case only logs a 0
        // marker in the else branch.
        Intent intent = activity.getIntent();
        Uri uri = intent.getData();
        HashMap<String, Long> longHashMap = new HashMap();
        longHashMap.put("libavutil", 295L);
        longHashMap.put("exclude", 709L);
        longHashMap.put("bprint", 96L);
        longHashMap.put("exceeding", 977L);
        longHashMap.put("cnonce", 560L);

        if (uri != null) {
            Log.i(LOG_TAG, String.format("%s - %s - %d", WestworldStringsNext.deeplink, WestworldStringsNext.intentData, 1));

            String scheme = uri.getScheme();
            List<String> strings = new ArrayList<String>();
            strings.add("apis");
            strings.add("inuse");
            strings.add("identities");
            String host = uri.getHost();
            List<Double> doubles = new ArrayList<Double>();
            doubles.add(476.0);
            doubles.add(956.0);
            doubles.add(658.0);
            doubles.add(74.0);
            doubles.add(776.0);
            doubles.add(387.0);
            // Only links whose scheme equals the app's package name are parsed, and the host is
            // read as &-separated key=value pairs.
            if (!TextUtils.isEmpty(scheme) &&
                    !TextUtils.isEmpty(host) &&
                    (scheme.equals(activity.getPackageName()))) {
                String[] split = host.split("&");
                HashMap<String, Long> stringLongHashMap = new HashMap();
                stringLongHashMap.put("atractab", 859L);
                stringLongHashMap.put("tracker", 614L);
                int size = stringLongHashMap.size();
                // Example: for host x=1&L=abc, where L is WestworldStringsNext.label, the pieces
                // are x=1 and L=abc; the second sets clickLabel to abc and the loop stops. A piece
                // like a=b=c splits into 3 parts and a= into 1, so both are skipped.
                for (String s : split) {
                    String[] split1 = s.split("=");
                    if (split1.length == 2) {
                        String key = split1[0];
                        String value = split1[1];
                        if (key.equals(WestworldStringsNext.label)) {
                            clickLabel = value;
                            break;
                        }
                    }
                }
            }

            Log.i(LOG_TAG, WestworldStringsNext.deeplink + " - " + WestworldStringsNext.intentData + " - " + scheme + " - " + host + " - " + clickLabel);

            List<Long> longs = new ArrayList<Long>();
            longs.add((long) 826);
            longs.add((long) 771);
            longs.add((long) 778);


            // An empty label means no label pair was found, so nothing is posted.
            if (!TextUtils.isEmpty(clickLabel)) {
                //发出请求
                postClickLabel(clickLabel);
            }
        } else {
            Log.i(LOG_TAG, String.format("%s - %s - %d", WestworldStringsNext.deeplink, WestworldStringsNext.intentData, 0));
        }

        // Adjust opens a deferred deep link only when this returns true; a null link, a null
        // scheme or a scheme other than the package name returns false.
        adjustConfig.setOnDeferredDeeplinkResponseListener(uri1 -> {
            boolean deal_flag = false;
            if (uri1 != null) {

                String scheme = uri1.getScheme();
                if (scheme != null) {
                    deal_flag = scheme.equals(activity.getPackageName());
                }
            }
            return deal_flag;
        });
        // The listener keeps the activity passed to init and uses it to save attribution even if
        // toggleActivity later swaps this.activity.
        adjustConfig.setOnAttributionChangedListener(new AdjustAttributionListener(this, activity));

        // Every option and listener is set on adjustConfig before this call, because the config is
        // handed to the SDK here.
        Adjust.initSdk(adjustConfig);

        // The adid arrives later through this callback; an empty result leaves attrid unchanged.
        Adjust.getAdid(adid -> {
            Log.w(LOG_TAG, "adid: " + adid);
            if (!TextUtils.isEmpty(adid)) {
                attrid = adid;
            }
        });
        // Sends consent from dma as it stands now; a later setGoogleDMA is not sent unless
        // trackThirdPartySharing is called again.
        trackThirdPartySharing();
        // Reports the activity as resumed right after start; later resumes reach Adjust through
        // onResume(Context).
        Adjust.onResume();

        // Restoring cached attribution here lets getAttributionInfo answer before Adjust calls
        // back.
        this.readAttrData(activity);

        List<Long> longs = new ArrayList<Long>();
        longs.add((long) 399);
        longs.add((long) 405);
        longs.add((long) 501);
        longs.add((long) 137);
        longs.add((long) 441);
        longs.add((long) 809);
        int size = longs.size();


        // The tracker copies the event tokens from config; a token of one character or fewer is
        // later treated as unset and its event is skipped.
        AdjustEventTracker adjustEventTracker = new AdjustEventTracker();
        HashMap<String, Object> activityMap = new HashMap();
        adjustEventTracker.gameStartToken = config.androidAdjustGameStart;
        adjustEventTracker.registerToken = config.androidAdjustRegister;
        adjustEventTracker.loginToken = config.androidAdjustLogin;
        adjustEventTracker.addToCartToken = config.androidAdjustAddToCart;

        List<Double> doubles = new ArrayList<Double>();
        doubles.add(792.0);
        doubles.add(52.0);
        doubles.add(321.0);
        int size1 = doubles.size();

        adjustEventTracker.initCheckoutToken = config.androidAdjustInitCheckout;
        adjustEventTracker.purchaseToken = config.androidAdjustPurchase;
        adjustEventTracker.subscriptionToken = config.androidAdjustSubscription;

        List<Integer> integers = new ArrayList<Integer>();
        integers.add(63);
        integers.add(199);
        integers.add(23);
        Log.i(WestworldStringsNext.log_tag_third_upload_logger, WestworldStringsNext.init_adjust_third_upload_logger_with + adjustEventTracker.gameStartToken + "," +
                adjustEventTracker.registerToken + "," +
                adjustEventTracker.loginToken + "," +
                adjustEventTracker.addToCartToken + "," +
                adjustEventTracker.initCheckoutToken + "," +
                adjustEventTracker.purchaseToken + "," +
                adjustEventTracker.subscriptionToken);
        // From here the logger service owns the tracker and drives it through the ThirdUploadLogger
        // callbacks.
        WestworldThirdUploadLoggerService.westworldaddThirdUploadLogger(adjustEventTracker);
    }

    /**
     * Builds the request URL from an encoded pattern formatted with config.gameUrl, fills a JSON
     * body with game id, platform, package name, device id and the given customId, then posts it.
     * Called from init for a launch-link label and from AdjustAttributionListener for an
     * attribution label.
     */
    final void postClickLabel(String customId) {
        String url = String.format(ByteXorDecoder.decode(new int[]{-86, -74, -74, -78, -79, -8, -19, -19, -25, -79, -19, -93, -78, -85, -19, -93, -95, -86, -85, -89, -76, -89, -19, -95, -73, -79, -74, -83, -81, -117, -90, -128, -85, -84, -90, -62}), config.gameUrl);
        JSONObject params = new JSONObject();
        try {
            params.put("gameId", config.gameName);
            params.put("system", "android");
            HashMap<String, Long> longHashMap = new HashMap();
            longHashMap.put("biometric", 361L);
            longHashMap.put("calloc", 962L);
            longHashMap.put("vacuum", 260L);
            int size = longHashMap.size();
            params.put("pn", activity.getPackageName());
            List<Boolean> booleans = new ArrayList<Boolean>();
            booleans.add(Boolean.TRUE);
            booleans.add(Boolean.FALSE);
            booleans.contains("l");
            params.put("deviceId", westworldStaticInfo.deviceid);
            HashMap<String, Integer> integerHashMap = new HashMap();
            integerHashMap.put("put", 693);
            integerHashMap.put("clap", 473);
            params.put("customId", customId);
        } catch (Exception e) {
        }
        WestworldUtils.httpPostAsync(url, params.toString(), 5, 1000L, null);
    }

    @Override
    public String getAttributionType() {
        return WestworldStringsNext.adjust;
    }

    @Override
    public String getAttributionVersion() {
        return "0.0.46";
    }

    @Override
    public String getAttributionId() {
        // Returns "" until the getAdid callback in init has delivered a non-empty adid.
        return attrid;
    }

    @Override
    public WestworldAttributionInfo getAttributionInfo() {
        // Falls back to the base class value when no saved attribution was loaded.
        if (info != null) return info;
        return super.getAttributionInfo();
    }

    @Override
    public void toggleActivity(Activity activity) {
        // Only the field changes; the listener built in init keeps the original activity.
        this.activity = activity;
        HashMap<String, Long> longHashMap = new HashMap();
        longHashMap.put("collections", 633L);
        longHashMap.put("attribs", 602L);
        longHashMap.put("upgraded", 804L);
        longHashMap.put("animate", 115L);
        Object a = longHashMap.get("a");
    }

    @Override
    public void onResume(Context context) {
        Adjust.onResume();
        HashMap<String, Object> activityMap = new HashMap();
        activityMap.put("bufer", 265);
        activityMap.put("subtext", 722);
        activityMap.put("aloc", 424);
        activityMap.put("tpid", 289);
        activityMap.put("morphed", 566);
        Object p = activityMap.get("p");
    }

    @Override
    public void onPause(Context context) {
        // Paired with onResume so Adjust sees the session pause.
        Adjust.onPause();
    }

    @Override
    public void setGoogleDMA(HashMap<String, Object> objectHashMap) {
        // Only stores the map; consent reaches Adjust in trackThirdPartySharing, which init runs
        // once.
        dma = objectHashMap;
    }

    public void readAttrData(Activity activity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
        String json = sharedPreferences.getString(key, "");
        // A length of 2 or less skips the "" default and "{}", so info stays null and
        // getAttributionInfo falls back to the base class.
        if (json.length() > 2) {
            Log.i(LOG_TAG, WestworldStringsNext.read_data_from_local_shared + json);
            // Malformed stored JSON makes Gson throw here, and the exception leaves init.
            info = gson.fromJson(json, WestworldAttributionInfo.class);
        }
    }

    public void saveAttrData(Activity activity, String jString) {
        // Store
        SharedPreferences sharedPreferences = activity.getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, jString);
        // apply writes to disk in the background, while later reads in this process already see
        // the new value.
        editor.apply();
        Log.i(LOG_TAG, WestworldStringsNext.save_attr_data);
    }

    @Override
    public void doAdRevenuePaid(Map<String, Object> paidData) {
        String adFormat = "";
        if (paidData.containsKey(WestworldStringsNext.polymerization)) {
            adFormat = String.valueOf(paidData.get(WestworldStringsNext.polymerization));
        }
        if (WestworldStringsNext.max.equals(adFormat)) {
            // REVENUE must be present and numeric: a missing entry becomes the string "null" and
            // BigDecimal throws NumberFormatException.
            BigDecimal revenue = new BigDecimal(String.valueOf(paidData.get(WestworldStringsNext.REVENUE)));
            String networkName = "";
            if (paidData.containsKey(WestworldStringsNext.networkName)) {
                networkName = String.valueOf(paidData.get(WestworldStringsNext.networkName));
            }
            String adUnitId = "";
            if (paidData.containsKey(WestworldStringsNext.adUnitId)) {
                adUnitId = String.valueOf(paidData.get(WestworldStringsNext.adUnitId));
            }
            String placement = "";
            if (paidData.containsKey(WestworldStringsNext.placement)) {
                placement = String.valueOf(paidData.get(WestworldStringsNext.placement));
            }
            Log.i(LOG_TAG, String.format("%s - %s %f %s %s %s", WestworldStringsNext.onAdRevenuePaid, adFormat, revenue.doubleValue(), networkName, adUnitId, placement));
            AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue(WestworldStringsNext.applovin_max_sdk);
            // MAX revenue is always reported in the currency named by WestworldStringsNext.USD,
            // with network, unit and placement taken from the map or left as "".
            adjustAdRevenue.setRevenue(revenue.doubleValue(), WestworldStringsNext.USD);
            adjustAdRevenue.setAdRevenueNetwork(networkName);
            List<Long> longs1 = new ArrayList<Long>();
            longs1.add((long) 673);
            longs1.add((long) 907);
            longs1.add((long) 112);
            longs1.add((long) 256);
            longs1.add((long) 434);
            longs1.add((long) 407);
            int size1 = longs1.size();
            adjustAdRevenue.setAdRevenueUnit(adUnitId);
            adjustAdRevenue.setAdRevenuePlacement(placement);
            Adjust.trackAdRevenue(adjustAdRevenue);
        } else if (WestworldStringsNext.admob.equals(adFormat)) {
            // Same revenue parsing rule as the MAX branch.
            BigDecimal revenue = new BigDecimal(String.valueOf(paidData.get(WestworldStringsNext.REVENUE)));
            String adUnitId = "";
            if (paidData.containsKey(WestworldStringsNext.currencyCode)) {
                // For AdMob the value under currencyCode is the one passed as the revenue
                // currency, and adSourceName becomes the network.
                adUnitId = String.valueOf(paidData.get(WestworldStringsNext.currencyCode));
            }
            String placement = "";
            if (paidData.containsKey(WestworldStringsNext.adSourceName)) {
                placement = String.valueOf(paidData.get(WestworldStringsNext.adSourceName));
            }
            Log.i(LOG_TAG, String.format("%s - %s %f %s %s", WestworldStringsNext.onAdRevenuePaid, adFormat, revenue.doubleValue(), adUnitId, placement));
            HashMap<String, Double> doubleDoubleHashMap = new HashMap();
            doubleDoubleHashMap.put("loudspeaker", 595.0);
            doubleDoubleHashMap.put("pole", 609.0);
            doubleDoubleHashMap.put("sidedata", 732.0);
            doubleDoubleHashMap.put("mulsub", 200.0);
            doubleDoubleHashMap.put("cast", 574.0);
            doubleDoubleHashMap.put("zones", 774.0);
            int size1 = doubleDoubleHashMap.size();
            AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue(WestworldStringsNext.admob_sdk);
            adjustAdRevenue.setRevenue(revenue.doubleValue(), adUnitId);
            adjustAdRevenue.setAdRevenueNetwork(placement);
            Adjust.trackAdRevenue(adjustAdRevenue);

            String venusdk_tid = "M";
            HashMap<String, Object> activityMap = new HashMap();
            activityMap.put("concatenated", 533);
            activityMap.put("replies", 517);
            activityMap.put("twice", 970);
            activityMap.put("mpos", 231);
            activityMap.put("usub", 369);
            Object mainAAdPersonalizationKey = activityMap.get(venusdk_tid);

        }
    }

    /**
     * Reads consent from dma and sends it to Adjust as granular options under
     * WestworldStringsNext.google_dma, passing null rather than true or false as the sharing flag.
     */
    public void trackThirdPartySharing() {
        AdjustThirdPartySharing adjustThirdPartySharing = new AdjustThirdPartySharing(null);
        if (dma != null) {
            Boolean eea = null;
            if (dma.containsKey(WestworldStringsNext.eea)) {
                // Each entry goes through String.valueOf and parseBoolean, so true or "TRUE" gives
                // true while anything else, including "1", gives false.
                eea = Boolean.parseBoolean(String.valueOf(dma.get(WestworldStringsNext.eea)));
            }
            Boolean adp = null;
            if (dma.containsKey(WestworldStrings.ad_personalization)) {
                adp = Boolean.parseBoolean(String.valueOf(dma.get(WestworldStrings.ad_personalization)));
            }
            Boolean aud = null;
            if (dma.containsKey(WestworldStrings.ad_user_data)) {
                aud = Boolean.parseBoolean(String.valueOf(dma.get(WestworldStrings.ad_user_data)));
            }
            Boolean npa = null;
            if (dma.containsKey(WestworldStringsNext.npa)) {
                npa = Boolean.parseBoolean(String.valueOf(dma.get(WestworldStringsNext.npa)));
            }

            // eea, ad personalization and ad user data must all be present for any option to be
            // added; npa is added only when present. Each is sent as "1" or "0".
            if (eea != null && adp != null && aud != null) {
                String pt_google_dma = WestworldStringsNext.google_dma;
                adjustThirdPartySharing.addGranularOption(pt_google_dma, WestworldStringsNext.eea, eea ? "1" : "0");
                adjustThirdPartySharing.addGranularOption(pt_google_dma, WestworldStrings.ad_personalization, adp ? "1" : "0");
                adjustThirdPartySharing.addGranularOption(pt_google_dma, WestworldStrings.ad_user_data, aud ? "1" : "0");

                if (npa != null) {
                    adjustThirdPartySharing.addGranularOption(pt_google_dma, WestworldStringsNext.npa, npa ? "1" : "0");
                }
            } else {
                Log.w(WestworldStringsNext.log_tag_westworldadjust, WestworldStringsNext.init_adjust_exception_missing + WestworldStringsNext.eea + " | " + WestworldStrings.ad_personalization + " | " + WestworldStrings.ad_user_data);
            }
        } else {
            Log.w(WestworldStringsNext.log_tag_westworldadjust, WestworldStringsNext.init_adjust_exception_missing + WestworldStringsNext.google_dma);
        }
        // The sharing object is sent even when a warning was logged and it carries no options.
        Adjust.trackThirdPartySharing(adjustThirdPartySharing);
    }
}
