package com.telvoria.tebrtsk.data;

import android.content.Context;

import app.fortune.TestHistoryDao;
import dao.TestHistoryDao_Impl;

import j1.b0;
import j1.c0_2;
import j1.k_2;
import j1.r_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import l1.e_2;

public final class MyDatabase_Impl extends MyDatabase {
    public static final int DEFAULT_VALUE;
    public volatile TestHistoryDao_Impl historyDao;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final n1.c_2 e(k_2 config) {
        c0_2 openHelper = new c0_2(config, new c0_2.a_2(1) {
            @Override
            public void a(n1.b_2 _db) {
                o1.a_2 db = (o1.a_2) _db;
                // `index` and `collection` are backquoted because INDEX is an SQL keyword. Every
                // column here must match an entry in the check map below, or validation fails on
                // every open.
                db.g("CREATE TABLE IF NOT EXISTS `TestHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mName` TEXT NOT NULL, `otherName` TEXT NOT NULL, `mNumber` TEXT NOT NULL, `otherNumber` TEXT NOT NULL, `matchValue` INTEGER NOT NULL, `type` INTEGER NOT NULL, `index` INTEGER NOT NULL, `collection` INTEGER NOT NULL)");
                db.g("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row with id 42, so running this again
                // overwrites the stored hash instead of adding a row.
                db.g("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '29351bd2eb41d2e4c17e76f4f0602762')");
            }

            @Override
            public void b(n1.b_2 _db) {
                o1.a_2 db = (o1.a_2) _db;
                // Drops all stored history; the table is only recreated through the creation
                // callback above.
                db.g("DROP TABLE IF EXISTS `TestHistory`");
                if (MyDatabase_Impl.this.f != null) {
                    int _size = MyDatabase_Impl.this.f.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(MyDatabase_Impl.this.f.get(_i));
                    }
                }
            }

            @Override
            public void c() {
                if (MyDatabase_Impl.this.f != null) {
                    int _size = MyDatabase_Impl.this.f.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(MyDatabase_Impl.this.f.get(_i));
                    }
                }
            }

            @Override
            public void d(n1.b_2 _db) {
                MyDatabase_Impl.this.a_5 = _db;
                MyDatabase_Impl.this.l(_db);
                if (MyDatabase_Impl.this.f != null) {
                    int _size = MyDatabase_Impl.this.f.size();
                    for (int _i = 0; _i < _size; _i++) {
                        MyDatabase_Impl.this.f.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void e() {
            }

            @Override
            public void f(n1.b_2 _db) {
                l1.c_2.a(_db);
            }

            @Override
            public c0_2.b_2 g(n1.b_2 _db) {
                // Capacity 9 matches the nine columns declared in the CREATE TABLE statement.
                final HashMap<String, e_2.a_2> _columnsTestHistory = new HashMap<String, e_2.a_2>(9);
                _columnsTestHistory.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsTestHistory.put("mName", new e_2.a_2("mName", "TEXT", true, 0, null, 1));
                _columnsTestHistory.put("otherName", new e_2.a_2("otherName", "TEXT", true, 0, null, 1));
                _columnsTestHistory.put("mNumber", new e_2.a_2("mNumber", "TEXT", true, 0, null, 1));
                _columnsTestHistory.put("otherNumber", new e_2.a_2("otherNumber", "TEXT", true, 0, null, 1));
                _columnsTestHistory.put("matchValue", new e_2.a_2("matchValue", "INTEGER", true, 0, null, 1));
                _columnsTestHistory.put("type", new e_2.a_2("type", "INTEGER", true, 0, null, 1));
                _columnsTestHistory.put("index", new e_2.a_2("index", "INTEGER", true, 0, null, 1));
                _columnsTestHistory.put("collection", new e_2.a_2("collection", "INTEGER", true, 0, null, 1));
                final HashSet<e_2.b_2> _foreignKeysTestHistory = new HashSet<e_2.b_2>(0);
                final HashSet<e_2.d_2> _indicesTestHistory = new HashSet<e_2.d_2>(0);
                final e_2 _infoTestHistory = new e_2("TestHistory", _columnsTestHistory, _foreignKeysTestHistory, _indicesTestHistory);
                final e_2 _existingTestHistory = e_2.a(_db, "TestHistory");
                // Any difference in name, type, nullability or key position makes this fail. The
                // message lists the expected and found schemas side by side to show the mismatch.
                if (!_infoTestHistory.equals(_existingTestHistory)) {
                    return new c0_2.b_2(false, "TestHistory(com.telvoria.tebrtsk.data.TestHistory).\n"
                            + " Expected:\n" + _infoTestHistory + "\n"
                            + " Found:\n" + _existingTestHistory);
                }
                return new c0_2.b_2(true, null);
            }
        }, "29351bd2eb41d2e4c17e76f4f0602762", "35501a99704e60811b7a26689200a283");
        Context context = config.b;
        String name = config.c;
        // A null context is rejected here, before any helper is built.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final n1.c_2.b_2 _sqliteConfig = new n1.c_2.b_2(context, name, openHelper, false);
        final n1.c_2 _helper = config.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public final r_2 d() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new r_2(this, _shadowTablesMap, _viewTables, "TestHistory");
    }

    @Override
    public final List f() {
        return Arrays.asList(new k1.b_2[0]);
    }

    @Override
    public final Set<Class<? extends k1.a_2>> g() {
        return new HashSet<>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> h() {
        final HashMap<Class<?>, List<Class<?>>> _typesMap = new HashMap<>();
        _typesMap.put(TestHistoryDao.class, Collections.emptyList());
        return _typesMap;
    }

    @Override
    public final TestHistoryDao testHistoryDao() {
        // Double-checked lazy creation: the volatile field makes the unlocked read see a fully
        // built DAO, and the second null check under the lock keeps two threads from each creating
        // one.
        if (historyDao != null) {
            return historyDao;
        } else {
            synchronized(this) {
                if(historyDao == null) {
                    historyDao = new TestHistoryDao_Impl(this);
                }
                return historyDao;
            }
        }
    }
}
