/*
 * Runs the account deletion call in a child coroutine, waits for its Retrofit response and sets
 * deleteResponse to true for a 2xx status or false otherwise. Because coroutineScope waits for its
 * children, the caller suspends until the call finishes.
 */
package mobility.lima.com.ui.ecolane.upcoming

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import mobility.lima.com.api.ecolaneAuth
import mobility.lima.com.utils.myLog
import okhttp3.RequestBody

suspend fun EcolaneMyTripUpcomingViewModel.deleteEcolaneAccountFlow(
    auth: String,
    requestBodyDeleteEcolaneAccount: RequestBody
) = coroutineScope {
    // Needs a "path" entry in ecolaneAuth, or this throws before any request is sent.
    val deleteEcolaneAccountAsync =
        async { deleteEcolaneAccountResponse(ecolaneAuth["path"]!!, auth, requestBodyDeleteEcolaneAccount) }
    myLog("delete1", "delete in success :" + deleteEcolaneAccountAsync.await())
    myLog("delEcolaneAcc", "starts")


    // Each later await returns the same completed response without sending the request again.
    if (deleteEcolaneAccountAsync.await().isSuccessful) {
        myLog("checkRemoveAcc", "success ${deleteEcolaneAccountAsync.await().body()}")
        deleteResponse.value = true
    } else {
        myLog(
            "checkRemoveAcc",
            "fail ${deleteEcolaneAccountAsync.await()} :  ${deleteEcolaneAccountAsync.await().code()} :: " +
                    "${deleteEcolaneAccountAsync.await().message()}"
        )
        deleteResponse.value = false
        myLog(
            "delete1",
            "delete in failed13d : ${deleteEcolaneAccountAsync.await()} :  ${deleteEcolaneAccountAsync.await().code()} :: " +
                    "${deleteEcolaneAccountAsync.await().message()}"
        )
    }
}
