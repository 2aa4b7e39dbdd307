/*
 * Empties the view model's event list and republishes it after a fetch throws, then logs the
 * exception message.
 */
package mobility.lima.com.smartAI.view.viewmodels

import mobility.lima.com.utils.myLog

class FetchEventDataErrorHandler(
    private val viewModel: TicketMasterViewModel,
    private val e: Exception
) {
    fun run() {
        viewModel.eventData.clear()
        viewModel.liveFetchEventData.value = viewModel.eventData
        myLog( "ticketMastercheck", "event -> catch-${e.message}")
    }
}
