/*
 * Runs the Google geocode request on the IO dispatcher and returns the raw Retrofit response,
 * whether successful or not.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.APIServiceGoogle
import mobility.lima.com.data.GeoCodeGoogle
import retrofit2.Response

suspend fun FragmentSearchViewModel.findLatLngFromAddressGoogleResponse(path: String): Response<GeoCodeGoogle> =
    withContext(Dispatchers.IO) { APIServiceGoogle().getLatLngFromAddress(path) }
