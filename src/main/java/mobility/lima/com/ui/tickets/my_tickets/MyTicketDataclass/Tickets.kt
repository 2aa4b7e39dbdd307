/*
 * A Gson-decoded transaction record that groups its individual tickets as Subset entries in
 * subsets.
 */
package mobility.lima.com.ui.tickets.my_tickets.MyTicketDataclass

import com.google.gson.annotations.SerializedName

data class Tickets(
    @SerializedName("Amount") val amount: Double,
    @SerializedName("DestinationAddress") val destinationAddress: String,
    @SerializedName("FromAddress") val fromAddress: String,
    @SerializedName("Subsets") val subsets: List<Subset>,
    @SerializedName("Ticketcount") val ticketcount: Int,
    @SerializedName("TransactionDate") val transactionDate: String,
    val TransactionId: String,
    val UserId: Int,
    val Username: String,
    val currentlocation: Boolean,
    val departAtDate: String,
    val serverdate: String
)
