package mobility.lima.com.ui.home

import android.content.Context
import android.content.Context.LOCATION_SERVICE
import android.location.LocationManager
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.inputmethod.InputMethodManager
import android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT
import android.widget.LinearLayout
import androidx.core.location.LocationManagerCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import mobility.lima.com.R
import mobility.lima.com.databinding.FragmentHomeBinding
import mobility.lima.com.ui.mapBooleanCheck
import mobility.lima.com.utils.isNetworkConnected
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.SharedPreference
import org.osmdroid.util.GeoPoint

@Suppress("DEPRECATION")
class HomeFragment : Fragment() {

    private var binding: FragmentHomeBinding? = null
    private var standardBottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null

    private var sp: SharedPreference? = null

    private var standardBottomSheetBehaviorSearch: BottomSheetBehavior<LinearLayout>? = null
    private var fabsExpanded = true

    private var boxStatus = "from"

    private val listenerAutoComplete = ListenerAutoComplete()

    private var searchFrom: String? = null

    private var searchTo: String? = null
    private var searchToLatLngPoint: GeoPoint? = null


    /**
     * Opens the search sheet for the destination. Later picks are routed by boxStatus "to".
     */
    private fun showToSheet()
    {
        myLog("tag", "16")
        // Set before the UI work, so a failure inside the try block still leaves the target field
        // recorded.
        boxStatus = "to"
        statusBottomSheet = true
        try {
            binding!!.tripBottomSheetSearch.searchTitle.visibility = GONE
            // The shared list is emptied and given a fresh adapter, so suggestions from the
            // previous search do not reappear.
            arrayListAutoCompleteTemp.clear()
            val autoCompleteAdapter = AutoCompleteAdapter(arrayListAutoCompleteTemp, "location")
            binding!!.tripBottomSheetSearch.recyclerViewLocation.adapter = autoCompleteAdapter
            autoCompleteAdapter.setListener(listenerAutoComplete)


            // Each header is hidden together with its list whenever the list is null or empty.
            if (arrayListAutoCompletePurpleList.isNullOrEmpty()) {
                binding!!.tripBottomSheetSearch.recyclerViewPurpleMarkerListHeader.visibility = GONE
                binding!!.tripBottomSheetSearch.recyclerViewPurpleMarkerList.visibility = GONE
            } else {
                binding!!.tripBottomSheetSearch.recyclerViewPurpleMarkerListHeader.visibility = VISIBLE
                binding!!.tripBottomSheetSearch.recyclerViewPurpleMarkerList.visibility = VISIBLE
            }

            if (arrayListAutoCompleteRecent.isNullOrEmpty()) {
                binding!!.tripBottomSheetSearch.recyclerViewRecentListHeader.visibility = GONE
                binding!!.tripBottomSheetSearch.recyclerViewRecentList.visibility = GONE
            } else {
                binding!!.tripBottomSheetSearch.recyclerViewRecentListHeader.visibility = VISIBLE
                binding!!.tripBottomSheetSearch.recyclerViewRecentList.visibility = VISIBLE
            }
        }
        catch (e:Exception){}

        binding!!.searchBoxNew.placesCategoryHome.visibility = GONE
        binding!!.disableTouch.visibility = GONE
        binding!!.searchBoxNew.extendedPlaceFab.extend()

        checkRecentPlaceIcon()
        binding!!.searchBoxNew.readMore.visibility = GONE

        val locationManager = requireContext().getSystemService(LOCATION_SERVICE) as LocationManager
        // With location services off, the current-location row shows the disabled text instead of
        // phoneAddress. The content description follows, so screen readers read the same text.
        if (!LocationManagerCompat.isLocationEnabled(locationManager)) {
            binding!!.tripBottomSheetSearch.featureCurrentLocationLabel.text =
                getString(R.string.gps_disbled)
            binding!!.tripBottomSheetSearch.featureCurrentLocationLabel.contentDescription =
                getString(R.string.gps_disbled)
        } else {
            binding!!.tripBottomSheetSearch.featureCurrentLocationLabel.text = phoneAddress
            binding!!.tripBottomSheetSearch.featureCurrentLocationLabel.contentDescription =
                phoneAddress
        }

        // showToSheet also collapses the main sheet to a 450 px peek. showFromSheet leaves the
        // main sheet as it is.
        standardBottomSheetBehavior!!.peekHeight = 450
        standardBottomSheetBehavior!!.state = STATE_COLLAPSED
        // Kept in step with extend() on the place FAB above.
        fabsExpanded = true

        // Peek height is in pixels. The search sheet opens fully expanded over the collapsed main
        // sheet.
        standardBottomSheetBehaviorSearch!!.peekHeight = 800
        standardBottomSheetBehaviorSearch!!.state = STATE_EXPANDED
        // The text is cleared so the hint below is visible.
        binding!!.tripBottomSheetSearch.searchAddress.setText("")
        myLog("checkToClick", "where to go")
        binding!!.tripBottomSheetSearch.searchAddress.hint = "Where to go?"
        try {
            // A failed focus request is only logged, and the sheet stays open.
            binding!!.tripBottomSheetSearch.searchAddress.requestFocus()
        } catch (e: Exception) {
            myLog("checkTripClick", "req focus fail " + e.message)
        }
    }

    /**
     * Same as showToSheet but for the origin. boxStatus "from" routes picks to the source field.
     */
    private fun showFromSheet()
    {
        boxStatus = "from"
        statusBottomSheet = true

        try {
            binding!!.tripBottomSheetSearch.searchTitle.visibility = GONE

            arrayListAutoCompleteTemp.clear()
            val autoCompleteAdapter = AutoCompleteAdapter(arrayListAutoCompleteTemp, "location")
            binding!!.tripBottomSheetSearch.recyclerViewLocation.adapter = autoCompleteAdapter
            autoCompleteAdapter.setListener(listenerAutoComplete)


            if (arrayListAutoCompletePurpleList.isNullOrEmpty()) {
                binding!!.tripBottomSheetSearch.recyclerViewPurpleMarkerListHeader.visibility = GONE
                binding!!.tripBottomSheetSearch.recyclerViewPurpleMarkerList.visibility = GONE
            } else {
                binding!!.tripBottomSheetSearch.recyclerViewPurpleMarkerListHeader.visibility = VISIBLE
                binding!!.tripBottomSheetSearch.recyclerViewPurpleMarkerList.visibility = VISIBLE
            }

            if (arrayListAutoCompleteRecent.isNullOrEmpty()) {
                binding!!.tripBottomSheetSearch.recyclerViewRecentListHeader.visibility = GONE
                binding!!.tripBottomSheetSearch.recyclerViewRecentList.visibility = GONE
            } else {
                binding!!.tripBottomSheetSearch.recyclerViewRecentListHeader.visibility = VISIBLE
                binding!!.tripBottomSheetSearch.recyclerViewRecentList.visibility = VISIBLE
            }

        }catch (e:Exception){}

        binding!!.searchBoxNew.placesCategoryHome.visibility = GONE
        binding!!.disableTouch.visibility = GONE

        binding!!.searchBoxNew.extendedPlaceFab.extend()

        checkRecentPlaceIcon()
        binding!!.searchBoxNew.readMore.visibility = GONE

        val locationManager = requireContext().getSystemService(LOCATION_SERVICE) as LocationManager
        if (!LocationManagerCompat.isLocationEnabled(locationManager)) {
            binding!!.tripBottomSheetSearch.featureCurrentLocationLabel.text =
                getString(R.string.gps_disbled)
            binding!!.tripBottomSheetSearch.featureCurrentLocationLabel.contentDescription =
                getString(R.string.gps_disbled)
        } else {
            binding!!.tripBottomSheetSearch.featureCurrentLocationLabel.text = phoneAddress
            binding!!.tripBottomSheetSearch.featureCurrentLocationLabel.contentDescription =
                phoneAddress
        }

        fabsExpanded = true
        standardBottomSheetBehaviorSearch!!.peekHeight = 800
        standardBottomSheetBehaviorSearch!!.state = STATE_EXPANDED
        binding!!.tripBottomSheetSearch.searchAddress.setText("")
        myLog("checkToClick", "from address")
        binding!!.tripBottomSheetSearch.searchAddress.hint = "From address"
        try {
            binding!!.tripBottomSheetSearch.searchAddress.requestFocus()
        } catch (e: Exception) {
            myLog("checkTripClick", "req focus fail " + e.message)
        }
    }

    /**
     * Validates origin and destination, then opens the suggested-route screen with both ends in a
     * bundle.
     */
    private fun makeATripPlan() {
        // searchToLatLngPoint must be non-null on entry, even when a picked place is about to
        // replace it.
        myLog("test004", searchTo + " " + searchToLatLngPoint!!.latitude+" ")

        binding!!.searchBoxNew.tripPlannerAppBar.visibility = GONE

        // A place picked from the places list replaces the typed destination
        if(placesStatus)
        {
            searchTo = placesAddress
            searchToLatLngPoint = placesGeoPoint
        }

        myLog(
            "checkFromAndTo",
            "from " + searchFrom + " " + searchFromLatLngPoint.latitude + " " + searchFromLatLngPoint.longitude
        )
        myLog(
            "checkFromAndTo",
            "to   " + searchTo + " " + searchToLatLngPoint!!.latitude + " " + searchToLatLngPoint!!.longitude
        )

        // Checks run in order and only the first failure shows a snackbar: network, then source,
        // then destination, then sameness.
        if (!isNetworkConnected(requireContext())) {
            showSnackbar(getString(R.string.no_internet))
        }
        else if (searchFrom == "" || searchFromLatLngPoint.latitude == 0.0 || searchFromLatLngPoint.longitude == 0.0) {
            showSnackbar("Please enter source address")
        } else if (searchTo == "" || searchToLatLngPoint!!.latitude == 0.0 || searchToLatLngPoint!!.longitude == 0.0) {
            showSnackbar("Please enter destination address")
            binding!!.searchBoxNew.boxToLocation.text = "Where to go?"
            myLog("tag", "19")
        } else if (searchFrom == searchTo) {
            showSnackbar("From & To address are same.")
            binding!!.searchBoxNew.boxToLocation.text = "Where to go?"
            myLog("tag", "20")
        } else
        {
            myLog("auto06", "intent test " + statusClickDetect)


            val navController = findNavController()
            // Navigate only while the controller is on nav_home. From any other destination these
            // action ids may not resolve, and navigate() would throw.
            val currentDestination = navController.currentDestination!!

            if (currentDestination.id == R.id.nav_home) {
                // The icon is re-enabled and statusClickDetect reset only when navigation actually
                // happens.
                binding!!.searchBoxNew.searchTripPlanFeatureIcon.isEnabled = true
                statusClickDetect = false
                // Coordinates travel as strings. For example, 12.5 is sent as "12.5".
                val bundle = bundleOf(
                    "fromAddress" to searchFrom,
                    "fromLat" to searchFromLatLngPoint.latitude.toString(),
                    "fromLng" to searchFromLatLngPoint.longitude.toString(),
                    "toAddress" to searchTo,
                    "toLat" to searchToLatLngPoint!!.latitude.toString(),
                    "toLng" to searchToLatLngPoint!!.longitude.toString(),
                    "homePage" to "home"
                )

                // mapBooleanCheck picks which of the two route screens receives the same bundle.
                if(mapBooleanCheck)
                    navController.navigate(
                        R.id.action_nav_home_to_tripPlannerSuggestedRoute,
                        bundle
                    )
                else
                {
                    navController.navigate(
                        R.id.action_suggested_route,
                        bundle
                    )
                }
            }
            else
            {
                myLog("auto03", "intent else 1 : no active page "+statusClickDetect)
            }
        }
    }

    /**
     * SHOW_IMPLICIT lets the system decline to show the keyboard.
     */
    fun showKeyboard(view: View, context: Context) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(view, SHOW_IMPLICIT)
    }

    /**
     * Shows the lock icon when the stored "user_token" is empty, otherwise the places icon.
     */
    private fun checkRecentPlaceIcon()
    {
        if(sp!!.getValueString("user_token") == "")
        {
            binding!!.searchBoxNew.extendedPlaceFab.setIconResource(R.drawable.ic_baseline_lock_24)
        }
        else
        {
            binding!!.searchBoxNew.extendedPlaceFab.setIconResource(R.drawable.places_near_me)
        }
    }


}
