package mobility.lima.com.ui.home.suggestedRoute

import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.R
import mobility.lima.com.ui.home.setEditTextStatusGlobal
import mobility.lima.com.ui.home.setFocusFromAddress
import mobility.lima.com.ui.home.setFocusToAddress
import mobility.lima.com.ui.home.setSuggestedRouteKeyboardStatus

class FromAddressNavigation(private val route: TripPlannerSuggestedRoute) {
    suspend fun navigate() {
        // Navigation must run on the main thread. Focus and keyboard state switch to "from" before
        // the trip destination opens.
        withContext(Dispatchers.Main){
            setFocusFromAddress(true)
            setFocusToAddress(false)
            setEditTextStatusGlobal("from")
            setSuggestedRouteKeyboardStatus("from")
            route.findNavController().navigate(R.id.action_trip)
        }
    }
}
