/*
 * Runs the password-change request in a child coroutine and turns its Retrofit response into the
 * view model's changedPassword value. A successful response yields "success" unless its message
 * contains "incorrect", in which case that message is shown. An unsuccessful one has its error
 * body parsed as ChangePassword JSON, and that message is shown.
 */
package mobility.lima.com.ui.ecolane.upcoming

import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.api.data.ChangePassword
import mobility.lima.com.utils.myLog
import okhttp3.RequestBody

internal suspend fun CoroutineScope.changePasswordWork(
    viewModel:EcolaneMyTripUpcomingViewModel,
    auth: String,
    request: RequestBody
){
    // The deferred completes once, so each await below returns the same response without sending
    // the request again.
    val changePasswordAsync = async { viewModel.changePasswordResponse("changePassword", auth, request) }
    myLog("ecoauth", "password trip in success :" + changePasswordAsync.await())

    if (changePasswordAsync.await().isSuccessful) {
        myLog("checkPassword", "password change ecolane success")
        try {
            myLog("ecoauth","password trip in success * :" + changePasswordAsync.await().body()!!.message)
        } catch (e: Exception) {}
        // The body must be non-null here, or !! throws to the caller; only the log line above is
        // guarded.
        if (!changePasswordAsync.await().body()!!.message.contains("incorrect")) {
            viewModel.changedPassword.value = "success"
        } else {
            viewModel.changedPassword.value = changePasswordAsync.await().body()!!.message
        }
    } else {
        myLog("checkPassword", "password change ecolane fail")
        val gson = Gson()
        // The failure details are read from the error body
        val data: ChangePassword =
            gson.fromJson(
                changePasswordAsync.await().errorBody()!!.string(),
                ChangePassword::class.java
            )
        viewModel.changedPassword.value = data.message
        myLog(
            "ecoauth",
            "password in failed13d : " + changePasswordAsync.await() + " :  " + changePasswordAsync.await()
                .code() + " :: " + changePasswordAsync.await().message()
        )
    }
}
