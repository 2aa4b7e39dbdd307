package mobility.lima.com.ui.schedule

import mobility.lima.com.data.LineDirection
import retrofit2.Response

/**
 * Async wrapper for the HERE walk-route HTTP call.
 */
suspend fun RealTimeNearBySuggestedViewModel.fetchHereWalk(
    sourceLat: String,
    sourceLng: String,
    destinationLat: String,
    destinationLng: String,
    status: String
): Response<LineDirection> = getHereWalkResponse(sourceLat, sourceLng, destinationLat, destinationLng, status)
