/*
 * Runs the HERE geocode request on the IO dispatcher and returns its unprocessed Retrofit response
 * to the calling coroutine.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.APIServiceHere
import mobility.lima.com.data.GeoCodeHere
import retrofit2.Response

suspend fun FragmentSearchViewModel.findLatLngFromAddressResponse(path: String): Response<GeoCodeHere> =
    withContext(Dispatchers.IO) { APIServiceHere().getLatLngFromAddress(path) }
