/*
 * Stores beacon MAC address to route pairs in the Mac table through Room. An insertion adapter
 * built in the constructor writes batches inside a transaction, and two read queries look rows up
 * by mac_address. checkMacAlreadyExist returns a count of matching rows, while findBleVersion
 * returns the route_id of one matching row or null.
 */
package mobility.lima.com.Seat;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MacDao_Impl implements MacDao {
  private final RoomDatabase __db;

  // Binds mac_address to slot 1 and route_id to slot 2, with a null value becoming SQL NULL.
  private final EntityInsertionAdapter<Mac> __insertionAdapterOfMac;

  public MacDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMac = new EntityInsertionAdapter<Mac>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips any row that would break a unique or primary key constraint, so an entry
        // already stored keeps its old route_id instead of being overwritten.
        return "INSERT OR IGNORE INTO `Mac` (`mac_address`,`route_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Mac value) {
        if (value.getMac_address() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMac_address());
        }
        if (value.getRoute_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRoute_id());
        }
      }
    };
  }

  @Override
  public void insertMultipleListMac(final List<Mac> mac) {
    __db.assertNotSuspendingTransaction();
    // The batch is atomic: one failing row rolls back the whole list.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMac.insert(mac);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int checkMacAlreadyExist(final String beaconMacAddress) {
    // The result is a count, not a flag; COUNT(mac_address) skips NULL addresses, and a null
    // argument matches nothing under =, giving 0.
    final String _sql = "SELECT COUNT(mac_address) FROM Mac WHERE mac_address=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (beaconMacAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, beaconMacAddress);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT always returns one row, so the 0 branch only covers a cursor with no rows.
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

  @Override
  public String findBleVersion(final String beaconMacAddress) {
    // GROUP BY with limit 1 returns at most one row; if several rows share the address, the query
    // does not choose which route_id comes back.
    final String _sql = "SELECT route_id FROM Mac WHERE mac_address=? GROUP BY mac_address limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (beaconMacAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, beaconMacAddress);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Returns null both when no row matches and when the stored route_id is NULL, so callers
        // cannot tell these two cases apart.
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

  // No type converters are needed, since both columns are plain strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
