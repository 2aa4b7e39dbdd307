/*
 * Runs signInApiCall in a coroutine scope, passing the context, model, base URL, path and body
 * through. Any ordinary exception goes to SignInApiCallFailure, which posts the error state to the
 * view model. Cancellation is kept apart so it still stops the caller.
 */
package mobility.lima.com.ui.users

import android.content.Context
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import mobility.lima.com.utils.myLog
import okhttp3.RequestBody

class SignInApiCallTask(
    private val context : Context,
    private val model: AccountViewModel,
    private val baseUrl: String,
    private val url: String,
    private val requestBody: RequestBody
) {

    suspend fun execute() {

        myLog("checkLoginError","sign in using zig account")

        try {
            myLog("checkLoginMsg","start")
            myLog("checkSignInWithZig","start postSignInApiCall")

            coroutineScope {
                signInApiCall(context, model, baseUrl, url, requestBody)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {

            // SignInApiCallFailure.execute does not suspend, so this scope only wraps a plain
            // call.
            try {
                coroutineScope {
                    SignInApiCallFailure(
                        e,model,baseUrl,url,requestBody
                    ).execute()
                }
            } catch (e: Exception) {
                // failures while reporting the error are ignored
            }

        }
    }
}
