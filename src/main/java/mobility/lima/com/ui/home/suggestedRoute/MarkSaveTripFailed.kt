/*
 * Sets savetrip to "Failed", the same state addMyTrip sets on an unsuccessful response.
 */
package mobility.lima.com.ui.home.suggestedRoute

suspend fun markSaveTripFailed(model: TripPlannerSuggestedRouteViewModel) {
    model.savetrip.value = "Failed"
}
