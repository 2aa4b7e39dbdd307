/*
 * Passes the request string to a newly created APIServiceGoogle and returns its Retrofit response
 * unchecked.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.APIServiceGoogle
import mobility.lima.com.data.GooglePlacesToLatLng
import retrofit2.Response

suspend fun getAutoCompletePlaceIdGoogleCallResponse(api: String) : Response<GooglePlacesToLatLng> {
    return APIServiceGoogle().getAutoCompletePlaceIdToLatLong(api)
}
