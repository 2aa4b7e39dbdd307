/*
 * Switches to the main dispatcher and hands the shared trip time and status to the view model's
 * driving path; any exception raised there is swallowed.
 */
package mobility.lima.com.ui.home.suggestedRoute

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FindAddressGoogleFullTripFallback(private val model: TripPlannerSuggestedRouteViewModel) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        try {
            withContext(Dispatchers.Main){
                model.proceedWithDriving(tripPlantime,tripPlannerStatusSuggestedRoute)
            }
        } catch (e: Exception) {

        }
    }
}
