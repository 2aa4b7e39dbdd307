/*
 * Logs a failed bike or car route lookup with the exception message, then still calls
 * sendDataToRecycler instead of stopping the flow.
 */
package mobility.lima.com.ui.home.suggestedRoute

import kotlinx.coroutines.coroutineScope
import mobility.lima.com.utils.myLog

suspend fun TripPlannerSuggestedRouteViewModel.handleBikeAndCarFailure(
    e: Exception
) {
    try {
        coroutineScope {

            myLog("suggestedFlow", "bikeshare/rideshare -> bike and car api catch ${e.message}")
            sendDataToRecycler()
        }
    } catch (e: Exception) {
        // Errors are ignored
    }
}
