/*
 * Passes a driving failure to the shared bike-and-car failure handler and swallows anything it
 * throws.
 */
package mobility.lima.com.ui.home.suggestedRoute

import kotlinx.coroutines.coroutineScope

suspend fun TripPlannerSuggestedRouteViewModel.handleDrivingFailure(
    e: Exception
) {
    try {
        coroutineScope {
            handleBikeAndCarFailure(e)
        }
    } catch (e: Exception) {
        // Errors are ignored
    }
}
