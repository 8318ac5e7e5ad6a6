/*
 * Checks that Facebook shares through WestworldUnityBridge each report back to Unity: after a full
 * start against a fresh GameServer, a link and raw bytes succeed and a string that is not a URL
 * fails. Events are read from the messages UnityPlayer recorded.
 */
package com.braronor.westworldfacebook;

import static org.junit.Assert.assertEquals;

import com.braronor.base.util.WestworldStringsNext;
import com.braronor.example.UnityHost;
import com.braronor.westworldandroidsdk.StartRulesTest;
import com.braronor.westworldunitybridge.WestworldUnityBridge;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.List;

import standin.GameServer;

/** Facebook shares through the bridge, after a start that loads the share module. */
@RunWith(RobolectricTestRunner.class)
public class FacebookShareTest {
    @Test
    public void sharesReachUnityAsSuccessOrFail() throws Exception {
        GameServer server = StartRulesTest.reset();
        UnityHost.start(StartRulesTest.activity(), server);
        // Messages sent during the start are dropped so only the shares' events are compared.
        UnityPlayer.sent.clear();
        for (Object[] share : new Object[][] {{"https://example.org/p.png", null}, {null, "picture".getBytes(StandardCharsets.UTF_8)}, {"notalink", null}}) {
            UnityHost.onUnityThread(() -> {
                WestworldUnityBridge.shareFacebookAsync((String) share[0], (byte[]) share[1]);
                return null;
            });
            // Each share is pumped before the next one, so the events are expected in input order.
            UnityHost.runUntilIdle(server);
        }
        // The second space-separated token of each message is the event name; only SHARE_FACEBOOK
        // ones are kept.
        List<String> events = UnityPlayer.sent.stream().map(m -> m.split(" ")[1]).filter(e -> e.startsWith("SHARE_FACEBOOK")).toList();
        assertEquals(List.of(WestworldStringsNext.SHARE_FACEBOOK_ASYNC_SUCCESS, WestworldStringsNext.SHARE_FACEBOOK_ASYNC_SUCCESS,
                WestworldStringsNext.SHARE_FACEBOOK_ASYNC_FAIL), events);
    }
}
