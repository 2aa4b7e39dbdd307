/*
 * Handles a tap on a suggested route by choosing an action from the first entries of the item's
 * mode and shortName lists. A first-mile microtransit mode opens booking. Any other provider
 * besides Driving, Microtransit and Metro first needs a stored user token; for cab providers the
 * trip is then recorded through activityDetails and handed off to the provider's app or its store
 * page. Microtransit opens booking, Metro shows a toast, and Driving hands the trip to the maps
 * app. Coordinates come from the fragment, and addresses and points from shared top-level values.
 */
package mobility.lima.com.ui.home

import android.content.ActivityNotFoundException
import android.content.Context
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
 * Every branch reads from the fragment: its sp, view model and trip coordinates. The list view's
 * context is what launches the external apps.
 */
class SuggestedRouteItemClickListener(private val fragment: SuggestedRoutesFragment, private val view: RecyclerView) :
    SuggestedRoutesAdapter.OnItemClickListener {

    /**
     * item.mode and item.shortName must each hold at least one entry, because index 0 is read
     * without a check. callNavigationEcolaneCheck runs on every tap, before any branching.
     */
    override fun onItemClick(item: SuggestedRoutesModel, position: Int) {
        myLog("checkonclick", "clicked 3")
        fragment.callNavigationEcolaneCheck(item,"3")
        myLog("firstmilebug", "first place vehicle " + item.mode[0])

        // This check comes first, so a first-mile microtransit item opens booking even if its
        // shortName would match a later branch.
        if (item.mode[0] == "firstmilemicroTransit") {
            myLog("firstmilebug", "first place vehicle is true " + item.mode[0])
            myLog("firstmiletapfix", "clicked array 0")
            fragment.callBookingScreen("new3", fragment.sp!!)
        }else if (item.shortName[0] != "Driving" && item.shortName[0] != "Microtransit" && item.shortName[0] != "Metro") {
            // An empty stored token counts as signed out. sp must already be set, or the !! throws
            // a NullPointerException.
            if (fragment.sp!!.getValueString("user_token")=="") {
                try {
                    val navController = fragment.findNavController()
                    val currentDestination = navController.currentDestination
                    // navigate is attempted only while the suggested-routes screen is current, so
                    // the action is not fired from a destination that lacks it. Any navigation
                    // failure is swallowed.
                    if (currentDestination != null && currentDestination.id == R.id.nav_suggested_routes) {
                        navController.navigate(R.id.action_signHome)
                    }
                }catch (e:Exception){}
                // This is set whether or not the navigation happened.
                preferenceStatus = true
            } else {
                activityId = 0
                // A fresh MutableLiveData holds no value, and observers attached to the previous
                // instance are not moved onto it.
                fragment.viewModel.liveBikeLocation = MutableLiveData()
                val modeid = item.mode[0]
                // Only cab items do anything further here; other modes get just the resets above.
                if (modeid == "cab") {
                    // The trip is recorded before any external app opens, using the fragment's
                    // full cab duration, distance and cost.
                    activityDetails(view.context, item.shortName[0].uppercase(Locale.ROOT), selectedfromAddress, selectedtoAddress, 0, 0, fragment.fullCabDuration, fragment.fullCabDistance, 0, fragment.fullCabCost, 0, fragment.viewModel, sourceLatLng.latitude, sourceLatLng.longitude, destinationLatLng.latitude, destinationLatLng.longitude)
                    // Provider names are compared after lowercasing, so "Uber" and "UBER" both
                    // match. Any other cab provider gets only the record above.
                    if (item.shortName[0].lowercase(Locale.getDefault()) == "uber") {
                        // When the app is installed, a deep link carries the pickup and dropoff
                        // coordinates plus URL-encoded addresses. Otherwise the store page opens.
                        if (view.context.isPackageInstalled("com.ubercab")) {
                            view.context.openLink("uber://?client_id=&action=setPickup&pickup[latitude]=" + fragment.fromLat + "&pickup[longitude]=" + fragment.fromLng + "&pickup[nickname]=Pickup&pickup[formatted_address]=" + Uri.encode(selectedfromAddress.toString()) + "&dropoff[latitude]=" + fragment.toLat + "&dropoff[longitude]=" + fragment.toLng + "&dropoff[nickname]=Drop&dropoff[formatted_address]=" + Uri.encode(selectedtoAddress.toString()) + "&product_id=&partner_deeplink=partner%3A%2F%2Fteam%2F9383")
                            myLog("uber", "uber is already installed on your phone.")
                        } else {
                            view.context.openLink(ZigAPI.GOOGLE_PLAY_STORE_APP + "?id=com.ubercab")
                            myLog("uber", "uber is not currently installed on your phone..")
                        }
                    } else if (item.shortName[0].lowercase(Locale.getDefault()) == "lyft") {
                        if (view.context.isPackageInstalled("me.lyft.android")) {
                            // fromLat is appended directly after the ZigAPI.LYFT_RIDE_LATITUDE
                            // prefix, followed by the remaining pickup and destination
                            // coordinates.
                            view.context.openLink(ZigAPI.LYFT_RIDE_LATITUDE + fragment.fromLat + "&pickup[longitude]=" + fragment.fromLng + "&destination[latitude]=" + fragment.toLat + "&destination[longitude]=" + fragment.toLng)
                            myLog("lyft", "Lyft is already installed on your phone.")
                        } else {
                            view.context.openLink(ZigAPI.GOOGLE_PLAY_STORE_APP + "?id=me.lyft.android")
                            myLog("lyft", "Lyft is not currently installed on your phone..")
                        }
                    }
                }
            }
        }else {
            // This branch is reached only for a shortName of Driving, Microtransit or Metro.
            if (item.shortName[0] == "Microtransit"){
                fragment.callBookingScreen("03", fragment.sp!!)
            }else if (item.shortName[0] == "Metro"){
                Toast.makeText(fragment.requireContext(), "Metro ADA", Toast.LENGTH_SHORT).show()
            }else {
                myLog("driving", "in")
                activityId = 0
                try {
                    val gmmIntentUri = Uri.parse("http://maps.google.com/maps?saddr=" + fragment.fromLat + "," + fragment.fromLng + "&daddr=" + fragment.toLat + "," + fragment.toLng + "&travelmode=driving")
                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    // Pinning the package means the intent resolves only to the maps app, so
                    // resolveActivity returns null when that app cannot handle it.
                    mapIntent.setPackage("com.google.android.apps.maps")
                    if (mapIntent.resolveActivity(fragment.requireActivity().packageManager) != null) {
                        fragment.startActivity(mapIntent)
                    } else {
                        myLog("exception01","navigation else")
                        try {
                            // The store page opens only when the maps app is missing. If it is
                            // installed but did not resolve, only a log line is written.
                            if (!(fragment.requireActivity() as Context).isPackageInstalled("com.google.android.apps.maps")) {
                                fragment.requireContext().openLink(ZigAPI.GOOGLE_PLAY_STORE_APP + "?id=com.google.android.apps.maps")
                            }else{
                                myLog("exception01","navigation about3")
                            }
                        }catch (e: ActivityNotFoundException) {
                            // Define what your app should do if no activity can handle the intent.
                            myLog("APIcallcheck112","model 26 "+fragment.model+" catch "+e.message)
                            e.printStackTrace()
                            myLog("exception01","navigation about2 "+e.message)
                        }
                    }
                }catch (e:Exception){
                    // Catches any failure from the lookup or from startActivity, such as
                    // requireActivity on a detached fragment, and logs it instead of throwing.
                    myLog("APIcallcheck112","model 25 "+fragment.model+" catch "+e.message)
                    myLog("exception01","navigation about1 "+e.message)
                }
            }
        }
    }
}
