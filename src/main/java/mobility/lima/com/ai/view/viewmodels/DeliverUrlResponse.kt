/*
 * Turns a Retrofit upload response into exactly one callback. A successful status passes the
 * body's DocPath to callback. Any other status passes a message carrying the HTTP code and error
 * body to exceptionCallback.
 */
package mobility.lima.com.ai.view.viewmodels

import mobility.lima.com.ai.api.repository.DocumentInfo
import mobility.lima.com.utils.myLog

import retrofit2.Response

internal fun deliverUrlResponse(
    response: Response<DocumentInfo>,
    callback: (String?) -> Unit,
    exceptionCallback: (String) -> Unit
) {
    if (response.isSuccessful) {
        val responseBody = response.body()
        myLog("CheckZigAIFlow", "Audio File upload --> Raw response: $responseBody")

        // This is null when the body is null, so callback can receive null even on a successful
        // status.
        val transcription = responseBody?.DocPath
        myLog(
            "CheckZigAIFlow",
            "Audio File upload --> Transcription successful: $transcription"
        )
        callback(transcription)
    } else {
        val errorCode = response.code()
        val errorBody = response.errorBody()?.string()

        myLog(
            " CheckZigAIFlow",
            "Audio File upload --> API request failed with code: $errorCode, body: $errorBody"
        )

        exceptionCallback("API request failed with code $errorCode: $errorBody")
    }
}
