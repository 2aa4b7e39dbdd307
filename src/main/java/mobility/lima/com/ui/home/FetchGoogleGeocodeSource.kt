package mobility.lima.com.ui.home

import mobility.lima.com.data.ReverseGeoCodeGoogle
import org.osmdroid.util.GeoPoint
import retrofit2.Response

/** Reverse-geocodes the trip's source point through Google. */
suspend fun fetchGoogleGeocodeSource(
    model: SharedViewModel,
    point: GeoPoint
): Response<ReverseGeoCodeGoogle> = model.ecolaneFirstmilefindAddressFromLatLngGoogleResponse(
    "geocode/json?" +
            "latlng=${point.latitude},${point.longitude}" +
            "&lang=en-US&key=YOUR_GOOGLE_API_KEY"
)
