/*
 * Routes a finished text-to-speech response either to the success callback with audio bytes the
 * caller has already read, or to the error callback after logging the failure.
 */
package mobility.lima.com.ai.view.viewmodels

import mobility.lima.com.utils.myLog
import okhttp3.ResponseBody
import retrofit2.Response

internal fun handleAudioResponse(
    response: Response<ResponseBody?>,
    responseBodyString: ByteArray,
    callback: (ByteArray) -> Unit,
    exceptionCallback: (exceptionMessage: String) -> Unit
) {
    if (response.isSuccessful) {
        myLog("CheckZigAIFlow", "Response body New: $responseBodyString")
        callback(responseBodyString)
    } else {
        myLog(
            "CheckZigAIFlow",
            "IOException occurred:" + response.code() + " " + response.message()
        )
        // The callback receives only the fixed "Error" text, while the status code and message go
        // only to the log.
        exceptionCallback("Error")
    }
}
