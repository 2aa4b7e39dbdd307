/*
 * Picks one of three APIservice endpoints from the time-mode text and returns its Response
 * unchanged. Origin and destination are each sent as "lat,lng" joined strings, for example "1.5"
 * and "2.5" become "1.5,2.5".
 */
package mobility.lima.com.ui.home

import mobility.lima.com.api.APIservice
import mobility.lima.com.data.SuggestedTransit
import mobility.lima.com.utils.myLog
import retrofit2.Response

suspend fun fetchHereTransitResponse(
    status: String?,
    time: String,
    fromLat: String,
    fromLng: String,
    toLat: String,
    toLng: String
): Response<SuggestedTransit> {
    myLog("APIcallcheckhere", "$status ")
    // The match is exact and case-sensitive. Only "Arrive at" and "Depart at" forward time;
    // "Depart Now", null and any other text use the same timeless endpoint.
    when (status) {
        "Arrive at" -> {
            myLog("APIcallcheckhere", "Arrive at - $status -> $time")
            return APIservice()
                .getHereTransitApicallArrive("$fromLat,$fromLng", "$toLat,$toLng", time)
        }

        "Depart at" -> {
            myLog("APIcallcheckhere", "Depart at - $status -> $time")
            return APIservice()
                .getHereTransitApicallDepart("$fromLat,$fromLng", "$toLat,$toLng", time)
        }

        "Depart Now" -> {
            myLog("departureTimeDTT", "Depart Now - $status -> $time")
            myLog("APIcallcheckhere", "$status -> $time")
            return APIservice()
                .getHereTransitApicall("$fromLat,$fromLng", "$toLat,$toLng")
        }

        else -> {
            myLog("APIcallcheckhere", "else - $status -> $time")
            return APIservice()
                .getHereTransitApicall("$fromLat,$fromLng", "$toLat,$toLng")
        }
    }
}
