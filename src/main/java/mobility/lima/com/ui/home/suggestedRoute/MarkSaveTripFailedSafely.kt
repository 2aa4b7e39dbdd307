/*
 * Runs markSaveTripFailed in a child scope and discards any Exception it throws.
 */
package mobility.lima.com.ui.home.suggestedRoute

import kotlinx.coroutines.coroutineScope

suspend fun markSaveTripFailedSafely(model: TripPlannerSuggestedRouteViewModel) {
    try {
        coroutineScope { markSaveTripFailed(model) }
    } catch (e: Exception) {
    }
}
