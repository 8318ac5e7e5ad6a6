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
    public int isVpn = -1;
    public int isProxy = -1;

    public WestworldStaticInfo(Context mContext, String gameName) {
        this.gameName = gameName;
        pn = mContext.getApplicationContext().getPackageName();
        appVersion = NRestore.westworldgetAppVersion(mContext, pn);
        deviceid = NRestore.westworldgetAndroidId(mContext);
        idfa = NRestore.westworldgetGaid(mContext);

        String start = Long.toString(System.currentTimeMillis() / 1000);

        Random random = new Random();
        int carouselExecute = random.nextInt(100);

        sessionId = deviceid + "_" + start + "_" + carouselExecute;

        idfv = "";
        android_id = deviceid;
        band = NRestore.westworldgetBand();
        model = NRestore.westworldgetModel();
        deviceName = "";
        systemVersion = NRestore.westworldgetAndroidVersion();

        int networkStatus = NRestore.westworldgetNetworkStatus(mContext);
        if (networkStatus == NRestore.westworldNO_NET_WORK) {
            network = "none";
        }
        if (networkStatus == NRestore.westworldWIFI) {
            network = "wifi";
        }
        if (networkStatus == NRestore.westworldNO_WIFI) {
            network = "4g";
        }
        isVpn = NRestore.westworldisVpn(mContext);
        isProxy = NRestore.westworldisProxy(mContext);
    }

    public String toJson() {
        return new Gson().toJson(this);
    }
}
