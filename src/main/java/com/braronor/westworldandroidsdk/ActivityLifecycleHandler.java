/*
 * Forwards Android activity lifecycle events to static hooks on WestworldAndroidSDK once this
 * object is registered as an Application.ActivityLifecycleCallbacks. Pause, resume and start each
 * reach their own hook. Created, saved-state, stopped and destroyed events are ignored.
 */
package com.braronor.westworldandroidsdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.HashMap;

public final class ActivityLifecycleHandler implements Application.ActivityLifecycleCallbacks {
    @Override
    public final void onActivityPaused(Activity activity) {
        WestworldAndroidSDK.westworldonPause(activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Resume passes the same activity instance to the SDK, which keeps per-activity state
        // current after a pause.
        WestworldAndroidSDK.westworldonResume(activity);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("appended", true);
        hashMap.put("q_55", false);
        hashMap.get("B");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // A start event goes to the toggle hook rather than to resume, so start and resume reach
        // different SDK entry points.
        WestworldAndroidSDK.westworldtoggleActivity(activity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }
}
