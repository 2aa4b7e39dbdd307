package mobility.lima.com.ui.home.suggestedRoute

/**
 * Falls back to the driving flow of the suggested route.
 */
fun TripPlannerSuggestedRouteViewModel.proceedOnMainBlock() {
    // Reads the stored trip time and status; the catch path calls this on Dispatchers.Main.
    proceedWithDriving(tripPlantime, tripPlannerStatusSuggestedRoute)
}
