/*
 * Posts a cancel-trip body to the given path with the given auth header. It uses the Ecolane
 * service built from ecolaneAuth's "url" entry and returns the Retrofit response, typed as
 * CancelTripRequest.
 */
package mobility.lima.com.ui.ecolane.upcoming

import mobility.lima.com.api.APIserviceEcolane
import mobility.lima.com.api.ecolaneAuth
import mobility.lima.com.ui.ecolane.model.CancelTripRequest
import okhttp3.RequestBody
import retrofit2.Response

internal class PostCancelTripResponseCall(
    private val path: String,
    private val auth: String,
    private val request: RequestBody,
) {
    suspend operator fun invoke(): Response<CancelTripRequest> {
        return APIserviceEcolane.invoke(ecolaneAuth["url"]!!.toString()).postCancelTripResponse(
            url = path,
            authHeader = auth,
            requestBody = request
        )
    }
}
