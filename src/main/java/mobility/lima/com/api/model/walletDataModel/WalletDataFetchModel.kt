/*
 * Holds one wallet record: dates kept as strings, Walletamount and Hold_Amount as doubles, an
 * Enable_Wallet flag, integer IDs and a Message.
 */
package mobility.lima.com.api.model.walletDataModel

data class WalletDataFetchModel(
    val Activationdate: String,
    val Createddate: String,
    val Enable_Wallet: Boolean,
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
