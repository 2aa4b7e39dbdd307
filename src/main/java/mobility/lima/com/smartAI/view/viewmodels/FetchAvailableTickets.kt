package mobility.lima.com.smartAI.view.viewmodels

import mobility.lima.com.smartAI.api.model.FareResponseNew
import retrofit2.Response

/**
 * Delegates to getAvailableTicket, passing url through as its second argument.
 */
suspend fun TicketMasterViewModel.fetchAvailableTickets(
    baseURLLama: String, url: String
): Response<FareResponseNew> {
    return getAvailableTicket(baseURLLama, url)
}
