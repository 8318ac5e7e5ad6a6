/*
 * Robolectric tests of the SDK's start rules: init-request retries against a local GameServer,
 * consent outcomes that still end in a reported start, the five status fields checkStart waits on,
 * and reading a channel from a hand-built APK signing block. SDK start state is static and
 * outlives a test, so reset() runs before each test and again inside tests that start more than
 * once. start() calls braronorInit on the Unity thread and then pumps until its callback has
 * filled results. reset(), activity() and runUntil() are public static.
 */
package com.braronor.westworldandroidsdk;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.provider.Settings;

import com.braronor.base.VOUserState;
import com.braronor.base.WestworldStaticInfo;
import com.braronor.base.util.WestworldStrings;
import com.braronor.example.UnityHost;
import com.google.android.ump.FormError;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.HttpUrl;
import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class StartRulesTest {
    /**
     * Names of public static String fields on WestworldAndroidSDK that are set by reflection here;
     * an empty string is the unset value.
     */
    private static final String[] STATUSES = {"adStatus", "paymentStatus", "googleReviewStatus", "accountStatus", "initStatus"};
    private GameServer server;
    /**
     * Callback arguments in call order, two entries (ok, msg) per call, so a second callback would
     * show up as four entries.
     */
    private final List<Object> results = new ArrayList<>();

    /** Puts the SDK's static start state back to "not started". */
    public static GameServer reset() throws Exception {
        // Each reset starts a new GameServer, and init counts are read from the one passed in, so
        // callers that reset mid-test take the returned server.
        GameServer server = GameServer.start();
        WestworldAndroidSDK.initState = 0;
        for (String status : STATUSES) {
            WestworldAndroidSDK.class.getField(status).set(null, "");
        }
        ConsentManager.instance.initialized.set(false);
        ConsentManager.instance.debugGeography = 1;
        return server;
    }

    /** How many init requests the game server got. */
    public static long initRequests(GameServer server) {
        // Builds the init URL from the same format string and this server's host, keeps only its
        // encoded path, and counts recorded request paths equal to it.
        String path = HttpUrl.get(String.format(WestworldStrings.https_format, server.host(), WestworldStrings.api_init)).encodedPath();
        return server.paths.stream().filter(path::equals).count();
    }

    /** An Activity on a device with an Android id, as the host makes it. */
    public static Activity activity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A fixed ANDROID_ID is stored so code reading Settings.Secure gets this value.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "test-device-1");
        return activity;
    }

    /**
     * UnityHost.runUntilIdle, run again while the awaited answer is missing: it stops once the
     * server has been quiet for a moment, which a first TLS handshake can outlast.
     */
    public static void runUntil(GameServer server, BooleanSupplier done) throws InterruptedException {
        UnityHost.runUntilIdle(server);
        // At most five idle passes in total: one always, then up to four more while done is still
        // false; the loop ends without failing, leaving the caller's asserts to catch a missing
        // answer.
        for (int round = 0; round < 4 && !done.getAsBoolean(); round++) {
            UnityHost.runUntilIdle(server);
        }
    }

    @Before
    public void setUp() throws Exception {
        server = reset();
    }

    private void start() throws Exception {
        Activity activity = activity();
        // The config is built for this server's host and encrypted before braronorInit is called
        // on the Unity thread; the callback appends (ok, msg) to results.
        String config = UnityHost.encryptedConfig(UnityHost.config(server.host()));
        UnityHost.onUnityThread(() -> {
            WestworldAndroidSDK.braronorInit(activity, config, (ok, msg) -> results.addAll(Arrays.asList(ok, msg)));
            return null;
        });
        runUntil(server, () -> !results.isEmpty());
    }

    @Test
    public void initRequestIsTriedThreeTimesThenConsentIsAskedAsInTheEea() throws Exception {
        // Two failed inits then a success give three requests and isEea false; with three failures
        // the count is still three and isEea becomes true, and both runs report one successful
        // start.
        server.failInits = 2;
        start();
        assertEquals(3, initRequests(server));
        assertFalse(ConsentManager.instance.isEea);
        assertEquals(Arrays.asList(true, WestworldStrings.sdk_start), results);

        server = reset();
        results.clear();
        server.failInits = 3;
        start();
        assertEquals(3, initRequests(server));
        assertTrue(ConsentManager.instance.isEea);
        assertEquals(Arrays.asList(true, WestworldStrings.sdk_start), results);
    }

    @Test
    public void aStartThatFailsCanBeTriedAgain() throws Exception {
        Activity activity = activity();
        JsonObject config = UnityHost.config(server.host());
        // Without dataUpdateProject the string start fails at once: results is read right after
        // the call with no pumping, and the normal start that follows must still succeed.
        config.remove("dataUpdateProject");
        UnityHost.onUnityThread(() -> {
            WestworldAndroidSDK.braronorInitWithString(activity, config.toString(), (ok, msg) -> results.addAll(Arrays.asList(ok, msg)));
            return null;
        });
        assertEquals(false, results.get(0));
        assertTrue(((String) results.get(1)).startsWith(WestworldStrings.sdk_start_error));
        results.clear();
        start();
        assertEquals(Arrays.asList(true, WestworldStrings.sdk_start), results);
    }

    @Test
    public void everyConsentOutcomeStartsTheSdk() throws Exception {
        // Outside the EEA: no consent request.
        start();
        // A normal start with the server answering: privacy options are not required and start is
        // reported once.
        assertFalse(WestworldAndroidSDK.westworldisPrivacyOptionsRequired());
        assertEquals(Arrays.asList(true, WestworldStrings.sdk_start), results);
        // EEA, form required: it is shown and dismissed, then ads may be requested.
        reset();
        results.clear();
        // initUMP(true) is called directly, without the server, and the main looper is idled so
        // the callbacks posted there run before the asserts.
        WestworldAndroidSDK.westworldsetDebugGeography(1);
        WestworldAndroidSDK.initUMP(true);
        shadowOf(getMainLooper()).idle();
        assertTrue(WestworldAndroidSDK.westworldisPrivacyOptionsRequired());
        assertEquals(Arrays.asList(true, WestworldStrings.sdk_start), results);
        // EEA, no form available.
        reset();
        results.clear();
        // The same call after another reset; here privacy options end up not required, yet start
        // is still reported once.
        WestworldAndroidSDK.initUMP(true);
        shadowOf(getMainLooper()).idle();
        assertFalse(WestworldAndroidSDK.westworldisPrivacyOptionsRequired());
        assertEquals(Arrays.asList(true, WestworldStrings.sdk_start), results);
        // Consent update failed: the error is reported, then the SDK starts anyway.
        reset();
        results.clear();
        // The failure handler is called directly with code 2; the callback first gets false with
        // code and message formatted by format_d_s, then true with sdk_start.
        ConsentManager.handleUpdateFailure(new FormError(2, "offline"));
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList(false, String.format(WestworldStrings.format_d_s, 2, "offline"),
                true, WestworldStrings.sdk_start), results);
    }

    @Test
    public void startFinishesOnlyOnceAllFiveStatusesAreSet() throws Exception {
        WestworldAndroidSDK.currentActivity = activity();
        WestworldAndroidSDK.userState = new VOUserState();
        // Sets by hand the static fields checkStart reads, so it can be invoked alone by
        // reflection without a full start; staticInfo is built on the Unity thread.
        WestworldAndroidSDK.staticInfo = UnityHost.onUnityThread(() -> new WestworldStaticInfo(WestworldAndroidSDK.currentActivity, "example"));
        WestworldAndroidSDK.initCallback = (ok, msg) -> results.addAll(Arrays.asList(ok, msg));
        Method checkStart = WestworldAndroidSDK.class.getDeclaredMethod("checkStart");
        checkStart.setAccessible(true);
        // Five rounds, each leaving exactly one status empty: initState must stay 1 and no
        // callback may fire. Only once initStatus, left empty by the last round, is set does
        // initState move to 2 and sdk_start get reported.
        for (String missing : STATUSES) {
            WestworldAndroidSDK.initState = 1;
            for (String status : STATUSES) {
                WestworldAndroidSDK.class.getField(status).set(null, status.equals(missing) ? "" : "set");
            }
            checkStart.invoke(null);
            assertEquals(missing, 1, WestworldAndroidSDK.initState);
        }
        assertTrue(results.isEmpty());
        WestworldAndroidSDK.initStatus = "set";
        checkStart.invoke(null);
        assertEquals(2, WestworldAndroidSDK.initState);
        assertEquals(Arrays.asList(true, WestworldStrings.sdk_start), results);
    }

    /**
     * One ID-value pair, little-endian: 8-byte length, 4-byte id, then the UTF-8 value. The length
     * is written as given, so callers pass 4 plus the value length, or a larger one to build a
     * broken block; "sig" gives 15 bytes with length 7.
     */
    private static byte[] pair(long length, int id, String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        return ByteBuffer.allocate(12 + bytes.length).order(ByteOrder.LITTLE_ENDIAN).putLong(length).putInt(id).put(bytes).array();
    }

    /** A one-entry zip with an APK signing block holding the pairs put before its central directory. */
    private static File apk(byte[]... pairs) throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("classes.dex"));
            out.write(1);
        }
        byte[] bytes = zip.toByteArray();
        // The zip has no comment, so its end-of-central-directory record is the last 22 bytes and
        // the central directory offset field starts 6 bytes before the end.
        int centralDir = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).getInt(bytes.length - 6);
        ByteArrayOutputStream values = new ByteArrayOutputStream();
        for (byte[] pair : pairs) {
            values.write(pair);
        }
        // The block size counts the pairs, the trailing size copy (8) and the 16-byte magic, but
        // not the leading size field: the test's 15 + 27 = 42 bytes of pairs give 66.
        long size = values.size() + 24;
        ByteBuffer file = ByteBuffer.allocate(bytes.length + 8 + (int) size).order(ByteOrder.LITTLE_ENDIAN);
        // Layout: entries up to the central directory, size, pairs, size again, magic, then the
        // original central directory and end record.
        file.put(bytes, 0, centralDir).putLong(size).put(values.toByteArray()).putLong(size)
                .put("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII)).put(bytes, centralDir, bytes.length - centralDir);
        // The inserted block moves the central directory back by 8 + size bytes, so the offset in
        // the end record is rewritten; without it the central directory would be looked for at its
        // old place.
        file.putInt(file.capacity() - 6, centralDir + 8 + (int) size);
        File apk = File.createTempFile("channel", ".apk");
        apk.deleteOnExit();
        Files.write(apk.toPath(), file.array());
        return apk;
    }

    private static String channelOf(File apk) {
        // Only getApplicationInfo is overridden, so ChannelResolver gets the temp file as
        // sourceDir while everything else comes from the Robolectric application.
        return ChannelResolver.getChannel(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public ApplicationInfo getApplicationInfo() {
                ApplicationInfo info = new ApplicationInfo();
                info.sourceDir = apk.getPath();
                return info;
            }
        });
    }

    @Test
    public void channelIsReadFromTheApkSigningBlock() throws Exception {
        String json = "{\"channel\":\"x\"}";
        // The JSON pair follows another pair; readApkChannel must return its value whole and
        // ChannelResolver the channel field "x".
        File apk = apk(pair(4 + 3, 0x7109871a, "sig"), pair(4 + json.length(), 0x71777777, json));
        assertEquals(json, ApkChannelReader.readApkChannel(apk));
        assertEquals("x", channelOf(apk));

        // The declared length 68 runs past the 15 bytes of JSON and past the block, so both
        // readers must return null.
        File broken = apk(pair(4 + 64, 0x71777777, json));
        assertNull(ApkChannelReader.readApkChannel(broken));
        assertNull(channelOf(broken));
    }
}
