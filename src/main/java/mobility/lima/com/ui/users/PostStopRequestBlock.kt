/*
 * Sends a stop request through the view model, waits for its response and logs the body, adding
 * the status code and message when the status is unsuccessful; the outcome is only logged, never
 * returned.
 */
package mobility.lima.com.ui.users

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.utils.myLog
import okhttp3.RequestBody

internal suspend fun CoroutineScope.postStopRequestBlock(
    model: AccountViewModel,
    baseURL: String,
    path: String,
    bodyParam: RequestBody
) {
    val result = async { model.postStopRequestCallResponse(baseURL, path, bodyParam) }
    val response = result.await()
    myLog("shuttle03", "stop request in success :${response.body()}")
    if (response.isSuccessful) return

    // Awaiting the already completed Deferred again yields the same response, so this code and
    // message belong to the response logged above.
    val code = result.await().code()
    val error = result.await().message()

    myLog("shuttle03", "stop request in failed1 : $response :  $code :: $error")

}
