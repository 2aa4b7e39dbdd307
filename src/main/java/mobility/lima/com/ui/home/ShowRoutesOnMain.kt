/*
 * Passes a list of bike routes to updateRoutes on the main dispatcher, so a background coroutine
 * can trigger the fragment update.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.data.SuggestedBike

/**
 * Top-level helper extracted from SuggestedRoutesFragment.
 */
internal suspend fun showRoutesOnMain(
    routes: List<SuggestedBike.Route>,
    fragment: SuggestedRoutesFragment
) = withContext(Dispatchers.Main) {
    updateRoutes(routes, fragment)
}
