/*
 * Requests real-time buses for one route, putting id into the routeid query parameter of a path
 * relative to url.
 */
package mobility.lima.com.ui.schedule

import mobility.lima.com.data.LineRealTimeBus2
import retrofit2.Response

suspend fun RealTimeNearBySuggestedViewModel.getRealTimeBuses(url: String, id: String): Response<LineRealTimeBus2> {
    return getRealTimeBusResponse(url, "api/Trip/GetRealtimeBusesforRouteID?routeid=$id")
}
