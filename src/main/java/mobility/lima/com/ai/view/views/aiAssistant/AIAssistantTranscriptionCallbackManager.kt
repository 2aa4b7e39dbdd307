/*
 * Handles the text returned by speech transcription and decides what the assistant does next.
 * transcriptionCallback first checks the shared userClosedAI flag. Otherwise it records timing and
 * a pass status in AISharedViewModel, then branches on connectivity, text length and
 * continuousInteract. Usable text goes into the shared input variable and the search field, then
 * either to extractInformation or, in continuous mode, back to recording through sileroRecording.
 * Failure branches set status and failureMessage before calling callZigAIAnalyticsLog, so the log
 * call comes last. resetAIProcess restores the listening UI and stops audio output only when no
 * recording is active.
 */
package mobility.lima.com.ai.view.views.aiAssistant

import android.app.Activity
import android.content.Context
import android.view.View

import java.util.Locale

import mobility.lima.com.MainActivity
import mobility.lima.com.smartAI.view.fragments.showCviStart
import mobility.lima.com.smartAI.view.fragments.hideCviStart
import mobility.lima.com.smartAI.view.fragments.showCviRipple
import mobility.lima.com.smartAI.view.fragments.hideCviRipple
import mobility.lima.com.smartAI.view.fragments.hideCviLoader
import mobility.lima.com.smartAI.view.fragments.sileroStop
import mobility.lima.com.R
import mobility.lima.com.ai.silero.AudioRecordingManager
import mobility.lima.com.ai.utils.AILogUtils
import mobility.lima.com.databinding.FragmentZigAiAssistantBinding
import mobility.lima.com.smartAI.utils.AIStopTextToSpeech
import mobility.lima.com.smartAI.utils.AITextToSpeech
import mobility.lima.com.smartAI.utils.stopAudioFileWhisper
import mobility.lima.com.smartAI.view.fragments.userClosedAI
import mobility.lima.com.smartAI.view.fragments.whiperAPIEndTime
import mobility.lima.com.smartAI.view.fragments.whiperAPIStartTime
import mobility.lima.com.smartAI.view.fragments.continuousInteract
import mobility.lima.com.smartAI.view.fragments.whisperRunning
import mobility.lima.com.smartAI.view.viewmodels.AISharedViewModel
import mobility.lima.com.smartAI.view.viewmodels.input
import mobility.lima.com.utils.isNetworkConnected

/**
 * Keeps no state of its own; the session flags it reads and writes (userClosedAI,
 * continuousInteract, whisperRunning, input, timing values) are imported shared variables, and
 * analytics fields live in AISharedViewModel.
 */
class AIAssistantTranscriptionCallbackManager(
    private val context: Context,
    private val aiAssistantUIManager: AIAssistantUIManager,
    private val logger: AILogUtils,
    private val binding: FragmentZigAiAssistantBinding,
    private val aiSharedViewModel: AISharedViewModel,
    private val audioRecordingManager: AudioRecordingManager,
    private val activity: Activity,
    private val aiAssistantOnClickManager: AiAssistantOnClickManager,
    private val aiExtractInformationManager: AIExtractInformationManager
) {

    /**
     * Handles the result from transcription service
     */
    fun transcriptionCallback(text: String?) {
        logger.aiLog("CheckZigAIFlow", "Whisper API --> Whisper API Call success")
		// If the user closed the assistant while transcription was running, the text is ignored
		// and only the reset path runs.
		if (userClosedAI) {
            resetAIProcess()
        } else {
            whiperAPIEndTime = System.currentTimeMillis()
            // Both timestamps must be set before this callback, or the non-null assertions throw;
            // for example, start 10000 and end 12450 give 2450 / 1000.0 = 2.45 seconds.
            val whiperAPI = (whiperAPIEndTime!! - whiperAPIStartTime!!) / 1000.0
            // Locale.US keeps a dot as the decimal separator whatever the device locale is, so
            // 2.45 is stored as "2.45".
            val result = String.format(Locale.US, "%.2f", whiperAPI)
            aiSharedViewModel.updateField("whisperApiTime",result)
            logger.aiLog("TimeDuration", "Whisper API Duration: $result")
            aiSharedViewModel.updateField("whisperApiStatus","Pass")

            logger.aiLog("ZigAI", "transcriptionCallback - $text")
            try {
                // Connectivity is checked only after transcription returns; offline users are told
                // by spoken message rather than by a UI error.
                if (!isNetworkConnected(context)) {
                    aiSharedViewModel.updateField("status","Incomplete")
                    aiSharedViewModel.updateField("failureMessage","Whisper Output - No Internet")
                    (activity as MainActivity).callZigAIAnalyticsLog()
                    AIStopTextToSpeech()
                    AITextToSpeech(context,context.getString(R.string.ai_currently_offline))
                    // In continuous mode, the indicators are hidden and silero is stopped so that
                    // no new listening turn starts while offline.
                    if (continuousInteract) {
                        (activity as MainActivity).hideCviStart()
                        (activity as MainActivity).hideCviRipple()
                        (activity as MainActivity).hideCviLoader()
                        (activity as MainActivity).sileroStop()
                    }
                } else {
                    // Null or blank text skips to the "empty string" branch below.
                    if (!text.isNullOrBlank()) {
                        aiSharedViewModel.updateField("userQuery",text)
                        logger.aiLog("CheckZigAIFlow", "Whisper API --> check once again text")
                        // Trimmed text must be at least three characters long; "ok" (length 2)
                        // falls to the short-text branch.
                        if (text.trim().isNotEmpty() && text.trim().length > 2) {
                            logger.aiLog("CheckZigAIFlow", "Whisper API --> text is ready of further process")
                            input = text.trim()
                            binding.searchZigAiText.setText(input)
                            logger.aiLog("ZigAI", "transcriptionCallback - extracting information")
                            // Single-turn mode sends the query on to extractInformation;
                            // continuous mode only restores the listening indicators and restarts
                            // recording here.
                            if (!continuousInteract) {
                                logger.aiLog("CheckZigAIFlow", "Whisper API --> Text before extractInformation ::  $input")
                                logger.aiLog("CheckZigAIFlow", "Whisper API --> call extract information")
                                aiExtractInformationManager.extractInformation(input)
                            } else {
                                // Marks transcription as finished before recording restarts.
                                whisperRunning = false
                                if (continuousInteract) {
                                    (activity as MainActivity).showCviStart()
                                    (activity as MainActivity).showCviRipple()
                                    (activity as MainActivity).hideCviLoader()
                                }
                                // Restarts voice capture so the continuous conversation moves to
                                // its next turn.
                                aiAssistantOnClickManager.sileroRecording()
                            }
                        } else {
                            logger.aiLog("CheckZigAIFlow", "Whisper API --> text is short or empty")
                            aiSharedViewModel.updateField("status","Incomplete")
                            aiSharedViewModel.updateField("failureMessage","Whisper Output - empty string else")
                            (activity as MainActivity).callZigAIAnalyticsLog()
                            logger.aiLog("ZigAI", "No significant text recognized.")
                            // The Incomplete status is logged before the reset, so resetAIProcess
                            // adds no second log unless userClosedAI is set.
                            resetAIProcess()
                        }
                    } else {
                        aiSharedViewModel.updateField("status","Incomplete")
                        aiSharedViewModel.updateField("failureMessage","Whisper Output - empty string")
                        (activity as MainActivity).callZigAIAnalyticsLog()
                        resetAIProcess()
                        logger.aiLog("CheckZigAIFlow", "Whisper API --> text is null")
                    }
                }
            } catch (e: Exception) {
                // Exceptions are recorded as "Fail", while the offline, short-text and empty-text
                // paths record "Incomplete".
                aiSharedViewModel.updateField("status","Fail")
                aiSharedViewModel.updateField("failureMessage","Whisper Output - empty string catch $e")
                (activity as MainActivity).callZigAIAnalyticsLog()
                logger.aiLog(
                    "ZigAI",
                    "transcriptionCallback - catch new ${  e.printStackTrace() }"
                )
                // localizedMessage can be null, so a fixed fallback keeps the log line readable.
                val errorMessage = e.localizedMessage ?: "Unknown error"
                logger.aiLog(
                    "ZigAI",
                    "transcriptionCallback - caught exception: $e with message: $errorMessage"
                )
            }
        }
    }
    /**
     * Does nothing while audioRecordingManager reports an active recording, so a capture in
     * progress is left untouched.
     */
    private fun resetAIProcess() {
            if (!audioRecordingManager.isRecording()) {
                logger.aiLog("closedAI", "user closed AI executed 1")
                // Only the user-closed case records an "Aborted" analytics entry; the other
                // callers have already logged their own status.
                if (userClosedAI) {
                    // This path stores "True" for whisperApiStatus, while the normal path stores
                    // "Pass".
                    aiSharedViewModel.updateField("whisperApiStatus","True")
                    aiSharedViewModel.updateField("status","Aborted")
                    aiSharedViewModel.updateField("failureMessage","User Force fully closed")
                    (activity as MainActivity).callZigAIAnalyticsLog()
                }
                logger.aiLog("ZigAI", "forcefully closed: Whisper block")
                // The animation and label are reset to the listening state before the layout is
                // hidden, so the next time it is shown it starts from listening.
                binding.assistantActivity.setAnimation("listening_ai.json")
                binding.assistantActivityText.text = (context.getString(R.string.listening))
                binding.assistantActivityLayout.visibility = View.GONE
                aiAssistantUIManager.setStatusBarColorAndDarkIcons(colorRes = R.color.grey_10)

                // Audio and speech output are stopped only after the UI has been reset.
                stopAudioFileWhisper()
                AIStopTextToSpeech()

            }
        }
}
