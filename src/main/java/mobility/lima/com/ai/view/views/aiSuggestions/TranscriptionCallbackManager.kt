/*
 * Routes a Whisper transcription result to one outcome and records it in the shared view model.
 * Every call first stores the response time and a "Pass" whisper status, then checks the network.
 * If the device is offline, or the text is blank or too short, the call marks the attempt
 * Incomplete, runs the analytics callback and resets the mic UI. Otherwise the trimmed text
 * becomes the command and goes to the extractInformation callback. aiBottomWhiperAPIStartTime must
 * already be set before this callback runs.
 */
package mobility.lima.com.ai.view.views.aiSuggestions

import android.content.Context
import android.view.View
import java.util.Locale
import mobility.lima.com.R
import mobility.lima.com.ai.utils.AILogUtils
import mobility.lima.com.databinding.ItemChooseCardBinding
import mobility.lima.com.smartAI.utils.AIStopTextToSpeech
import mobility.lima.com.smartAI.utils.AITextToSpeech
import mobility.lima.com.smartAI.view.fragments.aiBottomWhiperAPIEndTime
import mobility.lima.com.smartAI.view.fragments.aiBottomWhiperAPIStartTime
import mobility.lima.com.smartAI.view.viewmodels.AISharedViewModel
import mobility.lima.com.smartAI.view.viewmodels.input
import mobility.lima.com.utils.isNetworkConnected

class TranscriptionCallbackManager(
    private val context: Context,
    private val binding: ItemChooseCardBinding,
    private val logger: AILogUtils,
    private val aiSharedViewModel: AISharedViewModel,
    private val extractInformation: (String) -> Unit,
    private val logAnalytics: () -> Unit
) {

    /**
     * Handles the callback for transcription results.
     *
     * @param text The transcribed text from the Whisper API
     */
    fun transcriptionCallback(text: String?) {
        logTranscription(text)

        // The network check runs after timing is logged, so bottomWhisperStatus stays "Pass" even
        // when the status is then set to Incomplete for no internet.
        if (!isNetworkConnected(context)) {
            handleNoInternetConnection()
            return
        }

        try {
            if (text.isNullOrBlank()) {
                handleEmptyText()
            } else if (text.trim().length > 2) {
                processValidTranscription(text.trim())
            } else {
                logIncompleteTranscription("transcriptionCallback --> Whisper Output - empty string else")
                resetMicUI()
            }
        } catch (e: Exception) {
            // Unlike the other failure branches, this one neither calls logAnalytics nor resets
            // the mic UI.
            handleException(e, "Whisper Output - empty string catch ${e.message}")
        }
    }

    private fun logTranscription(text: String?) {
        logger.aiLog("CheckZigAIFlow", "transcriptionCallback --> $text")
        aiBottomWhiperAPIEndTime = System.currentTimeMillis()

        // Both timestamps are nullable globals, and a null start time throws here, outside the try
        // block, so the exception reaches the caller; for example 1500 ms elapsed gives 1.5 and
        // formats as "1.50".
        val durationInSeconds = (aiBottomWhiperAPIEndTime!! - aiBottomWhiperAPIStartTime!!) / 1000.0
        // Locale.US keeps a dot as the decimal separator whatever the device locale is.
        val formattedDuration = "%.2f".format(Locale.US, durationInSeconds)

        aiSharedViewModel.updateField("bottomWhisperResponseTime", formattedDuration)
        logger.aiLog("CheckZigAIFlow", "transcriptionCallback --> Whisper API Duration: $formattedDuration")
        aiSharedViewModel.updateField("bottomWhisperStatus", "Pass")
    }

    private fun handleNoInternetConnection() {
        updateViewModelFields(
            "status" to "Incomplete",
            "failureMessage" to "Whisper Output - No Internet"
        )
        logAnalytics()
        // Any speech in progress is stopped before the offline message is spoken.
        AIStopTextToSpeech()
        AITextToSpeech(context, context.getString(R.string.ai_currently_offline))
        resetMicUI()
    }

    private fun handleEmptyText() {
        updateViewModelFields(
            "status" to "Incomplete",
            "failureMessage" to "Whisper Output - Text is null or blank"
        )
        logAnalytics()
        resetMicUI()
    }

    private fun processValidTranscription(text: String) {
        aiSharedViewModel.updateField("commandText", text)
        // Sets the shared top-level input variable to the same trimmed text stored as commandText.
        input = text
        logger.aiLog("CheckZigAIFlow", "transcriptionCallback --> extracting information")
        extractInformation(text)
    }

    private fun handleException(exception: Exception, failureMessage: String) {
        updateViewModelFields(
            "status" to "Fail",
            "failureMessage" to failureMessage
        )
        logger.aiLog("CheckZigAIFlow", "transcriptionCallback --> catch exception: ${exception.message}")
    }

    private fun logIncompleteTranscription(failureMessage: String) {
        updateViewModelFields(
            "status" to "Incomplete",
            "failureMessage" to failureMessage
        )
        logAnalytics()
        logger.aiLog("CheckZigAIFlow", "transcriptionCallback --> No significant text recognized.")
    }

    /**
     * Swaps the animation back to the recording asset, shows the tap prompt and pauses the
     * animation so it stays still until the next tap.
     */
    private fun resetMicUI() {
        binding.micBottom.setAnimation("mic_record_new.json")
        binding.tvTapMic.visibility = View.VISIBLE
        binding.micBottom.pauseAnimation()
    }

    /**
     * Fields are written in argument order.
     */
    private fun updateViewModelFields(vararg fields: Pair<String, String>) {
        fields.forEach { (field, value) -> aiSharedViewModel.updateField(field, value) }
    }
}
