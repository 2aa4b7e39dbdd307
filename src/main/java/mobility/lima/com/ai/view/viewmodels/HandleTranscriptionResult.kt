/*
 * Awaits a deferred transcription call, then passes the text of a successful body to the callback
 * or turns a failed status into an error message. An exception thrown by the deferred call is
 * rethrown by await and is not caught here.
 */
package mobility.lima.com.ai.view.viewmodels

import kotlinx.coroutines.Deferred
import mobility.lima.com.smartAI.api.model.TranscriptionResponse
import mobility.lima.com.utils.myLog
import retrofit2.Response

internal suspend fun handleTranscriptionResult(
    res: Deferred<Response<TranscriptionResponse>>,
    callback: (promptText: String?) -> Unit,
    exceptionCallback: (exceptionMessage: String) -> Unit
) {
    // Each later await on the completed Deferred returns this same response and does not send the
    // request again.
    if (res.await().isSuccessful) {
        // A missing body or text reaches the callback as null.
        val transcribedText = res.await().body()?.text
        myLog("CheckZigAIFlow", "Whisper API --> Whisper API call successful: $transcribedText")
        callback.invoke(transcribedText)
    } else {
        val errorCode = res.await().code()
        myLog(
            "CheckZigAIFlow", "Whisper API --> " +
                    "API request failed with code: $errorCode"
        )

        // The error body is read once here, so both branches log and report the same text.
        val errorBody: String? = res.await().errorBody()?.string()

        // A 401 gets a fixed API-key message; any other code such as 500 gives "API request failed
        // with Error code 500 ErrorBody" followed by the body.
        if (errorCode == 401) {
            exceptionCallback("Unauthorized: Please check your API key.")
            myLog(
                "CheckZigAIFlow", "Whisper API --> " +
                        "API request failed with code ${res.await().code()}: $errorBody"
            )
        } else {
            myLog(
                "Whisper API --> CheckZigAIFlow", "API request failed with code" +
                        "${res.await().code()}: $errorBody"
            )
            exceptionCallback("API request failed with Error code $errorCode ErrorBody $errorBody")
        }
    }
}
