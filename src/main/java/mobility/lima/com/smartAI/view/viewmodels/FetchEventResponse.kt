/*
 * Wraps the view model's getEventResponse so FetchEventDataProcessing can run it inside async and
 * await the Retrofit Response. The extension below requests through a new AIAPIService built for
 * the given base URL.
 */
package mobility.lima.com.smartAI.view.viewmodels

import mobility.lima.com.smartAI.api.model.EventInformation
import retrofit2.Response
import mobility.lima.com.smartAI.api.services.AIAPIService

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

/**
 * Takes the path first and the base URL second, the reverse of the argument order in run.
 */
suspend fun TicketMasterViewModel.fetchEventResponse(apiCallUrl: String,baseUrl: String): Response<EventInformation> {
    return  AIAPIService(baseUrl).getMyEventResponse(apiCallUrl)
    }
