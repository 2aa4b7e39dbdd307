/*
 * Renders a saved-trips response in the AI bottom sheet. It sets the header texts, hands the trips
 * to the owner through two callbacks and decides what is spoken. A "delete" status only refreshes
 * the list and silences whisper audio, speech and recording. Any other status marks the view
 * Loaded, refreshes the list and then speaks either a per-trip ADA sentence or a generic prompt,
 * depending on a stored preference.
 */
package mobility.lima.com.ai.view.views.aiSuggestions

import android.content.Context
import mobility.lima.com.R
import mobility.lima.com.ai.silero.AudioRecordingManager
import mobility.lima.com.ai.utils.AILogUtils
import mobility.lima.com.databinding.ItemChooseCardBinding
import mobility.lima.com.smartAI.api.model.AIBottomSheetDataClass
import mobility.lima.com.smartAI.api.model.SavedTripAI
import mobility.lima.com.smartAI.api.model.SpeedKeySavedTrips
import mobility.lima.com.smartAI.utils.AIStopTextToSpeech
import mobility.lima.com.smartAI.utils.AITextToSpeech
import mobility.lima.com.smartAI.utils.stopAudioFileWhisper
import mobility.lima.com.smartAI.view.viewmodels.TicketMasterViewModel
import mobility.lima.com.utils.SharedPreference

class HandleSavedTripResponseManager(
    private val context: Context, private val binding: ItemChooseCardBinding, private val sp: SharedPreference?,
    private val logger: AILogUtils,
    private val bottomSheetUIManager: BottomSheetUIManager,
    private val audioRecordingManager: AudioRecordingManager,
    private val callbackSetSavedTrips: (List<SavedTripAI>) -> Unit,
    private val callbackSetupRecyclerView: (List<AIBottomSheetDataClass>) -> Unit
) {

    fun handleSavedTripResponse(tripResponse: TicketMasterViewModel.SavedTripStatus) {
        binding.bottomSheetHowToUse.text = context.getString(R.string.ai_favorite_trips)
        binding.infoData.text = context.getString(R.string.ai_try_saying_go_to_trip)

        logger.aiLog("checkDeleteTrip", "status -> ${tripResponse.status}")

        // After a delete, playback and the microphone are stopped and the mic animation is reset,
        // so nothing is read aloud for the remaining trips.
        if (tripResponse.status == "delete") {
            updateSavedTripList(tripResponse.savedTrips)
            stopAudioFileWhisper()
            AIStopTextToSpeech()
            audioRecordingManager.stopRecording()
            bottomSheetUIManager.resetMicAnimation()
        } else {
            // Loaded has to be set before the list update, because an empty list then overrides it
            // with Empty; in the other order, an empty result would show as Loaded.
            bottomSheetUIManager.updateUIForViewState(SuggestionViewState.Loaded)
            updateSavedTripList(tripResponse.savedTrips)

            // A null SharedPreference counts as the preference being off, so the generic prompt is
            // spoken.
            if (sp?.getValueBoolean("zig_ai_ada_compatibility", false) == true) {
                handleADACustomizationForSavedTrips(tripResponse.savedTrips)
            } else {
                AITextToSpeech(context, "Try saying Go to Trip 1, Go to Trip 2 or any other option to proceed.", "savedTrips")
            }
        }
    }

    private fun handleADACustomizationForSavedTrips(tripResponse: List<SavedTripAI>) {
        // Numbering is 1-based to match the spoken "Go to Trip 1" command. For example, trips A→B
        // and C→D give "Trip 1 - From - A - To - B, Trip 2 - From - C - To - D". An empty list
        // gives an empty string.
        val speech = tripResponse.mapIndexed { index, savedTrip ->
            "Trip ${index + 1} - From - ${savedTrip.sourceAddress} - To - ${savedTrip.destinationAddress}"
        }.joinToString(", ")

        logger.aiLog("SavedTripListSentence", speech)
        AITextToSpeech(context, speech, "SavedTripListSentence")
    }

    private fun updateSavedTripList(tripResponse: List<SavedTripAI>) {
        // On an empty list, neither callback is called and only the Empty state is set.
        if (tripResponse.isNotEmpty()) {
            callbackSetSavedTrips(tripResponse)
            // Each trip becomes its own row wrapping a one-element list, so the row order follows
            // the trip order and the spoken indexes.
            val map = tripResponse.map {
                SpeedKeySavedTrips("Trips Saved By you", arrayListOf(it))
            }
            callbackSetupRecyclerView(map)
        } else {
            bottomSheetUIManager.updateUIForViewState(SuggestionViewState.Empty)
        }
    }
}
