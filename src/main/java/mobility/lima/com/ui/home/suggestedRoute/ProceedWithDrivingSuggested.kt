/*
 * Starts the view model's driving flow with the shared trip plan time and status.
 */
package mobility.lima.com.ui.home.suggestedRoute

internal suspend fun proceedWithDrivingSuggested(viewModel: TripPlannerSuggestedRouteViewModel) {
    viewModel.proceedWithDriving(tripPlantime, tripPlannerStatusSuggestedRoute)
}
