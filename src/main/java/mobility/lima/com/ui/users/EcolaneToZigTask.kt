/*
 * Runs signInEcolaneToZig with the stored model, URL parts and body inside a coroutine scope. Any
 * exception it throws becomes a fallback result. On failure it records the request and message in
 * tempErrorMessage, logs it, and puts an error UserSignInResponse into userDataAuto, so observers
 * get a failed login instead of no reply.
 */
package mobility.lima.com.ui.users

import kotlinx.coroutines.coroutineScope
import mobility.lima.com.data.UserSignInResponse
import mobility.lima.com.utils.myLog
import okhttp3.RequestBody

class EcolaneToZigTask(
    private val baseUrl: String,
    private val url: String,
    private val requestBody: RequestBody,
    private val model: AccountViewModel
) {

    suspend fun execute() {
        try {
            // The scope makes the call wait for all child work, so failures from it surface in the
            // catch below.
            coroutineScope {
                signInEcolaneToZig(model, baseUrl, url, requestBody)
            }
        } catch (e: Exception) {
            tempErrorMessage = "zig auto sign in catch 24:  $baseUrl$url$requestBody :${e.message.toString()}"
            myLog("ecoauth","sign in catch 2:${e.message.toString()}")
            try {
                // This assignment has its own try, so a failure while posting the fallback is only
                // logged and never escapes execute.
                model.userDataAuto.value = UserSignInResponse(
                    0,
                    "",
                    "Login could not be completed. Please try again later.",
                    "", 0, 0, "", "", "", 0, 0
                )
            } catch (e: Exception) {
                myLog("zig200" ,"sign in catch 54:${e.message.toString()}")
            }
        }
    }
}
