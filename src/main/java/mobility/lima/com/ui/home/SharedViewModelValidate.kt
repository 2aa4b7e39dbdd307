package mobility.lima.com.ui.home

import mobility.lima.com.utils.SharedPreference
import okhttp3.RequestBody
import org.osmdroid.util.GeoPoint

/**
 * Sends the first-mile trip to trips/validate and posts the outcome to liveValidateStatusFirstmile
 * and the report log. A failed call throws to getValidate, which hands it to ValidateFailureAction.
 */
suspend fun SharedViewModel.validateRequest(
    requestString: String,
    postalP: String,
    statusP: Boolean,
    sp: SharedPreference,
    locationP: GeoPoint,
    addressP: String?,
    new_statusP: String,
    baseUrl: String,
    requestBody: RequestBody,
    auth: String
) {
    val response = getValidateResponse(baseUrl, "trips/validate", requestBody, auth)
    // A missing body counts as not valid.
    val body = response.body()
    liveValidateStatusFirstmile.value =
        firstmileValidResponse(body?.valid == true, body?.copayAmount ?: 0.0, body?.errorMessage ?: response.message())
    ecolaneReportLog.value = "Validation API \n\n Request -> $requestString \n\n Response -> ${response.code()} $body \n\n Url -> ${baseUrl}trips/validate"
}
