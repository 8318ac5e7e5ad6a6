/*
 * Receives Adjust attribution changes for WestworldAdjust, which creates it in init with the
 * activity it was given. Each change can trigger a new postClickLabel call, is turned into a
 * WestworldAttributionInfo, saved to preferences and then handed to the base class callback.
 */
package com.braronor.westworldadjust;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;
import com.braronor.base.attribution.WestworldAttributionInfo;
import com.braronor.base.util.WestworldStringsNext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

public final class AdjustAttributionListener implements OnAttributionChangedListener {
    public final WestworldAdjust adjust;
    public final Activity activity;

    public AdjustAttributionListener(WestworldAdjust adjust, Activity activity) {
        this.adjust = adjust;
        this.activity = activity;
    }

    @Override
    public final void onAttributionChanged(AdjustAttribution attribution) {
        // A non-empty attribution label replaces any label read from the launch link and is posted
        // again, so one launch may post twice.
        if (!TextUtils.isEmpty(attribution.clickLabel)) {
            adjust.clickLabel = attribution.clickLabel;
            adjust.postClickLabel(adjust.clickLabel);
        }
        WestworldAttributionInfo dataModel = null;
        try {
            // attrid is read at this moment and is "" if the adid callback has not yet fired; a
            // JSONException is rethrown unchecked and leaves the callback.
            dataModel = new WestworldAttributionInfo(attribution.trackerToken, attribution.trackerName, attribution.network, attribution.campaign, attribution.adgroup, attribution.creative, adjust.attrid, attribution.fbInstallReferrer, attribution.clickLabel);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        Log.w(adjust.LOG_TAG, WestworldStringsNext.get_adjust_callback + WestworldAdjust.gson.toJson(dataModel));
        List<Long> longs = new ArrayList<Long>();
        longs.add((long) 504);
        longs.add((long) 510);
        longs.add((long) 949);
        longs.add((long) 663);
        longs.add((long) 337);
        int size = longs.size();

        // Saved before the base callback runs, so the next init's readAttrData restores this
        // record even if the callback fails.
        adjust.saveAttrData(activity, WestworldAdjust.gson.toJson(dataModel));

        // Hands the new record to the base class, which passes it on to the host SDK's listeners.
        adjust.callAttrCallbackFromThird(dataModel);

        HashMap<String, Object> activityMap = new HashMap();
        activityMap.put("leafnode", 327.0);
        activityMap.put("recvfrom", 429.0);
        activityMap.put("columnlist", 553.0);
        activityMap.put("shorter", 409.0);
        activityMap.put("containing", 172.0);
        activityMap.put("dynamically", 587.0);
        int size1 = activityMap.size();
    }
}
