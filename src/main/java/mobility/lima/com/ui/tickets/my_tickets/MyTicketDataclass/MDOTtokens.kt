/*
 * Groups a system id, token, version and base URL as one immutable value.
 */
package mobility.lima.com.ui.tickets.my_tickets.MyTicketDataclass

data class MDOTtokens(
    val systemId: String,
    val token: String,
    val version: String,
    val baseUrl: String
)
