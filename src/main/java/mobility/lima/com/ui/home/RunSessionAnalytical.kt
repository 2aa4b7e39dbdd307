/*
 * Runs the session-analytics call and logs the result. For type "session" with a successful
 * status, it stores the returned session and device ids. Failures are only logged, and exceptions
 * from the call propagate to the caller.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog
import okhttp3.RequestBody

internal suspend fun CoroutineScope.runSessionAnalytical(
    type: String,
    sp: SharedPreference,
    model: SharedViewModel,
    baseUrl: String,
    url: String,
    requestBody: RequestBody
) {
    val res = async { fetchSessionAnalyticalResponse(model, baseUrl, url, requestBody) }
    val response = res.await()
    myLog("analytical03", "analytical success $type:$response")

    // Each later await returns the same completed response and does not repeat the call.
    if (res.await().isSuccessful) {
        if (type == "session") {
            // A null body throws at !!, and that exception leaves this function.
            sp.save("user_session_id", res.await().body()!!.sessionid)
            sp.save("user_device_id", res.await().body()!!.deviceid)
        }
    } else {
        // Errors while logging are swallowed, so building the message cannot throw out of this
        // branch.
        try {
            myLog(
                "analytical03",
                "analytical failed :" + type + " :  " + res.await() + " :  " + res.await()
                    .code() + " :: " + res.await()
                    .message()
            )
        } catch (ex: Exception) {
        }

        if (type == "session") {

        }
    }
}
