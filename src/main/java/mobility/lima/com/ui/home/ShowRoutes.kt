package mobility.lima.com.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.api.data.DefaultDrivingData

/**
 * applyDrivingRoutes runs on the main thread whatever dispatcher calls this, and the caller
 * suspends until it finishes.
 */
suspend fun showRoutes(routes: List<DefaultDrivingData.Route>, fragment: SuggestedRoutesFragment) {
    withContext(Dispatchers.Main) { // Switch to the main thread
        fragment.applyDrivingRoutes(routes)
    }
}
