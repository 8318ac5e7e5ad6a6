/*
 * Broker between the module that fetches the online config and those that wait for it. Callbacks
 * registered before the result are kept and each called once when it arrives; later ones are
 * answered at once from the kept result.
 */
package com.braronor.base.other;

import android.util.Log;

import com.braronor.base.util.WestworldStrings;

import java.util.ArrayList;
import java.util.List;

public class WestworldOnlineConfig {
    public static final WestworldOnlineConfig instance = new WestworldOnlineConfig();
    private final List<WestworldGetOnlineConfig> pending = new ArrayList<>();
    private WestworldOnlineConfigResult result;

    public void westworldgetRemoteConfigAsync(WestworldGetOnlineConfig callback) {
        WestworldOnlineConfigResult known;
        synchronized (this) {
            known = result;
            if (known == null) {
                pending.add(callback);
                return;
            }
        }
        callback.complete(known);
    }

    public void westworldfetchSuccess(List<WestworldOnlineParamPair> pairs) {
        Log.d(WestworldStrings.online_config_tag, WestworldStrings.fetch_online_config_success);
        complete(new WestworldOnlineConfigResult(true, pairs));
    }

    public void westworldfetchFail() {
        Log.d(WestworldStrings.online_config_tag, WestworldStrings.fetch_online_config_fail);
        complete(new WestworldOnlineConfigResult(false, new ArrayList<>()));
    }

    private void complete(WestworldOnlineConfigResult fetched) {
        List<WestworldGetOnlineConfig> waiting;
        synchronized (this) {
            result = fetched;
            waiting = new ArrayList<>(pending);
            pending.clear();
        }
        for (WestworldGetOnlineConfig callback : waiting) {
            callback.complete(fetched);
        }
    }
}
