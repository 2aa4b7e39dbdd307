/*
 * Runs the first-mile fallback log and the driving path in a child coroutine scope, and discards
 * any exception they throw.
 */
package mobility.lima.com.ui.home.suggestedRoute

import kotlinx.coroutines.coroutineScope

suspend fun TripPlannerSuggestedRouteViewModel.firstMileErrorHandler(e: java.lang.Exception) {

    try {
        coroutineScope {
            firstMileFallbackLog(e, this@firstMileErrorHandler)
        }
    } catch (ex: Exception) {
    }
}
