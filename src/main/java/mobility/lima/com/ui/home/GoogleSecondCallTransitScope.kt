/*
 * Times the transit request made through the view model and routes the outcome. An unsuccessful
 * response sets liveNoRoutesFound, and an empty route list falls back to getDrivingDetail for the
 * full trip. Any other body is published to liveTransitGoogleSecondCallDataGet.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.utils.myLog
import kotlin.system.measureTimeMillis

suspend fun CoroutineScope.googleSecondCallTransitScope(
    suggestedRouteViewModel: SuggestedRouteViewModel,
    from_lat: String,
    from_lng: String,
    to_lat: String,
    to_lng: String,
    status: String,
    time: String,
) {

    val timeInMillis = measureTimeMillis {

        // The async child belongs to this scope, so its failure propagates out to the caller's
        // catch.
        val deferred = async {
            googleTransitTimeInMillisResponse(
                suggestedRouteViewModel,
                from_lat,
                from_lng,
                to_lat,
                to_lng,
                status,
                time
            )
        }
        myLog("APIcallcheckgoogle", 
            "response" + deferred.await()
        )

        // Awaiting a completed Deferred returns the same response again, so repeated awaits send
        // no new request.
        val result = deferred.await()

        if (!result.isSuccessful) {
            myLog("check2ndCall", "google failure")
            myLog("APIcallcheckgoogle", "fail")
            suggestedRouteViewModel.liveNoRoutesFound.value = true
        } else {
            myLog("APIcallcheckgoogle", "success")

            // A successful response with a null body or null routes throws here instead of taking
            // either branch.
            if (deferred.await().body()?.routes!!.isEmpty()) {

                myLog("microTransitValidCheck946", 
                    "2nd API call result is empty so no micro transit"
                )

                suggestedRouteViewModel.getDrivingDetail(
                    from_lat,
                    from_lng,
                    to_lat,
                    to_lng,
                    "",
                    "",
                    "fulltrip"
                )
            } else {
                myLog("microTransitValidCheck946", "2nd API call result is success")

                // Each route needs at least one leg, since legs[0] on an empty list throws.
                for (i in deferred.await().body()?.routes!!) {
                    myLog("microTransitValidCheck947", 
                        "${i.legs[0].departureTime} - ${i.legs[0].arrivalTime}"
                    )
                }
                suggestedRouteViewModel.liveTransitGoogleSecondCallDataGet.value =
                    deferred.await().body()
            }
        }
    }

    // The elapsed time includes the request and the LiveData updates, not only the network call.
    myLog("APIcallcheckgoogle", "time response :$timeInMillis")
    myLog("APIcallcheckgoogle", "time response :$timeInMillis")
}
