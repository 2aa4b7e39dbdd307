/*
 * Builds a car route request from the same globalDrivingData coordinates and sends it through
 * getHereTransit, returning the Retrofit response without checking it.
 */
package mobility.lima.com.ui.home.suggestedRoute

import mobility.lima.com.ui.home.suggestedRoute.drivingDataNew.SuggestedRoruteDrivingX
import retrofit2.Response

suspend fun TripPlannerSuggestedRouteViewModel.fetchRideShareRoute():
        Response<SuggestedRoruteDrivingX> {
    // Unlike the bicycle request, this one also asks for typicalDuration and tolls.
    val newUrl =
        "/v8/routes?apiKey=YOUR_HERE_API_KEY" + "&return=travelSummary,actions,polyline,turnByTurnActions,instructions,summary,typicalDuration,tolls" + "&origin=" + globalDrivingData?.fromLat.toString()
            .trim() + "%2C" + globalDrivingData?.fromLng.toString()
            .trim() + "&destination=" + globalDrivingData?.toLat.toString()
            .trim() + "%2C" + globalDrivingData?.toLng.toString().trim() + "&transportMode=" + "car"
    return getHereTransit("https://router.hereapi.com", newUrl)
}
