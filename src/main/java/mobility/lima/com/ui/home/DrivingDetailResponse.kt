/*
 * Suspends while passing the string origin and destination coordinates to the view model's
 * driving-detail call, and returns that call's Retrofit response as is.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.api.data.DefaultDrivingData
import retrofit2.Response

suspend fun drivingDetailResponse(model: SuggestedRouteViewModel, fromLat: String,
                                  fromLng: String,
                                  toLat: String,
                                  toLng: String): Response<DefaultDrivingData> {
    return model.getDrivingDetailResponse(fromLat, fromLng, toLat, toLng)
}
