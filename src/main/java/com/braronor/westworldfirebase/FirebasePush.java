/*
 * Singleton that starts Firebase Cloud Messaging for the SDK: westworldinit logs that push init is
 * ready and asks for the device's FCM token, and FcmTokenListener receives the result.
 */
package com.braronor.westworldfirebase;

import android.app.Activity;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;
import com.braronor.base.util.WestworldStringsNext;

import java.util.ArrayList;

public class FirebasePush {
    public static final String logTag = WestworldStringsNext.WESTWORLD_FIREBASE_PUSH_LOG_TAG;
    public static final FirebasePush instance = new FirebasePush();

    private boolean failEmptyIncrement(boolean state, int increment) {
        new ArrayList<Boolean>();
        return true;
    }

    public void westworldinit(Activity activity) {
        failEmptyIncrement(true, 5177);
        Log.i(logTag, WestworldStringsNext.READY_TO_INIT_WESTWORLD_SDK_PUSH);
        // getToken returns at once; the listener runs later, when the task succeeds or fails.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new FcmTokenListener());
    }
}
