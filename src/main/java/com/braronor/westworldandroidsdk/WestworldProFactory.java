/*
 * Bridges to an optional ad library entirely through reflection. Each public call looks up the API
 * class by name, invokes one of its static methods and catches any exception, so when the library
 * is absent the calls return silently or give false. westworldOnInit installs dynamic proxies for
 * the library's web-ad and interstitial listener interfaces, both routed to one shared
 * AdCallbackInvocationHandler, and then calls doInit. westworldOnInitWaiting delays that init
 * until attribution info exists. The shared instance comes from ProFactoryHolder.
 */
package com.braronor.westworldandroidsdk;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.braronor.base.attribution.WestworldAttributionInfo;
import com.braronor.base.attribution.WestworldAttributionInterface;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WestworldProFactory {

    public WestworldMarker listener = null;
    public WestworldProInterstitialAdListener interstitialAdListener = null;

    public final static String apiClassName ;
    public final static String webAdListenerClassName;
    public final static String interstitialAdListenerClassName;
    public final static String setInterstitialListenerMethod;
    static {
        // Builds the package prefix "com.westworld.core" at class load. All three class names are
        // derived from it.
        String core = "com."+"Westworld".toLowerCase()+".core";
        apiClassName = core+".WestworldApi";
        webAdListenerClassName = core+".WestworldWebAdListener";
        interstitialAdListenerClassName = core+".WestworldInterstitialAdListener";
        setInterstitialListenerMethod = "setWestworldInterstitialListener";
    }

    /**
     * A missing class gives null instead of an exception. Every caller treats null as "library not
     * present" and returns early.
     */
    public static Class getApiClass(){
        try {
            return Class.forName(apiClassName);
        }catch (Exception e){
            return null;
        }
    }

    /**
     * The field and shareInstance both return the same ProFactoryHolder.proFactory object.
     */
    public final static WestworldProFactory instance  = ProFactoryHolder.proFactory;
    public static WestworldProFactory shareInstance(){
        return ProFactoryHolder.proFactory;
    }

    /**
     * Only stores the listener. The reflection proxies go to proxyHandler, not to this field.
     */
    public void westworldSetInterstitialAdListener(WestworldProInterstitialAdListener listener) {
        interstitialAdListener = listener;
    }

    /**
     * One handler serves both proxies, so it receives calls for the web-ad and the interstitial
     * listener interfaces alike.
     */
    public final AdCallbackInvocationHandler proxyHandler = new AdCallbackInvocationHandler();
    public void westworldOnInit(Activity context, String network, String campaign, String url) {
        try{
            Log.i("Westworld", "pro"+" - "+network+" - "+campaign+" - "+url);
            Class apiClass = getApiClass();
            if (apiClass == null) {
                return;
            }
            Log.i("Westworld", "pro"+" - "+"o");
            Class webAdListenerClass = Class.forName(webAdListenerClassName);

            // The proxy is created with the interface's own class loader so that its type matches
            // the one setWebAdListener expects.
            Object proxyListener = Proxy.newProxyInstance(
                    webAdListenerClass.getClassLoader(),
                    new Class[]{webAdListenerClass},
                    proxyHandler);

            Method webMethod = apiClass.getDeclaredMethod("setWebAdListener", webAdListenerClass);
            // A null receiver works because setWebAdListener is invoked as a static method.
            webMethod.invoke(null,proxyListener);

            Class interstitialClass = Class.forName(interstitialAdListenerClassName);
            Object proxyInterstitialListener = Proxy.newProxyInstance(
                    interstitialClass.getClassLoader(),
                    new Class[]{interstitialClass},
                    proxyHandler);

            Method setInterstitialListener = apiClass.getDeclaredMethod(setInterstitialListenerMethod,interstitialClass);
            setInterstitialListener.invoke(null,proxyInterstitialListener);


            // Both listeners are installed before doInit runs. Note the argument order: doInit
            // takes url first, then network and campaign, unlike this method's parameters.
            Method methodInit = apiClass.getDeclaredMethod("doInit",Activity.class, String.class, String.class, String.class);
            methodInit.invoke(null, context, url, network, campaign);
        }catch (Exception e){
            // Failures inside an invoked method arrive wrapped in InvocationTargetException, so
            // the cause's message is logged when there is one.
            Log.i("Westworld", "pro-err-init: "+ (e.getCause() == null ? e.getMessage() : e.getCause().getMessage()),e);
        }
    }

    /**
     * Returns silently when there is no attribution instance or adUrl is empty. Any exception is
     * swallowed.
     */
    public void westworldOnInitWaiting(Activity context) {
        try{
            Log.i("Westworld", "pro"+" - "+"w"+" - "+0);
            WestworldAttributionInterface attribution = WestworldAndroidSDK.westworldgetAttrInstance();
            if(attribution == null){
                return;
            }
            String url = WestworldAndroidSDK.userState.adUrl;
            if (TextUtils.isEmpty(url)){
                return;
            }

            WestworldAttributionInfo info = attribution.getAttributionInfo();
            // When attribution is already known, init runs at once on the calling thread with its
            // network and campaign. Otherwise AttributionHandler is registered to trigger it
            // later.
            if(info!=null) {
                Log.i("Westworld", "pro"+" - "+"w"+" - "+1);
                westworldOnInit(context, info.network, info.campaign, url);
            }else{
                // wait for attribution, then init on the main looper
                Looper mainLooper = Looper.getMainLooper();
                AttributionHandler handler = new AttributionHandler(this,mainLooper,context,url);

                attribution.westworldregisterAttributionChangeHandler(handler);
            }
        }catch (Exception e){
        }
    }

    public void westworldShowWebAd() {
        try{
            Class apiClass = getApiClass();
            if (apiClass == null) {
                return;
            }
            Method showUrl = apiClass.getDeclaredMethod("showUrl");
            showUrl.invoke(null);
        }catch (Exception e){
        }
    }

    public void westworldShowInterstitialAd() {
        try{
            Class apiClass = getApiClass();
            if (apiClass == null) {
                return;
            }
            Method showInterstitialAd = apiClass.getDeclaredMethod("showInterstitialAd");
            showInterstitialAd.invoke(null);
        }catch (Exception e){
            if(WestworldAndroidSDK.userState.debug){
                Log.e("westworldMax","showInterstitialAd: i - e", e);
            }
        }
    }

    public boolean westworldEnableInterstitialAd() {
        try{
            Class apiClass = getApiClass();
            if (apiClass == null) {
                return false;
            }
            Method enable = apiClass.getDeclaredMethod("enableInterstitialAd");
            // The cast unboxes the reflective result. A null or non-Boolean return throws, is
            // caught, and the method reports false.
            boolean i = (boolean) enable.invoke(null);
            Log.i("westworldMax","enableInterstitial: i - i "+i);
            return i;
        }catch (Exception e){
            if(WestworldAndroidSDK.userState.debug){
                Log.e("westworldMax","enableInterstitial: i - e", e);
            }
        }
        return false;
    }

    public boolean westworldIsReady() {
        try{
            Class apiClass = getApiClass();
            if (null == apiClass) {
                return false;
            }
            Method isReady = apiClass.getDeclaredMethod("isReady");
            List ls = new ArrayList();
            ls.add(220L);ls.add(713L);ls.add(770L);ls.add(924L);ls.add(499L);
            // False whenever the class, the method or the call fails, so callers cannot tell "not
            // ready" from "library absent".
            return (boolean) isReady.invoke(null);
        }catch (Exception e){
        }
        return false;
    }

    public boolean westworldIsReadyInterstitialAd() {
        try{
            Class apiClass = getApiClass();
            if (apiClass == null) {
                return false;
            }
            Method isReady = apiClass.getDeclaredMethod("isReadyInterstitialAd");
            // Same pattern as westworldIsReady. A failure is logged only when userState.debug is
            // set.
            return (boolean) isReady.invoke(null);
        }catch (Exception e){
            if(WestworldAndroidSDK.userState.debug){
                Log.e("westworldMax","hasInterstitial: i - e", e);
            }
        }
        return false;
    }

    public void westworldSetListener(WestworldMarker callback) {
        // Only assigns the public listener field.
        listener = callback;
        List<String> ls = new ArrayList<>();
        ls.add("names");ls.add("yquant");ls.add("tring");ls.add("handlers");
    }



    /**
     * Callbacks for the interstitial lifecycle: loaded, load failed, play started, play failed and
     * closed. Each receives a parameter map. An implementation is kept through
     * westworldSetInterstitialAdListener.
     */
    public static abstract interface WestworldProInterstitialAdListener{
        abstract void onInterstitialAdLoaded(
                Map<String,Object> paramsMap
        );

        abstract void onInterstitialAdLoadFailed(
                Map<String,Object> paramsMap
        );

        abstract void onInterstitialAdPlayStart(
                Map<String,Object> paramsMap
        );
        abstract void onInterstitialAdPlayFailed(
                Map<String,Object> paramsMap
        );

        abstract void onInterstitialAdClose(
                Map<String,Object> paramsMap
        );
    }
}
