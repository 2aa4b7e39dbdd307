/*
 * Continues the driving flow with the view model's stored tripPlantime and suggested-route status.
 */
package mobility.lima.com.ui.home.suggestedRoute

suspend fun TripPlannerSuggestedRouteViewModel.proceedAfterAddress() {
    proceedWithDriving(tripPlantime, tripPlannerStatusSuggestedRoute)

}
