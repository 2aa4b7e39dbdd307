/*
 * Stores and reads Activation rows, each a pair of ticket id and ticket token strings, in the
 * Activation table of the Room database given to the constructor. The constructor builds an insert
 * adapter and two reusable delete statements once. Each write method runs one of them inside its
 * own transaction, and selectAct maps every row back into an Activation. All calls run
 * synchronously on the calling thread and share only the database and these prepared statements.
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
public final class ActivationDao_Impl implements ActivationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Activation> __insertionAdapterOfActivation;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByticketId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAct;

  public ActivationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the two string columns in order and writes SQL NULL for a null field. Because of
    // INSERT OR IGNORE, a row that would break a key or unique constraint is dropped without error
    // and the stored row is kept.
    this.__insertionAdapterOfActivation = new EntityInsertionAdapter<Activation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Activation` (`act_ticket_id`,`act_ticket_token`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Activation value) {
        if (value.getAct_ticket_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAct_ticket_id());
        }
        if (value.getAct_ticket_token() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAct_ticket_token());
        }
      }
    };
    // Pooled compiled statement for deleting one id. Every acquire must be paired with a release
    // so the statement can be reused.
    this.__preparedStmtOfDeleteByticketId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Activation WHERE act_ticket_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllAct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Activation";
        return _query;
      }
    };
  }

  @Override
  public void insertAct(final Activation act) {
    // Throws if a suspending transaction is open on this thread, so a blocking write never mixes
    // into one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // write back.
      __insertionAdapterOfActivation.insert(act);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByticketId(final long ticketId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByticketId.acquire();
    int _argIndex = 1;
    // The id is bound as a long into the single placeholder before the transaction opens.
    _stmt.bindLong(_argIndex, ticketId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs after the transaction ends, even when the delete throws, so the shared statement
      // always goes back for reuse.
      __preparedStmtOfDeleteByticketId.release(_stmt);
    }
  }

  @Override
  public void deleteAllAct() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAct.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAct.release(_stmt);
    }
  }

  @Override
  public List<Activation> selectAct() {
    final String _sql = "SELECT * FROM Activation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // No bind arguments, and the query runs on the current thread with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so a missing column throws instead of reading the wrong index.
      final int _cursorIndexOfActTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "act_ticket_id");
      final int _cursorIndexOfActTicketToken = CursorUtil.getColumnIndexOrThrow(_cursor, "act_ticket_token");
      // Sized from the row count; an empty table gives an empty list, never null.
      final List<Activation> _result = new ArrayList<Activation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(_cursorIndexOfActTicketId)) {
          _item = null;
        } else {
          _item = _cursor.getString(_cursorIndexOfActTicketId);
        }
        final String _item_1;
        if (_cursor.isNull(_cursorIndexOfActTicketToken)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(_cursorIndexOfActTicketToken);
        }
        final Activation _item_2 = new Activation(_item,_item_1);
        _result.add(_item_2);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Both columns are plain strings, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
