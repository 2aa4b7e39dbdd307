/*
 * Runs the session or analytics request in a child scope and swallows any failure after logging
 * it; for the "session" type a failure also resets signInRedirect to 0.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.coroutineScope
import mobility.lima.com.utils.myLog
import okhttp3.RequestBody

internal suspend fun SuggestedRouteViewModel.sessionAnalyticalNew(
    type: String,
    model: SuggestedRouteViewModel,
    baseUrl: String,
    url: String,
    requestBody: RequestBody,
) {
    try {
        // coroutineScope rethrows a failure from the body here, including the error-status check.
        coroutineScope {
            sessionAnalyticalNewBody(type,model,baseUrl,url,requestBody)
        }
    } catch (e: Exception) {
        myLog("analytical03", "analytical catch 21:${e.message}")

        try {
            if (type == "session") {
                model.signInRedirect.value = 0
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }
}
