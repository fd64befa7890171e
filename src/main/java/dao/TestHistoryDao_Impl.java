/*
 * Implements TestHistoryDao over a RoomDatabase. Insert, update and delete go through adapters
 * built once in the constructor that bind a TestHistory's fields, clearAll empties the table, and
 * the readers map cursor rows back into objects. Each write runs in its own transaction that is
 * marked successful only after the statement returns, so a throwing statement is rolled back.
 * bindTestHistory holds the column order shared by the insert and update SQL, and query holds the
 * row mapping used by both list readers.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.fortune.TestHistory;
import app.fortune.TestHistoryDao;

import java.util.ArrayList;
import java.util.List;

/** The TestHistoryDao that Room's compiler would generate for the test_history table. */
public final class TestHistoryDao_Impl implements TestHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TestHistory> __insertionAdapterOfTestHistory;

  private final EntityDeletionOrUpdateAdapter<TestHistory> __deletionAdapterOfTestHistory;

  private final EntityDeletionOrUpdateAdapter<TestHistory> __updateAdapterOfTestHistory;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public TestHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTestHistory = new EntityInsertionAdapter<TestHistory>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, which SQLite replaces with a new rowid when id is the
        // INTEGER PRIMARY KEY. OR ABORT makes a conflict, such as an existing id, throw and undo
        // this statement.
        return "INSERT OR ABORT INTO `test_history` (`id`,`mName`,`otherName`,`mNumber`,`otherNumber`,`matchValue`,`type`,`index`,`collection`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, TestHistory entity) {
        bindTestHistory(statement, entity);
      }
    };
    this.__deletionAdapterOfTestHistory = new EntityDeletionOrUpdateAdapter<TestHistory>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `test_history` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, TestHistory entity) {
        // Only the key is bound, so the other fields of the passed object don't matter, and an id
        // with no row deletes nothing.
        statement.bindLong(1, entity.id);
      }
    };
    this.__updateAdapterOfTestHistory = new EntityDeletionOrUpdateAdapter<TestHistory>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `test_history` SET `id` = ?,`mName` = ?,`otherName` = ?,`mNumber` = ?,`otherNumber` = ?,`matchValue` = ?,`type` = ?,`index` = ?,`collection` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, TestHistory entity) {
        bindTestHistory(statement, entity);
        // Slot 10 is the WHERE id, while slot 1 sets id to that same value, so the row keeps its
        // key.
        statement.bindLong(10, entity.id);
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM test_history";
      }
    };
  }

  /**
   * Slots 1 to 9 follow the insert's column list and the update's SET list, so a change to either
   * SQL string must be mirrored here. Strings are bound as they are, and the framework statement
   * rejects a null value.
   */
  private static void bindTestHistory(SupportSQLiteStatement statement, TestHistory entity) {
    statement.bindLong(1, entity.id);
    statement.bindString(2, entity.getMName());
    statement.bindString(3, entity.getOtherName());
    statement.bindString(4, entity.getMNumber());
    statement.bindString(5, entity.getOtherNumber());
    statement.bindLong(6, entity.getMatchValue());
    statement.bindLong(7, entity.getType());
    statement.bindLong(8, entity.getIndex());
    statement.bindLong(9, entity.collection);
  }

  @Override
  public void insert(TestHistory history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped and endTransaction in the finally
      // block rolls the change back.
      __insertionAdapterOfTestHistory.insert(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(TestHistory history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTestHistory.handle(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(TestHistory history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTestHistory.handle(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired outside the transaction and released in the outer finally,
    // so it returns for reuse even when the delete or the transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public List<TestHistory> getCollectedHistory() {
    // Matches only a collection value of exactly 1, so a row holding 2, for example, is left out.
    return query("SELECT * FROM test_history WHERE collection = 1");
  }

  @Override
  public List<TestHistory> getAllHistory() {
    return query("SELECT * FROM test_history");
  }

  @Override
  public int getCount() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM test_history", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT(*) yields one row; the 0 covers a cursor that yields none.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private List<TestHistory> query(String _sql) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, and getColumnIndexOrThrow
      // fails at once if the result lacks one of these columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMName = CursorUtil.getColumnIndexOrThrow(_cursor, "mName");
      final int _cursorIndexOfOtherName = CursorUtil.getColumnIndexOrThrow(_cursor, "otherName");
      final int _cursorIndexOfMNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mNumber");
      final int _cursorIndexOfOtherNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "otherNumber");
      final int _cursorIndexOfMatchValue = CursorUtil.getColumnIndexOrThrow(_cursor, "matchValue");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
      final List<TestHistory> _result = new ArrayList<TestHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The argument order must match TestHistory's constructor: id, the four text columns, then
        // matchValue, type, index and collection.
        _result.add(new TestHistory(_cursor.getInt(_cursorIndexOfId),
            _cursor.getString(_cursorIndexOfMName),
            _cursor.getString(_cursorIndexOfOtherName),
            _cursor.getString(_cursorIndexOfMNumber),
            _cursor.getString(_cursorIndexOfOtherNumber),
            _cursor.getInt(_cursorIndexOfMatchValue),
            _cursor.getInt(_cursorIndexOfType),
            _cursor.getInt(_cursorIndexOfIndex),
            _cursor.getInt(_cursorIndexOfCollection)));
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
