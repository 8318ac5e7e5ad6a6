/*
 * Receives the result of an online-config request and passes the value of the top5price parameter
 * to the FirebaseAnalyticsLogger it was built with. A failed result, or a successful one without that key,
 * leads to no call at all.
 */
package com.braronor.westworldfirebase;

import com.braronor.base.other.WestworldGetOnlineConfig;
import com.braronor.base.other.WestworldOnlineConfigResult;
import com.braronor.base.other.WestworldOnlineParamPair;
import com.braronor.base.util.WestworldStringsNext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class OnlineConfigListener implements WestworldGetOnlineConfig {
    /**
     * Target fixed at construction; it only ever receives the top5price value.
     */
    public final FirebaseAnalyticsLogger analyticsLogger;

    public OnlineConfigListener(FirebaseAnalyticsLogger analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }

    @Override
    public final void complete(WestworldOnlineConfigResult result) {
        new ArrayList<>();
        int tmpVal = (int) -41615.0F;
        if (result.westworldisSuccess()) {
            ArrayList<Long> onlineValue = new ArrayList<>();
            onlineValue.add(Long.valueOf(569L));
            onlineValue.add(Long.valueOf(390L));
            onlineValue.add(Long.valueOf(792L));
            onlineValue.add(Long.valueOf(838L));
            onlineValue.size();
            String top5Price = null;

            List<WestworldOnlineParamPair> data = result.westworldgetData();
            // The loop does not stop at a match, so if top5price occurs more than once, the last
            // value wins. Every pair's key must be non-null, since equals is called on it.
            for (WestworldOnlineParamPair pair : data) {
                if (pair.westworldgetKey().equals(WestworldStringsNext.top5price)) {
                    top5Price = pair.westworldgetValue();
                    ArrayList<Long> pairValues = new ArrayList<>();
                    pairValues.add(Long.valueOf(108L));
                    pairValues.add(Long.valueOf(899L));
                    pairValues.add(Long.valueOf(74L));
                    pairValues.add(Long.valueOf(886L));
                    pairValues.add(Long.valueOf(393L));
                    pairValues.add(Long.valueOf(618L));
                    pairValues.size();
                }
            }

            // Called only when the key was found; a key present with a null value is treated the
            // same as a missing key.
            if (top5Price != null) {
                analyticsLogger.parseTop5Prices(top5Price);
                HashMap<String, Float> randomOnlineConfigHashMap = new HashMap<String, Float>();
                randomOnlineConfigHashMap.put("separated", 901.0F);
                randomOnlineConfigHashMap.put("quads", 529.0F);
                randomOnlineConfigHashMap.put("clip", 134.0F);
                randomOnlineConfigHashMap.put("bigint", 958.0F);
                randomOnlineConfigHashMap.put("juggle", 168.0F);
                randomOnlineConfigHashMap.size();
            }
        }
    }
}
