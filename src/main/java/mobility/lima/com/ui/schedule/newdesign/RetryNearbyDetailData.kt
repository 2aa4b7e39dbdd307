/*
 * Retries the nearby lines detail request once after a pause, then writes details of the earlier
 * failed response into linesReportLog.
 */
package mobility.lima.com.ui.schedule.newdesign

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

import mobility.lima.com.ui.schedule.newdesign.model.NearByLinesDetail
import mobility.lima.com.utils.myLog

import retrofit2.Response

internal suspend fun NearByDetailViewModel.retryNearbyDetailData(
    baseUrl: String,
    path: String,
    update: Boolean,
    res: Deferred<Response<NearByLinesDetail>>
) {
    // coroutineScope ties the retry to the caller's coroutine, so cancelling the caller also
    // cancels the delay.
    coroutineScope {
        try {
            myLog("line005", "failed retrying once")
            // Waits 2000 ms before the second attempt.
            delay(2000)
            getNearbyDetailData(baseUrl, path, update, false)

            // Report the details of the failed response
            try {
                // The !! throws when there is no error body, which skips this report and goes to
                // the inner catch instead.
                linesReportLog.value =
                    "Retrying once... nearby lines details page API fail \n\n ${res.await().errorBody()!!
                        .string()} \n\n\n ${res.await().errorBody()?.string() ?: ""} \n\n ${res.await()?.code() ?: ""} \n\n ${res.await().errorBody() ?: ""} \n\n ${res.await().body() ?: ""} \n ${res.await().message() ?: ""} \n\nUrl -> $baseUrl$path"

            } catch (err: Exception) {
                // The inner catch stops a reporting error from reaching the outer catch.
                myLog("line005", "failed retrying c2 ${err.message}")
            }
        } catch (err: Exception) {
            myLog("line005", "failed retrying once ${err.message}")
        }
    }
}
