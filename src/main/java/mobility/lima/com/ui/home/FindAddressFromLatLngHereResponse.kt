/*
 * Turns a GeoPoint into a reverse-geocode request path and hands it to
 * findAddressFromLatLngResponse, returning that response as it is.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.data.ReverseGeoCodeHere
import org.osmdroid.util.GeoPoint
import retrofit2.Response

suspend fun SharedViewModel.findAddressFromLatLngHereResponse(
    location: GeoPoint
): Response<ReverseGeoCodeHere> {
    // For example, latitude 12.5 and longitude 77.6 give at=12.5%2C77.6.
    val url =
        "v1/revgeocode?at=${location.latitude}%2C${location.longitude}&lang=en-US&apiKey=YOUR_HERE_API_KEY"
    return findAddressFromLatLngResponse(url)
}
