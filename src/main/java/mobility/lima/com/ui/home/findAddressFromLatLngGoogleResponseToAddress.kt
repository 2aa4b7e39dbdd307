/*
 * Does the same work as findAddressFromLatLngGoogleResponse; fetchGoogleResponseAtLocation calls
 * this one with a latitude,longitude path.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import mobility.lima.com.APIServiceGoogle
import mobility.lima.com.data.ReverseGeoCodeGoogle

import retrofit2.Response

suspend fun SharedViewModel.findAddressFromLatLngGoogleResponseToAddress(path: String): Response<ReverseGeoCodeGoogle>{
    return withContext(Dispatchers.IO) {
        // A new APIServiceGoogle is built on each call, and none is kept between requests.
        APIServiceGoogle().getAddressFromLatLng(path)
    }
}
