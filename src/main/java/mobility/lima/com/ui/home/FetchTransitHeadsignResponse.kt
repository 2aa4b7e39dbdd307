/*
 * Forwards a headsign real-time request to the view model's
 * getTransitHeadsignDetailResponseSuggestion, passing all eleven arguments in the same order and
 * returning its Retrofit response unchanged.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.data.RealTimeHeadsign
import retrofit2.Response

/**
 * Does no escaping or error handling, so any exception from the wrapped call reaches the caller.
 */
suspend fun SuggestedRouteViewModel.fetchTransitHeadsignResponse(
    baseUrl: String, path: String, transitHeadSign: String,routeId:String, startStop: String, endStop: String, depTime:String  , startStopLat: String, startStopLng:String  , endStopLat: String, endStopLng: String
) : Response<RealTimeHeadsign> {
    return getTransitHeadsignDetailResponseSuggestion(
            baseUrl, path, transitHeadSign, routeId, startStop, endStop, depTime, startStopLat, startStopLng, endStopLat, endStopLng
    )
}
