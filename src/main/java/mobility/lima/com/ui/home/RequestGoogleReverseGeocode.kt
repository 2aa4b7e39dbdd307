/*
 * Builds a geocode query path from a point's latitude and longitude and returns the response of
 * the view model's findAddressFromLatLngGoogleResponseNew.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.data.ReverseGeoCodeGoogle
import org.osmdroid.util.GeoPoint
import retrofit2.Response

suspend fun FragmentSearchViewModel.requestGoogleReverseGeocode(location: GeoPoint): Response<ReverseGeoCodeGoogle> {
    // Doubles are concatenated with their default text form, so latitude -12.05 and longitude
    // -77.04 give "latlng=-12.05,-77.04".
    val urlFromLatLongGoogle =
        "geocode/json?" +
                "latlng=" + location.latitude + "," + location.longitude +
                "&lang=en-US" +
                "&key=YOUR_GOOGLE_MAPS_API_KEY"

    return findAddressFromLatLngGoogleResponseNew(urlFromLatLongGoogle)
}
