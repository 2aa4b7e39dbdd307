/*
 * Builds a Retrofit service for the given base URL, applies text replacements to the trip id,
 * times and stop names, then suspends on the real-time trip-detail request and returns the raw
 * response.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.APIServiceZIG
import mobility.lima.com.data.RealTimeDataClass
import retrofit2.Response

suspend fun fetchTransitRealTimeDetailResponse(
    baseUrl: String, path: String, tripid: String, arrivalTime: String,depTime:String
    , startStop: String, endStop: String
) : Response<RealTimeDataClass> {
    // A new service object is created on every call, so each request can target a different base
    // URL.
    val apiService: APIServiceZIG = APIServiceZIG(baseUrl)
    // Literal (non-regex) replacements
    val url =
        tripid.replace("\\s+", "%20").replace("&", "%26")
    val arrivalTime =
        arrivalTime.replace("\\s+", "%20").replace("&", "%26")
    val depTime = depTime.replace("\\s+", "%20").replace("&", "%26")
    val startStop = startStop.replace("\\s+", "%20").replace("&", "%26")
    val endStop = endStop.replace("\\s+", "%20").replace("&", "%26")


    // The escaped trip id is passed under the name url.
    return apiService.getRealTimeDetail(path, url, arrivalTime, depTime,startStop,endStop)
}
