/*
 * Passes a trip-creation request body and authorization value to the shared view model's
 * validate-create-trips call and returns its raw response.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.CoroutineScope
import mobility.lima.com.ui.ecolane.model.EcolaneCreateTripsModel
import okhttp3.RequestBody
import retrofit2.Response

class ValidateCreateTripsCall(
    private val model: SharedViewModel,
    private val baseUrl: String,
    private val requestBody: RequestBody,
    private val auth: String
) {

    suspend operator fun invoke(scope: CoroutineScope): Response<EcolaneCreateTripsModel> {
        // The relative path "trips/" is fixed here, so callers supply only the base URL.
        return model.getValidateCreateTripsResponse(baseUrl,"trips/",requestBody,auth)
    }
}
