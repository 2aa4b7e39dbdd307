/*
 * Fetches car driving directions between two points on the IO dispatcher and returns the raw
 * Retrofit response, leaving success checks to the caller.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.APIServiceBikeshare
import mobility.lima.com.api.data.DefaultDrivingData
import retrofit2.Response

suspend fun SuggestedRouteViewModel.getDrivingDetailResponse(
    fromLat: String,
    fromLng: String,
    toLat: String,
    toLng: String
): Response<DefaultDrivingData> = withContext(Dispatchers.IO) {
    APIServiceBikeshare().getDrivingDirectionApi(
        "$fromLat,$fromLng",
        "$toLat,$toLng",
        "car"
    )
}
