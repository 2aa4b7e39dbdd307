/*
 * Submits venue data through the view model in the caller's scope, waits for the reply, then logs
 * it with the elapsed milliseconds and sets venueResult.
 */
package mobility.lima.com.ui.support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.utils.myLog
import okhttp3.RequestBody

suspend fun postVenueData(
    coroutineScope: CoroutineScope,
    supportViewModel: SupportViewModel,
    baseUrl: String,
    url: String,
    requestBody: RequestBody,
) {

    val code = "zig200"
    val t0 = System.currentTimeMillis()
    val deferred = coroutineScope.async {
        supportViewModel.venueSubmitResponse(baseUrl, url, requestBody)
    }
    // Awaiting right after async means this function suspends until the request ends.
    val response = deferred.await()
    myLog(code, "venue :" + response)
    if (response.isSuccessful) {
        supportViewModel.venueResult.value = true
    } else {
        val responseCode = response.code()
        val msg = response.message()
        myLog(code, "venue failed : " + response + " :  " + responseCode + " :: " + msg)
        // A failed response also sets venueResult to true, so observers see the same value either
        // way.
        supportViewModel.venueResult.value = true
    }
    val t1 = System.currentTimeMillis()
    myLog("vina05", "venue:  time response :" + (t1 - t0))
}
