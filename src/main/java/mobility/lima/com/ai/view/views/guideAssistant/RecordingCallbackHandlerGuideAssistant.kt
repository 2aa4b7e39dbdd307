/*
 * Reacts to the end of a voice recording by timing it, recording status fields in the shared view
 * model and, on the UI thread, either speaking an offline message or sending the audio file for
 * transcription. The constructor's lambdas let the hosting screen own all UI state, and this
 * handler only decides which ones to call and in what order. The shared `continuousInteract` flag
 * chooses between the CVI show/hide lambdas and the global processing pair. Transcription results
 * and errors are logged through `logger` before being passed on to the caller's callbacks.
 */
package mobility.lima.com.ai.view.views.guideAssistant

import android.content.Context
import android.util.Log
import android.widget.Toast
import mobility.lima.com.MainActivity
import mobility.lima.com.R
import mobility.lima.com.ai.silero.AudioRecordingManager
import mobility.lima.com.ai.utils.AILogUtils
import mobility.lima.com.ai.view.viewmodels.SmartAIViewModel
import mobility.lima.com.ai.view.views.aiSuggestions.AudioTranscriptionManager
import mobility.lima.com.smartAI.utils.AIStopTextToSpeech
import mobility.lima.com.smartAI.utils.AITextToSpeech
import mobility.lima.com.smartAI.view.fragments.continuousInteract
import mobility.lima.com.smartAI.view.fragments.recorderEndTime
import mobility.lima.com.smartAI.view.fragments.recorderStartTime
import mobility.lima.com.smartAI.view.fragments.whiperAPIStartTime
import mobility.lima.com.smartAI.view.viewmodels.AISharedViewModel
import mobility.lima.com.ui.zigAiAssistantInternalVar
import mobility.lima.com.utils.isNetworkConnected
import mobility.lima.com.utils.myLog

/**
 * Registered as the recording listener, so `AudioRecordingManager` decides when each of the two
 * methods below runs.
 */
class RecordingCallbackHandlerGuideAssistant(
    private val context: Context,
    private val aiSharedViewModel: AISharedViewModel,
    private val smartAIViewModel: SmartAIViewModel,
    private val logger: AILogUtils,
    private val activity: MainActivity,
    private val transcriptionCallback: (String?) -> Unit,
    private val transcriptionExceptionCallback: (String) -> Unit,
    private val callAudioLog: (audioFilePath: String, folderNameParent: String) -> Unit,
    private val showCviStart: () -> Unit,
    private val hideCviRipple: () -> Unit,
    private val showCviLoader: () -> Unit,
    private val aiGlobalProcessing: () -> Unit,
    private val hideCviLoader: () -> Unit,
    private val hideCviStart: () -> Unit,
    private val resetGlobalAIProcess: () -> Unit,
    private val callZigAIAnalyticsLog: () -> Unit
) : AudioRecordingManager.RecordingResultListener {

    override fun onRecordingComplete(audioFilePath: String) {
        // Both timestamps are written to shared top-level variables, so timing code outside this
        // class can measure transcription from `whiperAPIStartTime`.
        recorderEndTime = System.currentTimeMillis()
        whiperAPIStartTime = System.currentTimeMillis()
        // Recording length in seconds
        val voiceRecordTime = "%.2f".format((recorderEndTime!! - recorderStartTime!!) / 1000.0)
        // With a start of 10000 ms and an end of 13456 ms, this logs "3.46" seconds.
        Log.d("TimeDuration", "Recorder Duration: $voiceRecordTime")
        aiSharedViewModel.updateField("voiceRecordTime", voiceRecordTime)
        // Marked "Pass" before the network check, so an offline outcome still counts as a
        // successful recording.
        aiSharedViewModel.updateField("recorderStatus", "Pass")
        try {
            // `runOnUiThread` runs the block at once when already on the main thread and otherwise
            // posts it, so the catch below only sees exceptions from the block in the first case.
            activity.runOnUiThread {
                // Continuous mode keeps the CVI start view and shows its loader in place of the
                // ripple, while single-shot mode uses the global processing indicator.
                if (continuousInteract) {
                    showCviStart()
                    hideCviRipple()
                    showCviLoader()
                } else {
                    aiGlobalProcessing()
                }
                context?.apply {
                    myLog("zigai", "Recording Completed")
                    myLog("zigai", "onRecordingComplete")
                    myLog("zigai", "onRecordingComplete: $audioFilePath")
                    if (!isNetworkConnected(this)) {
                        // Stopping current speech first keeps the offline notice from overlapping
                        // an earlier reply.
                        AIStopTextToSpeech()
                        val responseMsg = getString(R.string.ai_currently_offline)
                        AITextToSpeech(this, responseMsg)
                        // Undoes the indicators shown above, branch for branch, since no
                        // transcription callback will arrive to clear them.
                        if (continuousInteract) {
                            hideCviStart()
                            hideCviRipple()
                            hideCviLoader()
                        } else {
                            resetGlobalAIProcess()
                        }
                    } else {

                        callAudioLog(audioFilePath, "AIGuideBot")

                        // An absent assistant configuration or key is passed as an empty string
                        // rather than skipping the call.
                        AudioTranscriptionManager.transcribeAudio(context,
                            smartAIViewModel,
                            audioFilePath, zigAiAssistantInternalVar?.openAiKey ?: "",
                            transcriptionCallback = { transcribedText ->

                                logger.aiLog(
                                    "AudioTranscriptionManager",
                                    "Transcription successful: $transcribedText"
                                )
                                transcriptionCallback(transcribedText)
                            },
                            transcriptionExceptionCallback = { error ->
                                logger.aiLog(
                                    "AudioTranscriptionManager",
                                    "Transcription failed: $error"
                                )
                                transcriptionExceptionCallback(error)
                            })
                    }
                    // Logged after either branch, including the offline one.
                    myLog("zigai", "Transcription started")
                }
            }
        } catch (e: Exception) {
            myLog("zigai", "startTranscriptionNew: " + e.message)
            e.printStackTrace()
            myLog("zigai", "startTranscriptionNew: $Unit")
        }
    }

    /**
     * Marks both the recorder and the overall interaction as failed, then fires the analytics
     * callback only after all three fields are written.
     */
    override fun onRecordingError(errorMessage: String) {
        aiSharedViewModel.updateField("recorderStatus", "Fail")
        aiSharedViewModel.updateField("status", "Fail")
        aiSharedViewModel.updateField("failureMessage", "Recorder Fail - $errorMessage")
        callZigAIAnalyticsLog()
        myLog("zigai", "onRecordingError")
        Log.e("MainFragment", "Recording error: $errorMessage")
        Toast.makeText(context, "Recording error: $errorMessage", Toast.LENGTH_SHORT).show()
    }
}
