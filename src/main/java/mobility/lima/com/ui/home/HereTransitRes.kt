package mobility.lima.com.ui.home

import mobility.lima.com.data.SuggestedTransit

import retrofit2.Response

suspend fun hereTransitRes(
    model: SuggestedRouteViewModel,
    fromLat: String, fromLng: String, toLat: String, toLng: String
): Response<SuggestedTransit> {
    // Status and time come from the shared tripPlanner values, not from parameters.
    return model.getHereTransitResponse(
        fromLat, fromLng, toLat, toLng,
        tripPlannerStatus, tripPlannerTime
    )
}
