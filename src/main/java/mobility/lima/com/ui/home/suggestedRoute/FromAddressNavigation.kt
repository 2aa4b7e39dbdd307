/*
 * Marks the from-address field as the one to focus in shared top-level UI state, then sends the
 * given route fragment to the trip destination.
 */
package mobility.lima.com.ui.home.suggestedRoute

import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.R
import mobility.lima.com.ui.home.editTextStatusGlobal
import mobility.lima.com.ui.home.focusFromAddress
import mobility.lima.com.ui.home.focusToAddress
import mobility.lima.com.ui.home.suggestedRouteKeyboardStatus

class FromAddressNavigation(private val route: TripPlannerSuggestedRoute) {
    suspend fun navigate() {
        // Finding the nav controller and navigating must happen on the main thread, so callers may
        // run navigate from any dispatcher.
        withContext(Dispatchers.Main){
            focusFromAddress = true
            focusToAddress = false
            editTextStatusGlobal = "from"
            suggestedRouteKeyboardStatus = "from"
            route.findNavController().navigate(R.id.action_trip)
        }
    }
}
