/*
 * Keeps the Support table of a Room database: it bulk-inserts records, clears them all, and
 * exposes the full table as LiveData. Inserts go through a shared adapter that maps a Support's
 * seven fields to columns and stores the two boolean fields as 1 or 0; reads reverse that mapping.
 * Both writes run in their own transaction, which commits only if the statement completes. The
 * LiveData query reruns whenever Room marks the Support table changed.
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
public final class SupportDao_Impl implements SupportDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Support> __insertionAdapterOfSupport;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSupportRecord;

  public SupportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Because of INSERT OR REPLACE, a record that conflicts with an existing row on a unique key
    // overwrites that row instead of failing.
    this.__insertionAdapterOfSupport = new EntityInsertionAdapter<Support>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Support` (`support_id`,`support_title`,`support_content`,`support_date`,`support_status`,`support_count`,`support_visit`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Support value) {
        // Every String field, including the id, is bound as SQL NULL when absent, because
        // bindString does not accept null.
        if (value.getSupport_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSupport_id());
        }
        if (value.getSupport_title() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSupport_title());
        }
        if (value.getSupport_content() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSupport_content());
        }
        if (value.getSupport_date() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSupport_date());
        }
        final int _tmp;
        // SQLite has no boolean type, so status and visit are stored as integers: true becomes 1
        // and false becomes 0.
        _tmp = value.getSupport_status() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getSupport_count());
        final int _tmp_1;
        _tmp_1 = value.getSupport_visit() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
      }
    };
    // Reused across calls through acquire/release; it clears the whole table with no condition.
    this.__preparedStmtOfDeleteSupportRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Support";
        return _query;
      }
    };
  }

  @Override
  public void insertMultipleListSupport(final List<Support> support) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so a failure on any record rolls back the entire
    // batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSupport.insert(support);
      // Reached only if every insert succeeded. Without it, endTransaction rolls the batch back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSupportRecord() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSupportRecord.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSupportRecord.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Support>> selectAll() {
    final String _sql = "SELECT * FROM Support";
    // Taken from Room's pool with no arguments and kept until the callable is finalized, since the
    // LiveData may run it again on every change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // call() runs again each time the Support table is invalidated, for example after
    // insertMultipleListSupport or deleteSupportRecord commits.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Support"}, false, new Callable<List<Support>>() {
      @Override
      public List<Support> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once per run. A missing column throws rather than
          // mapping data to the wrong field.
          final int _cursorIndexOfSupportId = CursorUtil.getColumnIndexOrThrow(_cursor, "support_id");
          final int _cursorIndexOfSupportTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "support_title");
          final int _cursorIndexOfSupportContent = CursorUtil.getColumnIndexOrThrow(_cursor, "support_content");
          final int _cursorIndexOfSupportDate = CursorUtil.getColumnIndexOrThrow(_cursor, "support_date");
          final int _cursorIndexOfSupportStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "support_status");
          final int _cursorIndexOfSupportCount = CursorUtil.getColumnIndexOrThrow(_cursor, "support_count");
          final int _cursorIndexOfSupportVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "support_visit");
          // Presized to the row count. No rows gives an empty list.
          final List<Support> _result = new ArrayList<Support>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Support _item;
            final String _tmpSupport_id;
            if (_cursor.isNull(_cursorIndexOfSupportId)) {
              _tmpSupport_id = null;
            } else {
              _tmpSupport_id = _cursor.getString(_cursorIndexOfSupportId);
            }
            final String _tmpSupport_title;
            if (_cursor.isNull(_cursorIndexOfSupportTitle)) {
              _tmpSupport_title = null;
            } else {
              _tmpSupport_title = _cursor.getString(_cursorIndexOfSupportTitle);
            }
            final String _tmpSupport_content;
            if (_cursor.isNull(_cursorIndexOfSupportContent)) {
              _tmpSupport_content = null;
            } else {
              _tmpSupport_content = _cursor.getString(_cursorIndexOfSupportContent);
            }
            final String _tmpSupport_date;
            if (_cursor.isNull(_cursorIndexOfSupportDate)) {
              _tmpSupport_date = null;
            } else {
              _tmpSupport_date = _cursor.getString(_cursorIndexOfSupportDate);
            }
            final boolean _tmpSupport_status;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSupportStatus);
            // Any non-zero value reads as true, so a stored 1 and a stored 2 both give true, and
            // only 0 gives false.
            _tmpSupport_status = _tmp != 0;
            final int _tmpSupport_count;
            _tmpSupport_count = _cursor.getInt(_cursorIndexOfSupportCount);
            final boolean _tmpSupport_visit;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSupportVisit);
            _tmpSupport_visit = _tmp_1 != 0;
            _item = new Support(_tmpSupport_id,_tmpSupport_title,_tmpSupport_content,_tmpSupport_date,_tmpSupport_status,_tmpSupport_count,_tmpSupport_visit);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable can no longer run.
        _statement.release();
      }
    });
  }

  // No type converters are needed: booleans are converted inline, and the other fields are Strings
  // and ints.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
