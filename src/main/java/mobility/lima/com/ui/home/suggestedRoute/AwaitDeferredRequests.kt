/*
 * Waits for every deferred request held by the view model and clears a shared flag if any of them
 * fails.
 */
package mobility.lima.com.ui.home.suggestedRoute

import kotlinx.coroutines.awaitAll
import kotlin.jvm.internal.Ref

internal suspend fun awaitDeferredRequests(
    viewModel: TripPlannerSuggestedRouteViewModel,
    allRequestsCompleted: Ref.BooleanRef
) {
    try {
        // awaitAll rethrows the first failure it meets, so this code can only clear the flag and
        // the caller sets its starting value.
        viewModel.deferredList.awaitAll()
    } catch (_: Exception) {
        // Any failed request marks the batch as incomplete
        allRequestsCompleted.element = false
    }
    allRequestsCompleted.element
    System.currentTimeMillis()
}
