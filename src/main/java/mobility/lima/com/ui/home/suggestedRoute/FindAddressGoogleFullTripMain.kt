package mobility.lima.com.ui.home.suggestedRoute

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Proceeds with driving on the main thread; errors are ignored
private suspend fun TripPlannerSuggestedRouteViewModel.findAddressGoogleFullTripMain() {
    try {
        // The call runs on Main, then execution resumes on the caller's dispatcher.
        withContext(Dispatchers.Main) {
            proceedWithDriving(tripPlantime, tripPlannerStatusSuggestedRoute)
        }
    } catch (innerEx: Exception) {
    }
}
