/*
 * One wallet entry. Equality compares all four fields, including the refunded flag.
 */
package mobility.lima.com.ui.feature.modelWallet

data class WalletDataItem(
    val amount: String,
    val refunded: Boolean,
    val ticketid: Int,
    val transactiondate: String
)
