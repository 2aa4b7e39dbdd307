package mobility.lima.com.smartAI.view.viewmodels

import mobility.lima.com.smartAI.api.model.EventInformation
import retrofit2.Response

/**
 * Returns the raw Response unchecked; callers must test isSuccessful and body themselves.
 */
class FetchEventResponse(
    private val viewModel: TicketMasterViewModel,
    private val baseUrl: String,
    private val path: String
) {
    @Suppress("SuspendFunctionOnCoroutineScope")
    suspend fun run(): Response<EventInformation> {
        // Call the API and wait for the result
        return viewModel.getEventResponse(baseUrl, path)
    }
}
