/*
 * Logs a failed bike-share lookup with the exception message, then still calls sendDataToRecycler
 * and swallows any exception from that call.
 */
package mobility.lima.com.ui.home.suggestedRoute

import kotlinx.coroutines.coroutineScope
import mobility.lima.com.utils.myLog

suspend fun TripPlannerSuggestedRouteViewModel.handleBikeShareFailure(
    e: Exception
) {
    try {
        coroutineScope {

            myLog("suggestedFlow", "bikeshare -> bikeshare api catch ${e.message}")
            sendDataToRecycler()
        }
    } catch (e: Exception) {
        // Errors are ignored
    }
}
