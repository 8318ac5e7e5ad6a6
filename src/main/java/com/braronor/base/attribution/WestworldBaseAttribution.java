/*
 * Receives one attribution result from a third-party source and passes it on three ways: an
 * ATTR_ON event through EventLogManager, a message to each registered Handler, and the callback.
 * The callback may be set before or after the result arrives. Whichever of
 * callAttrCallbackFromThird and setWestworldAttributionCallback runs second reaches callOnce, and
 * hasCall keeps the callback to a single call.
 */
package com.braronor.base.attribution;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.braronor.base.AttributionChangeEvent;
import com.braronor.base.log.EventLogManager;
import com.braronor.base.log.LogEvents;
import com.braronor.base.util.WestworldStrings;

import java.util.ArrayList;
import java.util.List;

public abstract class WestworldBaseAttribution implements WestworldAttributionInterface {
    String LOG_TAG = WestworldStrings.westworld_base_log_tag;
    protected WestworldAttributionInfo info;
    /**
     * Set on the first result, so later results are logged and dropped instead of replacing info.
     */
    private volatile boolean isCallThird;
    protected boolean hasCall;
    protected WestworldAttributionCallback callback;
    protected List<Handler> attributionChangeHandlerList = new ArrayList<>();

    /**
     * 只调用一次 Callback
     */
    private void callOnce() {
        if (hasCall) {
            Log.d(LOG_TAG, WestworldStrings.attr_has_call_and_skip);
        } else {
            Log.d(LOG_TAG, WestworldStrings.try_to_call_inner_attr_callback);
            callback.getAttribution(info);
            hasCall = true;
        }
    }

    public void callAttrCallbackFromThird(WestworldAttributionInfo info) {
        if (isCallThird) {
            Log.d(LOG_TAG, WestworldStrings.attr_has_call_third_and_skip);
            return;
        }
        isCallThird = true;
        this.info = info;

        // 后端数据上报
        EventLogManager.westworldlog(LogEvents.westworldATTR_ON, new AttributionChangeEvent(this, info));
        Runnable runnable = () -> {
            int size = attributionChangeHandlerList.size();
            for (int i = 0; i < size; i++) {
                Handler handler = attributionChangeHandlerList.get(i);
                if (handler != null) {
                    Message message = Message.obtain();
                    message.what = 0;
                    message.obj = this.info;
                    handler.sendMessage(message);
                }
            }
        };
        // With Handlers registered, messages go out at once on the calling thread. With none,
        // sending waits 3000 ms on the main looper. The runnable reads the list only when it runs,
        // so Handlers added in that window still get a message with what 0 carrying info.
        if (!attributionChangeHandlerList.isEmpty()) {
            runnable.run();
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(runnable, 3 * 1000);
        }
        // With no callback yet, delivery waits for setWestworldAttributionCallback, which calls
        // callOnce once info is set.
        if (callback != null) {
            callOnce();
        }
    }

    @Override
    public WestworldAttributionInfo getAttributionInfo() {
        return info;
    }

    @Override
    public void setWestworldAttributionCallback(WestworldAttributionCallback callback) {
        this.callback = callback;
        if (info != null) {
            callOnce();
        }
    }

    @Override
    public void westworldregisterAttributionChangeHandler(Handler handler) {
        attributionChangeHandlerList.add(handler);
    }
}
