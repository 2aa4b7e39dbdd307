/*
 * Creates an APIServiceZIG bound to baseURLZIG on every call and passes the trip fields unchanged
 * to saveMyTrip. It returns the Retrofit response as is, so callers decide how to handle failures.
 */
package mobility.lima.com.ui.home.suggestedRoute

import mobility.lima.com.APIServiceZIG
import mobility.lima.com.data.SavedTripResponse
import retrofit2.Response

suspend fun saveMyTripRequest(
    baseURLZIG: String,
    url: String,
    pickupAddress: String,
    dropAddress: String,
    pickupLat1: String,
    pickupLong1: String,
    droplat1: String,
    droplong1: String,
    accessToken: String,
): Response<SavedTripResponse> = APIServiceZIG(baseURLZIG)
    .saveMyTrip(url, pickupAddress, dropAddress, pickupLat1, pickupLong1, droplat1, droplong1, accessToken)
