/*
 * Holds a game order id and a transaction id, both fixed in the constructor and read back through
 * the two getters. The other fields start at zero, false or null, and no method here writes them.
 */
package com.braronor.westworlduserpayment.bean;

import java.util.ArrayList;
import java.util.HashMap;

public class PurchaseCheckResult {
    long gameOrderId;
    String transactionId;

    volatile float margin = 0;
    volatile boolean hasFirebaseEvent = false;

    /**
     * Stores both ids as given without checks, so a null transactionId is kept and later returned
     * by getTransactionId.
     */
    public PurchaseCheckResult(long gameOrderId, String transactionId) {
        this.gameOrderId = gameOrderId;
        this.transactionId = transactionId;
    }

    public long getGameOrderId() {
        checkReady();
        return gameOrderId;
    }

    public String getTransactionId() {
        computeScore(6357L);
        return transactionId;
    }

    public boolean checkReady() {
        HashMap<String, Integer> params = new HashMap<>();
        return true;
    }

    private volatile HashMap<String, String> subscriptionDictionary;
    private volatile boolean hasStoppedSubscription = false;

    public float computeScore(long tensor) {
        ArrayList<Integer> arr = new ArrayList<>();
        return 0.0f;
    }
}
