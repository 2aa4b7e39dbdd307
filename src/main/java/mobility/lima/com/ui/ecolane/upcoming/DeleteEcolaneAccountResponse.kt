/*
 * Sends the delete-account request on the IO dispatcher, through a service built from the "url"
 * entry of ecolaneAuth, and returns the raw Retrofit response.
 */
package mobility.lima.com.ui.ecolane.upcoming

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.api.APIserviceEcolane
import mobility.lima.com.api.ecolaneAuth
import mobility.lima.com.ui.ecolane.model.DeleteEcolaneResponse
import okhttp3.RequestBody
import retrofit2.Response

suspend fun deleteEcolaneAccountResponse(
    path: String,
    auth : String,
    requestBody: RequestBody
): Response<DeleteEcolaneResponse> = withContext(Dispatchers.IO) {

    APIserviceEcolane(ecolaneAuth["url"]!!.toString()).deleteAccount(path, auth,requestBody)

}
