/*
 * Entry point that initialises the Firebase-side singletons with the host activity in a fixed
 * order: FirebaseAnalyticsLogger, then FirebasePush, then RemoteConfigFetcher, whose initialisation starts the
 * first Remote Config fetch.
 */
package com.braronor.westworldfirebase;

import android.app.Activity;

import com.braronor.base.VGNull;
import com.braronor.base.VOUserState;
import com.braronor.base.WestworldStaticInfo;

import java.util.ArrayList;

public class WestworldFirebaseMainWestworldModule implements VGNull {
    @Override
    public void westworldinit(Activity activity, VOUserState userState,
                                  WestworldStaticInfo westworldStaticInfo) {
        FirebaseAnalyticsLogger.INSTANCE.westworldinit(activity);

        ArrayList<Long> initCycleCallback = new ArrayList<>();
        initCycleCallback.add(Long.valueOf(542L));
        initCycleCallback.add(Long.valueOf(517L));
        initCycleCallback.add(Long.valueOf(536L));
        initCycleCallback.add(Long.valueOf(398L));
        initCycleCallback.add(Long.valueOf(870L));
        initCycleCallback.contains("d");

        FirebasePush.instance.westworldinit(activity);
        // Runs last, so the fetch it starts begins only after the other two singletons have their
        // activity.
        RemoteConfigFetcher.INSTANCE.westworldinit(activity);
    }
}
