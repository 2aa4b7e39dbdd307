/*
 * Sends a sign-up request through the account view model and turns the reply into status text the
 * screen can react to. The network call is awaited first, and only then are errorMessage, the
 * module-level tempErrorMessage and, on HTTP failure, ecolaneReportLog written. A failed response
 * is recorded with its request, URL, status code and error body. A successful response is checked
 * for its message field. The whole call is timed and logged through SmartService.apiLog.
 */
package mobility.lima.com.ui.users

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import mobility.lima.com.bibo.SmartService
import mobility.lima.com.utils.myLog
import okhttp3.RequestBody
import org.json.JSONException

/**
 * Suspends until the request has finished, because coroutineScope waits for its async child.
 */
suspend fun signUpApiCallBody(
    accountViewModel: AccountViewModel,
    baseUrl:String,
    url:String,
    requestBody: RequestBody,
    requestString: String
) {
    val starSincTime = System.currentTimeMillis()
    coroutineScope {
        // Later job1.await() calls return this same finished response; they do not send the
        // request again.
        val job1 = async { accountViewModel.postSignUpApiCallResponse(baseUrl,url, requestBody) }
        myLog("zig200", "sign up submit :" + job1.await())
        // A non-2xx status takes this branch, so the response body is read only for 2xx replies.
        if (!job1.await().isSuccessful) {
            try {
                tempErrorMessage = "sign in failed1 :"+baseUrl+url+" : "+requestBody+" "+job1.await() + " :  " + job1.await().code() + " :: " + job1.await().message()
                accountViewModel.ecolaneReportLog.value = "Sign up api fail \n\n Request -> " + requestString + " \n\n Url -> " + baseUrl + "/" + url + " \n\n Response -> " + job1.await().errorBody()!!.string() + " \n\n\n " + job1.await().errorBody()
                    ?.string() + " \n\n " + job1.await().code() + " \n\n " + job1.await().errorBody()
                    .toString() + " \n\n " + job1.await().body() + " \n\n"
                myLog("zig200", "sign up submit failed : " + job1.await() + " :  " + job1.await().code() + " :: " + job1.await().message())
                accountViewModel.errorMessage.value = "Registration could not be completed. Please try again later"
            } catch (e: Exception) {

            }
        } else {
            try {
                val signUpDataModel = job1.await().body()!!
                // Only the exact text "Ok" counts as success, and "Submit" is written as the
                // signal for it.
                if (signUpDataModel.message == "Ok") {
                    accountViewModel.errorMessage.value = "Submit"
                } else {
                    tempErrorMessage = "sign up not ok : "+baseUrl+url+" : "+requestBody+" "+job1.await().body()
                    myLog("zig200", "sign up submit else")
                    accountViewModel.errorMessage.value =
                        "Registration could not be completed. Please try again later"
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                tempErrorMessage = "sign up catch : "+baseUrl+url+" : "+requestBody+" "+job1.await().body() + e.message
                myLog("zig200", "sign up submit catch 3:" + e.message)
                accountViewModel.errorMessage.value = "Registration could not be completed. Please try again later"
            }
        }
    }
    val endSincTime = System.currentTimeMillis()
    // Long division drops the fraction, so 2500 ms is logged as 2.
    val diffSinc = endSincTime - starSincTime
    SmartService().apiLog("mangologz", "Sign up API Time sync: " + diffSinc / 1000)
}
