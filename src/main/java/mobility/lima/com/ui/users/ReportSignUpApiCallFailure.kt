/*
 * Records a failed sign-up call in four steps: a detail string in tempErrorMessage, a request, URL
 * and exception report in ecolaneReportLog, a log line, then the user-facing errorMessage.
 */
package mobility.lima.com.ui.users

import mobility.lima.com.utils.myLog
import okhttp3.RequestBody

fun AccountViewModel.reportSignUpApiCallFailure(
    baseUrl: String,
    url: String,
    requestBody: RequestBody,
    e: Exception,
    requestString: String
) {
    tempErrorMessage = "sign in catch 2:  $baseUrl$url$requestBody :${e.message}"
    ecolaneReportLog.value =
        "Sign up api fail \n\n Request -> $requestString \n\n Url -> $baseUrl/$url \n\n Catch -> ${e.message} \n"
    myLog("zig200", "sign up submit catch 21:" + e.message)
    // An exception from setting errorMessage is logged, not rethrown.
    try {
        errorMessage.value = "Registration could not be completed. Please try again later"
    } catch (e: Exception) {
        myLog("zig200", "sign up submit catch 4:" + e.message)
    }
}
