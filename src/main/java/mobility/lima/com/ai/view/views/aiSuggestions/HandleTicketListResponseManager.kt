/*
 * Renders an available-tickets response in the AI bottom sheet. It marks the view Loaded, sets the
 * header texts, passes one recycler row per fare to the owner through a callback and then speaks.
 * With the ADA preference on, the spoken text lists each ticket's name and price; otherwise a
 * fixed prompt is used. An empty list sends no rows and leaves the state at Loaded rather than
 * Empty.
 */
package mobility.lima.com.ai.view.views.aiSuggestions

import android.content.Context
import mobility.lima.com.R
import mobility.lima.com.ai.utils.AILogUtils
import mobility.lima.com.databinding.ItemChooseCardBinding
import mobility.lima.com.smartAI.api.model.AIBottomSheetDataClass
import mobility.lima.com.smartAI.api.model.FareNew
import mobility.lima.com.smartAI.api.model.SpeedKeyAvailableTickets
import mobility.lima.com.smartAI.utils.AITextToSpeech
import mobility.lima.com.utils.SharedPreference
import java.util.Locale

class HandleTicketListResponseManager(
    private val context: Context,
    private val binding: ItemChooseCardBinding, private val sp: SharedPreference?,
    private val logger: AILogUtils,
    private val bottomSheetUIManager: BottomSheetUIManager,
    private val callbackSetupRecyclerView: (List<AIBottomSheetDataClass>) -> Unit
) {

    fun handleTicketListResponse(ticketResponse: ArrayList<FareNew>) {

        bottomSheetUIManager.updateUIForViewState(SuggestionViewState.Loaded)

        binding.bottomSheetHowToUse.text =
            context.getString(R.string.ai_tickets)
        binding.infoData.text =
            context.getString(R.string.ai_try_saying_purchase_ticket)
        val reqTicketList: List<FareNew> = ticketResponse
        updateTicketList(reqTicketList)
        // A null SharedPreference counts as off. On the ADA path, an empty list still reaches
        // text-to-speech, as an empty sentence.
        if (sp?.getValueBoolean("zig_ai_ada_compatibility", false) == true) {
            handleTicketListForADA(reqTicketList)
        } else {
            AITextToSpeech(
                context,
                "Try saying Purchase Ticket 1, Purchase Ticket 2, or any other option to proceed.",
                "tickets")
        }
    }


    private fun updateTicketList(ticketResponse: List<FareNew>) {
        if (ticketResponse.isNotEmpty()) {
                logger.aiLog("ZigAI", ticketResponse.toString())
                // Each fare becomes its own row wrapping a single-element list, keeping the row
                // order aligned with the spoken ticket numbers.
                val ticketList = ticketResponse.map {
                    SpeedKeyAvailableTickets("Available Tickets", arrayListOf(it))
                }
                callbackSetupRecyclerView(ticketList)
        }
    }

    private fun handleTicketListForADA(ticketResponse: List<FareNew>) {
        // For example, a fare of 2.0 is read as "2" and 2.5 as "2.50", giving "Ticket 1 - X with
        // cost of 2 dollar". Locale.US keeps a dot as the decimal separator whatever the device
        // locale. A value like 1.999 is not whole, so it formats as "2.00".
        val speech = ticketResponse.mapIndexed { index, ticket ->
            val roundedValue = if ((ticket.fareAmount % 1) == 0.0) {
                // If there are no decimals, show as integer
                ticket.fareAmount.toInt().toString()
            } else {
                // Otherwise, show with two decimal places
                String.format(Locale.US, "%.2f", ticket.fareAmount)
            }
            "Ticket ${index + 1} - " +
                    "${ticket.farename} with " +
                    "cost of ${roundedValue} dollar"
        }.joinToString(", ")

        logger.aiLog("TicketListSentence", speech)
        AITextToSpeech(context, speech, "TicketListSentence")
    }
}
