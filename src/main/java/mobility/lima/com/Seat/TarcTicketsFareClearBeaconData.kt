/*
 * Clears beacon data through the ticket push DAO's deleteRecordA query, then writes a log line;
 * ware is used only in the log text.
 */
package mobility.lima.com.Seat

import android.util.Log

import kotlin.Unit

internal suspend fun clearBeaconData(
    ware: String?,
    seatDatabase: SeatDatabase
) {
    seatDatabase.TicketPushDao().deleteRecordA()

    Log.d("tag05", "*IN data $ware : clear a beacon data in local db : ${Unit}")
}
