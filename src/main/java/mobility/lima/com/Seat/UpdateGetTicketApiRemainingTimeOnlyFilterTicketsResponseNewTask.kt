/*
 * Reads a ticket reply and refreshes the stored expiry and remaining time of active tickets. Each
 * entry of "Tickets" may hold a "Subsets" array. A subset is written through updateRemaingTime
 * only when its TicketId is not blank, its status is 1, 2 or 3, and its RemainingTime is above
 * zero. The parent entry's Ticketcount is written with it. A JSONException anywhere ends the whole
 * pass, and updates already made stay in place.
 */
package mobility.lima.com.Seat

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal suspend fun MyTicket.updateGetTicketApiRemainingTimeOnlyFilterTicketsResponseNewTask(
    response: JSONObject
) {
    try {
        val jArray: JSONArray

        jArray = response.getJSONArray("Tickets")
        val ticketArrayCount = jArray.length()

        var tickets = JSONArray()

        for (i in 0 until ticketArrayCount) {
            val jObject = jArray.getJSONObject(i)

            // A missing or non-array Subsets gives an empty array, so that entry only logs that no
            // tickets are available.
            try {
                tickets = jObject.getJSONArray("Subsets")
            } catch (e: Exception) {
                tickets = JSONArray()

            }

            val ticketCount = tickets.length()
            if (ticketCount > 0) {
                for (j in 0 until ticketCount) {
                    val Object = tickets.getJSONObject(j)

                    if (Object.getString("TicketId").trim() != "") {

                        // For example, status 2 with RemainingTime 300 is written, while status 4
                        // or RemainingTime 0 is skipped.
                        if (Object.getInt("status") == 1 || Object.getInt(
                                "status"
                            ) == 2 || Object.getInt(
                                "status"
                            ) == 3
                        ) {
                            if (Object.getInt("RemainingTime") > 0) {

                                zedLog(
                                    "ble009",
                                    "....>activate : " + Object.getString("TicketId").toLong() + " : " + Object.getLong(
                                        "RemainingTime"
                                    )
                                )

                                // Needs seatDatabase to be set, since !! throws otherwise. A
                                // TicketId that is not a number throws NumberFormatException,
                                // which the JSONException catch does not handle.
                                seatDatabase!!.TicketDao().updateRemaingTime(
                                    Object.getString("Expirydate")
                                        .getChangeFormats(),
                                    Object.getLong("RemainingTime").toString(),
                                    Object.getString("TicketId").toLong(),
                                    jObject.getInt("Ticketcount")
                                )

                            }
                        }
                    }
                }
            } else {

                zedLog("tag01", "....>activate : API, no tickets are available")
            }
        }
    } catch (e: JSONException) {
        e.printStackTrace()
    } finally {
        // This log is written whether the pass finished or stopped early.
        zedLog("tag01", "....>activate : API update tickets to local db")
    }

}
