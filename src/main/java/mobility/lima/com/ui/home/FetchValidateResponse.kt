package mobility.lima.com.ui.home

import mobility.lima.com.api.ecolaneAuth
import mobility.lima.com.ui.ecolane.model.validate.ValidateResponse
import okhttp3.RequestBody
import retrofit2.Response

/** Sends the trip validate request to the Ecolane endpoint. */
suspend fun fetchValidateResponse(
    model: SharedViewModel,
    requestBody: RequestBody,
    auth: String
): Response<ValidateResponse> = model.getValidateResponse(
    ecolaneAuth["url"]!!.toString(),
    "trips/validate",
    requestBody,
    auth
)
