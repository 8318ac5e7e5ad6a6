/*
 * Delayed task that reruns the Remote Config fetch on RemoteConfigFetcher's single instance.
 */
package com.braronor.westworldfirebase;

import java.util.ArrayList;
import java.util.HashMap;

public final class RetryFetchTask implements Runnable {
    @Override
    public final void run() {
        new HashMap<>();
        new ArrayList<>();
        RemoteConfigFetcher.INSTANCE.westworldtryFetch();
    }
}
