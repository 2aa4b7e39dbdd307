package mobility.lima.com.ai.view.views.aiSuggestions

import android.content.Context
import android.view.View.GONE
import android.view.View.VISIBLE
import mobility.lima.com.R
import mobility.lima.com.ai.utils.AILogUtils
import mobility.lima.com.databinding.ItemChooseCardBinding
import mobility.lima.com.smartAI.utils.AIStopTextToSpeech
import mobility.lima.com.smartAI.utils.AITextToSpeech
import mobility.lima.com.smartAI.utils.stopAudioFileWhisper
import mobility.lima.com.smartAI.view.viewmodels.TicketMasterViewModel
import mobility.lima.com.ui.my_trips.trip

/**
 * Manages how error messages returned from saved trip-related operations are handled.
 * It processes the message, updates UI based on the type of error, and performs appropriate actions
 * such as clearing data, showing messages, or retrying.
 */
class HandleErrorMessageSavedTripsResponseManager(
    private val context: Context,
    private val binding: ItemChooseCardBinding,
    private val ticketMasterViewModel: TicketMasterViewModel,
    private val logger: AILogUtils,
    private val bottomSheetUIManager: BottomSheetUIManager,
    private val bottomSheetManager: BottomSheetManager,
    private val callbackCloseBottomSheet: () -> Unit
) {
    /**
     * Holds the status of the most recent message and is read by handleNoDataMessage. It stays
     * empty until the first message arrives.
     */
    private var status: String = ""

    // Main function that handles the incoming error message response from ViewModel
    fun handleErrorMessageResponse(message: TicketMasterViewModel.SavedTripErrorMessage) {
        logger.aiLog("ZigAI", "observe :$message")
        status = message.status // storing any associated status info
        // Matching is exact and case-sensitive, so "delete" or an empty string goes to Unknown.
        handleTicketErrorMessage(message.message.mapToTicketErrorMessage())
        // The loader is hidden after every branch, including the refetching ones.
        binding.loaderLinearProgress.visibility = GONE //  Hide loader
    }

    // Maps the raw error message string to a TicketErrorMessage type
    private fun String.mapToTicketErrorMessage(): TicketErrorMessage = when (this) {
        "Delete" -> TicketErrorMessage.Delete
        "No Data" -> TicketErrorMessage.NoData
        else -> TicketErrorMessage.Unknown(this) // custom/unknown error
    }

    // Based on the TicketErrorMessage type, call the corresponding handler
    private fun handleTicketErrorMessage(errorMessage: TicketErrorMessage) {
        when (errorMessage) {
            is TicketErrorMessage.Delete -> handleDeleteMessage()  // case when a delete operation was performed
            is TicketErrorMessage.NoData -> handleNoDataMessage()  // case when no data is found

            is TicketErrorMessage.Unknown -> handleUnknownErrorMessage(errorMessage.customMessage) // any unknown message
        }
    }

    // Handles logic when a delete operation is confirmed (message = "Delete")
    private fun handleDeleteMessage() {
        // The shared trip list is cleared before the refetch so stale entries don't remain.
        trip.clear()
        logger.aiLog("checkDeleteTrip", "handleDeleteMessage called")
        callbackCloseBottomSheet() // close bottom sheet
        bottomSheetManager.fetchSavedTrips("delete") // refresh the trip list
        bottomSheetUIManager.showToastMessage(context.getString(R.string.trip_deleted_successfully)) // show toast
    }

    // Handles logic when no trip data is found
    private fun handleNoDataMessage() {
        // A "No Data" with status "delete" means the last trip was just removed. The sheet closes
        // silently instead of announcing that there are no favorites.
        if (status == "delete") {
            callbackCloseBottomSheet() // close the bottom sheet
            trip.clear() // clear trip list
        } else {
            trip.clear() // clear trip list
            // Audio and speech already playing are stopped first so the announcement doesn't
            // overlap them.
            stopAudioFileWhisper() // stop any background TTS or audio
            AIStopTextToSpeech()
            val message = "You do not have any Favorite trips"
            AITextToSpeech(
                context,
                message,
                "savedTripDeletion"
            ) //  speak no data message
            binding.noData.text = message // Display message
            binding.noData.visibility = VISIBLE // show message view
        }
    }

    // Handles unknown/generic error messages by logging them and refetching saved trips
    private fun handleUnknownErrorMessage(message: String) {
        logger.aiLog("ZigAI", "Unknown error response: $message") // log unknown error
        // The refetch passes no "delete" tag, so a later "No Data" from it is announced rather
        // than closed silently.
        bottomSheetManager.fetchSavedTrips() // refresh the list in case it helps
    }
}
