/*
 * Same forwarding as the bike call: the route query goes to getHereBikeWalkResponse, with type
 * moved to the last argument.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.data.SuggestedBike

import retrofit2.Response

suspend fun hereFullTripLouveloRes(
    model: SuggestedRouteViewModel,
    fromLat: String, fromLng: String, toLat: String, toLng: String,
    status: String, time: String, type: String
): Response<SuggestedBike> {
    return model.getHereBikeWalkResponse(
        fromLat, fromLng, toLat, toLng,
        status, time, type
    )
}
