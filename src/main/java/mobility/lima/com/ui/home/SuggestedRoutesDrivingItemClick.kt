/*
 * Decides what a tap on a suggested route does: open a booking screen, start Google Maps driving
 * directions, show a Metro notice, send a signed-out user to sign-in, or hand a cab trip to the
 * Uber or Lyft app. onItemClick first calls host.callNavigationEcolaneCheck with tag "4", then
 * branches on the first entries of item.mode and item.shortName, so both lists need at least one
 * element. The listener keeps no state of its own; it reads trip data and preferences from the
 * host fragment and writes the package-level activityId and preferenceStatus.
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
 * host supplies navigation, context, coordinates and cab figures; recyclerView is used only for
 * its context in the cab hand-off.
 */
class SuggestedRoutesDrivingItemClick(
    private val host: SuggestedRoutesFragment,
    private val recyclerView: RecyclerView
) : SuggestedRoutesAdapter.OnItemClickListener {

    override fun onItemClick(item: SuggestedRoutesModel, position: Int) {
        myLog("checkonclick", "clicked 4")
        host.callNavigationEcolaneCheck(item, "4")

        myLog("firstmilebug", "first place vehicle " + item.mode[0])
        // This test comes before any shortName test, so mode ["firstmilemicroTransit"] with
        // shortName ["Driving"] opens booking with tag "new4" and never starts Maps.
        if (item.mode[0] == "firstmilemicroTransit") {
            myLog(
                "firstmilebug",
                "first place vehicle is true " + item.mode[0].toString()
            )
            myLog(
                "firstmiletapfix",
                "clicked array 0"
            )
            // host.sp must be non-null here, or the !! throws before booking opens.
            host.callBookingScreen("new4", host.sp!!)
        } else if (item.shortName[0] == "Driving" || item.shortName[0] == "Microtransit" || item.shortName[0] == "Metro") {
            if (item.shortName[0] == "Microtransit") {
                host.callBookingScreen("04", host.sp!!)
            } else if (item.shortName[0] == "Metro") {
                Toast.makeText(host.requireContext(), "Metro ADA", Toast.LENGTH_SHORT).show()

            } else {
                myLog("driving", "in")

                activityId = 0
                try {
                    // Coordinates are joined as plain text, e.g. fromLat 40.74 and fromLng -84.10
                    // give saddr=40.74,-84.10.
                    val intentUri =
                        Uri.parse(
                            "http://maps.google.com/maps?saddr=" + host.fromLat + "," + host.fromLng +
                                    "&daddr=" + host.toLat + "," + host.toLng +
                                    "&travelmode=driving"
                        )
                    val intent = Intent(
                        Intent.ACTION_VIEW, intentUri
                    )
                    // Pinning the package means resolveActivity succeeds only when Google Maps can
                    // take the link, so no browser or other map app is offered.
                    intent.setPackage("com.google.android.apps.maps")
                    if (intent.resolveActivity(host.requireActivity().packageManager) != null) {
                        host.startActivity(intent)
                    } else {
                        myLog("exception01", "navigation else")

                        // Google Maps cannot handle the intent: offer it from the store if missing
                        try {
                            // The store page opens only when Maps is absent; if Maps is installed
                            // but still cannot resolve the intent, the tap only logs.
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
                    // Catches any failure from building, resolving or starting the intent, so the
                    // tap ends quietly without directions.
                    myLog("exception01", "navigation about1 "+ e.message)
                }
            }
        } else {
            // Not logged in: send the user to the sign-in screen
            if (host.sp!!.getValueString("user_token") == "") {
                try {
                    // navigate runs only while the current destination is nav_suggested_routes,
                    // since action_signHome is resolved from that destination; on any other
                    // destination nothing happens, and navigation exceptions are dropped.
                    if (host.findNavController().currentDestination != null) {
                        if (host.findNavController().currentDestination!!.id == R.id.nav_suggested_routes) {
                            host.findNavController().navigate(R.id.action_signHome)
                        }
                    }
                } catch (e: Exception) {

                }

                // Set whether or not the navigation above took place.
                preferenceStatus = true
            } else {
                activityId = 0
                // A fresh MutableLiveData replaces the view model's one, so observers still
                // attached to the old instance get no further values.
                host.viewModel.liveBikeLocation = MutableLiveData()
                if (item.mode[0] == "cab") {
                    // Passes the cab trip to activityDetails before the app hand-off: duration,
                    // distance and cost come from the host, the other numeric slots are zero, and
                    // the endpoints come from sourceLatLng and destinationLatLng rather than
                    // host.fromLat and host.toLat.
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
                    // The name is matched case-insensitively, e.g. "Uber" lowercases to "uber"; a
                    // cab with any other name reaches activityDetails but gets no app link.
                    if (item.shortName[0].lowercase(Locale.getDefault()) == "uber") {
                        if (recyclerView.context.isPackageInstalled("com.ubercab")) {
                            // Addresses are percent-encoded with Uri.encode, coordinates are
                            // appended as they are, and client_id and product_id stay empty.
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
                            // LYFT_RIDE_LATITUDE is the prefix that the pickup latitude is
                            // appended to directly, so it must end where that value belongs; only
                            // the two coordinate pairs are sent, no addresses.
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
