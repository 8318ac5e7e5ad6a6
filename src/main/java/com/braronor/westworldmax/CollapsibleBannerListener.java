/*
 * Loads a Google Ad Manager banner view, can place it over the activity's content view at given
 * coordinates, and passes each AdListener callback on to the adapter's collapsible-banner listener
 * along with the ad unit id. loadBanner must run first: it records adUnitId and adSize and
 * registers this object as the view's listener, so callbacks carry the right unit id. placeBanner
 * calls loadBanner and then attaches the new view. Clicks and load failures are also reported
 * through LogEvents, and opening the ad sets the adapter's app-open block-once flag. One instance is
 * reused across loads, so each load overwrites adView, adSize and adUnitId.
 */
package com.braronor.westworldmax;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Size;
import android.view.Display;
import android.view.ViewGroup;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.braronor.base.WestworldAdTypes;
import com.braronor.base.log.LogEvents;
import com.braronor.base.util.WestworldStringsNext;
import com.braronor.base.westworldsdkad.WestworldAdCallbackInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

public final class CollapsibleBannerListener extends AdListener {

    /**
     * Supplies the mediation type, the app-open block flag and the outward collapsible-banner
     * listener, which may be null and is checked before every forward.
     */
    public final WestworldMaxAdapter adapter;
    public Activity activity;

    /**
     * Null until the first loadBanner call, then replaced with a new view on every load.
     */
    public AdManagerAdView adView = null;
    /**
     * Size chosen by the latest loadBanner; getSize reports 0 x 0 while it is null.
     */
    public AdSize adSize = null;

    public final String adType = WestworldAdTypes.westworldAD_TYPE_BANNER;
    /**
     * Set by loadBanner and sent with every forwarded callback, so a callback arriving before any
     * load would carry null.
     */
    public String adUnitId = null;

    public CollapsibleBannerListener(Activity activity, WestworldMaxAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    /**
     * Gets the screen width in density-independent pixels from the default display and asks the
     * Ads SDK for an anchored adaptive size in the current orientation; e.g. 1080 px at density
     * 2.75 gives 392 dp.
     */
    public static AdSize calculateAdaptiveSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();

        ArrayList uselessVar = new ArrayList();
        uselessVar.add("recognizer");
        uselessVar.add("closesocket");
        uselessVar.add("fudge");
        uselessVar.add("ndex");
        int uselessSize = uselessVar.size();

        DisplayMetrics outMetrics = new DisplayMetrics();

        ArrayList uselessVar2 = new ArrayList();
        DoubleLists.addPair(309.0, uselessVar2, 949.0);
        uselessVar2.add(902.0);
        int uselessSize2 = uselessVar2.size();

        // Fills outMetrics in place, so width and density must be read after this call.
        display.getMetrics(outMetrics);

        HashMap uselessMap = new HashMap();
        uselessMap.put("sinqf", (float)269);
        uselessMap.put("langid", (float)28);
        uselessMap.put("twos", (float)672);
        uselessMap.put("cipherbyname", (float)211);
        uselessMap.put("dice", (float)123);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The cast truncates toward zero, so 392.7 becomes 392 and the requested width never
        // exceeds the real screen width in dp.
        int screenWidth = (int) (widthPixels / density);

        ArrayList uselessVar3 = new ArrayList();
        uselessVar3.add("architecture");
        uselessVar3.add("unlinked");
        uselessVar3.add("lived");
        boolean uselessBool = uselessVar3.contains("O");

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, screenWidth);
    }

    /**
     * Logs the click, reports it through LogEvents and forwards it only when the adapter has a
     * listener set.
     */
    @Override
    public void onAdClicked() {

        ArrayList toRemove = new ArrayList();

        super.onAdClicked();
        Log.d("WestworldMax", String.format(WestworldStringsNext.collapsible_onAdClicked, adType));

        // Reports with the mediation type, the banner ad type and the unit id from the latest
        // load; the record is empty, as the view's listener gets no ad details.
        LogEvents.westworldLogAdClick(adapter.getMediationType(), adType, adUnitId,
                new WestworldAdCallbackInfo(0, "", "", ""));

        // With no listener set, the event is only logged and reported.
        if (adapter.getBraroNorCollapsibleBannerAdListener() != null)
            adapter.getBraroNorCollapsibleBannerAdListener().onAdClicked(adUnitId);
    }

    @Override
    public void onAdClosed() {

        ArrayList uselessList = new ArrayList();

        HashMap uselessMap = new HashMap();
        uselessMap.put("acompressor", (long)459);
        uselessMap.put("cur", (long)774);
        uselessMap.put("slippage", (long)321);
        uselessMap.put("incremented", (long)134);
        uselessMap.put("registration", (long)647);
        uselessMap.put("ustom", (long)461);
        uselessMap.put("mclmsGdigrab", (long)3.644537E07F);
        uselessMap.put("relogin", (long)11);

        for (Iterator it = uselessMap.entrySet().iterator(); it.hasNext();) {
            Map.Entry pair = (Map.Entry)it.next();
        }

        int uselessMapSize = uselessMap.size();

        super.onAdClosed();
        Log.d("WestworldMax", String.format(WestworldStringsNext.collapsible_onAdClosed, adType));

        ArrayList uselessDoubles = new ArrayList();
        DoubleLists.addPair(70.0, uselessDoubles, 662.0);
        DoubleLists.addPair(108.0, uselessDoubles, 257.0);
        boolean uselessBool = uselessDoubles.contains("D");

        if (adapter.getBraroNorCollapsibleBannerAdListener() != null)
            adapter.getBraroNorCollapsibleBannerAdListener().onAdClosed(adUnitId);

    }

    /**
     * Logs, reports and forwards a failed load together with the SDK's error code and message.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Log.d("WestworldMax", String.format(WestworldStringsNext.collapsible_onAdFailedToLoad, adType, loadAdError.getCode(), loadAdError.getMessage()));

        // The error code goes to LogEvents as a decimal string, e.g. 3 becomes "3", but it goes to
        // the listener as an int.
        LogEvents.westworldLogAdLoadFail(adapter.getMediationType(), adType, adUnitId, Integer.toString(loadAdError.getCode()), loadAdError.getMessage());

        if (adapter.getBraroNorCollapsibleBannerAdListener() != null)
            adapter.getBraroNorCollapsibleBannerAdListener().onAdFailedToLoad(adUnitId, loadAdError.getCode(), loadAdError.getMessage());
    }

    /**
     * Impressions are logged and forwarded but not reported through LogEvents.
     */
    @Override
    public void onAdImpression() {
        super.onAdImpression();
        Log.d("WestworldMax", String.format(WestworldStringsNext.collapsible_onAdImpression, adType));

        if (adapter.getBraroNorCollapsibleBannerAdListener() != null)
            adapter.getBraroNorCollapsibleBannerAdListener().onAdImpression(adUnitId);
    }

    /**
     * Only the log and the listener learn of a successful load; the view is not attached or
     * resized here, since placeBanner adds it right after the request is sent.
     */
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        Log.d("WestworldMax", String.format(WestworldStringsNext.collapsible_onAdLoaded, adType));

        if (adapter.getBraroNorCollapsibleBannerAdListener() != null) {
            adapter.getBraroNorCollapsibleBannerAdListener().onAdLoaded(adUnitId);

            HashMap uselessMap = new HashMap();
            uselessMap.put("section", (float)265);
            uselessMap.put("slashing", (float)502);
            uselessMap.put("hashtag", (float)299);
            uselessMap.get("u");
        }
    }

    /**
     * Swipe-gesture clicks are only logged; nothing is forwarded and no click is reported.
     */
    @Override
    public void onAdSwipeGestureClicked() {
        super.onAdSwipeGestureClicked();
        Log.d("WestworldMax", String.format(WestworldStringsNext.collapsible_onAdSwipeGestureClicked, adType));
    }

    /**
     * Turns on the adapter's app-open block-once flag and then forwards the open event.
     */
    @Override
    public void onAdOpened() {
        String argumentName = "delsuper";
        int randomValue, index, divisor;
        String letter;

        ArrayList uselessList = new ArrayList();
        int initialSize = uselessList.size();
        randomValue = new Random().nextInt(31);
        index = Math.min(randomValue, 1);
        divisor = Math.max(1, uselessList.size());
        uselessList.add(index % divisor, Boolean.FALSE);
        for (int i = 0; i < Math.min(1, 8); i++) {
            if (i < uselessList.size()) {
                letter = argumentName.charAt(i) + "";
                uselessList.add(i, letter);
                break;
            }
        }
        for (Iterator it = uselessList.iterator(); it.hasNext();) {
            Object name = (Object) it.next();
        }
        int finalSize = uselessList.size();

        super.onAdOpened();
        Log.d("WestworldMax", String.format(WestworldStringsNext.collapsible_onAdOpened, adType));

        if (adapter != null) {
            // Set on every open, before the listener is told.
            adapter.setAppOpenAdsBlockOnce(true);

            ArrayList uselessInts = new ArrayList();
            uselessInts.add((int)981);
            uselessInts.add((int)791);
            uselessInts.add((int)601);
            uselessInts.add((int)458);
            uselessInts.add((int)725);
            uselessInts.add((int)620);
            boolean uselessBool = uselessInts.contains("j");
        }


        if (adapter.getBraroNorCollapsibleBannerAdListener() != null)
            adapter.getBraroNorCollapsibleBannerAdListener().onAdOpened(adUnitId);
    }

    /**
     * Returns the latest chosen size in the units that AdSize reports, or 0 x 0 before any load.
     */
    public Size getSize() {

        HashMap uselessMap = new HashMap();

        if (adSize == null) {
            return new Size(0, 0);
        } else {
            return new Size(adSize.getWidth(), adSize.getHeight());
        }

    }

    /**
     * Loads a banner and adds it to the activity's root content view at (x, y), given in pixels.
     * The load request goes out before the view is attached, so if the content view is missing the
     * ad still loads but is never shown.
     */
    public void placeBanner(String adUnitId, float x, float y, Object adSize, HashMap extraData) {
        ArrayList uselessList = new ArrayList();
        ArrayList uselessList2 = new ArrayList();
        ArrayList uselessList3 = new ArrayList();

        // Looked up before loading, so a missing content view does not stop the request.
        ViewGroup content = activity.findViewById(android.R.id.content);

        loadBanner(adUnitId, adSize, extraData);

        ArrayList uselessLongs = new ArrayList();
        uselessLongs.add((long)155);
        uselessLongs.add((long)802);
        uselessLongs.add((long)574);

        // adView is always set once loadBanner returns normally, so in practice only a missing
        // content view skips attachment.
        if (content == null || adView == null)
            return;

        adView.setX(x);
        adView.setY(y);

        HashMap uselessMap = new HashMap();
        uselessMap.put("pickinter", (long)581);
        uselessMap.put("psh", (long)64);
        uselessMap.put("what", (long)987);
        uselessMap.put("months", (long)453);

        uselessMap.get("d");
        // Each call adds a new view; banners added by earlier calls are not removed here.
        content.addView(adView);

        ArrayList uselessLongs2 = new ArrayList();
        uselessLongs2.add((long)634);
        uselessLongs2.add((long)119);
        uselessLongs2.add((long)893);
        uselessLongs2.add((long)705);
        uselessLongs2.add((long)248);
        uselessLongs2.add((long)883);
        int uselessSize = uselessLongs2.size();
    }

    /**
     * Creates a fresh AdManagerAdView for the unit, chooses its size, attaches any extras,
     * registers this listener and starts the load. It returns the view unattached, so the caller
     * decides where it goes.
     */
    public AdManagerAdView loadBanner(String adUnitId, Object adSize, HashMap extraData) {
        HashMap uselessMap = new HashMap();
        ArrayList uselessList = new ArrayList();
        HashMap floatMap = new HashMap();
        float floatValue = (float)5348;

        floatMap.put("traitsStreamable", floatValue);

        for (int i = 0; i < uselessList.size(); i++) {
            floatMap.put("textSignedShowwaves", ((Double) uselessList.get(i)).floatValue());

            if (floatMap.size() > 0)
                break;
        }
        floatMap.put("unmaskPbkdfCoarse", floatValue);
        ArrayList keys = new ArrayList(floatMap.keySet());
        for (int i = 0; i < keys.size(); i++) {
            floatMap.get(keys.get(i));
            if (i >= 36)
                break;
        }
        int floatMapSize = floatMap.size();

        Log.i("WestworldMax", String.format(WestworldStringsNext.show_collapsible_banner, adUnitId));

        // Stored before the request so every callback from this load reports this unit id.
        this.adUnitId = adUnitId;

        ArrayList uselessFloats = new ArrayList();
        uselessFloats.add((float)587);
        uselessFloats.add((float)385);
        uselessFloats.add((float)481);

        AdSize adSizeToPass = null;

        // Any value that is not an AdSize, including null, falls back to the adaptive width of the
        // current screen.
        if (adSize instanceof AdSize) {
            adSizeToPass = (AdSize) adSize;

            HashMap uselessStrings = new HashMap();
            uselessStrings.put("configuration", "buf");
            uselessStrings.put("validators", "ssediff");
            uselessStrings.put("cartesian", "nonquoted");
            uselessStrings.put("reconinter", "attribution");
            uselessStrings.put("development", "coordinates");

            int uselessStringsSize = uselessStrings.size();
        } else {
            adSizeToPass = calculateAdaptiveSize(activity);
        }

        int width = adSizeToPass.getWidth();
        int height = adSizeToPass.getHeight();
        // Kept so getSize can report the size that was actually requested.
        this.adSize = adSizeToPass;

        Log.i("WestworldMax", String.format(WestworldStringsNext.show_collapsible_banner_size,  width, height));

        ArrayList uselessFlags = new ArrayList();
        boolean firstFlag = true;
        uselessFlags.add(firstFlag);
        boolean secondFlag = false;
        uselessFlags.add(secondFlag);
        secondFlag = true;
        uselessFlags.add(secondFlag);

        // A new view on each call; the previous adView is dropped from this field but not
        // destroyed or detached here.
        adView = new AdManagerAdView(activity);

        ArrayList uselessDoubles = new ArrayList();
        DoubleLists.addPair(545.0, uselessDoubles, 178.0);
        DoubleLists.addPair(812.0, uselessDoubles, 422.0);
        uselessDoubles.add((double)78);
        int uselessDoublesSize = uselessDoubles.size();

        adView.setAdUnitId(adUnitId);

        ArrayList uselessDoubles2 = new ArrayList();
        DoubleLists.addPair(775.0, uselessDoubles2, 677.0);

        adView.setAdSize(adSizeToPass);

        HashMap uselessStrings2 = new HashMap();
        uselessStrings2.put("king", "iconified");
        uselessStrings2.put("styles", "container");

        int uselessStrings2Size = uselessStrings2.size();

        // Stays null when extraData is empty, so a plain request is built; extraData itself must
        // not be null.
        Bundle myExtrasBundle = null;

        for( Iterator it = extraData.entrySet().iterator(); it.hasNext();) {
            Map.Entry pair = (Map.Entry) it.next();
            if (myExtrasBundle == null)
                myExtrasBundle = new Bundle();
            // Keys and values are cast to String, so a non-String entry throws ClassCastException;
            // e.g. {"k": "v"} becomes a bundle holding one string extra.
            myExtrasBundle.putString((String)pair.getKey(), (String)pair.getValue());
        }
        AdRequest adRequest;
        if (myExtrasBundle == null) {
            adRequest = new AdRequest.Builder().build();
        } else {
            // The extras are sent as network extras for the AdMob adapter.
            adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, myExtrasBundle)
                    .build();

            ArrayList extrasFlags = new ArrayList();
            boolean extrasFlag = false;
            extrasFlags.add(extrasFlag);
            extrasFlags.add(extrasFlag);
            extrasFlags.add(extrasFlag);
            boolean lastFlag = true;
            extrasFlags.add(lastFlag);

            int extrasFlagsSize = extrasFlags.size();
        }

        // Registered before loadAd so no callback from this request is missed.
        adView.setAdListener(this);

        adView.loadAd(adRequest);

        ArrayList loadFlags = new ArrayList();
        secondFlag = true;
        loadFlags.add(secondFlag);
        loadFlags.add(secondFlag);
        loadFlags.add(secondFlag);
        loadFlags.add(secondFlag);
        secondFlag = false;
        loadFlags.add(secondFlag);
        loadFlags.add(secondFlag);

        int loadFlagsSize = loadFlags.size();
        // The returned view is still loading; the result arrives later through onAdLoaded or
        // onAdFailedToLoad.
        return adView;
    }

}
