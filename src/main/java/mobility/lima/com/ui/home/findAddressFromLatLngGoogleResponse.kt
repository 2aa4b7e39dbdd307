/*
 * Runs the reverse-geocoding request on the IO dispatcher and returns the raw Retrofit response,
 * so callers must check for success themselves.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import mobility.lima.com.APIServiceGoogle
import mobility.lima.com.data.ReverseGeoCodeGoogle

import retrofit2.Response

suspend fun SharedViewModel.findAddressFromLatLngGoogleResponse(path: String): Response<ReverseGeoCodeGoogle>{
    return withContext(Dispatchers.IO) {
        APIServiceGoogle().getAddressFromLatLng(path)
    }
}
