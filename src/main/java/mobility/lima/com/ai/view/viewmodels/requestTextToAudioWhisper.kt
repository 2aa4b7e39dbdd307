/*
 * Runs a text-to-speech request in a coroutine, fetching on the IO dispatcher and then handling
 * the result on the Main dispatcher, so callback and exceptionCallback run on the main thread. The
 * public function only forwards to the private Retrofit helper with its arguments reordered.
 */
package mobility.lima.com.ai.view.viewmodels

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.utils.myLog

suspend fun requestTextToAudioWhisper(
    baseUrl: String,
    path: String,
    model: SmartAIViewModel,
    requestBody: SmartAIViewModel.TextToSpeechRequest,
    authKey: String,
    callback: (ByteArray) -> Unit, exceptionCallback: (String) -> Unit
) {
    requestTextToAudioRetrofit(model, baseUrl, path, requestBody, authKey,callback, exceptionCallback)
}

private suspend fun requestTextToAudioRetrofit(
    model: SmartAIViewModel,
    baseUrl: String,
    path: String,
    requestBody: SmartAIViewModel.TextToSpeechRequest,
   authKey: String,
    callback: (ByteArray) -> Unit,
    exceptionCallback: (String) -> Unit
) {
    try {

        myLog("CheckZigAIFlow", "Nova --> Nova api call start")
        myLog("CheckZigAIFlow", "Nova --> url $baseUrl$path")

        // The value fetchWhisperAudio returns is destructured into the response and its body
        // bytes.
        val (response,responseBodyStringByte)
                = withContext(Dispatchers.IO) {
            model.fetchWhisperAudio(baseUrl,path,requestBody,authKey)
                                     }
        withContext(Dispatchers.Main) {
            // If the bytes are null, !! throws; the catch below then reports "Error".
            handleWhisperResponse(response,responseBodyStringByte!!, callback, exceptionCallback)
        }
    } catch (e: Exception) {
        // An exception from either the fetch or the handling is reported on Main before it is
        // logged.
        withContext(Dispatchers.Main) {
            reportWhisperError(exceptionCallback)
        }

        myLog(
            "CheckZigAIFlow",
            "Nova --> IOException occurred ** : ${e.message}"
        ) // Print more specific exception details for troubleshooting
    }

}
