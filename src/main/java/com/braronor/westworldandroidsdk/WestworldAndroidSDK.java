/*
 * Bootstraps a game SDK that plugs in optional ad, payment, review, attribution and account
 * modules and reports back through one callback. Startup runs braronorInit (decrypt config),
 * then braronorInitWithString (parse into VOUserState), then initWithConfig, which stores the
 * shared static state and sends the init HTTP request; consent handling and initSDK follow from
 * callbacks not defined here. initSDK starts each module, and every module writes a status string;
 * checkStart finishes startup only once all five are non-empty. initState moves from 0 to 1 on
 * entry and to 2 at the end, and the public helpers check for 2 before doing any work.
 */
package com.braronor.westworldandroidsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.ump.ConsentInformation;
import com.google.gson.Gson;
import com.braronor.base.VOUserState;
import com.braronor.base.WestworldCallback;
import com.braronor.base.WestworldStaticInfo;
import com.braronor.base.WestworldUtils;
import com.braronor.base.attribution.WestworldAttributionInfo;
import com.braronor.base.attribution.WestworldAttributionInterface;
import com.braronor.base.googlereview.NZContext;
import com.braronor.base.log.EventLogManager;
import com.braronor.base.log.LogEvents;
import com.braronor.base.userpayment.WestworldUserPaymentInterface;
import com.braronor.base.util.WestworldStrings;
import com.braronor.base.util.WestworldStringsNext;
import com.braronor.base.westworldaccount.RWACheck;
import com.braronor.base.westworldsdkad.WestworldAdapterInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;

public class WestworldAndroidSDK {
    /**
     * Tag used for every log call in this class, so all SDK output can be filtered together.
     */
    public static final String logTag = WestworldStrings.log_tag;
    public static Activity currentActivity;
    /**
     * Startup phase: 0 means not started, 1 means initWithConfig is running or waiting on
     * callbacks, 2 means startAfterAllFinish has run. It is volatile because module and HTTP
     * callbacks read it from other threads.
     */
    public static volatile int initState = 0;
    public static final Gson gson = new Gson();
    /**
     * Shared HTTP client for the init request, with a 10 second limit each for connect, read and
     * write.
     */
    public static final OkHttpClient httpClient = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build();
    /**
     * Handler bound to the main looper, used by runOnUiThread to move work off background threads.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Each module field below is final, is filled once by the static initializer, and is null when
     * its class could not be loaded or cast. Every caller checks for null before using it.
     */
    public static final WestworldAdapterInterface adInterface;
    public static final WestworldUserPaymentInterface userPaymentInterface;
    public static final NZContext googleReviewInterface;
    public static final WestworldAttributionInterface attributionInterface;
    public static final RWACheck rwaCheck;
    public static VOUserState userState;
    public static WestworldStaticInfo staticInfo;
    /**
     * Set through setWebAdListener; this class never calls it directly.
     */
    public static BraroNorWebAdListener webAdListener = null;
    public static WestworldCallback initCallback;

    public static String adMediationType = "";
    public static String adMediationVersion = "";

    /**
     * Module status strings: an empty value means the module has not reported yet. checkStart
     * treats all five of adStatus, paymentStatus, googleReviewStatus, accountStatus and initStatus
     * being non-empty as the signal that startup is complete.
     */
    public static String adStatus = "", paymentStatus = "", googleReviewStatus = "", accountStatus = "",
            initStatus = "", clientIp = "", userAgent = "";
    /**
     * Set by westworldEnableSimpleMode; it starts false and is never reset.
     */
    public static boolean simpleMode = false;

    // Optional module implementations are looked up by class name at load time.
    static {
        // Ad adapter lookup: the loop tries the first two entries of AdapterClassNames.adapterClasses in
        // order, and the first class that can be created and cast wins.
        String[] adapterNames = AdapterClassNames.adapterClasses;
        new HashMap<>();
        for (int index = 0; index < Math.min(1, 9); index++) {
        }
        int charIndex = Math.min(1, new Random().nextInt(58)) % 9;
        Math.min(1, new Random().nextInt(11));
        ("acknowledged" + "loopbreak".charAt(charIndex)).length();

        String[] adapterCandidates = AdapterClassNames.adapterClasses;
        int candidateIndex = 0;
        WestworldAdapterInterface adapterInstance;
        while (true) {
            if (candidateIndex >= 2) {
                Log.e(logTag, WestworldStrings.adapter_interface_not_found);
                ArrayList<Object> values = new ArrayList<>();
                values.add(Long.valueOf(59L));
                values.add(Long.valueOf(993L));
                values.add(Long.valueOf(2L));
                values.add(Long.valueOf(884L));
                values.contains("d");
                adapterInstance = null;
                break;
            }
            // Class.forName, newInstance and the cast are all inside the try, so a missing class,
            // a constructor failure or a ClassCastException all move on to the next candidate. For
            // example, if index 0 fails and index 1 succeeds, index 1 is used; if both fail, the
            // adapter is null.
            String className = adapterCandidates[candidateIndex];
            try {
                Object instance = Class.forName(className).newInstance();
                ArrayList<Object> values = new ArrayList<>();
                values.add(Double.valueOf(949.0));
                values.add(Double.valueOf(21.0));
                values.add(Double.valueOf(143.0));
                values.add(Double.valueOf(825.0));
                values.add(Double.valueOf(71.0));
                values.add(Double.valueOf(82.0));
                Log.d(logTag, WestworldStrings.adapter_interface_found_class + className);
                adapterInstance = (WestworldAdapterInterface) instance;
            } catch (Exception ex) {
                Log.d(logTag, WestworldStrings.adapter_interface_found_class + ex.getMessage());
                candidateIndex++;
                continue;
            }
            break;
        }
        // The final field is assigned from the loop result, so the static initializer never fails
        // because of a missing adapter.
        adInterface = adapterInstance;

        // Payment module: a single class name with no fallback. Any failure, including a failed
        // cast, leaves the field null.
        String paymentName = PaymentClassHolder.paymentClassName;
        new ArrayList<>();
        for (int index = 0; index < Math.min(1, 4); index++) {
        }
        ("onepass" + "vchq".charAt(0)).length();
        WestworldUserPaymentInterface paymentInstance;
        try {
            String paymentClassName = PaymentClassHolder.paymentClassName;
            Class<?> paymentClass = Class.forName(paymentClassName);
            HashMap<Object, Object> values = new HashMap<>();
            values.put("libaom", 171L);
            values.put("endianness", 889L);
            values.size();
            Object instance = paymentClass.newInstance();
            Log.d(logTag, WestworldStrings.user_payment_factory_class_found + paymentClassName);
            paymentInstance = (WestworldUserPaymentInterface) instance;
        } catch (Exception ex) {
            Log.i(logTag, WestworldStrings.user_payment_factory_class_not_found + PaymentClassHolder.paymentClassName);
            paymentInstance = null;
        }
        userPaymentInterface = paymentInstance;

        // Review module: resolved the same way as the payment module, from
        // ReviewClassHolder.reviewClassName.
        String reviewName = ReviewClassHolder.reviewClassName;
        ArrayList<Object> reviewValues = new ArrayList<>();
        for (int index = 0; index < Math.min(1, 8); index++) {
        }
        reviewValues.size();
        reviewValues.add(Math.min(new Random().nextInt(39), 1) % Math.max(1, reviewValues.size()),
                Double.valueOf(1133L));
        reviewValues.size();
        reviewValues.add(Math.min(new Random().nextInt(59), 1) % Math.max(1, reviewValues.size()),
                Double.valueOf(5249.0F));
        reviewValues.size();
        for (Object value : reviewValues) {
        }
        NZContext googleReviewInstance;
        try {
            String reviewClassName = ReviewClassHolder.reviewClassName;
            Object instance = Class.forName(reviewClassName).newInstance();
            Log.d(logTag, WestworldStrings.google_review_class_found + reviewClassName);
            HashMap<Object, Object> values = new HashMap<>();
            values.put("coefficient", Boolean.FALSE);
            values.put("msmpeg", Boolean.TRUE);
            values.size();
            googleReviewInstance = (NZContext) instance;
        } catch (Exception ex) {
            Log.i(logTag, WestworldStrings.google_review_class_not_found + ReviewClassHolder.reviewClassName);
            googleReviewInstance = null;
        }
        googleReviewInterface = googleReviewInstance;

        String[] attributionNames = AttributionClassNames.attributionClassNames;
        ArrayList<Object> firstValues = new ArrayList<>();
        ArrayList<Object> secondValues = new ArrayList<>();
        ArrayList<Object> mergedValues = new ArrayList<>();
        for (int index = 0; index < Math.min(1, firstValues.size()); index++) {
            if (index < mergedValues.size()) {
                mergedValues.add(firstValues.get(index));
            }
        }
        for (int index = 0; index < Math.min(1, secondValues.size()) && index >= mergedValues.size(); index++) {
        }
        for (Object value : mergedValues) {
        }
        mergedValues.size();
        // Attribution module: only the first entry of AttributionClassNames.attributionClassNames is tried.
        String attributionClassName = AttributionClassNames.attributionClassNames[0];
        WestworldAttributionInterface attributionAdapterInstance;
        try {
            Object instance = Class.forName(attributionClassName).newInstance();
            Log.d(logTag, WestworldStrings.attribution_interface_found_class + attributionClassName);
            ArrayList<Object> values = new ArrayList<>();
            values.add(Float.valueOf(140.0F));
            values.add(Float.valueOf(945.0F));
            values.add(Float.valueOf(671.0F));
            values.add(Float.valueOf(759.0F));
            values.add(Float.valueOf(564.0F));
            values.contains("9");
            attributionAdapterInstance = (WestworldAttributionInterface) instance;
        } catch (Exception ex) {
            Log.e(logTag, WestworldStrings.attribution_interface_not_found);
            ArrayList<Object> values = new ArrayList<>();
            values.add(Long.valueOf(923L));
            values.add(Long.valueOf(938L));
            values.add(Long.valueOf(963L));
            values.size();
            attributionAdapterInstance = null;
        }
        attributionInterface = attributionAdapterInstance;

        new HashMap<>();
        HashMap<Object, Object> lookup = new HashMap<>();
        ArrayList<Object> sourceValues = new ArrayList<>();
        ArrayList<Object> collectedValues = new ArrayList<>();
        for (int index = 0; index < lookup.keySet().size(); index++) {
            collectedValues.add(lookup.get(lookup.keySet().toArray()[index]));
            if (collectedValues.size() > 0) {
                break;
            }
        }
        for (int index = 0; index < Math.min(1, sourceValues.size()) && index >= collectedValues.size(); index++) {
        }
        collectedValues.size();
        collectedValues.add(Math.min(new Random().nextInt(72), 1) % Math.max(1, collectedValues.size()),
                Long.valueOf((long) 8415.0F));
        collectedValues.size();
        for (int index = 0; index < collectedValues.size(); index++) {
            collectedValues.get(index);
        }
        // Account check: only the first entry of AccountCheckClassNames.accountCheckClassNames is tried. A null
        // result later makes initAccount report a skip.
        String accountClassName = AccountCheckClassNames.accountCheckClassNames[0];
        RWACheck accountCheck;
        try {
            Object instance = Class.forName(accountClassName).newInstance();
            Log.d(logTag, "RWACheck found" + accountClassName);
            accountCheck = (RWACheck) instance;
        } catch (Exception ex) {
            Log.d(logTag, "RWACheck not found");
            ArrayList<Object> values = new ArrayList<>();
            values.add(Double.valueOf(54.0));
            values.add(Double.valueOf(598.0));
            values.add(Double.valueOf(898.0));
            values.add(Double.valueOf(998.0));
            values.add(Double.valueOf(191.0));
            values.add(Double.valueOf(962.0));
            Log.d(logTag, "RWACheck not found");
            accountCheck = null;
        }
        rwaCheck = accountCheck;
    }

    /**
     * Starts every module in a fixed order. Account, review and initStatus report synchronously;
     * ad and payment may report later through their callbacks. initStatus is set only after all
     * module inits return, so checkStart cannot finish before then. The final checkStart covers
     * modules that were skipped, because initAd and initUserPayment set a skip status without
     * calling checkStart themselves. Any exception reports failure through initCallback.
     */
    static void initSDK() {
        try {
            initAccount();
            initAttribution();
            initAd();
            initGoogleReview();
            initUserPayment();
            ModelLoader.initModels(currentActivity, userState, staticInfo);
            initStatus = WestworldStrings.ok;
            String trackerKey = WestworldInitializer.TAG;
            InitializerHolder.initializer.tryInit(currentActivity);
            initWebAd();
            checkStart();
            Log.i(logTag, WestworldStrings.init_with_config_end);
        } catch (Exception e) {
            Log.d(logTag, WestworldStrings.catch_unknown_exception, e);
            initCallback.callback(false, WestworldStrings.sdk_start_error + e.getMessage());
        }
    }

    /**
     * Stores whether the user is in the EEA (which enables consent handling) on the shared
     * ConsentManager, then asks for consent against the current activity. WestworldLogHelper
     * receives the outcome.
     */
    static void initUMP(boolean isEea) {
        ConsentManager.instance.isEea = isEea;
        ConsentManager.showConsentForm(new WestworldLogHelper(), currentActivity);
    }

    // Forwards the extras of an app jump intent to the registered jump listener.
    private static void handleAppJumpIntent(Activity activity) {
        String extraKey = activity.getPackageName() + ".Bundle";
        Intent intent = activity.getIntent();
        if (intent != null && intent.hasExtra(extraKey)) {
            Bundle bundleExtra = intent.getBundleExtra(extraKey);
            if (bundleExtra != null) {
                Iterator<String> iterator = bundleExtra.keySet().iterator();
                HashMap<String, Object> map = new HashMap<>();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    map.put(key, bundleExtra.get(key));
                }
                WestworldAppJump.WestworldAppJumpListener listener = WestworldAppJump.instance.listener;
                if (listener != null) {
                    listener.onJump(map);
                }
            }
        }
    }

    /**
     * Final startup step, reached only through checkStart. It logs a summary of the config and
     * module statuses and records the game start event. It then wires up lifecycle observers, sets
     * initState to 2 and reports success. Because initState becomes 2 before the callback runs,
     * the helpers guarded by initState work from inside that callback.
     */
    private static void startAfterAllFinish() {
        Log.d(logTag, WestworldStrings.init_with_config + gson.toJson(userState) + WestworldStrings.version + "0.0.46"
                + WestworldStrings.base + WestworldUtils.westworldgetBaseVersion() + WestworldStrings.mediation + adStatus
                + WestworldStrings.payment + paymentStatus + WestworldStrings.review + googleReviewStatus
                + WestworldStrings.westworld_static_info + staticInfo.toJson());
        EventLogManager.westworldlog(LogEvents.westworldGAME_START, new CommonParams());
        HeartbeatHolder.heartbeat.resume();
        // The observer is added inside a post to the main looper because androidx Lifecycle
        // registration must happen on the main thread, and this method may be running on a module
        // callback thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            Lifecycle lifecycle = ProcessLifecycleOwner.get().getLifecycle();
            lifecycle.addObserver(HeartbeatHolder.heartbeat);
        });
        if (attributionInterface != null) {
            attributionInterface.getAttributionInfo();
        }
        initState = 2;
        Activity activity = currentActivity;
        if (activity != null) {
            // Activity callbacks are registered only when an activity is known; otherwise this
            // registration is skipped and startup still completes.
            activity.getApplication().registerActivityLifecycleCallbacks(new ActivityLifecycleHandler());
        }
        initCallback.callback(true, WestworldStrings.sdk_start);
    }

    /**
     * Returns false before startup finishes, when no consent information has been loaded, or when
     * consent handling was disabled through initUMP. Otherwise it returns true only when the
     * privacy options status is REQUIRED.
     */
    public static boolean westworldisPrivacyOptionsRequired() {
        if (initState != 2) {
            Log.e(logTag, WestworldStrings.must_be_initialized_first);
            return false;
        }
        ConsentManager manager = ConsentManager.instance;
        ConsentInformation consentInformation = manager.consentInformation;
        return consentInformation != null && manager.isEea
                && consentInformation.getPrivacyOptionsRequirementStatus()
                        == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    /**
     * Maps 1 to EEA and 2 to not-EEA; any other value, such as 0 or 5, maps to the disabled
     * setting. The result is stored on ConsentManager.instance and takes effect for consent requests
     * made after this call.
     */
    public static void westworldsetDebugGeography(int geography) {
        int debugGeography = DebugGeographyParser.parseDebugGeography(WestworldStrings.ump_debug_geography_disabled);
        if (geography == 1) {
            debugGeography = DebugGeographyParser.parseDebugGeography(WestworldStrings.ump_debug_geography_eea);
        } else if (geography == 2) {
            debugGeography = DebugGeographyParser.parseDebugGeography(WestworldStrings.ump_debug_geography_not_eea);
        }
        ConsentManager.instance.debugGeography = debugGeography;
    }

    // Finishes startup once every module has reported its status, and only once.
    private static synchronized void checkStart() {
        Log.i(logTag, String.format(WestworldStrings.check_start, adStatus, paymentStatus, googleReviewStatus,
                initStatus));
        if (initState != 2 && !adStatus.isEmpty() && !paymentStatus.isEmpty()
                && !googleReviewStatus.isEmpty() && !accountStatus.isEmpty() && !initStatus.isEmpty()) {
            startAfterAllFinish();
        }
    }

    /**
     * The listener is installed before the waiting call, so it is already in place when that call
     * runs against the current activity.
     */
    private static void initWebAd() {
        WestworldProFactory.shareInstance().westworldSetListener(new WebAdCallbackAdapter());
        WestworldProFactory.shareInstance().westworldOnInitWaiting(currentActivity);
    }

    public static String getClientIp() {
        return clientIp;
    }

    /**
     * Reports synchronously whether the account check class was found, so this status is never
     * empty after this call.
     */
    private static void initAccount() {
        accountStatus = rwaCheck != null ? "account view init success" : "account view skip init";
        checkStart();
    }

    /**
     * When an adapter exists, its status stays empty until the adapter's callback fires, which
     * holds back checkStart. The callback reads the mediation version only at that point and
     * records both the success flag and the message in adStatus.
     */
    private static void initAd() {
        Log.d(logTag, WestworldStrings.adapter_interface_init);
        WestworldAdapterInterface adapter = adInterface;
        if (adapter != null) {
            adMediationType = adapter.getMediationType();
            adapter.init(currentActivity, userState, (success, message) -> {
                adMediationVersion = adInterface.getMediationVersion();
                adStatus = WestworldStrings.adapter_interface + adMediationType + " start " + success + " " + message;
                checkStart();
            });
        } else {
            // With no adapter, the status is set without calling checkStart; initSDK's final
            // checkStart picks it up.
            adStatus = WestworldStrings.adapter_interface_skip;
        }
    }

    /**
     * Builds the Google DMA consent map from the UMP parameters JSON and then starts attribution.
     * A missing key falls back to European, with no ad permission and no personalized ad
     * permission. Inside the EEA, personalization follows the personalized flag and user data is
     * allowed if either flag is true. For example, ads allowed but personalized ads not allowed
     * gives personalization false and user data true. Outside the EEA, both are true. A parse
     * error skips both setGoogleDMA and init. No status string is set here, so attribution never
     * holds back checkStart.
     */
    private static void initAttribution() {
        WestworldAttributionInterface attribution = attributionInterface;
        if (attribution != null) {
            String parameters = ConsentManager.buildConsentJson();
            Log.i(logTag, WestworldStrings.init_sdk + parameters);
            try {
                JSONObject object = new JSONObject(parameters);
                boolean isEuropean = object.optBoolean(WestworldStrings.is_european, true);
                boolean canShowAds = object.optBoolean(WestworldStrings.can_show_google_ads, false);
                boolean canShowPersonalizedAds = object.optBoolean(WestworldStrings.can_show_personalized_google_ads,
                        false);
                HashMap<String, Object> map = new HashMap<>();
                if (isEuropean) {
                    map.put(WestworldStringsNext.eea, Boolean.TRUE);
                    map.put(WestworldStrings.ad_personalization, canShowPersonalizedAds);
                    map.put(WestworldStrings.ad_user_data, canShowAds || canShowPersonalizedAds);
                } else {
                    map.put(WestworldStringsNext.eea, Boolean.FALSE);
                    map.put(WestworldStrings.ad_personalization, Boolean.TRUE);
                    map.put(WestworldStrings.ad_user_data, Boolean.TRUE);
                }
                attribution.setGoogleDMA(map);
                attribution.init(currentActivity, staticInfo, userState);
            } catch (Exception e) {
                Log.e(logTag, WestworldStrings.init_sdk_error, e);
            }
        }
    }

    private static void initGoogleReview() {
        googleReviewStatus = googleReviewInterface != null
                ? WestworldStrings.westworld_google_review_interface_start_success
                : WestworldStrings.adapter_interface_skip;
        checkStart();
    }

    /**
     * Payment status stays empty until the module calls back with its success flag and message. A
     * missing module is marked as skipped right away.
     */
    private static void initUserPayment() {
        WestworldUserPaymentInterface payment = userPaymentInterface;
        if (payment != null) {
            payment.init(currentActivity, staticInfo, userState, (success, message) -> {
                paymentStatus = WestworldStrings.user_payment_interface_start + success + " " + message;
                checkStart();
            });
        } else {
            paymentStatus = WestworldStrings.adapter_interface_skip;
        }
    }

    /**
     * A call while initState is 1 reports failure, and a call after startup reports success, so
     * one process runs startup only once. If the app's channel equals WestworldStrings.freeze,
     * debug mode is forced on before the state is stored. The static info, user agent and log
     * uploader all depend on currentActivity, so it is assigned first. The first init request is
     * then allowed 3 attempts.
     */
    private static void initWithConfig(Activity activity, VOUserState state, WestworldCallback callback) {
        try {
            if (initState == 1) {
                String sdkInitingSkip = WestworldStrings.sdk_initing_skip;
                Log.d(logTag, sdkInitingSkip);
                callback.callback(false, sdkInitingSkip);
                return;
            }
            if (initState == 2) {
                String sdkHasInitSkip = WestworldStrings.sdk_has_init_skip;
                Log.d(logTag, sdkHasInitSkip);
                callback.callback(true, sdkHasInitSkip);
                return;
            }
            initState = 1;
            currentActivity = activity;
            try {
                String channel = ChannelResolver.getChannel(activity.getApplicationContext());
                if (!TextUtils.isEmpty(channel) && WestworldStrings.freeze.equals(channel)) {
                    state.debug = true;
                }
            } catch (Exception e) {
                Log.w(logTag, WestworldStrings.check_walle_error, e);
            }
            userState = state;
            initCallback = callback;
            staticInfo = new WestworldStaticInfo(currentActivity, state.gameName);
            // The user agent is fetched through a reflective call to a static method taking a
            // Context, hence the null receiver. On failure the previous value is kept, which is
            // empty on first start.
            try {
                userAgent = String.valueOf(Class.forName(WestworldStrings.websettings_class)
                        .getDeclaredMethod(WestworldStrings.get_default_user_agent_method, Context.class)
                        .invoke(null, currentActivity.getApplicationContext()));
            } catch (Exception e) {
                Log.d(logTag, WestworldStrings.catch_unknown_exception, e);
            }
            EventLogManager.westworldsetUploader(new SlsLogUploader(currentActivity, staticInfo, userState));
            handleAppJumpIntent(activity);
            requestInit(3);
        } catch (Exception e) {
            Log.d(logTag, WestworldStrings.catch_unknown_exception, e);
            initState = 0;
            callback.callback(false, WestworldStrings.sdk_start_error + e.getMessage());
        }
    }

    public static boolean isWebAdReady() {
        return WestworldProFactory.shareInstance().westworldIsReady();
    }

    /**
     * Sends the init request to the game URL taken from userState, with InitRetryCallback
     * carrying the remaining attempt count. When the count is zero or below, no request is sent;
     * consent handling is started with UMP enabled instead, on the main thread.
     */
    static void requestInit(int retries) {
        Log.d(logTag, String.format(WestworldStrings.request_init_retry, retries));
        if (retries <= 0) {
            runOnUiThread(() -> {
                Log.w(logTag, WestworldStrings.request_init_failed);
                initUMP(true);
            });
            return;
        }
        String url = String.format(WestworldStrings.https_format, userState.gameUrl, WestworldStrings.api_init);
        Request request = new Request.Builder().url(url).build();
        httpClient.newCall(request).enqueue(new InitRetryCallback(retries));
    }

    /**
     * Runs the task right away when already on the main thread, so ordering is kept for
     * main-thread callers; otherwise it is posted to mainHandler.
     */
    static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public static void setWebAdListener(BraroNorWebAdListener listener) {
        webAdListener = listener;
    }

    public static void showUrl() {
        WestworldProFactory.shareInstance().westworldShowWebAd();
    }

    /**
     * Turns a numeric consent outcome into a label: 0 means no popup, 1 means popup and accepted,
     * 2 means popup and declined, 3 means not in the EEA, and any other value is unknown.
     */
    static String statusToString(int status) {
        switch (status) {
            case 0:
                return WestworldStrings.no_pop;
            case 1:
                return WestworldStrings.pop_and_true;
            case 2:
                return WestworldStrings.pop_and_false;
            case 3:
                return WestworldStrings.pop_not_eea;
            default:
                return WestworldStrings.unknown;
        }
    }

    public static void westworldEnableSimpleMode() {
        simpleMode = true;
    }

    /**
     * Does nothing before startup completes or when there is no current activity. It logs the
     * entry event and saves the four role values to the default shared preferences, under keys
     * built from the format, the log tag and a field name. If attribution data is already there,
     * the payment module gets the role login right away. If not, a handler on the main looper
     * carrying the same values is registered, so the role login is reported once the data arrives.
     * Nothing is sent when attribution or payment is missing.
     */
    public static void westworldUploadRoleLogin(String serverId, String serverName, String roleId, String roleName) {
        if (initState == 2 && currentActivity != null) {
            westworldlog(WestworldStrings.client_into_game,
                    new RoleParams(serverId, serverName, roleId, roleName));
            SharedPreferences.Editor editor = PreferenceManager
                    .getDefaultSharedPreferences(currentActivity.getApplicationContext()).edit();
            String keyFormat = WestworldStringsNext.log_Double_s;
            String tag = logTag;
            editor.putString(String.format(keyFormat, tag, WestworldStringsNext.log_serverId), serverId)
                    .putString(String.format(keyFormat, tag, WestworldStringsNext.log_serverName), serverName)
                    .putString(String.format(keyFormat, tag, WestworldStringsNext.log_roleId), roleId)
                    .putString(String.format(keyFormat, tag, WestworldStringsNext.log_roleName), roleName).apply();
            WestworldAttributionInterface attribution = attributionInterface;
            if (attribution != null) {
                WestworldAttributionInfo attributionInfo = attribution.getAttributionInfo();
                if (attributionInfo != null) {
                    AttributionParams attributionParams = new AttributionParams(attributionInfo);
                    WestworldUserPaymentInterface payment = userPaymentInterface;
                    if (payment != null) {
                        payment.roleLoginAsync(serverId, serverName, roleId, roleName, attributionParams);
                    }
                } else {
                    // Attribution not ready yet; report the role login once it arrives.
                    attribution.westworldregisterAttributionChangeHandler(new RoleLoginHandler(
                            Looper.getMainLooper(), serverId, serverName, roleId, roleName));
                }
            }
        }
    }

    public static WestworldAdapterInterface westworldgetAdInstance() {
        return adInterface;
    }

    public static WestworldAttributionInterface westworldgetAttrInstance() {
        return attributionInterface;
    }

    public static NZContext westworldgetGoogleReviewInstance() {
        return googleReviewInterface;
    }

    /**
     * Before startup completes, it logs an error and returns the default parameters string instead
     * of live consent data.
     */
    public static String westworldgetUMPParameters() {
        if (initState != 2) {
            Log.e(logTag, WestworldStrings.must_be_initialized_first);
            return WestworldStrings.ump_parameters;
        }
        return ConsentManager.buildConsentJson();
    }

    public static WestworldUserPaymentInterface westworldgetUserPaymentInterface() {
        return userPaymentInterface;
    }

    public static WestworldStaticInfo westworldgetWestworldStaticInfo() {
        return staticInfo;
    }

    public static boolean westworldlog(String eventName, Map<String, String> map) {
        return EventLogManager.westworldlog(eventName, map);
    }

    /**
     * A new formatter is built for each call, using the SDK date pattern and set to GMT, so the
     * pay date is logged in GMT whatever the device time zone.
     */
    public static void westworldlogPaySuccess(String orderId, String productId, String productName, Date payDate,
            double price, String currency, String payChannel) {
        SimpleDateFormat format = new SimpleDateFormat(WestworldStrings.date_format);
        format.setTimeZone(TimeZone.getTimeZone(WestworldStrings.gmt));
        westworldlog(WestworldStrings.pay_success,
                new PurchaseInfo(orderId, productId, productName, format, payDate, payChannel, currency, price));
    }

    /**
     * Passes pause to the ad, attribution and payment modules, in that order, only after startup
     * completes. The review and account modules do not get this call.
     */
    public static void westworldonPause(Context context) {
        if (initState == 2) {
            if (adInterface != null) {
                adInterface.onPause(context);
            }
            if (attributionInterface != null) {
                attributionInterface.onPause(context);
            }
            if (userPaymentInterface != null) {
                userPaymentInterface.onPause(context);
            }
        }
    }

    /**
     * Mirrors westworldonPause for resume, with the same startup check and the same module order.
     */
    public static void westworldonResume(Context context) {
        if (initState == 2) {
            if (adInterface != null) {
                adInterface.onResume(context);
            }
            if (attributionInterface != null) {
                attributionInterface.onResume(context);
            }
            if (userPaymentInterface != null) {
                userPaymentInterface.onResume(context);
            }
        }
    }

    /**
     * Entry point for an encrypted config. An empty config, or a decryption result that is empty,
     * reports error_config without touching initState. Otherwise the plain text goes to
     * braronorInitWithString.
     */
    public static void braronorInit(Activity activity, String config, WestworldCallback callback) {
        if (!TextUtils.isEmpty(config)) {
            String decoded = WestworldUtils.westworlddecodeAESToString(config, WestworldStrings.westworld_decrypt_key);
            if (!TextUtils.isEmpty(decoded)) {
                braronorInitWithString(activity, decoded, callback);
                return;
            }
        }
        callback.callback(false, WestworldStrings.error_config);
    }

    /**
     * Gson parse errors are caught here and reported with the parser's message, before any SDK
     * state changes.
     */
    public static void braronorInitWithString(Activity activity, String config, WestworldCallback callback) {
        try {
            initWithConfig(activity, gson.fromJson(config, VOUserState.class), callback);
        } catch (Exception e) {
            String resolveError = WestworldStrings.resolve_error;
            Log.d(logTag, resolveError, e);
            callback.callback(false, resolveError + e.getMessage());
        }
    }

    /**
     * Requires a completed startup and a current activity; otherwise it logs and returns without
     * calling the listener. The caller's listener is wrapped so it receives the form's result.
     */
    public static void westworldshowPrivacyOptionsForm(GoogleUMPListener listener) {
        if (initState != 2) {
            Log.e(logTag, WestworldStrings.must_be_initialized_first);
            return;
        }
        Activity activity = currentActivity;
        if (activity == null) {
            Log.e(logTag, WestworldStrings.show_privacy_options_form_failed);
            return;
        }
        ConsentManager.showPrivacyOptions(activity, new UmpListenerHolder(listener));
    }

    /**
     * Ignores the activity it already holds. Otherwise it updates currentActivity and passes the
     * new activity to each loaded module. It does not check initState, so it can be called before
     * startup completes.
     */
    public static void westworldtoggleActivity(Activity activity) {
        if (activity == currentActivity) {
            return;
        }
        currentActivity = activity;
        if (adInterface != null) {
            adInterface.toggleActivity(activity);
        }
        if (attributionInterface != null) {
            attributionInterface.toggleActivity(activity);
        }
        if (userPaymentInterface != null) {
            userPaymentInterface.toggleActivity(activity);
        }
    }

    /**
     * Callbacks for the web ad flow, registered through setWebAdListener.
     */
    public interface BraroNorWebAdListener {
        void onReward(String reward);

        void onWebAdClose();

        void onWebAdLoadFailed(String error);

        void onWebAdLoaded();

        void onWebAdPlayFailed(String error);

        void onWebAdPlayStart();
    }

    /**
     * Result of the privacy options form shown by westworldshowPrivacyOptionsForm.
     */
    public interface GoogleUMPListener {
        void onFailed(int code, String message);

        void onSuccess();
    }
}
