package mobility.lima.com.ui.schedule.newdesign

import mobility.lima.com.APIServiceZIG
import mobility.lima.com.ui.schedule.newdesign.model.NearByLinesDetail
import retrofit2.Response

/**
 * Builds APIServiceZIG for basePath per call; returns the raw Response unchecked.
 */
internal suspend fun fetchNearByDetailResponse(
    basePath: String,
    path: String
): Response<NearByLinesDetail> = APIServiceZIG(basePath).getRealTimeNearByLines(path)
