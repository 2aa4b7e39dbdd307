/*
 * Passes origin and destination coordinates as strings, with status and time, to the view model's
 * Google transit request and returns its raw Retrofit response.
 */
package mobility.lima.com.ui.home.suggestedRoute

import mobility.lima.com.data.GoogleTransitDirectionDataClass
import retrofit2.Response

internal suspend fun fetchGoogleTransitResponse(
    viewModel: TripPlannerSuggestedRouteViewModel,
    fromLat: String,
    fromLng: String,
    toLat: String,
    toLng: String,
    status: String,
    time: String
): Response<GoogleTransitDirectionDataClass> {
    return viewModel.getGoogleTransitResponse(fromLat, fromLng, toLat, toLng, status, time)
}
