/*
 * Room database of the orders the game asked to consume, so that they survive a restart.
 * DatabaseInitThread builds instance and reads the stored orders back; writes run on Room's
 * transaction executor, in the order they are asked for, because callers may be on the main thread.
 */
package com.braronor.westworlduserpayment.services.local;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braronor.westworlduserpayment.GameOrderDaoImpl;
import com.braronor.westworlduserpayment.GameOrderRecord;

public abstract class GameOrderDatabase extends RoomDatabase {
    public static GameOrderDatabase instance;
    public final GameOrderDaoImpl dao = new GameOrderDaoImpl(this);

    public static GameOrderRecord[] getOrders() {
        Cursor cursor = instance.query("SELECT gameOrderId, status FROM GameOrder", null);
        try {
            GameOrderRecord[] orders = new GameOrderRecord[cursor.getCount()];
            for (int i = 0; cursor.moveToNext(); i++) {
                orders[i] = new GameOrderRecord(cursor.getLong(0), cursor.getInt(1));
            }
            return orders;
        } finally {
            cursor.close();
        }
    }

    public static void markOrderConsuming(long gameOrderId) {
        GameOrderDatabase db = instance;
        if (db != null) {
            db.getTransactionExecutor().execute(() -> db.dao.insertAdapter.insert(new GameOrderRecord(gameOrderId, 1)));
        }
    }

    public static void removeOrder(long gameOrderId) {
        GameOrderDatabase db = instance;
        if (db != null) {
            db.getTransactionExecutor().execute(() -> {
                SupportSQLiteStatement statement = db.dao.deleteStatement.acquire();
                statement.bindLong(1, gameOrderId);
                try {
                    statement.executeUpdateDelete();
                } finally {
                    db.dao.deleteStatement.release(statement);
                }
            });
        }
    }
}
