/*
 * Sends the request body to the trips/validate path under the ecolane base URL, with the saved JWT
 * as a bearer token.
 */
package mobility.lima.com.ui.home.suggestedRoute

import mobility.lima.com.api.ecolaneAuth
import mobility.lima.com.ui.ecolane.model.validate.ValidateResponse
import okhttp3.RequestBody
import retrofit2.Response

suspend fun TripPlannerSuggestedRouteViewModel.validateTrip(
    requestBody: RequestBody,
): Response<ValidateResponse> {
    // Each !! throws if the url entry or sp is null.
    return getValidateResponse(
        ecolaneAuth["url"]!!.toString(),
        "trips/validate",
        requestBody,
        "Bearer ${sp!!.getValueString("ecolane_jwt")}"
    )
}
