package mobility.lima.com.ui.tickets.my_routes

import androidx.lifecycle.ViewModel

/**
 * View model of the saved-routes screen. The trip planner scopes one to its fragment and reads
 * nothing from it yet.
 */
class MyRouteViewModel : ViewModel()
