/*
 * Saves, lists and deletes Reference records through the RoomDatabase given to the constructor.
 * Each record has 21 fields, all stored as text. The constructor prepares one insert adapter and
 * one shared delete statement, both keyed to the database field. insertReference and deleteByTXId
 * wrap these in a transaction that commits only when no exception escapes. selectReference reads
 * the whole table through a pooled query and maps each cursor row to a new Reference by looking up
 * columns by name.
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
public final class ReferenceDao_Impl implements ReferenceDao {
  private final RoomDatabase __db;

  // The only insert path. Its OR REPLACE query means a record that clashes with a stored one on a
  // constraint overwrites it instead of failing.
  private final EntityInsertionAdapter<Reference> __insertionAdapterOfReference;

  // Deletes by Txn_ref_no. The statement is compiled once and reused across calls through acquire
  // and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByTXId;

  public ReferenceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReference = new EntityInsertionAdapter<Reference>(__db) {
      @Override
      public String createQuery() {
        // The order of the column list fixes the placeholder numbers that bind uses: Txn_ref_no is
        // 1, Amount is 2, and so on up to Status_code at 21. Adding a column means changing this
        // list, the count of question marks and bind together.
        return "INSERT OR REPLACE INTO `Reference` (`Txn_ref_no`,`Amount`,`Transcationtype`,`Currency`,`Txn_id`,`Correlation_id`,`Bankmessage`,`Txnstatus`,`Gatewayrespcode`,`Bank_resp_code`,`Validation_status`,`Gateway_message`,`Method`,`Txntag`,`Userid`,`Profileid`,`Cvv2`,`Avs`,`Error_code`,`Error_description`,`Status_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reference value) {
        // Every field follows the same pattern. A null value binds SQL NULL, and any other value
        // binds the string exactly as the getter returns it, since bindString does not accept
        // null.
        if (value.getTxn_ref_no() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTxn_ref_no());
        }
        // Amount is bound as a string like every other field. Nothing is parsed or checked here,
        // so a value is stored just as the getter returns it.
        if (value.getAmount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAmount());
        }
        if (value.getTranscationtype() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTranscationtype());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCurrency());
        }
        if (value.getTxn_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTxn_id());
        }
        if (value.getCorrelation_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCorrelation_id());
        }
        if (value.getBankmessage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBankmessage());
        }
        if (value.getTxnstatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTxnstatus());
        }
        if (value.getGatewayrespcode() == null) {
          stmt.bindNull(9);
        } else {
          // Gatewayrespcode goes to placeholder 9 and Bank_resp_code to 10. Swapping these indexes
          // would store each code in the other's column without any error.
          stmt.bindString(9, value.getGatewayrespcode());
        }
        if (value.getBank_resp_code() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBank_resp_code());
        }
        if (value.getValidation_status() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getValidation_status());
        }
        if (value.getGateway_message() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGateway_message());
        }
        if (value.getMethod() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMethod());
        }
        if (value.getTxntag() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTxntag());
        }
        if (value.getUserid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUserid());
        }
        if (value.getProfileid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getProfileid());
        }
        if (value.getCvv2() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCvv2());
        }
        if (value.getAvs() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAvs());
        }
        if (value.getError_code() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getError_code());
        }
        if (value.getError_description() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getError_description());
        }
        // Status_code is the last placeholder, 21, which matches the 21 question marks in the
        // insert query.
        if (value.getStatus_code() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getStatus_code());
        }
      }
    };
    this.__preparedStmtOfDeleteByTXId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on a single key value. A row whose Txn_ref_no is NULL can never be removed
        // through this statement, because = NULL is never true.
        final String _query = "DELETE FROM Reference WHERE Txn_ref_no = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertReference(final Reference act) {
    // Throws when called while a suspending Room transaction is active, so this blocking write
    // cannot run outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR REPLACE, inserting two records whose key conflicts leaves one row, holding the
      // second record's values.
      __insertionAdapterOfReference.insert(act);
      __db.setTransactionSuccessful();
    } finally {
      // Commits only if setTransactionSuccessful ran. If insert throws, the table stays as it was
      // before the call.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByTXId(final String txId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTXId.acquire();
    // A null txId binds NULL, so the delete matches no row and the call returns quietly.
    if (txId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, txId);
    }
    // The argument is bound before the transaction opens, so the transaction covers only the
    // delete itself.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but the count is dropped here.
      // Deleting an unknown id looks the same to the caller as deleting an existing one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs in finally after endTransaction, so the compiled statement is returned for the next
      // call even when the delete fails.
      __preparedStmtOfDeleteByTXId.release(_stmt);
    }
  }

  @Override
  public List<Reference> selectReference() {
    final String _sql = "SELECT * FROM Reference";
    // Zero bind arguments. The pooled query object goes back to its pool through release in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is read directly rather than copied first, and null means no
    // cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All 21 indexes are looked up by name once, before the loop, so the table's physical column
      // order does not matter. If any named column is missing, an IllegalArgumentException is
      // thrown before a row is read.
      final int _cursorIndexOfTxnRefNo = CursorUtil.getColumnIndexOrThrow(_cursor, "Txn_ref_no");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
      final int _cursorIndexOfTranscationtype = CursorUtil.getColumnIndexOrThrow(_cursor, "Transcationtype");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "Currency");
      final int _cursorIndexOfTxnId = CursorUtil.getColumnIndexOrThrow(_cursor, "Txn_id");
      final int _cursorIndexOfCorrelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "Correlation_id");
      final int _cursorIndexOfBankmessage = CursorUtil.getColumnIndexOrThrow(_cursor, "Bankmessage");
      final int _cursorIndexOfTxnstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Txnstatus");
      final int _cursorIndexOfGatewayrespcode = CursorUtil.getColumnIndexOrThrow(_cursor, "Gatewayrespcode");
      final int _cursorIndexOfBankRespCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Bank_resp_code");
      final int _cursorIndexOfValidationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Validation_status");
      final int _cursorIndexOfGatewayMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "Gateway_message");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "Method");
      final int _cursorIndexOfTxntag = CursorUtil.getColumnIndexOrThrow(_cursor, "Txntag");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "Userid");
      final int _cursorIndexOfProfileid = CursorUtil.getColumnIndexOrThrow(_cursor, "Profileid");
      final int _cursorIndexOfCvv2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Cvv2");
      final int _cursorIndexOfAvs = CursorUtil.getColumnIndexOrThrow(_cursor, "Avs");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Error_code");
      final int _cursorIndexOfErrorDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Error_description");
      final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Status_code");
      // getCount only presizes the list. An empty table returns an empty list, never null.
      final List<Reference> _result = new ArrayList<Reference>(_cursor.getCount());
      // moveToNext starts before the first row and returns false after the last, so each row is
      // visited exactly once.
      while(_cursor.moveToNext()) {
        final Reference _item;
        final String _tmpTxn_ref_no;
        // Each column is handled the same way. SQL NULL becomes a null field, and any other value
        // is read with getString. For example, a stored row with Amount NULL gives a Reference
        // whose amount is null, not an empty string.
        if (_cursor.isNull(_cursorIndexOfTxnRefNo)) {
          _tmpTxn_ref_no = null;
        } else {
          _tmpTxn_ref_no = _cursor.getString(_cursorIndexOfTxnRefNo);
        }
        final String _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        }
        final String _tmpTranscationtype;
        if (_cursor.isNull(_cursorIndexOfTranscationtype)) {
          _tmpTranscationtype = null;
        } else {
          _tmpTranscationtype = _cursor.getString(_cursorIndexOfTranscationtype);
        }
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        final String _tmpTxn_id;
        if (_cursor.isNull(_cursorIndexOfTxnId)) {
          _tmpTxn_id = null;
        } else {
          _tmpTxn_id = _cursor.getString(_cursorIndexOfTxnId);
        }
        final String _tmpCorrelation_id;
        if (_cursor.isNull(_cursorIndexOfCorrelationId)) {
          _tmpCorrelation_id = null;
        } else {
          _tmpCorrelation_id = _cursor.getString(_cursorIndexOfCorrelationId);
        }
        final String _tmpBankmessage;
        if (_cursor.isNull(_cursorIndexOfBankmessage)) {
          _tmpBankmessage = null;
        } else {
          _tmpBankmessage = _cursor.getString(_cursorIndexOfBankmessage);
        }
        final String _tmpTxnstatus;
        if (_cursor.isNull(_cursorIndexOfTxnstatus)) {
          _tmpTxnstatus = null;
        } else {
          _tmpTxnstatus = _cursor.getString(_cursorIndexOfTxnstatus);
        }
        final String _tmpGatewayrespcode;
        if (_cursor.isNull(_cursorIndexOfGatewayrespcode)) {
          _tmpGatewayrespcode = null;
        } else {
          _tmpGatewayrespcode = _cursor.getString(_cursorIndexOfGatewayrespcode);
        }
        final String _tmpBank_resp_code;
        if (_cursor.isNull(_cursorIndexOfBankRespCode)) {
          _tmpBank_resp_code = null;
        } else {
          _tmpBank_resp_code = _cursor.getString(_cursorIndexOfBankRespCode);
        }
        final String _tmpValidation_status;
        if (_cursor.isNull(_cursorIndexOfValidationStatus)) {
          _tmpValidation_status = null;
        } else {
          _tmpValidation_status = _cursor.getString(_cursorIndexOfValidationStatus);
        }
        final String _tmpGateway_message;
        if (_cursor.isNull(_cursorIndexOfGatewayMessage)) {
          _tmpGateway_message = null;
        } else {
          _tmpGateway_message = _cursor.getString(_cursorIndexOfGatewayMessage);
        }
        final String _tmpMethod;
        if (_cursor.isNull(_cursorIndexOfMethod)) {
          _tmpMethod = null;
        } else {
          _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
        }
        final String _tmpTxntag;
        if (_cursor.isNull(_cursorIndexOfTxntag)) {
          _tmpTxntag = null;
        } else {
          _tmpTxntag = _cursor.getString(_cursorIndexOfTxntag);
        }
        final String _tmpUserid;
        if (_cursor.isNull(_cursorIndexOfUserid)) {
          _tmpUserid = null;
        } else {
          _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
        }
        final String _tmpProfileid;
        if (_cursor.isNull(_cursorIndexOfProfileid)) {
          _tmpProfileid = null;
        } else {
          _tmpProfileid = _cursor.getString(_cursorIndexOfProfileid);
        }
        final String _tmpCvv2;
        if (_cursor.isNull(_cursorIndexOfCvv2)) {
          _tmpCvv2 = null;
        } else {
          _tmpCvv2 = _cursor.getString(_cursorIndexOfCvv2);
        }
        final String _tmpAvs;
        if (_cursor.isNull(_cursorIndexOfAvs)) {
          _tmpAvs = null;
        } else {
          _tmpAvs = _cursor.getString(_cursorIndexOfAvs);
        }
        final String _tmpError_code;
        if (_cursor.isNull(_cursorIndexOfErrorCode)) {
          _tmpError_code = null;
        } else {
          _tmpError_code = _cursor.getString(_cursorIndexOfErrorCode);
        }
        final String _tmpError_description;
        if (_cursor.isNull(_cursorIndexOfErrorDescription)) {
          _tmpError_description = null;
        } else {
          _tmpError_description = _cursor.getString(_cursorIndexOfErrorDescription);
        }
        final String _tmpStatus_code;
        if (_cursor.isNull(_cursorIndexOfStatusCode)) {
          _tmpStatus_code = null;
        } else {
          _tmpStatus_code = _cursor.getString(_cursorIndexOfStatusCode);
        }
        // Arguments are passed by position, so their order must match the Reference constructor's
        // parameters. Swapping two of them here would silently swap those fields in every record
        // read back.
        _item = new Reference(_tmpTxn_ref_no,_tmpAmount,_tmpTranscationtype,_tmpCurrency,_tmpTxn_id,_tmpCorrelation_id,_tmpBankmessage,_tmpTxnstatus,_tmpGatewayrespcode,_tmpBank_resp_code,_tmpValidation_status,_tmpGateway_message,_tmpMethod,_tmpTxntag,_tmpUserid,_tmpProfileid,_tmpCvv2,_tmpAvs,_tmpError_code,_tmpError_description,_tmpStatus_code);
        _result.add(_item);
      }
      // The query has no ORDER BY, so the list follows whatever order SQLite returns rows in.
      return _result;
    } finally {
      // The cursor is closed and the query object released in finally, even if reading a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because all 21 columns are plain text and need no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
