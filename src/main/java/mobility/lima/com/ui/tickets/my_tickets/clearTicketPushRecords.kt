/*
 * Deletes stored ticket push records through the ticket push DAO, then logs.
 */
package mobility.lima.com.ui.tickets.my_tickets

import mobility.lima.com.utils.myLog

fun MyTicketViewModel.clearTicketPushRecords() {
    this.db.TicketPushDao().deleteRecordA()
    myLog("tag111", "in data sync - clear : " + Unit)
}
