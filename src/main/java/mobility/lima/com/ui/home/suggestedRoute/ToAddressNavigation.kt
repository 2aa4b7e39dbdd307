package mobility.lima.com.ui.home.suggestedRoute

import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.R
import mobility.lima.com.ui.home.setEditTextStatusGlobal
import mobility.lima.com.ui.home.setFocusFromAddress
import mobility.lima.com.ui.home.setFocusToAddress
import mobility.lima.com.ui.home.setSuggestedRouteKeyboardStatus

class ToAddressNavigation(private val route: TripPlannerSuggestedRoute) {
    suspend fun navigate() {
        withContext(Dispatchers.Main){
            setFocusFromAddress(false)
            setFocusToAddress(true)
            setEditTextStatusGlobal("to")
            setSuggestedRouteKeyboardStatus("to")
            // Navigation must run on the main thread. Focus and keyboard state switch to "to"
            // before the trip destination opens.
            route.findNavController().navigate(R.id.action_trip)
        }
    }
}
