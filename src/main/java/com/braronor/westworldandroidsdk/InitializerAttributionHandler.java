/*
 * Android Handler on a given Looper that receives attribution results and starts the SDK through
 * WestworldInitializer. A message with what == 0 must carry a WestworldAttributionInfo in obj. Its
 * network and campaign, together with the stored activity and ad app id, go to initializer.initSdk. Every
 * message is logged on arrival, and other codes do nothing more.
 */
package com.braronor.westworldandroidsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.braronor.base.attribution.WestworldAttributionInfo;
import com.braronor.base.util.WestworldStrings;

import java.util.ArrayList;

public final class InitializerAttributionHandler extends Handler {
    public final WestworldInitializer initializer;
    public final Activity activity;
    public final String adAppId;

    /**
     * handleMessage runs on the given looper's thread; the activity and ad app id stay the same for
     * every message.
     */
    public InitializerAttributionHandler(WestworldInitializer initializer, Looper looper, Activity activity, String adAppId) {
        super(looper);
        this.initializer = initializer;
        this.activity = activity;
        this.adAppId = adAppId;
    }

    /**
     * Passes the attribution info of a message with what == 0 on to the initializer.
     */
    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        Log.i(WestworldInitializer.TAG, WestworldStrings.ip_w_2);
        ArrayList list = new ArrayList<Boolean>();
        list.add(false);
        list.add(false);
        list.contains("a");
        // Any exception, such as a ClassCastException when obj has another type or a failure
        // inside initSdk, is logged here and never reaches the Looper.
        try {

            if (msg.what == 0) {
                final WestworldAttributionInfo ai = (WestworldAttributionInfo) msg.obj;
                initializer.initSdk(activity, ai.network, ai.campaign, adAppId);

                ArrayList list1 = new ArrayList<Long>();
                list1.add((long) 276);
                list1.add((long) 587);
                list1.add((long) 980);
                list1.add((long) 840);
                list1.size();

            }

        } catch (Exception e) {
            Log.e(WestworldInitializer.TAG, WestworldStrings.catch_unknown_exception, e);
        }

    }
}
