/*
 * Robolectric tests that drive the account calls of WestworldUnityBridge from Unity's thread and
 * read each outcome from the messages recorded in UnityPlayer.sent. They cover login, auto-login,
 * the session getters, bindings, transfer codes, role upload and the session token on disk. The
 * SDK is started once, in the first setUp, and the activity and device id from that start are kept
 * in static fields. Each test gets a fresh GameServer whose recorded paths and bodies let it count
 * requests, and each test starts and ends logged out on the first device.
 */
package com.braronor.westworlduserpayment;

import static com.braronor.base.util.WestworldStrings.*;
import static com.braronor.base.util.WestworldStringsNext.*;
import static com.braronor.base.userpayment.WestworldERROR_CODE.*;
import static com.braronor.example.UnityHost.onUnityThread;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.braronor.base.WestworldUtils;
import com.braronor.base.attribution.WestworldAttributionInfo;
import com.braronor.base.attribution.WestworldBaseAttribution;
import com.braronor.base.userpayment.BraroNorCallback;
import com.braronor.base.userpayment.WestworldState;
import com.braronor.example.UnityHost;
import com.braronor.westworldandroidsdk.StartRulesTest;
import com.braronor.westworldandroidsdk.WestworldAndroidSDK;
import com.braronor.westworldunitybridge.WestworldUnityBridge;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import okhttp3.HttpUrl;
import standin.GameServer;

/** The account jobs, called through the bridge as Unity calls them after one SDK start, then the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Static because JUnit makes a new instance for every test, so a null activity marks the first
     * test of the run.
     */
    private static Activity activity;
    private static String device;
    private GameServer server;

    @Before
    public void setUp() throws Exception {
        // Only the first test pays for the full SDK start; later tests reuse it.
        if (activity == null) {
            // The server from this reset serves only the start; it is replaced below, so each test
            // counts requests on its own server.
            server = StartRulesTest.reset();
            Activity started = StartRulesTest.activity();
            UnityHost.start(started, server);
            // Assigned only after UnityHost.start returns, so a start that throws leaves activity
            // null and the next test tries the start again.
            activity = started;
            // Keeps the device id the SDK used at start, which onDevice restores before and after
            // every test.
            device = PaymentApi.deviceId;
        }
        // Every test, the first included, records its requests on this server, which requests()
        // and sent() read.
        server = GameServer.start();
        onDevice(device);
    }

    @After
    public void tearDown() {
        // Restores the first device, so a test that switched to another device id leaves the next
        // test on the original one and logged out.
        onDevice(device);
    }

    private static void onDevice(String id) {
        // Logging out before the id changes makes the next login a fresh device login under the
        // new id.
        WestworldUnityBridge.logout();
        PaymentApi.deviceId = id;
    }

    /** Drops the login held in memory, as a restart of the game does; the token on disk stays. */
    private static void restart() {
        // The token on disk is left alone, so auto-login and checkLogin must fall back to it after
        // this.
        UserPaymentManager.instance.token = null;
        UserPaymentManager.instance.gameAccountId = -1;
    }

    /** Runs the main looper until done (for a second if null). */
    private static void until(BooleanSupplier done) throws InterruptedException {
        // With done null the loop runs 10 steps of 100 ms of looper time, about a second;
        // otherwise it runs up to 300 steps and stops as soon as done holds. If done never holds
        // it returns quietly, and the caller's own assertion reports the failure.
        for (int i = 0; i < (done == null ? 10 : 300) && (done == null || !done.getAsBoolean()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The real sleep gives background threads time to post their work back to the main
            // looper before the next idle.
            Thread.sleep(20);
        }
    }

    /** Makes a bridge call on Unity's thread; the first message Unity then gets of the call's events must be this one. */
    static JsonObject unity(String event, Runnable call) throws Exception {
        // The stem is the event up to and including its last underscore, so an event of the same
        // call that differs only after it, a success or a failure, is caught and then compared in
        // full below.
        String stem = event.substring(0, event.lastIndexOf('_') + 1);
        // Each message splits into at most three words; the second is the event, and the third,
        // kept whole with its spaces, is the JSON payload.
        Supplier<Optional<String[]>> answer = () -> UnityPlayer.sent.stream().map(m -> m.split(" ", 3)).filter(w -> w[1].startsWith(stem)).findFirst();
        // Clearing first keeps messages from earlier calls from matching.
        UnityPlayer.sent.clear();
        onUnityThread(() -> { call.run(); return null; });
        until(() -> answer.get().isPresent());
        // If no matching message came within the wait, orElseThrow fails here and the parse below
        // is never reached.
        assertEquals(event, answer.get().orElseThrow()[1]);
        return JsonParser.parseString(answer.get().get()[2]).getAsJsonObject();
    }

    private static JsonObject login() throws Exception {
        return unity(LOGIN_WITH_TYPE_ASYNC_SUCCESS, () -> WestworldUnityBridge.loginWithTypeAsync(DEVICE));
    }

    private static long id(JsonObject result) {
        return result.get("gameAccountId").getAsLong();
    }

    /**
     * Compares through Gson's JSON tree of the expected state, so the check runs field by field
     * against the payload Unity got.
     */
    private static void assertState(WestworldState expected, JsonObject state) {
        assertEquals(new Gson().toJsonTree(expected), state);
    }

    private static String path(String path) {
        // Resolves the path against the SDK's base URL and keeps only its encoded path, the form
        // compared with the paths the server records.
        return HttpUrl.get(PaymentApi.baseUrl + path).encodedPath();
    }

    private long requests(String path) {
        return server.paths.stream().filter(path(path)::equals).count();
    }

    @Test
    public void autoLoginChecksTheSavedSessionElseLogsInByDevice() throws Exception {
        JsonObject first = unity(AUTO_LOGIN_SUCCESS, () -> WestworldUnityBridge.autoLoginAsync(true));
        assertTrue(first.get("isNew").getAsBoolean());
        // The first auto-login created a new account; with only the memory cleared, the second
        // must find the same account through the saved session.
        restart();
        JsonObject again = unity(AUTO_LOGIN_SUCCESS, () -> WestworldUnityBridge.autoLoginAsync(true));
        assertEquals(id(first), id(again));
        assertFalse(again.get("isNew").getAsBoolean());
        assertEquals(id(first), id(unity(CHECK_LOGIN_SUCCESS, WestworldUnityBridge::checkLoginAsync)));
        // Three calls in all: only the first logs in by device, and the second auto-login and the
        // check each make one auth request, so the first made none.
        assertEquals(1, requests(login_path));
        assertEquals(2, requests(auth_path));
    }

    @Test
    public void deviceLoginCreatesOrFindsTheAccountAndOtherTypesFail() throws Exception {
        JsonObject first = login();
        assertTrue(first.get("isNew").getAsBoolean());
        // A second login while already logged in fails locally with HAS_LOGIN.
        assertState(westworldCLIENT_HAS_LOGIN, unity(LOGIN_WITH_TYPE_ASYNC_FAIL, () -> WestworldUnityBridge.loginWithTypeAsync(DEVICE)));
        // Logs out on the same device, so the next login finds the account made above instead of a
        // new one.
        onDevice(device);
        JsonObject again = login();
        assertEquals(id(first), id(again));
        assertFalse(again.get("isNew").getAsBoolean());
        onDevice(device);
        // Only DEVICE is accepted as a login type; FACEBOOK fails with NOT_SUPPORT_THIS_LOGINTYPE.
        assertState(westworldCLIENT_NOT_SUPPORT_THIS_LOGINTYPE, unity(LOGIN_WITH_TYPE_ASYNC_FAIL, () -> WestworldUnityBridge.loginWithTypeAsync(FACEBOOK)));
    }

    @Test
    public void sessionGettersFollowLoginLogoutAndSignOut() throws Exception {
        JsonObject login = login();
        assertTrue(WestworldUnityBridge.isLogin());
        assertEquals(Long.toString(id(login)), WestworldUnityBridge.getGameAccountId());
        assertEquals(login.get("sessionToken").getAsString(), WestworldUnityBridge.getSessionToken());
        // Logout clears the memory session, yet the next login on the same device still finds the
        // same account.
        WestworldUnityBridge.logout();
        assertFalse(WestworldUnityBridge.isLogin());
        assertNull(WestworldUnityBridge.getSessionToken());
        assertFalse(login().get("isNew").getAsBoolean());
        // Unlike logout, after sign-out the same device logs in to a new account.
        unity(ON_SIGN_OUT_SUCCESS, WestworldUnityBridge::signOut);
        assertFalse(WestworldUnityBridge.isLogin());
        assertTrue(login().get("isNew").getAsBoolean());
    }

    @Test
    public void bindingsChangeTheUserInfo() throws Exception {
        // The bound list as JSON: an array holding only the DEVICE type.
        String bound = "[\"" + DEVICE + "\"]";
        long id = id(login());
        JsonObject info = unity(GET_USER_INFO_ASYNC_SUCCESS, WestworldUnityBridge::getUserInfoAsync);
        assertEquals(id, id(info));
        assertEquals(bound, info.get("bindLoginTypes").toString());
        // Unbind and bind each answer with the updated user info, so the list is read straight
        // from their payloads.
        info = unity(UNBIND_WITH_TYPE_ASYNC_SUCCESS, () -> WestworldUnityBridge.unbindWithTypeAsync(DEVICE));
        assertEquals("[]", info.get("bindLoginTypes").toString());
        info = unity(BIND_WITH_TYPE_ASYNC_SUCCESS, () -> WestworldUnityBridge.bindWithTypeAsync(DEVICE));
        assertEquals(bound, info.get("bindLoginTypes").toString());
        assertState(westworldCLIENT_NOT_SUPPORT_THIS_LOGINTYPE, unity(BIND_WITH_TYPE_ASYNC_FAIL, () -> WestworldUnityBridge.bindWithTypeAsync(FACEBOOK)));
    }

    @Test
    public void transferCodeMovesAnotherDeviceOntoTheAccount() throws Exception {
        long account = id(login());
        String code = unity(GENERATE_TRANSFER_CODE_SUCCESS, WestworldUnityBridge::generateTransferCode).get("transferCode").getAsString();
        assertEquals(code, unity(GET_BIND_TRANSFER_CODE_SUCCESS, WestworldUnityBridge::getBindTransferCode).get("transferCode").getAsString());
        // The second device first gets an account of its own, which the transfer code then
        // replaces.
        onDevice("device-2");
        assertNotEquals(account, id(login()));
        assertEquals(account, id(unity(BIND_TRANSFER_CODE_SUCCESS, () -> WestworldUnityBridge.bindTransferCode(code))));
        // Logging out and in again shows the binding of device-2 holds beyond the session.
        onDevice("device-2");
        assertEquals(account, id(login()));

        String next = unity(GENERATE_TRANSFER_CODE_SUCCESS, WestworldUnityBridge::generateTransferCode).get("transferCode").getAsString();
        onDevice("device-3");
        // Device-3 is logged in to its own account first; the re-login call leaves the session on
        // the transferred account.
        login();
        assertEquals(account, id(unity(BIND_TRANSFER_CODE_AND_RE_LOGIN_SUCCESS, () -> WestworldUnityBridge.bindTransferCodeAndReLogin(next))));
        assertEquals(Long.toString(account), WestworldUnityBridge.getGameAccountId());
    }

    private static void upload(String... role) throws Exception {
        // Returns as soon as the bridge call does; sent() waits for the request.
        onUnityThread(() -> { WestworldUnityBridge.uploadRoleLogin(role[0], role[1], role[2], role[3]); return null; });
    }

    /** Checks that the role was saved and sent; returns the attribution fields sent with it. */
    private JsonObject sent(String... role) throws Exception {
        String path = path(roleLogin_path);
        // The upload runs in the background, so this waits until the server has a body for the
        // role path.
        until(() -> server.bodies.containsKey(path));
        JsonObject body = JsonParser.parseString(server.bodies.get(path)).getAsJsonObject();
        // Compared as sets, so the order of the upload arguments need not match the field order;
        // Set.of rejects duplicates, so the four role values must all differ.
        assertEquals(Set.of(role), Set.of(body.get("serverId").getAsString(), body.get("serverName").getAsString(),
                body.get("roleId").getAsString(), body.get("roleName").getAsString()));
        // Each role value must also appear among the app's default shared preferences.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getAll().values().containsAll(Set.of(role)));
        return body.getAsJsonObject("adjustInfo");
    }

    private static void set(Object target, Class<?> owner, String name, Object value) throws Exception {
        // Looks the field up on the given owner class, so a field declared in a subclass and one
        // in its base class can each be cleared.
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    @Test
    public void roleIsSavedAndSentWithTheAttributionAtOnceOrWhenItArrives() throws Exception {
        login();
        upload("role1", "hero", "server1", "10");
        WestworldBaseAttribution attribution = (WestworldBaseAttribution) WestworldAndroidSDK.westworldgetAttrInstance();
        // With attribution already present, the role request carries its network at once.
        assertEquals(attribution.getAttributionInfo().network, sent("role1", "hero", "server1", "10").get(network).getAsString());
        // Removing the recorded body makes the next sent() wait for a new role request.
        server.bodies.remove(path(roleLogin_path));
        set(attribution, WestworldBaseAttribution.class, "info", null);
        set(attribution, attribution.getClass(), "info", null);
        set(attribution, WestworldBaseAttribution.class, "isCallThird", false);
        upload("role2", "mage", "server2", "20");
        // Runs the looper for about a second so a role request could go out if it were going to.
        until(null);
        // Still only the first request: the role upload waits while the attribution info is
        // cleared and not yet delivered.
        assertEquals(1, requests(roleLogin_path));
        // The third constructor argument becomes the network read back below.
        attribution.callAttrCallbackFromThird(new WestworldAttributionInfo("t", "tracker", "later", "c", "g", null, "", null, null));
        assertEquals("later", sent("role2", "mage", "server2", "20").get(network).getAsString());
    }

    @Test
    public void callsAreRefusedBeforeInit() {
        WestworldUserPaymentSDK sdk = new WestworldUserPaymentSDK();
        List<String> got = new ArrayList<>();
        BraroNorCallback callback = new BraroNorCallback() {
            public void success(Object result) { got.add("success"); }
            public void fail(WestworldState state) { got.add(state.toString()); }
        };
        // A fresh SDK that was never started answers every call through fail.
        sdk.loginWithTypeAsync(DEVICE, callback);
        sdk.autoLoginAsync(true, callback);
        sdk.checkLoginAsync(callback);
        sdk.getUserInfoAsync(callback);
        sdk.bindTransferCodeAndReLogin("TC", callback);
        // All five fail with SDK_NOT_INIT before their calls return, since the list is checked
        // without waiting.
        assertEquals(Collections.nCopies(5, westworldCLIENT_SDK_NOT_INIT.toString()), got);
        assertFalse(sdk.isLogin());
    }

    @Test
    public void callsNeedingALoginAreRefusedWithoutOne() throws Exception {
        // Each of these fails locally with HAS_NOT_LOGIN.
        assertState(westworldCLIENT_HAS_NOT_LOGIN, unity(GET_USER_INFO_ASYNC_FAIL, WestworldUnityBridge::getUserInfoAsync));
        assertState(westworldCLIENT_HAS_NOT_LOGIN, unity(GENERATE_TRANSFER_CODE_FAIL, WestworldUnityBridge::generateTransferCode));
        assertState(westworldCLIENT_HAS_NOT_LOGIN, unity(ON_SIGN_OUT_FAILED, WestworldUnityBridge::signOut));
        upload("role3", "rogue", "server3", "30");
        // Gives the role upload a second to send, if it would.
        until(null);
        // None of the four paths was requested, so every refusal above happened without a request.
        for (String path : List.of(info_path, generate_transfer_code_path, delete_path, roleLogin_path)) {
            assertEquals(0, requests(path));
        }
    }

    @Test
    public void sessionTokenIsSavedAndReadBackFromDisk() throws Exception {
        JsonObject login = login();
        String token = login.get("sessionToken").getAsString();
        Activity paymentActivity = UserPaymentManager.instance.activity;
        // The login saves the token to disk under the manager's file name and key.
        assertEquals(token, WestworldUtils.westworldreadDiskData(paymentActivity, UserPaymentManager.saveFileName, UserPaymentManager.saveKey));
        restart();
        // After the memory is cleared, the check reads the token from disk and restores it.
        assertEquals(id(login), id(unity(CHECK_LOGIN_SUCCESS, WestworldUnityBridge::checkLoginAsync)));
        assertEquals(token, WestworldUnityBridge.getSessionToken());
        restart();
        // A token the server no longer knows is written in place of the real one.
        WestworldUtils.westworldsaveDiskData(paymentActivity, UserPaymentManager.saveFileName, UserPaymentManager.saveKey, "stale");
        // With that token, the check fails with code 1 in its payload.
        assertEquals(1, unity(CHECK_LOGIN_FAIL, WestworldUnityBridge::checkLoginAsync).get("code").getAsInt());
        onDevice(device);
        // After logout the check fails locally with HAS_NOT_LOGIN rather than with code 1, so
        // logout leaves no token for it to try.
        assertState(westworldCLIENT_HAS_NOT_LOGIN, unity(CHECK_LOGIN_FAIL, WestworldUnityBridge::checkLoginAsync));
    }
}
