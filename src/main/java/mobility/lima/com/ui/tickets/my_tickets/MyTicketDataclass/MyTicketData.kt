/*
 * Holds a decoded ticket-list response; Gson fills tickets from the JSON key "Tickets", and other
 * keys match property names.
 */
package mobility.lima.com.ui.tickets.my_tickets.MyTicketDataclass

import com.google.gson.annotations.SerializedName

data class MyTicketData(
    val Count: Int,
    val ID_Count_User: String,
    val Message: String,
    @SerializedName("Tickets") val tickets: List<Tickets>,
    val Total_Ticket_Count: Int
)
