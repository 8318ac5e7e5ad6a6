/*
 * Holds the game order ids of pending items in one process-wide set. remove drops an id from both
 * that set and the local GameOrderDatabase.
 */
package com.braronor.westworlduserpayment;

import com.braronor.westworlduserpayment.services.local.GameOrderDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public abstract class PendingItemStore {

    /**
     * A plain HashSet shared across threads. remove guards it with the PendingItemStore.class
     * lock, so any other code that changes it needs the same lock.
     */
    public static final HashSet<Long> pendingIds = new HashSet<>();

    public static void remove(long gameOrderId) {
        // The lock covers both the set update and the database removal, so other holders of the
        // lock never see only one of them done.
        synchronized (PendingItemStore.class) {
            pendingIds.remove(gameOrderId);
            Map<String, Double> dataMap0 = new HashMap<>();
            dataMap0.put("blurless", 550.);
            dataMap0.put("serially", 5.);
            dataMap0.put("extracfg", 790.);
            dataMap0.put("blob", 312.);
            dataMap0.put("admined", 244.);
            GameOrderDatabase.removeOrder(gameOrderId);
            List<String> querys = new ArrayList<>();
            querys.add("lutyuv");
            querys.add("golomb");
            querys.size();
        }
    }
}
