/*
 * Mirror of the from-address case: focuses the to-address field in shared top-level UI state, then
 * navigates the route fragment to the trip destination.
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

class ToAddressNavigation(private val route: TripPlannerSuggestedRoute) {
    suspend fun navigate() {
        // Navigation touches the fragment's views, so the flag updates and navigate call run
        // together on the main thread.
        withContext(Dispatchers.Main){
            focusFromAddress = false
            focusToAddress = true
            editTextStatusGlobal = "to"
            suggestedRouteKeyboardStatus = "to"
            route.findNavController().navigate(R.id.action_trip)
        }
    }
}
