/*
 * Writes GameOrderRecord rows into the GameOrder table through Room. Because the statement is
 * INSERT OR REPLACE on the primary key, inserting an existing gameOrderId overwrites its status
 * instead of failing.
 */
package com.braronor.westworlduserpayment;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braronor.westworlduserpayment.services.local.GameOrderDatabase;

public final class GameOrderInsertionAdapter extends EntityInsertionAdapter<GameOrderRecord> {
    public GameOrderInsertionAdapter(GameOrderDatabase database) {
        super(database);
    }

    @Override public final String createQuery() {
        return "INSERT OR REPLACE INTO `GameOrder` (`gameOrderId`,`status`) VALUES (?,?)";
    }

    /**
     * SQLite placeholders are 1-based: index 1 is the id and index 2 the status.
     */
    @Override public final void bind(SupportSQLiteStatement statement, GameOrderRecord entity) {
        statement.bindLong(1, entity.gameOrderId);
        statement.bindLong(2, entity.status);
    }
}
