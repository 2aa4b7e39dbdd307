/*
 * Builds the trip-details path from the trip id and the shapes flag, then delegates the request to
 * the view model.
 */
package mobility.lima.com.ui.schedule

import mobility.lima.com.data.LineScheduleListNew
import retrofit2.Response

internal suspend fun realTimeListNewFetch(
    model: RealTimeNearBySuggestedViewModel,
    baseURL: String,
    id: String,
    isAdd: Boolean
): Response<LineScheduleListNew> {
    val path = "api/Trip/GetRealtimeLineDetailsfromTripIDnew?tripID=$id&getshapes=${isAdd}"
    return model.getRealTimeListNewResponse(baseURL, path)
}
