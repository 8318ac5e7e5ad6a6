/*
 * The Room implementation of GameOrderDatabase, in the shape Room generates: Room.databaseBuilder
 * loads it by name. The static accessors let GameOrderOpenHelper reach the protected members of
 * RoomDatabase from its own package.
 */
package com.braronor.westworlduserpayment.services.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.braronor.westworlduserpayment.GameOrderOpenHelper;

import java.util.List;

/**
 * Supplies the three abstract hooks RoomDatabase calls while it initialises. The static members
 * below take the instance as an argument because they act on protected state inherited from
 * RoomDatabase.
 */
public final class GameOrderDatabase_Impl extends GameOrderDatabase {

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // GameOrderOpenHelper is passed as RoomOpenHelper's delegate, the object it calls back
        // when the database is created or opened. The string is the identity hash that
        // RoomOpenHelper checks against the database file.
        RoomOpenHelper callback = new RoomOpenHelper(config, new GameOrderOpenHelper(this), "b986aae3e3f0a98e69e2689acc896da7");
        // The factory from the configuration builds the real helper, and config.name chooses the
        // database file.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // GameOrder is the only table Room watches for changes, so a new table has to be named
        // here to be tracked.
        return new InvalidationTracker(this, "GameOrder");
    }

    @Override
    public void clearAllTables() {
        // Deletes every row but keeps the table itself.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `GameOrder`");
    }

    /**
     * All nine callback getters return the same mCallbacks list; only their names differ.
     */
    public static List<? extends RoomDatabase.Callback> getCallbacksForDropCheck(GameOrderDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getCallbacksForDropSize(GameOrderDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getCallbacksForDrop(GameOrderDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getCallbacksForCreateCheck(GameOrderDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getCallbacksForCreateSize(GameOrderDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getCallbacksForCreate(GameOrderDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getCallbacksForOpenCheck(GameOrderDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getCallbacksForOpenSize(GameOrderDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getCallbacksForOpen(GameOrderDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static void setDatabase(GameOrderDatabase_Impl impl, SupportSQLiteDatabase db) {
        // Sets RoomDatabase's protected mDatabase field, which its queries and transactions go
        // through.
        impl.mDatabase = db;
    }

    public static void initInvalidationTracker(GameOrderDatabase_Impl impl, SupportSQLiteDatabase db) {
        // Hands the open database to the invalidation tracker so it can set up change tracking on
        // it.
        impl.internalInitInvalidationTracker(db);
    }
}
