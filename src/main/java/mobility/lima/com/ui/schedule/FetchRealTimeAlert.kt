package mobility.lima.com.ui.schedule

import mobility.lima.com.data.RealTimeAlertNew
import retrofit2.Response

/**
 * Async wrapper for the real-time alert HTTP call.
 */
suspend fun RealTimeNearBySuggestedViewModel.fetchRealTimeAlert(
    baseUrl: String,
    routeId: String
): Response<RealTimeAlertNew> = getAlertResponse(baseUrl, "api/Alerts/GetRealtimeAlertsnew?routeID=$routeId")
