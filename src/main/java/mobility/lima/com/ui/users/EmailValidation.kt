/*
 * Checks whether an email can be used by awaiting emailValidationResponse, then reports each
 * outcome as text in errorMessage, including the literal "Success", so observers read one field
 * for both success and failure.
 */
package mobility.lima.com.ui.users

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.utils.myLog
import org.json.JSONException

suspend fun AccountViewModel. emailValidation(scope: CoroutineScope, basUrl: String, url: String)
{
    val time = System.currentTimeMillis()
    // Awaited at once, so this runs in sequence; the later await() calls reuse the same completed
    // response.
    val emailValidationAsync = scope.async { emailValidationResponse(basUrl, url) }
    myLog("zig200","sign up email:"+emailValidationAsync.await())
    if (emailValidationAsync.await().isSuccessful) {
        try {
            if (emailValidationAsync.await().body()!!.status) {
                errorMessage.value = "Success"
            } else
                errorMessage.value = "Email already exists"
        } catch (e: JSONException) {
            e.printStackTrace()
            errorMessage.value = "Email Check failed, please try again"
        }

    } else {
        errorMessage.value = "Registration could not be completed. Please try again later."
        myLog("zig200","sign up email failed : " +emailValidationAsync.await() + " :  " + emailValidationAsync.await().code() + " :: " + emailValidationAsync.await().message())

    }
    // Logs the milliseconds elapsed since time was taken above.
    myLog("zig200","sign up email time :"+(System.currentTimeMillis()-time))
}
