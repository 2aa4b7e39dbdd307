/*
 * Passes a caller-built path to a newly created APIServiceHere's address lookup and returns its
 * Retrofit response.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.APIServiceHere
import mobility.lima.com.data.ReverseGeoCodeHere
import retrofit2.Response

suspend fun findAddressFromLatLngResponse(path: String): Response<ReverseGeoCodeHere> {
    return APIServiceHere().getAddressFromLatLng(path)
}
