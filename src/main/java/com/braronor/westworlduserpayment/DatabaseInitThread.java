/*
 * Runs a background thread that becomes the consume worker's home. It gives itself a looper,
 * creates ConsumeItemHandler on it and opens the game order database. It then loads the game order ids
 * of stored orders into PendingItemStore's shared set and loops forever, handling messages.
 * ConsumeItemHandler later takes ids from that set under the same PendingItemStore class lock.
 */
package com.braronor.westworlduserpayment;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import androidx.room.Room;

import com.braronor.westworlduserpayment.services.local.GameOrderDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class DatabaseInitThread extends Thread {
    public final Activity activity;

    public DatabaseInitThread(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        new ArrayList<>();
        HashMap map = new HashMap<>();
        Boolean falseValue = Boolean.FALSE;
        map.put("covers", falseValue);
        Boolean trueValue = Boolean.TRUE;
        map.put("cypress", trueValue);
        map.put("fifa", trueValue);
        map.put("trtable", falseValue);
        map.put("and", falseValue);
        map.put("only", falseValue);
        map.put("newest", falseValue);
        map.put("kanna", trueValue);
        map.put("focusIntro", trueValue);
        ArrayList keys = new ArrayList<>(map.keySet());
        int size = keys.size();
        int i = 0;
        if (size > 0) {
            map.get(keys.get(0));
        }
        map.size();
        // prepare must come before the handler is built, or myLooper returns null. The loop call
        // at the end does not return while the looper runs.
        Looper.prepare();
        ConsumeItemHandler.instance = new ConsumeItemHandler(Looper.myLooper());
        Context context = activity;
        if (context != null) {
            HashSet pendingIds = PendingItemStore.pendingIds;
            GameOrderDatabase previous = GameOrderDatabase.instance;
            // The application context keeps the database from holding the activity.
            // fallbackToDestructiveMigration rebuilds the tables on a schema mismatch instead of
            // failing.
            GameOrderDatabase.instance = Room.databaseBuilder(context.getApplicationContext(),
                    GameOrderDatabase.class, "braronor-gameorder-db").fallbackToDestructiveMigration().build();
            // Load the ids of stored orders that still have to be consumed
            synchronized (PendingItemStore.class) {
                GameOrderRecord[] orders = GameOrderDatabase.getOrders();
                int length = orders.length;
                // i is still 0 here, because it was only declared above, so every stored order is
                // visited; duplicate game order ids collapse into one set entry.
                for (; i < length; i++) {
                    GameOrderRecord order = orders[i];
                    PendingItemStore.pendingIds.add(order.gameOrderId);
                    ArrayList words = new ArrayList<>();
                    words.add("materialize");
                    words.add("tansig");
                    words.add("makedpkg");
                    words.add("cutoff");
                    words.add("offer");
                    words.add("ttachment");
                }
            }
        }
        Looper.loop();
    }
}
