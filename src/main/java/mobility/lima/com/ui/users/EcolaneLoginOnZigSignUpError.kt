/*
 * Handles a failed login after sign-up, with the outcome chosen by the shared token and version
 * values. If either is empty, it only sets allowLogin to true. Otherwise it sets both logged-in
 * flags and posts an internet error message to signInErrorPop.
 */
package mobility.lima.com.ui.users

import kotlinx.coroutines.coroutineScope

import mobility.lima.com.ui.home.token
import mobility.lima.com.ui.home.version
import mobility.lima.com.utils.myLog

internal suspend fun ecolaneLoginOnZigSignUpError(model: AccountViewModel,e:Exception){
    try {
        coroutineScope {
            if (token == "" || version == "") {
                myLog("checkGoBack", "1123")
                model.allowLogin.value = true
            } else {
                myLog("checkLoginError", "Ecolane login No internet -> trigger error")
                // Both flags are set to true even on this failure path, before the error text is
                // posted.
                isEcolaneLoggedIn = true
                isX4MaaSLoggedIn = true
                myLog("checkGoBack", "made true 4")
                model.signInErrorPop.value =
                    "The login could not be completed. Please check your internet connection."
                myLog(
                    "ecoauth",
                    "ecolane login catch 2:token -> " + token + " version -> " + version + "  " + e.message
                )

            }
        }
    }catch (e: Exception){
        // Errors while reporting the failure are ignored
    }
}
