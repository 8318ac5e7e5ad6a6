/*
 * Builds the adapter's pieces directly, without an SDK start, and checks the rules the ad jobs
 * rest on. These cover placement-string parsing, load retry delays, banner position codes, ad
 * event logging, when the app-open ad shows or times out, and the keys the revenue maps give the
 * attribution module. A proxy app-open listener appends each callback to events as "method
 * firstArgument", for example "onAppOpenAdTimeout a". The main looper is paused and advanced by
 * hand, and the static failLoads switch is cleared after each test.
 */
package com.braronor.westworldmax;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.StandInMaxAd;
import com.applovin.mediation.ads.FullscreenAd;
import com.braronor.base.log.EventLogUploader;
import com.braronor.base.log.EventLogManager;
import com.braronor.base.log.LogEvents;
import com.braronor.base.util.WestworldStrings;
import com.braronor.base.util.WestworldStringsNext;
import com.braronor.base.westworldsdkad.BraroNorAppOpenAdListener;
import com.braronor.westworldandroidsdk.WestworldAndroidSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import standin.GameServer;

/** The rules the ad jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {
    private WestworldMaxAdapter adapter;
    private final ShadowLooper looper = shadowOf(getMainLooper());
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        GameServer.start();
        adapter = new WestworldMaxAdapter();
        adapter.setBraroNorAppOpenAdListener((BraroNorAppOpenAdListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{BraroNorAppOpenAdListener.class}, (proxy, method, args) -> events.add(method.getName() + " " + args[0])));
    }

    @After
    public void loadsSucceed() {
        FullscreenAd.failLoads = false;
    }

    @Test
    public void placementKeysMapToUnitsAndOthersToTheDefault() {
        // "a,b=u1#c=u2" maps a and b to u1 and c to u2; with the default u0 that makes three
        // loaded units, and any other key such as "z" gets u0.
        InterstitialAdHolder inter = new InterstitialAdHolder(null, adapter, "u0", "a,b=u1#c=u2");
        assertEquals(3, inter.loadedAds.size());
        assertSame(inter.loadedAds.get("u1"), inter.getAdForKey("a"));
        assertSame(inter.loadedAds.get("u2"), inter.getAdForKey("c"));
        assertSame(inter.loadedAds.get("u0"), inter.getAdForKey("z"));
        MaxRewardedListener reward = new MaxRewardedListener(null, adapter, "u0", "a,b=u1#c=u2");
        // The rewarded listener keeps the same map with u0 under "default"; "z" is not in it, so
        // the lookup passes null and still gets the u0 ad.
        assertEquals(Map.of("default", "u0", "a", "u1", "b", "u1", "c", "u2"), reward.placementMap);
        assertEquals(3, reward.loadedAds.size());
        assertSame(reward.loadedAds.get("u0"), reward.getRewardedAd(reward.placementMap.get("z")));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new InterstitialAdHolder(null, adapter, "u0", "a="));
    }

    @Test
    public void failedLoadsAreRetriedAfterDoublingDelaysUpTo64Seconds() {
        // One ad of each fullscreen kind, each with an empty placement string so only its default
        // unit exists; the idle lets their first loads finish.
        FullscreenAd[] ads = {new InterstitialAdHolder(null, adapter, "i", "").getAdByUnitId("i"),
                new MaxRewardedListener(null, adapter, "r", "").getRewardedAd("r"),
                new AppOpenAdController(adapter, "a").getAppOpenAd("a")};
        looper.idle();
        for (FullscreenAd ad : ads) {
            FullscreenAd.failLoads = true;
            ad.loadAd();
            looper.idle();
            // Each failure doubles the delay from 2 s, capped at 64 s: 2, 4, 8, 16, 32, 64, 64.
            // Idling exactly one delay runs that retry, which fails again and schedules the next.
            for (long delay : new long[]{2000, 4000, 8000, 16000, 32000, 64000, 64000}) {
                assertEquals(delay, nextTaskDelay());
                looper.idleFor(Duration.ofMillis(delay));
            }
            // A success starts them again from 2 s.
            FullscreenAd.failLoads = false;
            // Idling 64 s runs the pending retry, which now succeeds.
            looper.idleFor(Duration.ofSeconds(64));
            FullscreenAd.failLoads = true;
            ad.loadAd();
            looper.idle();
            assertEquals(2000, nextTaskDelay());
            FullscreenAd.failLoads = false;
            // Leaves the ad loaded before the next kind is checked.
            looper.idleFor(Duration.ofSeconds(2));
        }
    }

    private long nextTaskDelay() {
        // Milliseconds from now to the earliest task on the main looper, taken to be the pending
        // retry.
        return looper.getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
    }

    @Test
    public void bannerPositionCodesPlaceItAtTopOrBottomInsideTheSafeArea() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BannerAdController banner = new BannerAdController(activity, adapter, "b", false, 1);
        looper.idle();
        // Insets of 30 px at the top and 20 at the bottom: with screen height H and banner height
        // h, codes 0 to 3 give y = 0, H − h, 30 and H − h − 20, each at full width and h high.
        banner.safeInsets = new Rect(0, 30, 0, 20);
        int height = activity.getResources().getDimensionPixelSize(R.dimen.banner_height);
        int bottom = banner.screenSize.getHeight() - height;
        int[] ys = {0, bottom, 30, bottom - 20};
        for (int code = 0; code < 4; code++) {
            banner.layoutAd(true, code);
            assertEquals(ys[code], banner.adView.getY(), 0);
            assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, banner.adView.getLayoutParams().width);
            assertEquals(height, banner.adView.getLayoutParams().height);
        }
        // In landscape the banner keeps its fixed width and is centred, also when it was made in portrait.
        RuntimeEnvironment.setQualifiers("+land");
        int width = activity.getResources().getDimensionPixelSize(R.dimen.banner_width);
        // Read after the qualifier change, so this is the landscape screen width, and the expected
        // x is (screen width − banner width) / 2 in integer division.
        int landscapeWidth = BannerAdController.getScreenSize(activity).getWidth();
        banner.layoutAd(true, 1);
        assertEquals(width, banner.adView.getLayoutParams().width);
        assertEquals((landscapeWidth - width) / 2, banner.adView.getX(), 0);
        banner = new BannerAdController(activity, adapter, "b", true, 1);
        looper.idle();
        assertEquals(width, banner.adView.getLayoutParams().width);
        assertEquals((banner.screenSize.getWidth() - width) / 2, banner.adView.getX(), 0);
    }

    @Test
    public void adEventsAreLoggedUnderTheirOwnKeysWithTheirRevenue() {
        List<String> logged = new ArrayList<>();
        EventLogManager.westworldsetUploader(new EventLogUploader() {
            // Records each logged event as its name and ad_revenue value, which reads "null" when
            // the event has none, as for the click.
            public boolean log(String eventName, Map<String, String> logs) {
                return logged.add(eventName + " " + logs.get(WestworldStrings.ad_revenue));
            }
            public void setUid(String uid) { }
        });
        Locale locale = Locale.getDefault();
        // Revenue 0.25 must still be written "0.250000", with a point and six decimals, under a
        // locale whose decimal separator is a comma.
        Locale.setDefault(Locale.GERMANY); // a comma decimal locale
        try {
            new CollapsibleBannerListener(null, adapter).onAdClicked();
            new WebInterstitialAdListener(adapter).onInterstitialAdPlayStart(Map.of("adUnitId", "web", "revenue", "0.25"));
        } finally {
            Locale.setDefault(locale);
            // Restored in finally so the locale and uploader do not leak into later tests.
            EventLogManager.westworldsetUploader(null);
        }
        assertEquals(List.of(LogEvents.westworldAD_CLICK + " null", LogEvents.westworldAD_SHOW + " 0.250000"), logged);
    }

    @Test
    public void appOpenTimesOutShowsOnResumeOnlyWhenAskedAndCanBeBlockedOnce() {
        AppOpenAdController open = new AppOpenAdController(adapter, "a");
        adapter.appOpenController = open;
        FullscreenAd.failLoads = true;
        looper.idle();
        // 1.5 s is 1500 ms: no timeout at 1499 ms, the timeout at exactly 1500.
        open.showAdWithTimeout(1.5f);
        looper.idleFor(Duration.ofMillis(1499));
        assertFalse(events.contains("onAppOpenAdTimeout a"));
        looper.idleFor(Duration.ofMillis(1));
        assertTrue(events.contains("onAppOpenAdTimeout a"));
        // A load that comes within the timeout is shown, and no timeout follows.
        FullscreenAd.failLoads = false;
        events.clear();
        open.showAdWithTimeout(1);
        looper.idleFor(Duration.ofSeconds(1));
        assertTrue(events.contains("onAppOpenAdShow a"));
        assertFalse(events.contains("onAppOpenAdTimeout a"));

        events.clear();
        // A resume before showOnResume is set and a start after it is set both show nothing; the
        // resume that follows shows the ad, and clearing the flag right after does not stop it, as
        // the flag was read when the resume came.
        open.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_RESUME);
        open.showOnResume = true;
        open.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START);
        looper.idle();
        assertFalse(events.contains("onAppOpenAdShow a"));
        open.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_RESUME);
        open.showOnResume = false;
        looper.idle();
        assertTrue(events.contains("onAppOpenAdShow a"));

        // An opened collapsible banner blocks the next app-open show only.
        events.clear();
        // The block covers one show only: the first request is dropped and the second shows the
        // ad.
        adapter.setAppOpenAdsBlockOnce(true);
        adapter.showAppOpenWithTimeout(1);
        looper.idle();
        assertFalse(events.contains("onAppOpenAdShow a"));
        adapter.showAppOpenWithTimeout(1);
        looper.idle();
        assertTrue(events.contains("onAppOpenAdShow a"));
    }

    @Test
    public void revenueMapsCarryTheKeysTheAttributionModuleReads() {
        StandInMaxAd ad = new StandInMaxAd("u", MaxAdFormat.BANNER);
        // Each map wraps the same banner ad with unit "u"; the last word of the tracked line is
        // cut off before the comparison, so only the words before it must match.
        for (Map map : Arrays.asList(new AdInfoMap(ad), new RewardedAdRevenueMap(ad), new AdRevenueEventMap(ad),
                new AdRevenueParamsMap(ad), new NativeAdRevenueEventMap(ad))) {
            // Cleared each round so the first "Adjust" line belongs to the current map.
            ShadowLog.clear();
            WestworldAndroidSDK.westworldgetAttrInstance().doAdRevenuePaid(map);
            String tracked = ShadowLog.getLogsForTag("Adjust").get(0).msg;
            assertEquals("trackAdRevenue " + WestworldStringsNext.applovin_max_sdk + " 0.01 " + WestworldStringsNext.USD
                    + " AppLovin u", tracked.substring(0, tracked.lastIndexOf(' ')));
        }
    }
}
