/*
 * Suspends while the view model's repository performs a text-to-speech request, returning the
 * Retrofit response paired with nullable audio bytes for the caller to handle.
 */
package mobility.lima.com.ai.view.viewmodels

import kotlin.Pair
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

internal suspend fun fetchAudioResponse(
    viewModel: SmartAIViewModel,
    textToTTSEndpoint: String,
    textToTTSPath: String,
    requestBody: RequestBody,
    apiKey: String
): Pair<Response<ResponseBody>, ByteArray?> {
    return viewModel.repository.getAudioResponse(textToTTSEndpoint, textToTTSPath, requestBody, apiKey)
}
