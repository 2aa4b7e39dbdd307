/*
 * Runs the logout call through the view model, waits for it, then logs the response and the
 * elapsed milliseconds.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.utils.myLog
import okhttp3.RequestBody

internal suspend fun CoroutineScope.runLogoutSession(model: SharedViewModel, baseUrl: String,
                            url: String, body: RequestBody) {
    var time = System.currentTimeMillis()
    val res = async{fetchLogoutResponse(model,baseUrl,url,body)}
    val response = res.await()
    myLog("zig200", "logout success :" + response)
    // Set whatever the HTTP status is; only an exception from the call skips this.
    model.logoutMessage.value = true

    val diff = System.currentTimeMillis() - time
    myLog("zig200", "logout :  time response :" + diff)
}
