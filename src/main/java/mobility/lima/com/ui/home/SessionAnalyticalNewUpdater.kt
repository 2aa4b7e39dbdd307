/*
 * Sends an analytics request through the view model on the given scope and waits for its response.
 * Only when the type is "session" does it write the outcome to model.signInRedirect: the returned
 * session id on success, 0 on failure. Any other type only logs.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import mobility.lima.com.data.SessionResponse
import mobility.lima.com.utils.myLog
import okhttp3.RequestBody
import retrofit2.Response

class SessionAnalyticalNewUpdater(
        private val type: String,
        private val model: SuggestedRouteViewModel,
        private val baseUrl: String,
        private val url: String,
        private val requestBody: RequestBody,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val deferredResponse: Deferred<Response<SessionResponse>> = scope.async {
            model.sessionAnalyticalNewResponse(
                    baseUrl,
                    url, requestBody
            )
        }
        myLog("analytical03", "analytical success :" + deferredResponse.await())
        // isSuccessful covers HTTP codes 200 to 299; any other code takes the else branch, which
        // logs the code and message.
        if (deferredResponse.await().isSuccessful) {
            if (type == "session"){
                // A successful response with no body makes the !! throw here.
                model.signInRedirect.value = deferredResponse.await().body()!!.sessionid
            }
        } else {
            myLog("zig200", "analytical failed1 : " + deferredResponse.await() + " :  " + deferredResponse.await().code() + " :: " + deferredResponse.await().message())
            if (type == "session"){
                model.signInRedirect.value = 0
            }
        }
    }
}
