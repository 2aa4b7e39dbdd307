/*
 * Fetches real-time trip details through the view model and, on success, puts the body into the
 * LiveData taken before the request started. Afterwards it logs the elapsed milliseconds. A failed
 * response leaves that LiveData unchanged, so its observers get nothing for that request.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import mobility.lima.com.data.RealTimeDataClass
import mobility.lima.com.utils.myLog
import retrofit2.Response

class TransitRealTimeDetailSuggestionUpdater(
        private val model: SuggestedRouteViewModel,
        private val baseUrl: String,
        private val path: String,
        private val tripid: String,
        private val arrivalTime: String,
        private val depTime: String,
        private val startStop: String,
        private val endStop: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Taken before the request starts, so the logged time includes the wait for the network.
        val startTime = System.currentTimeMillis()
        // This request's own LiveData (getTransitRealTimeDetailSuggestion made it just now): a
        // later request's observers are not handed this answer.
        val live = model.liveRealTimeDetailsSuggestion
        // The request is awaited right away, so invoke suspends until the response arrives.
        val deferredResponse: Deferred<Response<RealTimeDataClass>> = scope.async {
            model.getTransitRealTimeDetailResponseSuggestion(
                    baseUrl,
                    path, tripid, arrivalTime, depTime, startStop, endStop
            )
        }
        myLog("bus"," response :"+deferredResponse.await())

        if (deferredResponse.await().isSuccessful) {
            // This stores the body even when it is null.
            live.value = deferredResponse.await().body()
        }

        val endTime = System.currentTimeMillis()
        // For example, a start of 1000 and an end of 1350 logs 350.
        myLog("test01","real time response :"+(endTime-startTime))
    }
}
