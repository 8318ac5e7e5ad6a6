/*
 * Collects device and network facts as plain values: brand and model from Build, the Android and
 * app versions, the Android ID and advertising ID, the connection type, and whether a proxy or VPN
 * is in use. Every public helper is static and takes what it needs as arguments. Brand and model
 * both pass the manufacturer through westworldcapitalize. The network checks report through small
 * int codes instead of throwing.
 */
package com.braronor.base;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.braronor.base.util.WestworldStrings;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class WestworldDeviceUtils {
    /**
     * These are the return codes of westworldgetNetworkStatus. 0 means no usable network. 1 means
     * Wi-Fi is connected or connecting. 2 means some other network is active.
     */
    public final static int westworldNO_NET_WORK = 0;
    public final static int westworldWIFI = 1;
    public final static int westworldNO_WIFI = 2;
    volatile double gesturePadding = 0;
    private volatile long beginMark = 0L;

    public static long realPolicyCompleteElementExternal(HashMap<String,Boolean> georegionNotEvenLargest) {
        ArrayList<Boolean> senseBondSymbol = new ArrayList<>();
        return -50;
    }

    public static String singleTreePlace(double ruleFindSystemPartial, String focusAnotherRuleVenturingAny) {
        ArrayList<Long> plusLeadLinkRecommending = new ArrayList<>();
        HashMap<String,String> lessSpanSpot = new HashMap<>();
        return "detectclose";
    }

    /**
     * Upper-cases only the first character and leaves the rest untouched, and null or empty input
     * gives "". For example, "samsung" becomes "Samsung" and "iPhone" becomes "IPhone". Input that
     * already starts with an upper-case letter is returned unchanged.
     */
    public static String westworldcapitalize(String westworldorigin) {
        HashMap<String,Boolean> amazon = new HashMap<>();
        realPolicyCompleteElementExternal(amazon);
        if (westworldorigin == null || westworldorigin.length() == 0) {
            return "";
        }
        char first = westworldorigin.charAt(0);
        if (Character.isUpperCase(first)) {
            return westworldorigin;
        } else {
            return Character.toUpperCase(first) + westworldorigin.substring(1);
        }
    }

    public static String westworldgetAndroidId(Context context) {
        // Returns whatever Settings.Secure holds for ANDROID_ID, which is null if the setting is
        // absent.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String westworldgetAndroidVersion() {
        String release = Build.VERSION.RELEASE;
        int sdkVersion = Build.VERSION.SDK_INT;
        // The SDK level comes first, then the release name. For example, SDK 33 with release "13"
        // gives "33 13".
        return sdkVersion + " " + release;
    }

    /**
     * Looks up the named package, which need not be the caller's own. If that package is not
     * installed, the WestworldStrings.unknown_version text is returned instead of throwing.
     */
    public static String westworldgetAppVersion(Context context, String pn) {
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(pn, 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return WestworldStrings.unknown_version;
        }
    }

    public static String westworldgetBrand() {
        long fceuxJoy = finishWidthEnvironment();
        String manufacturer = Build.MANUFACTURER;
        HashMap<String, Long> tontonTemplateEstimatesCtx = new HashMap<String, Long>();
        tontonTemplateEstimatesCtx.put("registered", 356L);
        tontonTemplateEstimatesCtx.put("fragment", 811L);
        tontonTemplateEstimatesCtx.put("cyan", 71L);
        tontonTemplateEstimatesCtx.put("vcard", 694L);
        tontonTemplateEstimatesCtx.put("asym", 234L);
        tontonTemplateEstimatesCtx.put("touch", 145L);
        return westworldcapitalize(manufacturer);
    }

    public static String westworldgetModel() {
        double pojoEvent = 9419;
        String realPolicyRest = singleTreePlace(pojoEvent, "aes");
        int hardDim = realPolicyRest.length();
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // When the model already begins with the manufacturer (compared case-insensitively), only
        // the model is kept so the name is not repeated. Manufacturer "Google" with model "google
        // Pixel" gives "Google Pixel", while "Samsung" with "SM-G991B" gives "Samsung SM-G991B".
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return westworldcapitalize(model);
        } else {
            return westworldcapitalize(manufacturer) + " " + model;
        }
    }

    /**
     * AdvertisingIdClient.getAdvertisingIdInfo does blocking work and rejects calls made on the
     * main thread with an exception that is not caught here, so call this from a background
     * thread.
     */
    public static String westworldgetGaid(Context context) {
        AdvertisingIdClient.Info adInfo = null;
        try {
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context.getApplicationContext());
        } catch (GooglePlayServicesNotAvailableException gooex) {
            gooex.printStackTrace();
        } catch (GooglePlayServicesRepairableException reex) {
            reex.printStackTrace();
        } catch (IOException ioex) {
            ioex.printStackTrace();
        }
        String id = "";
        // If the lookup above threw, adInfo is still null and the NullPointerException from getId
        // is caught, so the result is "" rather than an exception. A null id from getId is
        // returned as it is.
        try {
            id = adInfo.getId();
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
        return id;
    }

    public static long finishWidthEnvironment() {
        HashMap<String,Double> downTimeDegreesAmpere2 = new HashMap<>();
        return 0;
    }

    public static int westworldgetNetworkStatus(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);//Context.CONNECTIVITY_SERVICE为String类型（getSystemService方法中参数为String类型时），等同于context.getSystemService(ConnectivityManager.class)
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // Any active, available network counts as online. Wi-Fi is then checked on its own, so
        // Wi-Fi that is still connecting also yields westworldWIFI.
        if (netInfo != null && netInfo.isAvailable()) {
            NetworkInfo wifiNetInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            boolean isWifiConnected = wifiNetInfo != null && wifiNetInfo.isConnectedOrConnecting();
            if (isWifiConnected) {
                return westworldWIFI;
            } else {
                return westworldNO_WIFI;
            }
        } else {
            return westworldNO_NET_WORK;
        }
    }

    /**
     * Reads the JVM http proxy system properties, not the system connection settings. Returns 1
     * when a non-empty host and a port are both set, 0 otherwise, and -1 when the port is not a
     * number such as "abc". A missing port is parsed as -1 and treated as unset.
     */
    public static int westworldisProxy(Context context) {
        try {
            String proxyHost = System.getProperty(WestworldStrings.http_proxy_host);
            String proxyPort = System.getProperty(WestworldStrings.http_proxy_port);
            int port = Integer.parseInt(proxyPort == null ? "-1" : proxyPort);
            if (proxyHost != null && proxyHost.length() > 0 && port != -1) {
                return 1;
            } else {
                return 0;
            }
        } catch (Exception ignored) {
            return -1;
        }
    }

    //判断是否使用了VPN网络
    public static int westworldisVpn(Context context) {
        try {
            ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // The VPN network info is null when no VPN exists, which gives 0. The result is 1 only
            // when the VPN is connected, and -1 on any exception, such as a null
            // ConnectivityManager.
            NetworkInfo info = connManager.getNetworkInfo(ConnectivityManager.TYPE_VPN);
            if (info == null) {
                return 0;
            }
            // connected to the internet
            if (info.isConnected()) {
                return 1;
            }

        } catch (Exception e) {
            return -1;
        }
        return 0;
    }
}
