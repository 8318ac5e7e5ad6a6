/*
 * Checks WestworldOnlineConfig as a broker. Callbacks registered before any fetch result are
 * queued, and each is answered exactly once by the first success or failure. A callback registered
 * afterwards is answered at once from the latest stored result.
 */
package com.braronor.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.braronor.base.other.WestworldOnlineConfig;
import com.braronor.base.other.WestworldOnlineConfigResult;
import com.braronor.base.other.WestworldOnlineParamPair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OnlineConfigTest {
    @Test
    public void keepsCallbacksUntilTheResultThenAnswersFromIt() {
        WestworldOnlineConfig broker = new WestworldOnlineConfig();
        List<WestworldOnlineConfigResult> first = new ArrayList<>();
        List<WestworldOnlineConfigResult> second = new ArrayList<>();
        broker.westworldgetRemoteConfigAsync(first::add);
        broker.westworldgetRemoteConfigAsync(second::add);
        // Nothing is delivered until a fetch completes.
        assertTrue(first.isEmpty());

        broker.westworldfetchSuccess(Collections.singletonList(new WestworldOnlineParamPair("k", "v")));
        // This second success reaches neither earlier callback again, as the size checks show, yet
        // it replaces the stored data.
        broker.westworldfetchSuccess(Collections.singletonList(new WestworldOnlineParamPair("k", "w")));
        assertEquals(1, first.size());
        assertEquals(1, second.size());
        assertTrue(first.get(0).westworldisSuccess());
        assertEquals("v", first.get(0).westworldgetData().get(0).westworldgetValue());

        List<WestworldOnlineConfigResult> late = new ArrayList<>();
        // Registered after the results, this callback is answered synchronously, so late.get(0)
        // already exists and holds w, the second fetch's value.
        broker.westworldgetRemoteConfigAsync(late::add);
        assertEquals("w", late.get(0).westworldgetData().get(0).westworldgetValue());
    }

    @Test
    public void failureIsReportedWithNoData() {
        WestworldOnlineConfig broker = new WestworldOnlineConfig();
        List<WestworldOnlineConfigResult> results = new ArrayList<>();
        broker.westworldgetRemoteConfigAsync(results::add);
        // A failure still answers the waiting callback, with a result whose data list is empty
        // rather than null.
        broker.westworldfetchFail();
        assertFalse(results.get(0).westworldisSuccess());
        assertTrue(results.get(0).westworldgetData().isEmpty());
    }
}
