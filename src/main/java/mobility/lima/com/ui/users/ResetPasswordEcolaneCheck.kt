/*
 * Asks the Ecolane endpoint to reset the password first, and calls the app's own reset endpoint
 * instead when that call fails or returns any other message.
 */
package mobility.lima.com.ui.users

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.api.rootUrl
import mobility.lima.com.utils.myLog
import okhttp3.RequestBody
import java.net.URLEncoder

suspend fun CoroutineScope.resetPasswordEcolaneCheck(
    viewModel: AccountViewModel,
    email: String,
    baseEcolaneUrlNow: String,
    ecolaneResetPassword: String,
    ecolane_requestBody: RequestBody
) {

    // The call is awaited right away, so it runs in order; later await calls return the same
    // stored response.
    val res = async { viewModel.ecolaneResetPasswordResponseBlock(baseEcolaneUrlNow, ecolaneResetPassword, ecolane_requestBody) }

    if(res.await().isSuccessful) {
        myLog("checkLoginError", "ecolane reset password success")
        val body = res.await().body()
        val messageCheck = body?.message ?: ""
        // Only this exact text counts as success; a null body gives an empty string and goes to
        // the fallback.
        if(messageCheck == "Password reset requested successfully.") {
            viewModel.ecolaneReset.value = email
            myLog("checkLoginError", "mail sent")
        } else {
            myLog("checkLoginError", "ecolane reset pass failed call our reset password")
            // The email is URL-encoded because it is sent as a query value; a '+' in the address
            // would otherwise be read as a space.
            viewModel.resetPassword(rootUrl, "api/User/ResetPassword?EmailId=" + URLEncoder.encode(email, "UTF-8"))
        }
    } else {
        myLog("checkLoginError", "ecolane reset pass failed call our reset password")
        viewModel.resetPassword(rootUrl, "api/User/ResetPassword?EmailId=" + URLEncoder.encode(email, "UTF-8"))
    }

}
