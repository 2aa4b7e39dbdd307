/*
 * Builds the relative path "trips/{tripID}/rate" and passes it, with baseUrl, valueString and the
 * body, to the view model's putRatingResponse, returning the raw Retrofit response for the caller
 * to check.
 */
package mobility.lima.com.ui.ecolane.upcoming

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

internal class EcolaneMyTripUpcomingViewModelPutRatingResponse(
    private val model: EcolaneMyTripUpcomingViewModel,
    private val baseUrl: String,
    private val tripID: String,
    private val valueString: String,
    private val requestBody: RequestBody,
) {
    suspend operator fun invoke(): Response<ResponseBody> {
        return model.putRatingResponse(
            baseUrl,
            "trips/" + tripID + "/rate",
            valueString,
            requestBody
        )
    }
}
