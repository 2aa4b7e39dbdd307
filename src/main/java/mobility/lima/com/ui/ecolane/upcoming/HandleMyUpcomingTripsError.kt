/*
 * Passes an upcoming-trips failure to the view model on the main dispatcher, and if that handling
 * throws, empties the view model's upcoming data instead.
 */
package mobility.lima.com.ui.ecolane.upcoming

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun handleMyUpcomingTripsError(
    e: Exception,
    model: EcolaneMyTripUpcomingViewModel,
    baseUrl: String,
    old: Boolean,
    updateUpcoming: Boolean
) {
    try {
        withContext(Dispatchers.Main) {
            model.handleUpcomingError(e, baseUrl, old, updateUpcoming)
        }

    } catch (e: Exception) {
        // If the retry fails too, publish an empty upcoming list
        model.myTripsUpcoming.clear()
        // Both lists are cleared so the stored trips and their ordering stay in step.
        model.myTripsUpcomingOrder.clear()
        // Observers receive the cleared order list.
        model.liveMyTripsUpcomingEcolaneData.value = model.myTripsUpcomingOrder
    }
}
