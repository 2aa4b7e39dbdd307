/*
 * Starts the real-time trip-detail fetch with async in the caller's scope, awaits it, and on
 * success writes the body to liveRealTimeDetails, then logs the elapsed time.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.utils.myLog

suspend fun SuggestedRouteViewModel.loadTransitRealTimeDetail(
    scope: CoroutineScope, baseUrl: String, path: String, tripid: String, arrivalTime: String,depTime:String
    , startStop: String, endStop: String
) {
    val startTime = System.currentTimeMillis()
    val deferredResponse = scope.async {
        fetchTransitRealTimeDetailResponse(
                baseUrl, path, tripid, arrivalTime, depTime, startStop, endStop
        )
    }

    val response = deferredResponse.await()
    myLog("bus", " response :" + response)

    // The property is read only after the await, so the answer goes to whichever LiveData it holds
    // at that moment; a failed status changes nothing.
    if (response.isSuccessful) {
        // Update LiveData with the response body
        liveRealTimeDetails.value = response.body()
    }
    val endTime = System.currentTimeMillis()
    val elapsedTime = endTime - startTime
    myLog("test01", "real time response :" + elapsedTime)
}
