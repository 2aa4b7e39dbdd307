/*
 * Carries the Message text returned when a ticket is activated.
 */
package mobility.lima.com.ui.tickets.my_tickets.model

data class ActivateResponse(
    val Message: String
)
