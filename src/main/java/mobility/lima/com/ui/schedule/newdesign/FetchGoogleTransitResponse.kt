/*
 * Requests walking directions from the Google directions service between two points, sending each
 * endpoint as one "lat,lng" text value.
 */
package mobility.lima.com.ui.schedule.newdesign

import mobility.lima.com.APIGoogleDirectionService
import mobility.lima.com.data.GoogleTransitDirectionDataClass

import retrofit2.Response

internal suspend fun fetchGoogleTransitResponse(
    fromLat: String?,
    fromLng: String?,
    toLat: String?,
    toLng: String?
): Response<GoogleTransitDirectionDataClass> {
    // A null coordinate becomes the literal text null inside its pair.
    return APIGoogleDirectionService.invoke()
        .getGoogleWalkingApiCall(
            "$fromLat,$fromLng",
            "$toLat,$toLng"
        )
}
