/*
 * Runs sendCancelTrip on the main dispatcher; any exception that escapes it is handed to
 * reportCancelTripFailure in a new IO-dispatcher coroutine.
 */
package mobility.lima.com.ui.ecolane.upcoming

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobility.lima.com.utils.myLog
import okhttp3.RequestBody

suspend fun postCancelTrip(
    viewModel: EcolaneMyTripUpcomingViewModel,
    requestString: String,
    auth: String,
    request: RequestBody
) {
    try {
        myLog("checkRemoveAcc", auth)

        withContext(Dispatchers.Main) {
            sendCancelTrip(viewModel, requestString, auth, request)
        }
    } catch (e: Exception) {
        // That coroutine is launched and not awaited, so postCancelTrip returns before the failure
        // is recorded.
        CoroutineScope(Dispatchers.IO).launch {
            reportCancelTripFailure(viewModel, e, requestString)
        }
    }

}
