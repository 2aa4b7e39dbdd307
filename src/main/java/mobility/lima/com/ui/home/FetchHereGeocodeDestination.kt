package mobility.lima.com.ui.home

import mobility.lima.com.data.ReverseGeoCodeHere
import org.osmdroid.util.GeoPoint
import retrofit2.Response

/** Reverse-geocodes the trip's destination point through HERE. */
suspend fun fetchHereGeocodeDestination(
    model: SharedViewModel,
    point: GeoPoint
): Response<ReverseGeoCodeHere> = model.findAddressFromLatLngResponseToAddress(
    "v1/revgeocode?" +
            "at=${point.latitude}%2C" +
            point.longitude +
            "&lang=en-US&apiKey=YOUR_HERE_API_KEY"
)
