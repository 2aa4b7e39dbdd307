/*
 * Creates a new APIServiceHere on each call and returns the raw Retrofit response of
 * getAddressFromLatLng for the given path.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.APIServiceHere
import mobility.lima.com.data.ReverseGeoCodeHere
import retrofit2.Response

suspend fun fetchReverseGeocodeResponse(path: String): Response<ReverseGeoCodeHere> {
    // Make API call using Retrofit
    val apiServices: APIServiceHere = APIServiceHere()
    return apiServices.getAddressFromLatLng(path)
}
