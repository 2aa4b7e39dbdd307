/*
 * Sends the validate request through a fresh APIserviceEcolane client built for basePath, and
 * hands the raw Retrofit Response back to the caller unchanged.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.api.APIserviceEcolane
import mobility.lima.com.ui.ecolane.model.validate.ValidateResponse
import okhttp3.RequestBody
import retrofit2.Response

// Fetch for getValidateResponse
internal suspend fun fetchValidateResponse(
    basePath: String,
    endpoint: String,
    bodyReq: RequestBody,
    auth: String
): Response<ValidateResponse> {
    val ecolane = APIserviceEcolane(basePath)
    return ecolane.getValidateResponse(endpoint, bodyReq, auth)
}
