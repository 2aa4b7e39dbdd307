/*
 * Awaits a deferred analytics log request and reports the outcome through one of two callbacks. On
 * success it passes the body's text, which is null if either the body or its text is null. On
 * failure it reads the error body for logging and maps 401 to "Unauthorized" and any other code to
 * a generic message.
 */
package mobility.lima.com.ai.view.viewmodels

import kotlinx.coroutines.Deferred
import mobility.lima.com.smartAI.api.model.ZIGAILogResponse
import mobility.lima.com.utils.myLog
import retrofit2.Response

internal suspend fun zigAILogResult(
    res: Deferred<Response<ZIGAILogResponse>>,
    zigAICallback: (String?) -> Unit,
    zigAIExceptionCallback: (String) -> Unit
) {
    // Suspends until the request completes; await rethrows any exception from the deferred to the
    // caller.
    val response = res.await()
    if (response.isSuccessful) {

        val apiResponse = response.body()
        val textToPrint = apiResponse?.text
        myLog("CheckZigAIFlow", "AI Analytical -->  API successful")
        zigAICallback(textToPrint)
    } else {
        val responseCode = response.code()

        myLog(
            "CheckZigAIFlow",
            "AI Analytical --> API request failed with code: $responseCode"
        )
        // The error body is read once here so that both branches can log it.
        val responseCrash = response.errorBody()?.string()
        when (responseCode) {
            401 -> {
                zigAIExceptionCallback.invoke("Unauthorized")

                myLog(
                    "CheckZigAIFlow",
                    "AI Analytical --> API request failed with code " + "$responseCode: $responseCrash"
                )
            }

            else -> {
                myLog(
                    "CheckZigAIFlow",
                    "AI Analytical --> API request failed with code" + "$responseCode: $responseCrash"
                )
                zigAIExceptionCallback.invoke("API request failed with code")
            }
        }


    }
}
