/*
 * Two suspend helpers return the raw Retrofit response for nearby line details, either through the
 * view model or through the ZIG service.
 */
package mobility.lima.com.ui.schedule.newdesign

import mobility.lima.com.ui.schedule.newdesign.model.NearByLinesDetail
import retrofit2.Response
import mobility.lima.com.APIServiceZIG

internal suspend fun NearByDetailViewModel.fetchNearbyDetailResponse(
    baseUrl: String,
    path: String
): Response<NearByLinesDetail> {
    // Delegates straight to the view model's own request method.
    return getNearbyDetailDataResponse(baseUrl, path)
}

/**
 * Requests path from a service obtained for basePath on each call.
 */
internal suspend fun fetchNearByDetailResponse(
    basePath: String,
    path: String
): Response<NearByLinesDetail> = APIServiceZIG(basePath).getRealTimeNearByLines(path)
