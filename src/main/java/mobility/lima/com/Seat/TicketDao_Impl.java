/*
 * Stores and queries tickets in a single Ticket table through Room, implementing TicketDao. Writes
 * go through one INSERT OR REPLACE adapter and six reusable UPDATE or DELETE statements built in
 * the constructor. Each write runs in its own transaction and hands its statement back in a
 * finally block. Reads come in two forms: blocking calls that map cursor rows to Ticket objects or
 * single values, and LiveData calls that re-run their query whenever the Ticket table changes,
 * including after this class's own writes. Most filters pick rows by the integer status 1, 2 or 3,
 * and lists are ordered by the timeStamp text.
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

/**
 * One instance keeps one SharedSQLiteStatement per update or delete, and SharedSQLiteStatement
 * hands its cached statement to one caller at a time. A second caller that acquires while the
 * first still holds it gets a freshly compiled statement instead, so concurrent calls of the same
 * update method still work but do not share the compiled form.
 */
public final class TicketDao_Impl implements TicketDao {
  /**
   * The database is supplied by the caller and is never closed here. Every query, transaction and
   * invalidation-tracker subscription in this class goes through it.
   */
  private final RoomDatabase db;

  /**
   * Turns a Ticket into one INSERT OR REPLACE row. It compiles its statement on first use and
   * reuses it across insert calls.
   */
  private final EntityInsertionAdapter<Ticket> __insertionAdapterOfTicket;

  /**
   * Writes remainingTime, expirydate, Reactivatecount and status of one ticket by id. Like the
   * other statement fields, its SQL is compiled lazily when first acquired, not when the
   * constructor runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRemaingTimeAndStatus;

  /**
   * Same as the statement above minus the status column, so a ticket's status is left untouched.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRemaingTime;

  /**
   * Its single SET clause writes remainingTime only; expirydate is not part of this statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTicketExpire;

  /**
   * Changes the status column of one ticket and nothing else.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTicket;

  /**
   * Its DELETE has no WHERE clause, so executing it empties the table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTicketRecord;

  /**
   * Writes status and validatedDate together for one ticket id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTicketStatusAndValidationDate;

  /**
   * Only builds the adapter objects; no SQL is compiled or run here. Schema problems therefore
   * surface only when a statement is first used, not when the DAO is constructed.
   */
  public TicketDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfTicket = new EntityInsertionAdapter<Ticket>(__db) {
      @Override
      public String createQuery() {
        // The eighteen column names are listed in the same order as the bind indices below, so
        // adding, removing or reordering a column means changing both together. On a uniqueness
        // conflict SQLite deletes the old row and inserts this one instead of failing.
        return "INSERT OR REPLACE INTO `Ticket` (`ticketId`,`remainingTime`,`timeStamp`,`expirydate`,`validatedDate`,`fromAddress`,`destAddress`,`fare`,`busNumber`,`busImageUrl`,`isActive`,`isValid`,`status`,`AgencyName`,`Fareid`,`RouteId`,`Reactivatecount`,`ReactivatecountOld`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ticket value) {
        // Index 1 is ticketId and index 2 is remainingTime. Both are primitives bound directly, so
        // neither can be NULL in an inserted row.
        stmt.bindLong(1, value.getTicketId());
        stmt.bindLong(2, value.getRemainingTime());
        // Each nullable String is checked first because binding a null through bindString throws
        // on Android. A null field becomes SQL NULL and reads back as null in the queries below.
        if (value.getTimeStamp() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTimeStamp());
        }
        if (value.getExpirydate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExpirydate());
        }
        if (value.getValidatedDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getValidatedDate());
        }
        if (value.getFromAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFromAddress());
        }
        if (value.getDestAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDestAddress());
        }
        if (value.getFare() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFare());
        }
        if (value.getBusNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBusNumber());
        }
        if (value.getBusImageUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBusImageUrl());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0. The readers turn any nonzero value back into true, so a
        // stored 2, for example, would read as true.
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isValid() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        // The status integer is stored unchanged. The status-filtered queries here pick rows by
        // status 1, 2 or 3, so a ticket inserted with any other status appears in none of those
        // lists or counts.
        stmt.bindLong(13, value.getStatus());
        if (value.getAgencyName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAgencyName());
        }
        if (value.getFareid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFareid());
        }
        if (value.getRouteId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRouteId());
        }
        // Reactivatecount is a nullable Integer, and a null stays NULL in the table. Because a
        // comparison with NULL is never true in SQL, such a row matches neither Reactivatecount>0
        // nor Reactivatecount=0 in the queries below.
        if (value.getReactivatecount() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getReactivatecount());
        }
        // ReactivatecountOld is written here and read back into every mapped Ticket, but no query
        // in this class filters on it or updates it.
        if (value.getReactivatecountOld() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getReactivatecountOld());
        }
      }
    };
    this.__preparedStmtOfUpdateRemaingTimeAndStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is remainingTime, expirydate, Reactivatecount, status, then the
        // ticketId in WHERE. The matching method binds its arguments in this order, not in its own
        // parameter order.
        final String _query = "UPDATE Ticket SET remainingTime=?, expirydate=?,Reactivatecount=?, status=? WHERE ticketId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRemaingTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Four placeholders: remainingTime, expirydate, Reactivatecount, then the ticketId in
        // WHERE.
        final String _query = "UPDATE Ticket SET remainingTime=?,expirydate=?,Reactivatecount=? WHERE ticketId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTicketExpire = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Two placeholders: the new remainingTime value and the ticketId.
        final String _query = "UPDATE Ticket SET remainingTime=? WHERE ticketId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTicket = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Ticket SET status=? WHERE ticketId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTicketRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Ticket";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTicketStatusAndValidationDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Status comes first in the SET list, so it is bound to index 1 even though the method
        // takes the date first.
        final String _query = "UPDATE Ticket SET status=?, validatedDate=? WHERE ticketId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertMultipleListTicket(final List<Ticket> ticket) {
    // Throws when the call arrives from a coroutine context tied to a suspending transaction that
    // this blocking code cannot join. The same check opens each blocking method in this class.
    db.assertNotSuspendingTransaction();
    // The whole list is inserted in one transaction. If any row throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back every row from this call. An empty list inserts
    // nothing and still commits.
    db.beginTransaction();
    try {
      // Binds and executes the cached INSERT once per element in list order, so when two tickets
      // in the list conflict on a unique key, the later one is left in the table.
      __insertionAdapterOfTicket.insert(ticket);
      db.setTransactionSuccessful();
    } finally {
      // Ending the outermost transaction is also where Room checks which tables changed, so the
      // LiveData queries on Ticket below re-run after this commits.
      db.endTransaction();
    }
  }

  /**
   * Updates four columns of the row whose ticketId equals id. The time argument fills
   * remainingTime, expire fills expirydate, and reActivateCountValue and statusNew are stored as
   * given. If no row has that id, nothing changes and no error is raised, because the affected-row
   * count from executeUpdateDelete is discarded.
   */
  @Override
  public void updateRemaingTimeAndStatus(final String expire, final String time, final long id,
      final int reActivateCountValue, final int statusNew) {
    db.assertNotSuspendingTransaction();
    // Borrows the shared statement, which stays checked out until the release in the finally
    // block. The bind calls below overwrite every value left from the previous use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRemaingTimeAndStatus.acquire();
    // time is the text written to remainingTime. A null here stores NULL rather than keeping the
    // old value, since the column is always part of the SET list.
    if (time == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, time);
    }
    if (expire == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, expire);
    }
    _stmt.bindLong(3, reActivateCountValue);
    _stmt.bindLong(4, statusNew);
    // The ticket id fills the fifth placeholder, the one in the WHERE clause.
    _stmt.bindLong(5, id);
    // Wrapping the single UPDATE in a transaction means endTransaction runs Room's table-change
    // check. That check refreshes observers such as getNewTicket and findLiveTicketRemaining.
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // The release happens after endTransaction and inside finally, so the statement is returned
      // even if the UPDATE throws. Without it, every later call would get a freshly compiled
      // statement instead of the cached one.
      __preparedStmtOfUpdateRemaingTimeAndStatus.release(_stmt);
    }
  }

  /**
   * Like updateRemaingTimeAndStatus but without the status column. time goes to remainingTime,
   * expire to expirydate and reActivateCountValue to Reactivatecount, while status keeps its
   * stored value.
   */
  @Override
  public void updateRemaingTime(final String expire, final String time, final long id,
      final int reActivateCountValue) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRemaingTime.acquire();
    if (time == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, time);
    }
    if (expire == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, expire);
    }
    // reActivateCountValue is a primitive, so this path cannot write NULL to Reactivatecount. For
    // a status-2 ticket, a value of 0 makes it count in findActiveStatus2New and drop out of
    // selectValidTicket2; a value of 1 does the reverse.
    _stmt.bindLong(3, reActivateCountValue);
    _stmt.bindLong(4, id);
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfUpdateRemaingTime.release(_stmt);
    }
  }

  /**
   * Writes the expire string into remainingTime of the ticket with this id; the expirydate column
   * is not touched by this statement. An id with no matching row changes nothing.
   */
  @Override
  public void updateTicketExpire(final String expire, final int id) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTicketExpire.acquire();
    if (expire == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, expire);
    }
    // The int id is widened to long for binding; no other column is bound.
    _stmt.bindLong(2, id);
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfUpdateTicketExpire.release(_stmt);
    }
  }

  /**
   * Sets only the status of one ticket, which moves the row between the query groups below. A
   * change from 1 to 2, for example, takes it out of getNewTicket and findNewStatus2 and puts it
   * into selectActiveTicketOnly and findActiveStatus2. selectAllTicket and selectTicket3 keep it,
   * since they accept 1, 2 and 3.
   */
  @Override
  public void updateTicket(final int status, final int id) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTicket.acquire();
    _stmt.bindLong(1, status);
    _stmt.bindLong(2, id);
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfUpdateTicket.release(_stmt);
    }
  }

  /**
   * Removes every row in Ticket in one statement. Afterwards the live counts emit 0,
   * selectTicketCount emits a list holding "0", the live lists emit empty lists, and the
   * per-ticket live values emit null.
   */
  @Override
  public void deleteTicketRecord() {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTicketRecord.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteTicketRecord.release(_stmt);
    }
  }

  /**
   * Records status and validatedDate for one ticket. Parameters arrive as date, status, id but are
   * bound as status, date, id to follow the SET clause order; reordering these binds without the
   * SQL would put the date into status.
   */
  @Override
  public void updateTicketStatusAndValidationDate(final String validate_date, final int status,
      final int ticketid) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTicketStatusAndValidationDate.acquire();
    _stmt.bindLong(1, status);
    // A null validate_date sets validatedDate to NULL rather than keeping the old date.
    if (validate_date == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, validate_date);
    }
    _stmt.bindLong(3, ticketid);
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfUpdateTicketStatusAndValidationDate.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Ticket>> getNewTicket() {
    // Every status-1 ticket is returned, oldest timeStamp text first. GROUP BY ticketId collapses
    // any rows that share an id into one, so the list matches the count from findNewStatus2.
    final String _sql = "SELECT * FROM Ticket where status in (1) GROUP BY ticketId ORDER BY timeStamp ASC";
    // The query object is acquired once here and reused for every re-run of the callable. It goes
    // back to Room's pool only in finalize, when the callable is garbage collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches the Ticket table and, while the LiveData has active observers, runs the
    // callable on its background query executor after each commit that touches Ticket. The false
    // flag means each run is not wrapped in a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"Ticket"}, false, new Callable<List<Ticket>>() {
      @Override
      public List<Ticket> call() throws Exception {
        // No cursor copy and no cancellation signal are requested. The cursor reads straight from
        // the database and is closed in finally.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up once per run, so the row loop reads by index. A missing
          // column, for example after a rename, throws IllegalArgumentException before any row is
          // read.
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketId");
          final int _cursorIndexOfRemainingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingTime");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfExpirydate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirydate");
          final int _cursorIndexOfValidatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validatedDate");
          final int _cursorIndexOfFromAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "fromAddress");
          final int _cursorIndexOfDestAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "destAddress");
          final int _cursorIndexOfFare = CursorUtil.getColumnIndexOrThrow(_cursor, "fare");
          final int _cursorIndexOfBusNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "busNumber");
          final int _cursorIndexOfBusImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "busImageUrl");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAgencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "AgencyName");
          final int _cursorIndexOfFareid = CursorUtil.getColumnIndexOrThrow(_cursor, "Fareid");
          final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "RouteId");
          final int _cursorIndexOfReactivatecount = CursorUtil.getColumnIndexOrThrow(_cursor, "Reactivatecount");
          final int _cursorIndexOfReactivatecountOld = CursorUtil.getColumnIndexOrThrow(_cursor, "ReactivatecountOld");
          // Sized to the cursor's row count, which is the number of ticket ids left after GROUP
          // BY. Zero rows gives an empty list, not null.
          final List<Ticket> _result = new ArrayList<Ticket>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Ticket _item;
            final int _tmpTicketId;
            _tmpTicketId = _cursor.getInt(_cursorIndexOfTicketId);
            final long _tmpRemainingTime;
            _tmpRemainingTime = _cursor.getLong(_cursorIndexOfRemainingTime);
            final String _tmpTimeStamp;
            // Nullable text columns are checked with isNull first, so a NULL becomes a Java null
            // rather than relying on how getString treats NULL.
            if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
              _tmpTimeStamp = null;
            } else {
              _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
            }
            final String _tmpExpirydate;
            if (_cursor.isNull(_cursorIndexOfExpirydate)) {
              _tmpExpirydate = null;
            } else {
              _tmpExpirydate = _cursor.getString(_cursorIndexOfExpirydate);
            }
            final String _tmpValidatedDate;
            if (_cursor.isNull(_cursorIndexOfValidatedDate)) {
              _tmpValidatedDate = null;
            } else {
              _tmpValidatedDate = _cursor.getString(_cursorIndexOfValidatedDate);
            }
            final String _tmpFromAddress;
            if (_cursor.isNull(_cursorIndexOfFromAddress)) {
              _tmpFromAddress = null;
            } else {
              _tmpFromAddress = _cursor.getString(_cursorIndexOfFromAddress);
            }
            final String _tmpDestAddress;
            if (_cursor.isNull(_cursorIndexOfDestAddress)) {
              _tmpDestAddress = null;
            } else {
              _tmpDestAddress = _cursor.getString(_cursorIndexOfDestAddress);
            }
            final String _tmpFare;
            if (_cursor.isNull(_cursorIndexOfFare)) {
              _tmpFare = null;
            } else {
              _tmpFare = _cursor.getString(_cursorIndexOfFare);
            }
            final String _tmpBusNumber;
            if (_cursor.isNull(_cursorIndexOfBusNumber)) {
              _tmpBusNumber = null;
            } else {
              _tmpBusNumber = _cursor.getString(_cursorIndexOfBusNumber);
            }
            final String _tmpBusImageUrl;
            if (_cursor.isNull(_cursorIndexOfBusImageUrl)) {
              _tmpBusImageUrl = null;
            } else {
              _tmpBusImageUrl = _cursor.getString(_cursorIndexOfBusImageUrl);
            }
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final boolean _tmpIsValid;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsValid);
            _tmpIsValid = _tmp_1 != 0;
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpAgencyName;
            if (_cursor.isNull(_cursorIndexOfAgencyName)) {
              _tmpAgencyName = null;
            } else {
              _tmpAgencyName = _cursor.getString(_cursorIndexOfAgencyName);
            }
            final String _tmpFareid;
            if (_cursor.isNull(_cursorIndexOfFareid)) {
              _tmpFareid = null;
            } else {
              _tmpFareid = _cursor.getString(_cursorIndexOfFareid);
            }
            final String _tmpRouteId;
            if (_cursor.isNull(_cursorIndexOfRouteId)) {
              _tmpRouteId = null;
            } else {
              _tmpRouteId = _cursor.getString(_cursorIndexOfRouteId);
            }
            // Reactivatecount and ReactivatecountOld map to Integer so that a NULL survives as
            // null. Reading them with getInt alone would lose that distinction.
            final Integer _tmpReactivatecount;
            if (_cursor.isNull(_cursorIndexOfReactivatecount)) {
              _tmpReactivatecount = null;
            } else {
              _tmpReactivatecount = _cursor.getInt(_cursorIndexOfReactivatecount);
            }
            final Integer _tmpReactivatecountOld;
            if (_cursor.isNull(_cursorIndexOfReactivatecountOld)) {
              _tmpReactivatecountOld = null;
            } else {
              _tmpReactivatecountOld = _cursor.getInt(_cursorIndexOfReactivatecountOld);
            }
            // Arguments follow the table's column order, so Ticket's constructor must keep this
            // exact parameter order and types.
            _item = new Ticket(_tmpTicketId,_tmpRemainingTime,_tmpTimeStamp,_tmpExpirydate,_tmpValidatedDate,_tmpFromAddress,_tmpDestAddress,_tmpFare,_tmpBusNumber,_tmpBusImageUrl,_tmpIsActive,_tmpIsValid,_tmpStatus,_tmpAgencyName,_tmpFareid,_tmpRouteId,_tmpReactivatecount,_tmpReactivatecountOld);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing here frees the cursor after each run, while the query object is kept for the
          // next run.
          _cursor.close();
        }
      }

      // Runs when the callable is garbage collected. It is the only place this LiveData's query
      // object goes back to the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking lookup of one ticket by id. GROUP BY and LIMIT 1 cap the result at one element, so
   * the list is empty when no row has that id and otherwise holds a single Ticket.
   */
  @Override
  public List<Ticket> selectTicketForReplace(final long ticketId) {
    final String _sql = "SELECT * FROM Ticket where ticketId=?  GROUP BY ticketId limit 1";
    // Acquired with room for one argument, which is bound next at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ticketId);
    // The check runs before the query. The call then blocks the calling thread until the cursor is
    // fully read, and Room rejects such queries on the main thread unless the database allows
    // them.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketId");
      final int _cursorIndexOfRemainingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingTime");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfExpirydate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirydate");
      final int _cursorIndexOfValidatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validatedDate");
      final int _cursorIndexOfFromAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "fromAddress");
      final int _cursorIndexOfDestAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "destAddress");
      final int _cursorIndexOfFare = CursorUtil.getColumnIndexOrThrow(_cursor, "fare");
      final int _cursorIndexOfBusNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "busNumber");
      final int _cursorIndexOfBusImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "busImageUrl");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAgencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "AgencyName");
      final int _cursorIndexOfFareid = CursorUtil.getColumnIndexOrThrow(_cursor, "Fareid");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "RouteId");
      final int _cursorIndexOfReactivatecount = CursorUtil.getColumnIndexOrThrow(_cursor, "Reactivatecount");
      final int _cursorIndexOfReactivatecountOld = CursorUtil.getColumnIndexOrThrow(_cursor, "ReactivatecountOld");
      final List<Ticket> _result = new ArrayList<Ticket>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Ticket _item;
        final int _tmpTicketId;
        _tmpTicketId = _cursor.getInt(_cursorIndexOfTicketId);
        final long _tmpRemainingTime;
        _tmpRemainingTime = _cursor.getLong(_cursorIndexOfRemainingTime);
        final String _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        final String _tmpExpirydate;
        if (_cursor.isNull(_cursorIndexOfExpirydate)) {
          _tmpExpirydate = null;
        } else {
          _tmpExpirydate = _cursor.getString(_cursorIndexOfExpirydate);
        }
        final String _tmpValidatedDate;
        if (_cursor.isNull(_cursorIndexOfValidatedDate)) {
          _tmpValidatedDate = null;
        } else {
          _tmpValidatedDate = _cursor.getString(_cursorIndexOfValidatedDate);
        }
        final String _tmpFromAddress;
        if (_cursor.isNull(_cursorIndexOfFromAddress)) {
          _tmpFromAddress = null;
        } else {
          _tmpFromAddress = _cursor.getString(_cursorIndexOfFromAddress);
        }
        final String _tmpDestAddress;
        if (_cursor.isNull(_cursorIndexOfDestAddress)) {
          _tmpDestAddress = null;
        } else {
          _tmpDestAddress = _cursor.getString(_cursorIndexOfDestAddress);
        }
        final String _tmpFare;
        if (_cursor.isNull(_cursorIndexOfFare)) {
          _tmpFare = null;
        } else {
          _tmpFare = _cursor.getString(_cursorIndexOfFare);
        }
        final String _tmpBusNumber;
        if (_cursor.isNull(_cursorIndexOfBusNumber)) {
          _tmpBusNumber = null;
        } else {
          _tmpBusNumber = _cursor.getString(_cursorIndexOfBusNumber);
        }
        final String _tmpBusImageUrl;
        if (_cursor.isNull(_cursorIndexOfBusImageUrl)) {
          _tmpBusImageUrl = null;
        } else {
          _tmpBusImageUrl = _cursor.getString(_cursorIndexOfBusImageUrl);
        }
        final boolean _tmpIsActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp != 0;
        final boolean _tmpIsValid;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsValid);
        _tmpIsValid = _tmp_1 != 0;
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpAgencyName;
        if (_cursor.isNull(_cursorIndexOfAgencyName)) {
          _tmpAgencyName = null;
        } else {
          _tmpAgencyName = _cursor.getString(_cursorIndexOfAgencyName);
        }
        final String _tmpFareid;
        if (_cursor.isNull(_cursorIndexOfFareid)) {
          _tmpFareid = null;
        } else {
          _tmpFareid = _cursor.getString(_cursorIndexOfFareid);
        }
        final String _tmpRouteId;
        if (_cursor.isNull(_cursorIndexOfRouteId)) {
          _tmpRouteId = null;
        } else {
          _tmpRouteId = _cursor.getString(_cursorIndexOfRouteId);
        }
        final Integer _tmpReactivatecount;
        if (_cursor.isNull(_cursorIndexOfReactivatecount)) {
          _tmpReactivatecount = null;
        } else {
          _tmpReactivatecount = _cursor.getInt(_cursorIndexOfReactivatecount);
        }
        final Integer _tmpReactivatecountOld;
        if (_cursor.isNull(_cursorIndexOfReactivatecountOld)) {
          _tmpReactivatecountOld = null;
        } else {
          _tmpReactivatecountOld = _cursor.getInt(_cursorIndexOfReactivatecountOld);
        }
        _item = new Ticket(_tmpTicketId,_tmpRemainingTime,_tmpTimeStamp,_tmpExpirydate,_tmpValidatedDate,_tmpFromAddress,_tmpDestAddress,_tmpFare,_tmpBusNumber,_tmpBusImageUrl,_tmpIsActive,_tmpIsValid,_tmpStatus,_tmpAgencyName,_tmpFareid,_tmpRouteId,_tmpReactivatecount,_tmpReactivatecountOld);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData methods, blocking queries return the query object to the pool right
      // after use, in the same finally block as the cursor close.
      _statement.release();
    }
  }

  /**
   * Blocking snapshot of every ticket with status 1, 2 or 3, newest first. selectTicket3 runs the
   * same SQL as a LiveData.
   */
  @Override
  public List<Ticket> selectAllTicket() {
    // ORDER BY on the timeStamp text compares character by character, so the order is
    // chronological only if the stored strings sort that way. With "9" and "10", for example, DESC
    // puts "9" first. Rows with a NULL timeStamp come last, because SQLite treats NULL as smaller
    // than any value.
    final String _sql = "SELECT * FROM Ticket where status in (1,2,3) GROUP BY ticketId ORDER BY timeStamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketId");
      final int _cursorIndexOfRemainingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingTime");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfExpirydate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirydate");
      final int _cursorIndexOfValidatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validatedDate");
      final int _cursorIndexOfFromAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "fromAddress");
      final int _cursorIndexOfDestAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "destAddress");
      final int _cursorIndexOfFare = CursorUtil.getColumnIndexOrThrow(_cursor, "fare");
      final int _cursorIndexOfBusNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "busNumber");
      final int _cursorIndexOfBusImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "busImageUrl");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAgencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "AgencyName");
      final int _cursorIndexOfFareid = CursorUtil.getColumnIndexOrThrow(_cursor, "Fareid");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "RouteId");
      final int _cursorIndexOfReactivatecount = CursorUtil.getColumnIndexOrThrow(_cursor, "Reactivatecount");
      final int _cursorIndexOfReactivatecountOld = CursorUtil.getColumnIndexOrThrow(_cursor, "ReactivatecountOld");
      final List<Ticket> _result = new ArrayList<Ticket>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Ticket _item;
        final int _tmpTicketId;
        _tmpTicketId = _cursor.getInt(_cursorIndexOfTicketId);
        final long _tmpRemainingTime;
        _tmpRemainingTime = _cursor.getLong(_cursorIndexOfRemainingTime);
        final String _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        final String _tmpExpirydate;
        if (_cursor.isNull(_cursorIndexOfExpirydate)) {
          _tmpExpirydate = null;
        } else {
          _tmpExpirydate = _cursor.getString(_cursorIndexOfExpirydate);
        }
        final String _tmpValidatedDate;
        if (_cursor.isNull(_cursorIndexOfValidatedDate)) {
          _tmpValidatedDate = null;
        } else {
          _tmpValidatedDate = _cursor.getString(_cursorIndexOfValidatedDate);
        }
        final String _tmpFromAddress;
        if (_cursor.isNull(_cursorIndexOfFromAddress)) {
          _tmpFromAddress = null;
        } else {
          _tmpFromAddress = _cursor.getString(_cursorIndexOfFromAddress);
        }
        final String _tmpDestAddress;
        if (_cursor.isNull(_cursorIndexOfDestAddress)) {
          _tmpDestAddress = null;
        } else {
          _tmpDestAddress = _cursor.getString(_cursorIndexOfDestAddress);
        }
        final String _tmpFare;
        if (_cursor.isNull(_cursorIndexOfFare)) {
          _tmpFare = null;
        } else {
          _tmpFare = _cursor.getString(_cursorIndexOfFare);
        }
        final String _tmpBusNumber;
        if (_cursor.isNull(_cursorIndexOfBusNumber)) {
          _tmpBusNumber = null;
        } else {
          _tmpBusNumber = _cursor.getString(_cursorIndexOfBusNumber);
        }
        final String _tmpBusImageUrl;
        if (_cursor.isNull(_cursorIndexOfBusImageUrl)) {
          _tmpBusImageUrl = null;
        } else {
          _tmpBusImageUrl = _cursor.getString(_cursorIndexOfBusImageUrl);
        }
        final boolean _tmpIsActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp != 0;
        final boolean _tmpIsValid;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsValid);
        _tmpIsValid = _tmp_1 != 0;
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpAgencyName;
        if (_cursor.isNull(_cursorIndexOfAgencyName)) {
          _tmpAgencyName = null;
        } else {
          _tmpAgencyName = _cursor.getString(_cursorIndexOfAgencyName);
        }
        final String _tmpFareid;
        if (_cursor.isNull(_cursorIndexOfFareid)) {
          _tmpFareid = null;
        } else {
          _tmpFareid = _cursor.getString(_cursorIndexOfFareid);
        }
        final String _tmpRouteId;
        if (_cursor.isNull(_cursorIndexOfRouteId)) {
          _tmpRouteId = null;
        } else {
          _tmpRouteId = _cursor.getString(_cursorIndexOfRouteId);
        }
        final Integer _tmpReactivatecount;
        if (_cursor.isNull(_cursorIndexOfReactivatecount)) {
          _tmpReactivatecount = null;
        } else {
          _tmpReactivatecount = _cursor.getInt(_cursorIndexOfReactivatecount);
        }
        final Integer _tmpReactivatecountOld;
        if (_cursor.isNull(_cursorIndexOfReactivatecountOld)) {
          _tmpReactivatecountOld = null;
        } else {
          _tmpReactivatecountOld = _cursor.getInt(_cursorIndexOfReactivatecountOld);
        }
        _item = new Ticket(_tmpTicketId,_tmpRemainingTime,_tmpTimeStamp,_tmpExpirydate,_tmpValidatedDate,_tmpFromAddress,_tmpDestAddress,_tmpFare,_tmpBusNumber,_tmpBusImageUrl,_tmpIsActive,_tmpIsValid,_tmpStatus,_tmpAgencyName,_tmpFareid,_tmpRouteId,_tmpReactivatecount,_tmpReactivatecountOld);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the ticketId of the newest status-2 or status-3 ticket by timeStamp text, or 0 when
   * there is none. For example, ticket 7 with status 2 and timeStamp "20" and ticket 9 with status
   * 3 and timeStamp "15" give 7.
   */
  @Override
  public int selectFirstActiveTicket() {
    final String _sql = "SELECT ticketId FROM Ticket where status in (2,3) GROUP BY ticketId ORDER BY timeStamp DESC limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _result;
      // An empty cursor means no matching ticket, and 0 is returned as an ordinary int.
      if(_cursor.moveToFirst()) {
        // Column 0 is the only selected column, ticketId.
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
   * Returns the greatest expirydate text among status-2 and status-3 tickets, or null when there
   * are none. The comparison is on text, so the latest date wins only if the stored format sorts
   * chronologically.
   */
  @Override
  public String findExpDate() {
    final String _sql = "SELECT expirydate FROM Ticket where status in (2,3) ORDER BY expirydate DESC limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // In DESC order SQLite puts NULLs last, so a null comes back here only when every matching
        // row has a NULL expirydate.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking list of status-2 tickets only, newest timeStamp first. The status-1 and status-3 rows
   * that selectAllTicket includes are left out.
   */
  @Override
  public List<Ticket> selectActiveTicketOnly() {
    final String _sql = "SELECT * FROM Ticket where status=2  GROUP BY ticketId ORDER BY timeStamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketId");
      final int _cursorIndexOfRemainingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingTime");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfExpirydate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirydate");
      final int _cursorIndexOfValidatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validatedDate");
      final int _cursorIndexOfFromAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "fromAddress");
      final int _cursorIndexOfDestAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "destAddress");
      final int _cursorIndexOfFare = CursorUtil.getColumnIndexOrThrow(_cursor, "fare");
      final int _cursorIndexOfBusNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "busNumber");
      final int _cursorIndexOfBusImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "busImageUrl");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAgencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "AgencyName");
      final int _cursorIndexOfFareid = CursorUtil.getColumnIndexOrThrow(_cursor, "Fareid");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "RouteId");
      final int _cursorIndexOfReactivatecount = CursorUtil.getColumnIndexOrThrow(_cursor, "Reactivatecount");
      final int _cursorIndexOfReactivatecountOld = CursorUtil.getColumnIndexOrThrow(_cursor, "ReactivatecountOld");
      // Capacity matches the row count, so no status-2 rows gives an empty list.
      final List<Ticket> _result = new ArrayList<Ticket>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Ticket _item;
        final int _tmpTicketId;
        _tmpTicketId = _cursor.getInt(_cursorIndexOfTicketId);
        final long _tmpRemainingTime;
        _tmpRemainingTime = _cursor.getLong(_cursorIndexOfRemainingTime);
        final String _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        final String _tmpExpirydate;
        if (_cursor.isNull(_cursorIndexOfExpirydate)) {
          _tmpExpirydate = null;
        } else {
          _tmpExpirydate = _cursor.getString(_cursorIndexOfExpirydate);
        }
        final String _tmpValidatedDate;
        if (_cursor.isNull(_cursorIndexOfValidatedDate)) {
          _tmpValidatedDate = null;
        } else {
          _tmpValidatedDate = _cursor.getString(_cursorIndexOfValidatedDate);
        }
        final String _tmpFromAddress;
        if (_cursor.isNull(_cursorIndexOfFromAddress)) {
          _tmpFromAddress = null;
        } else {
          _tmpFromAddress = _cursor.getString(_cursorIndexOfFromAddress);
        }
        final String _tmpDestAddress;
        if (_cursor.isNull(_cursorIndexOfDestAddress)) {
          _tmpDestAddress = null;
        } else {
          _tmpDestAddress = _cursor.getString(_cursorIndexOfDestAddress);
        }
        final String _tmpFare;
        if (_cursor.isNull(_cursorIndexOfFare)) {
          _tmpFare = null;
        } else {
          _tmpFare = _cursor.getString(_cursorIndexOfFare);
        }
        final String _tmpBusNumber;
        if (_cursor.isNull(_cursorIndexOfBusNumber)) {
          _tmpBusNumber = null;
        } else {
          _tmpBusNumber = _cursor.getString(_cursorIndexOfBusNumber);
        }
        final String _tmpBusImageUrl;
        if (_cursor.isNull(_cursorIndexOfBusImageUrl)) {
          _tmpBusImageUrl = null;
        } else {
          _tmpBusImageUrl = _cursor.getString(_cursorIndexOfBusImageUrl);
        }
        final boolean _tmpIsActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp != 0;
        final boolean _tmpIsValid;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsValid);
        _tmpIsValid = _tmp_1 != 0;
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpAgencyName;
        if (_cursor.isNull(_cursorIndexOfAgencyName)) {
          _tmpAgencyName = null;
        } else {
          _tmpAgencyName = _cursor.getString(_cursorIndexOfAgencyName);
        }
        final String _tmpFareid;
        if (_cursor.isNull(_cursorIndexOfFareid)) {
          _tmpFareid = null;
        } else {
          _tmpFareid = _cursor.getString(_cursorIndexOfFareid);
        }
        final String _tmpRouteId;
        if (_cursor.isNull(_cursorIndexOfRouteId)) {
          _tmpRouteId = null;
        } else {
          _tmpRouteId = _cursor.getString(_cursorIndexOfRouteId);
        }
        final Integer _tmpReactivatecount;
        if (_cursor.isNull(_cursorIndexOfReactivatecount)) {
          _tmpReactivatecount = null;
        } else {
          _tmpReactivatecount = _cursor.getInt(_cursorIndexOfReactivatecount);
        }
        final Integer _tmpReactivatecountOld;
        if (_cursor.isNull(_cursorIndexOfReactivatecountOld)) {
          _tmpReactivatecountOld = null;
        } else {
          _tmpReactivatecountOld = _cursor.getInt(_cursorIndexOfReactivatecountOld);
        }
        _item = new Ticket(_tmpTicketId,_tmpRemainingTime,_tmpTimeStamp,_tmpExpirydate,_tmpValidatedDate,_tmpFromAddress,_tmpDestAddress,_tmpFare,_tmpBusNumber,_tmpBusImageUrl,_tmpIsActive,_tmpIsValid,_tmpStatus,_tmpAgencyName,_tmpFareid,_tmpRouteId,_tmpReactivatecount,_tmpReactivatecountOld);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking list, oldest timeStamp first, of tickets with status 3 plus status-2 tickets whose
   * Reactivatecount is above zero. For example, status 3 with count 0 is included and status 2
   * with count 2 is included. Status 2 with count 0 or NULL is not.
   */
  @Override
  public List<Ticket> selectValidTicket2() {
    // The status-2 rows this filter leaves out because their Reactivatecount equals 0 are exactly
    // the ones findActiveStatus2New counts.
    final String _sql = "SELECT * FROM Ticket where  status=3 or (status=2 AND Reactivatecount>0)  GROUP BY ticketId ORDER BY timeStamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketId");
      final int _cursorIndexOfRemainingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingTime");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfExpirydate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirydate");
      final int _cursorIndexOfValidatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validatedDate");
      final int _cursorIndexOfFromAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "fromAddress");
      final int _cursorIndexOfDestAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "destAddress");
      final int _cursorIndexOfFare = CursorUtil.getColumnIndexOrThrow(_cursor, "fare");
      final int _cursorIndexOfBusNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "busNumber");
      final int _cursorIndexOfBusImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "busImageUrl");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAgencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "AgencyName");
      final int _cursorIndexOfFareid = CursorUtil.getColumnIndexOrThrow(_cursor, "Fareid");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "RouteId");
      final int _cursorIndexOfReactivatecount = CursorUtil.getColumnIndexOrThrow(_cursor, "Reactivatecount");
      final int _cursorIndexOfReactivatecountOld = CursorUtil.getColumnIndexOrThrow(_cursor, "ReactivatecountOld");
      final List<Ticket> _result = new ArrayList<Ticket>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Ticket _item;
        final int _tmpTicketId;
        _tmpTicketId = _cursor.getInt(_cursorIndexOfTicketId);
        final long _tmpRemainingTime;
        _tmpRemainingTime = _cursor.getLong(_cursorIndexOfRemainingTime);
        final String _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        final String _tmpExpirydate;
        if (_cursor.isNull(_cursorIndexOfExpirydate)) {
          _tmpExpirydate = null;
        } else {
          _tmpExpirydate = _cursor.getString(_cursorIndexOfExpirydate);
        }
        final String _tmpValidatedDate;
        if (_cursor.isNull(_cursorIndexOfValidatedDate)) {
          _tmpValidatedDate = null;
        } else {
          _tmpValidatedDate = _cursor.getString(_cursorIndexOfValidatedDate);
        }
        final String _tmpFromAddress;
        if (_cursor.isNull(_cursorIndexOfFromAddress)) {
          _tmpFromAddress = null;
        } else {
          _tmpFromAddress = _cursor.getString(_cursorIndexOfFromAddress);
        }
        final String _tmpDestAddress;
        if (_cursor.isNull(_cursorIndexOfDestAddress)) {
          _tmpDestAddress = null;
        } else {
          _tmpDestAddress = _cursor.getString(_cursorIndexOfDestAddress);
        }
        final String _tmpFare;
        if (_cursor.isNull(_cursorIndexOfFare)) {
          _tmpFare = null;
        } else {
          _tmpFare = _cursor.getString(_cursorIndexOfFare);
        }
        final String _tmpBusNumber;
        if (_cursor.isNull(_cursorIndexOfBusNumber)) {
          _tmpBusNumber = null;
        } else {
          _tmpBusNumber = _cursor.getString(_cursorIndexOfBusNumber);
        }
        final String _tmpBusImageUrl;
        if (_cursor.isNull(_cursorIndexOfBusImageUrl)) {
          _tmpBusImageUrl = null;
        } else {
          _tmpBusImageUrl = _cursor.getString(_cursorIndexOfBusImageUrl);
        }
        final boolean _tmpIsActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp != 0;
        final boolean _tmpIsValid;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsValid);
        _tmpIsValid = _tmp_1 != 0;
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpAgencyName;
        if (_cursor.isNull(_cursorIndexOfAgencyName)) {
          _tmpAgencyName = null;
        } else {
          _tmpAgencyName = _cursor.getString(_cursorIndexOfAgencyName);
        }
        final String _tmpFareid;
        if (_cursor.isNull(_cursorIndexOfFareid)) {
          _tmpFareid = null;
        } else {
          _tmpFareid = _cursor.getString(_cursorIndexOfFareid);
        }
        final String _tmpRouteId;
        if (_cursor.isNull(_cursorIndexOfRouteId)) {
          _tmpRouteId = null;
        } else {
          _tmpRouteId = _cursor.getString(_cursorIndexOfRouteId);
        }
        final Integer _tmpReactivatecount;
        if (_cursor.isNull(_cursorIndexOfReactivatecount)) {
          _tmpReactivatecount = null;
        } else {
          _tmpReactivatecount = _cursor.getInt(_cursorIndexOfReactivatecount);
        }
        final Integer _tmpReactivatecountOld;
        if (_cursor.isNull(_cursorIndexOfReactivatecountOld)) {
          _tmpReactivatecountOld = null;
        } else {
          _tmpReactivatecountOld = _cursor.getInt(_cursorIndexOfReactivatecountOld);
        }
        _item = new Ticket(_tmpTicketId,_tmpRemainingTime,_tmpTimeStamp,_tmpExpirydate,_tmpValidatedDate,_tmpFromAddress,_tmpDestAddress,_tmpFare,_tmpBusNumber,_tmpBusImageUrl,_tmpIsActive,_tmpIsValid,_tmpStatus,_tmpAgencyName,_tmpFareid,_tmpRouteId,_tmpReactivatecount,_tmpReactivatecountOld);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Live form of selectAllTicket's query: the same status 1, 2 and 3 filter and newest-first
   * order, emitted again after each change to Ticket while observed.
   */
  @Override
  public LiveData<List<Ticket>> selectTicket3() {
    final String _sql = "SELECT * FROM Ticket where status in (1,2,3)  GROUP BY ticketId ORDER BY timeStamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The first list arrives asynchronously once an observer becomes active, so the LiveData holds
    // no value before that.
    return db.getInvalidationTracker().createLiveData(new String[]{"Ticket"}, false, new Callable<List<Ticket>>() {
      @Override
      public List<Ticket> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketId");
          final int _cursorIndexOfRemainingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingTime");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfExpirydate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirydate");
          final int _cursorIndexOfValidatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validatedDate");
          final int _cursorIndexOfFromAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "fromAddress");
          final int _cursorIndexOfDestAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "destAddress");
          final int _cursorIndexOfFare = CursorUtil.getColumnIndexOrThrow(_cursor, "fare");
          final int _cursorIndexOfBusNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "busNumber");
          final int _cursorIndexOfBusImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "busImageUrl");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAgencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "AgencyName");
          final int _cursorIndexOfFareid = CursorUtil.getColumnIndexOrThrow(_cursor, "Fareid");
          final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "RouteId");
          final int _cursorIndexOfReactivatecount = CursorUtil.getColumnIndexOrThrow(_cursor, "Reactivatecount");
          final int _cursorIndexOfReactivatecountOld = CursorUtil.getColumnIndexOrThrow(_cursor, "ReactivatecountOld");
          final List<Ticket> _result = new ArrayList<Ticket>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Ticket _item;
            final int _tmpTicketId;
            _tmpTicketId = _cursor.getInt(_cursorIndexOfTicketId);
            final long _tmpRemainingTime;
            _tmpRemainingTime = _cursor.getLong(_cursorIndexOfRemainingTime);
            final String _tmpTimeStamp;
            if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
              _tmpTimeStamp = null;
            } else {
              _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
            }
            final String _tmpExpirydate;
            if (_cursor.isNull(_cursorIndexOfExpirydate)) {
              _tmpExpirydate = null;
            } else {
              _tmpExpirydate = _cursor.getString(_cursorIndexOfExpirydate);
            }
            final String _tmpValidatedDate;
            if (_cursor.isNull(_cursorIndexOfValidatedDate)) {
              _tmpValidatedDate = null;
            } else {
              _tmpValidatedDate = _cursor.getString(_cursorIndexOfValidatedDate);
            }
            final String _tmpFromAddress;
            if (_cursor.isNull(_cursorIndexOfFromAddress)) {
              _tmpFromAddress = null;
            } else {
              _tmpFromAddress = _cursor.getString(_cursorIndexOfFromAddress);
            }
            final String _tmpDestAddress;
            if (_cursor.isNull(_cursorIndexOfDestAddress)) {
              _tmpDestAddress = null;
            } else {
              _tmpDestAddress = _cursor.getString(_cursorIndexOfDestAddress);
            }
            final String _tmpFare;
            if (_cursor.isNull(_cursorIndexOfFare)) {
              _tmpFare = null;
            } else {
              _tmpFare = _cursor.getString(_cursorIndexOfFare);
            }
            final String _tmpBusNumber;
            if (_cursor.isNull(_cursorIndexOfBusNumber)) {
              _tmpBusNumber = null;
            } else {
              _tmpBusNumber = _cursor.getString(_cursorIndexOfBusNumber);
            }
            final String _tmpBusImageUrl;
            if (_cursor.isNull(_cursorIndexOfBusImageUrl)) {
              _tmpBusImageUrl = null;
            } else {
              _tmpBusImageUrl = _cursor.getString(_cursorIndexOfBusImageUrl);
            }
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final boolean _tmpIsValid;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsValid);
            _tmpIsValid = _tmp_1 != 0;
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpAgencyName;
            if (_cursor.isNull(_cursorIndexOfAgencyName)) {
              _tmpAgencyName = null;
            } else {
              _tmpAgencyName = _cursor.getString(_cursorIndexOfAgencyName);
            }
            final String _tmpFareid;
            if (_cursor.isNull(_cursorIndexOfFareid)) {
              _tmpFareid = null;
            } else {
              _tmpFareid = _cursor.getString(_cursorIndexOfFareid);
            }
            final String _tmpRouteId;
            if (_cursor.isNull(_cursorIndexOfRouteId)) {
              _tmpRouteId = null;
            } else {
              _tmpRouteId = _cursor.getString(_cursorIndexOfRouteId);
            }
            final Integer _tmpReactivatecount;
            if (_cursor.isNull(_cursorIndexOfReactivatecount)) {
              _tmpReactivatecount = null;
            } else {
              _tmpReactivatecount = _cursor.getInt(_cursorIndexOfReactivatecount);
            }
            final Integer _tmpReactivatecountOld;
            if (_cursor.isNull(_cursorIndexOfReactivatecountOld)) {
              _tmpReactivatecountOld = null;
            } else {
              _tmpReactivatecountOld = _cursor.getInt(_cursorIndexOfReactivatecountOld);
            }
            _item = new Ticket(_tmpTicketId,_tmpRemainingTime,_tmpTimeStamp,_tmpExpirydate,_tmpValidatedDate,_tmpFromAddress,_tmpDestAddress,_tmpFare,_tmpBusNumber,_tmpBusImageUrl,_tmpIsActive,_tmpIsValid,_tmpStatus,_tmpAgencyName,_tmpFareid,_tmpRouteId,_tmpReactivatecount,_tmpReactivatecountOld);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking count of status-3 rows. An aggregate without GROUP BY always yields exactly one row,
   * so the else branch returning 0 is only a guard; an empty table already gives a count of 0.
   */
  @Override
  public int findValidStatus2() {
    final String _sql = "SELECT COUNT(ticketId) FROM Ticket  WHERE status=3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _result;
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
   * Blocking count of status-2 rows, the non-live twin of findActiveStatus. Unlike
   * findActiveStatus2New, it ignores Reactivatecount.
   */
  @Override
  public int findActiveStatus2() {
    final String _sql = "SELECT COUNT(ticketId) FROM Ticket  WHERE status=2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _result;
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
   * Counts status-2 rows whose Reactivatecount is exactly 0. Rows with a NULL or negative count
   * fall outside both this count and the status-2 part of selectValidTicket2. For example, three
   * status-2 rows with counts 0, 3 and NULL give 1 here and one row there.
   */
  @Override
  public int findActiveStatus2New() {
    final String _sql = "SELECT COUNT(ticketId) FROM Ticket  WHERE (status=2 AND Reactivatecount=0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _result;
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
   * Blocking count of status-1 rows. A call to updateTicket or updateTicketStatusAndValidationDate
   * that moves a ticket off status 1 lowers it by one.
   */
  @Override
  public int findNewStatus2() {
    final String _sql = "SELECT COUNT(ticketId) FROM Ticket  WHERE status=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _result;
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
   * Returns the Reactivatecount of one ticket, or 0 when no row has that id. LIMIT 1 keeps a
   * single row even if several share the id.
   */
  @Override
  public int findCount(final long id) {
    final String _sql = "SELECT Reactivatecount FROM Ticket  WHERE ticketId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Read with plain getInt and no isNull check, unlike the Integer mapping in the list
        // queries, so the result is always a primitive int.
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
   * Live count of status-3 rows, recomputed after each Ticket change while observed.
   * findValidStatus2 is the blocking form of the same query.
   */
  @Override
  public LiveData<Integer> findValidStatus() {
    final String _sql = "SELECT COUNT(ticketId) FROM Ticket  WHERE status=3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return db.getInvalidationTracker().createLiveData(new String[]{"Ticket"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            // COUNT never yields NULL and always yields one row, so both null branches only guard.
            // Observers receive 0 rather than null for an empty table.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Live count of status-2 rows, regardless of Reactivatecount; the trailing spaces in its SQL
   * have no effect.
   */
  @Override
  public LiveData<Integer> findActiveStatus() {
    final String _sql = "SELECT COUNT(ticketId) FROM Ticket  WHERE status=2  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return db.getInvalidationTracker().createLiveData(new String[]{"Ticket"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Despite returning a list, the outer SELECT has no FROM clause and so yields exactly one row:
   * the status-3 count, aliased valid, read as text. With four status-3 tickets, for example, the
   * LiveData emits a one-element list holding "4"; with none, it holds "0".
   */
  @Override
  public LiveData<List<String>> selectTicketCount() {
    final String _sql = "SELECT (SELECT COUNT(ticketId) FROM Ticket  WHERE status=3) as valid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return db.getInvalidationTracker().createLiveData(new String[]{"Ticket"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              // getString on the integer COUNT result gives its decimal text form.
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Live remainingTime of one ticket. Room watches the whole Ticket table, so a write to any
   * ticket re-runs this query and emits again, even when this ticket's value is unchanged.
   */
  @Override
  public LiveData<Long> findLiveTicketRemaining(final int ticketId) {
    final String _sql = "SELECT remainingTime FROM Ticket  WHERE ticketId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ticketId);
    return db.getInvalidationTracker().createLiveData(new String[]{"Ticket"}, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            // No row, for example after deleteTicketRecord, emits null. A stored NULL also emits
            // null, so observers cannot tell the two cases apart.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Live expirydate text of one ticket, emitting null when the row is missing or the column is
   * NULL. updateTicketExpire does not change this value, since it writes remainingTime.
   */
  @Override
  public LiveData<String> findLiveTicketExpDate(final int ticketId) {
    final String _sql = "SELECT expirydate FROM Ticket  WHERE ticketId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ticketId);
    return db.getInvalidationTracker().createLiveData(new String[]{"Ticket"}, false, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because every Ticket column maps to a primitive, a boxed Integer or a
   * String, all handled directly above, so no type converters are involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
