/*
 * Creates an APIServiceHere on every call and returns the Retrofit response of its
 * getAddressFromLatLng for the path.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.APIServiceHere
import mobility.lima.com.data.ReverseGeoCodeHere
import retrofit2.Response

suspend fun hereRevGeocodeServiceNew(path: String): Response<ReverseGeoCodeHere> {
    val apiService: APIServiceHere = APIServiceHere()
    return apiService.getAddressFromLatLng(path)
}
