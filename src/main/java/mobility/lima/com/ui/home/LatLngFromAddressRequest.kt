package mobility.lima.com.ui.home

import mobility.lima.com.data.GeoCodeHere
import retrofit2.Response
import java.net.URLEncoder

suspend fun FragmentSearchViewModel.latLngFromAddressRequest(location: String): Response<GeoCodeHere> {
    // Asks for results in US English; the address text fills q URL-encoded.
    val encodedLocation = URLEncoder.encode(location, "UTF-8")
    return this.findLatLngFromAddressResponse("v1/geocode?q=$encodedLocation&lang=en-US&apiKey=YOUR_HERE_API_KEY")
}
