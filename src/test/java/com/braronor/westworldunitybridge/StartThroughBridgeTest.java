package com.braronor.westworldunitybridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.braronor.base.util.WestworldStrings;
import com.braronor.base.util.WestworldStringsNext;
import com.braronor.example.UnityHost;
import com.braronor.westworldandroidsdk.StartRulesTest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class StartThroughBridgeTest {
    private GameServer server;
    private final List<String> sent = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = StartRulesTest.reset();
    }

    /** Calls init as Unity does (each config in turn, on Unity's thread) and keeps what the UnityPlayer stand-in prints. */
    private void init(String... configs) throws Exception {
        Activity activity = StartRulesTest.activity();
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            UnityHost.onUnityThread(() -> {
                WestworldUnityBridge.setActivity(activity);
                for (String config : configs) {
                    WestworldUnityBridge.init(config);
                }
                return null;
            });
            UnityHost.runUntilIdle(server);
        } finally {
            System.setOut(out);
        }
        sent.addAll(Arrays.asList(printed.toString().split("\n")));
    }

    /** The messages Unity got for one method, in order. */
    private List<JsonObject> received(String method) {
        String prefix = "UnitySendMessage " + EDKParam.objectName + " " + method + " ";
        List<JsonObject> messages = new ArrayList<>();
        for (String line : sent) {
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
        assertEquals(1, StartRulesTest.initRequests(server));
        assertFalse(received(WestworldStringsNext.SET_ATTRIBUTION_INFO).isEmpty());
    }

    @Test
    public void configThatDoesNotDecryptIsRefused() throws Exception {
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
        assertInitResult(results.get(0), false, WestworldStrings.sdk_initing_skip);
        assertInitResult(results.get(1), true, WestworldStrings.sdk_start);
    }
}
