/*
 * Holds per-game configuration in mutable public fields: game name, debug and chn flags, banner
 * size, analytics and ad-network keys and placement ids, and the URLs the game uses. Each string
 * defaults to empty, so an unset value reads as "" rather than null.
 */
package com.braronor.base;

public class VOUserState {
    /**
     * featureCount and reviewStr are volatile, so a write made on one thread is seen by reads on
     * other threads without locking.
     */
    volatile int featureCount = 0;
    private volatile String reviewStr;


    public String gameName = "demo";
    public boolean debug = true;
    public boolean chn = false;
    /**
     * Banner dimensions start at -1, a value no real size can take, until they are assigned.
     */
    public int bannerHeight = -1;
    public int bannerWidth = -1;

    public String androidAdjustAppkey = "";
    public String androidAdjustGameStart = "";
    public String androidAdjustRegister = "";
    public String androidAdjustLogin = "";
    public String androidAdjustAddToCart = "";
    public String androidAdjustInitCheckout = "";
    public String androidAdjustPurchase = "";
    public String androidAdjustSubscription = "";

    public String androidAppsflyerkey = "";

    public String androidRychannel = "";
    public String androidRykey = "";

    public String androidTopOnAppid = "";
    public String androidTopOnKey = "";
    public String androidToponBannePlacementId = "";
    public String androidToponInterstitialPlacementId = "";
    public String androidToponInterstitialMap = "";
    public String androidToponRewardPlacementId = "";
    public String androidToponRewardMap = "";
    public String androidToponAppOpenPlacementId = "";

    public String androidBuglyId = "";

    public String androidToponNativeSmallPlacementId = "";
    public String androidToponNativeMediumPlacementId = "";
    public String androidToponNativeManualPlacementId = "";


    public String adtag = "";
    public String itemResult = "";
    public String dataUpdateProject = "";
    public String westworldgameUrl = "";
    public String gameUrl = "";
    public String dataUpdateUrl = "";
    public String adUrl = "";
    public boolean flowSettingEnabled = false;

    public String privatePolicyUrl = "";
    public String termsServiceUrl = "";
}
