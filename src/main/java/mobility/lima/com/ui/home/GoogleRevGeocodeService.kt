/*
 * Passes the path to getAddressFromLatLng on a new APIServiceGoogle built per call and returns the
 * Retrofit response unchanged.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.APIServiceGoogle
import mobility.lima.com.data.ReverseGeoCodeGoogle
import retrofit2.Response

suspend fun googleRevGeocodeService(path: String): Response<ReverseGeoCodeGoogle> {
    val apiService: APIServiceGoogle = APIServiceGoogle()
    return apiService.getAddressFromLatLng(path)
}
