/*
 * Reports a sign-in call that threw. execute logs the exception, sets isX4MaaSLoggedIn and
 * isEcolaneLoggedIn to true, and puts a connection message in signInErrorPop. It also saves the
 * request and the error text in tempErrorMessage and replaces userData with an error response. It
 * makes no network call; SignInApiCallTask runs it from its catch block.
 */
package mobility.lima.com.ui.users

import mobility.lima.com.data.UserSignInResponse
import mobility.lima.com.utils.myLog
import okhttp3.RequestBody

class SignInApiCallFailure(private val e: java.lang.Exception,
                           private val model: AccountViewModel,
                           private val baseUrl: String,
                           private val url: String,
                           private val requestBody: RequestBody
) {

    fun execute(){

        myLog("checkSignInWithZig","start postSignInApiCall catch ${e.message.toString()}")

        myLog("checkLoginMsg","failed final catch${e.message.toString()}")

        myLog("checkLoginError","ZIG login No internet -> trigger error ")

        myLog("checkGoBack","made true 2")
        isX4MaaSLoggedIn = true
        isEcolaneLoggedIn = true
        // This popup text always names the internet connection, whatever exception was caught.
        model.signInErrorPop.value = "The login could not be completed. Please check your internet connection."
        tempErrorMessage = "sign in catch 24:  $baseUrl$url$requestBody :${e.message.toString()}"
        myLog("zig200","sign in catch 2:${e.message.toString()}")

        try {
            myLog("checkLoginMsg","Login could not be completed. Please try again later.")
            // The fallback has zero numbers and empty strings, with only the message set. Posting
            // it is guarded so an error here is logged and not thrown to the caller.
            model.userData.value = UserSignInResponse(
                0, "", "Login could not be completed. Please try again later.",
                "",0,0,"","","",0,0)
        } catch (e: Exception) {
            myLog("checkLoginMsg","${e.message} Login could not be completed. Please try again later.")
            myLog("zig200","sign in catch 54:${e.message.toString()}")
        }


    }
}
