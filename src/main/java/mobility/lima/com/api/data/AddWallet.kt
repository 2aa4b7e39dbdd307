/*
 * Holds one wallet record, and every field has a default, so a value left out at construction
 * becomes null or zero.
 */
package mobility.lima.com.api.data

/**
 * As a data class, equals, hashCode, toString and copy use all fields; Tickets is typed Any? and
 * accepts any value.
 */
data class AddWallet(
        val WalletID: Int? = null,
        val UserID: Int = 0,
        val Walletamount: Double = 0.0,
        val Expirydate: String? = null,
        val Createddate: String? = null,
        val Updateddate: String? = null,
        val Walletcode: Int? = null,
        val Activationdate: String? = null,
        val Modifieddate: String? = null,
        val Wallettype: Int? = null,
        val TicketId: Int = 0,
        val Tickets: Any? = null,
        val Hold_Amount: Double = 0.0,
        val Message: String? = null

)
