/*
 * Sets the shared resetMyTicketOnceNew flag and posts true to anyCatchErrorLiveDataMyTicket.
 */
package mobility.lima.com.ui.tickets.my_tickets

import mobility.lima.com.ui.resetMyTicketOnceNew

fun MyTicketViewModel.markTicketReset() {
    resetMyTicketOnceNew = true
    anyCatchErrorLiveDataMyTicket.value = true
}
