package mobility.lima.com.smartAI.view.viewmodels

import mobility.lima.com.smartAI.api.model.EventInformation
import mobility.lima.com.smartAI.api.services.AIAPIService
import retrofit2.Response

/**
 * Returns the raw Retrofit response; callers must check isSuccessful before reading the body.
 */
suspend fun TicketMasterViewModel.fetchEventResponse(apiCallUrl: String,baseUrl: String): Response<EventInformation> {
    return  AIAPIService(baseUrl).getMyEventResponse(apiCallUrl)
    }
