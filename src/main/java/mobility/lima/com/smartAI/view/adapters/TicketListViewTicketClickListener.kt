/*
 * Turns a client tap into a main-actions call on the adapter, passing the client id string as both
 * arguments.
 */
package mobility.lima.com.smartAI.view.adapters

class TicketListViewTicketClickListener(
    private val adapter: AIChatBotAdapter,
) : ChatBotCardListAdapter.OnViewTicketClickListener {

    override fun onItemClick(clientId: Int) {
        adapter.onMainActionsClickListener.onItemClick(
            clientId.toString(),
            clientId.toString()
        )

    }
}
