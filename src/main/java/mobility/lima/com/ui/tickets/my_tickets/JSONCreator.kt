/*
 * Builds a fixed JSONObject of ticket, trip, beacon, location and user fields, and main logs its
 * string form under a tag through myLog.
 */
package mobility.lima.com.ui.tickets.my_tickets

import mobility.lima.com.utils.myLog

import org.json.JSONObject

fun main(){
    myLog("tag123", createJsonObject().toString())
}

/**
 * Builds a new object on each call. ticketid, userID, Tickettype and TicketStatusCount are stored
 * as numbers, IsBibo and isDriver as booleans, and the rest as strings, so a reader needs the
 * matching getter for each key.
 */
fun createJsonObject(): JSONObject {
    val json = JSONObject()

    json.put("Clientid", "49")
    json.put("IsBibo", true)
    json.put("accesstoken", "YOUR_ACCESS_TOKEN")
    json.put("beaconid", "C8:6A:11:BD:F7:B7")
    json.put("date", "2023-08-30T06:18:22-0400")
    json.put("isDriver", false)
    json.put("latitude", "44.3148443")
    json.put("longitude", "-85.60236429999999")
    json.put("message", "IN")
    json.put("routeid", "4")
    json.put("ticketid", 25587461)
    json.put("tripid", "4")
    json.put("userID", 228189)
    json.put("UserName", "sampleuser1")

    json.put("Tickettype", 0)
    json.put("Activationdate", "2023-02-09T18:44:27.063+05:30")
    json.put("Expirydate", "2023-02-28T18:44:27.063+05:30")
    json.put("TicketStatusCount", 201001)

    return json
}
