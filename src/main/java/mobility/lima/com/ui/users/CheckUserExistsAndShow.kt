/*
 * Starts a user-exists request through the view model, waits for it, and turns the reply's Message
 * into a status string stored in accountViewModel.checkSlotOnZig. The request is started with
 * async in the caller's scope before the joined link is logged, then awaited. A successful
 * response is mapped by usernameType, while an unsuccessful one or a JSONException stores
 * "failed".
 */
package mobility.lima.com.ui.users

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.utils.myLog
import org.json.JSONException

suspend fun CoroutineScope.checkUserExistsAndShow(
    accountViewModel: AccountViewModel,
    BASE_URL: String,
    url: String,
    usernameType: String,
) {
    val responseAsync = async { accountViewModel.checkUserExistsResponse(BASE_URL, url) }
    myLog("checkUserExists", "link -> $BASE_URL$url")
    // Awaiting the same Deferred again returns its already completed result, so the later await
    // calls reuse this response and do not repeat the request.
    val response = responseAsync.await()
    if (response.isSuccessful) {
        try {
            // For example, usernameType "email" with Message "User Exists" yields "OK", because
            // only the exact text that matches the type is passed through.
            val message = if (usernameType == "username") {
                if (responseAsync.await().body()?.Message.isNullOrEmpty()) {
                    "Something went wrong. Please try again later"
                } else {
                    if (responseAsync.await().body()?.Message.toString() == "User Exists") {
                        responseAsync.await().body()?.Message.toString()
                    } else {
                        "OK"
                    }
                }
            } else if (usernameType == "email") {
                if (responseAsync.await().body()?.Message.isNullOrEmpty()) {
                    "Something went wrong. Please try again later"
                } else {
                    if (responseAsync.await().body()?.Message.toString() == "Email Exists") {
                        responseAsync.await().body()?.Message.toString()
                    } else {
                        "OK"
                    }
                }
            } else {
                // Any other usernameType passes a non-empty Message through unchanged.
                if (responseAsync.await().body()?.Message.isNullOrEmpty()) {
                    "Something went wrong. Please try again later"
                } else {
                    responseAsync.await().body()?.Message.toString()
                }
            }
            accountViewModel.checkSlotOnZig.value = message
            myLog("checkUserExists", "api success -> ${responseAsync.await().body()?.Message}")
        } catch (e: JSONException) {
            myLog("checkUserExists", "api catch ${e.message}")
            accountViewModel.checkSlotOnZig.value = "failed"
        }
    } else {
        accountViewModel.checkSlotOnZig.value = "failed"
        myLog("checkUserExists", "api fail")
    }
}
