/*
 * Handles a resolved address for the home screen: it detaches the address observer, stores the
 * address, fills both origin fields and starts the trip sheet loader, then, if the saved
 * city-support flag allows, requests the postal-code city and observes the answer with
 * HomeFragmentPostalObserver.
 */
package mobility.lima.com.ui.home

import android.view.View
import android.view.animation.AnimationUtils
import mobility.lima.com.R
import mobility.lima.com.utils.myLog

class AddressLoadedCallback(
    private val fragment: HomeFragment,
) : (String) -> Unit {
    /**
     * Needs a live binding and sp; an empty address skips the UI updates but still reaches the
     * postal lookup.
     */
    override fun invoke(phoneAddress: String) {
        myLog("addressLoaded", "loaded 1")
        // Removes all liveAddress observers for the view lifecycle, so later emissions do not call
        // this again.
        fragment.viewModel.liveAddress.removeObservers(fragment.viewLifecycleOwner)
        myLog("mango003", "init")
        mobility.lima.com.ui.home.phoneAddress = phoneAddress
        myLog("vina03", "2 location observe address is :$phoneAddress")
        if (phoneAddress != "") {
            fragment.binding!!.searchBoxNew.loader.visibility = View.GONE
            fragment.binding!!.tripBottomSheet.loader.visibility = View.VISIBLE
            fragment.binding!!.tripBottomSheet.loadingLay.visibility = View.VISIBLE
            fragment.binding!!.tripBottomSheet.loader.startAnimation(AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.loading_infinity))
            myLog("loaderVisibleNow","came 6")
            fragment.binding!!.tripBottomSheet.lineTransitBottomSpace.visibility = View.VISIBLE
            fragment.binding!!.searchBoxNew.boxFromLocation.text = phoneAddress
            myLog("design04","From 8 -> $phoneAddress")
            fragment.binding!!.tripBottomSheet.boxFromLocationNew.text = phoneAddress
            fragment.searchFrom = phoneAddress
        }

        // A missing key counts as true, so the lookup runs unless the flag was saved as false.
        if (fragment.sp!!.getValueBoolean("app_supported_city", true)) {
            myLog("vina03", "postal observer  ${phonePostalCode}")
            myLog("mango003", "postal observer  " + phonePostalCode)

            avoidMuliCall = true
            fragment.viewModel.findPostalToCityHome(phonePostalCode, fragment.sp!!, phoneAddress, searchFromLatLngPoint)
            fragment.viewModel.postalLive.observe(fragment.viewLifecycleOwner, HomeFragmentPostalObserver(fragment))


        } else {
            myLog("mango003", "location config city support already assigned else")
        }
    }
}
