/*
 * Turns text-to-speech completion events from the AI assistant into follow-up UI steps. Each
 * completion's message string is mapped to a ResponseAction, and that action picks a handler that
 * speaks a new hint, starts voice recording, shows the payment view, dismisses the sheet or
 * navigates. Several hints are spoken with a tag that is itself one of the recording-start
 * messages, so a hint can lead into listening if its completion comes back with that tag. Starting
 * a recording reads the shared sileroRecordingStatus flag and writes aiBottomRecorderStartTime.
 */
package mobility.lima.com.ai.view.views.aiSuggestions

import android.content.Context

import androidx.navigation.NavController

import mobility.lima.com.R
import mobility.lima.com.ai.silero.AudioRecordingManager
import mobility.lima.com.ai.utils.AILogUtils
import mobility.lima.com.smartAI.api.model.AIPayments
import mobility.lima.com.smartAI.utils.AITextToSpeech
import mobility.lima.com.smartAI.utils.TTSCompletionData
import mobility.lima.com.smartAI.view.fragments.aiBottomRecorderStartTime
import mobility.lima.com.smartAI.view.fragments.sileroRecordingStatus
import mobility.lima.com.utils.SharedPreference

/**
 * The three function parameters are callbacks from the owner, and this class only decides when to
 * call them.
 */
class TTSResponseHandler(
    private val context: Context,
    private val bottomSheetManager: BottomSheetManager,
    private val audioRecordingManager: AudioRecordingManager,
    private val sp: SharedPreference,
    private val bottomSheetUIManager: BottomSheetUIManager,
    private val sharedRepository: SharedRepository,
    private val onDismiss: () -> Unit,
    private val logger: AILogUtils,
    private val navController: NavController,
    private val paymentRepository: PaymentRepository,
    private val initializeStripe: () -> Unit,
    private val setPaymentList: () -> Unit,
) {

    fun handleCompletionResponse(response: TTSCompletionData) {
        logger.aiLog("ZigAI", "ttsCompletionLiveData $response")
        // A message not listed in the mapping yields null, so that completion is logged and
        // otherwise ignored.
        mapResponseToAction(response)?.let { action ->
            handleResponseAction(action)
        }
    }

    private fun mapResponseToAction(response: TTSCompletionData): ResponseAction? {
        // Matching is exact and case-sensitive, so "TicketListSentence" and "ticketsIntro" must
        // arrive exactly as written.
        return when (response.message) {
            "savedTripDeletion" -> ResponseAction.SavedTripsDeletion
            "placeListSentence" -> ResponseAction.PlaceListSentence
            "walletCall" -> ResponseAction.NavigateToWallet
            "ticketsIntro" -> ResponseAction.AvailableTicketsCategory
            "paymentListSentence" -> ResponseAction.PaymentListSentence
            "listingsPayments" -> ResponseAction.ShowPayments
            "TicketListSentence" -> ResponseAction.TicketListSentence
            "agencyListSentence" -> ResponseAction.AgencyListSentence
            "SavedTripListSentence" -> ResponseAction.SavedTripListSentence
            "ticketSuccess" -> ResponseAction.TicketSuccess
            "tickets", "venuesIntro","nearbyPlaces","savedTrips","paymentOptions" -> ResponseAction.StartRecording(response.message)
            else -> null
        }
    }




    private fun handleResponseAction(action: ResponseAction) {
        when (action) {
            is ResponseAction.StartRecording -> handleStartRecording()
            ResponseAction.AvailableTicketsCategory -> handleListingAvailableTicket()
            ResponseAction.AgencyListSentence -> handleAgencyListSentence()
            ResponseAction.TicketListSentence -> handleTicketListSentence()
            ResponseAction.SavedTripListSentence -> handleSavedTripListSentence()
            ResponseAction.PlaceListSentence -> handlePlaceListSentence()
            ResponseAction.NavigateToWallet -> navigateToWallet()
            ResponseAction.TicketSuccess -> navigateToMyTicket()
            ResponseAction.ShowPayments -> showPayments()
            ResponseAction.PaymentListSentence -> handlePaymentListSentence()
            ResponseAction.SavedTripsDeletion -> handleSavedTripsDeletion()
        }
    }

    private fun handleSavedTripsDeletion() {
        onDismiss()
    }

    private fun handleStartRecording() {
        // Both checks are needed: the global flag must allow Silero recording, and a session that
        // is already running must not be started again by a second completion.
        if (sileroRecordingStatus && !audioRecordingManager.isRecording()) {
            bottomSheetUIManager.startMicAnimation()
            logger.aiLog("ZigAI", "sileroRecording start")
            // The shared start time is stamped just before recording starts, so it belongs to this
            // session.
            aiBottomRecorderStartTime = System.currentTimeMillis()
            audioRecordingManager.startRecording()
        }
    }

    private fun handleListingAvailableTicket() {
        bottomSheetManager.fetchAvailableTickets(sharedRepository.selectedClientID)
    }

    /**
     * The "venuesIntro" tag is in the StartRecording set, and so are the tags of the next three
     * hints, so each hint can lead into listening.
     */
    private fun handleAgencyListSentence() {
        AITextToSpeech(
            context,
            "Try saying Choose Option 1, Choose Option 2, or any other option to proceed.",
            "venuesIntro"
        )
    }

    private fun handleTicketListSentence() {
        AITextToSpeech(
            context,
            "Try saying Purchase Ticket 1, Purchase Ticket 2, or any other option to proceed.",
            "tickets"
        )
    }

    private fun handleSavedTripListSentence() {
        AITextToSpeech(
            context,
            "Try saying Go to Trip 1, Go to Trip 2 or any other option to proceed.",
            "savedTrips"
        )
    }

    private fun handlePlaceListSentence() {
        AITextToSpeech(
            context,
            "Try saying Go to Place 1, Go to Place 2, or any other option to proceed.",
            "nearbyPlaces"
        )
    }

    private fun navigateToWallet() {
        // The mic animation is reset and the sheet is dismissed before navigating, so the
        // assistant UI is closed when the wallet opens.
        bottomSheetUIManager.resetMicAnimation()
        onDismiss()
        safeNavigate(R.id.nav_wallet)
    }

    private fun navigateToMyTicket() {
        bottomSheetUIManager.resetMicAnimation()
        onDismiss()
        safeNavigate(R.id.nav_my_ticket)
    }

    private fun showPayments () {
        bottomSheetUIManager.showPaymentView()
        // Stripe is set up and the list is filled before any speech, so what is spoken follows the
        // payment view that is already shown.
        initializeStripe()
        setPaymentList()
        handleCompatibilityMode()
    }

    private fun handlePaymentListSentence() {
        AITextToSpeech(
            context,
            "Try saying Choose Payment 1 , Payment 2, or any other option to proceed.",
            "paymentOptions"
        )
    }

    private fun handleCompatibilityMode() {
        // With this preference on, the payments are read aloud under the "paymentListSentence"
        // tag, which maps back to PaymentListSentence; that handler then speaks the generic hint
        // tagged "paymentOptions", a recording-start tag.
        if (sp.getValueBoolean("zig_ai_ada_compatibility", false)) {
            val paymentText = createPaymentSentence(paymentRepository.getAvailablePayments())
            AITextToSpeech(context, paymentText, "paymentListSentence")
        } else {
            AITextToSpeech(
                context,
                "Try saying Choose Payment 1 , Payment 2, or any other option to proceed.",
                "paymentOptions"
            )
        }
    }

    private fun safeNavigate(destinationId: Int) {
        try {
            // Skipping the current destination keeps a second copy off the back stack, and a
            // failing navigate, such as an unknown id, is logged instead of thrown.
            if (navController.currentDestination?.id != destinationId) {
                navController.navigate(destinationId)
            }
        } catch (e: Exception) {
            logger.aiLog("ZigAI", "Navigation failed $e")
        }
    }

    /**
     * For example, ids 1 "Visa" and 2 "Cash" give "Payment 1 - Visa, Payment 2 - Cash", while a
     * null or empty list gives "No payments available".
     */
    private fun createPaymentSentence(paymentList: List<AIPayments>?): String {
        return paymentList
            ?.takeIf { it.isNotEmpty() }
            ?.joinToString(", ") { "Payment ${it.paymentID} - ${it.paymentName}" }
            ?: "No payments available"
    }
}
