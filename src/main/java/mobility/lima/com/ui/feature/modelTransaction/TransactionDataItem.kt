/*
 * Gson maps JSON keys such as "Amount" and "Transaction_Type" onto these fields. Amount and date
 * stay strings.
 */
package mobility.lima.com.ui.feature.modelTransaction

import com.google.gson.annotations.SerializedName

data class TransactionDataItem(
    @SerializedName("Amount") val amount: String,
    @SerializedName("Transaction_Date") val transaction_Date: String,
    @SerializedName("Transaction_Reference") val transaction_Reference: String,
    @SerializedName("Transaction_Type") val transaction_Type: Int
)
