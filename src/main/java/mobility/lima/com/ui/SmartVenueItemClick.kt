/*
 * Handles a smart-venue item tap on the main thread. With a network connection, and only while the
 * dashboard is the current destination and its loader is hidden, it resets the trip-planner state
 * to depart-now values and navigates to the trip screen. Exceptions thrown inside are caught and
 * ignored.
 */
package mobility.lima.com.ui

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.R
import mobility.lima.com.ui.home.holdBtnTextStatus
import mobility.lima.com.ui.home.holdTripPlanStatus
import mobility.lima.com.ui.home.tripPlannerStatus
import mobility.lima.com.ui.home.tripPlannerTime
import mobility.lima.com.utils.isNetworkConnected

class SmartVenueItemClick(private val dashboard: Dashboard) {

    suspend fun onItemClick() {
        withContext(Dispatchers.Main) {
            try {
                // Without a connection, an error message is shown and nothing else happens.
                if (!isNetworkConnected(dashboard.requireContext())) {
                    dashboard.errorMessage("No Internet connection. Please turn on WiFi or enable data.")
                    return@withContext
                }

                // Because of the destination check, action_trip is only navigated from the
                // dashboard.
                if (dashboard.findNavController().currentDestination!!.id == R.id.nav_dashboard) {

                    // Proceed only if the loader is not visible
                    if (!dashboard.binding!!.loaderDashboard.isVisible) {

                        // Set required data
                        holdTripPlanStatus = "DepartNow"
                        holdBtnTextStatus = "Depart Now"
                        tripPlannerTime = ""
                        tripPlannerStatus = "Depart Now"

                        // Navigate to trip screen
                        dashboard.findNavController().navigate(R.id.action_trip)
                    }
                }

            } catch (ignored: Exception) {
            }
        }
    }
}
