/*
 * Routes a spoken or typed request to one action by looking for numbered keywords.
 * processInformation tokenizes the source, clears sharedRepository.matchFound, then tries the
 * trip, place, ticket, payment and venue handlers in that fixed order. The first handler that
 * returns true ends the call, so a phrase that would match several categories is handled only by
 * the earliest. Each handler calls TextProcessingUtils.findKeywordWithIndex with its synonyms and
 * a list size or 20, then either invokes a navigation callback, stores a selection in
 * sharedRepository, or speaks a prompt. When nothing matches, it measures elapsed time from the
 * shared start timestamp, marks the shared view model incomplete, logs analytics and resets the
 * mic animation.
 */
package mobility.lima.com.ai.view.views.aiSuggestions

import android.content.Context
import java.util.Locale
import mobility.lima.com.R
import mobility.lima.com.ai.TextProcessingUtils
import mobility.lima.com.ai.utils.AILogUtils
import mobility.lima.com.smartAI.api.model.AIPayments
import mobility.lima.com.smartAI.api.model.SavedTripAI
import mobility.lima.com.smartAI.utils.AITextToSpeech
import mobility.lima.com.smartAI.view.fragments.aiProcessEndTime
import mobility.lima.com.smartAI.view.fragments.aiProcessStartTime
import mobility.lima.com.smartAI.view.viewmodels.AISharedViewModel
import mobility.lima.com.ui.zigOverAllClientList

class ExtractInformationManager(private val context: Context,
                                private val aiSharedViewModel: AISharedViewModel,
                                private val logger: AILogUtils,
                                private val savedTrips: List<SavedTripAI>,
                                private val callBuyTicketDialog: () -> Unit,
                                private val paymentList: List<AIPayments>,
                                private val sharedRepository: SharedRepository,
                                private var bottomSheetUIManager: BottomSheetUIManager,
                                private val callbackLogAnalytics: () -> Unit,
                                private val callbackGotoMyOrders: (Int) -> Unit,
                                private val callbackGotoPlaceTripPlan:(Int) -> Unit,
                                private val callbackGotoTripPlan:(Int) -> Unit) {

    fun processInformation(source: String) {

        // wordsOld is only logged; every handler matches against wordsNew.
        val wordsOld = TextProcessingUtils.processText(source)
        val wordsNew = TextProcessingUtils.processTextNew(source)

        // Logging runs before the reset below, so the logged matchFound is the value left by the
        // previous call.
        logInformation(source, wordsOld, wordsNew)
        sharedRepository.matchFound = false

        // Step 2: Try to handle each category
        if (handleTripKeywords(wordsNew)) return
        if (handlePlaceKeywords(wordsNew)) return
        if (handleTicketKeywords(wordsNew)) return
        if (handlePaymentKeywords(wordsNew)) return
        if (handleVenueKeywords(wordsNew)) return

        // Step 3: If none match, handle overall failure

        handleOverallFailure()

    }

    private fun logInformation(source: String, wordsOld: List<String>, wordsNew: List<String>) {
        logger.aiLog("CheckZigAIFlow", "Process Information --> $source")
        logger.aiLog("CheckZigAIFlow", "Process Information --> Words Old $wordsOld")
        logger.aiLog("CheckZigAIFlow", "Process Information --> Match Found  ${sharedRepository.matchFound}")
        logger.aiLog("CheckZigAIFlow", "Process Information --> Words New $wordsNew")
        logger.aiLog("CheckZigAIFlow", "Process Information --> SavedTrips size  ${savedTrips.size}")

    }

    private fun handleTripKeywords(wordsNew: List<String>): Boolean {
        val keywordSynonyms = listOf("trip", "trips")
        // The saved-trip count is the third argument, and the callback receives index - 1: a
        // returned index of 2 reaches callbackGotoTripPlan as 1.
        val selectedIndex = TextProcessingUtils.findKeywordWithIndex(wordsNew, keywordSynonyms, savedTrips.size)

        selectedIndex?.let { index ->
            logger.aiLog("CheckZigAIFlow", "Process Information --> Saved Trip Match")
            callbackGotoTripPlan(index - 1)
            return true
        }
        return false
    }

    private fun handlePlaceKeywords(wordsNew: List<String>): Boolean {

        val keywordSynonyms = listOf("place", "places")
        // Unlike trips, places use a fixed 20 and pass the index to the callback unchanged.
        val selectedIndex = TextProcessingUtils.findKeywordWithIndex(wordsNew, keywordSynonyms, 20)

        selectedIndex?.let { index ->
            logger.aiLog("CheckZigAIFlow", "Process Information --> Nearby Place Match")
            callbackGotoPlaceTripPlan(index)
            return true
        }
        return false
    }

    private fun handleTicketKeywords(wordsNew: List<String>): Boolean {
        val keywordSynonyms = listOf("ticket", "tickets")
        val ticketIndex = TextProcessingUtils.findKeywordWithIndex(wordsNew, keywordSynonyms, 20)

        ticketIndex?.let { index ->
            logger.aiLog("CheckZigAIFlow", "Process Information --> Ticket keyword Match")
            // The ticket index is passed unchanged, with no minus one as in the trip, payment and
            // venue handlers.
            callbackGotoMyOrders(index)
            return true
        }
        return false
    }

    private fun handlePaymentKeywords(wordsNew: List<String>): Boolean {
        // Only enabled payments are counted and indexed, so with [disabled A, enabled B] an index
        // of 1 selects B.
        val paymentListFiltered = paymentList.filter { it.enabled }
        val keywordSynonyms = listOf("payment", "payments")
        val selectedIndex = TextProcessingUtils.findKeywordWithIndex(wordsNew, keywordSynonyms, paymentListFiltered.size)

        selectedIndex?.let { index ->
            logger.aiLog("CheckZigAIFlow", "Process Information --> Payment keyword match")
            // The selection is stored in sharedRepository before callBuyTicketDialog runs.
            sharedRepository.selectedPayment = paymentListFiltered[index - 1]
            callBuyTicketDialog()
            return true
        }
        return false
    }

    private fun handleVenueKeywords(wordsNew: List<String>): Boolean {
        val keywordSynonyms = listOf("agency", "agencies", "modes", "mode", "option", "options")
        // Counts and indexes the global zigOverAllClientList, so its contents must not change
        // between the search and the index - 1 lookups below.
        val selectedIndex = TextProcessingUtils.findKeywordWithIndex(wordsNew, keywordSynonyms, zigOverAllClientList.size)

        selectedIndex?.let { index ->
            logger.aiLog("CheckZigAIFlow", "Process Information --> Transportation Mode match")
            sharedRepository.selectedClientID = zigOverAllClientList[index - 1].id
            logger.aiLog("CheckZigAIFlow", "Process Information --> SelectedClientID ${zigOverAllClientList[index - 1].id}")

            val text = context.getString(R.string.listing_tickets, zigOverAllClientList[index - 1].clientName)
            // This branch only stores the client ID and speaks; it invokes no navigation callback.
            AITextToSpeech(context, text, "ticketsIntro")
            return true
        }
        return false
    }

    /**
     * Runs only when no handler matched, and leaves matchFound at the false set at the start.
     */
    private fun handleOverallFailure() {
        // Calculate overall response time
        val durationOverallAPISeconds = calculateOverallResponseTime()

        // Update shared view model with failure status and message
        updateSharedViewModelForFailure(durationOverallAPISeconds)

        // Log analytics and send data to backend
        logFailureAnalytics()

        // Reset UI elements
        bottomSheetUIManager.resetMicAnimation()
    }

    private fun calculateOverallResponseTime(): Double {
        aiProcessEndTime = System.currentTimeMillis()
        // Also records aiProcessEndTime as a side effect; the !! operators throw if either
        // timestamp is null. For example 1500 ms elapsed gives 1.5 seconds.
        val durationOverallAPISeconds = (aiProcessEndTime!! - aiProcessStartTime!!) / 1000.0
        logger.aiLog("CheckZigAIFlow", "Process Information --> Overall response time calculated: $durationOverallAPISeconds seconds.")
        return durationOverallAPISeconds
    }

    private fun updateSharedViewModelForFailure(durationOverallAPISeconds: Double) {
        // Locale.US keeps a period as the decimal separator on any device, so 1.5 is stored as
        // "1.50".
        aiSharedViewModel.updateField("overallResponseTime", String.format(Locale.US, "%.2f", durationOverallAPISeconds))
        aiSharedViewModel.updateField("status", "Incomplete")
        aiSharedViewModel.updateField("failureMessage", "Bottom Sheet Navigation failed - Keyword not matched.")
        logger.aiLog("CheckZigAIFlow", "Process Information --> Shared ViewModel updated with failure status and message.")
    }

    private fun logFailureAnalytics() {
        // The analytics callback runs after the failure fields are written, so it can read them.
        callbackLogAnalytics()
        logger.aiLog("CheckZigAIFlow", "Process Information --> Failure analytics logged and sent to server.")
    }

}
