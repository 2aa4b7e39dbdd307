/*
 * Routes a tap on a suggested route to a booking screen, Google Maps driving directions, a Metro
 * notice, the sign-in screen for signed-out users, or a cab hand-off to the Uber or Lyft app.
 * onItemClick calls host.callNavigationEcolaneCheck with tag "5" before any branching, then
 * decides from item.mode[0] and item.shortName[0], so neither list may be empty. Nothing is stored
 * in the listener; it reads trip data and preferences from the host fragment and writes the
 * package-level activityId and preferenceStatus.
 */
package mobility.lima.com.ui.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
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
 * The fragment provides navigation, context, coordinates and cab totals; the list view only lends
 * its context to the cab branch.
 */
class SuggestedRoutesRideShareItemClick(
    private val host: SuggestedRoutesFragment,
    private val recyclerView: RecyclerView,
) : SuggestedRoutesAdapter.OnItemClickListener {

    override fun onItemClick(item: SuggestedRoutesModel, position: Int) {
        myLog("checkonclick", "clicked 5")
        host.callNavigationEcolaneCheck(item, "5")

        myLog("firstmilebug", "first place vehicle " + item.mode[0])
        // Because this check runs first, mode ["firstmilemicroTransit"] with shortName ["Metro"]
        // books with tag "new5" and shows no Metro notice.
        if (item.mode[0] == "firstmilemicroTransit") {
            myLog(
                "firstmilebug",
                "first place vehicle is true " + item.mode[0].toString()
            )
            myLog(
                "firstmiletapfix",
                "clicked array 0"
            )
            // A null host.sp makes the !! throw here, so booking needs the preferences set.
            host.callBookingScreen("new5", host.sp!!)
        } else if (item.shortName[0] == "Driving" || item.shortName[0] == "Microtransit" || item.shortName[0] == "Metro") {
            if (item.shortName[0] == "Microtransit") {
                host.callBookingScreen("05", host.sp!!)
            } else if (item.shortName[0] == "Metro") {
                Toast.makeText(host.requireContext(), "Metro ADA", Toast.LENGTH_SHORT).show()

            } else {
                myLog("driving", "in")

                activityId = 0
                try {
                    // Values are concatenated unformatted, e.g. toLat 41.0 and toLng -83.5 give
                    // daddr=41.0,-83.5.
                    val intentUri =
                        Uri.parse(
                            "http://maps.google.com/maps?saddr=" + host.fromLat + "," + host.fromLng +
                                    "&daddr=" + host.toLat + "," + host.toLng +
                                    "&travelmode=driving"
                        )
                    val intent = Intent(
                        Intent.ACTION_VIEW, intentUri
                    )
                    // With the package fixed, resolveActivity returns non-null only when Google
                    // Maps can handle the link, so no chooser or other app appears.
                    intent.setPackage("com.google.android.apps.maps")
                    if (intent.resolveActivity(host.requireActivity().packageManager) != null) {
                        host.startActivity(intent)
                    } else {
                        myLog("exception01", "navigation else")

                        // Google Maps cannot handle the intent: offer it from the store if missing
                        try {
                            // Only a missing Maps leads to the store page; an installed Maps that
                            // still cannot resolve the intent just logs.
                            if (!host.requireActivity().isPackageInstalled("com.google.android.apps.maps")) {
                                host.requireContext().openLink(ZigAPI.GOOGLE_PLAY_STORE_APP + "?id=com.google.android.apps.maps" )
                            } else {
                                myLog("exception01", "navigation about3")

                            }
                        } catch (ex: ActivityNotFoundException) {
                            ex.printStackTrace()
                            myLog("exception01", "navigation about2 "+ ex.message)
                        }

                    }
                } catch (e: Exception) {
                    // Any exception from parsing, resolving or startActivity stops here, leaving
                    // the user on the list with no directions.
                    myLog("exception01", "navigation about1 "+ e.message)
                }
            }
        } else {
            // Not logged in: send the user to the sign-in screen
            if (host.sp!!.getValueString("user_token") == "") {
                try {
                    if (host.findNavController().currentDestination != null) {
                        // Navigation happens only from nav_suggested_routes, because
                        // action_signHome is resolved from the current destination; elsewhere
                        // nothing happens, and navigation exceptions are discarded.
                        if (host.findNavController().currentDestination!!.id == R.id.nav_suggested_routes) {
                            host.findNavController().navigate(R.id.action_signHome)
                        }
                    }
                } catch (e: Exception) {

                }

                // Set even if the navigation above was skipped or failed.
                preferenceStatus = true
            } else {
                activityId = 0
                // Assigning a new MutableLiveData cuts off observers of the previous instance from
                // later values.
                host.viewModel.liveBikeLocation = MutableLiveData()
                if (item.mode[0] == "cab") {
                    // Hands the cab trip to activityDetails before leaving the app, using the
                    // host's duration, distance and cost, zero for the other numeric slots, and
                    // sourceLatLng and destinationLatLng for the endpoints rather than the host
                    // coordinates.
                    activityDetails(
                        recyclerView.context,
                        item.shortName[0].uppercase(Locale.ROOT),
                        selectedfromAddress,
                        selectedtoAddress,
                        0,
                        0,
                        host.fullCabDuration,
                        host.fullCabDistance,
                        0,
                        host.fullCabCost,
                        0,
                        host.viewModel,
                        sourceLatLng.latitude,
                        sourceLatLng.longitude,
                        destinationLatLng.latitude,
                        destinationLatLng.longitude
                    )
                    // Comparison is case-insensitive, e.g. "UBER" lowercases to "uber"; cabs with
                    // other names stop after activityDetails with no link.
                    if (item.shortName[0].lowercase(Locale.getDefault()) == "uber") {
                        if (recyclerView.context.isPackageInstalled("com.ubercab")) {
                            // Only the two addresses go through Uri.encode; coordinates are
                            // appended raw, and client_id and product_id are left blank.
                            recyclerView.context.openLink(
                                "uber://?client_id=&action=setPickup&pickup[latitude]=" + host.fromLat + "&pickup[longitude]=" + host.fromLng + "&pickup[nickname]=Pickup&pickup[formatted_address]="
                                        + Uri.encode(selectedfromAddress.toString()) + "&dropoff[latitude]=" + host.toLat + "&dropoff[longitude]=" + host.toLng + "" + "&dropoff[nickname]=Drop&dropoff[formatted_address]=" + Uri.encode(selectedtoAddress.toString()) + "" + "&product_id=&partner_deeplink=partner%3A%2F%2Fteam%2F9383"
                            )
                            myLog("uber", "uber is already installed on your phone.")
                        } else {
                            recyclerView.context.openLink(
                                ZigAPI.GOOGLE_PLAY_STORE_APP + "?id=com.ubercab"
                            )
                            myLog("uber", "uber is not currently installed on your phone..")
                        }
                    } else if (item.shortName[0].lowercase(Locale.getDefault()) == "lyft") {
                        if (recyclerView.context.isPackageInstalled("me.lyft.android")) {
                            // Pickup latitude is appended directly after LYFT_RIDE_LATITUDE, so
                            // that constant must end right before that value; addresses are not
                            // sent.
                            recyclerView.context.openLink(
                                ZigAPI.LYFT_RIDE_LATITUDE + host.fromLat + "&pickup[longitude]=" + host.fromLng + "&destination[latitude]=" + host.toLat + "&destination[longitude]=" + host.toLng
                            )
                            myLog("lyft", "Lyft is already installed on your phone.")
                        } else {
                            recyclerView.context.openLink(
                                ZigAPI.GOOGLE_PLAY_STORE_APP +  "?id=me.lyft.android"
                            )

                            myLog("lyft", "Lyft is not currently installed on your phone..")
                        }
                    }
                }
            }
        }
    }
}
