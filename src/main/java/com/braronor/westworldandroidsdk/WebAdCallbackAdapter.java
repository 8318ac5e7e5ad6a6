/*
 * Forwards a reward string to WestworldAndroidSDK's web ad listener when one is set.
 */
package com.braronor.westworldandroidsdk;

import java.util.HashMap;

public final class WebAdCallbackAdapter implements WestworldMarker {

    /**
     * Does nothing when webAdListener is null; AdCallbackInvocationHandler reaches this by casting
     * the factory's listener.
     */
    public final void onReward(String rewardStr) {
        if (WestworldAndroidSDK.webAdListener != null) {
            WestworldAndroidSDK.webAdListener.onReward(rewardStr);
        }

        new HashMap<String, Integer>() {{
            put("vcowptr", 684);
            put("rejection", 83);
            put("decompression", 247);
            put("dlsym", 483);
            put("flacdsp", 534);
            put("multiplex", 591);
        }}.get("e");
    }
}
