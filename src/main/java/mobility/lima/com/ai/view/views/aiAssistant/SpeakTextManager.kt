/*
 * Ends an AI turn: it either speaks the reply and reports a passed run, or, if the user closed the
 * assistant, reports an aborted one and resets the view. Both paths fill fields on the shared
 * AISharedViewModel and then call analyticsManager.sendAnalytical. Both cast context to
 * AnalyticsLogger, so the context passed in must implement it. The shared timing and closed-state
 * variables are owned elsewhere.
 */
package mobility.lima.com.ai.view.views.aiAssistant

import android.content.Context
import android.view.View
import java.util.Locale
import mobility.lima.com.R
import mobility.lima.com.ai.silero.AudioRecordingManager
import mobility.lima.com.ai.utils.AILogUtils
import mobility.lima.com.ai.view.views.aiSuggestions.AnalyticsLogger
import mobility.lima.com.ai.view.views.aiSuggestions.AnalyticsManager
import mobility.lima.com.databinding.FragmentZigAiAssistantBinding
import mobility.lima.com.smartAI.utils.AIStopTextToSpeech
import mobility.lima.com.smartAI.utils.AITextToSpeech
import mobility.lima.com.smartAI.utils.stopAudioFileWhisper
import mobility.lima.com.smartAI.view.fragments.aiProcessEndTime
import mobility.lima.com.smartAI.view.fragments.aiProcessStartTime
import mobility.lima.com.smartAI.view.fragments.userClosedAI
import mobility.lima.com.smartAI.view.viewmodels.AISharedViewModel

class SpeakTextManager(
    private val aiSharedViewModel: AISharedViewModel,
    private val binding: FragmentZigAiAssistantBinding,
    private val aiAssistantUIManager: AIAssistantUIManager,
    private val context: Context,
    private val logger: AILogUtils,
    private val audioRecordingManager: AudioRecordingManager,
    private val analyticsManager: AnalyticsManager
) {
    fun speakText(text: String) {
        if (userClosedAI) {
            resetAIProcess()
        } else {
            // Elapsed seconds to two decimals, for example start 1000 and end 3456 gives 2456 /
            // 1000.0 = 2.456, formatted "2.46". Locale.US forces a dot separator. The !! throws if
            // aiProcessStartTime was never set.
            aiProcessEndTime = System.currentTimeMillis()
            val overallProcessTime =
                String.format(Locale.US, "%.2f", (aiProcessEndTime!! - aiProcessStartTime!!) / 1000.0)
            aiSharedViewModel.updateField("overallResponseTime", overallProcessTime)
            aiSharedViewModel.updateField("predictedCategory", "Common Queries")
            aiSharedViewModel.updateField("status", "Pass")
            analyticsManager.sendAnalytical(context as AnalyticsLogger)
            // The UI is switched to its speaking state before the new speech starts.
            aiAssistantUIManager.aiSpeaking()
            AIStopTextToSpeech()
            AITextToSpeech(context, text)
        }
    }

    /**
     * Does nothing while audio is still recording. Otherwise it marks the run Aborted, sends
     * analytics and stops audio playback and speech.
     */
    private fun resetAIProcess() {
        if (!audioRecordingManager.isRecording()) {
            logger.aiLog("closedAI", "user closed AI executed 1")
            aiSharedViewModel.updateField("whisperApiStatus", "True")
            aiSharedViewModel.updateField("status", "Aborted")
            aiSharedViewModel.updateField("failureMessage", "User Force fully closed")
            analyticsManager.sendAnalytical(context as AnalyticsLogger)
            logger.aiLog("ZigAI", "forcefully closed: Whisper block")
            // The animation and label are set back to listening and the layout is hidden, so the
            // assistant reopens in its listening state.
            binding.assistantActivity.setAnimation("listening_ai.json")
            binding.assistantActivityText.text = context.getString(R.string.listening)
            binding.assistantActivityLayout.visibility = View.GONE
            aiAssistantUIManager.setStatusBarColorAndDarkIcons(R.color.grey_10)
            stopAudioFileWhisper()
            AIStopTextToSpeech()
        }
    }
}
