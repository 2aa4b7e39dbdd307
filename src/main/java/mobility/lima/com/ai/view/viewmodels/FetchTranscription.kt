/*
 * Suspends while the view model's repository uploads a multipart audio body to the given endpoint
 * and path with the API key, returning the transcription response unchanged.
 */
package mobility.lima.com.ai.view.viewmodels

import mobility.lima.com.smartAI.api.model.TranscriptionResponse
import okhttp3.MultipartBody
import retrofit2.Response

internal suspend fun fetchTranscription(
    viewModel: SmartAIViewModel,
    transcriptionEndpoint: String,
    transcriptionPath: String,
    multipart: MultipartBody,
    apiKey: String
): Response<TranscriptionResponse> {
    return viewModel.repository.getTranscribedAudio(
        transcriptionEndpoint,
        transcriptionPath, multipart, apiKey
    )
}
