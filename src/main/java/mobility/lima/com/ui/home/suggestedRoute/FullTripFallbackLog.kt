/*
 * Logs a full-trip validation exception with its message. It then continues the model on the
 * driving route through proceedWithDriving.
 */
package mobility.lima.com.ui.home.suggestedRoute

import mobility.lima.com.utils.myLog

fun fullTripFallbackLog(e: java.lang.Exception, model: TripPlannerSuggestedRouteViewModel) {
    myLog(
        "suggestedFlow",
        "full trip -> validation api catch ${e.message} : failed do not show microtransit in UI"
    )
    model.proceedWithDriving(tripPlantime, tripPlannerStatusSuggestedRoute)
}
