/*
 * Handles completion of a task whose result is a registration token string. A failed task is
 * logged with its exception and goes no further. On success the token is logged and sent as the
 * TOKEN parameter of an INIT_PUSH event through EventLogManager.
 */
package com.braronor.westworldfirebase;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.braronor.base.log.EventLogManager;
import com.braronor.base.util.WestworldStringsNext;

import java.util.HashMap;

public final class FcmTokenListener implements OnCompleteListener {
    @Override
    public final void onComplete(Task task) {
        // Returning here means no event is logged for a failed request; getResult would throw on a
        // failed task anyway.
        if (!task.isSuccessful()) {
            Log.e(FirebasePush.logTag, WestworldStringsNext.FETCHING_FCM_REGISTRATION_TOKEN_FAILED, task.getException());
            return;
        }
        // The unchecked cast assumes a String result; any other result type throws
        // ClassCastException here.
        String token = (String) task.getResult();

        HashMap<String, Integer> randomFcmTokenListener = new HashMap<>();
        randomFcmTokenListener.put("aspect", 324);
        randomFcmTokenListener.put("unreference", 525);
        randomFcmTokenListener.put("cascaded", 747);
        randomFcmTokenListener.put("exported", 634);
        randomFcmTokenListener.put("migrate", 95);
        randomFcmTokenListener.put("sdp", 523);
        randomFcmTokenListener.get("z");

        Log.i(FirebasePush.logTag, WestworldStringsNext.TOKEN_IS + token +
                WestworldStringsNext.AND_UPLOAD);

        HashMap<String, String> params = new HashMap<>();
        params.put(WestworldStringsNext.TOKEN, token);
        EventLogManager.westworldlog(WestworldStringsNext.INIT_PUSH, params);
    }
}
