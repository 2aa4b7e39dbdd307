/*
 * Does the same as firstMileErrorHandler: it logs the failure and falls back to driving, and
 * discards any exception raised along the way.
 */
package mobility.lima.com.ui.home.suggestedRoute

import kotlinx.coroutines.coroutineScope

suspend fun TripPlannerSuggestedRouteViewModel.firstMileFallback(e: java.lang.Exception) {
    try {
        coroutineScope {
            firstMileFallbackLog(e, this@firstMileFallback)
        }
    } catch (ex: Exception) {
    }
}
