/*
 * Turns the boolean result of a free-ticket request into feedback for the user. The loader is
 * hidden first, and then the shared BottomSheetUIManager shows either a success toast or a fixed
 * failure toast. On success, a spoken confirmation is added only when both the aiFeature and
 * zigStatus flags are true.
 */
package mobility.lima.com.ai.view.views.aiSuggestions

import android.content.Context
import mobility.lima.com.R
import mobility.lima.com.ai.utils.AILogUtils
import mobility.lima.com.smartAI.utils.AIStopTextToSpeech
import mobility.lima.com.smartAI.utils.AITextToSpeech
import mobility.lima.com.ui.aiFeature
import mobility.lima.com.ui.zigStatus

class HandleMakeAFreeTicketResponseManager(
    private val context: Context,
    private val logger: AILogUtils, private val bottomSheetUIManager: BottomSheetUIManager) {

    fun handleMakeAFreeTicketResponse(status: Boolean) {
        try {
            // The loader is hidden before branching so that it clears on both outcomes. An
            // exception thrown afterwards is only logged, so the toast or speech it interrupted is
            // never shown.
            bottomSheetUIManager.setLoaderVisibility(false)
            if (status) {
                handleTicketPurchaseSuccess()
            } else {
                handleTicketPurchaseFailure()
            }
        } catch (e: Exception) {
            logger.aiLog("paymentflow", "Tarc payment reference success catch: ${e.message}")
        }
    }

    private fun handleTicketPurchaseSuccess() {
        bottomSheetUIManager.showToastMessage(context.resources.getString(R.string.Ticket_purchased_successfully))
        if (aiFeature && zigStatus) {
            // Any speech already playing is stopped first, so the confirmation does not overlap
            // it.
            AIStopTextToSpeech()
            AITextToSpeech(context, context.getString(R.string.ai_ticket_purchase_successful), "ticketSuccess")
        }
    }

    private fun handleTicketPurchaseFailure() {
        bottomSheetUIManager.showToastMessage("Something went wrong")
    }
}
