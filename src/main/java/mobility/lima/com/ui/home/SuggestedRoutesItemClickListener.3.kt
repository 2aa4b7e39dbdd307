package mobility.lima.com.ui.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import mobility.lima.com.R
import mobility.lima.com.api.ZigAPI
import mobility.lima.com.utils.activityDetails
import mobility.lima.com.utils.isPackageInstalled
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.openLink

/**
 * Routes a tap by the route's first leg. First-mile microtransit goes to booking, then the
 * Driving, Microtransit and Metro short names are handled, and anything else goes to sign-in or
 * the ride-hail flow.
 */
private class SuggestedRoutesItemClickListener(
    private val fragment: SuggestedRoutesFragment,
    private val recyclerView: RecyclerView
) : SuggestedRoutesAdapter.OnItemClickListener {

    /**
     * item.mode and item.shortName must each hold at least one entry, because index 0 is read
     * without a check.
     */
    override fun onItemClick(item: SuggestedRoutesModel, position: Int) {

        myLog("checkonclick", "clicked 5")
        fragment.callNavigationEcolaneCheck(item, "5")

        myLog("firstmilebug", "first place vehicle " + item.mode[0])

        // This mode check runs before any short-name check, so a first-mile microtransit leg
        // always books with "new5", whatever its short name.
        if (item.mode[0] == "firstmilemicroTransit") {
            myLog("firstmilebug", "first place vehicle is true " + item.mode[0].toString())
            myLog("firstmiletapfix", "clicked array 0")
            fragment.callBookingScreen("new5", fragment.sp!!)
        } else if (item.shortName[0] == "Driving" || item.shortName[0] == "Microtransit" || item.shortName[0] == "Metro") {
            if (item.shortName[0] == "Microtransit") {
                fragment.callBookingScreen("05", fragment.sp!!)
            } else if (item.shortName[0] == "Metro") {
                Toast.makeText(fragment.requireContext(), "Metro ADA", Toast.LENGTH_SHORT).show()
            } else {
                myLog("driving", "in")
                activityId = 0
                try {
                    val gmmIntentUri = Uri.parse("http://maps.google.com/maps?saddr=" + fragment.fromLat + "," + fragment.fromLng + "&daddr=" + fragment.toLat + "," + fragment.toLng + "&travelmode=driving")
                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    // Pinning the intent to the Maps package makes resolveActivity return null
                    // when that app can't handle it, which sends the user to the store fallback
                    // below.
                    mapIntent.setPackage("com.google.android.apps.maps")
                    if (mapIntent.resolveActivity(fragment.requireActivity().packageManager) != null) {
                        fragment.startActivity(mapIntent)
                    } else {
                        myLog("exception01", "navigation else")
                        try {
                            // If Maps is installed but did not resolve, this only logs and nothing
                            // is opened.
                            if (!fragment.requireActivity().isPackageInstalled("com.google.android.apps.maps")) {
                                fragment.requireContext().openLink(ZigAPI.GOOGLE_PLAY_STORE_APP + "?id=com.google.android.apps.maps")
                            } else {
                                myLog("exception01", "navigation about3")
                            }
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                            myLog("exception01", "navigation about2 ${e.message}")
                        }
                    }
                } catch (e: Exception) {
                    myLog("exception01", "navigation about1 ${e.message}")
                }
            }
        } else {
            // An empty user token sends the tap to sign-in instead of opening route details.
            if (fragment.sp!!.getValueString("user_token") == "") {
                var currentDestination: NavDestination?
                try {
                    currentDestination = fragment.findNavController().currentDestination
                    // Navigate only while on the suggested-routes screen, so a repeated tap after
                    // leaving it does not fire the action from the wrong destination. Any
                    // navigation error is swallowed.
                    if (currentDestination?.id == R.id.nav_suggested_routes)
                        fragment.findNavController().navigate(R.id.action_signHome)
                } catch (e: Exception) {
                }
                // Set whether or not navigation happened.
                preferenceStatus = true
            } else {
                activityId = 0
                // A fresh MutableLiveData replaces the previous bike location, so no earlier value
                // carries into the details screen.
                fragment.viewModel.setLiveBikeLocation(MutableLiveData())
                if (item.mode[0] == "cab") {
                    recyclerView.context.activityDetails(
                        item.shortName[0].uppercase(),
                        selectedfromAddress, selectedtoAddress,
                        0, 0, fragment.fullCabDuration, fragment.fullCabDistance,
                        0, fragment.fullCabCost,
                        0, fragment.viewModel,
                        sourceLatLng.latitude, sourceLatLng.longitude,
                        destinationLatLng.latitude, destinationLatLng.longitude
                    )

                    // Provider names match case-insensitively. Cab names other than uber and lyft
                    // get the details call only, with no app launch.
                    if (item.shortName[0].lowercase(Locale.getDefault()) == "uber") {
                        // Without the app installed, its Play Store page opens instead of the deep
                        // link.
                        if (recyclerView.context.isPackageInstalled("com.ubercab")) {
                            recyclerView.context.openLink(
                                "uber://?client_id=" +
                                        "&action=setPickup" +
                                        "&pickup[latitude]=" + fragment.fromLat +
                                        "&pickup[longitude]=" + fragment.fromLng +
                                        "&pickup[nickname]=Pickup" +
                                        "&pickup[formatted_address]=" + selectedfromAddress +
                                        "&dropoff[latitude]=" + fragment.toLat +
                                        "&dropoff[longitude]=" + fragment.toLng +
                                        "&dropoff[nickname]=Drop" +
                                        "&dropoff[formatted_address]=" + selectedtoAddress +
                                        "&product_id=" +
                                        "&partner_deeplink=partner%3A%2F%2Fteam%2F9383"
                            )
                            myLog("uber", "uber is already installed on your phone.")
                        } else {
                            recyclerView.context.openLink("${ZigAPI.GOOGLE_PLAY_STORE_APP}?id=com.ubercab")
                            myLog("uber", "uber is not currently installed on your phone..")
                        }
                    } else if (item.shortName[0].lowercase(Locale.getDefault()) == "lyft") {
                        if (recyclerView.context.isPackageInstalled("me.lyft.android")) {
                            recyclerView.context.openLink(
                                ZigAPI.LYFT_RIDE_LATITUDE + fragment.fromLat + "&pickup[longitude]=" + fragment.fromLng
                                        + "&destination[latitude]=" + fragment.toLat + "&destination[longitude]=" + fragment.toLng
                            )
                            myLog("lyft", "Lyft is already installed on your phone.")
                        } else {
                            recyclerView.context.openLink("${ZigAPI.GOOGLE_PLAY_STORE_APP}?id=me.lyft.android")
                            myLog("lyft", "Lyft is not currently installed on your phone..")
                        }
                    }
                }

            }
        }
    }
}
