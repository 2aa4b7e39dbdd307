/*
 * Passes the trip's start and end coordinates unchanged to getRideShareDetailsResponse and returns
 * its ride-share response as is.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.data.RideShare
import retrofit2.Response

internal suspend fun SuggestedRouteViewModel.rideShareResponse(
    fromLatitude: String,
    fromLongitude: String,
    toLatitude: String,
    toLongitude: String,
): Response<RideShare> {
    return getRideShareDetailsResponse(
        fromLatitude,
        fromLongitude,
        toLatitude,
        toLongitude
    )
}
