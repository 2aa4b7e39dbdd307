/*
 * Sends the user-details update and stores in passwordChanged whether it worked. When it works and
 * status is "login", it then signs the user in with the login body.
 */
package mobility.lima.com.ui.users

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.api.rootUrlV3
import mobility.lima.com.utils.myLog
import okhttp3.RequestBody

suspend fun CoroutineScope.updateUserDetailsSso(
    viewModel: AccountViewModel,
    status: String,
    requestBodyLogin: RequestBody?,
    requestBody: RequestBody
) {

    val updateZigUserApi = async { viewModel.updateUserDetailsSSOResponse(requestBody)}
    // Awaiting here for the log means the later await calls return the same finished response and
    // send no second request.
    myLog("ecoauth", " init :" + updateZigUserApi.await())

    if (updateZigUserApi.await().isSuccessful) {
        myLog("checkLoginError", "update api success try login with the updated usermane and password")
        viewModel.passwordChanged.value = true
        // Only "login" starts a sign-in; every other status stops after setting passwordChanged.
        when(status) {
            "login" -> {
                // A null login body is logged and skipped, even though the update has already
                // succeeded.
                if(requestBodyLogin != null) {
                    myLog("checkLoginError", "login api called")
                    viewModel.postSignInApiCallEcolaneToZig(rootUrlV3, "api/Users", requestBodyLogin)
                } else {
                    myLog("checkLoginError", "login object was null")
                }
            }
            else -> {}
        }
        myLog("ecoauth", "success")
    } else {
        viewModel.passwordChanged.value = false
        myLog("ecoauth", "user details failed : " + updateZigUserApi.await() + " :  " + updateZigUserApi.await().code() + " :: " + updateZigUserApi.await().message())

    }


}
