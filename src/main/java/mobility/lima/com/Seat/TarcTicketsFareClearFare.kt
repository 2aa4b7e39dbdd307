/*
 * Sets the fare's shared database reference just before it is used, so the non-null assertion
 * below holds, then deletes the fare records.
 */
package mobility.lima.com.Seat

import android.content.Context

internal suspend fun clearFareTable(fare: TarcTicketsFare, context: Context) {
    fare.seatDatabase = SeatDatabase.getDatabase(context)
    fare.seatDatabase!!.FareDao().deleteFareRecord()
    zedLog("vina1", "fare table cleared")
}
