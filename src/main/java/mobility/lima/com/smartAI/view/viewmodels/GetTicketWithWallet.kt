/*
 * Sends requestBody to path through an AIAPIService for baseUrl on the IO dispatcher. It returns
 * the Response typed as GetTicketAINewResponseModel and leaves status checks, null bodies and
 * thrown network errors to the caller.
 */
package mobility.lima.com.smartAI.view.viewmodels

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.smartAI.api.model.GetTicketAINewResponseModel
import mobility.lima.com.smartAI.api.services.AIAPIService
import okhttp3.RequestBody
import retrofit2.Response

suspend fun getTicketWithWallet(
    baseUrl: String,
    path: String,
    requestBody: RequestBody
): Response<GetTicketAINewResponseModel> {
    return withContext(Dispatchers.IO) {
        AIAPIService(baseUrl).getTicketWithWalletResponse(path, requestBody)
    }
}
