/*
 * Holds one ticket's display values as an immutable data class, so equality, hashing and copy()
 * compare or change tickets field by field.
 */
package mobility.lima.com.ui.tickets.my_tickets.MyTicketDataclass

/**
 * Every field has a default, so a ticket can be built by naming only known fields. The nullable
 * ones still accept an explicit null. remainingTime and status default to 1 rather than zero.
 */
data class MyTicketDataClass(
    val fromAddress: String? ="",
    val remainingTime: Long? = 1,
    val timeStamp: String? = "",
    val expirydate: String = "", // Expiry Time
    val validatedDate: String = "",
    val destAddress: String = "",
    val fare: String = "",
    val busNumber: String = "",
    val busImageUrl: String = "",
    val isActive: Boolean? = false,
    val isValid: Boolean? = false,
    val status: Int?=1,
    val AgencyName: String? ="",
    val Fareid: Int? = 0,
    val RouteId: String = "",
    val Reactivatecount: Int ? = 0,
    val ReactivatecountOld: Int ? = 0
)
