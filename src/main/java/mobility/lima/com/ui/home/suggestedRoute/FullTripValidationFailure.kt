/*
 * Runs FullTripCatchHandler for an exception raised during full-trip validation inside a nested
 * coroutine scope, and discards any exception that handler itself throws.
 */
package mobility.lima.com.ui.home.suggestedRoute

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class FullTripValidationFailure(private val e: Exception,private val viewModel: TripPlannerSuggestedRouteViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
           coroutineScope { FullTripCatchHandler(e, viewModel)() }
        } catch (_:Exception){
            // failures of the validation block are ignored
        }
    }

}
