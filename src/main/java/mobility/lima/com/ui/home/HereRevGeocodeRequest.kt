/*
 * Builds a HERE v1/revgeocode path with the point's latitude and longitude joined by an encoded
 * comma (%2C) and US English. It then passes the path to findAddressFromLatLngResponse.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.data.ReverseGeoCodeHere
import org.osmdroid.util.GeoPoint
import retrofit2.Response

suspend fun FragmentSearchViewModel.hereRevGeocodeRequest(location: GeoPoint): Response<ReverseGeoCodeHere> {
    return this.findAddressFromLatLngResponse("v1/revgeocode?at=${location.latitude}%2C${location.longitude}&lang=en-US&apiKey=YOUR_HERE_API_KEY")
}
