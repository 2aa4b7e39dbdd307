/*
 * Implements the RecentItem data-access interface against a Room database. The constructor builds
 * one insertion adapter whose statement is INSERT OR REPLACE. Both insert methods use that adapter
 * inside a transaction, so a row whose address already exists replaces the stored one. selectAll
 * registers its query with the database's invalidation tracker and returns LiveData. That LiveData
 * reruns the query after any write to the RecentItem table and yields at most three rows.
 */
package mobility.lima.com.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class RecentItemDao_Impl implements RecentItemDao {
  /**
   * This database is shared by the insertion adapter and by the query callable that selectAll
   * builds.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecentItem> __insertionAdapterOfRecentItem;

  public RecentItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentItem = new EntityInsertionAdapter<RecentItem>(__db) {
      @Override
      public String createQuery() {
        // address is the table's primary key, declared in the schema that RoomSingleton_Impl
        // creates, so OR REPLACE overwrites the row for an address that is already stored.
        return "INSERT OR REPLACE INTO `RecentItem` (`address`,`lat`,`lng`,`pinCode`,`date`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentItem value) {
        // Bind indexes 1 to 5 follow the order of the placeholders in createQuery. Changing the
        // column list there means renumbering here.
        if (value.getAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAddress());
        }
        // lat and lng are primitive doubles, so they are always bound and never bound as NULL.
        stmt.bindDouble(2, value.getLat());
        stmt.bindDouble(3, value.getLng());
        if (value.getPinCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPinCode());
        }
        if (value.getDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate());
        }
      }
    };
  }

  @Override
  public void insertTrip(final RecentItem recentItem) {
    // endTransaction without a prior setTransactionSuccessful rolls back. If insert throws,
    // nothing is written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentItem.insert(recentItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMultipleListTrip(final List<RecentItem> fight) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so either every row is stored or none is. A
      // later item with the same address replaces an earlier one.
      __insertionAdapterOfRecentItem.insert(fight);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<RecentItem>> selectAll() {
    // date is TEXT, so "newest" means the largest strings. This query returns at most the three
    // rows that sort highest as text.
    final String _sql = "SELECT * FROM RecentItem order by date desc limit 3";
    // The query has no placeholders, so the statement is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs the callable outside a transaction. While the LiveData is observed, the
    // callable runs again each time the tracker reports a change to RecentItem.
    return __db.getInvalidationTracker().createLiveData(new String[]{"RecentItem"}, false, new Callable<List<RecentItem>>() {
      @Override
      public List<RecentItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per run, so the column order of SELECT * does not
          // matter. A missing column throws.
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pinCode");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          // The cursor count sizes the list. Because of the LIMIT, it holds at most 3 rows.
          final List<RecentItem> _result = new ArrayList<RecentItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecentItem _item;
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLng;
            _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            final String _tmpPinCode;
            if (_cursor.isNull(_cursorIndexOfPinCode)) {
              _tmpPinCode = null;
            } else {
              _tmpPinCode = _cursor.getString(_cursorIndexOfPinCode);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item = new RecentItem(_tmpAddress,_tmpLat,_tmpLng,_tmpPinCode,_tmpDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is reused on every rerun, so it is released only when the callable
      // itself is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * This DAO needs no type converters. RoomSingleton_Impl.getRequiredTypeConverters reports this
   * empty list.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
