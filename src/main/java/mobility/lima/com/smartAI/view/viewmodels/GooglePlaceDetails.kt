/*
 * Asks the view model to fetch place details for a place ID, building a relative details query
 * with the ID inserted unencoded.
 */
package mobility.lima.com.smartAI.view.viewmodels

import mobility.lima.com.data.GooglePlacesToLatLng
import retrofit2.Response

suspend fun TicketMasterViewModel.getGooglePlaceDetails(
    baseURLLama: String,
    googlePlaceId: String
): Response<GooglePlacesToLatLng> {
    return getAutoCompletePlaceIdGoogleCallResponse(
        baseURLLama,
        "place/details/json?placeid=${googlePlaceId}&key=YOUR_GOOGLE_API_KEY"
    )
}
