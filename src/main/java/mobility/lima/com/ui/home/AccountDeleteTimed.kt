/*
 * Runs the view model's account-delete request, logs the result, sets deleteResponse2 to true and
 * logs the elapsed milliseconds.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.utils.myLog
import okhttp3.RequestBody

suspend fun CoroutineScope.accountDeleteTimed(
    model: SharedViewModel,
    baseUrl: String,
    url: String,
    requestBody: RequestBody
) {
    val startTime = System.currentTimeMillis()
    val accountDelete = async {model.accountDeleteResponse(baseUrl, url, requestBody)}
    myLog("delete1" , "delete success :${accountDelete.await()}")
    // Set whether or not the response succeeded; only an exception thrown by the request skips it.
    model.deleteResponse2.value = true
    val endTime = System.currentTimeMillis()
    myLog("delete1","delete :  time response :${(endTime - startTime)}")

}
