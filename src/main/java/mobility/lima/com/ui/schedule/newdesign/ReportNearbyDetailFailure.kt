/*
 * Reports a failed nearby-detail request on the main dispatcher by setting view model values:
 * either a retry signal, or a log text plus a user-facing error message.
 */
package mobility.lima.com.ui.schedule.newdesign

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.utils.myLog

internal suspend fun NearByDetailViewModel.reportNearbyDetailFailure(e: Exception, baseUrl: String, path: String) {
    try {
        withContext(Dispatchers.Main) {
            myLog("checkRetryApi", "catch 3 " + e.message)
            // A message containing StandaloneCoroutine sets apiRetry to "retry"; a null message
            // goes to the reporting branch.
            if (e.message != null && e.message!!.contains("StandaloneCoroutine")) {
                myLog("checkRetryApi", "catch contains StandaloneCoroutine so retry")
                apiRetry.value = "retry"
            } else {
                myLog("checkRetryApi", "catch not contains StandaloneCoroutine so send log")
                // baseUrl and path are joined with nothing between them.
                val errorLog = "nearby lines detials page API catch \n\n " + e.message + " \n\nUrl -> " + baseUrl + "" + path
                linesReportLog.value = errorLog
                apiFailError.value = "Something went wrong error : ${e.message}"
            }
            myLog("checkNewNearby", "1 ${e.message}")
        }
    } catch (ex: Exception) {
        // failures while reporting are ignored
    }
}
