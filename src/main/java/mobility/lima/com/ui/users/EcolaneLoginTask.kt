/*
 * Runs the login flow on the main dispatcher and, if it throws, reports the failure from a new
 * coroutine in the view model scope. If token or version is empty, the report only clears
 * changeIconDashboard and sets allowLogin to true. If both are set, it copies the exception
 * message into the report and response fields, sets both logged-in flags and shows an internet
 * error through signInErrorPop.
 */
package mobility.lima.com.ui.users

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mobility.lima.com.ui.home.token
import mobility.lima.com.ui.home.version
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog

internal suspend fun ecolaneLoginTask(
    model: AccountViewModel,
    sp: SharedPreference,
    status: String,
    auth: String
) {
    try {
        myLog("checkGoBack", "postEcolaneLogin " + auth)
        myLog("checkVerified", "start login")
        myLog("checkDashLoader", "start login")
        myLog("checkLoginError", "Ecolane login try ---- 1")
        // Any exception thrown by ecolaneLoginZigCheck on the main dispatcher lands in the catch
        // below.
        withContext(Dispatchers.Main) {
            ecolaneLoginZigCheck(sp, model, status, auth)
        }
    } catch (e: Exception) {
        // The failure is reported from a separate coroutine in the view model scope
        model.viewModelScope.launch {
            // Because this coroutine is launched and not awaited, ecolaneLoginTask returns before
            // the failure is reported.
            try {
                myLog("checkGoBack", "Ecolane catch " + e.message)
                coroutineScope {
                    // An empty token or version takes the path that shows no error popup.
                    if (token == "" || version == "") {
                        myLog("checkNoHeader", "token is empty stop loader")
                        model.changeIconDashboard.value = false
                        myLog("checkGoBack", "Ecolane token and version not empty -> else")
                        myLog("checkGoBack", "1122")
                        model.allowLogin.value = true
                    } else {
                        myLog("signInSSO", "Ecolane catch " + e.message)
                        myLog("checkGoBack", "Ecolane token and version not empty")
                        myLog("checkVerified", "login api catch " + e.message)
                        myLog("checkDashLoader", "login api catch " + e.message)
                        myLog(
                            "checkLoginError",
                            "Ecolane login No internet -> trigger error " + e.message
                        )
                        // If e.message is null, the string concatenation puts the text null into
                        // the report.
                        model.ecolaneReportLog.value = "Login API catch \n\n " + e.message
                        model.ecolaneActiveResponse.value = e.message
                        if(e.message?.contains("Unable to resolve") == true){
                            model.changeIconDashboard.value = false
                        }
                        model.changeIconDashboard.value = false

                        myLog("checkGoBack", "made true 3")
                        // As in the sign-up error handler, both logged-in flags become true on
                        // this failure path.
                        isEcolaneLoggedIn = true
                        isX4MaaSLoggedIn = true
                        model.signInErrorPop.value =
                            "The login could not be completed. Please check your internet connection."
                        myLog(
                            "ecoauth",
                            "ecolane login catch 2:token -> " + token + " version -> " + version + "   " + e.message
                        )

                    }
                }
            } catch (e: Exception) {
                // Errors while reporting the failure are ignored
            }
        }
    }
}
