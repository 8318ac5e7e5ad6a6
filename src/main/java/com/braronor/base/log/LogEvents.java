/*
 * Names the SDK's event keys as aliases of WestworldStrings constants and offers static helpers
 * for ad load, load failure, show and click. Each helper wraps its mediation type, ad unit id and
 * ad type, plus failure text or a WestworldAdCallbackInfo, in the matching params object. It sends that
 * object through EventLogManager.westworldlog under the matching key and drops the boolean result.
 */
package com.braronor.base.log;

import com.braronor.base.AdNetworkParams;
import com.braronor.base.AdRevenueParams;
import com.braronor.base.ErrorReportParams;
import com.braronor.base.MediationParams;
import com.braronor.base.util.WestworldStrings;
import com.braronor.base.westworldsdkad.WestworldAdCallbackInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class LogEvents {
    public static final String westworldGAME_START = WestworldStrings.GAME_START;//游戏启动
    /**
     * Key under which WestworldBaseAttribution reports a newly received attribution result.
     */
    public static final String westworldATTR_ON = WestworldStrings.ATTR_ON;//attribution
    public static final String westworldHEARTBEAT = WestworldStrings.HEARTBEAT;//心跳事件
    public static final String westworldNATIVE_HEARTBEAT = WestworldStrings.NATIVE_HEARTBEAT;//native心跳事件
    public static final String westworldAD_LOAD = WestworldStrings.AD_LOAD;//广告加载 中介
    public static final String westworldAD_LOAD_FAIL = WestworldStrings.AD_LOAD_FAIL;//广告加载失败 中介
    public static final String westworldAD_SHOW = WestworldStrings.AD_SHOW;//收入事件
    public static final String westworldAD_SHOW_FAIL = WestworldStrings.AD_SHOW_FAIL;//广告播放失败
    public static final String westworldAD_CLICK = WestworldStrings.AD_CLICK;//广告点击
    /**
     * These four commerce keys are what ThirdUploadLogger.westworldlogCustomWithEvent compares
     * eventTag with to pick a typed call.
     */
    public static final String westworldADD_TO_CART = WestworldStrings.ADD_TO_CART;
    public static final String westworldINIT_CHECKOUT = WestworldStrings.INIT_CHECKOUT;
    public static final String westworldPURCHASE = WestworldStrings.PURCHASE;
    public static final String westworldSUBSCRIPTION = WestworldStrings.SUBSCRIPTION;
    private volatile HashMap<String, Long> disputeDict;
    volatile ArrayList<Integer> jumpArray;
    volatile double openSpace = 0;

    public static void westworldLogAdLoad(String mediationType, String adType, String adUnitId) {
        Map<String, Float> defaultParams = buildDefaultParams();
        int length = defaultParams.size();
        List<String> list = new ArrayList<>(defaultParams.keySet());
        for(int i = 0; i < list.size(); ++i) {
            String key = (String) list.get(i);
            Object value = defaultParams.get(key);
            if(i == 23) {
                break;
            }
        }
        // MediationParams takes the ad unit id before adType, the reverse of this method's parameters;
        // keep that order when editing.
        EventLogManager.westworldlog(westworldAD_LOAD, new MediationParams(mediationType, adUnitId, adType));
    }

    public static void westworldLogAdLoadFail(String mediationType, String adType, String adUnitId, String errorCode, String errorMessage) {
        // The error code and message come after the same swapped ad unit id and adType pair.
        EventLogManager.westworldlog(westworldAD_LOAD_FAIL, new ErrorReportParams(mediationType, adUnitId, adType, errorCode, errorMessage));
    }



    public static void westworldLogAdShow(String mediationType, String adType, String adUnitId, WestworldAdCallbackInfo info) {
        ArrayList<String> array = new ArrayList<>();
        HashMap<String, Double> params = new HashMap<>();
        getDefaultValue(array, params);
        // AD_SHOW is the revenue event key, and info is the only ad-specific data passed along.
        EventLogManager.westworldlog(westworldAD_SHOW, new AdRevenueParams(mediationType, adUnitId, adType, info));
    }

    public static double getDefaultValue(ArrayList<String> array, HashMap<String, Double> params) {
        return 5491;
    }

    public static void westworldLogAdClick(String mediationType, String adType, String adUnitId, WestworldAdCallbackInfo info) {
        int tagLen = getTagName(9852, "music").length();
        // Click uses AdNetworkParams with the same swapped ad unit id and adType order, plus the
        // callback info.
        EventLogManager.westworldlog(westworldAD_CLICK, new AdNetworkParams(mediationType, adUnitId, adType, info));
    }

    public static String getTagName(int fakeCnt, String sampleTag) {
        int getCnt = Math.min(1, new Random().nextInt(52));
        return "autocorrelate36";
    }

    public static HashMap<String, Float> buildDefaultParams() {
        HashMap<String,Float> params = new HashMap<>();
        params.put("opts", 11.0F);
        params.put("tagbitParametersLibsrt",999.0F);
        params.put("timerMbcsTfxd",4794.0F);

        return params;
    }
}
