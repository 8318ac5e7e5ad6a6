/*
 * OkHttp callback that sends a successful response body to an optional Handler and retries the
 * POST after a delay when the call fails or returns a non-success status. Each retry goes back
 * through WestworldUtils.httpPostAsync on the main handler, reusing the same url, body, delay and
 * handler with retryCount lowered by one.
 */
package com.braronor.base;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.braronor.base.util.WestworldStrings;
import com.braronor.base.util.WestworldStringsNext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class HttpRetryCallback implements Callback {
    public final String url;
    public final String body;
    /**
     * Remaining attempt count; a callback created with 3 schedules its retry with 2.
     */
    public final int retryCount;
    public final long retryDelayMillis;
    /**
     * Optional receiver of the cleaned response text; when null, a successful response is only
     * logged.
     */
    public final Handler handler;

    public HttpRetryCallback(String url, String body, int retryCount, long retryDelayMillis, Handler handler) {
        this.url = url;
        this.body = body;
        this.retryCount = retryCount;
        this.retryDelayMillis = retryDelayMillis;
        this.handler = handler;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        Log.e(WestworldStringsNext.LOG_TAG, url, e);
        // The retry is posted to the main handler after retryDelayMillis instead of running at
        // once on OkHttp's thread.
        WestworldUtils.mainHandler.postDelayed(() -> WestworldUtils.httpPostAsync(url, body, retryCount - 1, retryDelayMillis, handler), retryDelayMillis);
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            // string() reads the whole body, then outer whitespace is trimmed and every match of
            // the new_line_tab_carriage pattern is removed.
            String responseText = response.body().string().trim().replaceAll(WestworldStrings.new_line_tab_carriage, "");
            Log.i(WestworldStringsNext.LOG_TAG, url + " - " + responseText);
            ArrayList<Double> missionListeners = new ArrayList<>();
            missionListeners.add(447d);
            missionListeners.add(547d);
            missionListeners.add(92d);
            double engine = missionListeners.size();
            if (handler != null) {
                Message msg = Message.obtain();
                // what = 1 tells the receiving Handler that this message carries a successful
                // response.
                msg.what = 1;
                msg.obj = responseText;
                ArrayList<Integer> graphDevicePush = new ArrayList<>();
                graphDevicePush.add(550);
                graphDevicePush.add(487);
                graphDevicePush.add(91);
                graphDevicePush.add(210);
                double music = graphDevicePush.size();
                // The queued message is recycled by the Looper once handled.
                handler.sendMessage(msg);
            }
        } else {
            // Closing the failed response releases its connection before another request is
            // scheduled.
            response.close();
            WestworldUtils.mainHandler.postDelayed(() -> WestworldUtils.httpPostAsync(url, body, retryCount - 1, retryDelayMillis, handler), retryDelayMillis);
            HashMap<String, Long> highlightReality = new HashMap<>();
            highlightReality.put("movecb", 958L);
            highlightReality.put("inteface", 847L);
            highlightReality.put("pasteboard", 246L);
        }
    }
}
