/*
 * Requests HERE transit routes between two coordinate pairs, choosing the service call from the
 * trip mode passed in.
 */
package mobility.lima.com.ui.home.suggestedRoute

import mobility.lima.com.api.APIservice
import mobility.lima.com.data.SuggestedTransit

import retrofit2.Response

/**
 * Here these params to get response
 *
 * Fun get the suggested transit response from here
 */
internal suspend fun hereTransitResponseCall(
    date: String?,
    fromLat: String,
    fromLng: String,
    toLat: String,
    toLng: String,
    time: String
): Response<SuggestedTransit> {
    // The date parameter carries the mode label, not a date. "Arrive at" and "Depart at" forward
    // time unchanged to their own endpoints. "Depart now", null and any other value use the
    // request without a time, so time is ignored.
    when (date) {
        "Arrive at" -> return APIservice.invoke().getHereTransitApicallArrive(
            "$fromLat,$fromLng",
            "$toLat,$toLng",
            time
        )

        "Depart at" -> return APIservice.invoke().getHereTransitApicallDepart(
            "$fromLat,$fromLng",
            "$toLat,$toLng",
            time
        )

        "Depart now" -> return APIservice.invoke().getHereTransitApicall(
            "$fromLat,$fromLng", "$toLat,$toLng"
        )

        else -> return APIservice.invoke().getHereTransitApicall(
            "$fromLat,$fromLng", "$toLat,$toLng"
        )
    }

}
