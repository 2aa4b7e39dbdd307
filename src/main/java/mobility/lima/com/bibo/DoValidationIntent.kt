/*
 * Opens the MyTicketSuccess screen with the ticket's remaining time, expiry, id and list, marked
 * as scanned and validated with a count of one.
 */
package mobility.lima.com.bibo

import android.content.Intent
import mobility.lima.com.Seat.MyTicketSuccess
import mobility.lima.com.Seat.currentDateTimeValidated
import mobility.lima.com.Seat.zedLog

internal fun SmartService.doValidationIntent(sRemaining: Long, sExpire: String?, sTicket: String?, arrayList: ArrayList<String>) {
    try {
        zedLog("zed007", "intent call")
        val fullDate = Intent(applicationContextNew, MyTicketSuccess::class.java)
        fullDate.putExtra("expireTime", sRemaining)
        fullDate.putExtra("expire", sExpire)
        fullDate.putExtra("ticket_id", sTicket)
        fullDate.putExtra("ticket_count", "1")
        fullDate.putExtra("scanStatus", "true")
        fullDate.putExtra("validated", "true")
        fullDate.putExtra("validatedDate", currentDateTimeValidated.toString())
        fullDate.putExtra("ticketList", arrayList)
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
        // context rather than from an activity. Any failure here is only logged.
        fullDate.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        applicationContextNew.startActivity(fullDate)
    } catch (e: java.lang.Exception) {
        smartLog("zed007", "intent catch " + e.message)
    }
}
