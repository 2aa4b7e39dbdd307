/*
 * Runs the Google nearby-places request on the IO dispatcher, and the caller must supply the full
 * path with its query string.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.APIServiceGoogle
import mobility.lima.com.data.PlacesGoogle
import retrofit2.Response

suspend fun FragmentSearchViewModel.findPlacesResponse(path: String): Response<PlacesGoogle> =
    withContext(Dispatchers.IO) { APIServiceGoogle().getPlaces(path) }
