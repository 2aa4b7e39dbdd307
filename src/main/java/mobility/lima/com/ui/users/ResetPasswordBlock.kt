/*
 * Runs the password-reset request through the view model and writes the outcome into
 * model.errorMessage. An unsuccessful status, a body message other than the exact sent-mail text,
 * or a JSONException all set the same not-registered text. Only the exact match sets "Submit". The
 * elapsed time of the whole exchange is logged last, whichever branch ran.
 */
package mobility.lima.com.ui.users

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.utils.myLog
import org.json.JSONException

internal suspend fun CoroutineScope.resetPasswordBlock(
    model: AccountViewModel,
    baseURL: String,
    passwordResetURL: String
) {
    // Timing starts here, so the logged difference covers the request and all handling below.
    val startTime = System.currentTimeMillis()
    val result = async { model.resetPasswordResponse(baseURL, passwordResetURL) }

    val response = result.await()
    myLog("zig200", "reset password success :$response")
    if (!response.isSuccessful) {
        myLog("checkLoginError", "our reset pass failed 1")
        model.errorMessage.value =
            "This email address is not registered with us. Kindly enter the correct email ID or create a new account with us."

        val code = result.await().code()
        val error = result.await().message()

        myLog("zig200", "reset password failed : $response :  $code :: $error")

    } else {
        try {
            myLog("checkLoginError", "our reset pass success")
            val resetPasswordResponse = result.await().body()!!
            // The comparison is exact, so any other wording from the server takes the
            // not-registered branch.
            if (resetPasswordResponse.message == "An email has been sent to reset your password") {
                model.errorMessage.value = "Submit"
                myLog("checkLoginError", "our reset pass success mail sent")
            } else {
                myLog("checkLoginError", "our reset pass failed")
                model.errorMessage.value =
                    "This email address is not registered with us. Kindly enter the correct email ID or create a new account with us."
            }
        } catch (e: JSONException) {
            myLog("checkLoginError", "our reset pass catch 1 ${e.message}")
            e.printStackTrace()
            myLog("zig200", "reset password : catch 3:${e.message}")
            model.errorMessage.value =
                "This email address is not registered with us. Kindly enter the correct email ID or create a new account with us."
        }
    }
    val timeDifference = System.currentTimeMillis() - startTime
    myLog("zig200", "reset password time :$timeDifference")
}
