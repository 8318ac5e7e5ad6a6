/*
 * Room's open delegate for the version-1 GameOrder database: it creates, drops, opens and
 * validates the schema. createAllTables builds GameOrder plus Room's master table holding the
 * schema identity hash. The drop, create and open hooks each forward to the callbacks registered
 * on the database, reached through GameOrderDatabase_Impl's static accessors. onValidateSchema
 * compares the table on disk with the expected columns. Any change to GameOrderRecord's columns
 * has to be made in createAllTables, the insert query and onValidateSchema together.
 */
package com.braronor.westworlduserpayment;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.braronor.westworlduserpayment.services.local.GameOrderDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class GameOrderOpenHelper extends RoomOpenHelper.Delegate {
    public final GameOrderDatabase_Impl database;

    public GameOrderOpenHelper(GameOrderDatabase_Impl impl) {
        // The schema version is 1; opening a database stored with another version goes through
        // Room's migration path.
        super(1);
        this.database = impl;
    }

    @Override public final void createAllTables(SupportSQLiteDatabase database) {
        // gameOrderId is the primary key, so each order id has at most one row, which the insert
        // adapter's REPLACE relies on.
        database.execSQL("CREATE TABLE IF NOT EXISTS `GameOrder` (`gameOrderId` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`gameOrderId`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room compares this stored hash with the one it expects to detect a schema change.
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b986aae3e3f0a98e69e2689acc896da7')");
    }

    @Override public final void dropAllTables(SupportSQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS `GameOrder`");
        // Registered callbacks learn of a destructive migration only after GameOrder has been
        // dropped.
        if (GameOrderDatabase_Impl.getCallbacksForDropCheck(this.database) != null) {
            int size = GameOrderDatabase_Impl.getCallbacksForDropSize(this.database).size();
            for (int i = 0; i < size; i++) {
                GameOrderDatabase_Impl.getCallbacksForDrop(this.database).get(i).onDestructiveMigration(database);
            }
        }
    }

    @Override public final void onCreate(SupportSQLiteDatabase database) {
        if (GameOrderDatabase_Impl.getCallbacksForCreateCheck(this.database) != null) {
            int size = GameOrderDatabase_Impl.getCallbacksForCreateSize(this.database).size();
            for (int i = 0; i < size; i++) {
                GameOrderDatabase_Impl.getCallbacksForCreate(this.database).get(i).onCreate(database);
            }
        }
    }

    @Override public final void onOpen(SupportSQLiteDatabase database) {
        // The database is attached and invalidation tracking set up before any open callback runs,
        // so callbacks see a ready database.
        GameOrderDatabase_Impl.setDatabase(this.database, database);
        GameOrderDatabase_Impl.initInvalidationTracker(this.database, database);
        if (GameOrderDatabase_Impl.getCallbacksForOpenCheck(this.database) != null) {
            int size = GameOrderDatabase_Impl.getCallbacksForOpenSize(this.database).size();
            for (int i = 0; i < size; i++) {
                GameOrderDatabase_Impl.getCallbacksForOpen(this.database).get(i).onOpen(database);
            }
        }
    }

    @Override public final void onPreMigrate(SupportSQLiteDatabase database) {
        DBUtil.dropFtsSyncTriggers(database);
    }

    @Override public final void onPostMigrate(SupportSQLiteDatabase database) {
    }

    @Override public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
        HashMap<String, TableInfo.Column> hashMap = new HashMap<>(2);
        // gameOrderId has primary-key position 1 and status has 0, meaning status is not part of
        // the key; both are NOT NULL integers.
        hashMap.put("gameOrderId", new TableInfo.Column("gameOrderId", "INTEGER", true, 1, null, 1));
        hashMap.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        TableInfo expected = new TableInfo("GameOrder", hashMap, foreignKeys, indices);
        TableInfo found = TableInfo.read(database, "GameOrder");
        // A mismatch returns false together with the expected and found table descriptions, so the
        // difference can be read from the message.
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, "GameOrder(com.braronor.westworlduserpayment.services.local.GameOrder).\n Expected:\n" + expected + "\n Found:\n" + found);
        } else {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
    }
}
