/*
 * Stores favourite trips in the FavTrip table through Room. The constructor builds one insertion
 * adapter and two shared UPDATE and DELETE statements over the given database. Each DAO method
 * then binds its arguments, runs writes inside a transaction, and releases its statement or cursor
 * in a finally block. Update, delete and the existence check all match rows by the FavFrom/FavTo
 * pair, while fetchTrip maps at most five rows back into FavTrip objects. Booleans are written as
 * 0/1 integers and read back as non-zero tests, so both directions must change together.
 */
package mobility.lima.com.Seat;

import android.database.Cursor;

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

@SuppressWarnings("unchecked")
public final class FavTripDao_Impl implements FavTripDao {
  /**
   * Database that every query and transaction below runs against; the shared statements and the
   * insertion adapter are also created from it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every batch insert; it turns each FavTrip into
   * one bound INSERT OR REPLACE row.
   */
  private final EntityInsertionAdapter<FavTrip> __insertionAdapterOfFavTrip;

  /**
   * Reusable compiled UPDATE; callers borrow it with acquire and must hand it back with release so
   * later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTrip;

  /**
   * Reusable compiled DELETE, borrowed and released the same way as the update statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTrip;

  public FavTripDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavTrip = new EntityInsertionAdapter<FavTrip>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides on a unique or primary key column is deleted and
        // replaced by the new values instead of making the insert fail.
        return "INSERT OR REPLACE INTO `FavTrip` (`FavId`,`FavFrom`,`FavTo`,`FavFromLat`,`FavFromLng`,`FavToLat`,`FavToLng`,`FavDate`,`FavMostVisited`,`RemindMe`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds columns 1 to 10 in the order listed in createQuery, with a null string field
      // becoming SQL NULL, so this order must match that column list exactly.
      @Override
      public void bind(SupportSQLiteStatement stmt, FavTrip value) {
        if (value.getFavId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFavId());
        }
        if (value.getFavFrom() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFavFrom());
        }
        if (value.getFavTo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFavTo());
        }
        if (value.getFavFromLat() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFavFromLat());
        }
        if (value.getFavFromLng() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFavFromLng());
        }
        if (value.getFavToLat() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFavToLat());
        }
        if (value.getFavToLng() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFavToLng());
        }
        if (value.getFavDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFavDate());
        }
        final int _tmp;
        // The boolean is stored as an integer: true becomes 1 and false becomes 0, and fetchTrip
        // reads any non-zero value back as true.
        _tmp = value.getFavMostVisited() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getRemindMe() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
      }
    };
    this.__preparedStmtOfUpdateTrip = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Numbered placeholders tie each slot to a bind index: updateTrip fills slot 1 for
        // FavMostVisited, slot 3 for FavDate, and slots 4 and 5 for the FavFrom/FavTo match.
        final String _query = "UPDATE FavTrip SET FavMostVisited=?1,FavDate=?3 WHERE FavFrom=?4 AND FavTo=?5";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTrip = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row with exactly this from/to pair, so several rows sharing the pair all
        // go at once.
        final String _query = "DELETE FROM FavTrip WHERE FavFrom=? AND FavTo=?";
        return _query;
      }
    };
  }

  @Override
  public void insertMultipleListFav(final List<FavTrip> favTrips) {
    // Room throws here if the calling thread is inside a coroutine-suspending transaction, since
    // this call blocks.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in under one transaction: if any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of the batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavTrip.insert(favTrips);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTrip(final String from, final String to, final boolean isFav, final String date) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; the finally block below returns it with release,
    // whether or not the update succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTrip.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isFav ? 1 : 0;
    // Slot 1 carries isFav as 1 or 0 for the FavMostVisited column.
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1;
    _tmp_1 = isFav ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 3;
    // A null date binds SQL NULL, which sets FavDate to NULL on the matching rows.
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 4;
    // A null from or to binds NULL, and in SQL a comparison with NULL is never true, so the update
    // then changes no rows.
    if (from == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, from);
    }
    _argIndex = 5;
    if (to == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, to);
    }
    // The write runs in its own transaction; endTransaction commits only if
    // setTransactionSuccessful was reached, otherwise it rolls back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction has ended, on both the success and
      // the exception path.
      __preparedStmtOfUpdateTrip.release(_stmt);
    }
  }

  @Override
  public void deleteTrip(final String from, final String to) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTrip.acquire();
    int _argIndex = 1;
    // As in updateTrip, a null from or to never matches under =, so the delete then removes
    // nothing.
    if (from == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, from);
    }
    _argIndex = 2;
    if (to == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, to);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTrip.release(_stmt);
    }
  }

  @Override
  public List<FavTrip> fetchTrip() {
    // Rows with FavMostVisited 1 come before rows with 0, then FavDate descending; FavDate is
    // bound as a string, so that order is string order. LIMIT caps the result at five rows.
    final String _sql = "SELECT * FROM FavTrip ORDER BY FavMostVisited DESC, FavDate DESC LIMIT 5";
    // Zero bind arguments, because this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory first, and null means no cancellation signal is
    // used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is looked up by name once, before the loop; a missing column throws
      // IllegalArgumentException instead of returning -1.
      final int _cursorIndexOfFavId = CursorUtil.getColumnIndexOrThrow(_cursor, "FavId");
      final int _cursorIndexOfFavFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "FavFrom");
      final int _cursorIndexOfFavTo = CursorUtil.getColumnIndexOrThrow(_cursor, "FavTo");
      final int _cursorIndexOfFavFromLat = CursorUtil.getColumnIndexOrThrow(_cursor, "FavFromLat");
      final int _cursorIndexOfFavFromLng = CursorUtil.getColumnIndexOrThrow(_cursor, "FavFromLng");
      final int _cursorIndexOfFavToLat = CursorUtil.getColumnIndexOrThrow(_cursor, "FavToLat");
      final int _cursorIndexOfFavToLng = CursorUtil.getColumnIndexOrThrow(_cursor, "FavToLng");
      final int _cursorIndexOfFavDate = CursorUtil.getColumnIndexOrThrow(_cursor, "FavDate");
      final int _cursorIndexOfFavMostVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "FavMostVisited");
      final int _cursorIndexOfRemindMe = CursorUtil.getColumnIndexOrThrow(_cursor, "RemindMe");
      // Presized to the cursor's row count, which the LIMIT keeps at five or fewer.
      final List<FavTrip> _result = new ArrayList<FavTrip>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavTrip _item;
        final String _tmpFavId;
        // Each text column is checked for NULL first, so a NULL cell becomes a null field on the
        // FavTrip.
        if (_cursor.isNull(_cursorIndexOfFavId)) {
          _tmpFavId = null;
        } else {
          _tmpFavId = _cursor.getString(_cursorIndexOfFavId);
        }
        final String _tmpFavFrom;
        if (_cursor.isNull(_cursorIndexOfFavFrom)) {
          _tmpFavFrom = null;
        } else {
          _tmpFavFrom = _cursor.getString(_cursorIndexOfFavFrom);
        }
        final String _tmpFavTo;
        if (_cursor.isNull(_cursorIndexOfFavTo)) {
          _tmpFavTo = null;
        } else {
          _tmpFavTo = _cursor.getString(_cursorIndexOfFavTo);
        }
        final String _tmpFavFromLat;
        if (_cursor.isNull(_cursorIndexOfFavFromLat)) {
          _tmpFavFromLat = null;
        } else {
          _tmpFavFromLat = _cursor.getString(_cursorIndexOfFavFromLat);
        }
        final String _tmpFavFromLng;
        if (_cursor.isNull(_cursorIndexOfFavFromLng)) {
          _tmpFavFromLng = null;
        } else {
          _tmpFavFromLng = _cursor.getString(_cursorIndexOfFavFromLng);
        }
        final String _tmpFavToLat;
        if (_cursor.isNull(_cursorIndexOfFavToLat)) {
          _tmpFavToLat = null;
        } else {
          _tmpFavToLat = _cursor.getString(_cursorIndexOfFavToLat);
        }
        final String _tmpFavToLng;
        if (_cursor.isNull(_cursorIndexOfFavToLng)) {
          _tmpFavToLng = null;
        } else {
          _tmpFavToLng = _cursor.getString(_cursorIndexOfFavToLng);
        }
        final String _tmpFavDate;
        if (_cursor.isNull(_cursorIndexOfFavDate)) {
          _tmpFavDate = null;
        } else {
          _tmpFavDate = _cursor.getString(_cursorIndexOfFavDate);
        }
        final boolean _tmpFavMostVisited;
        final int _tmp;
        // Any non-zero integer reads as true; for example a stored 1 gives true and a stored 0
        // gives false.
        _tmp = _cursor.getInt(_cursorIndexOfFavMostVisited);
        _tmpFavMostVisited = _tmp != 0;
        final boolean _tmpRemindMe;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRemindMe);
        _tmpRemindMe = _tmp_1 != 0;
        // Argument order must match FavTrip's constructor parameters; all ten values come from the
        // current row.
        _item = new FavTrip(_tmpFavId,_tmpFavFrom,_tmpFavTo,_tmpFavFromLat,_tmpFavFromLng,_tmpFavToLat,_tmpFavToLng,_tmpFavDate,_tmpFavMostVisited,_tmpRemindMe);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int checkSameTripAlreadyExist(final String fromName, final String toName) {
    // EXISTS yields a single row holding 1 if at least one FavTrip has both names, else 0; for
    // example three matching rows still give 1, not 3.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM FavTrip WHERE FavFrom=? AND FavTo=?)";
    // Two placeholders, filled in order with fromName and toName.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (fromName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fromName);
    }
    _argIndex = 2;
    if (toName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, toName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The fallback 0 covers a cursor with no rows, which EXISTS itself does not produce.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, since every column here is either text or a 0/1 integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
