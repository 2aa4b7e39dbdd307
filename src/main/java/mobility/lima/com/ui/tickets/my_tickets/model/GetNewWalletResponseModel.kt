/*
 * Holds one wallet record as immutable values: dates are kept as strings, amounts as doubles, and
 * identifiers and wallet type as integers.
 */
package mobility.lima.com.ui.tickets.my_tickets.model

data class GetNewWalletResponseModel(
    val Activationdate: String,
    val Createddate: String,
    val Expirydate: String,
    val Hold_Amount: Double,
    val Message: String,
    val Modifieddate: String,
    val TicketId: Int,
    val Updateddate: String,
    val UserID: Int,
    val WalletID: Int,
    val Walletamount: Double,
    val Walletcode: String,
    val Wallettype: Int
)
