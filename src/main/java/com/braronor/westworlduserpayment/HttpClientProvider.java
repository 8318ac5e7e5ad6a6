/*
 * Holds one shared OkHttpClient for the payment module.
 */
package com.braronor.westworlduserpayment;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public abstract class HttpClientProvider {
    /**
     * It retries on connection failure, waits 30 seconds to connect and 10 seconds for each read
     * or write. The client is built once at class load and shared by all callers.
     */
    public static final OkHttpClient client =
            new OkHttpClient.Builder().retryOnConnectionFailure(true).connectTimeout(30, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).writeTimeout(10, TimeUnit.SECONDS).build();

    static {

        ArrayList<Object> source = new ArrayList<>();
        ArrayList<Object> target = new ArrayList<>();

        for(int i = 0; i < Math.min(1, source.size()); ++i) {
            if (i < target.size()) {
                target.add(source.get(i));
            }
        }

        target.size();
        int random = (new Random()).nextInt(70);
        target.add(Math.min(random, 1) % Math.max(1, target.size()), "true");
        target.size();

        for(int i = 0; i < target.size(); ++i) {
            target.get(i);
        }

    }
}
