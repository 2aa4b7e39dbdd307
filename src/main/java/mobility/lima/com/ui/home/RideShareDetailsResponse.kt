/*
 * Fetches ride share details for origin and destination coordinates on the IO dispatcher,
 * returning the raw Retrofit response for callers to check.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.APIserviceZIGRideShare
import mobility.lima.com.data.RideShare
import retrofit2.Response

suspend fun SuggestedRouteViewModel.getRideShareDetailsResponse(
    fromLat: String, fromLng: String, toLat: String, toLng: String
): Response<RideShare> = withContext(Dispatchers.IO) {
    APIserviceZIGRideShare().getRideShareDetails(fromLat, fromLng, toLat, toLng)
}
