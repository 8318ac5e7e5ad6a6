package com.braronor.westworldandroidsdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ZzProbeTest {
    @Test
    public void probe() throws Exception {
        StartRulesTest t = new StartRulesTest();
        t.setUp();
        java.lang.reflect.Method m = StartRulesTest.class.getDeclaredMethod("start");
        m.setAccessible(true);
        m.invoke(t);
        System.err.println("PROBE state=" + WestworldAndroidSDK.initState + " consentInit=" + ConsentManager.instance.initialized.get()
            + " ad=" + WestworldAndroidSDK.adStatus.isEmpty() + " pay=" + WestworldAndroidSDK.paymentStatus.isEmpty()
            + " review=" + WestworldAndroidSDK.googleReviewStatus.isEmpty() + " acc=" + WestworldAndroidSDK.accountStatus.isEmpty()
            + " init=" + WestworldAndroidSDK.initStatus.isEmpty() + " eea=" + ConsentManager.instance.isEea);
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.throwable != null) for (StackTraceElement e : item.throwable.getStackTrace()) if (e.getClassName().startsWith("com.braronor")) System.err.println("PROBE at " + e);
        }
    }
}
