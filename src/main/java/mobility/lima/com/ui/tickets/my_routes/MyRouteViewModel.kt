package mobility.lima.com.ui.tickets.my_routes

import androidx.lifecycle.ViewModel

/**
 * The my-routes screen's view model. TripPlannerSuggestedRoute obtains one by viewModels() and
 * reads nothing from it, so it holds no state.
 */
class MyRouteViewModel : ViewModel()
