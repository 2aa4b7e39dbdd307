/*
 * Passes a transit route query on to getHereTransitResponse; here status may be null, unlike in
 * the bike and walk calls.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.data.SuggestedTransit

import retrofit2.Response

suspend fun hereTransitRes(
    model: SuggestedRouteViewModel,
    fromLat: String, fromLng: String, toLat: String, toLng: String,
    status: String?, time: String
): Response<SuggestedTransit> {
    return model.getHereTransitResponse(
        fromLat, fromLng, toLat, toLng,
        status, time
    )
}
