/*
 * Address observer that stops further liveAddress callbacks, stores the address as phoneAddress
 * and searchFrom even when it is empty, then starts the shuttle intro.
 */
package mobility.lima.com.ui

import mobility.lima.com.ui.home.phoneAddress

class DashboardFallbackAddressObserver (private val dashboard:Dashboard): (String)-> Unit {
    override fun invoke(address: String) {
        dashboard.viewModel.liveAddress.removeObservers(dashboard.viewLifecycleOwner)
        phoneAddress = address
        dashboard.searchFrom = address;
        dashboard.appIntroShuttleRide()
    }
}
