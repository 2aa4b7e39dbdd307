/*
 * Builds the same "lat,lng" pairs and chooses the same endpoints as fetchHereTransitResponse, with
 * one difference: "Depart Now" calls the depart endpoint and passes time, so the caller must
 * supply a time value that endpoint accepts.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.api.APIservice
import mobility.lima.com.data.SuggestedTransit
import mobility.lima.com.utils.myLog
import retrofit2.Response

suspend fun fetchHereTransitSecondCallResponse(
        status: String?,
        time: String,
        fromLat: String,
        fromLng: String,
        toLat: String,
        toLng: String
    ): Response<SuggestedTransit> {
        myLog("APIcallcheckhere", "$status ")
        // The status text must match a branch exactly, case included; any other text or null drops
        // the time value.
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
                // Unlike the first-call version, this branch sends time to the depart endpoint
                // instead of using the timeless call.
                myLog("departureTimeDTT", "Depart Now - $status -> $time")
                myLog("APIcallcheckhere", "$status -> $time")
                return APIservice()
                   .getHereTransitApicallDepart("$fromLat,$fromLng", "$toLat,$toLng",time)
            }
            else -> {
                // Only an unmatched or null status reaches the endpoint that takes no time here.
                myLog("APIcallcheckhere", "else - $status -> $time")
                return APIservice()
                    .getHereTransitApicall("$fromLat,$fromLng", "$toLat,$toLng")
            }
        }
    }
