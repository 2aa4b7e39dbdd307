/*
 * Fetches live bus location by delegating to the view model's suspend fetcher, passing type as
 * path.
 */
package mobility.lima.com.ui.schedule.newdesign

import mobility.lima.com.ui.schedule.busLocationModel.BusLocationLive
import retrofit2.Response

internal suspend fun fetchBusLocationLive(
    model: NearByDetailViewModel,
    baseUrl: String,
    type: String
): Response<BusLocationLive> {
    return model.BusLocationLiveResponse(baseUrl, type)
}
