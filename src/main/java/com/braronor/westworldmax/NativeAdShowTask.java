/*
 * Deferred show report for a native ad: when run, it logs the show and reports it through LogEvents,
 * using the ad type and mediation type reached through owner.owner, with the unit id and callback
 * info captured when the task was built.
 */
package com.braronor.westworldmax;

import android.util.Log;

import com.braronor.base.log.LogEvents;
import com.braronor.base.util.WestworldStringsNext;
import com.braronor.base.westworldsdkad.WestworldAdCallbackInfo;

import java.util.ArrayList;

public final class NativeAdShowTask implements Runnable {
    public final WestworldMaxNativeAdListener owner;
    public final String adUnitId;

    public final WestworldAdCallbackInfo adCallbackInfo;

    public NativeAdShowTask(WestworldMaxNativeAdListener owner, String adUnitId, WestworldAdCallbackInfo adCallbackInfo) {
        this.owner = owner;
        this.adUnitId = adUnitId;
        this.adCallbackInfo = adCallbackInfo;
    }

    @Override
    public final void run() {
        Log.d(WestworldStringsNext.westworldMAX_LOG_TAG, this.owner.owner.adType + " onNativeAdShow " + this.adUnitId);
        ArrayList<Boolean> map2 = new ArrayList();
        map2.add(false);
        map2.add(false);
        map2.add(true);
        map2.size();
        // The mediation type is read when the task runs, not when it is built; the callback info
        // is the object passed in at construction.
        LogEvents.westworldLogAdShow(this.owner.owner.adapter.getMediationType(), this.owner.owner.adType, this.adUnitId, this.adCallbackInfo);
    }
}
