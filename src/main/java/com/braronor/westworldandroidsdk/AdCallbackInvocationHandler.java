/*
 * Serves as the handler behind a dynamic proxy for ad callbacks and picks its action from the
 * called method's name. Web ad events go to WestworldAndroidSDK.webAdListener, but only while
 * WestworldProFactory.instance has a listener. Interstitial events go to the factory's
 * interstitial listener when an ad instance and that listener exist. Otherwise, load, load failure
 * and play start are logged from the event's parameter map. Every exception is swallowed and the
 * result is always null, which fits interface methods that return void or a reference type.
 */
package com.braronor.westworldandroidsdk;

import com.braronor.base.log.LogEvents;
import com.braronor.base.westworldsdkad.WestworldAdCallbackInfo;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Dispatches proxied web and interstitial ad callbacks by method name.
 */
public final class AdCallbackInvocationHandler implements InvocationHandler {

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        try {
            // Dispatch uses only the method name, so overloads with the same name all take the
            // same branch.
            String methodName = method.getName();

            if ("onWebAdLoaded".equals(methodName)) {
                WestworldMarker l = WestworldProFactory.instance.listener;
                if (l != null) {
                    if (WestworldAndroidSDK.webAdListener != null) {
                        WestworldAndroidSDK.webAdListener.onWebAdLoaded();
                    }
                }
            } else if ("onWebAdLoadFailed".equals(methodName)) {
                // String.valueOf turns a null argument into the text "null" instead of throwing.
                String arg = String.valueOf(args[0]);
                WestworldMarker l = WestworldProFactory.instance.listener;
                if (l != null) {
                    if (WestworldAndroidSDK.webAdListener != null) {
                        WestworldAndroidSDK.webAdListener.onWebAdLoadFailed(arg);
                    }
                }
            } else if ("onWebAdClose".equals(methodName)) {
                WestworldMarker l = WestworldProFactory.instance.listener;
                if (l != null) {
                    if (WestworldAndroidSDK.webAdListener != null) {
                        WestworldAndroidSDK.webAdListener.onWebAdClose();
                    }
                }
            } else if ("onWebAdPlayStart".equals(methodName)) {
                WestworldMarker l = WestworldProFactory.instance.listener;
                if (l != null) {
                    if (WestworldAndroidSDK.webAdListener != null) {
                        WestworldAndroidSDK.webAdListener.onWebAdPlayStart();
                    }
                }
            } else if ("onWebAdPlayFailed".equals(methodName)) {
                String arg = String.valueOf(args[0]);
                WestworldMarker l = WestworldProFactory.instance.listener;
                if (l != null) {
                    if (WestworldAndroidSDK.webAdListener != null) {
                        WestworldAndroidSDK.webAdListener.onWebAdPlayFailed(arg);
                    }
                }
            } else if ("onReward".equals(methodName)) {
                String arg = String.valueOf(args[0]);
                WestworldMarker l = WestworldProFactory.instance.listener;
                // The listener must be a WebAdCallbackAdapter; any other type throws
                // ClassCastException, which the outer catch swallows.
                if (l != null) {
                    ((WebAdCallbackAdapter) l).onReward(arg);
                }
            } else if ("onInterstitialAdLoaded".equals(methodName)) {
                // Interstitial callbacks expect a Map as their first argument.
                Map params = (Map) args[0];
                if (WestworldAndroidSDK.westworldgetAdInstance() != null) {
                    WestworldProFactory.WestworldProInterstitialAdListener l = WestworldProFactory.instance.interstitialAdListener;
                    if (l != null) {
                        l.onInterstitialAdLoaded(params);
                        // Returning here skips logging, so a load is logged only when no
                        // interstitial listener received it.
                        return null;
                    }
                }

                // A missing key becomes an empty string, so the log call always gets non-null
                // text.
                String mediationType = params.containsKey("mediationType") ? String.valueOf(params.get("mediationType")) : "";
                String adType = params.containsKey("adType") ? String.valueOf(params.get("adType")) : "";
                String adUnitId = params.containsKey("adUnitId") ? String.valueOf(params.get("adUnitId")) : "";

                LogEvents.westworldLogAdLoad(mediationType, adType, adUnitId);

            } else if ("onInterstitialAdLoadFailed".equals(methodName)) {
                Map params = (Map) args[0];
                if (WestworldAndroidSDK.westworldgetAdInstance() != null) {
                    WestworldProFactory.WestworldProInterstitialAdListener l = WestworldProFactory.instance.interstitialAdListener;
                    if (l != null) {
                        l.onInterstitialAdLoadFailed(params);
                        return null;
                    }
                }

                String mediationType = params.containsKey("mediationType") ? String.valueOf(params.get("mediationType")) : "";
                String adType = params.containsKey("adType") ? String.valueOf(params.get("adType")) : "";
                String adUnitId = params.containsKey("adUnitId") ? String.valueOf(params.get("adUnitId")) : "";
                // A missing code becomes -1; a non-numeric one throws, and the catch then skips
                // this log.
                int errorCode = params.containsKey("errorCode") ? Integer.parseInt(String.valueOf(params.get("errorCode"))) : -1;
                String errorMsg = params.containsKey("errorMsg") ? String.valueOf(params.get("errorMsg")) : "";

                // The numeric code is logged as text, for example -1 becomes "-1".
                LogEvents.westworldLogAdLoadFail(mediationType, adType, adUnitId, Integer.toString(errorCode), errorMsg);

            } else if ("onInterstitialAdClose".equals(methodName)) {
                Map params = (Map) args[0];
                // A close event is only forwarded; it is never logged.
                if (WestworldAndroidSDK.westworldgetAdInstance() != null) {
                    WestworldProFactory.WestworldProInterstitialAdListener l = WestworldProFactory.instance.interstitialAdListener;
                    if (l != null) {
                        l.onInterstitialAdClose(params);
                    }
                }
            } else if ("onInterstitialAdPlayStart".equals(methodName)) {
                Map params = (Map) args[0];
                if (WestworldAndroidSDK.westworldgetAdInstance() != null) {
                    WestworldProFactory.WestworldProInterstitialAdListener l = WestworldProFactory.instance.interstitialAdListener;
                    if (l != null) {
                        l.onInterstitialAdPlayStart(params);
                        return null;
                    }
                }

                String mediationType = params.containsKey("mediationType") ? String.valueOf(params.get("mediationType")) : "";
                String adType = params.containsKey("adType") ? String.valueOf(params.get("adType")) : "";
                String adUnitId = params.containsKey("adUnitId") ? String.valueOf(params.get("adUnitId")) : "";
                // Revenue defaults to 0 when absent; unparseable text throws and skips the log.
                double revenue = params.containsKey("revenue") ? Double.parseDouble(String.valueOf(params.get("revenue"))) : 0;
                String network = params.containsKey("network") ? String.valueOf(params.get("network")) : "";
                String placementId = params.containsKey("placementId") ? String.valueOf(params.get("placementId")) : "";
                String adsourceId = params.containsKey("adsourceId") ? String.valueOf(params.get("adsourceId")) : "";

                // Show events are logged with revenue and source details wrapped in a
                // WestworldAdCallbackInfo.
                LogEvents.westworldLogAdShow(mediationType, adType, adUnitId, new WestworldAdCallbackInfo(revenue, network, placementId, adsourceId));
            } else if ("onInterstitialAdPlayFailed".equals(methodName)) {
                Map params = (Map) args[0];
                // A play failure is only forwarded; it is never logged.
                if (WestworldAndroidSDK.westworldgetAdInstance() != null) {
                    WestworldProFactory.WestworldProInterstitialAdListener l = WestworldProFactory.instance.interstitialAdListener;
                    if (l != null) {
                        l.onInterstitialAdPlayFailed(params);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // Every path returns null, including after a swallowed exception.
        return null;
    }
}
