/*
 * Gathers device, app and session details once, in the constructor, from the Context and the
 * WestworldDeviceUtils helpers, and toJson serializes the whole object with Gson. The sessionId
 * combines the device id, the creation time in seconds and a random suffix.
 */
package com.braronor.base;

import android.content.Context;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class WestworldStaticInfo {

    volatile HashMap<String, Float> remainingOriginalButtonDictionary;
    private volatile float moduleListHasMax = 0f;
    volatile ArrayList<Long> loginStateInterList;
    volatile String prodRemoteShow_string;

    public String platform = "android";
    public String gameName;
    public String pn;
    public String appVersion;
    public String deviceid;
    public String sessionId;
    public String idfv;
    public String idfa = "";
    public String uid = "";
    public String android_id;
    public String band;
    public String model;
    public String deviceName;
    public String systemVersion;
    public String network = "";
    /**
     * Both start at -1 and are replaced in the constructor by whatever the device helpers return.
     */
    public int isVpn = -1;
    public int isProxy = -1;

    public WestworldStaticInfo(Context mContext, String gameName) {
        this.gameName = gameName;
        pn = mContext.getApplicationContext().getPackageName();
        appVersion = WestworldDeviceUtils.westworldgetAppVersion(mContext, pn);
        deviceid = WestworldDeviceUtils.westworldgetAndroidId(mContext);
        idfa = WestworldDeviceUtils.westworldgetGaid(mContext);

        // Milliseconds divided by 1000 give whole seconds, so 1700000000123 becomes "1700000000".
        String start = Long.toString(System.currentTimeMillis() / 1000);

        Random random = new Random();
        // nextInt(100) yields 0 to 99; device id "abc", start "1700000000" and suffix 42 give
        // "abc_1700000000_42".
        int randomSuffix = random.nextInt(100);

        sessionId = deviceid + "_" + start + "_" + randomSuffix;

        idfv = "";
        android_id = deviceid;
        band = WestworldDeviceUtils.westworldgetBrand();
        model = WestworldDeviceUtils.westworldgetModel();
        deviceName = "";
        systemVersion = WestworldDeviceUtils.westworldgetAndroidVersion();

        // If the status matches none of the three constants, network keeps its default empty
        // string.
        int networkStatus = WestworldDeviceUtils.westworldgetNetworkStatus(mContext);
        if (networkStatus == WestworldDeviceUtils.westworldNO_NET_WORK) {
            network = "none";
        }
        if (networkStatus == WestworldDeviceUtils.westworldWIFI) {
            network = "wifi";
        }
        if (networkStatus == WestworldDeviceUtils.westworldNO_WIFI) {
            network = "4g";
        }
        isVpn = WestworldDeviceUtils.westworldisVpn(mContext);
        isProxy = WestworldDeviceUtils.westworldisProxy(mContext);
    }

    public String toJson() {
        return new Gson().toJson(this);
    }
}
