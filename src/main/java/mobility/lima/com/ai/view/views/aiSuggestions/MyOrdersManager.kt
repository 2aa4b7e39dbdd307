package mobility.lima.com.ai.view.views.aiSuggestions

import android.content.Context
import mobility.lima.com.ai.utils.AILogUtils
import mobility.lima.com.smartAI.api.model.FareNew
import mobility.lima.com.smartAI.utils.AITextToSpeech
import mobility.lima.com.smartAI.utils.AIStopTextToSpeech
import mobility.lima.com.smartAI.utils.stopAudioFileWhisper
import mobility.lima.com.smartAI.view.fragments.aiProcessEndTime
import mobility.lima.com.smartAI.view.fragments.aiProcessStartTime
import mobility.lima.com.smartAI.view.viewmodels.AISharedViewModel
import mobility.lima.com.smartAI.view.viewmodels.availableTickets
import mobility.lima.com.ui.zigOverAllClientList
import java.util.Locale

class MyOrdersManager(
    private val context: Context, // Context used for text-to-speech
    private val aiSharedViewModel: AISharedViewModel,
    private val sharedRepository: SharedRepository,
    private val logger: AILogUtils,
    private val bottomSheetUIManager: BottomSheetUIManager,
    private val callBuyTicketDialog: () -> Unit, // Lambda to show the buy ticket dialog
    private val callbackLogAnalytics: () -> Unit
) {

    fun gotoMyOrders(index: Int) {
        // The match is recorded before the client check, so it stays set even when the method
        // returns early.
        sharedRepository.matchFound = true

        if (!isClientSelected()) {
            bottomSheetUIManager.resetMicAnimation() // Reset mic animation if client is not selected
            return
        }

        logger.aiLog("ZigAI", "availableTickets.size ${availableTickets.size}")
        logger.aiLog("ZigAI", "index $index")

        // Validate index and process ticket selection
        if (index <= availableTickets.size) {
            // Status is set to "Pass" before the null check; the invalid path then overwrites it
            // with "Incomplete".
            updateResponseTime("Pass") // Update response time for successful operation
            val selectedTicket = availableTickets.getOrNull(index - 1)
            if (selectedTicket != null) {
                processSelectedTicket(selectedTicket)
            } else {
                handleInvalidTicketIndex() // Handle invalid index case
            }
        } else {
            handleInvalidTicketIndex() // Handle invalid index case
        }
    }

    /** Checks if a client is selected. */
    private fun isClientSelected(): Boolean {
        // A client id of 0 means no client has been selected.
        if (sharedRepository.selectedClientID == 0) {
            logger.aiLog("ZigAI", "Client not selected. Resetting mic animation.")
            return false
        }
        return true
    }

    /** Updates the overall response time for the operation. */
    private fun updateResponseTime(status: String) {
        val overallResponseTime = calculateOverallResponseTime()
        // Locale.US keeps a dot as the decimal separator regardless of device locale.
        val formattedTime = String.format(Locale.US, "%.2f", overallResponseTime)

        // Update AI shared view model with the response time and status
        aiSharedViewModel.updateField("overallResponseTime", formattedTime.toString())
        aiSharedViewModel.updateField("status", status)
        logger.aiLog("ZigAI", "Response time updated: $formattedTime seconds, Status: $status.")
    }

    /** Processes the selected ticket. */
    private fun processSelectedTicket(selectedTicket: FareNew) {
        sharedRepository.selectedTicketList = arrayListOf(selectedTicket)
        val venueDetails = getSelectedVenueDetails()

        // A ticket counts as free when the venue has freeTicketStatus 1 or the fare is exactly 0.
        if ((venueDetails?.freeTicketStatus == 1) || selectedTicket.fareAmount.toDouble() == 0.0) {
            logger.aiLog(
                "ZigAI", "Free ticket detected. Displaying free ticket dialog."
            )
            callBuyTicketDialog() // Call method to handle free ticket dialog
        } else {
            handlePaidTicket() // Call method to handle paid ticket logic
        }
    }

    /** Calculates the overall response time for the process. */
    private fun calculateOverallResponseTime(): Double {
        // Requires aiProcessStartTime to be set first; the !! throws otherwise. Example: start
        // 1000 ms and end 3500 ms give 2.5 s, formatted as "2.50".
        aiProcessEndTime = System.currentTimeMillis()
        val responseTime = (aiProcessEndTime!! - aiProcessStartTime!!) / 1000.0
        logger.aiLog("ZigAI", "Overall response time calculated: $responseTime seconds.")
        return responseTime
    }

    /** Gets the selected venue details from the overall client list. */
    private fun getSelectedVenueDetails() = zigOverAllClientList.find { it.id == sharedRepository.selectedClientID }

    /** Handles the flow for paid tickets. */
    private fun handlePaidTicket() {
        // Stops any audio and speech still playing so the payment announcement does not overlap
        // them.
        stopAudioFileWhisper()
        AIStopTextToSpeech() // Stop any ongoing text-to-speech process
        AITextToSpeech(
            context,
            "Listing the payments available", // Message to speak
            "listingsPayments"
        )
        logger.aiLog("ZigAI", "Listing available payments for the selected ticket.")
    }

    /**
     * Handles invalid index scenarios.
     * Updates status and failure message and logs the event.
     */
    private fun handleInvalidTicketIndex() {
        aiSharedViewModel.updateField("status", "Incomplete")
        aiSharedViewModel.updateField("failureMessage", "Bottom Sheet Navigation Fail - Out of Index - No Such Ticket")
        callbackLogAnalytics() // Log analytics
        logger.aiLog("ZigAI", "Invalid ticket index provided. Navigation failed.")
    }
}
