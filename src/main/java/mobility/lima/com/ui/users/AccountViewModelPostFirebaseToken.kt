/*
 * Posts a Firebase token through the view model inside the caller's coroutine scope. It then logs
 * whether the response succeeded, and logs the body when it did.
 */
package mobility.lima.com.ui.users

import android.annotation.SuppressLint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.utils.myLog
import okhttp3.RequestBody

@SuppressLint("SuspiciousIndentation")
internal suspend fun CoroutineScope.postFirebaseTokenCall(model: AccountViewModel, head: String, auth: RequestBody) {
    // async starts the request as a child of the receiver scope, so an exception there also fails
    // that scope.
    val notiRes = async { postFirebaseTokenResCall(model, head, auth)}

    myLog("ecopay003", "noti success :" + notiRes.await())
    // Each await after the first returns the same finished response and does not send the request
    // again.
    if (notiRes.await().isSuccessful) {

        myLog("ecopay003", "noti success " + notiRes.await().body())
    } else {

        myLog("ecopay003", "noti failed")

    }
}
