/*
 * Backs a Room database that holds one table, test_history. It builds the open helper that
 * creates, drops, validates and opens that schema, sets up change tracking for the table, and
 * hands out one shared DAO. Room calls createOpenHelper and createInvalidationTracker while it
 * initialises the database. onOpen then stores the live connection and starts the tracker, so DAO
 * queries and clearAllTables rely on it having run. Callbacks in mCallbacks are relayed on create,
 * open and destructive migration.
 */
package com.telvoria.tebrtsk.data;

import android.content.Context;

import app.fortune.TestHistoryDao;
import dao.TestHistoryDao_Impl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.util.TableInfo;

public final class MyDatabase_Impl extends MyDatabase {
    public static final int DEFAULT_VALUE;
    /**
     * Volatile, so a thread taking the unlocked fast path in getDao sees a fully built instance.
     */
    public volatile TestHistoryDao_Impl historyDao;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 is the schema version that RoomOpenHelper compares with the version stored in the
        // database file to decide between create, open or migrate.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // The column names, types and NOT NULL flags here must match onValidateSchema
                // exactly, or every later open fails validation; backquotes let the keyword index
                // be used as a column name.
                db.execSQL("CREATE TABLE IF NOT EXISTS `test_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mName` TEXT NOT NULL, `otherName` TEXT NOT NULL, `mNumber` TEXT NOT NULL, `otherNumber` TEXT NOT NULL, `matchValue` INTEGER NOT NULL, `type` INTEGER NOT NULL, `index` INTEGER NOT NULL, `collection` INTEGER NOT NULL)");
                // The master table stores an identity hash that RoomOpenHelper checks against the
                // first hash passed to its constructor, so a schema change without a new hash is
                // detected.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '29351bd2eb41d2e4c17e76f4f0602762')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `test_history`");
                // mCallbacks is null when no callbacks were registered; listeners are told after
                // the table is dropped.
                if (MyDatabase_Impl.this.mCallbacks != null) {
                    int _size = MyDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        MyDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (MyDatabase_Impl.this.mCallbacks != null) {
                    int _size = MyDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        MyDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The connection is stored before the tracker is initialised, because the tracker
                // works through this database.
                MyDatabase_Impl.this.mDatabase = _db;
                MyDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (MyDatabase_Impl.this.mCallbacks != null) {
                    int _size = MyDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        MyDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Clears any FTS sync triggers before migrations run, so they cannot fire against
                // tables that are being changed.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each Column gives the name, type, NOT NULL flag, primary key position (1 only
                // for id, 0 for the rest), default value and origin.
                final HashMap<String, TableInfo.Column> _columnsTestHistory = new HashMap<String, TableInfo.Column>(9);
                _columnsTestHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsTestHistory.put("mName", new TableInfo.Column("mName", "TEXT", true, 0, null, 1));
                _columnsTestHistory.put("otherName", new TableInfo.Column("otherName", "TEXT", true, 0, null, 1));
                _columnsTestHistory.put("mNumber", new TableInfo.Column("mNumber", "TEXT", true, 0, null, 1));
                _columnsTestHistory.put("otherNumber", new TableInfo.Column("otherNumber", "TEXT", true, 0, null, 1));
                _columnsTestHistory.put("matchValue", new TableInfo.Column("matchValue", "INTEGER", true, 0, null, 1));
                _columnsTestHistory.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                _columnsTestHistory.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, 1));
                _columnsTestHistory.put("collection", new TableInfo.Column("collection", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTestHistory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTestHistory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTestHistory = new TableInfo("test_history", _columnsTestHistory, _foreignKeysTestHistory, _indicesTestHistory);
                // Reads the table layout actually present in the open file, for comparison with
                // the layout expected here.
                final TableInfo _existingTestHistory = TableInfo.read(_db, "test_history");
                // On a mismatch both layouts go into the message, so a failed open shows exactly
                // which column differs.
                if (!_infoTestHistory.equals(_existingTestHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "test_history(app.fortune.TestHistory).\n"
                            + " Expected:\n" + _infoTestHistory + "\n"
                            + " Found:\n" + _existingTestHistory);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "29351bd2eb41d2e4c17e76f4f0602762", "35501a99704e60811b7a26689200a283");
        Context context = config.context;
        String name = config.name;
        // A configuration without a context fails here, before any SQLite helper is built.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false, false);
        // The factory from the configuration chooses the actual SQLite helper; openHelper is
        // passed in as its callback.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no FTS shadow tables or views; only test_history
        // is tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "test_history");
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        // No automatic migrations are declared, so any version change depends on migrations
        // supplied in the configuration.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typesMap = new HashMap<>();
        // The DAO needs no type converters, so it maps to an empty list.
        _typesMap.put(TestHistoryDao.class, Collections.emptyList());
        return _typesMap;
    }

    @Override
    public void clearAllTables() {
        // Blocks calls from the main thread, because the delete below does disk work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs inside a transaction and is committed only when
            // setTransactionSuccessful is reached; the finally block always ends the transaction,
            // so a failed delete is rolled back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `test_history`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public final TestHistoryDao getDao() {
        // Double-checked locking: once set, the DAO is returned without taking the lock.
        if (historyDao != null) {
            return historyDao;
        } else {
            synchronized(this) {
                // The second null check under the lock stops two threads that both missed the fast
                // path from each creating an instance.
                if(historyDao == null) {
                    historyDao = new TestHistoryDao_Impl(this);
                }
                return historyDao;
            }
        }
    }
}
