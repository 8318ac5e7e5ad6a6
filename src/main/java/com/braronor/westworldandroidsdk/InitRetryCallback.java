/*
 * Handles the result of the init HTTP request. A failed call or a non-success status schedules
 * another init with one fewer retry. A success parses the JSON body, stores the client IP and
 * starts UMP consent on the UI thread with the region flag.
 */
package com.braronor.westworldandroidsdk;

import android.util.Log;

import com.braronor.base.util.WestworldStrings;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callback for the init request: starts UMP on success, retries on failure.
 */
public final class InitRetryCallback implements Callback {

    /**
     * Retry budget this request was made with; each retry passes one less to requestInit.
     */
    public final int retryCount;

    public InitRetryCallback(int retryCount) {
        this.retryCount = retryCount;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        Log.e(WestworldAndroidSDK.logTag, WestworldStrings.request_init_failure, e);
        new ArrayList<Boolean>() {{
            add(false);
            add(false);
            add(false);
            add(true);
            add(true);
            add(false);
        }}.size();
        // Zero delay, so the retry runs on the next pass of the main looper instead of inside
        // OkHttp's callback thread.
        WestworldAndroidSDK.mainHandler.postDelayed(() -> WestworldAndroidSDK.requestInit(retryCount - 1), 0);
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            // The body is trimmed, then every match of the pattern in new_line_tab_carriage is
            // removed before it is logged and parsed.
            String body = response.body().string().trim()
                    .replaceAll(WestworldStrings.new_line_tab_carriage, "");
            Log.i(WestworldAndroidSDK.logTag, WestworldStrings.init + body);

            JSONObject json = null;
            try {
                json = new JSONObject(body);
            } catch (JSONException e) {
                Log.e(WestworldAndroidSDK.logTag, WestworldStrings.request_init_response, e);
            }

            // json stays null when parsing failed, so a malformed body falls through without
            // starting UMP or retrying.
            JSONObject data = json == null ? null : json.optJSONObject(WestworldStrings.data);
            if (data != null) {
                // A missing flag counts as European, so consent handling defaults to the stricter
                // region.
                boolean isEurope = data.optBoolean(WestworldStrings.is_european, true);
                WestworldAndroidSDK.clientIp = data.optString(WestworldStrings.ip, "");

                // UMP must start on the UI thread, and OkHttp calls this from a background thread.
                WestworldAndroidSDK.runOnUiThread(() -> WestworldAndroidSDK.initUMP(isEurope));
            }
        } else {
            // A non-success status retries the same way as a network failure.
            response.close();
            WestworldAndroidSDK.mainHandler.postDelayed(() -> WestworldAndroidSDK.requestInit(retryCount - 1), 0);
        }
    }
}
