/*
 * Starts the SDK through the Unity bridge before each test, then drives the ad module's shows,
 * banner placement, app-open timeouts, loading summary and web ad through the same bridge. Every
 * bridge call runs on Unity's thread and then until the SDK is idle. Unity's messages are read
 * from the captured System.out by units(), which also empties the capture. FullscreenAd.failLoads
 * is a static switch that makes loads fail; tearDown clears it and restores System.out.
 */
package com.braronor.westworldmax;

import static android.os.Looper.getMainLooper;
import static com.braronor.base.util.WestworldStringsNext.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.applovin.mediation.ads.FullscreenAd;
import com.applovin.mediation.ads.MaxAdView;
import com.braronor.base.WestworldAdTypes;
import com.braronor.base.log.ThirdUploadLogger;
import com.braronor.base.log.WestworldThirdUploadLoggerService;
import com.braronor.example.UnityHost;
import com.braronor.westworldandroidsdk.StartRulesTest;
import com.braronor.westworldandroidsdk.WestworldAndroidSDK;
import com.braronor.westworldunitybridge.UnityCallbackHandlerImpl;
import com.braronor.westworldunitybridge.WestworldUnityBridge;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

import standin.GameServer;

/** The ad module's jobs through the bridge, after an SDK start. */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {
    private GameServer server;
    private Activity activity;
    private final PrintStream out = System.out;
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    @Before
    public void start() throws Exception {
        // The capture starts before the init, so messages sent during the start, such as the
        // banner's first ON_AD_LOADED, are there for the tests to read.
        System.setOut(new PrintStream(printed, true));
        server = StartRulesTest.reset();
        activity = StartRulesTest.activity();
        String config = UnityHost.encryptedConfig(UnityHost.config(server.host()));
        call(() -> {
            WestworldUnityBridge.setActivity(activity);
            WestworldUnityBridge.init(config);
        });
    }

    @After
    public void tearDown() {
        System.setOut(out);
        // The flag is static, so clearing it keeps one test's failing loads out of the next test.
        FullscreenAd.failLoads = false;
    }

    /** Runs a call on Unity's thread until the SDK is idle. */
    private Object unity(Callable<Object> call) throws Exception {
        // The result is taken on Unity's thread before running to idle, so messages the call
        // triggers afterwards are printed before the caller reads them.
        Object result = UnityHost.onUnityThread(call);
        UnityHost.runUntilIdle(server);
        return result;
    }

    private void call(Runnable call) throws Exception {
        unity(() -> {
            call.run();
            return null;
        });
    }

    /** The unit ids of the messages Unity got for each method, in order of arrival. */
    private List<String> units(String... methods) {
        List<String> units = new ArrayList<>();
        // Lines keep their printed order, so entries come in order of arrival; a message with no
        // UNIT_ID is kept whole, as in "onWebAdReward {"msg":"reward"}".
        for (String line : printed.toString().split("\n")) {
            for (String method : methods) {
                String prefix = "UnitySendMessage " + UnityCallbackHandlerImpl.objectName + " " + method + " ";
                if (line.startsWith(prefix)) {
                    JsonObject message = JsonParser.parseString(line.substring(prefix.length())).getAsJsonObject();
                    units.add(method + " " + (message.has(UNIT_ID) ? message.get(UNIT_ID).getAsString() : message));
                }
            }
        }
        // Emptying the capture also drops lines for methods not asked for, so the next call sees
        // only messages printed after this one.
        printed.reset();
        return units;
    }

    private static List<String> each(String unit, String... methods) {
        return Arrays.stream(methods).map(method -> method + " " + unit).collect(Collectors.toList());
    }

    private BannerAdController banner() {
        return ((WestworldMaxAdapter) WestworldAndroidSDK.westworldgetAdInstance()).bannerAdController;
    }

    @Test
    public void interstitialAndRewardedShowForTheirKeyOrTheDefaultUnit() throws Exception {
        // "level_end" maps to the inter-level unit while "other" has no mapping and falls back to
        // inter-default; for rewards "chest" maps to reward-chest and "default" to reward-default.
        call(() -> { WestworldUnityBridge.showInterstitial("level_end"); WestworldUnityBridge.showInterstitial("other"); });
        List<String> shown = each("inter-level", ON_INTERSTITIAL_AD_SHOW, ON_INTERSTITIAL_AD_CLOSE);
        shown.addAll(each("inter-default", ON_INTERSTITIAL_AD_SHOW, ON_INTERSTITIAL_AD_CLOSE));
        assertEquals(shown, units(ON_INTERSTITIAL_AD_SHOW, ON_INTERSTITIAL_AD_CLOSE));
        call(() -> { WestworldUnityBridge.showReward("chest"); WestworldUnityBridge.showReward("default"); });
        shown = each("reward-chest", ON_REWARDED_VIDEO_AD_PLAY_START, ON_REWARD, ON_REWARDED_VIDEO_AD_PLAY_CLOSED);
        shown.addAll(each("reward-default", ON_REWARDED_VIDEO_AD_PLAY_START, ON_REWARD, ON_REWARDED_VIDEO_AD_PLAY_CLOSED));
        assertEquals(shown, units(ON_REWARDED_VIDEO_AD_PLAY_START, ON_REWARD, ON_REWARDED_VIDEO_AD_PLAY_CLOSED));
    }

    @Test
    public void revenueReachesAdjustAndTheThirdPartyLoggers() throws Exception {
        List<String> shows = new ArrayList<>();
        // Records each westworldadShow call by its first, fifth and sixth arguments, the ad type,
        // unit id and revenue the assertion expects; every other logger method is ignored.
        WestworldThirdUploadLoggerService.westworldaddThirdUploadLogger((ThirdUploadLogger) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{ThirdUploadLogger.class}, (proxy, method, args) -> {
                    if (method.getName().equals("westworldadShow")) shows.add(args[0] + " " + args[4] + " " + args[5]);
                    return null;
                }));
        // Clears earlier log lines so only the trackAdRevenue lines of these two shows are
        // collected.
        ShadowLog.clear();
        call(() -> { WestworldUnityBridge.showReward("chest"); WestworldUnityBridge.showAppOpenWithTimeout(1); });
        assertEquals(Arrays.asList(WestworldAdTypes.westworldAD_TYPE_REWARD + " reward-chest 0.01",
                WestworldAdTypes.westworldAD_TYPE_APPOPEN + " appopen-main 0.01"), shows);
        // Word five, counting from zero, of "trackAdRevenue <source> 0.01 USD AppLovin <unit> …"
        // is the unit id.
        assertEquals(Arrays.asList("reward-chest", "appopen-main"), ShadowLog.getLogsForTag("Adjust").stream()
                .filter(log -> log.msg.startsWith("trackAdRevenue")).map(log -> log.msg.split(" ")[5]).collect(Collectors.toList()));
    }

    @Test
    public void failedLoadIsRetriedAndShowsFallBackToTheWebInterstitial() throws Exception {
        // With loads failing, the first show reports the inter-default load failure and the second
        // falls back to the web interstitial, reported under the unit "web".
        FullscreenAd.failLoads = true;
        call(() -> WestworldUnityBridge.showInterstitial("default"));
        assertEquals(ON_INTERSTITIAL_AD_LOAD_FAILED + " inter-default", units(ON_INTERSTITIAL_AD_LOAD_FAILED).get(0));
        call(() -> WestworldUnityBridge.showInterstitial("default"));
        assertEquals(each("web", ON_INTERSTITIAL_AD_SHOW, ON_INTERSTITIAL_AD_CLOSE), units(ON_INTERSTITIAL_AD_SHOW, ON_INTERSTITIAL_AD_CLOSE));
        FullscreenAd.failLoads = false;
        // 64 s is the longest retry delay AdRulesTest expects, so with loads passing again the
        // pending retry runs and inter-default reports exactly one load.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(64));
        assertEquals(Arrays.asList(ON_INTERSTITIAL_AD_LOADED + " inter-default"), units(ON_INTERSTITIAL_AD_LOADED));
    }

    @Test
    public void bannerIsPlacedShownHiddenRecolouredAndRemoved() throws Exception {
        assertEquals(Arrays.asList(ON_AD_LOADED + " banner-main"), units(ON_AD_LOADED));
        MaxAdView view = banner().adView;
        // Position codes 0 to 3 all attach the same view to the activity's content view, and each
        // show sends one impression, four in all.
        for (int position = 0; position < 4; position++) {
            int code = position;
            call(() -> WestworldUnityBridge.showOrReShowBanner(code));
            assertSame(activity.findViewById(android.R.id.content), view.getParent());
            assertEquals(View.VISIBLE, view.getVisibility());
        }
        assertEquals(Collections.nCopies(4, ON_AD_IMPRESS + " banner-main"), units(ON_AD_IMPRESS));
        // Colour components run from 0 to 1, so (1, 0, 0, 1) gives opaque red, 0xFFFF0000 in ARGB.
        call(() -> { WestworldUnityBridge.setBannerBackgroundColor(1, 0, 0, 1); WestworldUnityBridge.hideBanner(); });
        assertEquals(0xFFFF0000, ((ColorDrawable) view.getBackground()).getColor());
        assertEquals(View.GONE, view.getVisibility());
        // Removal only detaches the view; the same MaxAdView is attached again below.
        call(WestworldUnityBridge::removeBanner);
        assertNull(view.getParent());
        // Shown again, it reports to Unity again.
        units(ON_AD_IMPRESS);
        call(() -> WestworldUnityBridge.showOrReShowBanner(1));
        assertSame(activity.findViewById(android.R.id.content), view.getParent());
        assertEquals(Arrays.asList(ON_AD_IMPRESS + " banner-main"), units(ON_AD_IMPRESS));
    }

    @Test
    public void bannerFollowsTheAppToAnotherActivity() throws Exception {
        call(() -> WestworldUnityBridge.showOrReShowBanner(0));
        // Discards the load message from the start so the next read sees only what the move sends.
        units(ON_AD_LOADED);
        // Opening a second activity moves the banner view into its content view, still visible,
        // and Unity gets a fresh ON_AD_LOADED for banner-main.
        Activity next = StartRulesTest.activity();
        assertSame(next.findViewById(android.R.id.content), banner().adView.getParent());
        assertEquals(View.VISIBLE, banner().adView.getVisibility());
        assertEquals(Arrays.asList(ON_AD_LOADED + " banner-main"), units(ON_AD_LOADED));
    }

    @Test
    public void appOpenShowsAReadyAdOrWaitsForTheLoadUntilTheTimeout() throws Exception {
        call(() -> WestworldUnityBridge.showAppOpenWithTimeout(2));
        assertEquals(each("appopen-main", ON_APP_OPEN_AD_SHOW, ON_APP_OPEN_AD_CLOSE), units(ON_APP_OPEN_AD_SHOW, ON_APP_OPEN_AD_CLOSE, ON_APP_OPEN_AD_TIMEOUT));
        FullscreenAd.failLoads = true;
        // Across these two calls Unity gets one show and close and then one timeout: the first
        // still finds a ready ad, while the second, with loads failing, waits its one second and
        // times out.
        call(() -> WestworldUnityBridge.showAppOpenWithTimeout(2));
        call(() -> WestworldUnityBridge.showAppOpenWithTimeout(1));
        assertEquals(each("appopen-main", ON_APP_OPEN_AD_SHOW, ON_APP_OPEN_AD_CLOSE, ON_APP_OPEN_AD_TIMEOUT),
                units(ON_APP_OPEN_AD_SHOW, ON_APP_OPEN_AD_CLOSE, ON_APP_OPEN_AD_TIMEOUT));
        FullscreenAd.failLoads = false;
        call(() -> WestworldUnityBridge.showAppOpenWithTimeout(1));
        assertEquals(each("appopen-main", ON_APP_OPEN_AD_SHOW, ON_APP_OPEN_AD_CLOSE), units(ON_APP_OPEN_AD_SHOW, ON_APP_OPEN_AD_CLOSE, ON_APP_OPEN_AD_TIMEOUT));
    }

    @Test
    public void loadingStatusSummaryTellsWhichDefaultAdsAreReady() throws Exception {
        FullscreenAd.failLoads = true;
        // Showing the default rewarded ad uses up the one loaded at start and, with loads failing,
        // it is not replaced, so only the rewarded entry reads "false"; the summary holds strings,
        // not booleans.
        call(() -> WestworldUnityBridge.showReward("default"));
        JsonObject summary = JsonParser.parseString((String) unity(WestworldUnityBridge::getLoadingStatusSummary)).getAsJsonObject();
        assertEquals("false", summary.get(WestworldAdTypes.westworldAD_TYPE_REWARD).getAsString());
        assertEquals("true", summary.get(WestworldAdTypes.westworldAD_TYPE_INTERSTITIAL).getAsString());
        assertEquals("true", summary.get(WestworldAdTypes.westworldAD_TYPE_APPOPEN).getAsString());
    }

    @Test
    public void webAdIsShownThroughItsListener() throws Exception {
        call(WestworldUnityBridge::setWebAdListener);
        assertEquals(true, unity(WestworldUnityBridge::isWebAdReady));
        call(WestworldUnityBridge::showUrl);
        // These messages carry no unit id, so each entry holds the method and its whole JSON
        // payload.
        assertEquals(Arrays.asList("onWebAdPlayStart {}", "onWebAdReward {\"msg\":\"reward\"}", "onWebAdClose {}"),
                units("onWebAdPlayStart", "onWebAdReward", "onWebAdClose"));
    }
}
