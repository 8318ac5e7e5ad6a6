/*
 * Singleton that sets up Firebase Remote Config for an activity and fetches it, retrying on
 * failure. westworldinit stores the activity, applies fetch settings and the defaults resource,
 * creates a main-thread Handler and starts the first fetch. FetchCompleteListener then either
 * publishes all parameters or posts a RetryFetchTask, which calls westworldtryFetch again. The
 * public fields are state shared with that listener, so westworldinit must run before any fetch.
 */
package com.braronor.westworldfirebase;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.braronor.base.util.WestworldStringsNext;

import java.util.ArrayList;
import java.util.HashMap;

public class RemoteConfigFetcher {
    public static final String LOG_TAG = WestworldStringsNext.LOG_TAG_1;
    public static final RemoteConfigFetcher INSTANCE = new RemoteConfigFetcher();
    public Activity activity = null;
    public FirebaseRemoteConfig remoteConfig = null;
    public Handler handler = null;
    // Remaining fetch retries after a failed fetch.
    public int retryCount = 5;

    private int serialPlayStandardReadInterestCurrent(boolean flag, HashMap<String, Long> values, long amount) {
        new HashMap<>();
        return 0;
    }

    private float standardChildBufferCentral(ArrayList<Double> values, boolean flag) {
        return 0.0F;
    }

    /**
     * Starts a fetch-and-activate and gives its completion to a FetchCompleteListener built on
     * this instance. It needs remoteConfig and activity set by westworldinit, or it throws. The
     * listener is tied to the activity, so the Tasks API drops it once that activity stops.
     */
    final void westworldtryFetch() {
        serialPlayStandardReadInterestCurrent(false, new HashMap<>(), 2089L);

        Log.d(LOG_TAG, WestworldStringsNext.TRY_FETCH);
        remoteConfig.fetchAndActivate().addOnCompleteListener(activity, new FetchCompleteListener(this));
    }

    public void westworldinit(Activity activity) {
        standardChildBufferCentral(new ArrayList<>(), false);

        this.activity = activity;

        // Get Remote Config instance.
        remoteConfig = FirebaseRemoteConfig.getInstance();

        ArrayList<Long> fetchValues = new ArrayList<>();
        fetchValues.add(Long.valueOf(666L));
        fetchValues.add(Long.valueOf(548L));
        fetchValues.add(Long.valueOf(128L));
        fetchValues.add(Long.valueOf(260L));
        fetchValues.size();

        // Configure remote config settings.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600L)
                .setFetchTimeoutInSeconds(30L)
                .build();

        HashMap<String, Long> remoteConfigDefault = new HashMap<>();
        remoteConfigDefault.put("requirement", 129L);
        remoteConfigDefault.put("radar", 27L);
        remoteConfigDefault.put("faded", 44L);
        remoteConfigDefault.put("alpha", 698L);
        remoteConfig.setConfigSettingsAsync(configSettings);
        // Set default values
        remoteConfig.setDefaultsAsync(R.xml.ae_white);

        // Created before the first fetch because the failure path of FetchCompleteListener posts
        // retries on it. It is bound to the main looper, so retries run on the main thread.
        handler = new Handler(Looper.getMainLooper());

        westworldtryFetch();
    }
}
