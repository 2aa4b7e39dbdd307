/*
 * Immutable result pairing a message and ticket id with a list of integer Tickets.
 */
package mobility.lima.com.ui.tickets.my_tickets.model

data class GetTicketNewResponseModel(
    val Message: String,
    val TicketId: Int,
    val Tickets: List<Int>
)
