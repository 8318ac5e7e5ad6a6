/*
 * Contract for an attribution provider: it is set up with an activity and static and user info,
 * follows activity resume and pause, and hands out its result by getter, callback and Handler
 * messages, beside ad revenue, DMA settings and id, type and version strings.
 */
package com.braronor.base.attribution;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.braronor.base.VOUserState;
import com.braronor.base.WestworldStaticInfo;

import java.util.HashMap;
import java.util.Map;

public interface WestworldAttributionInterface {
    void init(Activity activity, WestworldStaticInfo staticInfo, VOUserState userState);

    void onResume(Context context);

    void onPause(Context context);

    void setWestworldAttributionCallback(WestworldAttributionCallback callback);

    WestworldAttributionInfo getAttributionInfo();

    void westworldregisterAttributionChangeHandler(Handler handler);

    void doAdRevenuePaid(Map<String, Object> revenueParams);

    void setGoogleDMA(HashMap<String, Object> dmaParams);

    String getAttributionId();

    String getAttributionType();

    String getAttributionVersion();

    void toggleActivity(Activity act);
}
