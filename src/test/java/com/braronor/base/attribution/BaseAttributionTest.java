/*
 * Drives WestworldBaseAttribution through a subclass whose platform hooks do nothing, in both
 * orders in which an attribution result and the game's callback can arrive. In both orders only
 * the first callAttrCallbackFromThird result counts. It is logged once as an ATTR_ON event, given
 * once to the callback, and posted to registered Handlers as a message with what 0. A Handler
 * registered before the result gets it on the next loop pass, while one registered afterwards gets
 * it only after three seconds.
 */
package com.braronor.base.attribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.braronor.base.AttributionChangeEvent;
import com.braronor.base.VOUserState;
import com.braronor.base.WestworldStaticInfo;
import com.braronor.base.log.EventLogUploader;
import com.braronor.base.log.EventLogManager;
import com.braronor.base.log.LogEvents;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BaseAttributionTest {
    /**
     * Only the abstract hooks are stubbed, so the result, callback and handler bookkeeping under
     * test is the base class's own.
     */
    static class Attribution extends WestworldBaseAttribution {
        public void init(Activity activity, WestworldStaticInfo staticInfo, VOUserState userState) {}
        public void onResume(Context context) {}
        public void onPause(Context context) {}
        public void doAdRevenuePaid(Map<String, Object> revenueParams) {}
        public void setGoogleDMA(HashMap<String, Object> dmaParams) {}
        public String getAttributionId() { return "id"; }
        public String getAttributionType() { return "type"; }
        public String getAttributionVersion() { return "1"; }
        public void toggleActivity(Activity act) {}
    }

    final Attribution attribution = new Attribution();
    final List<WestworldAttributionInfo> called = new ArrayList<>();
    final List<Message> messages = new ArrayList<>();
    /**
     * Message.obtain copies the message because the looper recycles the original after
     * handleMessage returns, which would clear what and obj before the asserts read them.
     */
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) { messages.add(Message.obtain(msg)); }
    };

    static WestworldAttributionInfo info(String network) throws Exception {
        return new WestworldAttributionInfo("t", "n", network, "c", "a", "cr", "id", "fb", "cl");
    }

    @After
    public void reset() {
        // EventLogManager holds its uploader statically, so it is cleared after each test;
        // otherwise one test's recorder would see another test's events.
        EventLogManager.westworldsetUploader(null);
    }

    @Test
    public void resultBeforeCallbackReachesItOnceAndHandlersAtOnce() throws Exception {
        List<String> events = new ArrayList<>();
        List<Map<String, String>> logs = new ArrayList<>();
        EventLogManager.westworldsetUploader(new EventLogUploader() {
            public boolean log(String eventName, Map<String, String> l) { events.add(eventName); logs.add(l); return true; }
            public void setUid(String uid) {}
        });
        attribution.westworldregisterAttributionChangeHandler(handler);
        WestworldAttributionInfo first = info("n1");
        attribution.callAttrCallbackFromThird(first);
        attribution.callAttrCallbackFromThird(info("n2"));
        // The second result, with network n2, logs no second ATTR_ON, and the logged map is an
        // AttributionChangeEvent.
        assertEquals(List.of(LogEvents.westworldATTR_ON), events);
        assertTrue(logs.get(0) instanceof AttributionChangeEvent);
        // No callback is set yet, so the result is held until one is.
        assertTrue(called.isEmpty());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, messages.size());
        assertEquals(0, messages.get(0).what);
        assertSame(first, messages.get(0).obj);

        attribution.setWestworldAttributionCallback(called::add);
        // Setting the callback after the result delivers the stored first result at once, and the
        // second registration adds no second delivery.
        attribution.setWestworldAttributionCallback(called::add);
        assertEquals(List.of(first), called);
        assertSame(first, attribution.getAttributionInfo());
    }

    @Test
    public void callbackBeforeResultAndLateHandlersAfterThreeSeconds() throws Exception {
        attribution.setWestworldAttributionCallback(called::add);
        assertTrue(called.isEmpty());
        WestworldAttributionInfo first = info("n1");
        attribution.callAttrCallbackFromThird(first);
        attribution.callAttrCallbackFromThird(info("n2"));
        assertEquals(List.of(first), called);

        attribution.westworldregisterAttributionChangeHandler(handler);
        shadowOf(Looper.getMainLooper()).idle();
        // A handler registered after the result gets nothing on an immediate loop pass; its
        // message arrives only once the clock moves three seconds.
        assertTrue(messages.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, messages.size());
        assertSame(first, messages.get(0).obj);
    }
}
