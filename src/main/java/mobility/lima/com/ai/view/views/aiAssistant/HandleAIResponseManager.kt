/*
 * Turns a response keyword into an action on the assistant screen. handleResponse maps the exact
 * strings "searchCSV", "searchPlaces" and "closedProcess" to an AIResponse case and dispatches it.
 * Any other string becomes null and is only logged. SearchCSV gets an answer from the shared view
 * model and speaks it. SearchPlaces swaps the activity overlay for the loader. ClosedProcess
 * resets the session, but only when no recording is in progress.
 */
package mobility.lima.com.ai.view.views.aiAssistant

import android.content.Context
import android.view.View
import mobility.lima.com.R
import mobility.lima.com.ai.silero.AudioRecordingManager
import mobility.lima.com.ai.utils.AILogUtils
import mobility.lima.com.ai.view.views.aiSuggestions.AnalyticsLogger
import mobility.lima.com.ai.view.views.aiSuggestions.AnalyticsManager
import mobility.lima.com.databinding.FragmentZigAiAssistantBinding
import mobility.lima.com.smartAI.utils.AIStopTextToSpeech
import mobility.lima.com.smartAI.utils.stopAudioFileWhisper
import mobility.lima.com.smartAI.view.viewmodels.AISharedViewModel
import mobility.lima.com.smartAI.view.viewmodels.AISource

class HandleAIResponseManager(
    private val aiSharedViewModel: AISharedViewModel,
    private val context: Context,
    private val logger: AILogUtils,
    private val aiAssistantUIManager: AIAssistantUIManager,
    private val speakTextManager: SpeakTextManager,
    private val binding: FragmentZigAiAssistantBinding,
    private val audioRecordingManager: AudioRecordingManager,
    private val analyticsManager: AnalyticsManager,
) {
    fun handleResponse(response: String) {
        // Mapping first and dispatching second sends every unrecognised string into the null
        // branch.
        handleAIResponse(mapResponseToAIResponse(response))
    }

    private fun handleAIResponse(response: AIResponse?) {
        when (response) {
            is AIResponse.SearchCSV -> {
                // The answer is computed here, before anything is spoken, from the context, the
                // lowercased AISource value and 0.3, and is then spoken right away.
                val answer = aiSharedViewModel.processUserInputAndFindAnswer(
                    context, AISource.lowercase(), 0.3
                )
                logger.aiLog("ZigAI", "final answer --> $answer")
                speakTextManager.speakText(answer)
            }

            is AIResponse.SearchPlaces -> {
                // The listening animation and text are set while their layout is hidden, then the
                // loader is shown under a light status bar.
                binding.assistantActivity.setAnimation("listening_ai.json")
                binding.assistantActivityText.text = context.getString(R.string.listening)
                binding.assistantActivityLayout.visibility = View.GONE
                aiAssistantUIManager.setStatusBarColorNew("#fafbfb", true)
                binding.assistantActivityLoaderLayout.visibility = View.VISIBLE
            }

            is AIResponse.ClosedProcess -> {
                logger.aiLog("closedAI", "user closed AI executed 2")
                resetAIProcess()
            }

            null -> {
                // The response is always null here, so handleResponse("foo") logs "Unknown
                // response: null".
                logger.aiLog("ZigAI", "Unknown response: $response")
            }
        }
    }

    private fun resetAIProcess() {
        // While recording is in progress a close request does nothing beyond the earlier log line.
        if (!audioRecordingManager.isRecording()) {
            logger.aiLog("closedAI", "user closed AI executed 1")
            // The session is marked aborted with a failure message in the shared view model before
            // the analytics call runs.
            aiSharedViewModel.updateField("whisperApiStatus", "True")
            aiSharedViewModel.updateField("status", "Aborted")
            aiSharedViewModel.updateField("failureMessage", "User Force fully closed")
            // The context must implement AnalyticsLogger, or this cast throws ClassCastException.
            analyticsManager.sendAnalytical(context as AnalyticsLogger)
            logger.aiLog("ZigAI", "forcefully closed: Whisper block")
            binding.assistantActivity.setAnimation("listening_ai.json")
            binding.assistantActivityText.text = context.getString(R.string.listening)
            binding.assistantActivityLayout.visibility = View.GONE
            aiAssistantUIManager.setStatusBarColorAndDarkIcons(R.color.grey_10)
            // Audio playback and speech are stopped last, after the UI has been reset.
            stopAudioFileWhisper()
            AIStopTextToSpeech()
        }
    }

    private fun mapResponseToAIResponse(response: String): AIResponse? {
        // Matching is exact and case-sensitive, so "SearchCSV" maps to null.
        return when (response) {
            "searchCSV" -> AIResponse.SearchCSV
            "closedProcess" -> AIResponse.ClosedProcess
            "searchPlaces" -> AIResponse.SearchPlaces
            else -> null
        }
    }
}
