/*
 * Defines the Room table that keeps one row per transaction reference. Each row records the
 * amount, type, currency, status codes and gateway and bank messages as text, and ReferenceDao
 * reads and writes these rows through SeatDatabase.
 */
package mobility.lima.com.Seat

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Txn_ref_no is the primary key, so saving a second row with the same reference replaces the first
 * under the DAO's REPLACE insert. Every column is a non-null String, so numeric values such as
 * Amount are stored as text.
 */
@Entity(tableName = "Reference")
data class Reference(
    @PrimaryKey @ColumnInfo(name = "Txn_ref_no") val Txn_ref_no: String,
    @ColumnInfo(name = "Amount") val Amount: String,
    @ColumnInfo(name = "Transcationtype") val Transcationtype: String,
    @ColumnInfo(name = "Currency") val Currency: String,
    @ColumnInfo(name = "Txn_id") val Txn_id: String,
    @ColumnInfo(name = "Correlation_id") val Correlation_id: String,
    @ColumnInfo(name = "Bankmessage") val Bankmessage: String,
    @ColumnInfo(name = "Txnstatus") val Txnstatus: String,
    @ColumnInfo(name = "Gatewayrespcode") val Gatewayrespcode: String,
    @ColumnInfo(name = "Bank_resp_code") val Bank_resp_code: String,
    @ColumnInfo(name = "Validation_status") val Validation_status: String,
    @ColumnInfo(name = "Gateway_message") val Gateway_message: String,
    @ColumnInfo(name = "Method") val Method: String,
    @ColumnInfo(name = "Txntag") val Txntag: String,
    @ColumnInfo(name = "Userid") val Userid: String,
    @ColumnInfo(name = "Profileid") val Profileid: String,
    @ColumnInfo(name = "Cvv2") val Cvv2: String,
    @ColumnInfo(name = "Avs") val Avs: String,
    @ColumnInfo(name = "Error_code") val Error_code: String,
    @ColumnInfo(name = "Error_description") val Error_description: String,
    @ColumnInfo(name = "Status_code") val Status_code: String
)
