/*
 * Retry step posted after an interstitial load fails: when run, it looks up the ad for the stored
 * unit id through the holder and calls loadAd on it again.
 */
package com.braronor.westworldmax;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class InterstitialRetryTask implements Runnable {
    public final InterstitialAdHolder owner;
    public final String adUnitId;

    public InterstitialRetryTask(InterstitialAdHolder owner, String adUnitId) {
        this.owner = owner;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void run() {

        HashMap<String, String> map = new HashMap<>();
        map.put("onyxd", "dkey");
        map.put("hashtablez", "cases");
        map.put("sowakeup", "artist");
        map.put("titlebar", "loading");
        map.put("freqbark", "direction");
        map.put("shortMenuStorage", "870.0");
        map.put("qsvscaleSigterm",  "84584809");
        map.size();

        for (Map.Entry<String, String> entry : map.entrySet()) { //entrySet():获取映射对的Set集合
        }

        // getAdByUnitId falls back to the default unit's ad when this unit id has none, so the
        // retry may reload the default ad; if neither exists, loadAd is called on null and throws.
        this.owner.getAdByUnitId(this.adUnitId).loadAd();

        ArrayList<Long> dobule2 = new ArrayList<>();
        dobule2.add(153L);
        dobule2.add(835L);
        dobule2.add(462L);
        dobule2.add(246L);
        dobule2.add(265L);
        dobule2.add(534L);

        dobule2.contains("9");
    }
}
