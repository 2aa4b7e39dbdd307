/*
 * Posts the given request body to the trips/validate endpoint, using the base URL from ecolaneAuth
 * and a Bearer token read from stored preferences.
 */
package mobility.lima.com.ui.home.suggestedRoute

import mobility.lima.com.api.ecolaneAuth
import mobility.lima.com.ui.ecolane.model.validate.ValidateResponse
import okhttp3.RequestBody
import retrofit2.Response

class FullTripValidateCall(
    private val model: TripPlannerSuggestedRouteViewModel,
    private val requestBody: RequestBody
) {
    suspend operator fun invoke(): Response<ValidateResponse> {
        // Throws if ecolaneAuth has no url entry; the runner's outer catch handles that.
        val url = ecolaneAuth["url"]!!.toString()
        return model.getValidateResponse(
            url,
            "trips/validate",
            requestBody,
            "Bearer ${model.sp!!.getValueString("ecolane_jwt")}"
        )

    }
}
