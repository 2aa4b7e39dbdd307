/*
 * Suspending helper that switches to the main dispatcher to draw the suggested routes, passing
 * every argument unchanged to the fragment's loadGoogleSuggestedRoutes.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.data.GoogleTransitDirectionDataClass
import org.osmdroid.api.IMapController
import org.osmdroid.views.MapView

/**
 * Runs the route map update on the main dispatcher.
 */
internal suspend fun loadSuggestedRouteMap(
    fragment: SuggestedRoutesFragment,
    response: GoogleTransitDirectionDataClass,
    mapView: MapView,
    bikeAvailabilityListBike: ArrayList<AvailableBikesListModel>,
    mapController: IMapController
) {
    // The caller resumes only after the map update finishes on Main, since withContext waits for
    // its block.
    withContext(Dispatchers.Main) {
        fragment.loadGoogleSuggestedRoutes(response, mapView, bikeAvailabilityListBike, mapController)
    }
}
