/*
 * One ticket record decoded by Gson from JSON, carried in the subsets list of Tickets.
 */
package mobility.lima.com.ui.tickets.my_tickets.MyTicketDataclass

import com.google.gson.annotations.SerializedName

/**
 * Unannotated properties match JSON keys spelled exactly like their names, so renaming one changes
 * the key Gson reads; Refund, typed Any, takes whatever JSON value arrives.
 */
data class Subset(
    val Activateddate: String,
    val AgencyId: Int,
    @SerializedName("AgencyName") val agencyName: String,
    val Amount: Double,
    val CategoryId: Int,
    val CategoryName: String,
    val DestinationAddress: String,
    @SerializedName("Expirydate") val expirydate: String,
    @SerializedName("Fareid") val fareid: Int,
    val FromAddress: String,
    val ProfileId: Int,
    val ProfileName: String,
    @SerializedName("Reactivatecount") val reactivatecount: Int,
    val Refund: Any,
    @SerializedName("RemainingTime") val remainingTime: Long,
    @SerializedName("RouteId") val routeId: String,
    @SerializedName("TicketId") val ticketId: Int,
    val Tickettype: Int,
    val TripId: String,
    val Validateddate: String,
    val isActive: Boolean,
    val isValid: Boolean,
    val status: Int,
)
