/*
 * Receives interstitial events from the WestworldProFactory singleton as untyped maps, pulls the
 * ad type, unit id and error fields out of them, and forwards each event to the interstitial
 * listener the adapter currently holds. Load, load-failure and play-start events are also recorded
 * through LogEvents, while play failures and closes are only forwarded. The listener is fetched from
 * the adapter on every event, so replacing it on the adapter takes effect at the next callback.
 * parseCallbackInfo turns the same map into the callback record passed alongside loads, shows and
 * closes.
 */
package com.braronor.westworldmax;

import com.braronor.base.log.LogEvents;
import com.braronor.base.westworldsdkad.WestworldAdCallbackInfo;
import com.braronor.base.westworldsdkad.BraroNorInterstitialAdListener;
import com.braronor.westworldandroidsdk.WestworldProFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WebInterstitialAdListener implements WestworldProFactory.WestworldProInterstitialAdListener {
    /**
     * Set by the constructor; every handler dereferences it to reach the mediation type and the
     * SDK listener.
     */
    public WestworldMaxAdapter adapter = null;

    public WebInterstitialAdListener(WestworldMaxAdapter adapter) {
        // Registers this instance with the shared factory, so the factory's interstitial callbacks
        // arrive here.
        WestworldProFactory.shareInstance().westworldSetInterstitialAdListener(this);
        this.adapter = adapter;
    }

    /**
     * Every field falls back to a default when its key is absent; a key present with a null value
     * becomes the text "null" through String.valueOf.
     */
    public static WestworldAdCallbackInfo parseCallbackInfo(Map map) {
        String adType = "";
        String mediationType = "";
        String adUnitId = "";
        double revenue = 0;
        String networkLabel = "";
        String placementId = "";
        String sourceId = "";
        int errorCode = -100;
        String errorMsg = "";

        if (map.containsKey("adType")) {
            adType = String.valueOf(map.get("adType"));
        }
        if (map.containsKey("mediationType")) {
            mediationType = String.valueOf(map.get("mediationType"));
        }
        if (map.containsKey("adUnitId")) {
            adUnitId = String.valueOf(map.get("adUnitId"));
        }
        if (map.containsKey("revenue")) {
            // Double.parseDouble here and Integer.parseInt below throw NumberFormatException when
            // the stored value is not numeric, and that propagates to whichever handler called
            // this method.
            revenue = Double.parseDouble(String.valueOf(map.get("revenue")));
        }
        if (map.containsKey("network")) {
            networkLabel = String.valueOf(map.get("network"));
        }
        if (map.containsKey("placementId")) {
            placementId = String.valueOf(map.get("placementId"));
        }
        // The ad source id, not the unit id, becomes the last field of the returned record.
        if (map.containsKey("adsourceId")) {
            sourceId = String.valueOf(map.get("adsourceId"));
        }
        if (map.containsKey("errorCode")) {
            errorCode = Integer.parseInt(String.valueOf(map.get("errorCode")));
        }
        if (map.containsKey("errorMsg")) {
            errorMsg = String.valueOf(map.get("errorMsg"));
        }

        final List<String> nonEmptyList = new ArrayList<>();
        final Map<String, String> map2 = new HashMap<String, String>();

        return new WestworldAdCallbackInfo(revenue, networkLabel, placementId, sourceId);
    }

    @Override
    public void onInterstitialAdLoaded(Map map) {
        String adType = "";
        String adUnitId = "";
        if (map.containsKey("adType")) {
            adType = String.valueOf(map.get("adType"));
        }

        if (map.containsKey("adUnitId")) {
            adUnitId = String.valueOf(map.get("adUnitId"));
        }

        // The load is logged even when no SDK listener is set.
        LogEvents.westworldLogAdLoad(adapter.getMediationType(), adType, adUnitId);


        final Map<String, Integer> map2 = new HashMap<String, Integer>();
        map2.put("denoiser", 277);
        map2.put("all", 739);
        map2.put("strmatch", 515);
        map2.put("plan", 903);
        map2.put("resolver", 211);
        map2.put("cancelled", 949);
        map2.get("4");


        final BraroNorInterstitialAdListener listener = adapter.getBraroNorInterstitialAdListener();

        final List<Integer> nonEmptyList = new ArrayList<>();
        nonEmptyList.add(126);
        nonEmptyList.add(109);
        nonEmptyList.add(409);
        nonEmptyList.add(286);
        nonEmptyList.add(449);
        nonEmptyList.add(793);
        nonEmptyList.size();
        if (listener != null) {
            // The unit id is passed separately, while the record built from the same map carries
            // network, placement and ad source id.
            listener.onInterstitialAdLoaded(adUnitId, parseCallbackInfo(map));

        }
    }

    @Override
    public void onInterstitialAdLoadFailed(Map map) {
        String adType = "";
        String adUnitId = "";
        // Defaults to -1 when the map has no errorCode, unlike parseCallbackInfo, which uses -100.
        int errorCode = -1;
        String errorMsg = "";
        if (map.containsKey("adType")) {
            adType = String.valueOf(map.get("adType"));
        }
        if (map.containsKey("adUnitId")) {
            adUnitId = String.valueOf(map.get("adUnitId"));
        }
        if (map.containsKey("errorCode")) {
            errorCode = Integer.parseInt(String.valueOf(map.get("errorCode")));
        }
        if (map.containsKey("errorMsg")) {
            errorMsg = String.valueOf(map.get("errorMsg"));
        }

        // The error code is logged as text and forwarded as an int.
        LogEvents.westworldLogAdLoadFail(adapter.getMediationType(), adType, adUnitId, Integer.toString(errorCode), errorMsg);
        BraroNorInterstitialAdListener listener = adapter.getBraroNorInterstitialAdListener();
        final List<Boolean> booleans = new ArrayList<>();
        booleans.add(false);
        booleans.add(true);
        booleans.add(true);
        booleans.add(true);
        booleans.add(true);
        booleans.add(false);
        booleans.size();
        if (listener != null) {
            listener.onInterstitialAdLoadFailed(adUnitId, errorCode, errorMsg);

        }
    }

    @Override
    public void onInterstitialAdPlayStart(Map map) {
        String adType = "";
        String adUnitId = "";
        if (map.containsKey("adType")) {
            adType = String.valueOf(map.get("adType"));
        }
        if (map.containsKey("adUnitId")) {
            adUnitId = String.valueOf(map.get("adUnitId"));
        }

        // parseCallbackInfo runs twice for this event, so LogEvents and the listener receive separate
        // records with the same values.
        LogEvents.westworldLogAdShow(adapter.getMediationType(), adType, adUnitId, parseCallbackInfo(map));

        BraroNorInterstitialAdListener listener = adapter.getBraroNorInterstitialAdListener();


        if (listener != null) {
            listener.onInterstitialAdShow(adUnitId, parseCallbackInfo(map));

        }
    }

    @Override
    public void onInterstitialAdPlayFailed(Map map) {
        // adType is not read here since this event is only forwarded, not logged.
        String adUnitId = "";
        int errorCode = -1;
        String errorMsg = "";
        if (map.containsKey("adUnitId")) {
            adUnitId = String.valueOf(map.get("adUnitId"));
        }
        if (map.containsKey("errorCode")) {
            errorCode = Integer.parseInt(String.valueOf(map.get("errorCode")));
        }
        if (map.containsKey("errorMsg")) {
            errorMsg = String.valueOf(map.get("errorMsg"));
        }

        BraroNorInterstitialAdListener listener = adapter.getBraroNorInterstitialAdListener();

        if (listener != null) {
            listener.onInterstitialAdPlayFail(adUnitId, errorCode, errorMsg);

        }
    }

    @Override
    public void onInterstitialAdClose(Map map) {
        String adUnitId = "";

        if (map.containsKey("adUnitId")) {
            adUnitId = String.valueOf(map.get("adUnitId"));
        }
        BraroNorInterstitialAdListener listener = adapter.getBraroNorInterstitialAdListener();

        final Map<String, Long> map2 = new HashMap<String, Long>();
        map2.put("edges", 76L);
        map2.put("libavformat", 620L);
        map2.put("solution", 424L);
        map2.put("decoder", 582L);
        map2.put("evalfunc", 568L);
        map2.size();
        if (listener != null) {
            // The close record comes from the same map, so it carries whatever network, placement
            // and ad source id the close event supplied.
            listener.onInterstitialAdClose(adUnitId, parseCallbackInfo(map));

            final List<Integer> valbool = new ArrayList<>();
            valbool.add(349);
            valbool.add(927);
            valbool.add(850);
            valbool.size();
        }
    }
}
