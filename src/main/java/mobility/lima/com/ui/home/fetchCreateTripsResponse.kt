/*
 * Sends a create-trips body to endpoint on a new APIserviceEcolane for basePath, passing auth
 * through and returning the Retrofit Response without checking status.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.api.APIserviceEcolane
import mobility.lima.com.ui.ecolane.model.EcolaneCreateTripsModel
import okhttp3.RequestBody
import retrofit2.Response

internal suspend fun fetchCreateTripsResponse(
    basePath: String,
    endpoint: String,
    bodyRequest: RequestBody,
    auth: String
): Response<EcolaneCreateTripsModel> {
    val ecolane = APIserviceEcolane(basePath)
    return ecolane.getValidateCreateTripsResponse(endpoint, bodyRequest, auth)
}
