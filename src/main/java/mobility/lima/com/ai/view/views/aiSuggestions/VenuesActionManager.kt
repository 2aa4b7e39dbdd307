/*
 * Reacts to taps in the bottom-sheet venue list. When the status is "venuesSelected", it takes the
 * first venue entry and stores its id as the selected client in the shared repository. It then
 * reconfigures the Lottie animation, stops recording, Whisper audio and speech, and announces the
 * venue name. Taps with any other status are only logged.
 */
package mobility.lima.com.ai.view.views.aiSuggestions

import android.content.Context
import android.view.View
import mobility.lima.com.R
import mobility.lima.com.ai.silero.AudioRecordingManager
import mobility.lima.com.ai.utils.AILogUtils
import mobility.lima.com.smartAI.api.model.SpeedKeyVenues
import mobility.lima.com.smartAI.utils.AITextToSpeech
import mobility.lima.com.smartAI.utils.stopAudioFileWhisper
import mobility.lima.com.smartAI.view.adapters.AIBoottomSheetAdapter
import mobility.lima.com.smartAI.utils.AIStopTextToSpeech
import mobility.lima.com.ui.zigClientDataClass

class VenuesActionManager(
    private val context: Context,
    private val audioRecordingManager: AudioRecordingManager,
    private val logger: AILogUtils,
    private var bottomSheetUIManager: BottomSheetUIManager,
    private var sharedRepository: SharedRepository
) {

    /**
     * Listener for venue selection in the bottom sheet
     */
    val onVenuesListener = object : AIBoottomSheetAdapter.OnVenuesClickListener {
        override fun onItemClick(item: SpeedKeyVenues, view: View, status: String, position: Int) {
            logger.aiLog(
                "ZigAI",
                "Item clicked! Status: $status, Position: $position"
            )

            // Any other status string is logged above and otherwise ignored.
            if (status == "venuesSelected") {
                handleVenueSelection(item)
            }
        }
    }

    private fun handleVenueSelection(item: SpeedKeyVenues) {
        // Get the first venue info entry or null
        val zigClientDataClass: zigClientDataClass? = item.venueInfo.firstOrNull()

        zigClientDataClass?.let { venue ->
            try {
                // The id is stored before the UI and audio steps, so if a later step throws, the
                // selection stays set and the catch only logs it.
                sharedRepository.selectedClientID = venue.id
                logger.aiLog("ticketDynamic", "AI - selectedClientID ${sharedRepository.selectedClientID}")
                bottomSheetUIManager.configureLottieAnimation()
                // Audio is stopped before the announcement so recording or earlier speech does not
                // run alongside it.
                stopAudioProcesses()
                announceVenueSelection(venue.clientName)
            } catch (e: Exception) {
                logger.aiLog("ZigAI", "Failed to handle venue selection: ${e.message}")
            }
        } ?: run {
            logger.aiLog("ZigAI", "Venue selection failed - no venue information available.")
        }
    }

    private fun stopAudioProcesses() {
        // Stop all audio processes
        audioRecordingManager.stopRecording()
        stopAudioFileWhisper()
        AIStopTextToSpeech()
    }

    /**
     * The client name fills the listing_tickets string resource, and the resulting text is spoken
     * with the "ticketsIntro" argument.
     */
    private fun announceVenueSelection(clientName: String?) {
        // Announce the venue change
        AITextToSpeech(
            context,
            context.getString(R.string.listing_tickets, clientName),
            "ticketsIntro"
        )
    }
}
