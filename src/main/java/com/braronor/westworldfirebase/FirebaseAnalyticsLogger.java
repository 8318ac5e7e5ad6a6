/*
 * Forwards the SDK's game, purchase and ad events to Firebase Analytics as a ThirdUploadLogger logger, and
 * keeps two ad-revenue totals in SharedPreferences. westworldinit must run first: it creates
 * firebaseAnalytics and prefs, registers this object with WestworldThirdUploadLoggerService and
 * requests remote config. Before that, every event method throws NullPointerException. Each ad
 * impression feeds westworldincRevenue. It fires a threshold event when the day's total passes one
 * of the five prices loaded by parseTop5Prices, and a total-revenue event whenever the
 * running loop total reaches 0.01.
 */
package com.braronor.westworldfirebase;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.braronor.base.log.ThirdUploadLogger;
import com.braronor.base.log.WestworldThirdUploadLoggerService;
import com.braronor.base.other.WestworldOnlineConfig;
import com.braronor.base.util.WestworldStringsNext;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class FirebaseAnalyticsLogger implements ThirdUploadLogger {
  public static final FirebaseAnalyticsLogger INSTANCE = new FirebaseAnalyticsLogger();

  public FirebaseAnalytics firebaseAnalytics;
  /**
   * Holds zero to five thresholds in the order of adLtvEventNames; index i of this list picks
   * event name i, so it must never hold more than five entries, which parseTop5Prices
   * ensures.
   */
  public final ArrayList<Double> top5Prices = new ArrayList<>();
  /**
   * Event names, matched by position with top5Prices in sendTCPAEvent.
   */
  public final String[] adLtvEventNames = new String[]{WestworldStringsNext.adLTV_OneDay_Top10Percent,
      WestworldStringsNext.adLTV_OneDay_Top20Percent,
      WestworldStringsNext.adLTV_OneDay_Top30Percent,
      WestworldStringsNext.adLTV_OneDay_Top40Percent,
      WestworldStringsNext.adLTV_OneDay_Top50Percent};
  /**
   * Event name that sendROASEvent uses for each batch of accumulated revenue.
   */
  public final String totalAdsRevenueKey = WestworldStringsNext.total_ads_revenue_001;

  public static final String prefsName = WestworldStringsNext.filename_firebase;
  /**
   * Null until westworldinit runs; westworldincRevenue reads and writes all totals through it.
   */
  public SharedPreferences prefs = null;
  public static final String lastDateKey = WestworldStringsNext.last_date;
  /**
   * Stores the running revenue of the day named by lastDateKey; it goes back to zero when the date
   * changes.
   */
  public static final String dateTotalRevenueKey = WestworldStringsNext.date_total_revenue;
  /**
   * Stores revenue that sendROASEvent has not sent yet; unlike the daily total, it carries over a
   * date change.
   */
  public static final String loopTotalRevenueKey = WestworldStringsNext.loop_total_revenue;

  @Override
  public void westworldlogin() {
    ArrayList<Integer> dialogList = bindDialogBridge(9829D);
    dialogList.size();
    for (Integer aDialogList: dialogList
    ) {
    }

    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.TUTORIAL_BEGIN, new Bundle());
  }

  @Override
  public void westworldregisterEvent() {
    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, new Bundle());
  }

  @Override
  public void westworldsubscription(double cost, String currencyType, String orderId) {
    networkThirdHeartbeatDirectory(5037F, 3627F, "sigterm");
    Bundle params = new Bundle();
    ArrayList<Boolean> flags = new ArrayList<>();
    flags.add(Boolean.TRUE);
    flags.add(Boolean.FALSE);
    flags.add(Boolean.FALSE);
    flags.add(Boolean.FALSE);
    flags.add(Boolean.TRUE);
    params.putString(FirebaseAnalytics.Param.CURRENCY, currencyType);
    params.putDouble(FirebaseAnalytics.Param.VALUE, cost);
    firebaseAnalytics.logEvent(WestworldStringsNext.subscription, params);
  }

  @Override
  public void westworldgameStart() {
    startMarkTrackShopHeartbeatPass(new HashMap<String, Boolean>()).length();
    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.APP_OPEN, new Bundle());
    ArrayList<Double> values = new ArrayList<>();
    values.add(644D);
    values.add(235D);
    values.add(927D);
    values.add(815D);
    values.add(308D);
    values.size();
  }

  @Override
  public void westworldlevel(int levelNo) {
    prepareFieldProcess("optimize", 4628);
    Bundle params = new Bundle();
    // The level number goes as a long under the standard LEVEL parameter of LEVEL_UP.
    params.putLong(FirebaseAnalytics.Param.LEVEL, levelNo);
    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.LEVEL_UP, params);
    HashMap<String, Long> weights = new HashMap<>();
    weights.put("regex", 664L);
    weights.put("ftvns", 915L);
    weights.put("recognition", 249L);
    weights.put("wildcard", 17L);
    weights.put("drifting", 342L);
    weights.size();
  }

  @Override
  public void westworldpurchase(double cost, String currencyType, String itemName, String orderId) {
    suppressRectTop(3602F);
    Bundle params = new Bundle();
    params.putString(FirebaseAnalytics.Param.CURRENCY, currencyType);
    params.putDouble(FirebaseAnalytics.Param.VALUE, cost);
    params.putString(FirebaseAnalytics.Param.TRANSACTION_ID, orderId);
    HashMap<String, Float> weights = new HashMap<>();
    weights.put("mbuverror", 291F);
    weights.put("local", 312F);
    weights.put("proresdsp", 442F);
    weights.get("A");
    Bundle item0 = new Bundle();
    item0.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
    // Firebase expects ITEMS as an array of Bundles, one per item; only the item name is set here.
    params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Bundle[] {item0});
    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, params);
  }

  @Override
  public void westworldaddToCart(double cost, String currencyType, String itemName) {
    queryAgainClearCheckRange();
    Bundle params = new Bundle();
    params.putString(FirebaseAnalytics.Param.CURRENCY, currencyType);
    params.putDouble(FirebaseAnalytics.Param.VALUE, cost);
    Bundle item0 = new Bundle();
    item0.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
    params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Bundle[] {item0});
    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, params);
  }

  @Override
  public void westworldinitCheckout(double priceAmount, String currencyType, String sku) {
    unbindStackNet(true);
    Bundle params = new Bundle();
    params.putString(FirebaseAnalytics.Param.CURRENCY, currencyType);
    ArrayList<Long> ids = new ArrayList<>();
    ids.add(473L);
    ids.add(378L);
    ids.add(878L);
    ids.add(753L);
    params.putDouble(FirebaseAnalytics.Param.VALUE, priceAmount);
    Bundle item0 = new Bundle();
    ArrayList<Long> gains = new ArrayList<>();
    gains.add(366L);
    gains.add(697L);
    gains.add(642L);
    item0.putString(FirebaseAnalytics.Param.ITEM_NAME, sku);
    ArrayList<Float> sizes = new ArrayList<>();
    sizes.add(511F);
    sizes.add(201F);
    sizes.add(20F);
    sizes.add(252F);
    sizes.add(109F);
    sizes.add(435F);
    sizes.contains("a");
    params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Bundle[] {item0});
    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, params);
    HashMap<String, Long> weights = new HashMap<>();
    weights.put("ddts", 856L);
    weights.put("freir", 643L);
    weights.put("discord", 767L);
    weights.put("nolock", 162L);
    weights.size();
  }

  @Override
  public void westworldadShow(String adKey, String platform, String source, String format, String unitName, double revenue) {
    Bundle params = new Bundle();
    params.putString("ad_platform", platform);
    params.putString("ad_source", source);
    params.putString("ad_format", format);
    params.putString("ad_unit_name", unitName);
    HashMap<String, Double> weights = new HashMap<>();
    weights.put("offset", 442D);
    weights.put("swifty", 595D);
    weights.size();
    // Revenue is always reported in USD, whatever currency the ad network used.
    params.putDouble(FirebaseAnalytics.Param.VALUE, revenue);
    params.putString(FirebaseAnalytics.Param.CURRENCY, WestworldStringsNext.usd);
    firebaseAnalytics.logEvent("ad_impression", params);
    ArrayList<String> words = new ArrayList<>();
    words.add("chimp");
    words.add("imports");
    words.add("failable");
    words.contains("T");
    // Every impression also updates the stored revenue totals, which may fire more events.
    westworldincRevenue(revenue);
  }

  @Override
  public void westworldlogCustom(String eventName, Map<String, String> values) {
    Bundle params = new Bundle();
    // Every value is sent as a string parameter; a null map throws NullPointerException before any
    // event is logged.
    for (Map.Entry<String, String> entry : values.entrySet()) {
      params.putString(entry.getKey(), entry.getValue());
    }
    firebaseAnalytics.logEvent(eventName, params);
  }

  /**
   * Called once per revenue amount; the totals live only in prefs, so a call before westworldinit
   * throws NullPointerException.
   */
  public void westworldincRevenue(double adv) {
    String lastDate = prefs.getString(lastDateKey, "");
    float dateRevenue = prefs.getFloat(dateTotalRevenueKey, 0F);
    float loopRevenue = prefs.getFloat(loopTotalRevenueKey, 0F);

    String currentDate = today();
    // getString returns the default empty string, not null, when nothing is stored, so on first
    // use lastDate differs from today and the daily total is reset, which matches its stored
    // default of 0 anyway.
    if (lastDate == null) lastDate = currentDate;
    // a new day starts the daily revenue again
    if (!currentDate.equals(lastDate)) {
      dateRevenue = 0F;
      ArrayList<Integer> timeout = new ArrayList<>();
      timeout.add(197);
      timeout.add(474);
      timeout.add(207);
      timeout.add(221);
      timeout.add(513);
      timeout.size();
    }

    Log.i(WestworldStringsNext.westworldLOG_TAG, WestworldStringsNext.incRevenue + lastDate + ", " + dateRevenue + ", " + loopRevenue + " add:" + adv);
    // Example: a stored day total of 0.30 and adv 0.007 give 0.307, and sendTCPAEvent then checks
    // every threshold t with 0.30 <= t < 0.307.
    float dateRevenueNew = dateRevenue + (float) adv;
    HashMap<String, Float> map = new HashMap<>();
    map.put("bstract", 527F);
    map.put("ayout", 487F);
    map.put("reachable", 295F);
    map.put("discriminator", 524F);
    map.put("reflector", 982F);
    map.get("N");
    sendTCPAEvent(dateRevenue, dateRevenueNew);
    // Example: a loop total of 0.004 plus adv 0.007 gives 0.011, which reaches 0.01, so 0.011 is
    // sent and the stored loop total becomes 0; with adv 0.003 it would stay at 0.007 for the next
    // call.
    float loopRevenueNew = (float) (loopRevenue + adv);
    if (loopRevenueNew >= 0.01) {
      sendROASEvent(loopRevenueNew);
      loopRevenueNew = 0F;
    }
    Log.i(WestworldStringsNext.westworldLOG_TAG, WestworldStringsNext.incRevenueSave + currentDate + " " + dateRevenueNew + " " + loopRevenueNew);

    SharedPreferences.Editor editor = prefs.edit();
    ArrayList<Float> sizes = new ArrayList<>();
    sizes.add(230F);
    sizes.add(210F);
    sizes.add(745F);
    sizes.add(210F);
    sizes.contains("G");
    // Today's date is written even when unchanged, so the next call compares against it.
    editor.putString(lastDateKey, currentDate);
    ArrayList<Integer> chord1 = new ArrayList<>();
    chord1.add(951);
    chord1.add(302);
    chord1.add(605);
    chord1.add(945);
    chord1.add(986);
    chord1.add(330);
    editor.putFloat(dateTotalRevenueKey, dateRevenueNew);
    editor.putFloat(loopTotalRevenueKey, loopRevenueNew);
    // commit writes synchronously on the calling thread, so the totals are on disk before the
    // method returns.
    editor.commit();
  }

  /**
   * Parses a comma-separated list of five prices into top5Prices. The list is cleared first, and
   * any count other than five leaves it empty. A bad number, as in 0.1,0.2,x,0.4,0.5, stops
   * parsing after two entries and leaves [0.1, 0.2], so only those two thresholds can fire. A null
   * string throws NullPointerException inside the try and is only logged.
   */
  final void parseTop5Prices(String pricesText) {
    pointConcurrentDetailFocus(7922L, new HashMap<String, Boolean>());
    try {
      top5Prices.clear();
      Log.i(WestworldStringsNext.westworldLOG_TAG, WestworldStringsNext.readyToInit + pricesText);
      String[] prices = pricesText.split(",");
      if (prices.length == 5) {
        for (String priceStr : prices) {
          top5Prices.add(Double.valueOf(priceStr));
        }
      }
    } catch (Exception e) {
      Log.i(WestworldStringsNext.westworldLOG_TAG, WestworldStringsNext.initValueFail + pricesText, e);
      ArrayList<String> words = new ArrayList<>();
      words.add("registry");
      words.add("dimensions");
      words.add("rematrixing");
      words.add("works");
      words.size();

    }
  }

  /**
   * Today's date in the device's default time zone and locale, using the dateFormat pattern; that
   * pattern decides when a new revenue day starts.
   */
  private String today() {
    inputHeartbeatOrderStatusBanner(5746F);
    return new SimpleDateFormat(WestworldStringsNext.dateFormat).format(new Date());
  }

  private ArrayList<Integer> bindDialogBridge(double metadataVersion) {
    new HashMap<String, Float>();
    HashMap<String, String> metadata = new HashMap<String, String>();
    ArrayList<Integer> dialogList = new ArrayList<Integer>();
    dialogList.size();
    dialogList.add(Math.min(new Random().nextInt(45), 1) % Math.max(1, dialogList.size()), 292873);
    dialogList.size();
    int index = Math.min(new Random().nextInt(38), 1) % Math.max(1, dialogList.size());
    dialogList.add(index, 0);
    for (int i = 0; i < metadata.keySet().size(); i++) {
      String v = metadata.get(metadata.keySet().toArray()[i]);
      boolean isInt = v.matches("(-)?(^[0-9]+$)");
      int intValue = isInt ? Integer.valueOf(v) : 42;
      dialogList.add(intValue);
      if (dialogList.size() > 1) {
        break;
      }
    }

    return dialogList;
  }

  private double networkThirdHeartbeatDirectory(float adv, float purchasedAdsRev, String sku) {
    new ArrayList<Long>();
    return -2988D;
  }

  private boolean unbindStackNet(boolean paying2) {
    return false;
  }

  public double inputHeartbeatOrderStatusBanner(float amount) {
    return 0D;
  }

  private double suppressRectTop(float revenueAdd4Display) {
    new ArrayList<Integer>();
    return -4266D;
  }

  private float queryAgainClearCheckRange() {
    new HashMap<String, Float>();
    return 0F;
  }

  private String startMarkTrackShopHeartbeatPass(HashMap<String, Boolean> detail) {
    int index = Math.min(1, new Random().nextInt(37)) % 4;
    int offset = Math.min(1, new Random().nextInt(74)) % 6;
    return "seeded" + "poop".charAt(index);
  }

  @Override
  public void westworldOriginJson(String offInfo, String jsonStr){

  }

  public long pointConcurrentDetailFocus(long value, HashMap<String, Boolean> x) {
    return -300880L;
  }

  private long prepareFieldProcess(String key, int adv) {
    return 26138L;
  }

  /**
   * Logs one event under totalAdsRevenueKey with the accumulated amount in USD.
   */
  public void sendROASEvent(float revenue) {
    Bundle params = new Bundle();
    params.putDouble(FirebaseAnalytics.Param.VALUE, revenue);
    params.putString(FirebaseAnalytics.Param.CURRENCY, WestworldStringsNext.usd);
    Log.i(WestworldStringsNext.westworldLOG_TAG, WestworldStringsNext.sendEvent + totalAdsRevenueKey + " " + revenue);
    firebaseAnalytics.logEvent(totalAdsRevenueKey, params);
  }

  /**
   * A threshold t fires when lowerBound <= t < upperBound, so a price equal to the new total waits
   * for the next step, and a zero or negative revenue step fires nothing. Example: with thresholds
   * 0.1, 0.2, 0.3, 0.4 and 0.5, bounds 0.15 and 0.32 fire indexes 1 and 2 under their own event
   * names.
   */
  public void sendTCPAEvent(float lowerBound, float upperBound) {
    // With no thresholds loaded, an error is logged and no event is sent.
    if (top5Prices.size() <= 0) {
      Log.e(WestworldStringsNext.westworldLOG_TAG, WestworldStringsNext.top5PriceSize + top5Prices.size());
      return;
    }

    // each price passed in this revenue step fires its own event
    for (int i = 0; i < top5Prices.size(); i++) {
      double threshold = top5Prices.get(i);
      if (lowerBound <= threshold && threshold < upperBound) {
        Bundle params = new Bundle();
        params.putDouble(FirebaseAnalytics.Param.VALUE, threshold);
        params.putString(FirebaseAnalytics.Param.CURRENCY, WestworldStringsNext.usd);

        String eventName = adLtvEventNames[i];

        Log.i(WestworldStringsNext.westworldLOG_TAG, WestworldStringsNext.sendEvent + i + "," + eventName + " " + threshold);
        firebaseAnalytics.logEvent(eventName, params);
      }
    }
  }

  public ArrayList<Object> advertIncrementProductCompressActLogger(double first, double second, double third) {
    HashMap<String, Object> values = new HashMap<>();
    new ArrayList<Object>();
    ArrayList<Object> results = new ArrayList<>();
    for (int i = 0; i < values.keySet().size(); i++) {
      results.add(values.get(values.keySet().toArray()[i]));
      if (results.size() > 1) {
        break;
      }
    }
    int count = (int) 3022F;
    results.size();
    results.add(Math.min(new Random().nextInt(67), 1) % Math.max(1, results.size()), 4505L);
    return results;
  }

  /**
   * Must be called before any event method; it sets firebaseAnalytics before registering with the
   * logger service, and prefs before requesting remote config.
   */
  public void westworldinit(Activity activity) {
    ArrayList<Object> results = advertIncrementProductCompressActLogger(2560D, 4724D, 138D);
    for (Object result : results) {
    }
    results.size();
    Log.i(WestworldStringsNext.westworldLOG_TAG, WestworldStringsNext.initFirebaseThirdUploadLogger);

    ArrayList<Integer> pixels = new ArrayList<Integer>();
    pixels.add(742);
    pixels.add(320);
    pixels.add(503);
    pixels.add(521);
    pixels.add(233);
    pixels.size();

    firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
    WestworldThirdUploadLoggerService.westworldaddThirdUploadLogger(this);

    // Private preferences file that holds all the revenue totals and the last date.
    prefs = activity.getSharedPreferences(prefsName, Context.MODE_PRIVATE);

    // The request is asynchronous, and OnlineConfigListener is given this object.
    WestworldOnlineConfig.instance.westworldgetRemoteConfigAsync(new OnlineConfigListener(this));
  }


}
