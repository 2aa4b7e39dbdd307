/*
 * Passes cost estimates and the map view to the fragment's suggestedRoutesCostUpdate on the main
 * dispatcher, then resumes in the caller's context.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.data.RideShare
import org.osmdroid.views.MapView

private suspend fun updateCostEstimates(
    fragment: SuggestedRoutesFragment,
    costEstimates: List<RideShare.CostEstimate>,
    mapView: MapView
) {
    withContext(Dispatchers.Main) {
        fragment.suggestedRoutesCostUpdate(costEstimates, mapView)
    }
}
