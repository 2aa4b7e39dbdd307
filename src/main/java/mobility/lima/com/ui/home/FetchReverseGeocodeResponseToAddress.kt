/*
 * Creates a fresh APIServiceHere per call and passes the path through unchanged. The Retrofit
 * Response is returned without any status check, so callers must test it themselves.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.APIServiceHere
import mobility.lima.com.data.ReverseGeoCodeHere
import retrofit2.Response

suspend fun fetchReverseGeocodeResponseToAddress(path: String): Response<ReverseGeoCodeHere> {
    // Make API call using Retrofit
    val apiServices: APIServiceHere = APIServiceHere()
    return apiServices.getAddressFromLatLng(path)
}
