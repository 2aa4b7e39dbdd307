/*
 * Runs the sign-up call in SignUpSsoCall and turns any Exception it throws into log lines, a
 * tempErrorMessage detail and a user-facing errorMessage.
 */
package mobility.lima.com.ui.users

import kotlinx.coroutines.coroutineScope
import mobility.lima.com.utils.myLog
import okhttp3.RequestBody

suspend fun AccountViewModel.signUpSsoApiCall(
    baseUrl: String,
    url: String,
    requestBody: RequestBody
) {
    try {
        // coroutineScope waits for coroutines launched in this scope, so their failures also reach
        // the catch below.
        coroutineScope {
            SignUpSsoCall(this@signUpSsoApiCall, baseUrl, url, requestBody).run(this)
        }
    } catch (e: Exception) {
        myLog("signInSSO", "catch ${e.message}")
        tempErrorMessage = "sign google catch 2:  $baseUrl$url$requestBody :${e.message}"
        myLog("zig200", "sign up submit catch 23:" + e.message)
        try {
            errorMessage.value = "Registration could not be completed. Please try again later"
        } catch (e: Exception) {
            myLog("zig200", "sign up submit catch 4:" + e.message)
        }
    }
}
