/*
 * Builds a reverse-geocoding query path from a map point and hands it to the view model's Google
 * geocode request.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.data.ReverseGeoCodeGoogle
import org.osmdroid.util.GeoPoint
import retrofit2.Response

/**
 * Coordinates use Double.toString, so GeoPoint(12.5, 77.6) yields latlng=12.5,77.6 followed by
 * lang=en-US and the key parameter.
 */
suspend fun SuggestedRouteViewModel.findAddressFromLatLngGoogleCall(
    latLng: GeoPoint
): Response<ReverseGeoCodeGoogle> =
    findAddressFromLatLngGoogleResponse(
        "geocode/json?latlng=" + latLng.latitude.toString() + "," + latLng.longitude.toString() + "&lang=en-US&key=YOUR_GOOGLE_API_KEY"
    )
