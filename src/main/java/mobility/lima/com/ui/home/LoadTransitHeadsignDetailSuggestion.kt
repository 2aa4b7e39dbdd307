/*
 * Starts the headsign fetch with async in the caller's scope, awaits it, and on success stores the
 * body in the LiveData captured before the request, logging the response and the total time taken.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.utils.myLog

suspend fun SuggestedRouteViewModel.loadTransitHeadsignDetailSuggestion(
    scope: CoroutineScope, baseUrl: String, path: String, transitHeadSign: String,routeId:String, startStop: String, endStop: String, depTime:String  , startStopLat: String, startStopLng:String  , endStopLat: String, endStopLng: String
) {
    val startTime = System.currentTimeMillis()
    // This request's own LiveData (getTransitHeadsignDetailSuggestion made it just now): a later
    // request's observers are not handed this answer.
    val live = liveRealTimeHeadsignSuggestion
    // The result is awaited right away, so the caller suspends as with a direct call; if the scope
    // is cancelled, await throws and nothing is stored or timed.
    val deferredResponse = scope.async {
        fetchTransitHeadsignResponse(
                baseUrl, path, transitHeadSign, routeId, startStop, endStop, depTime, startStopLat, startStopLng, endStopLat, endStopLng
            )
        }

    val response = deferredResponse.await()
    myLog("bus headsign realtime", " response :" + response)

    // A failed HTTP status leaves the LiveData holding its earlier value.
    if (response.isSuccessful) {
        // Update LiveData with the response body
        live.value = response.body()

        myLog("realtime headsign","""${response.body()}""")
    }
    val endTime = System.currentTimeMillis()
    // Covers the whole fetch and await: a start of 1000 ms and an end of 1350 ms log 350.
    val elapsedTime = endTime - startTime
    myLog("test01", "headSign time response :" + elapsedTime)
}
