/*
 * Mirrors the plain headsign request step for step, including its value rewriting and IO dispatch,
 * but calls the service's suggestion variant of the real-time headsign endpoint. A new service
 * client is created from baseUrl on every call, and the Retrofit response is returned without
 * checking success or body.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.APIServiceZIG
import mobility.lima.com.data.RealTimeHeadsign
import retrofit2.Response

suspend fun SuggestedRouteViewModel.getTransitHeadsignDetailResponseSuggestion(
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
    endStopLng: String,
): Response<RealTimeHeadsign> = withContext(Dispatchers.IO) {

    val apiService = APIServiceZIG(baseUrl)
    // An & becomes %26, so headsign "Park & Ride" is passed as "Park %26 Ride". All nine values
    // get identical treatment before the call.
    val headSignEncode =  transitHeadSign.replace("\\s+", "%20").replace("&", "%26")
    val routeIdEncode =  routeId.replace("\\s+", "%20").replace("&", "%26")
    val startNameEncode = startStop.replace("\\s+", "%20").replace("&", "%26")
    val endNameEncode = endStop.replace("\\s+", "%20").replace("&", "%26")
    val departureEncode =  depTime.replace("\\s+", "%20").replace("&", "%26")
    val startLatEncode =  startStopLat.replace("\\s+", "%20").replace("&", "%26")
    val startLonEncode =  startStopLng.replace("\\s+", "%20").replace("&", "%26")
    val endLatEncode =  endStopLat.replace("\\s+", "%20").replace("&", "%26")
    val endLonEncode =  endStopLng.replace("\\s+", "%20").replace("&", "%26")
    apiService.getRealTimeHeadSignDetailsSuggestion(
        path, headSignEncode, routeIdEncode, startNameEncode,
        endNameEncode, departureEncode, startLatEncode, startLonEncode, endLatEncode, endLonEncode,
    )
}
