/*
 * Forwards a real-time trip-detail request to the view model's getTransitRealTimeDetailResponse,
 * arguments unchanged.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.data.RealTimeDataClass
import retrofit2.Response

suspend fun SuggestedRouteViewModel.fetchTransitRealTimeDetailResponse(
    baseUrl: String, path: String, tripid: String, arrivalTime: String,depTime:String
    , startStop: String, endStop: String
) : Response<RealTimeDataClass> {
    // The Retrofit response is returned as is, successful or not.
    return getTransitRealTimeDetailResponse(
            baseUrl, path, tripid, arrivalTime, depTime, startStop, endStop
    )
}
