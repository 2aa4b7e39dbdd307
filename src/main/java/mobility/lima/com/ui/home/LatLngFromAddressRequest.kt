package mobility.lima.com.ui.home

import mobility.lima.com.data.GeoCodeHere
import retrofit2.Response

suspend fun FragmentSearchViewModel.latLngFromAddressRequest(location: String): Response<GeoCodeHere> {
    // Asks for results in US English; the address text fills q as passed.
    return this.findLatLngFromAddressResponse("v1/geocode?q=$location&lang=en-US&apiKey=YOUR_HERE_API_KEY")
}
