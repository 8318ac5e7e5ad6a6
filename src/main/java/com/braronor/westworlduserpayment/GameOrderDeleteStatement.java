/*
 * Room statement that removes one order by id; the caller binds the gameOrderId to its single
 * placeholder.
 */
package com.braronor.westworlduserpayment;

import androidx.room.SharedSQLiteStatement;

import com.braronor.westworlduserpayment.services.local.GameOrderDatabase;

/**
 * As a SharedSQLiteStatement it reuses one compiled statement across calls.
 */
public final class GameOrderDeleteStatement extends SharedSQLiteStatement {
    public GameOrderDeleteStatement(GameOrderDatabase database) {
        super(database);
    }

    @Override public final String createQuery() {
        return "delete from GameOrder where gameOrderId=?";
    }
}
