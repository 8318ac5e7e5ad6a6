/*
 * Stand-in for SafeDK's com.safedk.android.utils.Logger: writes the message to android.util.Log.
 */
package com.safedk.android.utils;

import android.util.Log;

public class Logger {
    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
