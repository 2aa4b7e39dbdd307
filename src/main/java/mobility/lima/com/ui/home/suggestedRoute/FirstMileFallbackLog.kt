/*
 * Logs a first-mile validation failure with the exception's message. It then has the model
 * continue with proceedWithDriving and leaves the microtransit row unchanged.
 */
package mobility.lima.com.ui.home.suggestedRoute

import mobility.lima.com.utils.myLog

fun firstMileFallbackLog(e: java.lang.Exception, model: TripPlannerSuggestedRouteViewModel) {
    myLog(
        "suggestedFlow",
        "first mile -> validation api catch 1 ${e.message} do not show microtransit in UI"
    )
    model.proceedWithDriving(tripPlantime, tripPlannerStatusSuggestedRoute)
}
