/*
 * Keeps the Beverage table in the Room database. It offers a batch insert that replaces rows on
 * conflict, a delete of every row, and an observable query that lists beverages by descending
 * beverageId. The writes run synchronously, each in one transaction. selectBeverageLive instead
 * returns LiveData whose query Room runs again whenever the Beverage table changes. The insert
 * adapter and delete statement are built once in the constructor and reused by every call.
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
public final class BeverageDao_Impl implements BeverageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Beverage> __insertionAdapterOfBeverage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBeverageRecord;

  public BeverageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the nine columns in the order listed. Int fields use bindLong, and null strings become
    // SQL NULL. INSERT OR REPLACE deletes any row that conflicts on a key or unique constraint and
    // writes the new one, so loading a list again with the same beverageId values overwrites the
    // rows instead of failing.
    this.__insertionAdapterOfBeverage = new EntityInsertionAdapter<Beverage>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Beverage` (`beverageId`,`beverageName`,`status`,`productCost`,`productDescription`,`beverageCount`,`productVegCategory`,`productImageUrl`,`productMiscDescription`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Beverage value) {
        stmt.bindLong(1, value.getBeverageId());
        if (value.getBeverageName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBeverageName());
        }
        stmt.bindLong(3, value.getStatus());
        stmt.bindLong(4, value.getProductCost());
        if (value.getProductDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProductDescription());
        }
        stmt.bindLong(6, value.getBeverageCount());
        stmt.bindLong(7, value.getProductVegCategory());
        if (value.getProductImageUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProductImageUrl());
        }
        if (value.getProductMiscDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProductMiscDescription());
        }
      }
    };
    this.__preparedStmtOfDeleteBeverageRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Beverage";
        return _query;
      }
    };
  }

  @Override
  public void insertMultipleBeverage(final List<Beverage> FAV) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction. If any row throws, nothing from this batch
      // stays. An empty list commits with no rows written.
      __insertionAdapterOfBeverage.insert(FAV);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBeverageRecord() {
    __db.assertNotSuspendingTransaction();
    // Acquired for this call and released in the finally block after endTransaction, even if the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBeverageRecord.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBeverageRecord.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Beverage>> selectBeverageLive() {
    // Descending id order: rows with beverageId 7, 3 and 12 come back as 12, 7, 3.
    final String _sql = "SELECT * FROM Beverage ORDER BY beverageId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes only the Beverage table. The false flag means the callable is not wrapped in a
    // transaction. The query runs when the LiveData becomes active and again after each change to
    // the table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Beverage"}, false, new Callable<List<Beverage>>() {
      @Override
      public List<Beverage> call() throws Exception {
        // The same statement object serves every run, which is why it is released only in finalize
        // rather than after each query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBeverageId = CursorUtil.getColumnIndexOrThrow(_cursor, "beverageId");
          final int _cursorIndexOfBeverageName = CursorUtil.getColumnIndexOrThrow(_cursor, "beverageName");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfProductCost = CursorUtil.getColumnIndexOrThrow(_cursor, "productCost");
          final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "productDescription");
          final int _cursorIndexOfBeverageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "beverageCount");
          final int _cursorIndexOfProductVegCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "productVegCategory");
          final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productImageUrl");
          final int _cursorIndexOfProductMiscDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "productMiscDescription");
          // A new list is built on each run, so observers receive a fresh list every time the
          // table changes.
          final List<Beverage> _result = new ArrayList<Beverage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Beverage _item;
            final int _tmpBeverageId;
            // Only the four string columns are checked for NULL; the int columns are read
            // directly.
            _tmpBeverageId = _cursor.getInt(_cursorIndexOfBeverageId);
            final String _tmpBeverageName;
            if (_cursor.isNull(_cursorIndexOfBeverageName)) {
              _tmpBeverageName = null;
            } else {
              _tmpBeverageName = _cursor.getString(_cursorIndexOfBeverageName);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpProductCost;
            _tmpProductCost = _cursor.getInt(_cursorIndexOfProductCost);
            final String _tmpProductDescription;
            if (_cursor.isNull(_cursorIndexOfProductDescription)) {
              _tmpProductDescription = null;
            } else {
              _tmpProductDescription = _cursor.getString(_cursorIndexOfProductDescription);
            }
            final int _tmpBeverageCount;
            _tmpBeverageCount = _cursor.getInt(_cursorIndexOfBeverageCount);
            final int _tmpProductVegCategory;
            _tmpProductVegCategory = _cursor.getInt(_cursorIndexOfProductVegCategory);
            final String _tmpProductImageUrl;
            if (_cursor.isNull(_cursorIndexOfProductImageUrl)) {
              _tmpProductImageUrl = null;
            } else {
              _tmpProductImageUrl = _cursor.getString(_cursorIndexOfProductImageUrl);
            }
            final String _tmpProductMiscDescription;
            if (_cursor.isNull(_cursorIndexOfProductMiscDescription)) {
              _tmpProductMiscDescription = null;
            } else {
              _tmpProductMiscDescription = _cursor.getString(_cursorIndexOfProductMiscDescription);
            }
            // Arguments must follow the Beverage constructor order: id, name, status, cost,
            // description, count, veg category, image url, misc description.
            _item = new Beverage(_tmpBeverageId,_tmpBeverageName,_tmpStatus,_tmpProductCost,_tmpProductDescription,_tmpBeverageCount,_tmpProductVegCategory,_tmpProductImageUrl,_tmpProductMiscDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs when the callable is garbage collected, which returns the pooled query once nothing
      // holds the LiveData.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Every column is an int or a string, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
