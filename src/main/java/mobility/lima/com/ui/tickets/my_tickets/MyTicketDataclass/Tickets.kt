package mobility.lima.com.ui.tickets.my_tickets.MyTicketDataclass

/**
 * Nothing here ties Ticketcount to the size of Subsets; each is set independently.
 */
data class Tickets(
    val Amount: Double,
    val DestinationAddress: String,
    val FromAddress: String,
    val Subsets: List<Subset>,
    val Ticketcount: Int,
    val TransactionDate: String,
    val TransactionId: String,
    val UserId: Int,
    val Username: String,
    val currentlocation: Boolean,
    val departAtDate: String,
    val serverdate: String
)
