/*
 * Sends a multipart upload and reports the outcome through callbacks. The body is built by
 * multiPartUrl and sent through fetchUrlResponse on the IO dispatcher. The response is then judged
 * by deliverUrlResponse on Main.
 */
package mobility.lima.com.ai.view.viewmodels

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import mobility.lima.com.utils.myLog

suspend fun SmartAIViewModel.getUrlFromAudio(
    baseUrl: String,
    path: String,
    filename: String,
    mediaType: String,
    callback: (String?) -> Unit,
    exceptionCallback: (String) -> Unit
) {
    try {
        myLog("CheckZigAIFlow", "Audio File upload --> Starting audio transcription request Url API")
        myLog("CheckZigAIFlow","Audio File upload --> url ${baseUrl+path}")
        val startTime = System.currentTimeMillis()
        val multipartBody = multiPartUrl(filename, mediaType)

        myLog(
            "CheckZigAIFlow",
            "Audio File upload --> Transcription multipartBody: $multipartBody"
        )

        // Upload runs on IO, the result is handed to the callbacks on Main
        val response = withContext(Dispatchers.IO) {
            fetchUrlResponse(baseUrl, path, multipartBody)
        }
        // Switching back to Main means callback and exceptionCallback run on the main thread, so
        // their receivers can touch UI state directly.
        withContext(Dispatchers.Main) {
            deliverUrlResponse(response, callback, exceptionCallback)
        }
        val endTime = System.currentTimeMillis()

    } catch (ioEx: IOException) {
        myLog("CheckZigAIFlow", "Audio File upload --> IOException occurred: ${ioEx.message}")
        withContext(Dispatchers.Main) {
            reportIoException(exceptionCallback, ioEx)
        }
    } catch (ex: Exception) {
        myLog("CheckZigAIFlow", "Audio File upload --> Exception occurred: ${ex.message}")
        withContext(Dispatchers.Main) {
            reportException(exceptionCallback, ex)
        }
    }
}
