/*
 * Builds a relative reverse-geocoding request path from a coordinate pair and returns the Retrofit
 * response produced by findAddressFromLatLngGoogleResponse.
 */
package mobility.lima.com.ui.home.suggestedRoute

import mobility.lima.com.data.ReverseGeoCodeGoogle
import retrofit2.Response

// Extension function for the Google API call
internal suspend fun TripPlannerSuggestedRouteViewModel.findAddressGoogleResponse(lat: Double, lng: Double): Response<ReverseGeoCodeGoogle> {
    // Doubles are interpolated with toString, so lat -12.05 and lng -77.04 give
    // latlng=-12.05,-77.04.
    val url = "geocode/json?latlng=$lat,${lng}&lang=en-US&key=YOUR_GOOGLE_API_KEY"
    return findAddressFromLatLngGoogleResponse(url)
}
