/*
 * Handles a failed Whisper request by marking both the whisper status and the overall status as
 * Fail, with the error message embedded in failureMessage. It then runs the analytics callback
 * after the fields are written and resets the mic UI.
 */
package mobility.lima.com.ai.view.views.aiSuggestions

import android.view.View
import mobility.lima.com.databinding.ItemChooseCardBinding
import mobility.lima.com.smartAI.view.viewmodels.AISharedViewModel

class TranscriptionExceptionCallbackManager(
    private val binding: ItemChooseCardBinding,
    private val aiSharedViewModel: AISharedViewModel,
    private val logAnalytics: () -> Unit
) {

    /**
     * Handles the error callback for failed transcription attempts.
     *
     * @param message The error message received from the Whisper API
     */
    fun transcriptionExceptionCallback(message: String) {
        // For example, the message "timeout" gives the failureMessage "Whisper API Fail -
        // timeout".
        updateViewModelFields(
            "bottomWhisperStatus" to "Fail",
            "failureMessage" to "Whisper API Fail - $message",
            "status" to "Fail"
        )

        logAnalytics()
        resetMicUI()
    }

    private fun resetMicUI() {
        binding.micBottom.setAnimation("mic_record_new.json")
        binding.tvTapMic.visibility = View.VISIBLE
        binding.micBottom.pauseAnimation()
    }

    private fun updateViewModelFields(vararg fields: Pair<String, String>) {
        fields.forEach { (field, value) ->
            aiSharedViewModel.updateField(field, value)
        }
    }
}
