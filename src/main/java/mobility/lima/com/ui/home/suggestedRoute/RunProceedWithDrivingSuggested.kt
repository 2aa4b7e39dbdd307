/*
 * Runs the driving step in a child scope so that an exception from it, or from coroutines it
 * starts, stays inside this call.
 */
package mobility.lima.com.ui.home.suggestedRoute

import kotlinx.coroutines.coroutineScope

internal suspend fun runProceedWithDrivingSuggested(viewModel: TripPlannerSuggestedRouteViewModel) {
    try {
        coroutineScope {
            proceedWithDrivingSuggested(viewModel)
        }
    } catch (_: Exception) {
        // Failures are ignored
    }
}
