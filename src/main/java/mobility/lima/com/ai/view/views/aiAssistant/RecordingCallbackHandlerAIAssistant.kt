/*
 * Receives the result of an audio recording and decides what happens next. On completion it first
 * writes the recording duration into the shared view model. If there is no network, it speaks an
 * offline notice and, unless continuous interaction is on, marks the run aborted. Otherwise it
 * logs the audio, stops speech and playback, and starts transcription on the UI thread, passing
 * the outcome to the two callbacks given to the constructor. On a recording error it marks the run
 * failed, reports analytics, resets the UI and shows a toast. The module-level timestamps and the
 * continuousInteract flag are state shared with other code.
 */
package mobility.lima.com.ai.view.views.aiAssistant

import android.content.Context
import androidx.fragment.app.Fragment
import java.util.Locale
import mobility.lima.com.R
import mobility.lima.com.ai.silero.AudioRecordingManager
import mobility.lima.com.ai.utils.AILogUtils
import mobility.lima.com.ai.view.viewmodels.SmartAIViewModel
import mobility.lima.com.ai.view.views.aiSuggestions.AnalyticsLogger
import mobility.lima.com.ai.view.views.aiSuggestions.AnalyticsManager
import mobility.lima.com.ai.view.views.aiSuggestions.AudioTranscriptionManager
import mobility.lima.com.smartAI.utils.AIStopTextToSpeech
import mobility.lima.com.smartAI.utils.AITextToSpeech
import mobility.lima.com.smartAI.utils.stopAudioFileWhisper
import mobility.lima.com.smartAI.view.fragments.continuousInteract
import mobility.lima.com.smartAI.view.fragments.recorderEndTime
import mobility.lima.com.smartAI.view.fragments.recorderStartTime
import mobility.lima.com.smartAI.view.fragments.whiperAPIStartTime
import mobility.lima.com.smartAI.view.viewmodels.AISharedViewModel
import mobility.lima.com.ui.zigAiAssistantInternalVar
import mobility.lima.com.utils.isNetworkConnected

class RecordingCallbackHandlerAIAssistant(
    private val logger: AILogUtils,
    private val context: Context,
    private val aiSharedViewModel: AISharedViewModel,
    private val smartAiViewModel: SmartAIViewModel,
    private val fragment: Fragment,
    private val analyticsManager: AnalyticsManager,
    private val aiAssistantUIManager: AIAssistantUIManager,
    private val audioManager: AudioManager,
    private val transcriptionCallback: (String?) -> Unit,
    private val transcriptionExceptionCallback: (String) -> Unit
) : AudioRecordingManager.RecordingResultListener {

    override fun onRecordingComplete(audioFilePath: String) {
        logger.aiLog("CheckZigAIFlow", "Recorder --> audio file path received $audioFilePath")
        handleRecordingCompletion(audioFilePath)
    }

    private fun handleRecordingCompletion(audioFilePath: String) {
        updateRecorderDuration()
        if (!isNetworkConnected(context)) {
            handleNetworkDisconnection()
        } else {
            processAudioFile(audioFilePath)
        }
    }

    private fun updateRecorderDuration() {
        recorderEndTime = System.currentTimeMillis()
        // The transcription timer starts at the same instant the recorder stops, so it also counts
        // the network check and the audio logging.
        whiperAPIStartTime = System.currentTimeMillis()
        // Both timestamps must be set, or the !! throws. For example, start 10000 and end 12500
        // give 2.5 seconds, which is formatted as "2.50"; Locale.US keeps the decimal point.
        val duration = (recorderEndTime!! - recorderStartTime!!) / 1000.0
        val formattedDuration = String.format(Locale.US, "%.2f", duration)
        aiSharedViewModel.updateField("voiceRecordTime", formattedDuration)
        aiSharedViewModel.updateField("recorderStatus", "Pass")
        logger.aiLog("CheckZigAIFlow", "Recorder --> Recorder Duration: $formattedDuration")
    }

    private fun handleNetworkDisconnection() {
        AIStopTextToSpeech()
        AITextToSpeech(context, context.getString(R.string.ai_currently_offline))
        // In continuous interaction only the offline notice is spoken; the status fields,
        // analytics and UI reset are skipped.
        if (!continuousInteract) {
            handleAbortedStatus()
        }
    }

    private fun handleAbortedStatus() {
        // The fields are set before sendAnalytical so that the report carries the aborted values.
        aiSharedViewModel.updateField("whisperApiStatus", "True")
        aiSharedViewModel.updateField("status", "Aborted")
        aiSharedViewModel.updateField("failureMessage", "Network Disconnected")
        // The context must implement AnalyticsLogger, or this cast throws ClassCastException.
        analyticsManager.sendAnalytical(context as AnalyticsLogger)
        logger.aiLog("CheckZigAIFlow", "Recorder --> Network Disconnected")
        aiAssistantUIManager.resetAIUI()
        stopAudioFileWhisper()
        AIStopTextToSpeech()
    }

    private fun processAudioFile(audioFilePath: String) {
        // The cast requires the context to also implement AudioLogger.
        audioManager.callAudioLog(audioFilePath, "AIAssistant", context as AudioLogger)
        logger.aiLog("CheckZigAIFlow", "Whisper API --> Whisper API Call started")
        AIStopTextToSpeech()
        stopAudioFileWhisper()
        try {
            // requireActivity throws if the fragment is detached; the catch only logs it, so no
            // transcription starts and neither callback fires.
            fragment.requireActivity().runOnUiThread {
                startAudioTranscription(audioFilePath)
            }
        } catch (e: Exception) {
            logger.logError("CheckZigAIFlow", "Whisper API --> Error during transcription: ${e.message}")
        }
    }

    private fun startAudioTranscription(audioFilePath: String) {
        // With no assistant settings or no key, nothing runs: no transcription, no processing UI,
        // and neither callback is invoked.
        zigAiAssistantInternalVar?.openAiKey?.let { key ->
            AudioTranscriptionManager.transcribeAudio(
                context = context,
                smartAiViewModel = smartAiViewModel,
                audioFilePath = audioFilePath,
                openAiKey = key,
                transcriptionCallback = { success ->
                    logger.aiLog("CheckZigAIFlow", "Whisper API --> Transcription successful: $success")
                    transcriptionCallback(success)
                },
                transcriptionExceptionCallback = { error ->
                    logger.aiLog("CheckZigAIFlow", "Whisper API --> Transcription failed: $error")
                    transcriptionExceptionCallback(error)
                }
            )
            // The processing state is shown once transcribeAudio returns, and only when a key was
            // present.
            aiAssistantUIManager.aiProcessing()
        }
    }

    override fun onRecordingError(errorMessage: String) {
        handleRecordingError(errorMessage)
    }

    private fun handleRecordingError(errorMessage: String) {
        // The failure fields are written before the analytics send so that the report reflects
        // them.
        aiSharedViewModel.updateField("recorderStatus", "Fail")
        aiSharedViewModel.updateField("status", "Fail")
        aiSharedViewModel.updateField("failureMessage", "Recorder Fail - $errorMessage")
        // This is sent once, with the "Fail" values.
        analyticsManager.sendAnalytical(context as AnalyticsLogger)
        logger.aiLog("CheckZigAIFlow", "Recorder --> Recording error")
        aiAssistantUIManager.resetAIUI()
        stopAudioFileWhisper()
        AIStopTextToSpeech()
        // The raw recorder message is shown to the user as is.
        aiAssistantUIManager.showToast("Recording error: $errorMessage")
    }
}
