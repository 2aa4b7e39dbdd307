/*
 * Holds a message, one TicketId and a list of integer Tickets ids.
 */
package mobility.lima.com.ui.tickets.my_tickets.MyTicketDataclass

data class TicketResponse(
    val Message: String,
    val TicketId: Int,
    val Tickets: List<Int>
)
