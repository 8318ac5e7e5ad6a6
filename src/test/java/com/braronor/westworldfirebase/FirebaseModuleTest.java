/*
 * Starts the SDK through the Unity bridge and checks what reaches Unity, the on-device event log
 * and the Firebase analytics logger. It then drives the remote-config fetch retries and the
 * logger's price parsing and daily ad-revenue thresholds directly. start() captures System.out
 * while the init runs, and callers parse its "UnitySendMessage object method json" lines from the
 * returned text. The logger and fetcher are singletons and FirebaseRemoteConfig.failFetch is
 * static, so the retry test clears the flag in a finally block.
 */
package com.braronor.westworldfirebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.util.Pair;

import com.braronor.base.other.WestworldOnlineConfig;
import com.braronor.base.other.WestworldOnlineConfigResult;
import com.braronor.base.util.WestworldStrings;
import com.braronor.base.util.WestworldStringsNext;
import com.braronor.example.UnityHost;
import com.braronor.westworldandroidsdk.StartRulesTest;
import com.braronor.westworldandroidsdk.WestworldAndroidSDK;
import com.braronor.westworldunitybridge.UnityCallbackHandlerImpl;
import com.braronor.westworldunitybridge.WestworldUnityBridge;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class FirebaseModuleTest {
    private final FirebaseAnalyticsLogger analyticsLogger = FirebaseAnalyticsLogger.INSTANCE;
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());
    private GameServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // Each test begins from the state StartRulesTest.reset sets up, and keeps the returned
        // server so start() can point the config at its host.
        server = StartRulesTest.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Gives the device a fixed ANDROID_ID, so anything the SDK derives from it is the same in
        // every run.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "test-device");
    }

    /** Starts the SDK through the bridge as Unity does; returns what the UnityPlayer stand-in printed. */
    private String start() throws Exception {
        String config = UnityHost.encryptedConfig(UnityHost.config(server.host()));
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            UnityHost.onUnityThread(() -> {
                WestworldUnityBridge.setActivity(activity);
                WestworldUnityBridge.init(config);
                return null;
            });
            // The first HTTPS reply of a run can come after runUntilIdle has seen the SDK quiet.
            for (int i = 0; i < 10 && WestworldAndroidSDK.initState != 2; i++) {
                // After ten rounds without initState reaching 2 the loop gives up, and the calling
                // test's own assertions then report what is missing.
                UnityHost.runUntilIdle(server);
            }
        } finally {
            // Restored in finally so an exception during the start does not leave later output
            // redirected.
            System.setOut(out);
        }
        return printed.toString();
    }

    private List<Pair<String, Bundle>> analytics() {
        return analyticsLogger.firebaseAnalytics.events;
    }

    @Test
    public void unityGetsTheDefaultsAsOnlineConfig() throws Exception {
        // Matches lines of the form "UnitySendMessage <object> <method> <json>"; findFirst().get()
        // throws if Unity never got the online-config message.
        String prefix = "UnitySendMessage " + UnityCallbackHandlerImpl.objectName + " " + WestworldStringsNext.ONLINE_CONFIG_COMPLETE + " ";
        String line = Arrays.stream(start().split("\n")).filter(l -> l.startsWith(prefix)).findFirst().get();
        JsonObject result = JsonParser.parseString(line.substring(prefix.length())).getAsJsonObject();
        assertTrue(result.get("success").getAsBoolean());
        // The first data entry must be the top-5 price key with its five default values, and the
        // logger must have parsed that same string into five doubles.
        JsonObject pair = result.getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(WestworldStringsNext.top5price, pair.get("key").getAsString());
        assertEquals("0.5,0.3,0.2,0.1,0.05", pair.get("value").getAsString());
        assertEquals(Arrays.asList(0.5, 0.3, 0.2, 0.1, 0.05), analyticsLogger.top5Prices);
    }

    @Test
    public void pushTokenGoesToTheEventLog() throws Exception {
        start();
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        // Each line of log_data.dat is one JSON record, and the push record's value field holds
        // JSON as a string, so it is parsed a second time below.
        List<String> records = Files.readAllLines(new File(activity.getFilesDir(), "log_data.dat").toPath());
        JsonObject push = records.stream().map(r -> JsonParser.parseString(r).getAsJsonObject())
                .filter(r -> WestworldStringsNext.INIT_PUSH.equals(r.get(WestworldStrings.ev).getAsString())).findFirst().get();
        JsonObject values = JsonParser.parseString(push.get(WestworldStrings.value).getAsString()).getAsJsonObject();
        assertEquals(token, values.get(WestworldStringsNext.TOKEN).getAsString());
    }

    @Test
    public void thirdPartyEventReachesFirebaseAnalytics() throws Exception {
        start();
        UnityHost.onUnityThread(() -> {
            // PARAMS carries the number 3, and the bundle is expected to hold it as the string
            // "3".
            WestworldUnityBridge.logThirdEvent("{\"EVENT_NAME\":\"stage_clear\",\"PARAMS\":{\"stage\":3}}");
            return null;
        });
        Pair<String, Bundle> event = analytics().get(analytics().size() - 1);
        assertEquals("stage_clear", event.first);
        assertEquals("3", event.second.getString("stage"));
    }

    @Test
    public void failedFetchIsRetriedFiveTimesFiveSecondsApartThenReportedFailed() {
        // With fetches failing, the expected tries fall at 0, 5, 10, 15 and 20 s, five by 24 s,
        // and the sixth at 25 s: the first try plus five retries, after which the config reports
        // failure.
        FirebaseRemoteConfig.failFetch = true;
        try {
            RemoteConfigFetcher.INSTANCE.westworldinit(activity);
            looper.idleFor(Duration.ofSeconds(24));
            assertEquals(5, fetches());
            looper.idleFor(Duration.ofSeconds(1));
            assertEquals(6, fetches());
            List<WestworldOnlineConfigResult> results = new ArrayList<>();
            WestworldOnlineConfig.instance.westworldgetRemoteConfigAsync(results::add);
            assertFalse(results.get(0).westworldisSuccess());
        } finally {
            FirebaseRemoteConfig.failFetch = false;
            // Clearing the flag and fetching once more while the looper runs keeps the singleton
            // fetcher from carrying the failure into later tests.
            RemoteConfigFetcher.INSTANCE.westworldtryFetch();
            looper.idle();
        }
    }

    private long fetches() {
        // One TRY_FETCH message is logged under the fetcher's tag per try, so this counts the
        // tries.
        return ShadowLog.getLogsForTag(RemoteConfigFetcher.LOG_TAG).stream()
                .filter(log -> log.msg.equals(WestworldStringsNext.TRY_FETCH)).count();
    }

    @Test
    public void top5PriceTakesExactlyFiveNumbers() {
        // Five values parse into five doubles; four values leave the list empty, replacing the
        // five parsed just before.
        analyticsLogger.parseTop5Prices("1,2,3,4,5");
        assertEquals(Arrays.asList(1.0, 2.0, 3.0, 4.0, 5.0), analyticsLogger.top5Prices);
        analyticsLogger.parseTop5Prices("1,2,3,4");
        assertTrue(analyticsLogger.top5Prices.isEmpty());
    }

    @Test
    public void eachThresholdFiresOnceAsTheDaysAdRevenueCrossesIt() {
        analyticsLogger.westworldinit(activity);
        analyticsLogger.parseTop5Prices("0.5,0.3,0.2,0.1,0.05");
        // Clearing the preferences starts the day's stored revenue total from zero.
        analyticsLogger.prefs.edit().clear().commit();
        // Events logged before this point are still in the list, so only later ones are counted.
        int from = analytics().size();
        // Totals run 0.15, 0.25, 0.35 against prices 0.5, 0.3, 0.2, 0.1, 0.05: 0.15 crosses 0.1
        // and 0.05 (names 3 then 4), 0.25 crosses 0.2 (name 2), 0.35 crosses 0.3 (name 1), and 0.5
        // is never reached.
        analyticsLogger.westworldincRevenue(0.15);
        analyticsLogger.westworldincRevenue(0.1);
        analyticsLogger.westworldincRevenue(0.1);
        List<String> names = Arrays.asList(analyticsLogger.adLtvEventNames);
        List<String> fired = new ArrayList<>();
        for (Pair<String, Bundle> event : analytics().subList(from, analytics().size())) {
            if (names.contains(event.first)) {
                fired.add(event.first);
            }
        }
        assertEquals(Arrays.asList(names.get(3), names.get(4), names.get(2), names.get(1)), fired);
        // The running total is stored as a float, hence the 1e-6 tolerance around 0.35.
        assertEquals(0.35f, analyticsLogger.prefs.getFloat(FirebaseAnalyticsLogger.dateTotalRevenueKey, 0f), 1e-6f);
    }
}
