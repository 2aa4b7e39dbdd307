/*
 * Sends a fare tap to the adapter's main-actions listener, labelled "Ticket Clicked", with the
 * fare id as a string.
 */
package mobility.lima.com.smartAI.view.adapters

class TicketListInnerAvailableTicketsListener(
    private val adapter: AIChatBotAdapter,
) : ChatBotCardListAdapter.OnInnerAvailableTicketsListener {
    override fun onItemClick(fareId: Int) {
        adapter.onMainActionsClickListener.onItemClick("Ticket Clicked", fareId.toString())
    }
}
