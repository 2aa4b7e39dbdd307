/*
 * Creates a Google API service on each call and returns the raw reverse-geocoding response for
 * path.
 */
package mobility.lima.com.ui.home.suggestedRoute

import mobility.lima.com.APIServiceGoogle
import mobility.lima.com.data.ReverseGeoCodeGoogle
import retrofit2.Response

suspend fun requestAddressFromLatLng(path: String): Response<ReverseGeoCodeGoogle> =
    APIServiceGoogle()
        .getAddressFromLatLng(path)
