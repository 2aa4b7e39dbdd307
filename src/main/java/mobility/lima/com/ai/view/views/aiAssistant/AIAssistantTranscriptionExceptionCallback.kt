/*
 * Handles a failed transcription call in two stages. First it resets the assistant and sends
 * failure analytics on the calling thread. Then, two seconds later, it opens the help bottom sheet
 * and speaks an invalid-request suggestion. The delayed stage runs in an IO-scope coroutine and
 * switches to Main for the view work. A recording in progress skips the reset, and a recording
 * active when the delay ends skips the prompt.
 */
package mobility.lima.com.ai.view.views.aiAssistant

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobility.lima.com.R
import mobility.lima.com.ai.silero.AudioRecordingManager
import mobility.lima.com.ai.utils.AILogUtils
import mobility.lima.com.ai.view.views.aiSuggestions.AnalyticsLogger
import mobility.lima.com.ai.view.views.aiSuggestions.AnalyticsManager
import mobility.lima.com.databinding.FragmentZigAiAssistantBinding
import mobility.lima.com.smartAI.utils.AIStopTextToSpeech
import mobility.lima.com.smartAI.utils.AITextToSpeech
import mobility.lima.com.smartAI.utils.stopAudioFileWhisper
import mobility.lima.com.smartAI.view.viewmodels.AISharedViewModel
import mobility.lima.com.utils.myLog

class AIAssistantTranscriptionExceptionCallback(
    private val context:Context,
    private val aiAssistantUIManager: AIAssistantUIManager,
    private val logger: AILogUtils,
    private val binding: FragmentZigAiAssistantBinding,
    private val aiSharedViewModel: AISharedViewModel,
    private val analyticsManager: AnalyticsManager,
    private val bottomSheetHowToUseManager: BottomSheetHowToUseManager,
    private val audioRecordingManager:AudioRecordingManager
) {

    /**
     * Jobs launched here are not tied to a view lifecycle; the delayed prompt checks that the
     * screen is still attached before it runs.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO)
    /**
     * Runs the reset synchronously before scheduling the delayed prompt, so the UI is reset even
     * if the coroutine never runs.
     */
    fun transcriptionExceptionCallback(message: String){
        logger.aiLog("CheckZigAIFlow", "Whisper API --> Whisper API Call failure got exception")
        try {

            resetAIProcess(message)

            ioScope.launch {
                try{
                    // If the user starts recording during this pause, the check below skips the
                    // prompt.
                    delay(2000)
                    withContext(Dispatchers.Main){
                        // Returns without prompting if the fragment view has been detached
                        // meanwhile or a new recording is running, so the prompt never interrupts
                        // the user.
                        if (!binding.root.isAttachedToWindow || audioRecordingManager.isRecording()) return@withContext
                        bottomSheetHowToUseManager.expandBottomSheet()
                        binding.zigAiAssistantBottomSheet.bringToFront()

                        // Stops any speech already playing so it does not overlap the suggestion.
                        AIStopTextToSpeech()
                        val finalTextSpeak = context.getString(R.string.ai_invalid_request_suggestion)

                        AITextToSpeech(context,finalTextSpeak)
                    }
                }
                catch (e: Exception){
                    myLog("ZigAI","api catch " + e.message)
                }
            }


        } catch (e: Exception) {
            myLog("ZigAI","api catch " + e.message)
        }
    }
    private fun resetAIProcess(message:String){
        // While a recording is in progress nothing is reported or reset, and the delayed prompt
        // is skipped.
        if (!audioRecordingManager.isRecording()) {
            logger.aiLog("closedAI", "user closed AI executed 1")
            //analytics
            aiSharedViewModel.updateField("whisperApiStatus","Fail")
            aiSharedViewModel.updateField("status","Fail")
            aiSharedViewModel.updateField("failureMessage","Whispher API Fail - $message")
            // The cast throws if the context does not implement AnalyticsLogger; the caller's try
            // block catches it, and the delayed prompt is then never launched.
            analyticsManager.sendAnalytical(context as AnalyticsLogger)

            aiAssistantUIManager.resetAIUI()
            stopAudioFileWhisper()

            AIStopTextToSpeech()
        }
    }

}
