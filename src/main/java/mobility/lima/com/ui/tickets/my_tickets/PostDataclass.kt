/*
 * Groups ticket, trip, route, user and location values in one immutable record; dates and
 * coordinates stay as strings, so they are parsed wherever they are read.
 */
package mobility.lima.com.ui.tickets.my_tickets

data class PostDataclass(
    val Activationdate: String,
    val Clientid: String,
    val Expirydate: String,
    val IsBibo: Boolean,
    val TicketStatusCount: Int,
    val Tickettype: Int,
    val UserName: String,
    val accesstoken: String,
    val beaconid: String,
    val date: String,
    val isDriver: Boolean,
    val latitude: String,
    val longitude: String,
    val message: String,
    val routeid: String,
    val ticketid: Int,
    val tripid: String,
    val userID: Int
)
