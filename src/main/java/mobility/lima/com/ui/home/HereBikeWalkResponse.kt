/*
 * Picks the routing call by status: "Depart at" sends the departure time, and any other status
 * sends none. Both calls get origin and destination as "lat,lng" strings and the route type.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.APIServiceBikeshare
import mobility.lima.com.data.SuggestedBike
import retrofit2.Response

suspend fun hereBikeWalkResponse(
    status: String,
    fromLat: String,
    fromLng: String,
    toLat: String,
    toLng: String,
    time: String,
    type: String
): Response<SuggestedBike> {
    return when (status) {
        "Depart at" -> {
            APIServiceBikeshare().getHereBikeWalkApiCallDepart(
                "$fromLat,$fromLng",
                "$toLat,$toLng",
                time, type
            )
        }

        else -> {
            // The time argument is ignored on this branch.
            APIServiceBikeshare().getHereBikeWalkApiCall(
                "$fromLat,$fromLng", "$toLat,$toLng", type
            )
        }
    }
}
