/*
 * Requests real-time headsign details through the view model and, on an HTTP success, stores the
 * response body in the model's liveRealTimeHeadsign, logging it and the elapsed milliseconds. The
 * request runs in an async child of the receiver scope but is awaited at once, so this function
 * suspends until the call finishes.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.utils.myLog

suspend fun CoroutineScope.transitHeadsignDetail(
    model: SuggestedRouteViewModel,
    baseUrl: String,
    path: String,
    transitHeadSign: String,
    routeId: String,
    startStop: String,
    endStop: String,
    depTime: String,
    startStopLat: String,
    startStopLng: String,
    endStopLat: String,
    endStopLng: String
) {
    val startTimeAPICall = System.currentTimeMillis()
    // An exception from the request resurfaces at the first await and leaves the function before
    // the timing log.
    val deferredResponse = async {
        model .getTransitHeadsignDetailResponse(
            baseUrl, path, transitHeadSign, routeId, startStop,
            endStop, depTime, startStopLat, startStopLng, endStopLat, endStopLng
        )
    }



    // Later awaits return this same finished result and make no second request.
    myLog("realtimeDescription"," response :${deferredResponse.await() }")
    if (deferredResponse.await().isSuccessful) {

        try {
            // A failure while setting the value is caught and logged, so the timing log below
            // still runs.
            model.  liveRealTimeHeadsign .value = deferredResponse.await().body()
        } catch (e:Exception){
            myLog("apple004","catch 1 : " + e.message )
        }

        myLog("realtimeDescription headsign", "${deferredResponse.await().body()}")

    }


    val endTimeAPICall = System.currentTimeMillis()
    myLog("test01","headsign time response :${endTimeAPICall - startTimeAPICall}" )

}
