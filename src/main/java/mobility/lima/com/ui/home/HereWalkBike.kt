/*
 * Picks one of two walk-route calls on the bike-share API service by trip condition; both send
 * "latitude,longitude" pairs and TYPE, and the raw Retrofit response is returned.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.APIServiceBikeshare
import mobility.lima.com.data.SuggestedBike
import retrofit2.Response

internal suspend fun hereWalkBike(
    condition: String,
    fromLatitude: String,
    fromLongitude: String,
    toLatitude: String,
    toLongitude: String,
    stringDateYYYY: String,
    TYPE: String
): Response<SuggestedBike> {
    // Only the exact text "Depart at" sends stringDateYYYY; any other condition drops the date.
    return if (condition == "Depart at") {

        APIServiceBikeshare.invoke()
            .getHereWalkApiCallDepart(
                fromLatitude + "," + fromLongitude,
                toLatitude + "," + toLongitude,
                stringDateYYYY, TYPE
            )
    } else {
        APIServiceBikeshare.invoke()
            .getHereWalkApiCall(
                fromLatitude + "," + fromLongitude,
                toLatitude + "," + toLongitude, TYPE
            )
    }
}
