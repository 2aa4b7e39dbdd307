/*
 * Wraps a suspend call to getBeverageWithWallet, passing the URL, path and request body unchanged
 * and returning the Retrofit Response for the caller to check.
 */
package mobility.lima.com.smartAI.view.viewmodels

import mobility.lima.com.ui.tickets.my_tickets.model.BeverageDataClass
import okhttp3.RequestBody
import retrofit2.Response

class FreeBeverageResponse(
    private val viewModel: TicketMasterViewModel,
    private val valueUrl: String,
    private val path: String,
    private val requestBeverage: RequestBody
) {
    @Suppress("SuspendFunctionOnCoroutineScope")
    suspend fun run(): Response<BeverageDataClass> {
        // Call the API and wait for the result
        return viewModel.getBeverageWithWallet(valueUrl, path, requestBeverage)
    }
}
