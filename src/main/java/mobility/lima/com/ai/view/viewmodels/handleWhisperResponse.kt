/*
 * Turns a finished text-to-speech HTTP response into exactly one callback: a 2xx status hands over
 * the already-read body bytes, while any other status is logged and reported as "Error".
 */
package mobility.lima.com.ai.view.viewmodels

import mobility.lima.com.utils.myLog
import okhttp3.ResponseBody
import retrofit2.Response

fun handleWhisperResponse(
    response: Response<ResponseBody>,
    responseBodyStringByte: ByteArray,
    callback: (ByteArray) -> Unit, exceptionCallback: (String) -> Unit
) {

    if (response.isSuccessful) {


        myLog("audioLog", "Response body New: $responseBodyStringByte")
        myLog("CheckZigAIFlow", "Nova --> Nova API success")
        callback(responseBodyStringByte)
    } else {
        myLog(
            "CheckZigAIFlow",
            "Nova --> IOException occurred: ${response.code()} ${response.message()}"
        )

        // A status such as 500 never reaches callback, only exceptionCallback.
        reportWhisperError(exceptionCallback)


    }
}
