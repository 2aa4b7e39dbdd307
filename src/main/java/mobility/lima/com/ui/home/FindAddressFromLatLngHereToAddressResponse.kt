/*
 * Builds a revgeocode path from a GeoPoint with lang=en-US and returns the response of
 * findAddressFromLatLngResponseToAddress. The status is not checked here.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.data.ReverseGeoCodeHere
import org.osmdroid.util.GeoPoint
import retrofit2.Response

suspend fun SharedViewModel.findAddressFromLatLngHereToAddressResponse(
    location: GeoPoint
): Response<ReverseGeoCodeHere> {
    // Latitude then longitude, joined by %2C.
    val url =
        "v1/revgeocode?at=${location.latitude}%2C${location.longitude}&lang=en-US&apiKey=YOUR_HERE_API_KEY"
    return findAddressFromLatLngResponseToAddress(url)
}
