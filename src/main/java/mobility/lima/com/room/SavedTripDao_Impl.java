/*
 * Stores, removes and observes saved trips in the SavedTrip table of a Room database. Writes go
 * through one reusable insert adapter and two shared delete statements. Each write runs in its own
 * transaction, which commits only when the statement finishes without throwing. Reads return
 * LiveData whose query reruns whenever Room marks the SavedTrip table changed, so observers see
 * inserts and deletes made here. Every write method blocks the calling thread and rejects calls
 * made inside a suspending transaction.
 */
package mobility.lima.com.room;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class SavedTripDao_Impl implements SavedTripDao {
  // Database that every statement, transaction and invalidation-tracked query here runs against.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SavedTrip> __insertionAdapterOfSavedTrip;

  private final SharedSQLiteStatement __preparedStmtOfClearSelectedTrip;

  private final SharedSQLiteStatement __preparedStmtOfClearSavedTrips;

  public SavedTripDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds a SavedTrip's seven fields to the placeholders in column order. Because of INSERT OR
    // REPLACE, a row that conflicts on a unique key is overwritten instead of raising an error.
    this.__insertionAdapterOfSavedTrip = new EntityInsertionAdapter<SavedTrip>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SavedTrip` (`SavedTripID`,`DestinationAddress`,`DestinationLat`,`DestinationLong`,`SourceAddress`,`SourceLat`,`SourceLong`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SavedTrip value) {
        stmt.bindLong(1, value.getSavedTripID());
        // Null addresses are bound with bindNull, because bindString does not accept null. The
        // coordinates are primitive doubles and need no such check.
        if (value.getDestinationAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDestinationAddress());
        }
        stmt.bindDouble(3, value.getDestinationLat());
        stmt.bindDouble(4, value.getDestinationLong());
        if (value.getSourceAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSourceAddress());
        }
        stmt.bindDouble(6, value.getSourceLat());
        stmt.bindDouble(7, value.getSourceLong());
      }
    };
    // Compiled once and shared through acquire/release, so each caller must release the statement
    // it acquired, or later calls cannot reuse it.
    this.__preparedStmtOfClearSelectedTrip = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SavedTrip  WHERE SavedTripID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearSavedTrips = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SavedTrip";
        return _query;
      }
    };
  }

  @Override
  public void insertTrip(final SavedTrip trip) {
    // Rejects calls made inside a suspending transaction, since this method opens its own blocking
    // one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSavedTrip.insert(trip);
      // Marking success before endTransaction is what commits. If insert throws, this line is
      // skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMultipleListTrip(final List<SavedTrip> trip) {
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction, so if any row fails, none are kept. An empty
    // list commits with no change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSavedTrip.insert(trip);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearSelectedTrip(final int savedTripID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSelectedTrip.acquire();
    int _argIndex = 1;
    // The id fills the single placeholder at index 1. An id with no matching row deletes nothing
    // and still commits.
    _stmt.bindLong(_argIndex, savedTripID);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the shared statement goes back for reuse even when the
      // delete throws.
      __preparedStmtOfClearSelectedTrip.release(_stmt);
    }
  }

  @Override
  public void clearSavedTrips() {
    __db.assertNotSuspendingTransaction();
    // Deletes every row in SavedTrip, with no WHERE condition.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSavedTrips.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSavedTrips.release(_stmt);
    }
  }

  @Override
  public LiveData<List<SavedTrip>> selectAll() {
    final String _sql = "SELECT * FROM SavedTrip";
    // Takes no bind arguments. The query comes from Room's pool and is handed back only when the
    // callable below is finalized, because the LiveData may rerun it many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room calls call() again whenever the SavedTrip table is invalidated. The false argument
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SavedTrip"}, false, new Callable<List<SavedTrip>>() {
      @Override
      public List<SavedTrip> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run. Each lookup throws if its column
          // is missing, rather than reading the wrong column.
          final int _cursorIndexOfSavedTripID = CursorUtil.getColumnIndexOrThrow(_cursor, "SavedTripID");
          final int _cursorIndexOfDestinationAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "DestinationAddress");
          final int _cursorIndexOfDestinationLat = CursorUtil.getColumnIndexOrThrow(_cursor, "DestinationLat");
          final int _cursorIndexOfDestinationLong = CursorUtil.getColumnIndexOrThrow(_cursor, "DestinationLong");
          final int _cursorIndexOfSourceAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "SourceAddress");
          final int _cursorIndexOfSourceLat = CursorUtil.getColumnIndexOrThrow(_cursor, "SourceLat");
          final int _cursorIndexOfSourceLong = CursorUtil.getColumnIndexOrThrow(_cursor, "SourceLong");
          // Presized to the row count. An empty table yields an empty list, not null.
          final List<SavedTrip> _result = new ArrayList<SavedTrip>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SavedTrip _item;
            final int _tmpSavedTripID;
            _tmpSavedTripID = _cursor.getInt(_cursorIndexOfSavedTripID);
            final String _tmpDestinationAddress;
            if (_cursor.isNull(_cursorIndexOfDestinationAddress)) {
              _tmpDestinationAddress = null;
            } else {
              _tmpDestinationAddress = _cursor.getString(_cursorIndexOfDestinationAddress);
            }
            final double _tmpDestinationLat;
            _tmpDestinationLat = _cursor.getDouble(_cursorIndexOfDestinationLat);
            final double _tmpDestinationLong;
            _tmpDestinationLong = _cursor.getDouble(_cursorIndexOfDestinationLong);
            final String _tmpSourceAddress;
            if (_cursor.isNull(_cursorIndexOfSourceAddress)) {
              _tmpSourceAddress = null;
            } else {
              _tmpSourceAddress = _cursor.getString(_cursorIndexOfSourceAddress);
            }
            final double _tmpSourceLat;
            _tmpSourceLat = _cursor.getDouble(_cursorIndexOfSourceLat);
            final double _tmpSourceLong;
            _tmpSourceLong = _cursor.getDouble(_cursorIndexOfSourceLong);
            _item = new SavedTrip(_tmpSavedTripID,_tmpDestinationAddress,_tmpDestinationLat,_tmpDestinationLong,_tmpSourceAddress,_tmpSourceLat,_tmpSourceLong);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so that a failed read does not leak the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because every column maps to an int, double or String without a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
