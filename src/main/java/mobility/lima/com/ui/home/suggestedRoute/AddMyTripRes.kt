/*
 * Passes the trip fields, in the same order, to the view model's addMyTripResponse and returns its
 * Retrofit response, so callers can check isSuccessful and read the body.
 */
package mobility.lima.com.ui.home.suggestedRoute

import mobility.lima.com.data.SavedTripResponse
import retrofit2.Response

suspend fun addMyTripRes(model: TripPlannerSuggestedRouteViewModel, baseURLZIG: String, url: String, pickupAddress: String, dropAddress: String, pickupLat1:String, pickupLong1:String, droplat1: String,droplong1:String, accessToken: String): Response<SavedTripResponse> {
    return model.addMyTripResponse(baseURLZIG,url ,pickupAddress , dropAddress ,pickupLat1 ,pickupLong1 , droplat1 ,droplong1 ,accessToken )

}
