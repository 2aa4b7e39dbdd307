/*
 * Builds a bicycle route request from the trip coordinates in globalDrivingData and sends it
 * through getHereTransit, returning the unchecked Retrofit response to the caller.
 */
package mobility.lima.com.ui.home.suggestedRoute

import mobility.lima.com.ui.home.suggestedRoute.drivingDataNew.SuggestedRoruteDrivingX
import retrofit2.Response

suspend fun TripPlannerSuggestedRouteViewModel.fetchBikeShareRoute():
        Response<SuggestedRoruteDrivingX> {
    // Each point is written as lat%2Clng, where %2C is the URL-encoded comma.
    val url =
        "/v8/routes?apiKey=YOUR_HERE_API_KEY" + "&return=travelSummary,actions,polyline,turnByTurnActions,instructions,summary" + "&origin=" + globalDrivingData?.fromLat.toString()
            .trim() + "%2C" + globalDrivingData?.fromLng.toString()
            .trim() + "&destination=" + globalDrivingData?.toLat.toString()
            .trim() + "%2C" + globalDrivingData?.toLng.toString().trim() + "&transportMode=" + "bicycle"
    return getHereTransit("https://router.hereapi.com", url)
}
