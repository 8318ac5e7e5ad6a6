/*
 * Calls init through the bridge as Unity does and reads the init results Unity receives from
 * UnityPlayer.sent, for a good config, one that does not decrypt, and two inits in a row. init()
 * waits until Unity has one SDK_INIT_SUCCESS message per config, a message that also reports
 * failures through its IS_SUCCESS field.
 */
package com.braronor.westworldunitybridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.braronor.base.attribution.WestworldBaseAttribution;
import com.braronor.base.util.WestworldStrings;
import com.braronor.base.util.WestworldStringsNext;
import com.braronor.example.UnityHost;
import com.braronor.westworldandroidsdk.StartRulesTest;
import com.braronor.westworldandroidsdk.WestworldAndroidSDK;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class StartThroughBridgeTest {
    private GameServer server;

    @Before
    public void setUp() throws Exception {
        server = StartRulesTest.reset();
        // Cleared so only this test's messages are read.
        UnityPlayer.sent.clear();
        // The attribution module reports once per process: let this start report again.
        for (String flag : new String[] {"isCallThird", "hasCall"}) {
            Field field = WestworldBaseAttribution.class.getDeclaredField(flag);
            field.setAccessible(true);
            field.set(WestworldAndroidSDK.westworldgetAttrInstance(), false);
        }
    }

    /** Calls init as Unity does, once per config, on Unity's thread, until Unity got one init result per config. */
    private void init(String... configs) throws Exception {
        Activity activity = StartRulesTest.activity();
        UnityHost.onUnityThread(() -> {
            WestworldUnityBridge.setActivity(activity);
            // Both configs go in one task on Unity's thread, so the second init arrives while the
            // first is still running.
            for (String config : configs) {
                WestworldUnityBridge.init(config);
            }
            return null;
        });
        // Counting results rather than waiting for idle also ends the wait for a refused config,
        // which sends no request but still gets an answer.
        StartRulesTest.runUntil(server, () -> received(WestworldStringsNext.SDK_INIT_SUCCESS).size() == configs.length);
    }

    /** The messages Unity got for one method, in order. */
    private static List<JsonObject> received(String method) {
        // Entries in UnityPlayer.sent start with the object name, without the "UnitySendMessage"
        // word that the printed lines carry.
        String prefix = UnityCallbackHandlerImpl.objectName + " " + method + " ";
        List<JsonObject> messages = new ArrayList<>();
        for (String line : UnityPlayer.sent) {
            if (line.startsWith(prefix)) {
                messages.add(JsonParser.parseString(line.substring(prefix.length())).getAsJsonObject());
            }
        }
        return messages;
    }

    private void assertInitResult(JsonObject message, boolean success, String msg) {
        assertEquals(success, message.get(WestworldStringsNext.IS_SUCCESS).getAsBoolean());
        assertEquals(msg, message.get(WestworldStringsNext.MSG).getAsString());
    }

    @Test
    public void goodConfigStartsTheSdk() throws Exception {
        init(UnityHost.encryptedConfig(UnityHost.config(server.host())));
        List<JsonObject> results = received(WestworldStringsNext.SDK_INIT_SUCCESS);
        assertEquals(1, results.size());
        assertInitResult(results.get(0), true, WestworldStrings.sdk_start);
        // One init request reached the server, and with the reporting flags reset the attribution
        // info is sent to Unity again.
        assertEquals(1, StartRulesTest.initRequests(server));
        assertFalse(received(WestworldStringsNext.SET_ATTRIBUTION_INFO).isEmpty());
    }

    @Test
    public void configThatDoesNotDecryptIsRefused() throws Exception {
        // The init is refused with error_config before any request reaches the server.
        init("bm90IGEgY29uZmln");
        List<JsonObject> results = received(WestworldStringsNext.SDK_INIT_SUCCESS);
        assertEquals(1, results.size());
        assertInitResult(results.get(0), false, WestworldStrings.error_config);
        assertEquals(0, StartRulesTest.initRequests(server));
    }

    @Test
    public void secondInitWhileTheFirstRunsIsSkipped() throws Exception {
        String config = UnityHost.encryptedConfig(UnityHost.config(server.host()));
        init(config, config);
        List<JsonObject> results = received(WestworldStringsNext.SDK_INIT_SUCCESS);
        assertEquals(2, results.size());
        // Results are in arrival order: the second init is answered with the skip at once, before
        // the first start finishes and reports success.
        assertInitResult(results.get(0), false, WestworldStrings.sdk_initing_skip);
        assertInitResult(results.get(1), true, WestworldStrings.sdk_start);
    }
}
