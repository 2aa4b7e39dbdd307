/*
 * Fixes the endpoint to trips/validate and delegates to getValidateForAmountResponse with the same
 * basePath, body and auth, returning its Response.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.ui.ecolane.model.validate.ValidateResponse
import okhttp3.RequestBody
import retrofit2.Response

internal suspend fun SharedViewModel.requestValidateForAmount(
    basePath: String,
    bodyReq: RequestBody,
    auth: String
): Response<ValidateResponse> {
    return getValidateForAmountResponse(basePath, "trips/validate", bodyReq, auth)
}
