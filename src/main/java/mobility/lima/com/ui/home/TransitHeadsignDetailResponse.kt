/*
 * Builds a service client for the given base URL and requests real-time headsign details for a
 * route between two stops, passing the path and nine string values. Each value goes through the
 * same replacements first. The work runs on the IO dispatcher, and the raw Retrofit response comes
 * back unchecked.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.APIServiceZIG
import mobility.lima.com.data.RealTimeHeadsign
import retrofit2.Response

suspend fun SuggestedRouteViewModel.getTransitHeadsignDetailResponse(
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
    // An & becomes %26, so "A & B" is sent as "A %26 B".
    val headSignEncode =  transitHeadSign.replace("\\s+", "%20").replace("&", "%26")
    val routeIdEncode =  routeId.replace("\\s+", "%20").replace("&", "%26")
    val startNameEncode = startStop.replace("\\s+", "%20").replace("&", "%26")
    val endNameEncode = endStop.replace("\\s+", "%20").replace("&", "%26")
    val departureEncode =  depTime.replace("\\s+", "%20").replace("&", "%26")
    val startLatEncode =  startStopLat.replace("\\s+", "%20").replace("&", "%26")
    val startLonEncode =  startStopLng.replace("\\s+", "%20").replace("&", "%26")
    val endLatEncode =  endStopLat.replace("\\s+", "%20").replace("&", "%26")
    val endLonEncode =  endStopLng.replace("\\s+", "%20").replace("&", "%26")
    apiService.getRealTimeHeadSignDetails(
        path, headSignEncode, routeIdEncode, startNameEncode,
        endNameEncode, departureEncode, startLatEncode, startLonEncode, endLatEncode, endLonEncode,
    )
}
