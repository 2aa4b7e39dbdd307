/*
 * Logs a failed full-trip validation with the exception message, then resumes the planner through
 * proceedWithDriving without adding microtransit to the results.
 */
package mobility.lima.com.ui.home.suggestedRoute

import mobility.lima.com.utils.myLog

class FullTripCatchMessage(
    private val e: Exception,
    private val model: TripPlannerSuggestedRouteViewModel
) {
    operator fun invoke() {
        myLog(
            "suggestedFlow",
            "full trip -> validation api catch 1 ${e.message} : failed do not show microtransit in UI"
        )
        model.proceedWithDriving(tripPlantime, tripPlannerStatusSuggestedRoute)
    }
}
