package mobility.lima.com.ui.tickets.my_tickets.MyTicketDataclass

/**
 * Dates stay raw strings and Refund is Any, so no value is parsed or checked here; equality
 * compares every field.
 */
data class Subset(
    val Activateddate: String,
    val AgencyId: Int,
    val AgencyName: String,
    val Amount: Double,
    val CategoryId: Int,
    val CategoryName: String,
    val DestinationAddress: String,
    val Expirydate: String,
    val Fareid: Int,
    val FromAddress: String,
    val ProfileId: Int,
    val ProfileName: String,
    val Reactivatecount: Int,
    val Refund: Any,
    val RemainingTime: Long,
    val RouteId: String,
    val TicketId: Int,
    val Tickettype: Int,
    val TripId: String,
    val Validateddate: String,
    val isActive: Boolean,
    val isValid: Boolean,
    val status: Int,
)
