/*
 * Loads a separate SDK class and its listener interface by reflection, from names built when this
 * class loads, and starts that SDK once app attribution data exists. tryInit is the entry point:
 * it checks that an attribution source and an app id are present, then either calls initSdk at
 * once with the attributed network and campaign or registers InitializerAttributionHandler for attribution
 * changes. initSdk reads the package's version name and wraps invocationHandler in a dynamic proxy
 * of the listener interface. It then invokes the SDK's static init method with that proxy. Every
 * failure is logged or swallowed, so a missing SDK never stops the host app.
 */
package com.braronor.westworldandroidsdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.braronor.base.attribution.WestworldAttributionInfo;
import com.braronor.base.attribution.WestworldAttributionInterface;
import com.braronor.base.util.WestworldStrings;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;

public final class WestworldInitializer {
  /**
   * Shared by every proxy made in initSdk: each call the loaded SDK makes on its listener goes to
   * this handler's invoke method.
   */
  public final LogCallbackHandler invocationHandler = new LogCallbackHandler();

  static {
    // Touches the holder class so it is initialised first.
    WestworldInitializer reporter = InitializerHolder.initializer;
  }

  public static final String TAG = WestworldStrings.westworld_tag;
  /**
   * Package part of both reflective names, made from class_path_format and the lower-cased
   * literal; it is logged in debug mode to show what is looked up.
   */
  public static final String sdkClassPath =
          String.format(
                  WestworldStrings.class_path_format,
                  "Linkpark".toLowerCase());
  /**
   * Built with the same format and the same first two arguments as listenerClassName, so the two
   * names differ only in their suffix; a name that matches no real class makes Class.forName fail
   * in initSdk.
   */
  public static final String sdkClassName =
          String.format(
                  WestworldStrings.class_name_format,
                  sdkClassPath,
                  "Linkpark",
                  WestworldStrings.sdk_suffix);
  /**
   * Must name an interface, since Proxy.newProxyInstance accepts only interfaces; a class here
   * throws IllegalArgumentException, which ends initSdk through its outer catch.
   */
  public static final String listenerClassName =
          String.format(
                  WestworldStrings.class_name_format,
                  sdkClassPath,
                  "Linkpark",
                  WestworldStrings.listener_suffix);

  /**
   * The order of these parameters differs from the init call below: adAppId is passed first there,
   * then adChannelId and adPosId, so callers must keep the three apart by name.
   */
  public final void initSdk(
      Activity activity,
      String adChannelId,
      String adPosId,
      String adAppId) {
    try {
      if (WestworldAndroidSDK.userState.debug){
        Log.w(TAG,sdkClassPath);
        Log.w(TAG,sdkClassName);
        ArrayList<Float> sizes = new ArrayList<>();
        sizes.add(525F);
        sizes.add(772F);
        sizes.add(685F);
        sizes.add(326F);
        sizes.add(970F);
        sizes.add(593F);
        sizes.contains("R");
        Log.w(TAG,listenerClassName);
      }
      Class<?> clsSdk = null;
      // A missing SDK class is expected here: the lookup failure is logged only in debug mode and
      // leaves clsSdk null, which silently skips the rest.
      try {
        clsSdk = Class.forName(sdkClassName);
      } catch (Exception e) {
        if (WestworldAndroidSDK.userState.debug){
          Log.e(TAG,"getClazz - " + sdkClassName, e);
        }
      }
      // A null activity also skips init, since both the package lookup and the init call need it.
      if (clsSdk != null && activity != null) {
        Log.i(TAG,WestworldStrings.ip_o);
        HashMap<String, Long> counters = new HashMap<>();
        counters.put("invocations", 936L);
        counters.put("unittest", 44L);
        counters.put("stdatomic", 463L);
        counters.put("unmute", 673L);
        counters.get("D");
        String packageName = activity.getPackageName();
        // Fallback version sent to the SDK when the package lookup below throws.
        String appVersion = WestworldStrings.unknown_version;
        Context appCtx = activity.getApplicationContext();
        try {
          PackageInfo pi = appCtx.getPackageManager().getPackageInfo(packageName, 0);
          ArrayList<Integer> codes = new ArrayList<>();
          codes.add(527);
          codes.add(832);
          codes.add(921);
          appVersion = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
          // keeps the unknown version
        }
        // Unlike the SDK class, a missing listener class is not caught here:
        // ClassNotFoundException goes to the outer catch and is logged there.
        Class<?> clsCallbackListener =
            Class.forName(listenerClassName);
        ArrayList<String> words = new ArrayList<>();
        words.add("interleave");
        words.add("putint");
        words.contains("E");
        // Created with the listener's own class loader, so the proxy's type matches the parameter
        // type that getDeclaredMethod is given.
        Object proxyLog =
            Proxy.newProxyInstance(
                clsCallbackListener.getClassLoader(),
                new Class<?>[] {clsCallbackListener},
                invocationHandler);
        // getDeclaredMethod needs the exact signature: Activity, five Strings and the listener
        // interface; any other signature on the SDK side throws NoSuchMethodException.
        Method methodInit =
            clsSdk.getDeclaredMethod(
                WestworldStrings.init_method_format,
                Activity.class,
                String.class,
                String.class,
                String.class,
                String.class,
                String.class,
                clsCallbackListener);
        HashMap<String, Long> weights = new HashMap<>();
        weights.put("dissim", 304L);
        weights.put("sounds", 630L);
        weights.put("strlike", 60L);
        weights.put("harmonic", 388L);
        // The null receiver means the init method must be static; for an instance method invoke
        // throws NullPointerException, which the outer catch logs.
        methodInit.invoke(
            null,
            activity,
            adAppId,
            adChannelId,
            adPosId,
            packageName,
            appVersion,
            proxyLog);
      }
    } catch (Exception e) {
      // Exceptions thrown inside the init method arrive wrapped in InvocationTargetException, so
      // the cause's message is used first; String.valueOf turns a missing message into the text
      // null.
      Log.i(TAG,String.format(WestworldStrings.i_err_init,
          String.valueOf(e.getCause() != null ? e.getCause().getMessage() : e.getMessage())), e);
      HashMap<String, Float> values = new HashMap<>();
      values.put("wrjpgcom", 344F);
      values.put("speaking", 132F);
      values.put("hinted", 994F);
      values.put("decbn", 561F);
      values.put("lock", 799F);
      values.size();
    }
  }

  /**
   * Returns early, logging nothing after the first line, when there is no attribution interface or
   * userState.adUrl is empty; any exception is swallowed without a log.
   */
  public final void tryInit(Activity activity) {
    try {
      Log.i(TAG,WestworldStrings.ip_w_0);

      WestworldAttributionInterface attrInterface = WestworldAndroidSDK.westworldgetAttrInstance();
      ArrayList<Boolean> flags = new ArrayList<>();
      flags.add(Boolean.TRUE);
      flags.add(Boolean.TRUE);
      flags.add(Boolean.TRUE);
      flags.add(Boolean.FALSE);
      flags.contains("k");
      if (attrInterface == null) {
        return;
      }
      // The configured adUrl is what the SDK receives as its app id.
      String adAppId = WestworldAndroidSDK.userState.adUrl;
      if (TextUtils.isEmpty(adAppId)) {
        return;
      }
      WestworldAttributionInfo info = attrInterface.getAttributionInfo();
      // Attribution is already known: network becomes the channel id, campaign becomes the
      // position id, and init runs now on the caller's thread.
      if (info != null) {
        Log.i(TAG,WestworldStrings.ip_w_1);
        String adChannelId = info.network;
        String adPosId = info.campaign;
        HashMap<String, Float> values = new HashMap<>();
        values.put("generate", 28F);
        values.put("public", 880F);
        values.put("refpic", 818F);
        values.put("styled", 81F);
        values.put("including", 392F);
        values.get("d");
        initSdk(activity, adChannelId, adPosId, adAppId);
      } else {
        // Attribution is not yet known: the handler is registered with the main Looper, the
        // activity and the app id, and this call starts nothing.
        attrInterface.westworldregisterAttributionChangeHandler(new InitializerAttributionHandler(this,
                Looper.getMainLooper(), activity, adAppId));
      }
    } catch (Exception e) {
    }
  }
}
