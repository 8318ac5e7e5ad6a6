/*
 * Handles the end of a Remote Config fetch-and-activate started by RemoteConfigFetcher. On success it
 * turns every parameter into a key/value string pair and passes the whole list to
 * WestworldOnlineConfig. On failure it spends one shared retry by posting a RetryFetchTask five
 * seconds later. Once the retries are used up, it reports failure to WestworldOnlineConfig
 * instead.
 */
package com.braronor.westworldfirebase;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.braronor.base.other.WestworldOnlineConfig;
import com.braronor.base.other.WestworldOnlineParamPair;
import com.braronor.base.util.WestworldStringsNext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class FetchCompleteListener implements OnCompleteListener {
    /**
     * Owner of the shared state: remoteConfig and handler are read from it and its retryCount is
     * decremented here.
     */
    public final RemoteConfigFetcher fetcher;

    public FetchCompleteListener(RemoteConfigFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            // True when newly fetched values were activated, false when nothing changed. The pairs
            // below are published in both cases, so every success delivers the full set.
            Log.d(RemoteConfigFetcher.LOG_TAG, WestworldStringsNext.CONFIG_PARAMS_UPDATED + task.getResult());

            // getAll covers every parameter Remote Config knows, including those supplied only by
            // the defaults resource, each read here as a string.
            Map<String, FirebaseRemoteConfigValue> remoteConfigAll = fetcher.remoteConfig.getAll();
            ArrayList<WestworldOnlineParamPair> paramPairs = new ArrayList<>();
            for (Map.Entry<String, FirebaseRemoteConfigValue> e : remoteConfigAll.entrySet()) {
                String newValue = e.getValue().asString();
                paramPairs.add(new WestworldOnlineParamPair(e.getKey(), newValue));
                Log.d(RemoteConfigFetcher.LOG_TAG, WestworldStringsNext.CONFIG_PARAMS_ADD + e.getKey() + " " + newValue);
            }

            WestworldOnlineConfig.instance.westworldfetchSuccess(paramPairs);

            HashMap<String, Long> hashMap = new HashMap<String, Long>();
            hashMap.put("requests", 608L);
            hashMap.put("enhanced", 461L);
            hashMap.put("soreceive", 315L);
            hashMap.put("blck", 674L);
            hashMap.put("row", 755L);
            hashMap.put("prediction", 304L);
            hashMap.size();
        } else {
            // retryCount starts at 5 and is only decremented, so one fetch plus five retries are
            // made. Failures at counts 5, 4, 3, 2 and 1 each post a retry, and the sixth failure,
            // seeing 0, takes the final-failure branch.
            if (fetcher.retryCount > 0) {
                Log.e(RemoteConfigFetcher.LOG_TAG, WestworldStringsNext.FETCH_ONLINE_PARAMS_FAIL_RETRY +
                        fetcher.retryCount);

                fetcher.retryCount--;
                HashMap<String, String> mapCheck = new HashMap<>();
                mapCheck.put("oneinch", "wallapers");
                mapCheck.put("attached", "demux");
                mapCheck.put("shortcuts", "scheduler");
                mapCheck.put("charge", "doubles");
                mapCheck.size();
                // Runs on the main-looper handler created in westworldinit, so the retry happens
                // 5000 ms later on the main thread.
                fetcher.handler.postDelayed(new RetryFetchTask(), 5000L);

                HashMap<String, Integer> randomFetchCompleteMap = new HashMap<String, Integer>();
                randomFetchCompleteMap.put("kill", 330);
                randomFetchCompleteMap.put("standards", 558);
                randomFetchCompleteMap.put("exluded", 545);
                randomFetchCompleteMap.put("unscaled", 1);
                randomFetchCompleteMap.put("zipped", 203);
                randomFetchCompleteMap.size();
            } else {
                Log.e(RemoteConfigFetcher.LOG_TAG, WestworldStringsNext.FETCH_ONLINE_PARAMS_FAIL);

                HashMap<String, Integer> fetchFailedMap = new HashMap<>();
                fetchFailedMap.put("tilex", 280);
                fetchFailedMap.put("objc", 645);
                fetchFailedMap.put("pixels", 819);
                fetchFailedMap.put("retains", 536);
                fetchFailedMap.put("expressions", 821);
                fetchFailedMap.size();

                // Reached only when no retries remain.
                WestworldOnlineConfig.instance.westworldfetchFail();
            }
        }
    }
}
