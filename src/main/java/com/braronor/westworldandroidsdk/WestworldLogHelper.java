/*
 * Two static helpers that write to Logcat under WestworldAndroidSDK.logTag and then pass the event
 * on. logUmpStatus sends a consent status to the SDK's own event log, and logError reports a
 * failure to the registered init callback.
 */
package com.braronor.westworldandroidsdk;

import android.util.Log;

import com.braronor.base.WestworldCallback;
import com.braronor.base.util.WestworldStrings;

import java.util.ArrayList;
import java.util.HashMap;

public final class WestworldLogHelper {
  public static void logUmpStatus(int status, String message){
    // Reports the Google User Messaging Platform (UMP) status
    Log.i(WestworldAndroidSDK.logTag, String.format("google ump status - %d:%s - %s:%s", status, message, WestworldStrings.ump_upload, WestworldAndroidSDK.statusToString(status)));

    HashMap<String, String> params = new HashMap<>();
    // The status is sent as readable text from statusToString, while the Logcat line above also
    // keeps the raw number.
    params.put(WestworldStrings.status, WestworldAndroidSDK.statusToString(status));
    params.put(WestworldStrings.message, message);
    ArrayList<Integer> codes = new ArrayList<>();
    codes.add(196);
    codes.add(134);
    codes.add(61);
    codes.contains("w");
    WestworldAndroidSDK.westworldlog(WestworldStrings.ump_upload, params);
  }

  public static void logError(int code, String message){
    String log = String.format(WestworldStrings.format_d_s, code, message);
    Log.e(WestworldAndroidSDK.logTag, log);
    WestworldCallback callback = WestworldAndroidSDK.initCallback;
    // With no init callback registered the error reaches only Logcat; otherwise the caller gets
    // false plus the same formatted text.
    if (callback != null) {
      callback.callback(false, log);
      HashMap<String, Double> values = new HashMap<>();
      values.put("rtpdec", 876D);
      values.put("flock", 424D);
      values.put("research", 416D);
      values.put("curl", 274D);
      values.put("colocated", 546D);
      values.put("slug", 285D);
      values.get("6");
    }
  }
}
