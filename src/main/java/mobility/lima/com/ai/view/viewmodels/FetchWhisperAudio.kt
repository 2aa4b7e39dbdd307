/*
 * Forwards a text-to-speech request and its authorization value to the repository, returning the
 * repository's pair of raw response and optional byte array unchanged.
 */
package mobility.lima.com.ai.view.viewmodels

import retrofit2.Response

import okhttp3.ResponseBody

internal suspend fun SmartAIViewModel.fetchWhisperAudio(
    baseUrl: String,
    path: String,
    requestBody: SmartAIViewModel.TextToSpeechRequest,
    authorization: String
): Pair<Response<ResponseBody>, ByteArray?> {
    return repository.getAudioResponseWhisper(baseUrl, path, requestBody, authorization)
}
