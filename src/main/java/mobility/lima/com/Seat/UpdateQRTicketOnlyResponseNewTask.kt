/*
 * Applies a ticket reply to the single stored ticket whose id was passed in. It walks every
 * "Subsets" array under "Tickets" and logs each subset's id and status. For the subset whose
 * trimmed TicketId equals ticketId as text, it writes expiry, remaining time, status and the
 * parent's Ticketcount through updateRemaingTimeAndStatus, with no status or remaining-time
 * filter. A JSONException stops the pass and leaves earlier writes in place.
 */
package mobility.lima.com.Seat

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal suspend fun MyTicket.updateQRTicketOnlyResponseNewTask(
    response: JSONObject,
    ticketId: Long
) {
    try {
        val jArray: JSONArray

        jArray = response.getJSONArray("Tickets")
        val ticketArrayCount = jArray.length()

        var tickets = JSONArray()

        for (i in 0 until ticketArrayCount) {
            val jObject = jArray.getJSONObject(i)
            // Reset for each entry, so an entry without Subsets is not processed with the previous
            // entry's array.
            tickets = JSONArray()

            try {
                tickets = jObject.getJSONArray("Subsets")
            } catch (e: Exception) {

            }

            val ticketCount = tickets.length()
            if (ticketCount > 0) {
                for (j in 0 until ticketCount) {
                    val Object = tickets.getJSONObject(j)

                    // This log reads status for every subset, so a subset without status throws
                    // and ends the pass even when it is not the target.
                    zedLog(
                        "ble009",
                        " * ticket id :" + Object.getString("TicketId")
                            .trim() + " ::   " + Object.getInt("status")
                    )

                    // Matching is by text: ticketId 42 matches "42" or " 42 " after trimming, but
                    // not "042". The loop does not stop at a match, so a repeated id is written
                    // each time it appears.
                    if (Object.getString("TicketId")
                            .trim() != ""
                    ) {
                        // Only the scanned ticket is updated
                        if (Object.getString("TicketId")
                                .trim() == ticketId.toString()
                        ) {

                            // Requires seatDatabase to be set, and the stored status is taken
                            // straight from the reply.
                            seatDatabase!!.TicketDao().updateRemaingTimeAndStatus(
                                Object.getString("Expirydate")
                                    .getChangeFormats(),
                                Object.getLong("RemainingTime").toString(),
                                Object.getString("TicketId").toLong(),
                                jObject.getInt("Ticketcount"),
                                Object.getInt("status")
                            )

                            zedLog(
                                "ble009",
                                " ticket id : done : " + Object.getString("TicketId")
                                    .trim() + " "
                            )
                        }
                    }
                }
            } else {

                zedLog("tag012", "....>activate : API, no tickets are available")
            }
        }
    } catch (e: JSONException) {
        e.printStackTrace()
        zedLog("tag012", "....>activate :catch " + e.message)
    } finally {
        zedLog("tag012", "....>activate : API update tickets to local db")
    }
}
