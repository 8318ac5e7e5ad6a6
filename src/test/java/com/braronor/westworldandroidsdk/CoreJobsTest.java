/*
 * Runs the SDK's jobs after the start through WestworldUnityBridge, started as UnityHost starts it
 * and talking to a GameServer, then tests the rules those jobs rest on one at a time. Results are
 * read from three places. The first is the UnitySendMessage lines printed to System.out, which
 * setUp redirects into printed. The second is the SLS producer's log_data.dat file, which holds
 * one JSON record per line. The third is Robolectric's log entries under the tag Adjust. Each test
 * begins from StartRulesTest.reset, with simple mode off, consent information reset and a fixed
 * Android id.
 */
package com.braronor.westworldandroidsdk;

import static com.braronor.base.util.WestworldStringsNext.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static java.time.Duration.ofMinutes;
import static java.time.Duration.ofSeconds;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.braronor.base.attribution.WestworldCustomEvent;
import com.braronor.base.log.EventLogUploader;
import com.braronor.base.log.EventLogManager;
import com.braronor.base.log.LogEvents;
import com.braronor.base.log.ThirdUploadLogger;
import com.braronor.base.log.WestworldThirdUploadLoggerService;
import com.braronor.base.util.WestworldStrings;
import com.braronor.example.UnityHost;
import com.braronor.westworldadjust.AdjustEventTracker;
import com.braronor.westworldunitybridge.WestworldUnityBridge;
import com.google.android.ump.UserMessagingPlatform;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import standin.GameServer;

/** The core's jobs after the start, each called as Unity calls it, then the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class CoreJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Collects everything printed during a test, from which received parses Unity messages.
     */
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    /**
     * The real System.out and default Locale are kept so that tearDown can restore what setUp and
     * the simple-mode test change.
     */
    private final PrintStream out = System.out;
    private final Locale locale = Locale.getDefault();
    private GameServer server;

    @Before
    public void setUp() throws Exception {
        server = StartRulesTest.reset();
        // simpleMode is static, so it is turned off before and after each test; only the
        // simple-mode test turns it on, through enableSimpleMode.
        WestworldAndroidSDK.simpleMode = false;
        // Clears stored consent so that an earlier test's debug geography or EEA answer cannot
        // carry over.
        UserMessagingPlatform.getConsentInformation(app).reset();
        // staticInfo's deviceid is expected to equal this value.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "test-device-1");
        // Autoflush is on, so every printed line is already in printed when received reads it.
        System.setOut(new PrintStream(printed, true));
    }

    @After
    public void tearDown() {
        System.setOut(out);
        WestworldAndroidSDK.simpleMode = false;
        Locale.setDefault(locale);
    }

    private static Activity activity(Intent intent) {
        return Robolectric.buildActivity(Activity.class, intent).setup().get();
    }

    /** setActivity and init on Unity's thread, as the host does. */
    private void start(Activity activity) throws Exception {
        String config = UnityHost.encryptedConfig(UnityHost.config(server.host()));
        UnityHost.onUnityThread(() -> {
            WestworldUnityBridge.setActivity(activity);
            WestworldUnityBridge.init(config);
            return null;
        });
        // init completes asynchronously, so up to 20 rounds of runUntilIdle run until initState
        // reaches 2; after that the assert fails.
        for (int i = 0; i < 20 && WestworldAndroidSDK.initState != 2; i++) {
            UnityHost.runUntilIdle(server);
        }
        assertEquals(2, WestworldAndroidSDK.initState);
    }

    /** The messages Unity got for one method. */
    private List<JsonObject> received(String method) {
        // Each line is split into at most four words, which keeps spaces inside the JSON payload.
        // Word 2 is the Unity method name and word 3 the payload.
        return printed.toString().lines().filter(line -> line.startsWith("UnitySendMessage ")).map(line -> line.split(" ", 4))
                .filter(w -> w[2].equals(method)).map(w -> JsonParser.parseString(w[3]).getAsJsonObject()).collect(Collectors.toList());
    }

    /** The SLS producer's records of one event, read from its persistent file. */
    private List<JSONObject> records(String event) throws Exception {
        List<JSONObject> records = new ArrayList<>();
        // Reads the whole file on every call, so counts taken before and after a call measure the
        // records that call added.
        for (String line : Files.readAllLines(app.getFilesDir().toPath().resolve("log_data.dat"))) {
            JSONObject record = new JSONObject(line);
            // A null event keeps every record.
            if (event == null || event.equals(record.getString(WestworldStrings.ev))) {
                records.add(record);
            }
        }
        return records;
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private static String value(JSONObject record, String key) throws Exception {
        // The value field holds a JSON string, so it is parsed a second time to read one
        // parameter.
        return new JSONObject(record.getString(WestworldStrings.value)).getString(key);
    }

    private static List<String> adjust(String prefix) {
        // Filters by prefix; for example, on picks out onPause and onResume, and trackEvent picks
        // out tracked events.
        return ShadowLog.getLogsForTag("Adjust").stream().map(item -> item.msg)
                .filter(msg -> msg.startsWith(prefix)).collect(Collectors.toList());
    }

    /** A custom event as the game sends it: a tag and its commerce logs. */
    private static String customEvent(String tag) {
        // The commerce values go in as strings: price 0.99, currency USD and transaction id T1.
        JsonObject logs = new JsonObject(), event = new JsonObject();
        logs.addProperty(WestworldStrings.price, "0.99");
        logs.addProperty(WestworldStrings.currency, "USD");
        logs.addProperty(WestworldStrings.aliyun_transacation_id_key, "T1");
        event.addProperty(EVENT_NAME, "buy");
        event.addProperty(EVENT_TAG, tag);
        event.add(LOGS, logs);
        return event.toString();
    }

    private static <T> T recorder(Class<T> type, List<String> calls) {
        // The proxy records each call as its name plus argument list, for example
        // westworldlevel[5]. It answers true for boolean methods and null otherwise, so a recorded
        // uploader's log reports success.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(method.getName() + (args == null ? "" : Arrays.asList(args)));
            return method.getReturnType() == boolean.class ? true : null;
        }));
    }

    // The jobs, through the bridge

    @Test
    public void consentParametersAndPrivacyFormFollowTheDebugGeography() throws Exception {
        // Before any start, getUMPParameters returns the ump_parameters constant unchanged.
        assertEquals(WestworldStrings.ump_parameters, WestworldUnityBridge.getUMPParameters());
        server.european = true;
        // With debug geography 1 and the server answering european, consent reports is_european
        // true and the privacy form as required.
        WestworldUnityBridge.setDebugGeography(1);
        start(activity(null));
        assertTrue(JsonParser.parseString(WestworldUnityBridge.getUMPParameters()).getAsJsonObject()
                .get(WestworldStrings.is_european).getAsBoolean());
        assertTrue(WestworldUnityBridge.isPrivacyOptionsRequired());
        WestworldUnityBridge.showPrivacyOptionsForm();
        UnityHost.runUntilIdle(server);
        // Showing the form reports code 200 to Unity, compared with 3 outside the EEA.
        assertEquals(200, received(ON_SHOW_PRIVACY_OPTIONS_FORM).get(0).get(CODE).getAsInt());
    }

    @Test
    public void staticInfoNamesGameAndDeviceAndNoAdvertisingIdWithoutPlayServices() throws Exception {
        start(activity(null));
        JsonObject info = JsonParser.parseString(WestworldUnityBridge.getStaticInfo()).getAsJsonObject();
        assertEquals("example", info.get("gameName").getAsString());
        assertEquals("test-device-1", info.get("deviceid").getAsString());
        // With no Play services, the advertising id comes back as an empty string rather than
        // null.
        assertEquals("", info.get("idfa").getAsString());
    }

    @Test
    public void pauseAndResumeReachTheModulesOnlyAfterTheStart() throws Exception {
        WestworldUnityBridge.onPause();
        WestworldUnityBridge.onResume();
        // Before the start, the bridge forwards neither call to Adjust.
        assertEquals(List.of(), adjust("on"));
        start(activity(null));
        // Entries logged by the start are counted first so that only the new pair is compared.
        int before = adjust("on").size();
        WestworldUnityBridge.onPause();
        WestworldUnityBridge.onResume();
        assertEquals(List.of("onPause", "onResume"), adjust("on").subList(before, before + 2));
    }

    @Test
    public void appJumpLaunchesAnInstalledAppAndJumpExtrasReachUnityAtTheStart() throws Exception {
        Bundle jump = new Bundle();
        jump.putInt("level", 3);
        // Extras under <package>.Bundle in the launching intent reach Unity as
        // ON_APP_JUMP_CALLBACK JSON, with level 3 kept as a number.
        start(activity(new Intent().putExtra(app.getPackageName() + ".Bundle", jump)));
        assertEquals(3, received(ON_APP_JUMP_CALLBACK).get(0).get("level").getAsInt());

        // With checkActivities on, Robolectric refuses to start activities the package manager
        // does not know, so the launch succeeds only after the target is added.
        shadowOf(app).checkActivities(true);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName("com.other.game", "com.other.game.Main"));
        // The return value 1 means the app was launched, and the JSON's top-level values are
        // copied into the target's <package>.Bundle extra, 4 as an int and x as a string.
        assertEquals("1", WestworldUnityBridge.tryLaunchOrOpenAppStore("com.other.game", "com.other.game.Main", "{\"level\":4,\"from\":\"x\"}"));
        Bundle sent = shadowOf(app).getNextStartedActivity().getBundleExtra("com.other.game.Bundle");
        assertEquals(4, sent.getInt("level"));
        assertEquals("x", sent.getString("from"));
    }

    @Test
    public void logReachesTheSlsProducerLikeTheSdksOwnEvents() throws Exception {
        start(activity(null));
        // The event's PARAMS end up in the record's value field, and the record gets game_name
        // example from the config.
        WestworldUnityBridge.log("{\"EVENT_NAME\":\"level_up\",\"PARAMS\":{\"level\":3}}");
        JSONObject record = records("level_up").get(0);
        assertEquals("3", value(record, "level"));
        assertEquals("example", record.getString(WestworldStrings.game_name));
        // The SDK's own game-start and consent-upload records are in the same file.
        assertFalse(records(LogEvents.westworldGAME_START).isEmpty());
        assertFalse(records(WestworldStrings.ump_upload).isEmpty());
    }

    @Test
    public void thirdPartyCallsFanOutToEveryLoggerIncludingAdjust() throws Exception {
        start(activity(null));
        List<String> calls = new ArrayList<>();
        WestworldThirdUploadLoggerService.westworldaddThirdUploadLogger(recorder(ThirdUploadLogger.class, calls));
        WestworldUnityBridge.logThirdLevel(5);
        WestworldUnityBridge.logThirdEvent("{\"EVENT_NAME\":\"e\",\"PARAMS\":{\"k\":\"v\"}}");
        WestworldUnityBridge.logThirdEventWithCustomEvent(customEvent(LogEvents.westworldPURCHASE));
        // The recorder sees level and logCustom with the parsed PARAMS as a map. A third call,
        // from the custom event, is counted but not inspected, and Adjust tracks the purchase with
        // the config's pu0001 token, order T1 and revenue 0.99 USD.
        assertEquals(List.of("westworldlevel[5]", "westworldlogCustom[e, {k=v}]"), calls.subList(0, 2));
        assertEquals(3, calls.size());
        assertTrue(adjust("trackEvent").contains("trackEvent pu0001 {} order=T1 revenue=0.99 USD"));
    }

    @Test
    public void simpleModeAddsTheCoresTrackerAtTheNextStart() throws Exception {
        start(activity(null));
        String purchase = customEvent(LogEvents.westworldPURCHASE);
        int before = records(LogEvents.westworldPURCHASE).size();
        WestworldUnityBridge.logThirdEventWithCustomEvent(purchase);
        // The number of purchase records one custom purchase adds without simple mode is the
        // baseline.
        int withoutSimpleMode = records(LogEvents.westworldPURCHASE).size() - before;

        WestworldUnityBridge.enableSimpleMode();
        // enableSimpleMode takes effect only at the next start, so the SDK is reset and started
        // again.
        server = StartRulesTest.reset();
        start(activity(null));
        before = records(LogEvents.westworldPURCHASE).size();
        // Under a German default locale, locale-sensitive formatting writes a decimal comma; the
        // expected 0.990000 below requires a dot anyway.
        Locale.setDefault(Locale.GERMANY); // a comma decimal locale
        WestworldUnityBridge.logThirdEventWithCustomEvent(purchase);
        List<JSONObject> purchases = records(LogEvents.westworldPURCHASE);
        // In simple mode the same event adds exactly one more purchase record than the baseline,
        // carrying T1 and the price with six decimals.
        assertEquals(withoutSimpleMode + 1, purchases.size() - before);
        assertEquals("T1", value(purchases.get(purchases.size() - 1), WestworldStrings.aliyun_transacation_id_key));
        assertEquals("0.990000", value(purchases.get(purchases.size() - 1), WestworldStrings.aliyun_price_key));
    }

    @Test
    public void playTimeIsSentWhileTheAppIsInFrontAndPausesInTheBackground() throws Exception {
        // The heartbeat is shared across the process, so its timing fields and counters are zeroed
        // here.
        HeartbeatHandler beat = HeartbeatHolder.heartbeat; // as a new process has it, not as earlier starts left it
        beat.running = false;
        beat.startTime = beat.lastBeatTime = beat.pauseStartTime = beat.remainingDelay = beat.intervalIndex = 0;
        beat.totalElapsed.set(0);
        beat.pausedTime.set(0);
        // What the manifest's androidx.startup provider does in an app (Robolectric creates no provider).
        ProcessLifecycleOwner.init$lifecycle_process_release(app);
        ActivityController<Activity> front = Robolectric.buildActivity(Activity.class).setup();
        start(front.get());
        // After ten seconds in front, the first heartbeat reports pass_time 10.
        idle(ofSeconds(10));
        assertEquals("10", value(records(LogEvents.westworldNATIVE_HEARTBEAT).get(0), WestworldStrings.pass_time));
        front.pause().stop();
        // One more second lets the stop be processed, and the count taken then must not grow
        // during ten minutes in the background.
        idle(ofSeconds(1));
        int beats = records(LogEvents.westworldNATIVE_HEARTBEAT).size();
        idle(ofMinutes(10));
        assertEquals(beats, records(LogEvents.westworldNATIVE_HEARTBEAT).size());
        front.start().resume();
        // Back in front, one minute is enough for at least one new beat.
        idle(ofMinutes(1));
        assertTrue(records(LogEvents.westworldNATIVE_HEARTBEAT).size() > beats);
    }

    // The rules

    @Test
    public void debugGeographyOneIsEeaTwoIsNotEeaAndAnythingElseDisablesIt() {
        // Each pair is the value passed and the value ConsentManager stores: 1 becomes 2, 2
        // becomes 3, and 0 or 5 becomes 1.
        for (int[] c : new int[][]{{1, 2}, {2, 3}, {0, 1}, {5, 1}}) {
            WestworldUnityBridge.setDebugGeography(c[0]);
            assertEquals(c[1], ConsentManager.instance.debugGeography);
        }
    }

    @Test
    public void consentOutsideTheEeaNeedsNoPrivacyFormAndItsShowingFails() throws Exception {
        start(activity(null));
        JsonObject ump = JsonParser.parseString(WestworldUnityBridge.getUMPParameters()).getAsJsonObject();
        assertFalse(ump.get(WestworldStrings.is_european).getAsBoolean());
        assertFalse(WestworldUnityBridge.isPrivacyOptionsRequired());
        WestworldUnityBridge.showPrivacyOptionsForm();
        UnityHost.runUntilIdle(server);
        // Without an EEA answer from the server, showing the form reports code 3 to Unity.
        assertEquals(3, received(ON_SHOW_PRIVACY_OPTIONS_FORM).get(0).get(CODE).getAsInt());
    }

    /** A TCF bit string of the given length with "1" at each 1-based position. */
    private static String bits(int length, int... set) {
        // Positions are 1-based, so bits(10, 1) gives 1000000000, and position 0 would throw.
        char[] bits = "0".repeat(length).toCharArray();
        for (int position : set) {
            bits[position - 1] = '1';
        }
        return new String(bits);
    }

    /**
     * Writes a TCF record where GDPR applies, the purposes are consented, and vendor 755 is
     * consented or not (null purposes: no record), then reads getUMPParameters; the flags are
     * the GDPR value and whether personalized, plain and limited Google ads may show, as "0"/"1".
     */
    private static String consent(Activity activity, int[] purposes, boolean vendor) {
        SharedPreferences.Editor record = PreferenceManager.getDefaultSharedPreferences(activity).edit().clear();
        if (purposes != null) {
            // Vendor 755's bit is the last of a 755-character string; without it, every character
            // is 0.
            String vendors = vendor ? bits(755, 755) : bits(755);
            record.putInt(WestworldStrings.iab_tcf_gdpr_applies, 1)
                    .putString(WestworldStrings.iab_tcf_purpose_consents, bits(10, purposes))
                    .putString(WestworldStrings.iab_tcf_vendor_consents, vendors)
                    .putString(WestworldStrings.iab_tcf_purpose_li, bits(10, purposes))
                    .putString(WestworldStrings.iab_tcf_vendor_li, vendors);
        }
        // commit writes synchronously, so the record is stored before getUMPParameters reads it.
        record.commit();
        JsonObject ump = JsonParser.parseString(WestworldUnityBridge.getUMPParameters()).getAsJsonObject();
        // With no record, iab_tcf_gdpr_applies must be absent or not 1; with a record, it must be
        // 1.
        assertEquals(purposes != null, ump.has(WestworldStrings.iab_tcf_gdpr_applies) && ump.get(WestworldStrings.iab_tcf_gdpr_applies).getAsInt() == 1);
        // The four flags become a four-character string, so 1011 means GDPR applies, personalized
        // ads may not show, and plain and limited ads may.
        return Arrays.stream(new String[]{WestworldStrings.is_gdpr, WestworldStrings.can_show_personalized_google_ads,
                WestworldStrings.can_show_google_ads, WestworldStrings.can_show_limited_google_ads})
                .map(flag -> ump.get(flag).getAsBoolean() ? "1" : "0").collect(Collectors.joining());
    }

    @Test
    public void theTcfRecordDecidesGdprAndWhichGoogleAdsMayShow() throws Exception {
        Activity activity = activity(null);
        start(activity);
        int[] all = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
        assertEquals("0000", consent(activity, null, false));
        assertEquals("1111", consent(activity, all, true));
        assertEquals("1011", consent(activity, new int[]{1, 2, 7, 9, 10}, true));
        // With every purpose granted but vendor 755 refused, GDPR applies and no Google ads may
        // show.
        assertEquals("1000", consent(activity, all, false));
        // every purpose but one: which of personalized, plain and limited ads may still show
        String[] withoutOne = {"001", "000", "011", "011", "111", "111", "000", "111", "000", "000"};
        // withoutOne[i] is the expected result when only purpose i + 1 is missing; for example,
        // without purpose 1 only limited ads may show, giving 001.
        for (int missing = 1; missing <= 10; missing++) {
            int skip = missing;
            int[] purposes = Arrays.stream(all).filter(p -> p != skip).toArray();
            assertEquals("without purpose " + missing, "1" + withoutOne[missing - 1], consent(activity, purposes, true));
        }
    }

    @Test
    public void appNotInstalledOffersTheStoreChooserAndBadJsonGivesMinusOne() {
        WestworldUnityBridge.setActivity(activity(null));
        shadowOf(app).checkActivities(true);
        // With the app absent and no chooser resolvable, the result is 0.
        assertEquals("0", WestworldUnityBridge.tryLaunchOrOpenAppStore("com.absent.game", "com.absent.game.Main", "{}"));
        ResolveInfo chooser = new ResolveInfo();
        chooser.activityInfo = shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName("android", "Chooser"));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), chooser);
        // Once a chooser resolves, the result is 2, and the started chooser's first initial intent
        // is the market link for the package.
        assertEquals("2", WestworldUnityBridge.tryLaunchOrOpenAppStore("com.absent.game", "com.absent.game.Main", "{}"));
        Intent store = (Intent) shadowOf(app).getNextStartedActivity().getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        assertEquals("market://details?id=com.absent.game", store.getDataString());
        // Unparseable extras JSON gives -1.
        assertEquals("-1", WestworldUnityBridge.tryLaunchOrOpenAppStore("com.absent.game", "com.absent.game.Main", "{level"));
    }

    @Test
    public void logNeedsEventNameAndParamsAndEveryRecordCarriesTheCommonFields() throws Exception {
        start(activity(null));
        // A missing EVENT_NAME or PARAMS reaches the caller as a NullPointerException.
        assertThrows(NullPointerException.class, () -> WestworldUnityBridge.log("{\"EVENT_NAME\":\"x\"}"));
        assertThrows(NullPointerException.class, () -> WestworldUnityBridge.log("{\"PARAMS\":{}}"));
        Set<String> fields = Set.of(WestworldStrings.game_name, WestworldStrings.device_id, WestworldStrings.package_name,
                WestworldStrings.app_version, WestworldStrings.platform, WestworldStrings.idfa, WestworldStrings.uid,
                WestworldStrings.idfv, WestworldStrings.android_id, WestworldStrings.attrid, WestworldStrings.session_id,
                WestworldStrings.client_ip, WestworldStrings.value, WestworldStrings.ev, WestworldStrings.client_ts,
                WestworldStrings.log_index, "sdktype");
        // Every record, whether the SDK's own or the game's, has exactly these 17 fields, and
        // log_index counts 0, 1, 2 in file order.
        List<JSONObject> records = records(null);
        for (int i = 0; i < records.size(); i++) {
            Set<String> names = new HashSet<>();
            records.get(i).keys().forEachRemaining(names::add);
            assertEquals(fields, names);
            assertEquals(Integer.toString(i), records.get(i).getString(WestworldStrings.log_index));
        }
    }

    @Test
    public void customEventTagsRouteToTheAdjustTrackerWithTheirTokens() throws Exception {
        // The tracker is built directly, without a start, and its tokens are set by hand.
        AdjustEventTracker tracker = new AdjustEventTracker();
        tracker.addToCartToken = "ac";
        tracker.initCheckoutToken = "ic";
        tracker.purchaseToken = "pu";
        tracker.subscriptionToken = "su";
        // Add-to-cart and checkout events carry currency and price as partner parameters with no
        // order or revenue. Purchase carries order T1 and revenue 0.99 USD, subscription carries
        // revenue only, and the tag other tracks nothing.
        String partner = "{" + WestworldStrings.currency + "=USD, " + WestworldStrings.price + "=0.99} order=null revenue=null null";
        for (String tag : List.of(LogEvents.westworldADD_TO_CART, LogEvents.westworldINIT_CHECKOUT, LogEvents.westworldPURCHASE,
                LogEvents.westworldSUBSCRIPTION, "other")) {
            WestworldCustomEvent event = new WestworldCustomEvent();
            event.eventTag = tag;
            event.logs = Map.of(WestworldStrings.price, "0.99", WestworldStrings.currency, "USD",
                    WestworldStrings.aliyun_transacation_id_key, "T1");
            tracker.westworldlogCustomWithEvent(event);
        }
        assertEquals(List.of("trackEvent ac " + partner, "trackEvent ic " + partner, "trackEvent pu {} order=T1 revenue=0.99 USD",
                "trackEvent su {} order=null revenue=0.99 USD"), adjust("trackEvent"));
    }

    @Test
    public void heartbeatWaitsGrowFrom10To60SecondsAndAPauseKeepsTheRestOfTheWait() {
        List<String> sent = new ArrayList<>();
        EventLogManager.westworldsetUploader(recorder(EventLogUploader.class, sent));
        HeartbeatHandler beat = new HeartbeatHandler(0);
        // A resume with a null owner starts the clock. Beats then follow waits of 10, 20, 30, 60
        // and 60 seconds, and each beat is checked to arrive in the last second of its wait.
        beat.onStateChanged(null, Lifecycle.Event.ON_RESUME);
        for (int seconds : new int[]{10, 20, 30, 60, 60}) {
            idle(ofSeconds(seconds - 1));
            int count = sent.size();
            idle(ofSeconds(1));
            assertEquals(count + 1, sent.size());
        }
        // Twenty seconds into the next 60-second wait the app pauses, and the five minutes in the
        // background do not count.
        idle(ofSeconds(20));
        beat.onStateChanged(null, Lifecycle.Event.ON_PAUSE);
        idle(ofMinutes(5));
        beat.onStateChanged(null, Lifecycle.Event.ON_RESUME);
        // After the resume, the remaining 40 seconds end the wait, so pass_time is 180 + 20 + 40 =
        // 240.
        idle(ofSeconds(40));
        assertEquals("log[" + LogEvents.westworldNATIVE_HEARTBEAT + ", {" + WestworldStrings.pass_time + "=240}]", sent.get(sent.size() - 1));
        // Five timed beats plus this one make six; the paused minutes sent none.
        assertEquals(6, sent.size());
    }
}
