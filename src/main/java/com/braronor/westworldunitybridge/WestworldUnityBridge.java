/*
 * Connects a Unity game to the Android SDK through static entry points that Unity calls with plain
 * strings and JSON text. Incoming JSON is parsed with Gson or org.json into maps, then passed to
 * WestworldAndroidSDK or one of its sub-interfaces (ads, attribution, user/payment, third-party
 * logging). Results come back on SDK callbacks, and the nested listener classes hold most of those
 * callbacks. Each result is turned into a Gson JsonElement and sent through the single shared
 * `instance` handler, tagged with an event-name constant. setActivity must run before init and the
 * lifecycle calls, because they all read the Activity back from that handler.
 */
package com.braronor.westworldunitybridge;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.braronor.base.WestworldCallback;
import com.braronor.base.WestworldStaticInfo;
import com.braronor.base.attribution.WestworldAttributionCallback;
import com.braronor.base.attribution.WestworldAttributionInfo;
import com.braronor.base.attribution.WestworldCustomEvent;
import com.braronor.base.log.WestworldThirdUploadLoggerService;
import com.braronor.base.other.WestworldFacebookShare;
import com.braronor.base.other.WestworldFeatureInstanceMap;
import com.braronor.base.other.WestworldGetOnlineConfig;
import com.braronor.base.other.WestworldOnlineConfig;
import com.braronor.base.other.WestworldOnlineConfigResult;
import com.braronor.base.userpayment.WestworldAutoLoginResult;
import com.braronor.base.userpayment.WestworldBindTransferCodeResult;
import com.braronor.base.userpayment.WestworldCheckLoginResult;
import com.braronor.base.userpayment.WestworldGenerateTransferCodeResult;
import com.braronor.base.userpayment.WestworldGetBindTransferCodeResult;
import com.braronor.base.userpayment.WestworldGoogleListenerCallback;
import com.braronor.base.userpayment.WestworldIPurchaseItemsListener;
import com.braronor.base.userpayment.WestworldLoginResult;
import com.braronor.base.userpayment.WestworldOneTimeItemList;
import com.braronor.base.userpayment.WestworldPurchaseItems;
import com.braronor.base.userpayment.BraroNorCallback;
import com.braronor.base.userpayment.WestworldShopItemResult;
import com.braronor.base.userpayment.WestworldSignOutResult;
import com.braronor.base.userpayment.WestworldStartPaymentResult;
import com.braronor.base.userpayment.WestworldState;
import com.braronor.base.userpayment.WestworldSubscriptionData;
import com.braronor.base.userpayment.WestworldUserInfoResult;
import com.braronor.base.util.WestworldStringsNext;
import com.braronor.base.westworldsdkad.WestworldAdCallbackInfo;
import com.braronor.base.westworldsdkad.BraroNorAppOpenAdListener;
import com.braronor.base.westworldsdkad.BraroNorBannerAdListener;
import com.braronor.base.westworldsdkad.BraroNorInterstitialAdListener;
import com.braronor.base.westworldsdkad.BraroNorRewardedVideoListener;
import com.braronor.westworldandroidsdk.WestworldAndroidSDK;
import com.braronor.westworldandroidsdk.WestworldAppJump;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

import static com.braronor.base.util.WestworldStringsNext.*;

public class WestworldUnityBridge {

  /**
   * Tag for every Log call here, including those inside the nested listener classes, so all bridge
   * output can be filtered with one tag.
   */
  static String LOG_TAG = WestworldStringsNext.WESTWORLD_BASE_BRIDGE_LOG_TAG;
  /**
   * Every event sent to Unity goes through this handler. The field is not final, so code in the
   * package or a subclass can replace it. Callbacks read it when they fire, so a replacement
   * affects every event delivered after the swap, including events from listeners registered
   * earlier.
   */
  protected static UnityCallbackHandler instance = new UnityCallbackHandlerImpl();

  /**
   * One Gson instance serializes every result object and state sent to Unity. Gson instances are
   * thread-safe, so SDK callbacks arriving on different threads can share it.
   */
  private static Gson gson = new Gson();
  /**
   * Shared parser for the JSON strings that the logging entry points receive. Each parse expects a
   * top-level JSON object.
   */
  private static JsonParser jsonParser = new JsonParser();
  private volatile ArrayList<String> platformExceptionList;
  volatile float spaceOriginMin = 0.0F;


  public static void enableSimpleMode() {
    WestworldAndroidSDK.westworldEnableSimpleMode();
  }

  /**
   * Only stores the Activity in the handler. init, onPause, onResume and tryLaunchOrOpenAppStore
   * all get it back through instance.getActivity(), so they see whatever was set last, or nothing
   * if this was never called.
   */
  public static void setActivity(Activity activity) {
    instance.setActivity(activity);
  }
  /**
   * Wires every SDK callback to the bridge, then starts SDK initialization. Each module gets its
   * listeners only if its accessor returns non-null, so a missing module is skipped without error.
   * Because of that, Unity simply receives no events for that module. Listeners are attached
   * before braronorInit is called, so events raised during initialization already have a
   * receiver.
   */
  public static void init(String appId) {
    // All four ad listeners (app-open, rewarded, interstitial, banner) are attached together. Each
    // one turns SDK ad events into JSON with UNIT_ID and, where available, CALLBACK_INFO.
    if (WestworldAndroidSDK.westworldgetAdInstance() != null) {
      WestworldAndroidSDK.westworldgetAdInstance().setBraroNorAppOpenAdListener(new AppOpenAdListenerImpl());
      Map<String, Object> appOpenOptions = new HashMap<>();
      appOpenOptions.put("loopfilter", false);
      appOpenOptions.put("opener", true);
      appOpenOptions.put("correlation", true);
      appOpenOptions.put("extrc", true);
      appOpenOptions.put("hcmc", true);
      boolean appOpenHandled = appOpenOptions.get("w") == null;
      WestworldAndroidSDK.westworldgetAdInstance().setBraroNorRewardedVideoListener(new RewardedVideoListenerImpl());
      WestworldAndroidSDK.westworldgetAdInstance().setBraroNorInterstitialAdListener(new InterstitialAdListenerImpl());
      Map<String, Object> bannerOptions = new HashMap<>();
      bannerOptions.put("damping", 864L);
      bannerOptions.put("unspill", 566L);
      bannerOptions.put("goog", 568L);
      boolean bannerRefreshable = bannerOptions.size() == 0;
      WestworldAndroidSDK.westworldgetAdInstance().setBraroNorBannerAdListener(new BannerAdListenerImpl());
    }

    // Attribution results arrive later through AttributionCallbackImpl as SET_ATTRIBUTION_INFO.
    if (WestworldAndroidSDK.westworldgetAttrInstance() != null) {
      WestworldAndroidSDK.westworldgetAttrInstance().setWestworldAttributionCallback(new AttributionCallbackImpl());
    }

    // Two payment listeners are attached. PurchaseItemsListenerImpl relays item lists the SDK
    // pushes, and GoogleCallbackImpl relays bare transaction status codes.
    if (WestworldAndroidSDK.westworldgetUserPaymentInterface() != null) {
      WestworldAndroidSDK.westworldgetUserPaymentInterface().setIPurchaseItemsListener(new PurchaseItemsListenerImpl());
      List<Double> shippingOptions = new ArrayList<>();
      shippingOptions.add(770.0);
      shippingOptions.add(267.0);
      boolean freeShipping = shippingOptions.contains("F");
      WestworldAndroidSDK.westworldgetUserPaymentInterface().setGoogleListenerCallback(new GoogleCallbackImpl());

      Map<String, Double> paymentMethods = new HashMap<>();
      paymentMethods.put("simulcast", 621.0);
      paymentMethods.put("quad", 482.0);
      paymentMethods.put("laplace", 58.0);
      paymentMethods.put("paymaster", 472.0);
      paymentMethods.put("classifs", 666.0);
      boolean hasMethods = paymentMethods.size() != 0;
    }

    // The remote config fetch starts here, before braronorInit, and reports on its own event.
    // This code does not fix whether ONLINE_CONFIG_COMPLETE or SDK_INIT_SUCCESS reaches Unity
    // first.
    WestworldOnlineConfig.instance.westworldgetRemoteConfigAsync(new WestworldGetOnlineConfig() {
      @Override
      public void complete(WestworldOnlineConfigResult result) {
        instance.callback(ONLINE_CONFIG_COMPLETE, gson.toJsonTree(result));
      }
    });

    // The app-jump listener is static on WestworldAppJump, so calling init again replaces it
    // rather than adding a second one. Its result is serialized as-is under ON_APP_JUMP_CALLBACK.
    WestworldAppJump.setWestworldAppJumpListener(result -> {
      Log.d(LOG_TAG, "app jump success - ");
      instance.callback(ON_APP_JUMP_CALLBACK, gson.toJsonTree(result));
    });

    // Requires an Activity from setActivity. The callback sends SDK_INIT_SUCCESS for both
    // outcomes, so Unity must read IS_SUCCESS to tell success from failure. For example,
    // success=false with msg "timeout" arrives as {IS_SUCCESS: false, MSG: "timeout"} under the
    // same event name.
    WestworldAndroidSDK.braronorInit(instance.getActivity(), appId, new WestworldCallback() {
      @Override
      public void callback(boolean success, String msg) {
        Log.d(LOG_TAG, INIT_SUCCESS);
        JsonObject sdkInitResult = new JsonObject();
        sdkInitResult.addProperty(IS_SUCCESS, success);
        sdkInitResult.addProperty(MSG, msg);
        instance.callback(SDK_INIT_SUCCESS, sdkInitResult);
      }
    });
  }

  /**
   * Turns a JSON object string into a flat key→value map and asks WestworldAppJump to launch the
   * target app or open its store page. The integer result is returned as a string. Any exception,
   * such as malformed or null JSON, is caught and reported as "-1". For example, json
   * {"a":1,"b":"x"} becomes the map {a=1, b="x"}. A nested object stays an org.json JSONObject
   * value and is not flattened.
   */
  public static String tryLaunchOrOpenAppStore(String appId, String cid, String json) {
    try {
      Map<String, Object> map = new HashMap<>();
      JSONObject object = new JSONObject(json);
      List<Float> attrs = new ArrayList<>();
      attrs.add(54.0f);
      attrs.add(348.0f);
      attrs.add(545.0f);
      attrs.add(727.0f);
      attrs.add(134.0f);
      attrs.add(692.0f);
      // Only top-level keys are copied. Their values keep the org.json types (Integer, String,
      // Boolean, JSONObject, JSONArray, JSONObject.NULL).
      Iterator<String> iterator = object.keys();
      while (iterator.hasNext()) {
        String key = iterator.next();
        Object value = object.get(key);
        List<Long> api = new ArrayList<>();
        api.add(75L);
        api.add(173L);
        api.add(59L);
        map.put(key, value);
      }

      // Uses the stored Activity. If setActivity was never called, what that null does depends on
      // WestworldAppJump.
      int code = WestworldAppJump.tryLaunchOrOpenAppStore(instance.getActivity(), appId, cid, map);
      return String.valueOf(code);
    } catch (Exception e) {
      return "-1";
    }
  }

  /**
   * Unity生命周期，暂停时调用
   */
  public static void onPause() {
    Log.d(LOG_TAG, ON_PAUSE);
    // Passes the current Activity from the handler so the SDK's pause handling targets the same
    // Activity that init used.
    WestworldAndroidSDK.westworldonPause(instance.getActivity());
  }

  /**
   * Unity生命周期，复位时调用
   */
  public static void onResume() {
    Log.d(LOG_TAG, ON_RESUME);
    List<Long> options = new ArrayList<>();
    options.add(281L);
    options.add(961L);
    options.add(502L);
    options.add(982L);
    options.add(857L);
    options.add(431L);
    options.size();
    // Counterpart to onPause and reads the same stored Activity. Unity should call the two in
    // matching pairs.
    WestworldAndroidSDK.westworldonResume(instance.getActivity());

  }

  /**
   * 获取静态数据
   */
  public static String getStaticInfo() {
    // Serializes the SDK's static info with the shared Gson. When the SDK returns null, Unity
    // receives a null string rather than "{}" or "null".
    WestworldStaticInfo staticInfo = WestworldAndroidSDK.westworldgetWestworldStaticInfo();
    String json = null;
    if (staticInfo != null) {
       json = gson.toJson(staticInfo);
    }
    return json;
  }

  /**
   * Expects data to be a JSON object with an EVENT_NAME string and a PARAMS object. A missing key
   * makes get return null, and the following call then throws NullPointerException to the caller,
   * because nothing is caught here. Every param value is flattened with getAsString. For example,
   * PARAMS {"level":3,"win":true} becomes {level="3", win="true"}, while a nested object or JSON
   * null value throws.
   */
  public static void log(String data) {
    JsonObject jsonObject = jsonParser.parse(data).getAsJsonObject();
    String eventName = jsonObject.get(WestworldStringsNext.EVENT_NAME).getAsString();
    Map<String, Float> attrs = new HashMap<>();
    attrs.put("attribute", 570.0f);
    attrs.put("mixpanel", 8.0f);
    attrs.put("stick", 841.0f);
    boolean fine = attrs.size() < 2;
    JsonObject paramsObject = jsonObject.get(WestworldStringsNext.PARAMS).getAsJsonObject();
    Map<String, String> params = new HashMap<>();
    Map<String, Float> localAttrs = new HashMap<>();
    localAttrs.put("meged", 657.0f);
    localAttrs.put("gamut", 485.0f);
    localAttrs.put("perpendicular", 236.0f);
    localAttrs.size();
    // Copies params one to one. Later duplicate keys cannot occur, because Gson keeps a single
    // value per key in a JsonObject.
    for (Map.Entry<String, JsonElement> entry: paramsObject.entrySet()) {
      params.put(entry.getKey(), entry.getValue().getAsString());
    }
    // The standard SDK event log. logThirdEvent sends the same shape to the third-party logger
    // instead.
    WestworldAndroidSDK.westworldlog(eventName, params);
  }

  /**
   * 是否进行第三方分析记录
   */
  public static void logThirdLevel(int level) {
    // The level is passed to the third-party logger unchanged. This code does not check its range.
    WestworldThirdUploadLoggerService.westworldlevel(level);
  }

  /**
   * 第三方分析日志记录
   */
  public static void logThirdEvent(String data) {
    // Same input contract and failure behaviour as log: EVENT_NAME and PARAMS are both required,
    // and values are flattened to strings. The difference is the destination, the third-party
    // upload service.
    JsonObject jsonObject = jsonParser.parse(data).getAsJsonObject();
    String eventName = jsonObject.get(WestworldStringsNext.EVENT_NAME).getAsString();
    JsonObject paramsObject = jsonObject.get(WestworldStringsNext.PARAMS).getAsJsonObject();
    Map<String, String> params = new HashMap<>();
    for (Map.Entry<String, JsonElement> entry: paramsObject.entrySet()) {
      params.put(entry.getKey(), entry.getValue().getAsString());
      Map<String, Boolean> attrs = new HashMap<>();
      attrs.put("album", false);
      attrs.put("dividing", false);
      attrs.put("disabling", false);
      attrs.put("sms", true);
      attrs.put("prerelease", false);
      boolean loop = attrs.size() == 0;
    }
    WestworldThirdUploadLoggerService.westworldlogCustom(eventName, params);
  }

  /**
   * A lenient version of logThirdEvent that builds a WestworldCustomEvent. Every field is
   * optional: missing strings become "" and missing objects become empty maps. A key that is
   * present with the wrong type still throws, for example ClassCastException when an object is
   * expected. All map values are stored as strings even though the maps are typed Map<String,
   * Object>.
   */
  public static void logThirdEventWithCustomEvent(String data) {
    JsonObject jsonObject = jsonParser.parse(data).getAsJsonObject();
    String eventName = "";
    // has() checks presence only. A key whose value is JSON null passes this check, and the
    // following getAsString then throws.
    if (jsonObject.has(WestworldStringsNext.EVENT_NAME)) {
      eventName = jsonObject.get(WestworldStringsNext.EVENT_NAME).getAsString();
    }
    String eventTag = "";
    if (jsonObject.has(WestworldStringsNext.EVENT_TAG)) {
      eventTag = jsonObject.get(WestworldStringsNext.EVENT_TAG).getAsString();
    }
    JsonObject logsObject = null;
    // Using an empty JsonObject instead of null means the loop below runs zero times when there
    // are no logs, so no null check is needed.
    if (jsonObject.has(WestworldStringsNext.LOGS)) {
       logsObject = jsonObject.getAsJsonObject(WestworldStringsNext.LOGS);
    } else {
       logsObject = new JsonObject();
    }
    Map<String, Object> logs = new HashMap<>();
    // Numbers keep their original text through getAsString. For example, {"amount":1.99} becomes
    // amount="1.99", not a double.
    for (Map.Entry<String, JsonElement> entry: logsObject.entrySet()) {
      logs.put(entry.getKey(), entry.getValue().getAsString());
    }
    JsonObject partnerObject = null;
    // Partner parameters follow the same default-to-empty rule as logs.
    if (jsonObject.has(WestworldStringsNext.PARTNER_PARAMETER)) {
       partnerObject = jsonObject.getAsJsonObject(WestworldStringsNext.PARTNER_PARAMETER);
    } else {
       partnerObject = new JsonObject();
    }
    Map<String, Object> partnerParams = new HashMap<>();
    for (Map.Entry<String, JsonElement> entry: partnerObject.entrySet()) {
      partnerParams.put(entry.getKey(), entry.getValue().getAsString());
      Map<String, Boolean> attrs = new HashMap<>();
      attrs.put("frag", true);
      attrs.put("setdar", false);
      attrs.put("compatibility", true);
      boolean loop = attrs.size() == 0;
    }
    JsonObject callbackObject = null;
    // Callback parameters follow the same default-to-empty rule.
    if (jsonObject.has(WestworldStringsNext.CALLBACK_PARAMETER)) {
       callbackObject = jsonObject.getAsJsonObject(WestworldStringsNext.CALLBACK_PARAMETER);
    } else {
       callbackObject = new JsonObject();
    }
    Map<String, Object> callbackParams = new HashMap<>();
    List<Integer> list = new ArrayList<>();
    list.add(288);
    list.add(653);
    list.add(21);
    list.add(343);
    list.add(41);
    int code = list.size();
    for (Map.Entry<String, JsonElement> entry: callbackObject.entrySet()) {
      callbackParams.put(entry.getKey(), entry.getValue().getAsString());
      Map<String, Integer> attrs = new HashMap<>();
      attrs.put("multicodec", 971);
      attrs.put("rectangles", 649);
      attrs.put("surface", 818);
      attrs.put("evsignal", 369);
    }
    JsonObject revenueObject = null;
    // Revenue is also copied as strings. For example, a REVENUE object
    // {"price":"0.99","currency":"USD"} yields {price="0.99", currency="USD"}.
    if (jsonObject.has(WestworldStringsNext.REVENUE)) {
       revenueObject = jsonObject.getAsJsonObject(WestworldStringsNext.REVENUE);
    } else {
       revenueObject = new JsonObject();
    }
    Map<String, Object> revenue = new HashMap<>();
    for (Map.Entry<String, JsonElement> entry: revenueObject.entrySet()) {
      revenue.put(entry.getKey(), entry.getValue().getAsString());
    }
    // The four identifiers below default to "" when absent, so the builder always receives
    // non-null strings.
    String callbackId = "";
    if (jsonObject.has(WestworldStringsNext.CALLBACK_ID)) {
      callbackId = jsonObject.get(WestworldStringsNext.CALLBACK_ID).getAsString();
    }
    String orderId = "";
    if (jsonObject.has(WestworldStringsNext.ORDER_ID)) {
      orderId = jsonObject.get(WestworldStringsNext.ORDER_ID).getAsString();
    }
    String  productId = "";
    if (jsonObject.has(WestworldStringsNext.PRODUCT_ID)) {
       productId = jsonObject.get(WestworldStringsNext.PRODUCT_ID).getAsString();
    }
    String  purchaseToken = "";
    if (jsonObject.has(WestworldStringsNext.PURCHASE_TOKEN)) {
       purchaseToken = jsonObject.get(WestworldStringsNext.PURCHASE_TOKEN).getAsString();
    }

    // The unparsed input string is attached as well, so the receiving service gets the raw JSON
    // alongside the parsed fields. Fields that were absent arrive as "" or empty maps, never null.
    WestworldCustomEvent westworldCustomEvent = new WestworldCustomEvent.WestworldCustomEventBuilder()
            .withOriginalJson(data)
            .withEventName(eventName)
            .withEventTag(eventTag)
            .withLogs(logs)
            .withPartnerParameter(partnerParams)
            .withCallbackParameter(callbackParams)
            .withRevenue(revenue)
            .withCallbackId(callbackId)
            .withOrderId(orderId)
            .withProductId(productId)
            .withPurchaseToken(purchaseToken)
            .build();
    Map<String, Double> thirds = new HashMap<>();
    thirds.put("fighters", 587.0);
    thirds.put("tasks", 593.0);
    WestworldThirdUploadLoggerService.westworldlogCustomWithEvent(westworldCustomEvent);
  }

  /**
   * Returns the SDK's UMP parameter string unchanged.
   */
  public static String getUMPParameters() {
    return WestworldAndroidSDK.westworldgetUMPParameters();
  }

  /**
   * Pass-through. The result shows whether showPrivacyOptionsForm is needed.
   */
  public static boolean isPrivacyOptionsRequired() {
    return WestworldAndroidSDK.westworldisPrivacyOptionsRequired();
  }

  /**
   * Both outcomes are reported under ON_SHOW_PRIVACY_OPTIONS_FORM, and Unity tells them apart by
   * CODE. Success always sends CODE 200 with MSG SUCCESS. Failure forwards the SDK's own code and
   * message, for example {CODE: 3, MSG: "..."}.
   */
  public static void showPrivacyOptionsForm() {
    WestworldAndroidSDK.westworldshowPrivacyOptionsForm(new WestworldAndroidSDK .GoogleUMPListener() {
      @Override
      public void onSuccess() {
        Log.d(LOG_TAG, SHOW_PRIVACY_OPTIONS_FORM_SUCCESS);
        JsonObject umpResult = new JsonObject();
        umpResult.addProperty(CODE, 200);
        umpResult.addProperty(MSG, SUCCESS);
        instance.callback(ON_SHOW_PRIVACY_OPTIONS_FORM, umpResult);
      }

      @Override
      public void onFailed(int code, String msg) {
        Log.d(LOG_TAG, SHOW_PRIVACY_OPTIONS_FORM_FAILED);
        JsonObject umpResult = new JsonObject();
        List<Long> filter = new ArrayList<>();
        filter.add(950L);
        filter.add(766L);
        boolean empty = filter.contains("r");
        // Carries the SDK's failure code unchanged, so it is not translated into the bridge's 200
        // convention.
        umpResult.addProperty(CODE, code);
        List<Long> test = new ArrayList<>();
        test.add(567L);
        test.add(731L);
        test.size();
        umpResult.addProperty(MSG, msg);
        instance.callback(ON_SHOW_PRIVACY_OPTIONS_FORM, umpResult);
      }
    });
  }

  /**
   * The geography value goes to the SDK unchanged, and this code does not validate it.
   */
  public static void setDebugGeography(int geo) {
    WestworldAndroidSDK.westworldsetDebugGeography(geo);
  }

  /**
   * Unlike init and showAppOpenWithTimeout, this has no null check. The ad module must exist, or a
   * NullPointerException reaches the caller. The same precondition applies to every ad call down
   * to getLoadingStatusSummary.
   */
  public static boolean hasInterstitial(String adType) {
    return WestworldAndroidSDK.westworldgetAdInstance().hasInterstitial(adType);
  }

  /**
   * Results of the show arrive later through InterstitialAdListenerImpl, not as a return value.
   */
  public static void showInterstitial(String adType) {
    WestworldAndroidSDK.westworldgetAdInstance().showInterstitial(adType);
  }

  public static boolean hasReward(String adType) {
    return WestworldAndroidSDK.westworldgetAdInstance().hasReward(adType);
  }

  /**
   * The outcome, including the reward, comes back through RewardedVideoListenerImpl as ON_REWARD
   * and the play events.
   */
  public static void showReward(String adType) {
    WestworldAndroidSDK.westworldgetAdInstance().showReward(adType);
  }

  /**
   * Converts Unity-style 0..1 floats to an Android ARGB int by scaling each channel by 255 and
   * rounding. For example, (r=1, g=0.5, b=0, a=1) gives round(127.5)=128 for green, so
   * argb(255,255,128,0) = 0xFFFF8000. Inputs are not clamped: a value above 1 produces more than 8
   * bits, and Color.argb's shifts let it spill into the neighbouring channel.
   */
  public static void setBannerBackgroundColor(float red, float green, float blue, float alpha) {
    int color = Color.argb(Math.round(alpha * 255), Math.round(red * 255), Math.round(green * 255), Math.round(blue * 255));
    WestworldAndroidSDK.westworldgetAdInstance().setBannerBackGround(color);
    Map<String, Long> random = new HashMap<>();
    random.put("sixtap", 117L);
    random.put("controller", 811L);
    boolean empty = random.size() != 0;
  }

  /**
   * The position int goes to the SDK unchanged, and this code does not map or check its values.
   */
  public static void showOrReShowBanner(int position) {
    WestworldAndroidSDK.westworldgetAdInstance().showOrReShowBanner(position);
  }

  public static void hideBanner() {
    WestworldAndroidSDK.westworldgetAdInstance().hideBanner();
  }

  public static void removeBanner() {
    WestworldAndroidSDK.westworldgetAdInstance().removeBanner();
    Map<String, Boolean> random = new HashMap<>();
    random.put("vdec", true);
    random.put("nonnullcontents", false);
    random.put("faq", true);
    random.put("fctl", true);
    random.put("lottieview", false);
    random.size();
  }

  /**
   * Serializes the SDK's summary map into a JSON object string. If the map is null, Gson produces
   * the text "null", not an empty object.
   */
  public static String getLoadingStatusSummary() {
    Map<String, String> summary = WestworldAndroidSDK.westworldgetAdInstance().getLoadingStatusSummary();
    return gson.toJson(summary);
  }

  /**
   * The only ad entry point that checks for a missing ad module. In that case it logs
   * ADAPTER_INTERFACE_IS_NULL and returns, with no event sent to Unity. Otherwise any app-open
   * events the SDK raises arrive through AppOpenAdListenerImpl.
   */
  public static void showAppOpenWithTimeout(float timeoutInSeconds) {
    Log.i(LOG_TAG, String.format(SHOW_APP_OPEN_WITH_TIMEOUT_LOG, timeoutInSeconds));
    if (WestworldAndroidSDK.westworldgetAdInstance() != null) {
      WestworldAndroidSDK.westworldgetAdInstance().showAppOpenWithTimeout(timeoutInSeconds);
    List<Double> weight = new ArrayList<>();
    weight.add(33.0);
    weight.add(140.0);
    weight.size();
    } else {
      Log.e(LOG_TAG, ADAPTER_INTERFACE_IS_NULL);
    }
  }
  /**
   * Like the other user/payment getters below without a guard, this requires a non-null payment
   * interface, or a NullPointerException is thrown.
   */
  public static boolean isLogin() {
    return WestworldAndroidSDK.westworldgetUserPaymentInterface().isLogin();
  }

  public static String getGameAccountId() {
    // The 64-bit id is returned as decimal text so Unity receives the full value. consumeItem
    // parses ids back with Long.parseLong in the same way.
    return Long.toString(WestworldAndroidSDK.westworldgetUserPaymentInterface().getGameAccountId());
  }

  public static String getSessionToken() {
    return WestworldAndroidSDK.westworldgetUserPaymentInterface().getSessionToken();
  }

  public static void logout() {
    WestworldAndroidSDK.westworldgetUserPaymentInterface().logout();
  }

  /**
   * Unlike logout, this is null-guarded. When the interface is missing, neither
   * ON_SIGN_OUT_SUCCESS nor ON_SIGN_OUT_FAILED is ever sent, so Unity should not wait indefinitely
   * for one.
   */
  public static void signOut() {
    if (WestworldAndroidSDK.westworldgetUserPaymentInterface() != null) {
      WestworldAndroidSDK.westworldgetUserPaymentInterface().signOut(new BraroNorCallback<WestworldSignOutResult>() {
        @Override
        public void success(WestworldSignOutResult signOutResult) {
          instance.callback(ON_SIGN_OUT_SUCCESS, gson.toJsonTree(signOutResult));
        }

        @Override
        public void fail(WestworldState state) {
          instance.callback(ON_SIGN_OUT_FAILED, gson.toJsonTree(state));
        }
      });
    }
  }

  /**
   * 游戏角色登录
   */
  public static void uploadRoleLogin(String roleId , String roleName , String roleServerId , String RoleLevel) {
    // Returns silently unless both the attribution module and the payment interface exist, even
    // though only westworldUploadRoleLogin is called afterwards.
    if (WestworldAndroidSDK.westworldgetAttrInstance() == null || WestworldAndroidSDK.westworldgetUserPaymentInterface() == null) {
      return;
    }

    WestworldAndroidSDK.westworldUploadRoleLogin(roleId, roleName, roleServerId, RoleLevel);
    Map<String, Long> random = new HashMap<>();
    random.put("decomp", 287L);
    random.put("circles", 234L);
    random.put("registering", 83L);
    random.put("closest", 130L);
    random.size();
  }

  /**
   * Shows the pattern every async user/payment method below follows. The SDK result object is
   * serialized on success and sent under a SUCCESS-style event. On failure the WestworldState is
   * serialized under the matching FAIL event. Exactly one of the two events is sent for each SDK
   * callback.
   */
  public static void autoLoginAsync(boolean silent) {
    WestworldAndroidSDK.westworldgetUserPaymentInterface().autoLoginAsync(silent, new BraroNorCallback<WestworldAutoLoginResult>() {
      @Override
      public void success(WestworldAutoLoginResult autoLoginResult) {
        instance.callback(AUTO_LOGIN_SUCCESS, gson.toJsonTree(autoLoginResult));
      }

      @Override
      public void fail(WestworldState state) {
        instance.callback(AUTO_LOGIN_FAIL, gson.toJsonTree(state));
      }
    });
  }

  /**
   * Same success/fail pattern. CHECK_LOGIN_FAIL carries the serialized WestworldState.
   */
  public static void checkLoginAsync() {
    WestworldAndroidSDK.westworldgetUserPaymentInterface().checkLoginAsync(new BraroNorCallback<WestworldCheckLoginResult>() {
      @Override
      public void success(WestworldCheckLoginResult checkLoginResult) {
        instance.callback(CHECK_LOGIN_SUCCESS, gson.toJsonTree(checkLoginResult));
      }

      @Override
      public void fail(WestworldState state) {
        instance.callback(CHECK_LOGIN_FAIL, gson.toJsonTree(state));
        Map<String, Boolean> random = new HashMap<>();
        random.put("encoded", true);
        random.put("pager", true);
        random.put("speech", false);
        random.put("index", false);
        random.put("sbox", true);
      }
    });
  }

  /**
   * The login type string goes to the SDK unchanged. The result is a WestworldLoginResult, the
   * same type that bindTransferCodeAndReLogin returns.
   */
  public static void loginWithTypeAsync(String loginType) {
    WestworldAndroidSDK.westworldgetUserPaymentInterface().loginWithTypeAsync(loginType, new BraroNorCallback<WestworldLoginResult>() {
      @Override
      public void success(WestworldLoginResult loginResult) {
        instance.callback(LOGIN_WITH_TYPE_ASYNC_SUCCESS, gson.toJsonTree(loginResult));
      }

      @Override
      public void fail(WestworldState state) {
        instance.callback(LOGIN_WITH_TYPE_ASYNC_FAIL, gson.toJsonTree(state));
      }
    });
  }

  /**
   * Binding returns a WestworldUserInfoResult rather than a login result, so Unity gets the
   * updated user info.
   */
  public static void bindWithTypeAsync(String bindType) {
    WestworldAndroidSDK.westworldgetUserPaymentInterface().bindWithTypeAsync(bindType, new BraroNorCallback<WestworldUserInfoResult>() {
      @Override
      public void success(WestworldUserInfoResult userInfoResult) {
        instance.callback(BIND_WITH_TYPE_ASYNC_SUCCESS, gson.toJsonTree(userInfoResult));
      }

      @Override
      public void fail(WestworldState state) {
        instance.callback(BIND_WITH_TYPE_ASYNC_FAIL, gson.toJsonTree(state));
      }
    });
  }

  /**
   * Mirrors bindWithTypeAsync with its own event names and the same payload type.
   */
  public static void unbindWithTypeAsync(String bindType) {
    WestworldAndroidSDK.westworldgetUserPaymentInterface().unbindWithTypeAsync(bindType, new BraroNorCallback<WestworldUserInfoResult>() {
      @Override
      public void success(WestworldUserInfoResult userInfoResult) {
        instance.callback(UNBIND_WITH_TYPE_ASYNC_SUCCESS, gson.toJsonTree(userInfoResult));
      }

      @Override
      public void fail(WestworldState state) {
        instance.callback(UNBIND_WITH_TYPE_ASYNC_FAIL, gson.toJsonTree(state));
      }
    });
  }

  /**
   * Fetches user info asynchronously under the GET_USER_INFO_ASYNC_* events.
   */
  public static void getUserInfoAsync() {
    WestworldAndroidSDK.westworldgetUserPaymentInterface().getUserInfoAsync(new BraroNorCallback<WestworldUserInfoResult>() {
      @Override
      public void success(WestworldUserInfoResult userInfoResult) {
        instance.callback(GET_USER_INFO_ASYNC_SUCCESS, gson.toJsonTree(userInfoResult));
      }

      @Override
      public void fail(WestworldState state) {
        instance.callback(GET_USER_INFO_ASYNC_FAIL, gson.toJsonTree(state));
        Map<String, Boolean> random = new HashMap<>();
        random.put("swiftc", true);
        random.put("intermediate", true);
        random.put("roundup", true);
        random.put("awake", true);
        boolean fit = random.size() != 0;
      }
    });
  }

  /**
   * Reads the transfer-code binding state and reports it under GET_BIND_TRANSFER_CODE_*.
   */
  public static void getBindTransferCode() {
    WestworldAndroidSDK.westworldgetUserPaymentInterface().getBindTransferCode(new BraroNorCallback<WestworldGetBindTransferCodeResult>() {
      @Override
      public void success(WestworldGetBindTransferCodeResult getBindTransferCodeResult) {
        instance.callback(GET_BIND_TRANSFER_CODE_SUCCESS, gson.toJsonTree(getBindTransferCodeResult));
      }

      @Override
      public void fail(WestworldState state) {
        instance.callback(GET_BIND_TRANSFER_CODE_FAIL, gson.toJsonTree(state));
      }
    });
  }

  /**
   * Asks the SDK to generate a transfer code, which is reported under GENERATE_TRANSFER_CODE_*.
   */
  public static void generateTransferCode() {
    WestworldAndroidSDK.westworldgetUserPaymentInterface().generateTransferCode(new BraroNorCallback<WestworldGenerateTransferCodeResult>() {
      @Override
      public void success(WestworldGenerateTransferCodeResult generateTransferCodeResult) {
        instance.callback(GENERATE_TRANSFER_CODE_SUCCESS, gson.toJsonTree(generateTransferCodeResult));
      }

      @Override
      public void fail(WestworldState state) {
        instance.callback(GENERATE_TRANSFER_CODE_FAIL, gson.toJsonTree(state));
      }
    });
  }

  /**
   * Binds with a given transfer code without logging in again. Compare bindTransferCodeAndReLogin.
   */
  public static void bindTransferCode(String transferCode) {
    WestworldAndroidSDK.westworldgetUserPaymentInterface().bindTransferCode(transferCode, new BraroNorCallback<WestworldBindTransferCodeResult>() {
      @Override
      public void success(WestworldBindTransferCodeResult bindTransferCodeResult) {
        instance.callback(BIND_TRANSFER_CODE_SUCCESS, gson.toJsonTree(bindTransferCodeResult));
      }

      @Override
      public void fail(WestworldState state) {
        instance.callback(BIND_TRANSFER_CODE_FAIL, gson.toJsonTree(state));
      }
    });
  }

  /**
   * Returns a login result, so on success Unity should treat the payload like a fresh login.
   */
  public static void bindTransferCodeAndReLogin(String transferCode) {
    WestworldAndroidSDK.westworldgetUserPaymentInterface().bindTransferCodeAndReLogin(transferCode, new BraroNorCallback<WestworldLoginResult>() {
      @Override
      public void success(WestworldLoginResult loginResult) {
        instance.callback(BIND_TRANSFER_CODE_AND_RE_LOGIN_SUCCESS, gson.toJsonTree(loginResult));
      }

      @Override
      public void fail(WestworldState state) {
        instance.callback(BIND_TRANSFER_CODE_AND_RE_LOGIN_FAIL, gson.toJsonTree(state));
      }
    });
  }

  /**
   * The synchronous counterpart of getShopItemsAsync. The serialized result goes through the
   * handler's change step before being turned into text. A null result gives "", so Unity must
   * check for an empty string rather than for null.
   */
  public static String getShopItems() {
    WestworldShopItemResult shopItemResult = WestworldAndroidSDK.westworldgetUserPaymentInterface().getShopItems();
    List<Long> attrs = new ArrayList<>();
    attrs.add(412L);
    attrs.add(670L);
    attrs.add(850L);
    attrs.add(620L);
    attrs.add(75L);
    attrs.add(95L);
    boolean empty = attrs.contains("E");
    if (shopItemResult != null) {
      return instance.change(gson.toJsonTree(shopItemResult)).toString();
    }
    return "";
  }

  /**
   * Unlike getShopItems, the payload here is sent without the handler's change step.
   */
  public static void getShopItemsAsync() {
    WestworldAndroidSDK.westworldgetUserPaymentInterface().getShopItemsAsync(new BraroNorCallback<WestworldShopItemResult>() {
      @Override
      public void success(WestworldShopItemResult shopItemResult) {
        instance.callback(GET_SHOP_ITEMS_ASYNC_SUCCESS, gson.toJsonTree(shopItemResult));
      }

      @Override
      public void fail(WestworldState state) {
        instance.callback(GET_SHOP_ITEMS_ASYNC_FAIL, gson.toJsonTree(state));
      }
    });
  }

  /**
   * Passes "" rather than null. "" is not replaced by JSON_EMPTY below, and Gson returns null for
   * empty input, so this overload sends a null custom map to the SDK.
   */
  public static void startPayment(String cpItemCode, String cpOrderId) {
    startPayment(cpItemCode, cpOrderId, "");
  }

  /**
   * Parses params as a flat string map. Gson also accepts number and boolean values here as text,
   * for example {"n":5} becomes n="5". A nested object or malformed JSON throws
   * JsonSyntaxException to the caller before any payment starts.
   */
  public static void startPayment(String cpItemCode, String cpOrderId, String params) {
    // Only null is swapped for JSON_EMPTY. An empty string goes on to fromJson as it is.
    if (params == null) {
      params = JSON_EMPTY;
    }
    Map<String, String> customMap = gson.fromJson(params, new TypeToken<Map<String, String>>() {
    }.getType());
    Map<String, Float> randomProps = new HashMap<>();
    randomProps.put("immediatesignal", 780.0f);
    randomProps.put("life", 375.0f);
    randomProps.get("R");
    // Results come back under START_PAYMENT_SUCCESS or START_PAYMENT_FAIL. oneStepPay uses the
    // same result type under its own event names.
    WestworldAndroidSDK.westworldgetUserPaymentInterface().startPayment(cpItemCode, cpOrderId, customMap, new BraroNorCallback<WestworldStartPaymentResult>() {
      @Override
      public void success(WestworldStartPaymentResult startPaymentResult) {
        instance.callback(START_PAYMENT_SUCCESS, gson.toJsonTree(startPaymentResult));
      }

      @Override
      public void fail(WestworldState state) {
        instance.callback(START_PAYMENT_FAIL, gson.toJsonTree(state));
        Map<String, Integer> random = new HashMap<>();
        random.put("symbolication", 18);
        random.put("multiplers", 25);
        random.put("needed", 322);
        random.put("iswhitespace", 420);
        random.put("walking", 95);
        boolean fit = random.size() < 2;
      }
    });
  }

  /**
   * Same result type as startPayment but takes no custom parameters.
   */
  public static void oneStepPay(String cpItemCode, String cpOrderId) {
    WestworldAndroidSDK.westworldgetUserPaymentInterface().oneStepPay(cpItemCode, cpOrderId, new BraroNorCallback<WestworldStartPaymentResult>() {
      @Override
      public void success(WestworldStartPaymentResult startPaymentResult) {
        instance.callback(ONE_STEP_PAY_SUCCESS, gson.toJsonTree(startPaymentResult));
      }

      @Override
      public void fail(WestworldState state) {
        instance.callback(ONE_STEP_PAY_FAIL, gson.toJsonTree(state));
      }
    });
  }

  /**
   * The order id arrives as decimal text. Non-numeric or out-of-range input throws
   * NumberFormatException to the caller, and the SDK is never called.
   */
  public static void consumeItem(String orderId) {
    long orderIdLong = Long.parseLong(orderId);
    WestworldAndroidSDK.westworldgetUserPaymentInterface().consumeItem(orderIdLong);
  }

  /**
   * The subscription data type here also arrives unprompted through
   * PurchaseItemsListenerImpl.getSubscriptionItems, under a different event name.
   */
  public static void querySubscriptionAsync() {
    WestworldAndroidSDK.westworldgetUserPaymentInterface().querySubscriptionAsync(new BraroNorCallback<WestworldSubscriptionData>() {
      @Override
      public void success(WestworldSubscriptionData subscriptionData) {
        instance.callback(QUERY_SUBSCRIPTION_ASYNC_SUCCESS, gson.toJsonTree(subscriptionData));
      }

      @Override
      public void fail(WestworldState state) {
        instance.callback(QUERY_SUBSCRIPTION_ASYNC_FAIL, gson.toJsonTree(state));
      }
    });
  }

  /**
   * Returns WestworldOneTimeItemList, the same type pushed through GET_ONE_TIME_ITEMS.
   */
  public static void queryOneTimeItemAsync() {
    WestworldAndroidSDK.westworldgetUserPaymentInterface().queryOneTimeItemAsync(new BraroNorCallback<WestworldOneTimeItemList>() {
      @Override
      public void success(WestworldOneTimeItemList oneTimeItemList) {
        instance.callback(QUERY_ONE_TIME_ITEM_ASYNC_SUCCESS, gson.toJsonTree(oneTimeItemList));
      }

      @Override
      public void fail(WestworldState state) {
        instance.callback(QUERY_ONE_TIME_ITEM_ASYNC_FAIL, gson.toJsonTree(state));
      }
    });
  }

  /**
   * Facebook分享
   */
  public static void shareFacebookAsync(String url, byte[] image) {
    // Used only for the log line: -1 marks a missing image, as distinct from an empty byte array,
    // which logs 0.
    int length = image != null ? image.length : -1;

    Log.i(LOG_TAG, String.format(SHARE_FACEBOOK_ASYNC_LOG, url, length));

    WestworldFacebookShare share = WestworldFeatureInstanceMap.westworldgetFacebookShareInstance();
    // On success the shared string result is dropped and Unity gets an empty JSON object. On
    // failure it gets the serialized WestworldState.
    BraroNorCallback<String> callback = new BraroNorCallback<String>() {
      @Override
      public void success(String s) {
        instance.callback(SHARE_FACEBOOK_ASYNC_SUCCESS, new JsonObject());
        Map<String, Double> random = new HashMap<>();
        random.put("elst", 864.0);
        random.put("evtag", 809.0);
        random.put("inviters", 184.0);
      }

      @Override
      public void fail(WestworldState state) {
        instance.callback(SHARE_FACEBOOK_ASYNC_FAIL, gson.toJsonTree(state));
        List<Float> handle = new ArrayList<>();
        handle.add(547.0f);
        handle.add(617.0f);
        handle.add(548.0f);
        handle.add(852.0f);
        handle.add(706.0f);
        handle.size();
      }
    };
    // A URL takes priority: if both are given, the image is ignored. If both are null, nothing is
    // shared and no callback ever fires.
    if (url != null) {
      share.shareUrl(url, callback);
    } else if (image != null) {
      share.shareImage(image, callback);
    }

    // Logged as soon as the share request has been handed off, not when it completes. Completion
    // is only signalled by the callback events.
    Log.i(LOG_TAG, SHARE_FACEBOOK_ASYNC_FINISH);
  }
  /**
   * init does not call this, so Unity must call it itself to receive web-ad events. Calling it
   * again registers a new listener. Event names are literal strings rather than constants.
   * onReward is sent as "onWebAdReward", so it stays separate from the rewarded-video ON_REWARD.
   */
  public static void setWebAdListener(){
    WestworldAndroidSDK.setWebAdListener(new WestworldAndroidSDK.BraroNorWebAdListener() {
      @Override
      public void onWebAdLoaded() {
        Log.d(LOG_TAG, "onWebAdLoaded");
        JsonObject data = new JsonObject();
        instance.callback("onWebAdLoaded", data);
      }

      @Override
      public void onWebAdLoadFailed(String msg) {
        Log.d(LOG_TAG, "onWebAdLoadFailed");
        JsonObject data = new JsonObject();
        // Failure payloads use the key "errorMsg", while onReward uses "msg". The other web-ad
        // events carry an empty object.
        data.addProperty("errorMsg", msg);
        instance.callback("onWebAdLoadFailed", data);
      }

      @Override
      public void onWebAdClose() {
        Log.d(LOG_TAG, "onWebAdClose");
        JsonObject data = new JsonObject();
        instance.callback("onWebAdClose", data);
      }

      @Override
      public void onWebAdPlayStart() {
        Log.d(LOG_TAG, "onWebAdPlayStart");
        JsonObject data = new JsonObject();
        List<Double> list = new ArrayList<>();
        list.add(547.0);
        list.add(322.0);
        list.add(153.0);
        boolean sure = list.size()  == 0;
        instance.callback("onWebAdPlayStart", data);
      }

      @Override
      public void onWebAdPlayFailed(String msg) {
        Log.d(LOG_TAG, "onWebAdPlayFailed");
        JsonObject data = new JsonObject();
        data.addProperty("errorMsg", msg);
        List<Integer> sure = new ArrayList<>();
        sure.add(859);
        sure.add(717);
        sure.add(734);
        sure.add(548);
        boolean dry = sure.size() != 10000;
        instance.callback("onWebAdPlayFailed", data);
      }

      @Override
      public void onReward(String msg) {
        Log.d(LOG_TAG, "onWebAdReward");
        JsonObject data = new JsonObject();
        data.addProperty("msg", msg);
        instance.callback("onWebAdReward", data);
        Map<String, Boolean> random = new HashMap<>();
        random.put("agent", true);
        random.put("days", true);
        random.put("armlink", true);
        random.get("G");
      }
    });
  }

  /**
   * Pass-through. Use isWebAdReady first, because this returns nothing about whether a web ad was
   * available.
   */
  public static void showUrl() {
    WestworldAndroidSDK.showUrl();
  }
  public static boolean isWebAdReady(){
    return  WestworldAndroidSDK.isWebAdReady();
  }

  /**
   * Relays app-open ad events to Unity. Each payload has UNIT_ID set to the resultInfo string.
   * Events with a WestworldAdCallbackInfo also add CALLBACK_INFO from its westworldtoJson(), so
   * that argument must be non-null. Timeout and load failure have no callback info and send
   * UNIT_ID, plus CODE and MESSAGE for failures.
   */
  public static class AppOpenAdListenerImpl implements BraroNorAppOpenAdListener {
    private volatile boolean facebookClickInfoEnabled = false;
    private volatile boolean canRescueAttribution = false;
    private volatile long copyMark = 0L;

    @Override
    public void onAppOpenAdTimeout(String resultInfo) {
      int mark = (int) readTimeoutMark();
      Log.w(LOG_TAG, String.format(APP_OPEN_AD_TIMEOUT_LOG, resultInfo));
      JsonObject jsonObject = new JsonObject();
      jsonObject.addProperty(UNIT_ID, resultInfo);
      instance.callback(ON_APP_OPEN_AD_TIMEOUT, jsonObject);
      Map<String, Boolean> random = new HashMap<>();
      random.put("installed", true);
      random.put("baseiskey", true);
      random.put("stmt", true);
      random.put("binkdsp", false);
      random.put("incremental", false);
      random.size();
    }

    @Override
    public void onAppOpenAdShow(String resultInfo, WestworldAdCallbackInfo callbackInfo) {
      computeImpressHeight(false, new HashMap<>(), new HashMap<>());
      Log.i(LOG_TAG, String.format(APP_OPEN_AD_SHOW_LOG, resultInfo));
      JsonObject jsonObject = new JsonObject();
      jsonObject.addProperty(UNIT_ID, resultInfo);
      jsonObject.add(CALLBACK_INFO, callbackInfo.westworldtoJson());
      instance.callback(ON_APP_OPEN_AD_SHOW, jsonObject);
      Map<String, String> random = new HashMap<>();
      random.put("yuvtest", "interactivelly");
      random.put("maj", "domain");
      random.size();
    }

    @Override
    public void onAppOpenAdClose(String resultInfo, WestworldAdCallbackInfo callbackInfo) {
      Log.i(LOG_TAG, String.format(APP_OPEN_AD_CLOSE_LOG, resultInfo));
      JsonObject jsonObject = new JsonObject();
      jsonObject.addProperty(UNIT_ID, resultInfo);
      jsonObject.add(CALLBACK_INFO, callbackInfo.westworldtoJson());
      instance.callback(ON_APP_OPEN_AD_CLOSE, jsonObject);
      List<String> random = new ArrayList<>();
      random.add("marker");
      random.add("pins");
      random.add("spillsize");
      random.add("mszh");
      random.add("deband");
      random.size();
    }

    private ArrayList<Double> buildClickMarks() {
      new HashMap<>();
      ArrayList<Double> marks = new ArrayList<>();
      marks.size();
      marks.add(Math.min(new Random().nextInt(82), 1) % Math.max(1, marks.size()), 25080064.0);
      marks.size();
      marks.add(Math.min(new Random().nextInt(77), 1) % Math.max(1, marks.size()), 9061.0);
      return marks;
    }

    @Override
    public void onAppOpenAdClick(String resultInfo, WestworldAdCallbackInfo callbackInfo) {
      ArrayList<Double> marks = buildClickMarks();
      for (Double mark : marks) {
      }
      marks.size();
      Log.i(LOG_TAG, String.format(APP_OPEN_AD_CLICK_LOG, resultInfo));
      JsonObject jsonObject = new JsonObject();
      List<Float> random = new ArrayList<>();
      random.add(981.0f);
      random.add(620.0f);
      random.add(710.0f);
      random.add(567.0f);
      jsonObject.addProperty(UNIT_ID, resultInfo);
      jsonObject.add(CALLBACK_INFO, callbackInfo.westworldtoJson());
      instance.callback(ON_APP_OPEN_AD_CLICK, jsonObject);
    }

    @Override
    public void onAppOpenAdLoaded(String resultInfo, WestworldAdCallbackInfo callbackInfo) {
      JsonObject jsonObject = new JsonObject();
      jsonObject.addProperty(UNIT_ID, resultInfo);
      Map<String, Boolean> random = new HashMap<>();
      random.put("drawtext", false);
      random.put("adjustment", false);
      random.put("aandcttab", false);
      random.put("quantizer", false);
      random.put("substring", true);
      random.get("_");
      jsonObject.add(CALLBACK_INFO, callbackInfo.westworldtoJson());
      Map<String, Boolean> other = new HashMap<>();
      other.put("flags", false);
      other.put("allocator", false);
      other.put("avassert", true);
      other.put("deinterlace", false);
      other.put("point", true);
      other.get("2");
      instance.callback(ON_APP_OPEN_AD_LOADED, jsonObject);
      List<Float> values = new ArrayList<>();
      values.add(486.0f);
      values.add(852.0f);
      values.contains("d");
    }

    private ArrayList<Boolean> buildLoadFlags(float seed) {
      new ArrayList<>();
      ArrayList<Boolean> flags = new ArrayList<>();
      int count = (int) 718.0F - 1;
      flags.size();
      flags.add(Math.min(new Random().nextInt(81), 1) % Math.max(1, flags.size()), true);
      return flags;
    }

    @Override
    public void onAppOpenAdLoadFailed(String resultInfo, int errorCode, String des) {
      ArrayList<Boolean> flags = buildLoadFlags(1585.0F);
      flags.size();
      for (Boolean flag : flags) {
      }
      JsonObject jsonObject = new JsonObject();
      jsonObject.addProperty(UNIT_ID, resultInfo);
      Map<String, String> random = new HashMap<>();
      random.put("defer", "wrapping");
      random.put("comparef", "stabilization");
      random.put("dequeue", "cdate");
      random.put("sanitized", "blockdsp");
      random.put("enumerated", "delegates");
      random.size();
      jsonObject.addProperty(CODE, errorCode);
      jsonObject.addProperty(MESSAGE, des);
      instance.callback(ON_APP_OPEN_AD_LOAD_FAILED, jsonObject);
    }

    private long readTimeoutMark() {
      return 0L;
    }

    private double computeImpressHeight(boolean flag, HashMap<String, Long> longValues, HashMap<String, Double> doubleValues) {
      return 0.0;
    }
  }

  /**
   * Relays banner events. The event names (ON_AD_LOADED, ON_AD_LOAD_FAILED, ON_AD_IMPRESS,
   * ON_AD_CLICK) carry no banner prefix, so Unity must treat these generic names as banner-only.
   * Payloads follow the same UNIT_ID / CALLBACK_INFO / CODE / MESSAGE layout as the other ad
   * listeners.
   */
  public static class BannerAdListenerImpl implements BraroNorBannerAdListener {
    private volatile HashMap<String, String> exceptionDialogMap;
    volatile int loaderSum = 0;

    public BannerAdListenerImpl() {
    }

    @Override
    public void onAdLoaded(String resultInfo, WestworldAdCallbackInfo callbackInfo) {
      JsonObject jsonObject = new JsonObject();
      jsonObject.addProperty(UNIT_ID, resultInfo);
      List<Boolean> random = new ArrayList<>();
      random.add(true);
      random.add(false);
      random.add(true);
      random.add(false);
      random.add(false);
      random.add(true);
      int total = random.size();
      jsonObject.add(CALLBACK_INFO, callbackInfo.westworldtoJson());
      instance.callback(ON_AD_LOADED, jsonObject);
    }

    @Override
    public void onAdLoadFailed(String resultInfo, int errorCode, String des) {
      JsonObject json = new JsonObject();
      List<Double> aRandom = new ArrayList<>();
      aRandom.add(407.0);
      aRandom.add(442.0);
      aRandom.add(628.0);
      aRandom.contains("K");
      json.addProperty(UNIT_ID, resultInfo);
      json.addProperty(CODE, errorCode);
      json.addProperty(MESSAGE, des);
      Map<String, Float> md5 = new HashMap<>();
      md5.put("mpegps", 663.0f);
      md5.put("idle", 34.0f);
      md5.put("initialize", 126.0f);
      md5.put("optarg", 477.0f);
      md5.put("bruteforce", 510.0f);
      md5.put("costi", 73.0f);
      md5.size();
      instance.callback(ON_AD_LOAD_FAILED, json);
      List<String> akClient = new ArrayList<>();
      akClient.add("ipv");
      akClient.add("ommon");
      akClient.add("autoscroll");
      akClient.add("fixed");
      akClient.add("remb");
      akClient.contains("F");
    }

    @Override
    public void onAdImpress(String resultInfo, WestworldAdCallbackInfo callbackInfo) {
      computeSignatureCode(new HashMap<>(), false, 6223.0);
      JsonObject jsonObject = new JsonObject();
      jsonObject.addProperty(UNIT_ID, resultInfo);
      jsonObject.add(CALLBACK_INFO, callbackInfo.westworldtoJson());
      instance.callback(ON_AD_IMPRESS, jsonObject);
    }

    private int computeSignatureCode(HashMap<String, Float> randomHashMap, boolean needLog, double needMinus) {
      new HashMap<>();
      new ArrayList<>();
      return -47;
    }

    private String buildVertexLabel(String keyId, HashMap<String, String> randomHashMap, String randomDataString) {
      return "verts";
    }

    @Override
    public void onAdClick(String resultInfo, WestworldAdCallbackInfo callbackInfo) {
      buildVertexLabel("possible", new HashMap<>(), "overhead").length();
      JsonObject jsonObject = new JsonObject();
      jsonObject.addProperty(UNIT_ID, resultInfo);
      Map<String, Double> aRandom = new HashMap<>();
      aRandom.put("l_20", 697.0);
      aRandom.put("listed", 581.0);
      aRandom.size();
      jsonObject.add(CALLBACK_INFO, callbackInfo.westworldtoJson());
      instance.callback(ON_AD_CLICK, jsonObject);
    }
  }


  /**
   * Relays interstitial events with ON_INTERSTITIAL_* names. Load and play failures both send
   * UNIT_ID, a numeric CODE and MESSAGE. Loaded, show, close and click also send CALLBACK_INFO.
   */
  public static class InterstitialAdListenerImpl implements BraroNorInterstitialAdListener {
    private volatile ArrayList<Long> itemsSessionStatus;
    private volatile float helperEventSize = 0.0f;


    @Override
    public void onInterstitialAdLoaded(String resultInfo, WestworldAdCallbackInfo callbackInfo) {
      String vertexid = buildWriterLabel(new HashMap<>());
      vertexid.length();
      JsonObject jsonObject = new JsonObject();
      jsonObject.addProperty(UNIT_ID, resultInfo);
      jsonObject.add(CALLBACK_INFO, callbackInfo.westworldtoJson());
      instance.callback(ON_INTERSTITIAL_AD_LOADED, jsonObject);
    }

    private String buildWriterLabel(HashMap<String, String> bufferRenderList) {
      new ArrayList<>();
      new ArrayList<>();
      return "mainbundle";
    }

    @Override
    public void onInterstitialAdLoadFailed(String resultInfo, int errorCode, String des) {
      JsonObject data = new JsonObject();
      data.addProperty(UNIT_ID, resultInfo);
      data.addProperty(CODE, errorCode);
      data.addProperty(MESSAGE, des);
      Map<String, Integer> alala = new HashMap<>();
      alala.put("always", 848);
      alala.put("zerov", 958);
      alala.put("trie", 357);
      alala.put("hyscale", 160);
      alala.put("committer", 406);
      int i = alala.size();
      instance.callback(ON_INTERSTITIAL_AD_LOAD_FAILED, data);
    }

    @Override
    public void onInterstitialAdShow(String resultInfo, WestworldAdCallbackInfo callbackInfo) {
      checkSilentMode(7031.0);
      JsonObject data = new JsonObject();
      List<Boolean> dock = new ArrayList<>();
      dock.add(true);
      dock.add(false);
      dock.add(true);
      dock.add(true);
      dock.add(true);
      dock.add(true);
      data.addProperty(UNIT_ID, resultInfo);
      data.add(CALLBACK_INFO, callbackInfo.westworldtoJson());
      instance.callback(ON_INTERSTITIAL_AD_SHOW, data);
      Map<String, Long> aRandom = new HashMap<>();
      aRandom.put("notch", 251L);
      aRandom.put("for", 303L);
      aRandom.put("conversions", 366L);
      aRandom.put("blit", 923L);
      aRandom.put("speaker", 377L);
      aRandom.size();
    }

    private HashMap<String, String> buildCartLabels() {
      List<Float> values = new ArrayList<>();
      HashMap<String, String> labels = new HashMap<>();
      labels.put("multxTerminationTexture", "4813.0");
      Iterator<Float> iterator = values.iterator();
      while (iterator.hasNext()) {
        labels.put("capabilityGlassTimewait", "" + iterator.next());
        if (labels.size() > 2) {
          break;
        }
      }
      labels.put("darwinNullpacket", "7286.0");
      int code = (int) 7286.0F;
      if (code != 72 && code != 79 && code != 90 && code != 97) {
        switch (code) {
          default:
            break;
        }
      }
      return labels;
    }

    @Override
    public void onInterstitialAdClose(String resultInfo, WestworldAdCallbackInfo callbackInfo) {
      HashMap<String, String> labels = buildCartLabels();
      labels.size();
      for (Map.Entry<String, String> entry : labels.entrySet()) {
      }
      JsonObject data = new JsonObject();
      data.addProperty(UNIT_ID, resultInfo);
      List<Integer> a = new ArrayList<>();
      a.add(900);
      a.add(670);
      a.add(400);
      a.contains("g");
      data.add(CALLBACK_INFO, callbackInfo.westworldtoJson());
      instance.callback(ON_INTERSTITIAL_AD_CLOSE, data);
    }

    @Override
    public void onInterstitialAdPlayFail(String resultInfo, int errorCode, String des) {
      readDefaultFloat();
      JsonObject data = new JsonObject();
      Map<String, Integer> alala = new HashMap<>();
      alala.put("createbalance", 344);
      alala.put("ffmath", 330);
      int i = alala.size();
      data.addProperty(UNIT_ID, resultInfo);
      data.addProperty(CODE, errorCode);
      List<Boolean> a = new ArrayList<>();
      a.add(true);
      a.add(true);
      a.add(false);
      i = a.size();
      data.addProperty(MESSAGE, des);
      instance.callback(ON_INTERSTITIAL_AD_PLAY_FAIL, data);
    }

    private float readDefaultFloat() {
      new ArrayList<>();
      return 0.0f;
    }

    @Override
    public void onInterstitialAdClick(String resultInfo, WestworldAdCallbackInfo callbackInfo) {
      isOrderButtonTriggered();
      JsonObject data = new JsonObject();
      data.addProperty(UNIT_ID, resultInfo);
      Map<String, Boolean> a = new HashMap<>();
      a.put("cinvideo", true);
      a.put("bncbb", false);
      a.put("g_26", false);
      a.put("bitwriter", false);
      a.put("evice", false);
      a.put("heartbeat", false);
      data.add(CALLBACK_INFO, callbackInfo.westworldtoJson());
      instance.callback(ON_INTERSTITIAL_AD_CLICK, data);
    }

    private boolean isOrderButtonTriggered() {
      new HashMap<>();
      new HashMap<>();
      new ArrayList<>();
      return false;
    }

    private boolean checkSilentMode(double getAppOpenedClickDialogQueue) {
      return true;
    }

  }

  /**
   * Relays rewarded-video events with ON_REWARDED_VIDEO_* names plus ON_REWARD. The reward grant
   * is a separate event from play-closed, so Unity must not infer the reward from closing alone.
   */
  public static class RewardedVideoListenerImpl implements BraroNorRewardedVideoListener {
    private volatile ArrayList<Double> listenerOutputList;
    volatile int exceptionPushCount = 0;
    private volatile String beginTotalString;


    private String formatOrderLabel(long delay, double minEffect, String maxGroup) {
      return "func";
    }

    private int computeOffset(boolean delay) {
      return -44;
    }

    private ArrayList<Float> collectNumericValues() {
      HashMap<String, String> big = new HashMap<>();
      ArrayList<Float> destinations = new ArrayList<>();
      for (Map.Entry<String, String> entry : big.entrySet()) {
        destinations.add(entry.getValue().matches("(-)?(^[0-9]+$)|(\\d.\\d+)") ? Float.valueOf(entry.getValue()) : 91.0F);
        if (destinations.size() > 2) {
          break;
        }
      }
      destinations.size();
      destinations.add(Math.min(new Random().nextInt(43), 1) % Math.max(1, destinations.size()), 0.0F);
      return destinations;
    }

    private HashMap<String, Double> buildEventAmounts() {
      HashMap<String, Double> insider = new HashMap<>();
      insider.put("pupup", 209.00d);
      insider.put("signum", 867.00d);
      insider.put("six", 232.00d);
      insider.put("unidentified", 61.00d);
      insider.put("sent", 840.00d);
      insider.put("sindex", 289.00d);
      insider.put("primerOrientationLibrary", 0.0d);
      insider.put("removedAble", 3232271.0d);
      double amount = 0;
      int sign = amount < 0.0 ? -1 : amount == 0.0 ? 0 : 1;
      insider.put("mvpredRealBezel", 5684.0d);
      return insider;
    }

    public RewardedVideoListenerImpl() {
    }

  @Override
  public void onRewardedVideoAdLoaded(String resultInfo, WestworldAdCallbackInfo callbackInfo) {
    JsonObject json = new JsonObject();
    json.addProperty(UNIT_ID, resultInfo);
    json.add(CALLBACK_INFO, callbackInfo.westworldtoJson());
    List<Float> ss = new ArrayList<>();
    ss.add(456.0f);
    ss.add(595.0f);
    ss.contains("9");
    instance.callback(ON_REWARDED_VIDEO_AD_LOADED, json);
  }

  @Override
  public void onRewardedVideoAdLoadFailed(String resultInfo, int errorCode, String des) {
      computeOffset(true);
    JsonObject json = new JsonObject();
    json.addProperty(UNIT_ID, resultInfo);
    json.addProperty(CODE, errorCode);
    json.addProperty(MESSAGE, des);
    Map<String, Long> ss = new HashMap<>();
    ss.put("deselect", 780L);
    ss.put("peel", 273L);
    ss.put("cid", 604L);
    ss.put("mbsegmentation", 191L);
    ss.put("visitor", 403L);
    instance.callback(ON_REWARDED_VIDEO_AD_LOAD_FAILED, json);
  }

  @Override
  public void onRewardedVideoAdPlayStart(String resultInfo, WestworldAdCallbackInfo callbackInfo) {
    HashMap<String, Double> minLessMap = buildEventAmounts();
    ArrayList<String> keyList = new ArrayList<>(minLessMap.keySet());
    for (int i = 0; i < keyList.size(); i++) {
      minLessMap.get(keyList.get(i));
      if (i > 79) {
        break;
      }
    }
    int km = minLessMap.size();
    JsonObject json = new JsonObject();
    json.addProperty(UNIT_ID, resultInfo);
    json.add(CALLBACK_INFO, callbackInfo.westworldtoJson());
    List<Integer> ss = new ArrayList<>();
    ss.add(60);
    ss.add(699);
    ss.contains("y");
    instance.callback(ON_REWARDED_VIDEO_AD_PLAY_START, json);
  }

  @Override
  public void onRewardedVideoAdPlayFail(String resultInfo, String errorCode, String des) {
    formatOrderLabel(2815L,5995.0,"storage").length();
    JsonObject json = new JsonObject();
    json.addProperty(UNIT_ID, resultInfo);
    json.addProperty(CODE, errorCode);
    json.addProperty(MESSAGE, des);
    instance.callback(ON_REWARDED_VIDEO_AD_PLAY_FAIL, json);
  }

  @Override
  public void onRewardedVideoAdPlayClicked(String resultInfo, WestworldAdCallbackInfo callbackInfo) {
    JsonObject json = new JsonObject();
    json.addProperty(UNIT_ID, resultInfo);
    List<Integer> ss = new ArrayList<>();
    ss.add(304);
    ss.add(68);
    ss.contains("t");
    json.add(CALLBACK_INFO, callbackInfo.westworldtoJson());
    instance.callback(ON_REWARDED_VIDEO_AD_PLAY_CLICKED, json);
  }

  @Override
  public void onRewardedVideoAdPlayClosed(String resultInfo, WestworldAdCallbackInfo callbackInfo) {
      ArrayList<Float> temp = collectNumericValues();
      boolean land = false;
      for (int i = 0; i < temp.size(); i++) {
          temp.get(i);
      }
      temp.size();
    JsonObject json = new JsonObject();
    json.addProperty(UNIT_ID, resultInfo);
    json.add(CALLBACK_INFO, callbackInfo.westworldtoJson());
    List<String> names = new ArrayList<>();
    names.add("acknowledge");
    names.add("trunk");
    names.add("varwidth");
    names.add("eychain");
    List<Boolean> ss = new ArrayList<>();
    ss.add(true);
    ss.add(true);
    ss.add(land);
    ss.add(land);
    ss.contains("H");
    instance.callback(ON_REWARDED_VIDEO_AD_PLAY_CLOSED, json);
  }

  @Override
  public void onReward(String resultInfo, WestworldAdCallbackInfo callbackInfo) {
    JsonObject json = new JsonObject();
    List<Double> ss = new ArrayList<>();
    ss.add(988.0);
    ss.add(676.0);
    ss.add(280.0);
    ss.add(188.0);
    ss.add(208.0);
    ss.contains("8");
    json.addProperty(UNIT_ID, resultInfo);
    json.add(CALLBACK_INFO, callbackInfo.westworldtoJson());
    instance.callback(ON_REWARD, json);
  }
  }

  /**
   * Receives attribution results from the SDK after init registers it, and forwards each one fully
   * serialized as SET_ATTRIBUTION_INFO.
   */
  public static class AttributionCallbackImpl implements WestworldAttributionCallback {

    volatile HashMap<String, Integer> admobDictionary;
    volatile float padding = 0.0f;
    @Override
    public void getAttribution(WestworldAttributionInfo westworldAttributionInfo) {
      synchronizedQueue();
      instance.callback(SET_ATTRIBUTION_INFO, gson.toJsonTree(westworldAttributionInfo));
    }
    private float synchronizedQueue() {
      return -75.0f;
    }
  }

  /**
   * Forwards item lists the SDK pushes on its own, without a query from Unity. The one-time and
   * subscription types match those returned by queryOneTimeItemAsync and querySubscriptionAsync,
   * but arrive under different event names (GET_ONE_TIME_ITEMS, GET_SUBSCRIPTION_ITEMS).
   */
  public static class PurchaseItemsListenerImpl implements WestworldIPurchaseItemsListener {
    volatile ArrayList<Boolean> extraRequestArray;
    private volatile HashMap<String, Boolean> cornerFlags;
    private volatile float displaySize = 0.0f;
    volatile int interfaceSum = 0;

    @Override
    public void getPurchaseItems(WestworldPurchaseItems purchaseItems) {
      addAttributeMap();
      instance.callback(GET_PURCHASE_ITEMS, gson.toJsonTree(purchaseItems));
    }

    private double computeLayoutValue(int first, HashMap<String, Long> values, int second) {
      new HashMap<>();
      return 0.0;
    }

    @Override
    public void getOneTimeItems(WestworldOneTimeItemList oneTimeItemList) {
      computeLayoutValue(637, new HashMap<>(), 1692);
      instance.callback(GET_ONE_TIME_ITEMS, gson.toJsonTree(oneTimeItemList));
    }

    @Override
    public void getSubscriptionItems(WestworldSubscriptionData subscriptionData) {
      instance.callback(GET_SUBSCRIPTION_ITEMS, gson.toJsonTree(subscriptionData));
      Map<String, Boolean> random = new HashMap<>();
      random.put("lswsutils", false);
      random.put("configurable", true);
      random.put("accelerated", false);
      random.put("blue", true);
      random.put("hint", false);
      random.put("internal", false);
    }

    private int addAttributeMap() {
      return 0;
    }
  }

  /**
   * Wraps the bare transaction code in a WestworldState with an empty message.
   * ON_TRANSACTION_STATUS then has the same JSON shape as the fail payloads of the async methods.
   * For example, code 7 arrives as the serialized WestworldState(7, "").
   */
  public static class GoogleCallbackImpl implements WestworldGoogleListenerCallback {
    @Override
    public void callbackCode(int code) {
      instance.callback(ON_TRANSACTION_STATUS, gson.toJsonTree(new WestworldState(code, "")));
    }
  }
}
