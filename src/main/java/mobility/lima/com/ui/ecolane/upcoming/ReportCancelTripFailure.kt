/*
 * Switches to the main dispatcher to record a cancel-trip exception on the view model, because
 * postCancelTrip calls it from an IO coroutine.
 */
package mobility.lima.com.ui.ecolane.upcoming

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun reportCancelTripFailure(
    viewModel: EcolaneMyTripUpcomingViewModel,
    e: Exception,
    requestString: String
) {
    // Failures while reporting the error are ignored.
    try {
        withContext(Dispatchers.Main) {
            logCancelTripException(viewModel, e, requestString)
        }
    } catch (ignored: Exception) {
    }

}
