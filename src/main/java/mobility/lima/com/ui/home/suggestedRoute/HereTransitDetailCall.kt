/*
 * Fetches trip detail as a driving-route payload from a ZIG service built for the given base URL,
 * and passes params through unchanged.
 */
package mobility.lima.com.ui.home.suggestedRoute

import mobility.lima.com.APIServiceZIG
import mobility.lima.com.ui.home.suggestedRoute.drivingDataNew.SuggestedRoruteDrivingX

import retrofit2.Response

internal suspend fun hereTransitDetailCall(
    baseUrls: String,
    params: String
): Response<SuggestedRoruteDrivingX> {
    return APIServiceZIG.invoke(baseUrls).getTripDetail(params)
}
