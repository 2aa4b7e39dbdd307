/*
 * Pairs a ticket id with a status that addOrUpdateTicket updates in place.
 */
package mobility.lima.com.ui.tickets.my_tickets

data class TicketTemp(
    val id: Int,
    var status: Int
)
