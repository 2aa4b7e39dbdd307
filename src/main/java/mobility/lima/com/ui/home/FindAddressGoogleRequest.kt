/*
 * Builds the reverse-geocode path for the trip's source point and sends it through the view
 * model's findAddressFromLatLngGoogleResponse, returning the response unchecked.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.data.ReverseGeoCodeGoogle
import mobility.lima.com.room.SavedTrip
import retrofit2.Response

internal class FindAddressGoogleRequest(
    private val model: SharedViewModel,
    private val item: SavedTrip,
) {
    suspend operator fun invoke(): Response<ReverseGeoCodeGoogle> {
        // Only the source coordinates go into the request.
        val url =
            "geocode/json?latlng=${item.sourceLat},${item.sourceLong}&lang=en-US&key=YOUR_GOOGLE_API_KEY"
        return model.findAddressFromLatLngGoogleResponse(url)
    }
}
