/*
 * Receives recording results from AudioRecordingManager and turns them into status updates, UI
 * changes and a transcription request. On success it stamps the shared timing globals and stores
 * the duration and a Pass status in AISharedViewModel. Then, on the UI thread, it either speaks an
 * offline notice and resets the mic, or hands the file to AudioTranscriptionManager, whose
 * transcript or error leaves through the two constructor callbacks. On failure it writes Fail
 * fields, sends analytics, restores the idle mic and shows a toast. aiBottomRecorderStartTime must
 * already be set when recording completes.
 */
package mobility.lima.com.ai.view.views.aiSuggestions

import android.content.Context
import android.view.View
import android.widget.Toast

import androidx.fragment.app.Fragment

import java.util.Locale

import mobility.lima.com.R
import mobility.lima.com.ai.silero.AudioRecordingManager
import mobility.lima.com.ai.utils.AILogUtils
import mobility.lima.com.ai.view.viewmodels.SmartAIViewModel
import mobility.lima.com.databinding.ItemChooseCardBinding
import mobility.lima.com.smartAI.utils.AIStopTextToSpeech
import mobility.lima.com.smartAI.utils.AITextToSpeech
import mobility.lima.com.smartAI.view.fragments.aiBottomRecorderEndTime
import mobility.lima.com.smartAI.view.fragments.aiBottomRecorderStartTime
import mobility.lima.com.smartAI.view.fragments.aiBottomWhiperAPIStartTime
import mobility.lima.com.smartAI.view.viewmodels.AISharedViewModel
import mobility.lima.com.ui.zigAiAssistantInternalVar
import mobility.lima.com.utils.isNetworkConnected

/**
 * Handles all callbacks from the audio recording process.
 * Manages success, error, and state transitions during recording.
 */
class RecordingCallbackHandler(
    private val context: Context,
    private val binding: ItemChooseCardBinding,
    private val fragment: Fragment,
    private val logger: AILogUtils,
    private val analyticsManager: AnalyticsManager,
    private val aiSharedViewModel: AISharedViewModel,
    private val smartAiViewModel: SmartAIViewModel,
    private val transcriptionCallback: (String?) -> Unit,
    private val transcriptionExceptionCallback: (String) -> Unit
) : AudioRecordingManager.RecordingResultListener {
    
    /**
     * Called when recording completes successfully.
     * Triggers audio transcription via OpenAI Whisper.
     */
    override fun onRecordingComplete(audioFilePath: String) {
        // Both timestamps are taken at completion: the end time feeds the duration below, and the
        // Whisper start time marks when the transcription phase begins.
        aiBottomRecorderEndTime = System.currentTimeMillis()
        aiBottomWhiperAPIStartTime = System.currentTimeMillis()
        
        // Calculate and log recording duration
        val durationSeconds = (aiBottomRecorderEndTime!! - aiBottomRecorderStartTime!!) / 1000.0
        // Locale.US keeps a dot as the decimal separator whatever the device locale; for example,
        // a start of 1000 ms and an end of 4456 ms give 3.456 s, stored as "3.46".
        val formattedDuration = String.format(Locale.US, "%.2f", durationSeconds)
        logger.aiLog("TimeDuration", "Recorder Duration: $formattedDuration")
        
        // Update ViewModel with recording status
        aiSharedViewModel.updateField("bottomRecorderStatus", "Pass")
        aiSharedViewModel.updateField("bottomVoiceRecordTime", formattedDuration)
        
        try {
            // The network check and UI work run on the activity's UI thread; requireActivity
            // throws if the fragment is detached, and the catch below logs that.
            fragment.requireActivity().runOnUiThread {
                logger.aiLog("ZigAI", "Recording Completed")
                logger.aiLog("ZigAI", "onRecordingComplete: $audioFilePath")
                
                // When offline, the recorded file is not sent anywhere, and the user hears a
                // spoken offline notice instead.
                if (!isNetworkConnected(context)) {
                    handleOfflineState()
                } else {
                    startAudioTranscription(audioFilePath)
                }
            }
        } catch (e: Exception) {
            logger.logError("ZigAI", "Error during transcription: ${e.message}")
        }
    }
    
    /**
     * Handle offline state when recording completes
     */
    private fun handleOfflineState() {
        // Any speech in progress is stopped first so the offline notice does not overlap it.
        AIStopTextToSpeech()
        val offlineMsg = context.getString(R.string.ai_currently_offline)
        AITextToSpeech(context, offlineMsg)
        resetMicAnimation()
    }
    
    /**
     * Start audio transcription using OpenAI Whisper
     */
    private fun startAudioTranscription(audioFilePath: String) {
        // If the assistant config or its key is null, nothing runs: no transcription is requested
        // and the mic animation is left as it was.
        zigAiAssistantInternalVar?.openAiKey?.let { openAiKey ->
            logger.aiLog("zigai", "Whisper called 123")
            
            // Results are forwarded unchanged to the constructor callbacks, and the transcript may
            // be null.
            AudioTranscriptionManager.transcribeAudio(
                context,
                smartAiViewModel,
                audioFilePath,
                openAiKey,
                { transcript -> transcriptionCallback(transcript) },
                { errorMessage -> transcriptionExceptionCallback(errorMessage) }
            )
            
            // The mic switches to the processing animation, tinted with the brand colour, to show
            // that transcription is under way.
            AISuggestionUIUtils.updateAnimation(binding.micBottom, "processing_smart.json")
            AISuggestionUIUtils.playAnimation(binding.micBottom)
            AISuggestionUIUtils.applyColorFilter(binding.micBottom, R.color.brand_primary, context)
        }
    }
    
    /**
     * Called when recording fails or encounters an error.
     * Updates ViewModel and UI to reflect the error state.
     */
    override fun onRecordingError(errorMessage: String) {
        // The steps run in this order: ViewModel fields, analytics, mic UI, then the toast.
        updateViewModelWithError(errorMessage)
        logAnalytics()
        updateUIForRecordingError(errorMessage)
        showErrorMessageToUser(errorMessage)
    }
    
    /**
     * Update ViewModel with error information
     */
    private fun updateViewModelWithError(errorMessage: String) {
        aiSharedViewModel.updateField("bottomRecorderStatus", "Fail")
        // The raw error gets a prefix, so "mic busy" is stored as "Recorder Fail - mic busy".
        aiSharedViewModel.updateField("failureMessage", "Recorder Fail - $errorMessage")
        aiSharedViewModel.updateField("status", "Fail")
    }
    
    /**
     * Send analytics data for recording failures
     */
    private fun logAnalytics() {
        // The hosting activity must implement AnalyticsLogger, or this cast throws
        // ClassCastException.
        analyticsManager.sendAnalytical(fragment.requireActivity() as AnalyticsLogger)
    }
    
    /**
     * Update UI to reflect recording error state
     */
    private fun updateUIForRecordingError(errorMessage: String) {
        // Restores the idle mic animation, paused, with the tap hint visible again.
        AISuggestionUIUtils.updateAnimation(binding.micBottom, "mic_record_new.json")
        AISuggestionUIUtils.setVisibility(binding.tvTapMic, View.VISIBLE)
        AISuggestionUIUtils.pauseAnimation(binding.micBottom)
        
        logger.aiLog("ZigAI", "onRecordingError: $errorMessage")
    }
    
    /**
     * Display error message to user
     */
    private fun showErrorMessageToUser(errorMessage: String) {
        fragment.requireActivity().runOnUiThread {
            logger.logError("MainFragment", "Recording error: $errorMessage")
            Toast.makeText(context, "Recording error: $errorMessage", Toast.LENGTH_SHORT).show()
        }
    }
    
    /**
     * Reset microphone animation to initial state
     */
    private fun resetMicAnimation() {
        // This gives the same idle state as after an error, except that the animation is reset
        // rather than paused.
        AISuggestionUIUtils.updateAnimation(binding.micBottom, "mic_record_new.json")
        AISuggestionUIUtils.resetAnimation(binding.micBottom)
        AISuggestionUIUtils.setVisibility(binding.tvTapMic, View.VISIBLE)
    }
}
