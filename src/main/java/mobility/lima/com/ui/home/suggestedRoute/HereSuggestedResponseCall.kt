package mobility.lima.com.ui.home.suggestedRoute

import mobility.lima.com.data.SuggestedTransit

import retrofit2.Response

/**
 * Here these params to get response
 *
 * Fun get the suggested transit response from here
 */
internal suspend fun hereSuggestedResponseCall(
    vmDataget: TripPlannerSuggestedRouteViewModel,
    fromLat: String,
    fromLng: String,
    toLat: String,
    toLng: String,
    tripPlannerId: String,
    timESTMPuniversal: String,
): Response<SuggestedTransit> = vmDataget.getHereTransitResponse(
    fromLat,
    fromLng,
    toLat,
    toLng,
    tripPlannerId,
    timESTMPuniversal
)
