/*
 * Stores, lists and deletes NotificationTable rows, each holding an id and a name as text, through
 * the RoomDatabase passed to the constructor. The constructor prepares two insert adapters and two
 * shared delete statements once and keeps them in final fields. Each write method takes one of
 * them and wraps it in a transaction that commits only when the statement finishes without
 * throwing. selectNoti reads the whole table through a pooled query and a cursor, builds a new
 * list, and releases both in finally.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NotificationTable> __insertionAdapterOfNotificationTable;

  // Both insert methods use this adapter. On a constraint conflict such as a duplicate key, SQLite
  // deletes the stored row and writes the new one, so the latest name wins.
  private final EntityInsertionAdapter<NotificationTable> __insertionAdapterOfNotificationTableReplace;

  // Compiled once and reused through acquire and release, so repeated deletes do not prepare the
  // SQL again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteNoti;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNotification;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationTable = new EntityInsertionAdapter<NotificationTable>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE: a row that breaks a uniqueness constraint is dropped and the stored row kept,
        // with no exception reaching the caller.
        return "INSERT OR IGNORE INTO `NotificationTable` (`notication_id`,`notication_name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationTable value) {
        // A null getter value is bound as SQL NULL, because bindString does not accept null.
        if (value.getNotication_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNotication_id());
        }
        if (value.getNotication_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNotication_name());
        }
      }
    };
    this.__insertionAdapterOfNotificationTableReplace = new EntityInsertionAdapter<NotificationTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `NotificationTable` (`notication_id`,`notication_name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationTable value) {
        if (value.getNotication_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNotication_id());
        }
        if (value.getNotication_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNotication_name());
        }
      }
    };
    this.__preparedStmtOfDeleteNoti = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NotificationTable WHERE notication_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllNotification = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NotificationTable";
        return _query;
      }
    };
  }

  @Override
  public void insertNoti(final NotificationTable noti) {
    // Throws when called while a suspending Room transaction is active, so this blocking write
    // cannot run outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationTableReplace.insert(noti);
      // endTransaction commits only if this line has run. If insert throws, this line is skipped
      // and the insert is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMultipleListNoti(final List<NotificationTable> noti) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list. If the third of five rows fails, the first two are
      // rolled back too. An empty list inserts and commits nothing.
      __insertionAdapterOfNotificationTableReplace.insert(noti);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNoti(final String nid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNoti.acquire();
    // A null id binds NULL, and notication_id = NULL is never true in SQL, so nothing is deleted.
    if (nid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, nid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, and inside finally, so the shared statement is
      // returned even when the delete throws.
      __preparedStmtOfDeleteNoti.release(_stmt);
    }
  }

  @Override
  public void deleteAllNotification() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNotification.acquire();
    __db.beginTransaction();
    try {
      // With no WHERE clause every row goes. The count of deleted rows is not passed back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllNotification.release(_stmt);
    }
  }

  @Override
  public List<NotificationTable> selectNoti() {
    final String _sql = "SELECT * FROM NotificationTable";
    // The query takes zero bind arguments. The pooled query object is handed back by release in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, so the loop does not depend on column order. A missing
      // column throws before any row is read.
      final int _cursorIndexOfNoticationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notication_id");
      final int _cursorIndexOfNoticationName = CursorUtil.getColumnIndexOrThrow(_cursor, "notication_name");
      // getCount only sizes the list. An empty table gives an empty list, never null.
      final List<NotificationTable> _result = new ArrayList<NotificationTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationTable _item;
        final String _tmpNotication_id;
        if (_cursor.isNull(_cursorIndexOfNoticationId)) {
          _tmpNotication_id = null;
        } else {
          _tmpNotication_id = _cursor.getString(_cursorIndexOfNoticationId);
        }
        final String _tmpNotication_name;
        if (_cursor.isNull(_cursorIndexOfNoticationName)) {
          _tmpNotication_name = null;
        } else {
          _tmpNotication_name = _cursor.getString(_cursorIndexOfNoticationName);
        }
        // A NULL column reaches the constructor as null, not as an empty string.
        _item = new NotificationTable(_tmpNotication_id,_tmpNotication_name);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because both columns are plain text and need no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
