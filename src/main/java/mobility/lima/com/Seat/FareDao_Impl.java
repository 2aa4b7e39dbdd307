/*
 * Holds the Fare table. It offers batch inserts that replace on conflict, a full delete, and two
 * reads of active fares: one returns a list at once, and the other returns LiveData that Room
 * refreshes when the Fare table changes. Both reads filter on Isactive = 1, so inactive fares can
 * be stored but are never returned. The boolean Isactive is written as the integer 1 or 0 and
 * turned back into a boolean on read.
 */
package mobility.lima.com.Seat;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class FareDao_Impl implements FareDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Fare> __insertionAdapterOfFare;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFareRecord;

  public FareDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE overwrites any row that conflicts on a key or unique constraint.
    // Fareamount is bound as a double, so fractional amounts are kept.
    this.__insertionAdapterOfFare = new EntityInsertionAdapter<Fare>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Fare` (`FareId`,`Fareamount`,`Farename`,`Isactive`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Fare value) {
        stmt.bindLong(1, value.getFareId());
        stmt.bindDouble(2, value.getFareamount());
        if (value.getFarename() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFarename());
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0. Both reads filter on
        // this integer.
        _tmp = value.getIsactive() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__preparedStmtOfDeleteFareRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Fare";
        return _query;
      }
    };
  }

  @Override
  public void insertFare(final List<Fare> ticket) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, and any failing row rolls back the batch.
      __insertionAdapterOfFare.insert(ticket);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFareRecord() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFareRecord.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, even when the delete throws, so the pooled statement can be
      // reused.
      __preparedStmtOfDeleteFareRecord.release(_stmt);
    }
  }

  @Override
  public List<Fare> selectFare() {
    // Only active fares are returned: of three rows with Isactive 1, 0 and 1, the list holds two
    // entries.
    final String _sql = "SELECT * FROM Fare WHERE Isactive = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the caller's thread, after the suspending-transaction check above.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFareId = CursorUtil.getColumnIndexOrThrow(_cursor, "FareId");
      final int _cursorIndexOfFareamount = CursorUtil.getColumnIndexOrThrow(_cursor, "Fareamount");
      final int _cursorIndexOfFarename = CursorUtil.getColumnIndexOrThrow(_cursor, "Farename");
      final int _cursorIndexOfIsactive = CursorUtil.getColumnIndexOrThrow(_cursor, "Isactive");
      final List<Fare> _result = new ArrayList<Fare>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Fare _item;
        final int _tmpFareId;
        _tmpFareId = _cursor.getInt(_cursorIndexOfFareId);
        final double _tmpFareamount;
        _tmpFareamount = _cursor.getDouble(_cursorIndexOfFareamount);
        final String _tmpFarename;
        if (_cursor.isNull(_cursorIndexOfFarename)) {
          _tmpFarename = null;
        } else {
          _tmpFarename = _cursor.getString(_cursorIndexOfFarename);
        }
        final boolean _tmpIsactive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsactive);
        // Any non-zero stored value reads as true, and the WHERE clause already limits the rows to
        // 1.
        _tmpIsactive = _tmp != 0;
        _item = new Fare(_tmpFareId,_tmpFareamount,_tmpFarename,_tmpIsactive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // This query is released after each call, unlike the LiveData version, which keeps its
      // statement for repeated runs.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Fare>> selectFareLive() {
    final String _sql = "SELECT * FROM Fare WHERE Isactive = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Uses the same SQL as selectFare, but the callable runs again each time the Fare table
    // changes and delivers a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Fare"}, false, new Callable<List<Fare>>() {
      @Override
      public List<Fare> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFareId = CursorUtil.getColumnIndexOrThrow(_cursor, "FareId");
          final int _cursorIndexOfFareamount = CursorUtil.getColumnIndexOrThrow(_cursor, "Fareamount");
          final int _cursorIndexOfFarename = CursorUtil.getColumnIndexOrThrow(_cursor, "Farename");
          final int _cursorIndexOfIsactive = CursorUtil.getColumnIndexOrThrow(_cursor, "Isactive");
          final List<Fare> _result = new ArrayList<Fare>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Fare _item;
            final int _tmpFareId;
            _tmpFareId = _cursor.getInt(_cursorIndexOfFareId);
            final double _tmpFareamount;
            _tmpFareamount = _cursor.getDouble(_cursorIndexOfFareamount);
            final String _tmpFarename;
            if (_cursor.isNull(_cursorIndexOfFarename)) {
              _tmpFarename = null;
            } else {
              _tmpFarename = _cursor.getString(_cursorIndexOfFarename);
            }
            final boolean _tmpIsactive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsactive);
            _tmpIsactive = _tmp != 0;
            _item = new Fare(_tmpFareId,_tmpFareamount,_tmpFarename,_tmpIsactive);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only when the callable is garbage collected, because every rerun
      // reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The boolean column is converted inline, so no type converters are registered.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
