/*
 * Submits the support form through the view model in the caller's scope, waits for the reply and
 * puts the message for the user into supportMessage: fixed text on success, the server's error
 * message otherwise.
 */
package mobility.lima.com.ui.support

import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.ui.users.SupportRequestError
import mobility.lima.com.utils.myLog
import okhttp3.RequestBody

suspend fun supportSubmit(
    coroutineScope: CoroutineScope,
    supportViewModel: SupportViewModel,
    baseUrl: String,
    url: String,
    requestBody: RequestBody,
) {

    val code = "zig200"
    val deferred = coroutineScope.async {
        supportViewModel.supportSubmitResponse(baseUrl, url, requestBody)
    }
    // Awaiting here means supportMessage is set only after the request has completed.
    val response = deferred.await()
    myLog(code, "chat form success :" + response)
    if (response.isSuccessful) {
        supportViewModel.supportMessage.value =
            "Your message has been successfully sent.\nWe will be in touch shortly"
    } else {
        val responseCode = response.code()
        val msg = response.message()
        myLog(code, "chat form failed1 : " + response + " :  " + responseCode + " :: " + msg)
        // the server's error body carries the message shown to the user
        val jp = Gson()
        var jo =
            jp.fromJson(response.errorBody()!!.string(), SupportRequestError::class.java)
        supportViewModel.supportMessage.value = jo.message
    }
}
