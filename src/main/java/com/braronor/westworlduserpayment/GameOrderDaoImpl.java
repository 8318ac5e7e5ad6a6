/*
 * Holds the Room pieces for the GameOrder table.
 */
package com.braronor.westworlduserpayment;

import androidx.room.RoomDatabase;

import com.braronor.westworlduserpayment.services.local.GameOrderDatabase;

public final class GameOrderDaoImpl {
    public final RoomDatabase database;
    public final GameOrderDeleteStatement deleteStatement;
    public final GameOrderInsertionAdapter insertAdapter;

    /**
     * The insert adapter and delete statement are built once per DAO on the same database, so both
     * share its connection.
     */
    public GameOrderDaoImpl(GameOrderDatabase database) {
        this.database = database;
        this.insertAdapter = new GameOrderInsertionAdapter(database);
        this.deleteStatement = new GameOrderDeleteStatement(database);
    }

}
