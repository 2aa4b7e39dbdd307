/*
 * Checks whether a username is free, then starts email validation or reports an error.
 * verifyUserNameResponse runs the request; a successful HTTP reply whose body has status true
 * leads to model.emailValidation. Any other outcome sets model.errorMessage, and the elapsed time
 * is logged.
 */
package mobility.lima.com.ui.users

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import mobility.lima.com.data.UserNameEmailValidation
import mobility.lima.com.utils.myLog
import org.json.JSONException
import retrofit2.Response

internal suspend fun CoroutineScope.verifyUserNameCheck(
    model: AccountViewModel,
    basUrl: String,
    email: String,
    url: String
) {
    val start = System.currentTimeMillis()
    // The result is awaited on the next line, so this runs in sequence; each later await returns
    // the same response.
    val response: Deferred<Response<UserNameEmailValidation>> = async {
        model.verifyUserNameResponse(
            basUrl,
            url
        )
    }

    val i = response.await()
    myLog("zig200", "sign up name :$i")

    // A non-2xx HTTP status ends here with the generic registration message.
    if (!response.await().isSuccessful) {
        model.errorMessage.value = "Registration could not be completed. Please try again later."
        val success = response.await()
        val code = response.await().code()
        val message = response.await().message()
        myLog("zig200", "sign up name failed : $success :  $code :: $message")
    } else
        try {
            val body = response.await().body()
            // A null body throws NullPointerException, which the JSONException handler does not
            // catch.
            if (body!!.status) {
                model.emailValidation(
                    basUrl,
                    "api/validation/UserValidation?Username=&MailId=${Uri.encode(email)}"
                )
            } else {
                model.errorMessage.value = "Username already exists"
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            myLog("zig200", "sign up name  catch 4:" + e.message.toString())
            model.errorMessage.value = "Username Check failed, please try again"
        }
    val elapsed = System.currentTimeMillis() - start
    myLog("zig200", "sign up name  time :$elapsed")
}
