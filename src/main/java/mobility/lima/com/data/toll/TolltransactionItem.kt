/*
 * Holds one toll transaction as Gson parses it, with each property bound to the capitalised JSON
 * key named in its @SerializedName; every value, amounts and time included, is kept as a String.
 */
package mobility.lima.com.data.toll

import com.google.gson.annotations.SerializedName

data class TolltransactionItem(
        @SerializedName("TransactionAmount")
        val transactionAmount: String,
        @SerializedName("Amount")
        val amount: String,
        @SerializedName("TransactionTime")
        val transactionTime: String,
        @SerializedName("Transactionname")
        val transactionname: String,
        @SerializedName("Trefnumber")
        val trefnumber: String,
        @SerializedName("Type")
        val type: String,
        @SerializedName("Transactiontype")
        val transactiontype: String
)
