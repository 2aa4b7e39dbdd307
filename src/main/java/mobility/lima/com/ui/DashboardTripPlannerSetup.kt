/*
 * Adds a press effect and a click handler to the dashboard's trip planner menu item. On a click
 * with a network connection, it resets the shared trip planner state to depart-now values and
 * navigates to the trip screen. Without a connection it shows an error message.
 */
package mobility.lima.com.ui

import android.view.View

import androidx.navigation.fragment.findNavController

import mobility.lima.com.R
import mobility.lima.com.ui.home.holdBtnTextStatus
import mobility.lima.com.ui.home.holdTripPlanStatus
import mobility.lima.com.ui.home.tripPlannerStatus
import mobility.lima.com.ui.home.tripPlannerTime
import mobility.lima.com.utils.buttonEffect
import mobility.lima.com.utils.isNetworkConnected

internal fun Dashboard.setUpTripPlannerClick(){
    buttonEffect(binding!!.menuTripPlanner)

    binding!!.menuTripPlanner.setOnClickListener {
        // Any exception from the click handling is caught and ignored.
        try {


            if (isNetworkConnected(requireContext())) {
                // Only open the trip planner from the dashboard while it is not loading
                if (findNavController().currentDestination!!.id == R.id.nav_dashboard && !binding!!.loaderDashboard.visibility.equals(View.VISIBLE)) {
                    holdTripPlanStatus = "DepartNow"
                    holdBtnTextStatus = "Depart Now"
                    // The empty time goes with the depart-now status set on the lines around it.
                    tripPlannerTime = ""
                    tripPlannerStatus = "Depart Now"
                    findNavController().navigate(R.id.action_trip)
                }
            } else {
                errorMessage("No Internet connection. Please turn on WiFi or enable data.")
            }
        }catch (_:Exception){}
    }
}
