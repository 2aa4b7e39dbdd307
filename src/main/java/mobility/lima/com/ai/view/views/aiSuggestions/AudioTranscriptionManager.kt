/*
 * Sends a recorded audio file to the transcription endpoint through SmartAIViewModel and reports
 * the outcome through the caller's callbacks. The success lambda passes either the text or null,
 * and the error lambda passes the error message on. The manager keeps no state, so results arrive
 * whenever the view model runs these lambdas.
 */
package mobility.lima.com.ai.view.views.aiSuggestions

import android.content.Context
import android.util.Log
import mobility.lima.com.ai.api.utils.SmartAIConfig
import mobility.lima.com.ai.view.viewmodels.SmartAIViewModel

object AudioTranscriptionManager {

    fun transcribeAudio(
        context: Context,
        smartAiViewModel: SmartAIViewModel,
        audioFilePath: String,
        openAiKey: String,
        transcriptionCallback: (String?) -> Unit,
        transcriptionExceptionCallback: (String) -> Unit
    ) {
        smartAiViewModel.extractTextFromAudio(
            SmartAIConfig.AI_WHISPER_BASE_URL,
            SmartAIConfig.AI_WHISPER_END_URL,
            audioFilePath,
            "audio/wav",
            "Bearer $openAiKey",
            { textResult ->
                // Handle the extracted text result

                if (textResult.isNullOrEmpty()) {
                    Log.e("AudioTranscriptionManager", "Received null or empty transcription result.")
                    transcriptionCallback(null)
                } else {
                    Log.d("AudioTranscriptionManager", "Received transcription result: $textResult")
                    transcriptionCallback(textResult)
                }

            },
            { error ->
                // Handle the error for Whisper API issues
                Log.d("AudioTranscriptionManager", "Error during transcription: $error")
                // Call transcriptionExceptionCallback with the error message
                transcriptionExceptionCallback(error)
            }
        )
    }
}
