/*
 * Builds a HERE reverse-geocode path for a GeoPoint and hands it to the view model, returning the
 * raw Retrofit response.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.data.ReverseGeoCodeHere
import org.osmdroid.util.GeoPoint
import retrofit2.Response

internal suspend fun findAddressFromLatLngHere(
    model: SuggestedRouteViewModel,
    location: GeoPoint
): Response<ReverseGeoCodeHere> {
    val path =
        "v1/revgeocode?at=${location.latitude}" + "%2C" + "${location.longitude}" + "&lang=en-US&apiKey=YOUR_HERE_API_KEY"

    return model.findAddressFromLatLngResponse(path)
}
