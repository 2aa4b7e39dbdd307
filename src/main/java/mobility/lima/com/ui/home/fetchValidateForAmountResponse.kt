/*
 * Builds an APIserviceEcolane for basePath on each call and returns its validate-for-amount
 * Response, leaving status checks and exceptions to the caller.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.api.APIserviceEcolane
import mobility.lima.com.ui.ecolane.model.validate.ValidateResponse
import okhttp3.RequestBody
import retrofit2.Response

internal suspend fun fetchValidateForAmountResponse(
    basePath: String,
    endpoint: String,
    bodyReq: RequestBody,
    auth: String
): Response<ValidateResponse> {
    val ecolane = APIserviceEcolane(basePath)
    return ecolane.getValidateForAmountResponse(endpoint, bodyReq, auth)
}
