/*
 * After a validation failure, logs that microtransit is skipped and continues the flow with the
 * driving step.
 */
package mobility.lima.com.ui.home.suggestedRoute

import mobility.lima.com.utils.myLog

suspend fun  TripPlannerSuggestedRouteViewModel.handleValidationFailure(e: Exception) {
    myLog("suggestedFlow", "first mile -> validation api catch ${e.message} do not show microtransit in UI")
    proceedWithDriving(tripPlantime, tripPlannerStatusSuggestedRoute)
}
