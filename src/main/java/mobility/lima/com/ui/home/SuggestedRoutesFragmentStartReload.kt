/*
 * Shows the progress views, starts the loading_infinity animation and replaces model with an empty
 * list. It then turns holdTripPlanStatus into the tripPlannerStatus label and asks sharedViewModel
 * to look up the address for the destination point. The three branches differ only in that label
 * and their log text. Any other holdTripPlanStatus value leaves the loader showing and sends no
 * request.
 */
package mobility.lima.com.ui.home

import android.view.View
import android.view.animation.AnimationUtils
import mobility.lima.com.R
import mobility.lima.com.room.SavedTrip
import mobility.lima.com.utils.myLog
import org.osmdroid.util.GeoPoint

// Shows the loader and re-requests the trip plan for the held departure/arrival mode
internal suspend fun SuggestedRoutesFragment.startReload() {
    // binding!! and, later, sp!! throw if null, so the function needs a live view.
    binding!!.materialProgress.visibility = View.VISIBLE
    binding!!.loaderLay.visibility = View.VISIBLE
    myLog("visibleLoader", "2")
    binding!!.materialProgress.startAnimation(
        AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.loading_infinity
        )
    )
    // The model list is reset before any request is made.
    model = ArrayList()
    // The match is exact and case-sensitive: "DepartNow" becomes "Depart Now", "DepartAt" becomes
    // "Depart at" and "ArriveAt" becomes "Arrive at".
    if (holdTripPlanStatus == "DepartNow") {
        tripPlannerStatus = "Depart Now"
        myLog(
            "userAlreadyProg",
            "user aldready in depart now -> Time " + tripPlannerTime + " , TripStatus -> " + tripPlannerStatus
        )
        myLog("apiHitsFromHere", "came 7")
        // The GeoPoint holds the destination (toLat, toLng). SavedTrip gets the destination
        // coordinates first and the origin (fromLat, fromLng) after.
        sharedViewModel.findAddressFromLatLngGoogleToAddress(
            GeoPoint(toLat.toDouble(), toLng.toDouble()),
            sp!!,
            "",
            "",
            SavedTrip(
                1,
                "",
                toLat.toDouble(),
                toLng.toDouble(),
                "",
                fromLat.toDouble(),
                fromLng.toDouble()
            )
        )
    } else if (holdTripPlanStatus == "DepartAt") {
        tripPlannerStatus = "Depart at"
        myLog("apiHitsFromHere", "came 8")
        myLog(
            "userAlreadyProg",
            "user aldready in depart at -> Time " + tripPlannerTime + " , TripStatus -> " + tripPlannerStatus
        )
        sharedViewModel.findAddressFromLatLngGoogleToAddress(
            GeoPoint(toLat.toDouble(), toLng.toDouble()),
            sp!!,
            "",
            "",
            SavedTrip(
                1,
                "",
                toLat.toDouble(),
                toLng.toDouble(),
                "",
                fromLat.toDouble(),
                fromLng.toDouble()
            )
        )
    } else if (holdTripPlanStatus == "ArriveAt") {
        tripPlannerStatus = "Arrive at"
        myLog("apiHitsFromHere", "came 9")
        myLog(
            "userAlreadyProg",
            "user aldready in Arrive at -> Time " + tripPlannerTime + " , TripStatus -> " + tripPlannerStatus
        )
        // This is the same request as the other branches, so only the label set above differs.
        sharedViewModel.findAddressFromLatLngGoogleToAddress(
            GeoPoint(toLat.toDouble(), toLng.toDouble()),
            sp!!,
            "",
            "",
            SavedTrip(
                1,
                "",
                toLat.toDouble(),
                toLng.toDouble(),
                "",
                fromLat.toDouble(),
                fromLng.toDouble()
            )
        )
    }

}
