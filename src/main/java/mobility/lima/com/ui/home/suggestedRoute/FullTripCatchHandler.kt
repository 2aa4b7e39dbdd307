/*
 * Handles an exception from the full-trip validation by running FullTripCatchMessage, logging the
 * failure and continuing with the driving flow through the view model.
 */
package mobility.lima.com.ui.home.suggestedRoute

import kotlinx.coroutines.coroutineScope
import mobility.lima.com.utils.myLog

class FullTripCatchHandler(
    private val e: Exception,
    private val model: TripPlannerSuggestedRouteViewModel
) {
    suspend operator fun invoke() {
        // Any exception thrown while reporting the failure is swallowed, so the error path cannot
        // crash the coroutine that launched it.
        try {
            coroutineScope {

                FullTripCatchMessage(
                    e,
                    model
                ).invoke()


                myLog(
                    "suggestedFlow",
                    "full trip -> validation api catch 3 ${e.message} : failed do not show microtransit in UI"
                )
                model.proceedWithDriving(tripPlantime, tripPlannerStatusSuggestedRoute)
            }

        } catch (e: Exception) {
            // failures while handling the error are ignored
        }

    }
}
