/*
 * Sends the request body with the given auth value to path on an APIserviceEcolane built for
 * basePath, and returns the raw Retrofit ValidateResponse.
 */
package mobility.lima.com.ui.home.suggestedRoute

import mobility.lima.com.api.APIserviceEcolane
import mobility.lima.com.ui.ecolane.model.validate.ValidateResponse
import okhttp3.RequestBody
import retrofit2.Response

suspend fun validateResponseRequest(
    basePath: String,
    path: String,
    requestBody: RequestBody,
    auth: String
): Response<ValidateResponse> {
    return APIserviceEcolane(basePath).getValidateResponse(
        path,
        requestBody,
        auth
    )
}
