/*
 * Builds an AIAPIService client for the base URL and resolves a place ID to coordinates through
 * its autocomplete endpoint.
 */
package mobility.lima.com.smartAI.view.viewmodels

import mobility.lima.com.data.GooglePlacesToLatLng
import mobility.lima.com.smartAI.api.services.AIAPIService
import retrofit2.Response

suspend fun fetchPlaceIdToLatLong(url: String, placeId: String): Response<GooglePlacesToLatLng> {
    return AIAPIService.invoke(url).getAutoCompletePlaceIdToLatLong(placeId)
}
