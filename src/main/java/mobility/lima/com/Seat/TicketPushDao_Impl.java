/*
 * Stores and reads TicketPush rows in a Room-managed SQLite table, where the message column splits
 * rows into an 'OUT' group and an 'Illegal'/'IN' group. Inserts go through one adapter that binds
 * all fourteen columns and replaces conflicting rows. Deletes reuse four shared prepared
 * statements; each is acquired, run inside a transaction, then released. Reads build a one-shot
 * query, walk the cursor, and map each row either to a full TicketPush or to a thirteen-column
 * TicketPushCustom that leaves out id. Every method first asserts it is not inside a suspending
 * transaction, and every read closes its cursor and releases its query in a finally block.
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

/**
 * Implements TicketPushDao over a single RoomDatabase; the database handle and all statement
 * holders are created once in the constructor and shared by every later call on this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TicketPushDao_Impl implements TicketPushDao {
  // Database every method runs against; all transactions, shared statements and cursors in this
  // class are opened on it.
  private final RoomDatabase __db;

  // Turns one TicketPush, or each element of a list, into an INSERT OR REPLACE row; the bind order
  // in bind() must match the column list in createQuery() position for position.
  private final EntityInsertionAdapter<TicketPush> __insertionAdapterOfTicketPush;

  // Holder for a compiled statement that removes rows whose message is 'OUT'; acquire() hands back
  // the cached statement when it is free, so repeated calls avoid recompiling.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecord;

  // Holder for the unfiltered delete that empties the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecordAll;

  // Holder whose WHERE clause matches the same 'OUT' rows as __preparedStmtOfDeleteRecord; only a
  // trailing space differs in the SQL text.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecordTemp;

  // Holder for the delete that removes rows whose message is 'Illegal' or 'IN', the same set the
  // selectTicketPushA family reads.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecordA;

  // Only builds the adapter and statement holders; createQuery() on each is called when a
  // statement is first needed, so no SQL is compiled or run during construction.
  public TicketPushDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTicketPush = new EntityInsertionAdapter<TicketPush>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes SQLite delete an existing row that the new one would clash with on a
        // uniqueness constraint, so writing the same key again overwrites instead of throwing.
        return "INSERT OR REPLACE INTO `TicketPush` (`id`,`longitude`,`latitude`,`routeid`,`date`,`accesstoken`,`ticketid`,`message`,`beaconid`,`IsBibo`,`isDriver`,`tripid`,`Clientid`,`userID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketPush value) {
        // Each nullable String column binds SQL NULL explicitly, because bindString is not called
        // with a null value here.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLongitude());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLatitude());
        }
        if (value.getRouteid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRouteid());
        }
        if (value.getDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate());
        }
        if (value.getAccesstoken() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAccesstoken());
        }
        if (value.getTicketid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTicketid());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMessage());
        }
        if (value.getBeaconid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBeaconid());
        }
        // Booleans are stored as integers, true as 1 and false as 0; the readers below turn any
        // non-zero value back into true.
        final int _tmp = value.getIsBibo() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1 = value.isDriver() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        if (value.getTripid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTripid());
        }
        // Clientid and userID are bound as integers with no null branch, so each row always
        // carries a number in these two columns.
        stmt.bindLong(13, value.getClientid());
        stmt.bindLong(14, value.getUserID());
      }
    };
    this.__preparedStmtOfDeleteRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TicketPush WHERE message='OUT'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecordAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TicketPush";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecordTemp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TicketPush WHERE message='OUT' ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecordA = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TicketPush  WHERE message IN ('Illegal','IN')";
        return _query;
      }
    };
  }

  @Override
  public void insertTicketPush(final TicketPush ticketpush) {
    // Fails fast if the calling thread is inside a suspending transaction, where this blocking
    // call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTicketPush.insert(ticketpush);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMultipleListTicketPush(final List<TicketPush> macLocationsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTicketPush.insert(macLocationsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRecord() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens, so the release in finally always has
    // a statement to give back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecord.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and returns the statement to its holder; skipping it
      // would leave the cached statement marked in use, and later calls would compile fresh ones.
      __preparedStmtOfDeleteRecord.release(_stmt);
    }
  }

  @Override
  public void deleteRecordAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecordAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRecordAll.release(_stmt);
    }
  }

  @Override
  public void deleteRecordTemp() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecordTemp.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRecordTemp.release(_stmt);
    }
  }

  @Override
  public void deleteRecordA() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecordA.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRecordA.release(_stmt);
    }
  }

  @Override
  public List<TicketPush> selectTicketPush() {
    final String _sql = "SELECT * FROM TicketPush WHERE message='OUT'";
    // Takes a pooled query object with zero bind arguments; it is handed back to the pool by
    // release() in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal is attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; getColumnIndexOrThrow throws
      // if a column is missing, so a schema mismatch shows up here rather than as misplaced
      // fields.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfRouteid = CursorUtil.getColumnIndexOrThrow(_cursor, "routeid");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfAccesstoken = CursorUtil.getColumnIndexOrThrow(_cursor, "accesstoken");
      final int _cursorIndexOfTicketid = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketid");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfBeaconid = CursorUtil.getColumnIndexOrThrow(_cursor, "beaconid");
      final int _cursorIndexOfIsBibo = CursorUtil.getColumnIndexOrThrow(_cursor, "IsBibo");
      final int _cursorIndexOfIsDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "isDriver");
      final int _cursorIndexOfTripid = CursorUtil.getColumnIndexOrThrow(_cursor, "tripid");
      final int _cursorIndexOfClientid = CursorUtil.getColumnIndexOrThrow(_cursor, "Clientid");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      // The list is pre-sized to the row count; with no matching rows the loop never runs and an
      // empty list, never null, is returned.
      final List<TicketPush> _result = new ArrayList<TicketPush>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TicketPush _item;
        final String _tmpId;
        // Each String column checks for SQL NULL first and then yields Java null, so absent values
        // reach TicketPush as null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        final String _tmpRouteid;
        if (_cursor.isNull(_cursorIndexOfRouteid)) {
          _tmpRouteid = null;
        } else {
          _tmpRouteid = _cursor.getString(_cursorIndexOfRouteid);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpAccesstoken;
        if (_cursor.isNull(_cursorIndexOfAccesstoken)) {
          _tmpAccesstoken = null;
        } else {
          _tmpAccesstoken = _cursor.getString(_cursorIndexOfAccesstoken);
        }
        final String _tmpTicketid;
        if (_cursor.isNull(_cursorIndexOfTicketid)) {
          _tmpTicketid = null;
        } else {
          _tmpTicketid = _cursor.getString(_cursorIndexOfTicketid);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final String _tmpBeaconid;
        if (_cursor.isNull(_cursorIndexOfBeaconid)) {
          _tmpBeaconid = null;
        } else {
          _tmpBeaconid = _cursor.getString(_cursorIndexOfBeaconid);
        }
        final boolean _tmpIsBibo;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBibo);
        // Stored 1 becomes true and 0 becomes false, reversing the 1/0 encoding used by bind().
        _tmpIsBibo = _tmp != 0;
        final boolean _tmpIsDriver;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDriver);
        _tmpIsDriver = _tmp_1 != 0;
        final String _tmpTripid;
        if (_cursor.isNull(_cursorIndexOfTripid)) {
          _tmpTripid = null;
        } else {
          _tmpTripid = _cursor.getString(_cursorIndexOfTripid);
        }
        final int _tmpClientid;
        // Clientid is read as an int and userID as a long, matching the types the TicketPush
        // constructor takes.
        _tmpClientid = _cursor.getInt(_cursorIndexOfClientid);
        final long _tmpUserID;
        _tmpUserID = _cursor.getLong(_cursorIndexOfUserID);
        // Constructor arguments follow the table's column order, id through userID, the same order
        // the adapter binds them.
        _item = new TicketPush(_tmpId,_tmpLongitude,_tmpLatitude,_tmpRouteid,_tmpDate,_tmpAccesstoken,_tmpTicketid,_tmpMessage,_tmpBeaconid,_tmpIsBibo,_tmpIsDriver,_tmpTripid,_tmpClientid,_tmpUserID);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping a row throws, so neither is
      // leaked on failure.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TicketPushCustom> selectTicketPushLimit() {
    // The aliases fix the result column order, and the loop below reads by position 0 to 12;
    // reordering this SELECT list without changing those indices would assign values to the wrong
    // fields.
    final String _sql = "SELECT IsBibo as IsBibo,accesstoken as accesstoken,beaconid as beaconid,date as date,isDriver as isDriver,latitude as latitude,longitude as longitude,message as message,routeid as routeid,ticketid as ticketid,tripid as tripid,Clientid as Clientid,userID as userID FROM TicketPush WHERE message='OUT' ORDER BY date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TicketPushCustom> _result = new ArrayList<TicketPushCustom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TicketPushCustom _item;
        final boolean _tmpIsBibo;
        final int _tmp;
        // Position 0 is IsBibo, the first column in the SELECT list.
        _tmp = _cursor.getInt(0);
        _tmpIsBibo = _tmp != 0;
        final String _tmpAccesstoken;
        if (_cursor.isNull(1)) {
          _tmpAccesstoken = null;
        } else {
          _tmpAccesstoken = _cursor.getString(1);
        }
        final String _tmpBeaconid;
        if (_cursor.isNull(2)) {
          _tmpBeaconid = null;
        } else {
          _tmpBeaconid = _cursor.getString(2);
        }
        final String _tmpDate;
        if (_cursor.isNull(3)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(3);
        }
        final boolean _tmpIsDriver;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(4);
        _tmpIsDriver = _tmp_1 != 0;
        final String _tmpLatitude;
        if (_cursor.isNull(5)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(5);
        }
        final String _tmpLongitude;
        if (_cursor.isNull(6)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(6);
        }
        final String _tmpMessage;
        if (_cursor.isNull(7)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(7);
        }
        final String _tmpRouteid;
        if (_cursor.isNull(8)) {
          _tmpRouteid = null;
        } else {
          _tmpRouteid = _cursor.getString(8);
        }
        final long _tmpTicketid;
        // Position 9, ticketid, is read with getLong to match the long that TicketPushCustom takes
        // for it.
        _tmpTicketid = _cursor.getLong(9);
        final String _tmpTripid;
        if (_cursor.isNull(10)) {
          _tmpTripid = null;
        } else {
          _tmpTripid = _cursor.getString(10);
        }
        final String _tmpClientid;
        // Position 11, Clientid, is read as a String with a null check, unlike the int read in the
        // TicketPush mappers, following TicketPushCustom's constructor.
        if (_cursor.isNull(11)) {
          _tmpClientid = null;
        } else {
          _tmpClientid = _cursor.getString(11);
        }
        final int _tmpUserID;
        // Position 12, userID, is read with getInt here, while the TicketPush mappers read it with
        // getLong.
        _tmpUserID = _cursor.getInt(12);
        // Arguments follow the SELECT list order, IsBibo first and userID last.
        _item = new TicketPushCustom(_tmpIsBibo,_tmpAccesstoken,_tmpBeaconid,_tmpDate,_tmpIsDriver,_tmpLatitude,_tmpLongitude,_tmpMessage,_tmpRouteid,_tmpTicketid,_tmpTripid,_tmpClientid,_tmpUserID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TicketPush> selectTicketPushA() {
    // Columns other than ticketid are not aggregated, so SQLite takes their values from one row of
    // each group without saying which; the id, message and date of a result may come from any row
    // that shares that ticketid.
    final String _sql = "SELECT * FROM TicketPush WHERE message IN ('Illegal','IN')  GROUP BY ticketId ORDER BY ticketid ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfRouteid = CursorUtil.getColumnIndexOrThrow(_cursor, "routeid");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfAccesstoken = CursorUtil.getColumnIndexOrThrow(_cursor, "accesstoken");
      final int _cursorIndexOfTicketid = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketid");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfBeaconid = CursorUtil.getColumnIndexOrThrow(_cursor, "beaconid");
      final int _cursorIndexOfIsBibo = CursorUtil.getColumnIndexOrThrow(_cursor, "IsBibo");
      final int _cursorIndexOfIsDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "isDriver");
      final int _cursorIndexOfTripid = CursorUtil.getColumnIndexOrThrow(_cursor, "tripid");
      final int _cursorIndexOfClientid = CursorUtil.getColumnIndexOrThrow(_cursor, "Clientid");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      // An empty result (no 'Illegal'/'IN' rows) still returns an empty list, never null.
      final List<TicketPush> _result = new ArrayList<TicketPush>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TicketPush _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        final String _tmpRouteid;
        if (_cursor.isNull(_cursorIndexOfRouteid)) {
          _tmpRouteid = null;
        } else {
          _tmpRouteid = _cursor.getString(_cursorIndexOfRouteid);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpAccesstoken;
        if (_cursor.isNull(_cursorIndexOfAccesstoken)) {
          _tmpAccesstoken = null;
        } else {
          _tmpAccesstoken = _cursor.getString(_cursorIndexOfAccesstoken);
        }
        final String _tmpTicketid;
        if (_cursor.isNull(_cursorIndexOfTicketid)) {
          _tmpTicketid = null;
        } else {
          _tmpTicketid = _cursor.getString(_cursorIndexOfTicketid);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final String _tmpBeaconid;
        if (_cursor.isNull(_cursorIndexOfBeaconid)) {
          _tmpBeaconid = null;
        } else {
          _tmpBeaconid = _cursor.getString(_cursorIndexOfBeaconid);
        }
        final boolean _tmpIsBibo;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBibo);
        _tmpIsBibo = _tmp != 0;
        final boolean _tmpIsDriver;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDriver);
        _tmpIsDriver = _tmp_1 != 0;
        final String _tmpTripid;
        if (_cursor.isNull(_cursorIndexOfTripid)) {
          _tmpTripid = null;
        } else {
          _tmpTripid = _cursor.getString(_cursorIndexOfTripid);
        }
        final int _tmpClientid;
        _tmpClientid = _cursor.getInt(_cursorIndexOfClientid);
        final long _tmpUserID;
        _tmpUserID = _cursor.getLong(_cursorIndexOfUserID);
        // Built exactly as in selectTicketPush; only the WHERE, GROUP BY and ORDER BY clauses
        // differ between the two methods.
        _item = new TicketPush(_tmpId,_tmpLongitude,_tmpLatitude,_tmpRouteid,_tmpDate,_tmpAccesstoken,_tmpTicketid,_tmpMessage,_tmpBeaconid,_tmpIsBibo,_tmpIsDriver,_tmpTripid,_tmpClientid,_tmpUserID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TicketPushCustom> selectTicketPushALimit() {
    // As in selectTicketPushA, one row per ticketid, with the other values taken from one row of
    // each group.
    final String _sql = "SELECT IsBibo as IsBibo,accesstoken as accesstoken,beaconid as beaconid,date as date,isDriver as isDriver,latitude as latitude,longitude as longitude,message as message,routeid as routeid,ticketid as ticketid,tripid as tripid,Clientid as Clientid,userID as userID  FROM TicketPush WHERE message IN ('Illegal','IN')  GROUP BY ticketId ORDER BY ticketid ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TicketPushCustom> _result = new ArrayList<TicketPushCustom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TicketPushCustom _item;
        final boolean _tmpIsBibo;
        final int _tmp;
        // Position 0 is IsBibo, as in selectTicketPushLimit; the thirteen-column mapping here is
        // the same, index for index.
        _tmp = _cursor.getInt(0);
        _tmpIsBibo = _tmp != 0;
        final String _tmpAccesstoken;
        if (_cursor.isNull(1)) {
          _tmpAccesstoken = null;
        } else {
          _tmpAccesstoken = _cursor.getString(1);
        }
        final String _tmpBeaconid;
        if (_cursor.isNull(2)) {
          _tmpBeaconid = null;
        } else {
          _tmpBeaconid = _cursor.getString(2);
        }
        final String _tmpDate;
        if (_cursor.isNull(3)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(3);
        }
        final boolean _tmpIsDriver;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(4);
        _tmpIsDriver = _tmp_1 != 0;
        final String _tmpLatitude;
        if (_cursor.isNull(5)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(5);
        }
        final String _tmpLongitude;
        if (_cursor.isNull(6)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(6);
        }
        final String _tmpMessage;
        if (_cursor.isNull(7)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(7);
        }
        final String _tmpRouteid;
        if (_cursor.isNull(8)) {
          _tmpRouteid = null;
        } else {
          _tmpRouteid = _cursor.getString(8);
        }
        final long _tmpTicketid;
        _tmpTicketid = _cursor.getLong(9);
        final String _tmpTripid;
        if (_cursor.isNull(10)) {
          _tmpTripid = null;
        } else {
          _tmpTripid = _cursor.getString(10);
        }
        final String _tmpClientid;
        if (_cursor.isNull(11)) {
          _tmpClientid = null;
        } else {
          _tmpClientid = _cursor.getString(11);
        }
        final int _tmpUserID;
        _tmpUserID = _cursor.getInt(12);
        // Argument order matches the SELECT list, so any change to that list needs the same change
        // here and in the positional reads above.
        _item = new TicketPushCustom(_tmpIsBibo,_tmpAccesstoken,_tmpBeaconid,_tmpDate,_tmpIsDriver,_tmpLatitude,_tmpLongitude,_tmpMessage,_tmpRouteid,_tmpTicketid,_tmpTripid,_tmpClientid,_tmpUserID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TicketPush> selectTicketPushACheck() {
    final String _sql = "SELECT * FROM TicketPush WHERE message IN ('Illegal','IN')  GROUP BY ticketId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfRouteid = CursorUtil.getColumnIndexOrThrow(_cursor, "routeid");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfAccesstoken = CursorUtil.getColumnIndexOrThrow(_cursor, "accesstoken");
      final int _cursorIndexOfTicketid = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketid");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfBeaconid = CursorUtil.getColumnIndexOrThrow(_cursor, "beaconid");
      final int _cursorIndexOfIsBibo = CursorUtil.getColumnIndexOrThrow(_cursor, "IsBibo");
      final int _cursorIndexOfIsDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "isDriver");
      final int _cursorIndexOfTripid = CursorUtil.getColumnIndexOrThrow(_cursor, "tripid");
      final int _cursorIndexOfClientid = CursorUtil.getColumnIndexOrThrow(_cursor, "Clientid");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final List<TicketPush> _result = new ArrayList<TicketPush>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TicketPush _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        final String _tmpRouteid;
        if (_cursor.isNull(_cursorIndexOfRouteid)) {
          _tmpRouteid = null;
        } else {
          _tmpRouteid = _cursor.getString(_cursorIndexOfRouteid);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpAccesstoken;
        if (_cursor.isNull(_cursorIndexOfAccesstoken)) {
          _tmpAccesstoken = null;
        } else {
          _tmpAccesstoken = _cursor.getString(_cursorIndexOfAccesstoken);
        }
        final String _tmpTicketid;
        if (_cursor.isNull(_cursorIndexOfTicketid)) {
          _tmpTicketid = null;
        } else {
          _tmpTicketid = _cursor.getString(_cursorIndexOfTicketid);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final String _tmpBeaconid;
        if (_cursor.isNull(_cursorIndexOfBeaconid)) {
          _tmpBeaconid = null;
        } else {
          _tmpBeaconid = _cursor.getString(_cursorIndexOfBeaconid);
        }
        final boolean _tmpIsBibo;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBibo);
        _tmpIsBibo = _tmp != 0;
        final boolean _tmpIsDriver;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDriver);
        _tmpIsDriver = _tmp_1 != 0;
        final String _tmpTripid;
        if (_cursor.isNull(_cursorIndexOfTripid)) {
          _tmpTripid = null;
        } else {
          _tmpTripid = _cursor.getString(_cursorIndexOfTripid);
        }
        final int _tmpClientid;
        _tmpClientid = _cursor.getInt(_cursorIndexOfClientid);
        final long _tmpUserID;
        _tmpUserID = _cursor.getLong(_cursorIndexOfUserID);
        // Mapped the same way as the other TicketPush readers, so the objects returned match
        // selectTicketPushA's apart from ordering.
        _item = new TicketPush(_tmpId,_tmpLongitude,_tmpLatitude,_tmpRouteid,_tmpDate,_tmpAccesstoken,_tmpTicketid,_tmpMessage,_tmpBeaconid,_tmpIsBibo,_tmpIsDriver,_tmpTripid,_tmpClientid,_tmpUserID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int findINdataStatus() {
    // COUNT(ticketId) skips NULL values; with no matching rows it returns 0 rather than NULL.
    final String _sql = "SELECT COUNT(ticketId) FROM TicketPush  WHERE message IN ('Illegal','IN')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate without GROUP BY returns exactly one row, so moveToFirst succeeds; the else
      // branch returns 0 if the cursor is empty anyway.
      if (_cursor.moveToFirst()) {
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

  // Returns an empty list: every column maps to a String, int, long or boolean, so no type
  // converters are registered.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
