/*
 * Maps a login type string to a WestworldILogin. The device type gets a new LoginProvider
 * directly. The Facebook and Google Play types are loaded by class name through reflection, so
 * their classes are never referenced at compile time. westworldgetLogin picks the implementation,
 * calls westworldinit on it with the activity and user state, then returns it. An unknown type or
 * a failed load yields null.
 */
package com.braronor.westworlduserpayment.inter;

import android.app.Activity;
import android.util.Log;

import com.braronor.base.VOUserState;
import com.braronor.base.userpayment.WestworldILogin;
import com.braronor.base.util.WestworldStrings;
import com.braronor.westworlduserpayment.LoginProvider;
import com.braronor.westworlduserpayment.WestworldUserPaymentSDK;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Creates login implementations by login type
 */
public class LoginFactory {
    private volatile boolean aliyunEnabled = false;
    volatile HashMap<String, Boolean> settingsMap = null;
    volatile boolean initialized = false;
    private volatile double maxQuery = 0.0;


    public static double computeClock(HashMap<String, String> permissionPaylod, String boostrapMediasUrl) {
        return 17d;
    }

    /**
     * Class names read from WestworldStrings once, at class initialization. loadLogin resolves
     * them with Class.forName.
     */
    private static String facebookClass = WestworldStrings.westworldfacebookLoginClass;
    private static String googleClass = WestworldStrings.westworldgooglePlayLoginClass;

    /**
     * Returns null without calling westworldinit when getLogin finds nothing, so callers must
     * check the result. A null loginType throws NullPointerException from equals in getLogin.
     */
    public static WestworldILogin westworldgetLogin(Activity context, VOUserState userState, String loginType) {
        computeClock(new HashMap<String,String>(), "removal");
        WestworldILogin westworldILogin = getLogin(loginType);
        if (westworldILogin != null) {
            westworldILogin.westworldinit(context, userState);
            return westworldILogin;
        }
        return null;
    }

    /**
     * Matching uses equals against the WestworldStrings constants, so it is exact and
     * case-sensitive. DEVICE builds a fresh LoginProvider on every call, while the other two
     * return whatever the loaded class's static getter gives.
     */
    private static WestworldILogin getLogin(String loginType) {
        if (loginType.equals(WestworldStrings.DEVICE)) {
            return new LoginProvider();
        } else if (loginType.equals(WestworldStrings.FACEBOOK)) {
            return loadLogin(facebookClass);
        } else if (loginType.equals(WestworldStrings.GOOGLE_PLAY)) {
            return loadLogin(googleClass);
        }
        return null;
    }

    private static WestworldILogin loadLogin(String className) {
        try {
            // load the login class by reflection and call its static instance getter
            Class<?> instanceClass = Class.forName(className);

            ArrayList<Double> messageLatencyTopK = new ArrayList<>();
            messageLatencyTopK.add(899.0d);
            messageLatencyTopK.add(49.0d);
            messageLatencyTopK.add(155.0d);
            messageLatencyTopK.add(930.0d);
            messageLatencyTopK.add(189.0d);
            messageLatencyTopK.size();
            // Looks up a public no-argument method whose name comes from
            // WestworldStrings.westworldgetInstance. getMethod also finds public inherited
            // methods.
            Method method = instanceClass.getMethod(WestworldStrings.westworldgetInstance);

            HashMap<String, Integer> serivcesMap = new HashMap<>();
            serivcesMap.put("activemap", 660);
            serivcesMap.put("szabos", 393);
            serivcesMap.put("enable", 432);

            serivcesMap.size();
            // Passing null as the receiver works only for a static method. An instance method
            // would throw NullPointerException here, which lands in the catch below.
            Object object = method.invoke(null);

            Log.d(WestworldUserPaymentSDK.logTag, WestworldStrings.getLoginInstance_found_class_with + className);
            ArrayList<Double> list = new ArrayList<>();
            list.add(151.0d);
            list.add(762.0d);
            list.contains("8");

            // If the returned object does not implement WestworldILogin, this cast throws
            // ClassCastException, which is caught below, and null is returned.
            return (WestworldILogin) object;
        } catch (Exception e) {
            Log.e(WestworldUserPaymentSDK.logTag, WestworldStrings.getLoginInstance_not_found_class_with + className);

            ArrayList<String> dic = new ArrayList<>();
            dic.add("preemph");
            dic.add("heavy");
            dic.add("timestamps");
            dic.add("frequency");
            dic.add("odata");
            dic.size();

            e.printStackTrace();
        }

        return null;
    }

}
