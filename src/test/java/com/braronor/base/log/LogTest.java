/*
 * Covers two logging paths. EventLogManager forwards log and setUid calls to the single uploader
 * set last, and WestworldThirdUploadLoggerService repeats each call on every registered
 * ThirdUploadLogger. The tests also check ThirdUploadLogger's inherited
 * westworldlogCustomWithEvent. In every case shown, it first passes the event's original JSON to
 * westworldOriginJson. Then, for the four commerce tags only, it calls the matching typed method
 * with price, currency and ids read from the event's logs.
 */
package com.braronor.base.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.braronor.base.attribution.WestworldCustomEvent;
import com.braronor.base.util.WestworldStrings;
import com.braronor.base.util.WestworldStringsNext;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LogTest {
    /**
     * Packs a method name and its arguments into a list so recorded calls can be compared with
     * equals; 7 is boxed as an Integer and 0.99 as a Double.
     */
    static List<Object> call(Object... parts) {
        return Arrays.asList(parts);
    }

    /**
     * Implements only the abstract methods, so westworldlogCustomWithEvent comes from
     * ThirdUploadLogger itself, and route exercises that shared routing.
     */
    static class Recorder implements ThirdUploadLogger {
        final List<List<Object>> calls = new ArrayList<>();
        public void westworldregisterEvent() { calls.add(call("register")); }
        public void westworldgameStart() { calls.add(call("gameStart")); }
        public void westworldlogin() { calls.add(call("login")); }
        public void westworldlevel(int level) { calls.add(call("level", level)); }
        public void westworldadShow(String adType, String adId, String adNetWork, String adPlacement, String extData, double ecpm) {
            calls.add(call("adShow", adType, adId, adNetWork, adPlacement, extData, ecpm));
        }
        public void westworldOriginJson(String eventName, String json) { calls.add(call("origin", eventName, json)); }
        public void westworldlogCustom(String eventName, Map<String, String> logs) { calls.add(call("custom", eventName, logs)); }
        public void westworldaddToCart(double v, String c, String p) { calls.add(call("addToCart", v, c, p)); }
        public void westworldinitCheckout(double v, String c, String p) { calls.add(call("initCheckout", v, c, p)); }
        public void westworldpurchase(double v, String c, String p, String t) { calls.add(call("purchase", v, c, p, t)); }
        public void westworldsubscription(double v, String c, String t) { calls.add(call("subscription", v, c, t)); }
    }

    @After
    public void reset() {
        EventLogManager.westworldsetUploader(null);
        // The service's loggers list is static, so each test empties it.
        WestworldThirdUploadLoggerService.loggers.clear();
    }

    @Test
    public void eventLogGoesToTheLatestUploader() {
        List<String> seen = new ArrayList<>();
        EventLogManager.westworldsetUid("u0");
        // With no uploader set, log returns false, and the uid u0 is not replayed to uploaders set
        // later, as the expected list shows.
        assertFalse(EventLogManager.westworldlog("e0", new HashMap<>()));

        EventLogManager.westworldsetUploader(new EventLogUploader() {
            public boolean log(String eventName, Map<String, String> logs) { seen.add("a:" + eventName + logs); return true; }
            public void setUid(String uid) { seen.add("a:uid:" + uid); }
        });
        assertTrue(EventLogManager.westworldlog("e1", Collections.singletonMap("k", "v")));
        EventLogManager.westworldsetUid("u1");

        EventLogManager.westworldsetUploader(new EventLogUploader() {
            public boolean log(String eventName, Map<String, String> logs) { seen.add("b:" + eventName); return false; }
            public void setUid(String uid) { seen.add("b:uid:" + uid); }
        });
        // log returns the current uploader's answer: b returns false, and the earlier uploader a
        // receives neither e2 nor u2.
        assertFalse(EventLogManager.westworldlog("e2", new HashMap<>()));
        EventLogManager.westworldsetUid("u2");
        assertEquals(Arrays.asList("a:e1{k=v}", "a:uid:u1", "b:e2", "b:uid:u2"), seen);
    }

    @Test
    public void serviceFansEachCallOutToEveryLogger() {
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        WestworldThirdUploadLoggerService.westworldaddThirdUploadLogger(first);
        WestworldThirdUploadLoggerService.westworldaddThirdUploadLogger(second);
        WestworldThirdUploadLoggerService.westworldlevel(7);
        // Both recorders receive both calls, in the same order and with unchanged arguments.
        WestworldThirdUploadLoggerService.westworldpurchase(0.99, "USD", "sku", "tx");
        List<List<Object>> expected = Arrays.asList(call("level", 7), call("purchase", 0.99, "USD", "sku", "tx"));
        assertEquals(expected, first.calls);
        assertEquals(expected, second.calls);
    }

    static List<List<Object>> route(String tag, Map<String, Object> logs) {
        Recorder r = new Recorder();
        // Builds an event named e with the original JSON {}, so each route result starts with
        // origin e {} unless the tag is empty.
        r.westworldlogCustomWithEvent(new WestworldCustomEvent.WestworldCustomEventBuilder()
                .withEventName("e").withEventTag(tag).withOriginalJson("{}").withLogs(logs).build());
        return r.calls;
    }

    static Map<String, Object> logs(String... keyValues) {
        Map<String, Object> logs = new HashMap<>();
        // Reads alternating keys and values; an odd count makes keyValues[i + 1] throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < keyValues.length; i += 2) logs.put(keyValues[i], keyValues[i + 1]);
        return logs;
    }

    @Test
    public void commerceTagsGetTheRawJsonThenTheirTypedCall() {
        // The price arrives as the string 0.99 and is parsed to the double 0.99 for the typed
        // call.
        Map<String, Object> cart = logs(WestworldStrings.price, "0.99", WestworldStrings.currency, "USD",
                WestworldStrings.aliyun_product_id_key, "sku");
        assertEquals(Arrays.asList(call("origin", "e", "{}"), call("addToCart", 0.99, "USD", "sku")),
                route(LogEvents.westworldADD_TO_CART, cart));
        assertEquals(call("initCheckout", 0.99, "USD", "sku"), route(LogEvents.westworldINIT_CHECKOUT, cart).get(1));
        // Purchase also reads the transaction id, so adding it to the same map gives
        // purchase(0.99, USD, sku, tx).
        cart.put(WestworldStrings.aliyun_transacation_id_key, "tx");
        assertEquals(call("purchase", 0.99, "USD", "sku", "tx"), route(LogEvents.westworldPURCHASE, cart).get(1));
        // Subscription takes its third argument from order_id, not from the product id.
        Map<String, Object> sub = logs(WestworldStrings.price, "1.5", WestworldStrings.currency, "USD",
                WestworldStrings.order_id, "ord");
        assertEquals(call("subscription", 1.5, "USD", "ord"), route(LogEvents.westworldSUBSCRIPTION, sub).get(1));
    }

    @Test
    public void missingKeysFallBackToZeroAndEmpty() {
        // With an empty logs map the typed call still runs: price is 0.0, and currency and ids are
        // empty strings, not null.
        assertEquals(call("addToCart", 0.0, "", ""), route(LogEvents.westworldADD_TO_CART, logs()).get(1));
        assertEquals(call("initCheckout", 0.0, "", ""), route(LogEvents.westworldINIT_CHECKOUT, logs()).get(1));
        assertEquals(call("purchase", 0.0, "", "", ""), route(LogEvents.westworldPURCHASE, logs()).get(1));
        assertEquals(call("subscription", 0.0, "", ""), route(LogEvents.westworldSUBSCRIPTION, logs()).get(1));
    }

    @Test
    public void emptyOrUnknownTagSendsOnlyTheRawJson() {
        Map<String, Object> cart = logs(WestworldStrings.price, "0.99");
        // An empty tag sends only the raw JSON and replaces the name e with
        // WestworldStringsNext.ct_null, while an unknown tag such as other keeps the name e.
        assertEquals(Collections.singletonList(call("origin", WestworldStringsNext.ct_null, "{}")), route("", cart));
        assertEquals(Collections.singletonList(call("origin", "e", "{}")), route("other", cart));
        Recorder r = new Recorder();
        r.westworldlogCustomWithEvent(null);
        // A null event does not throw; it yields one origin call whose name is ct_null and whose
        // JSON is null.
        assertEquals(Collections.singletonList(call("origin", WestworldStringsNext.ct_null, null)), r.calls);
    }
}
