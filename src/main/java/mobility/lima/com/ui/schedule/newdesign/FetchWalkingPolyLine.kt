/*
 * Extension on NearByDetailViewModel that passes origin and destination coordinates, as strings,
 * to getGoogleTransitResponse and returns its Retrofit Response unchanged.
 */
package mobility.lima.com.ui.schedule.newdesign

import mobility.lima.com.data.GoogleTransitDirectionDataClass
import retrofit2.Response

internal suspend fun NearByDetailViewModel.fetchWalkingPolyLine(originLat: String, originLng: String, destinationLat: String, destinationLng: String): Response<GoogleTransitDirectionDataClass> {
    return getGoogleTransitResponse(originLat, originLng, destinationLat, destinationLng)
}
