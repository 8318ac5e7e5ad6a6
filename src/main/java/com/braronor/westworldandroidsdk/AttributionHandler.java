/*
 * Receives attribution results on the thread of the given Looper and passes them to the factory's
 * initialization. A message with what == 0 carries a WestworldAttributionInfo in obj. Its network
 * and campaign strings, together with the stored activity and ad URL, go to
 * factory.westworldOnInit. Messages with any other what value are ignored. Any exception thrown
 * while casting or initializing is swallowed, so a malformed message does nothing.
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AttributionHandler extends Handler {

    public final Activity activity;
    public final WestworldProFactory factory;
    public final String adUrl ;
    public AttributionHandler(WestworldProFactory factory, final Looper looper, final Activity activity, String adUrl) {
        super(looper);
        this.factory = factory;
        this.activity = activity;
        this.adUrl = adUrl;
    }

    @Override
    public final void  handleMessage(final Message msg) {
        super.handleMessage(msg);
        Log.i("Westworld", "pro - w - 2");

        final List<Boolean> x = new ArrayList();
        x.add(true);
        x.add(false);
        x.add(true);
        x.add(false);
        x.add(false);
        x.add(true);
        x.size();

        try {
            // Only what == 0 is acted on. If obj is not a WestworldAttributionInfo the cast throws
            // ClassCastException, and if obj is null reading info.network throws
            // NullPointerException; both are caught and logged below.
            if (msg.what == 0) {
                // attribution result: pass network and campaign on to the factory
                WestworldAttributionInfo info = (WestworldAttributionInfo) msg.obj;
                factory.westworldOnInit(activity, info.network, info.campaign, adUrl);

                final Map<String, Boolean> params = new HashMap<String, Boolean>();
                params.put("emulate", false);
                params.put("fips", true);
                params.put("nids", false);
                params.size();
            }
        } catch (Exception e) {
            Log.e("Westworld", WestworldStrings.catch_unknown_exception, e);
        }
    }
}
