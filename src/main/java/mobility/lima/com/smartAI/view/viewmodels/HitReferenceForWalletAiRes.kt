/*
 * Exposes getReferenceApiResponseAI as a TicketMasterViewModel extension; it reads no view model
 * state and passes its three arguments through unchanged.
 */
package mobility.lima.com.smartAI.view.viewmodels

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

suspend fun TicketMasterViewModel.hitReferenceForWalletAiRes(
    baseUrl: String,
    url: String, requestBody: RequestBody
): Response<ResponseBody> {
    return getReferenceApiResponseAI(baseUrl, url, requestBody)
}
