package mobility.lima.com.ui.schedule.newdesign

import mobility.lima.com.ui.schedule.newdesign.model.NearByLinesDetail

import retrofit2.Response

/**
 * Returns the response as is, without checking its status code or body.
 */
private suspend fun NearByDetailViewModel.fetchNearbyDetailResponse(
    baseUrl: String,
    path: String
): Response<NearByLinesDetail> {
    return getNearbyDetailDataResponse(baseUrl, path)
}
