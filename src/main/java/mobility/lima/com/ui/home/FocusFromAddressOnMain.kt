/*
 * Switches to the main dispatcher and marks the from-address field as focused in the shared
 * globals. It then goes to the trip screen, but only while the suggested-routes destination is
 * showing.
 */
package mobility.lima.com.ui.home

import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.R

/**
 * Top-level helper extracted from SuggestedRoutesFragment.
 */
internal suspend fun focusFromAddressOnMain(fragment: SuggestedRoutesFragment) =
    withContext(Dispatchers.Main) {
        focusFromAddress = true
        focusToAddress = false
        editTextStatusGlobal = "from"
        suggestedRouteKeyboardStatus = "from"
        // currentDestination!! throws if the controller has no current destination.
        if (fragment.findNavController().currentDestination!!.id == R.id.nav_suggested_routes) {
            fragment.findNavController().navigate(R.id.action_trip)
        }
    }
