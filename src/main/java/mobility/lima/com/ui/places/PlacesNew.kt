/*
 * Runs the places screen: nearby places by category, recent places and bookmarks, a search point
 * picked by autocomplete or device location, and a detail bottom sheet with share, route, contact,
 * rename and report actions. Picking a point calls findAddressFromLatLngHereNew. Its liveAddress
 * result starts findPostalToCity, whose postalLive result stores city settings and calls
 * nearByNewPlaces, whose newPlacesCardLive result fills the list. Filters re-scan package-level
 * caches (placeItemList, placesItemTemp, placePurpleNew) before falling back to findPlaces. Flags
 * such as forceReset, booleanDetailView and newPlaceStatus are set before a request and read by
 * the observer that receives its answer.
 */
package mobility.lima.com.ui.places

import android.app.Dialog
import android.content.ComponentName
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import mobility.lima.com.MainActivity
import mobility.lima.com.R
import mobility.lima.com.databinding.PlacesNewUiBinding
import mobility.lima.com.ui.home.FragmentSearchViewModel
import mobility.lima.com.ui.home.SharedViewModel
import mobility.lima.com.ui.home.SuggestedRouteViewModel
import mobility.lima.com.ui.support.LocationViewModel
import mobility.lima.com.ui.support.SupportViewModel
import mobility.lima.com.utils.isNetworkConnected
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.SharedPreference
import org.osmdroid.util.GeoPoint
import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.PopupMenu
import androidx.core.location.LocationManagerCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import java.util.Locale
import mobility.lima.com.api.config
import mobility.lima.com.ui.home.arrayListAutoCompleteTemp
import mobility.lima.com.ui.home.hideKeyboard
import mobility.lima.com.ui.home.phoneAddress
import mobility.lima.com.ui.home.phoneLatitude
import mobility.lima.com.ui.home.phoneLongitute
import mobility.lima.com.ui.home.phonePostalCode
import mobility.lima.com.ui.home.placeItemList
import mobility.lima.com.ui.home.placePurpleNew
import mobility.lima.com.ui.home.placesCategory
import mobility.lima.com.ui.home.placesType
import mobility.lima.com.ui.liveOrSandboxBoolean
import mobility.lima.com.ui.liveOrSandboxBooleanTemp
import mobility.lima.com.utils.activityDetails
import mobility.lima.com.utils.hideSoftKeyboard
import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.math.roundToInt
import mobility.lima.com.ui.home.placeBookmarks
import android.content.res.TypedArray
import android.widget.Toast
import mobility.lima.com.api.rootUrl
import mobility.lima.com.data.DataGenerator
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textview.MaterialTextView
import mobility.lima.com.ui.home.placeUserItemList
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.ArrayList
import mobility.lima.com.ui.mapBooleanCheck
import mobility.lima.com.utils.codeButtonWithColorCategory
import mobility.lima.com.utils.getChangeFormatsDate
import android.Manifest.permission
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.Window
import androidx.core.app.ActivityCompat
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import mobility.lima.com.databinding.DialogVenueBinding
import mobility.lima.com.locationSetInterval
import mobility.lima.com.locationSmallestDisplacement
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import mobility.lima.com.databinding.DialogRenameFeatureBinding

/**
 * Fragment that owns two bottom sheets (detail and report), a category strip, a search box with
 * autocomplete and a list area shared by three tabs. Both sheets treat a peek height of 1 as
 * closed, and handlers test peekHeight > 1 to see whether one is open. Most of the list data lives
 * in top-level values shared with other screens, so the same lists can be redrawn here without a
 * new network call.
 */
class PlacesNew : Fragment() {
    /**
     * Nullable so onDestroyView can release the view tree. Every use goes through !!, so a
     * callback that runs after the view is gone throws a NullPointerException; most such callbacks
     * are wrapped in try blocks that swallow it.
     */
    internal var binding: PlacesNewUiBinding? = null

    /**
     * The single rating or rename dialog. showRatingDialog and dialogRename dismiss the previous
     * one before they create a new one, the rename flow in loadListView dismisses it after a list
     * refresh, and onStop dismisses it so it does not outlive the visible screen.
     */
    private var dialog: Dialog? = null

    /**
     * Connection object created and bound in onCreateView and unbound in onDestroyView. It is
     * rebuilt for every new view, so each view binds exactly one connection and releases that same
     * one.
     */
    private var mCustomTabsServiceConnection: CustomTabsServiceConnection? = null

    /**
     * Set when the custom-tabs service connects, and cleared both when the service disconnects and
     * when the view is destroyed.
     */
    private var mClient: CustomTabsClient? = null

    /**
     * Session handed to CustomTabsIntent.Builder in loadCustomTabForSite. It stays null until the
     * service connects, and the builder accepts a null session, so links still open before the
     * connection is ready.
     */
    private var mCustomTabsSession: CustomTabsSession? = null

    /**
     * Preference store created in onCreateView. Here it supplies the user token and user id, the
     * saved search radius and the default-city settings that the postalLive observer writes.
     */
    var sp: SharedPreference? = null

    /**
     * Fragment-scoped view model that supplies every place, address, postal and autocomplete
     * LiveData observed here. It also carries the booleanCheckNearMe flag set in the autocomplete
     * path.
     */
    internal lateinit var viewModel: FragmentSearchViewModel

    /**
     * Used only as an argument to activityDetails, which receives it together with the search
     * points being logged.
     */
    lateinit var viewModelSuggestedRoute: SuggestedRouteViewModel

    /**
     * Posts venue reports, renames and bookmark removals to the Savevenue endpoint. Its
     * venueResult LiveData closes the report sheet and may reload nearby places, depending on
     * statusOnce and loadPlaceAPAfterSubmit.
     */
    private lateinit var viewModelVenue: SupportViewModel

    /**
     * Holds the current tab as a string resource value. It is set on tab selection, and
     * loadListView, openDialogBox and dialogRename branch on it, so a new tab needs a matching
     * value in all three.
     */
    var tabStatus: String = ""

    /**
     * Taken from the activity, so it outlives this fragment. Here it only posts freshly fetched
     * places to the Saveplaces endpoint from the placesLive observer.
     */
    private lateinit var sharedViewModel: SharedViewModel

    /**
     * Source of the device location fix used by proceedAfterPermissionLocation.
     */
    private lateinit var locationViewModel: LocationViewModel

    /**
     * When true, the next loadListView call on the near path reselects a tab or reloads the recent
     * list and dismisses the dialog, then clears the flag. onResume resets it to false.
     */
    private var renameUpdateDialog: Boolean = false

    /**
     * Gates the refilter done by the distance slider. The slider always saves the value and
     * updates the radius and label, but filters the list only while this is true. onResume sets it
     * false.
     */
    private var filterOptionDetailMileStatus: Boolean = false

    /**
     * Detail sheet behavior, created in onViewCreated and nulled in onDestroyView.
     * detailBottomSheet opens it with a peek height of 660, and every close path sets the peek
     * height back to 1 and collapses it.
     */
    private var standardBottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null

    /**
     * Report sheet behavior. The report buttons open it with a peek height of 560, and it is
     * closed by setting the peek height to 1. The detail sheet's collapse callback and
     * openDialogBox read its peek height to tell whether it is open.
     */
    private var standardBottomSheetBehaviorReport: BottomSheetBehavior<LinearLayout>? = null

    /**
     * Arms the autocomplete request. afterTextChanged sends a request only while this is true, and
     * sets it true after any edit that lengthens the text, so the first lengthening edit only arms
     * it and the next one fires. A new result or a picked suggestion clears it.
     */
    private var booleanCheckAutoCompleteFrom: Boolean = false

    /**
     * True while the pending address lookup is for the device location or for a suggestion
     * resolved by place id. The liveAddress observer then looks up phonePostalCode instead of
     * placesPinCode, and the postalLive observer clears it and turns on forceReset.
     */
    var booleanCheckCurrentLocation: Boolean = false

    /**
     * Set just before the device-location reverse-geocode. The next postalLive result writes
     * phoneAddress into the search box once and clears it.
     */
    private var bindCurrentLocationLabel: Boolean = false

    /**
     * Text length captured in beforeTextChanged, so afterTextChanged can tell a lengthening edit
     * from a deletion or a same-length replacement.
     */
    var lengthSource: Int = 1

    /**
     * Search radius in miles. A cached place stays in a filtered list only when this is strictly
     * greater than its distance. It is loaded from pref_places_distance_place and changed by the
     * miles menu and the slider.
     */
    var placesDistance = 0.5

    /**
     * Asks the next loadListView call to open a detail view for the place named in the search box.
     * A suggestion tap or the current-location icon sets it, and loadListView clears it on first
     * use.
     */
    private var booleanDetailView = false

    /**
     * Report scores, 0 until an icon is tapped. Safety and cleanliness icons 1 to 4 send 1 to 4,
     * crowd and line-up icons 1 to 4 send 4 down to 1, and all four go back to 0 after the
     * report's venueResult arrives.
     */
    private var rClean: Int = 0

    private var rCrowd: Int = 0

    private var rLineUp: Int = 0

    private var rSafety: Int = 0

    /**
     * Must be true together with addGoogleDataTooStatus for the placesLive observer to post the
     * fetched places to Saveplaces. The post clears both flags.
     */
    var statusSend = false

    /**
     * Set just before a findPlaces call, so the placesLive observer hides the loader for that
     * answer and may also post the places.
     */
    var addGoogleDataTooStatus = false

    /**
     * Lets a newPlacesCardLive result with no pending forceReset redraw the cached nearby list.
     * onResume and both return-to-top-level paths set it true.
     */
    var booleanRecentLoad: Boolean = true

    /**
     * Set after a device-location postal result or a rename. The next newPlacesCardLive result
     * filters placeItemList by placesType instead of redrawing the nearby list, provided a
     * category or type is open, and then clears the flag.
     */
    private var forceReset = false

    /**
     * Marks that the pending venue post is a report, so venueResult re-enables the submit button,
     * closes the sheets and resets the form only for that answer, not for rename or bookmark
     * posts.
     */
    private var statusOnce = false

    /**
     * Set by a report submission so venueResult reloads nearby places afterwards. Rename and
     * bookmark removal set it false, so their answers do not trigger a reload.
     */
    private var loadPlaceAPAfterSubmit = false

    /**
     * Inflates the binding and creates the view models and preferences. It restores the saved
     * radius and starts a reverse-geocode of the phone location when a shared place field is
     * blank. The answer reaches the liveAddress observer registered in onViewCreated, which runs
     * after this returns.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PlacesNewUiBinding.inflate(inflater, container, false)
        val getPlace = placesFromLatLngPoint
        val getPlaceName = placesName
        val getPlaceCity = placesCity
        val getPlaceDiatrict = placesDistrict
        val getPlacePincode = placesPinCode
        // Only logs the shared place values present when the view is built; nothing below reads
        // the local copies.
        myLog("test008","new places on create : "+getPlace+" : "+getPlaceName+" : "+getPlaceCity+" : "+getPlaceDiatrict+" : "+getPlacePincode)
        // Every new view starts at the category top level with the near-you tab value; the back
        // handler and start icon test newPlaceStatus against "main".
        tabStatus = getString(R.string.t1_places_near_you)
        newPlaceStatus = "main"
        viewModel = ViewModelProvider(this).get(FragmentSearchViewModel::class.java)
        viewModelVenue = ViewModelProvider(this).get(SupportViewModel::class.java)
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        viewModelSuggestedRoute = ViewModelProvider(this).get(SuggestedRouteViewModel::class.java)
        locationViewModel = ViewModelProvider(this).get(LocationViewModel::class.java)
        sp = SharedPreference(requireContext())
        // Restores the radius saved by the slider or miles menu, so filters use the last chosen
        // distance. The label shows the same float with a mi suffix, for example 1.5 mi.
        placesDistance = sp!!.getValueFloat("pref_places_distance_place").toDouble()
        binding!!.filterOptionMi.text = sp!!.getValueFloat("pref_places_distance_place").toString()+" mi"
        binding!!.toolbarPlacesSubTitle.text = getString(R.string.places_near_you)
        binding!!.venueLocationEditMessage.setStartIconDrawable(R.drawable.ic_search)

        (activity as MainActivity).hideBottomNavigation()

        try {
            if (placesPinCode == "" || placesName == "" || placesCity == "") {
                booleanCheckCurrentLocation = true
                val placeLatitute = GeoPoint(phoneLatitude.toDouble(),phoneLongitute.toDouble())
                viewModel.findAddressFromLatLngHereNew(placeLatitute,"current",true,sp!!)
            }
        } catch (_: Exception) {
        }

        // Once bound, the client warms up the browser and opens a session, so a later
        // loadCustomTabForSite can reuse it. A disconnect clears only mClient, so the old session
        // object stays in place.
        mCustomTabsServiceConnection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(
                name: ComponentName,
                client: CustomTabsClient
            ) {
                mClient = client
                mClient?.warmup(0L)
                mCustomTabsSession = mClient?.newSession(null)
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                mClient = null
            }
        }
        // Binds to the browser package named in the call. If the bind does not succeed, no
        // callback runs, mCustomTabsSession stays null and pages still open without a session.
        CustomTabsClient.bindCustomTabsService(
            requireContext(),
            "com.android.chrome",
            mCustomTabsServiceConnection!!
        )

        // The empty-state button only acts when offline or signed out. With a blank user token it
        // goes to sign-in, but only while this destination is current, so a second quick tap does
        // not navigate twice.
        binding!!.noPlacesFoundButton.setOnClickListener {
            try {
                if (isNetworkConnected(requireContext())) {
                    val tokenSh = sp!!.getValueString("user_token")
                    if (tokenSh == "") {
                        try {
                            if (findNavController().currentDestination?.id != R.id.nav_sign_home) {
                                if (findNavController().currentDestination!!.id == R.id.nav_places_new) {
                                    findNavController().navigate(R.id.action_signHome)
                                }
                            }
                        } catch (e: Exception) {
                            myLog(
                                "exception01",
                                "navigation menu Support2:  " + e.message.toString()
                            )
                        }
                    }
                } else {
                    val snackBar = Snackbar.make(
                        binding!!.coordinatorPlaces,
                        "No Internet connection.\nPlease turn on WiFi or enable data.",
                        Snackbar.LENGTH_LONG
                    )
                    snackBar.show()
                }
            } catch (_: Exception) {
            }
        }

        // Every tab change hides the filter bar and search field and shows the distance slider,
        // then chooses the list by the tab's visible text.
        binding!!.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                try {
                    binding!!.filterOption.visibility = View.GONE
                    binding!!.filterOptionDetail.visibility = View.GONE
                    binding!!.filterOptionDetailMile.visibility = View.VISIBLE
                    binding!!.filterOptionDetailSearch.visibility = View.GONE
                } catch (_: Exception){}
                // The branch follows the tab's displayed text, while tabStatus takes the string
                // resource value that loadListView, openDialogBox and dialogRename compare against
                // later.
                if (tab.text == "Near you") {
                    tabStatus = getString(R.string.t1_places_near_you)
                    myLog("vina04", "t1")
                    // Redraws from the cached nearby list without a network call.
                    loadListView(placePurpleNew,"nearby")
                } else if (tab.text == "Recent") {
                    binding!!.noPlacesFoundLabel.text = getString(R.string.places_no_bookmark)
                    binding!!.noPlacesFoundButton.text = getString(R.string.places_no_data_bookmark)
                    tabStatus = getString(R.string.t2_recent_places)
                    myLog("vina04", "t2")
                    binding!!.placesNearList.visibility = View.GONE
                    binding!!.placesRecentView.visibility = View.VISIBLE
                    // Recent places come from placeUserItemList and are shown in placesRecentView,
                    // with the near list hidden.
                    loadRecentItemList()
                } else if (tab.text == "Bookmarks") {
                    binding!!.noPlacesFoundLabel.text = getString(R.string.places_no_bookmark)
                    binding!!.noPlacesFoundButton.text = getString(R.string.places_no_data_bookmark)
                    tabStatus = getString(R.string.t3_bookmark)
                    myLog("vina04", "t3")
                    binding!!.placesNearList.visibility = View.GONE
                    binding!!.placesRecentView.visibility = View.GONE
                    // Both lists are hidden here; loadBookmarkList shows placesRecentView again
                    // only when there is something to show.
                    loadBookmarkList()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // Only a warning at creation time; the nearby request started in onViewCreated still runs
        // and relies on its own failure handling.
        if (!isNetworkConnected(requireContext())) {
            errorMessage("No Internet connection. Please turn on WiFi or enable data.")
        }

        return binding!!.root
    }

    /**
     * Shows message in a long snackbar with an OK action that only dismisses it, in brand_primary.
     * Here it is used only for the offline warning at creation.
     */
    private fun errorMessage(message: String) {
        try {
            val snackBar = Snackbar.make(
                binding!!.coordinatorPlaces, message,
                Snackbar.LENGTH_LONG
            )
            snackBar.setAction("OK") {
            }
            snackBar.setActionTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.brand_primary
                )
            )
            snackBar.show()
        } catch (_: Exception) {
        } finally {
            // Always hide the loaders, whether or not the snackbar could be shown
            try {
                binding!!.loaderLay.visibility = View.GONE
                binding!!.loaderLinear.visibility = View.GONE
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Wires every listener and observer for the view: category strip, trip button, nearby fetch,
     * address and postal chain, the two sheets, autocomplete, back handling, distance and text
     * filters. Observers are bound to viewLifecycleOwner, so they stop with the view and are
     * registered again for a new one.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Builds the top-level category strip. loadSubData also wires the report sheet and
        // registers the venueResult and placesLive observers, so it must run after the view models
        // exist.
        loadSubData("main")

        try {
            binding!!.searchTripPlanFeatureIcon.setIconResource(R.drawable.whats_near_me_right_arrow)
        }catch (e: Exception){}

        try {
            // Collapses both sheets first, then routes from the phone location to the chosen place
            // only when both are known, the search box is not blank and the two addresses differ.
            binding!!.searchTripPlanFeatureIcon.setOnClickListener{
                try {
                    hideKeyboard(requireContext(),it)
                    binding!!.bgScreenPlaces.visibility = View.GONE
                    standardBottomSheetBehavior!!.peekHeight = 1
                    standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                    standardBottomSheetBehaviorReport!!.peekHeight = 1
                    standardBottomSheetBehaviorReport!!.state = BottomSheetBehavior.STATE_COLLAPSED
                }catch (e: Exception){}

                if (!isNetworkConnected(requireContext())){
                    showSnackbar(getString(R.string.no_internet))
                }
                else{
                    // With a blank phoneAddress or a zero phone coordinate the tap does nothing
                    // after closing the sheets.
                    if (phoneAddress != "" && phoneLatitude.toDouble()  != 0.0 && phoneLongitute.toDouble() != 0.0){
                        // Needs a chosen place name, a nonzero chosen point and non-blank search
                        // text; otherwise it asks the user to enter a location.
                        if (placesName != "" && (placesFromLatLngPoint.latitude != 0.0 && placesFromLatLngPoint.longitude != 0.0) && binding!!.venueLocationEditText.text!!.toString().trim() != ""){
                            // Equal address strings count as the same place, even if the
                            // coordinates differ.
                            if (phoneAddress == placesName){
                                showSnackbar("From & To address are same.")
                            }
                            else{

                                // After the first navigation the current destination changes, so a
                                // repeated tap falls into the else branch and only logs.
                                if (findNavController().currentDestination!!.id == R.id.nav_places_new) {
                                    // The phone coordinates are already strings, and the chosen
                                    // point is converted, so every coordinate extra is a String.
                                    val bundle = bundleOf("fromAddress" to phoneAddress,
                                        "fromLat" to phoneLatitude,
                                        "fromLng" to phoneLongitute,
                                        "toAddress" to placesName,
                                        "toLat" to placesFromLatLngPoint.latitude.toString(),
                                        "toLng" to placesFromLatLngPoint.longitude.toString(),
                                        "homePage" to "home")
                                    findNavController().navigate(R.id.action_suggested_route, bundle)
                                } else {
                                    myLog("test008", "intent else 1")
                                }
                            }
                        }
                        else{
                            showSnackbar("Enter a location")
                        }
                    }
                }

            }
        }catch (e: Exception){}

        try {
            // The loader stays up until the first newPlacesCardLive result hides it.
            binding!!.loaderLinear.visibility = View.VISIBLE
            binding!!.loaderLay.visibility = View.VISIBLE
            if (phoneAddress != ""){
                binding!!.venueLocationEditText.setText(phoneAddress)
                binding!!.venueLocationEditText.requestFocus()
                setCurrentLocationInListView()
            }

            myLog("vina500","on onViewCreated")
            binding!!.noPlacesFound.visibility = View.GONE
            // Requests nearby places for the phone location and the saved default city name. The
            // answer arrives on newPlacesCardLive; the postalLive observer later repeats the
            // request for the chosen point.
            viewModel.nearByNewPlaces(config,sp!!.getValueString("default_city_name").toString(),phoneLatitude, phoneLongitute,sp!!.getValueInt("user_id"),"place")
            // Runs for every nearby result, including those started by postalLive and by a report
            // submission, so the forceReset branch decides how each one is shown.
            viewModel.newPlacesCardLive.observe(viewLifecycleOwner) { place ->
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    binding!!.loaderLinear.visibility = View.GONE
                    binding!!.loaderLay.visibility = View.GONE
                }
                binding!!.loaderLinear.visibility = View.GONE
                // A pending reset while a category or type is open shows cached placeItemList
                // entries whose categoty contains placesType (ignoring case) and whose distance is
                // below the radius. With a radius of 1.0, a place at 0.8 stays and one at 1.0 is
                // dropped.
                if (forceReset && newPlaceStatus != "main"){
                    forceReset = false
                    var arrayList = java.util.ArrayList<ReviewData>()
                    arrayList.clear()
                    // With an empty placeItemList nothing is drawn here, and the empty check below
                    // falls through to findPlaces.
                    if (placeItemList.isNotEmpty()){
                        for (singlePlace in placeItemList){
                            if (singlePlace.categoty.contains(placesType,true)){
                                // A null distance throws on !!, and the outer catch only logs it,
                                // so the list keeps its previous content.
                                if (placesDistance > singlePlace.distance!!){
                                    arrayList.add(ReviewData(singlePlace.categoty, singlePlace.name, singlePlace.description,
                                        singlePlace.image, singlePlace.rate, singlePlace.safetyTate, singlePlace.lat, singlePlace.log, singlePlace.status,
                                        singlePlace.q1, singlePlace.q2, singlePlace.q3, singlePlace.q4, singlePlace.review, singlePlace.distance,
                                        singlePlace.cityName, singlePlace.cityDistict, singlePlace.cityPincode, singlePlace.visitedCount,
                                        singlePlace.visitedDate,singlePlace.email,singlePlace.phone,singlePlace.website,singlePlace.nameOld,
                                        singlePlace.pid, singlePlace.inspectUrl, singlePlace.mainCategory))
                                }
                            }
                        }
                        binding!!.noPlacesFound.visibility = View.GONE
                        loadListView(arrayList, "")
                    }
                    // No cached match, so placesType is turned into the category key findPlaces
                    // expects: " & " becomes _and_, other spaces become underscores, all lower
                    // case. For example "Food & Drink" becomes food_and_drink.
                    if (arrayList.isEmpty()){
                        binding!!.noPlacesFound.visibility = View.GONE
                        var compRes = placesType.replace(" & ", "_and_", false).replace(" ","_")
                            .lowercase(Locale.ENGLISH)

                        compRes = "$compRes"
                        binding!!.loaderLinear.visibility = View.VISIBLE
                        binding!!.loaderLay.visibility = View.VISIBLE

                        // Marks the coming placesLive result as the answer to this fetch, so that
                        // observer hides the loader.
                        addGoogleDataTooStatus = true
                        // The social category is never fetched from here; it shows the no-nearby
                        // notice instead.
                        if (placesCategory != getString(R.string.places_social)){
                            // A zero latitude means no point has been chosen, so the search is
                            // centred on the phone location.
                            if (placesFromLatLngPoint.latitude != 0.0){
                                viewModel.findPlaces(placesType,compRes, GeoPoint(placesFromLatLngPoint.latitude, placesFromLatLngPoint.longitude),placesDistance,placesCity,placesDistrict,placesPinCode)
                                // Logs the search through activityDetails. Any failure there is
                                // swallowed, and the fetch above has already been started.
                                try{activityDetails(requireContext(),"Places Search",placesName,"",0,
                                    0,0,0,0,
                                    0.0,0,
                                    viewModelSuggestedRoute,placesFromLatLngPoint.latitude,placesFromLatLngPoint.longitude,0.0,0.0)
                                }catch (e:Exception){}
                            }
                            else{
                                try{activityDetails(requireContext(),"Places Search",phoneAddress,"",0,
                                    0,0,0,0,
                                    0.0,0,
                                    viewModelSuggestedRoute,phoneLatitude.toDouble(), phoneLongitute.toDouble(),0.0,0.0)}
                                catch (e:Exception){}

                                viewModel.findPlaces(placesType,compRes,GeoPoint(phoneLatitude.toDouble(), phoneLongitute.toDouble()) ,placesDistance,placesCity,placesDistrict,placesPinCode)
                            }
                        }
                        else{
                            myLog("vina06","ignore api call")
                            binding!!.loaderLay.visibility = View.GONE
                            binding!!.loaderLinear.visibility = View.GONE
                            binding!!.noPlacesFound.visibility = View.VISIBLE
                            binding!!.noPlacesFoundLabel.text = getString(R.string.places_no_nearby_found)
                        }
                    }
                    else{
                        binding!!.noPlacesFound.visibility = View.GONE
                    }

                }
                else{
                    // Without a pending reset, the cached nearby list is redrawn when
                    // booleanRecentLoad allows it; an empty cache shows the no-nearby notice.
                    if (booleanRecentLoad)   {
                        if (placePurpleNew.isNotEmpty()){
                            binding!!.noPlacesFound.visibility = View.GONE
                            loadListView(placePurpleNew, "nearby")
                        }
                        else{
                            binding!!.noPlacesFound.visibility = View.VISIBLE
                            binding!!.noPlacesFoundLabel.text = getString(R.string.places_no_nearby_found)
                            checkUnlock("nearby")
                        }
                    }
                }
            }
        }catch (e: Exception){
            myLog("test008","exception 001:  "+e.message)
        }

        // Every address result starts a postal lookup. The postal code comes from the phone when
        // the lookup was for the device location, and from the chosen place otherwise.
        viewModel.liveAddress.observe(viewLifecycleOwner) {
            myLog("vina500","1 ......................")
            myLog("vina500","2.updated:$booleanCheckCurrentLocation  $placesFromLatLngPoint : $placesName : $placesCity : $placesDistrict : $placesPinCode")
            if (booleanCheckCurrentLocation){
                viewModel.findPostalToCity(phonePostalCode,true, sp!!)
            }
            else{
                viewModel.findPostalToCity(placesPinCode,true, sp!!)
            }
        }
        // A supported postal answer saves the city's name, centre, API path, code, base fare and
        // ticket URL from the answer. An unsupported one saves the chosen place's city and point
        // with blank URLs and code 0. Either way it then reloads nearby places around the chosen
        // point.
        viewModel.postalLive.observe(viewLifecycleOwner) { postal ->
            myLog("vina500","3 location observer postal Live init $postal")
            if (postal.status) {
                myLog("vina500","selected city name ====> ${postal.cityname}")

                try{
                    // Copies the city's payment mode into both app-wide flags; a failure leaves
                    // the previous values.
                    liveOrSandboxBoolean = postal.paymentstatus
                    liveOrSandboxBooleanTemp = postal.paymentstatus
                }catch (e: Exception){}

                sp!!.save("default_city_supported",true)
                sp!!.save("default_city_name",postal.cityname)
                sp!!.save("default_city_lat",postal.commonlat.toString())
                sp!!.save("default_city_lng",postal.commonlng.toString())
                sp!!.save("default_city_url",postal.apipath)
                sp!!.save("default_city_code",postal.citycode)
                sp!!.save("default_city_base_fare",postal.baseticketfare)
                sp!!.save("default_city_base_buy_ticket_url",postal.buyticketurl)
            }
            else{
                myLog("vina500","4. location session status :else")
                sp!!.save("default_city_supported",false)
                sp!!.save("default_city_name", placesCity)
                sp!!.save("default_city_lat", placesFromLatLngPoint.latitude.toString())
                sp!!.save("default_city_lng", placesFromLatLngPoint.longitude.toString())
                sp!!.save("default_city_url","")
                sp!!.save("default_city_code",0)
                sp!!.save("default_city_base_fare","")
                sp!!.save("default_city_base_buy_ticket_url","")
            }
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                myLog("vina500","5 "+sp!!.getValueString("default_city_name"))
            }
            setCurrentLocationInListView()

            // A device-location lookup ends here by arming forceReset, so the nearby result
            // requested just below is filtered by the chosen type.
            if (booleanCheckCurrentLocation){
                booleanCheckCurrentLocation = false
                forceReset = true
            }

            myLog("vina500","on onViewCreated - > postalLive")
            binding!!.noPlacesFound.visibility = View.GONE
            // Reloads around the chosen point rather than the phone location used on first load;
            // with no point chosen, the coordinates are sent as 0.0.
            viewModel.nearByNewPlaces(config,sp!!.getValueString("default_city_name").toString(),placesFromLatLngPoint.latitude.toString(), placesFromLatLngPoint.longitude.toString(),sp!!.getValueInt("user_id"),"place")

            // Runs once after a current-location fix: puts phoneAddress into the search box and
            // focuses it.
            if (bindCurrentLocationLabel){
                bindCurrentLocationLabel = false
                binding!!.venueLocationEditText.setText(phoneAddress)
                binding!!.venueLocationEditText.requestFocus()
                setCurrentLocationInListView()
            }

            // The route button is hidden when the chosen place is the phone address, because the
            // trip button would only report that both are the same.
            if (phoneAddress != "" && placesName != ""){
                if (phoneAddress == placesName){
                    binding!!.searchTripPlanFeatureIcon.visibility = View.GONE
                }
                else{
                    binding!!.searchTripPlanFeatureIcon.visibility = View.VISIBLE
                }
            }

        }

        // Tapping the dim layer closes both sheets by setting their peek height back to 1 and
        // collapsing them.
        binding!!.bgScreenPlaces.setOnClickListener {
            try {
                binding!!.bgScreenPlaces.visibility = View.GONE
                standardBottomSheetBehavior!!.peekHeight = 1
                standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                standardBottomSheetBehaviorReport!!.peekHeight = 1
                standardBottomSheetBehaviorReport!!.state = BottomSheetBehavior.STATE_COLLAPSED
            } catch (e: Exception) {

            }
        }
        // Same close as the dim layer, and the close button also hides itself.
        binding!!.fabCloseButton.setOnClickListener{
            try {
                binding!!.bgScreenPlaces.visibility = View.GONE
                binding!!.fabCloseButton.visibility = View.GONE
                standardBottomSheetBehavior!!.peekHeight = 1
                standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                standardBottomSheetBehaviorReport!!.peekHeight = 1
                standardBottomSheetBehaviorReport!!.state = BottomSheetBehavior.STATE_COLLAPSED
            } catch (e: Exception) {

            }
        }

        try {
            // A tap on the search box clears it so a new address can be typed. The shorter text
            // does not arm autocomplete, because only lengthening edits do.
            binding!!.venueLocationEditText.setOnClickListener {
                binding!!.venueLocationEditText.setText("")
                binding!!.venueLocationEditText.requestFocus()
            }
        }catch (e: Exception){}

        try {
            // The start icon returns from a category or type to the top level. It rebuilds the
            // category strip, resets the titles and icon, and redraws the cached nearby list. At
            // the top level, or off this destination, it does nothing.
            binding!!.venueLocationEditMessage.setStartIconOnClickListener{
                try {
                if (findNavController().currentDestination!!.id == R.id.nav_places_new && newPlaceStatus != "main") {

                    binding!!.filterOption.visibility = View.VISIBLE
                    binding!!.filterOptionDetail.visibility = View.GONE
                    binding!!.filterOptionDetailMile.visibility = View.VISIBLE
                    binding!!.filterOptionDetailSearch.visibility = View.GONE
                    loadSubData("main")
                    binding!!.toolbarPlacesSubTitle.text = getString(R.string.places_near_you)
                    binding!!.venueLocationEditMessage.setStartIconDrawable(R.drawable.ic_search)
                    booleanRecentLoad = true
                    newPlaceStatus = "main"
                    binding!!.subHeader.text = getString(R.string.places_near_you)

                    binding!!.filterOption.visibility = View.GONE
                    loadListView(placePurpleNew, "nearby")
                    if (placePurpleNew.isNotEmpty()){
                        binding!!.noPlacesFound.visibility = View.GONE
                    }
                    else{
                        binding!!.noPlacesFound.visibility = View.VISIBLE
                        binding!!.noPlacesFoundLabel.text = getString(R.string.places_no_nearby_found)
                        checkUnlock("nearby")
                    }
                }
                }catch (e: Exception){
                    myLog("test008", "e12 $newPlaceStatus ")
                }
            }

        }catch (e: Exception){
            myLog("test008", "e11 $newPlaceStatus ")
        }


            // Location manager used only to ask whether device location is switched on before
            // using it.
            val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // The end icon searches from the device location. Location off asks to enable it, a
            // missing permission is requested, and otherwise the fix is awaited at once.
            binding!!.venueLocationEditMessage.setEndIconOnClickListener{
                // Both flags are set before any request, so the later address and list results are
                // treated as a current-location search that opens a detail view.
                booleanCheckCurrentLocation = true
                booleanDetailView = true
                hideKeyboard(requireContext(),it)
                if (LocationManagerCompat.isLocationEnabled(locationManager)) {
                    if (foregroundPermissionApproved())
                        proceedAfterPermissionLocation()
                    else
                        requestForegroundPermissionsNew()
                } else {
                    // callGPS continues to proceedAfterPermissionLocation when the settings are
                    // already satisfied.
                    callGPS()

                }
            }

        try {
            binding!!.venueLocationEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    lengthSource = s.length
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    try {
                        // A request goes out only for text longer than 3 characters that grew
                        // since the previous edit. Runs of whitespace become %20 and ampersands
                        // %26, so "cafe & bar" is sent as cafe%20%26%20bar.
                        if (binding!!.venueLocationEditText.text!!.toString().length > 3 && booleanCheckAutoCompleteFrom) {
                            if (s.length > lengthSource) {
                                binding!!.loaderLinear.visibility = View.VISIBLE
                                viewModel.getAutoCompleteCall(
                                    config,
                                    binding!!.venueLocationEditText.text!!.toString().replace("\\s+".toRegex(), "%20")
                                        .replace("&".toRegex(), "%26"), "from"
                                )
                            }
                        }
                    }catch (e: Exception){}
                    // Arms the flag after any lengthening edit, so the first such edit only arms
                    // it and the next one sends the request.
                    if (s.length > lengthSource) {
                        booleanCheckAutoCompleteFrom = true
                    }
                }
            })


        }catch (e: Exception){}
        // Reused by every autocomplete result. The item click handler finds the tapped row's text
        // in it to get back to the matching result.
        val stringList: MutableList<String> = arrayListOf()
        // Each result replaces the shared suggestion cache and the dropdown contents, hides the
        // loaders and clears the arming flag, so no further request is sent until the user types
        // again.
        viewModel.liveAutoCompleteDataGetSearch.observe(viewLifecycleOwner) { arrayListView ->
            arrayListAutoCompleteTemp.clear()
            arrayListAutoCompleteTemp.addAll(arrayListView)
            binding!!.loaderLay.visibility = View.GONE
            binding!!.loaderLinear.visibility = View.GONE
            stringList.clear()
            for (eachFromElement in arrayListView){
                stringList.add(eachFromElement.address)
            }
            booleanCheckAutoCompleteFrom = false
            try {
                val adapterFrom: ArrayAdapter<String> = ArrayAdapter<String>(
                    requireContext(),
                    R.layout.places_list_item,
                    stringList
                )
                binding!!.venueLocationEditText.setAdapter(adapterFrom)
                binding!!.venueLocationEditText.showDropDown()
                // A tap sets booleanDetailView, so the list refresh that follows the lookup opens
                // the detail view. Offline, only the loaders are hidden.
                binding!!.venueLocationEditText.setOnItemClickListener(AdapterView.OnItemClickListener { _, _, position, _ ->
                    booleanDetailView = true
                    if (isNetworkConnected(requireContext())) {
                        binding!!.loaderLay.visibility = View.VISIBLE
                        binding!!.loaderLinear.visibility = View.VISIBLE
                        // The tapped row's text is found in stringList, which was filled from
                        // arrayListView in the same order; the dropdown may show it filtered.
                        val tapped = stringList.indexOf(binding!!.venueLocationEditText.adapter.getItem(position).toString())
                        // Walks the results to the index found above. With duplicate addresses
                        // indexOf gives the first one, and when the text is missing tapped is -1
                        // and nothing is selected.
                        var count = 0
                        arrayListView.forEach {singleElement ->
                            if (tapped == count){
                                binding!!.venueLocationEditText.setText(singleElement.address)
                                binding!!.venueLocationEditText.requestFocus()
                                // A latitude string of "0.0" means the suggestion carries only a
                                // place id, so coordinates are fetched first; any other value is
                                // used directly.
                                if (singleElement.lat == "0.0"){
                                    viewModel.getAutoCompletePlaceIdGoogleCall(singleElement.placeId)
                                    val placeIdLatLng = viewModel.placeIdLatLng
                                    // Observers left from earlier taps are removed, so only this
                                    // tap's coordinates are reverse-geocoded.
                                    placeIdLatLng.removeObservers(viewLifecycleOwner)
                                    placeIdLatLng.observe(viewLifecycleOwner) { placeLatLng ->
                                        val latLngLocationDummy = GeoPoint(placeLatLng.latitude.toDouble(), placeLatLng.longitude.toDouble())
                                        try {
                                            // Stores the point for the report form before the
                                            // address lookup. The lookup is flagged as a near-me,
                                            // current-location style search.
                                            mobility.lima.com.ui.places.venueLat = placeLatLng.latitude.toString()
                                            mobility.lima.com.ui.places.venueLng = placeLatLng.longitude.toString()
                                            booleanCheckCurrentLocation = true
                                            viewModel.booleanCheckNearMe = true
                                            viewModel.findAddressFromLatLngHereNew(latLngLocationDummy,"auto_complete",true, sp!!,singleElement.address)
                                        }catch (e: Exception){
                                            showSnackbar("Location error please try again.")}
                                    }
                                }
                                else{
                                    // Known coordinates become the chosen point and the report
                                    // point right away.
                                    placesFromLatLngPoint = GeoPoint(singleElement.lat.toDouble(), singleElement.lng.toDouble())
                                    venueLat = singleElement.lat
                                    venueLng = singleElement.lng

                                    // Unlike the place-id path, this keeps
                                    // booleanCheckCurrentLocation false, so the postal lookup that
                                    // follows uses placesPinCode.
                                    booleanCheckCurrentLocation = false
                                    // Define latlong
                                    val latLongGeo = GeoPoint(singleElement.lat.toDouble(),singleElement.lng.toDouble())
                                    viewModel.findAddressFromLatLngHereNew(latLongGeo, "auto_complete", true, sp!!,singleElement.address)
                                }
                            }
                            count++
                        }
                        // Closes the dropdown and disarms autocomplete, so the text set above does
                        // not start a new request.
                        binding!!.venueLocationEditText.dismissDropDown()
                        booleanCheckAutoCompleteFrom = false
                        hideSoftKeyboard()
                    }
                    else{
                        binding!!.loaderLay.visibility = View.GONE
                        binding!!.loaderLinear.visibility = View.GONE
                    }
                })
            }catch (e: Exception){
                myLog("test008","exception 81 ${e.message}")}
        }

        try {
            // Callback for handling the back button
            val callback: OnBackPressedCallback = object : OnBackPressedCallback(true /* enabled by default */) {
                // Back closes the detail sheet if it is open. At the top level it leaves the
                // screen, and inside a category or type it returns to the top level. Off this
                // destination it disables itself, so later presses reach other handlers.
                override fun handleOnBackPressed() {
                    if (findNavController().currentDestination!!.id == R.id.nav_places_new){
                    // Only the detail sheet's peek height is tested, so a press with just the
                    // report sheet open goes on to the status check.
                    if (standardBottomSheetBehavior!!.peekHeight > 1){
                        binding!!.bgScreenPlaces.visibility = View.GONE
                        standardBottomSheetBehavior!!.peekHeight = 1
                        standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                    else{
                        if (newPlaceStatus == "main"){
                            findNavController().navigateUp()
                        }
                        else {
                            // Selecting the first tab also fires the tab listener when another tab
                            // was current, which redraws the nearby list.
                            try {binding!!.tabs.selectTab(binding!!.tabs.getTabAt(0))}catch (e: Exception){}

                            binding!!.filterOption.visibility = View.VISIBLE
                            binding!!.filterOptionDetail.visibility = View.GONE
                            binding!!.filterOptionDetailMile.visibility = View.VISIBLE
                            binding!!.filterOptionDetailSearch.visibility = View.GONE
                            // The callback stays enabled, so later back presses are still handled
                            // here.
                            isEnabled = true
                            loadSubData("main")
                            binding!!.subHeader.text = getString(R.string.places_near_you)
                            binding!!.toolbarPlacesSubTitle.text = getString(R.string.places_near_you)
                            binding!!.venueLocationEditMessage.setStartIconDrawable(R.drawable.ic_search)
                            booleanRecentLoad = true
                            newPlaceStatus = "main"

                            binding!!.filterOption.visibility = View.GONE
                            loadListView(placePurpleNew, "nearby")
                            if (placePurpleNew.isNotEmpty()){
                                binding!!.noPlacesFound.visibility = View.GONE
                            }
                            else{
                                binding!!.noPlacesFound.visibility = View.VISIBLE
                                binding!!.noPlacesFoundLabel.text = getString(R.string.places_no_nearby_found)
                                checkUnlock("nearby")
                            }

                        }
                    }
                }else{
                        // Disabling leaves back presses on other destinations to the next handler.
                        isEnabled = false
                    }
                }
            }
            // Tied to viewLifecycleOwner, so the callback is removed with the view and a new view
            // adds its own.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        }catch (e: Exception){
            myLog("test008", "back112 $newPlaceStatus ")
        }

        // Not hideable and given a peek height of 1, so closed means a one-pixel strip rather than
        // hidden. Draggable so the user can pull it open or shut.
        standardBottomSheetBehavior = BottomSheetBehavior.from(binding!!.bottomSheetPlaces.bottomSheet)
        standardBottomSheetBehavior!!.isHideable = false
        standardBottomSheetBehavior!!.peekHeight = 1
        standardBottomSheetBehavior!!.isDraggable = true
        standardBottomSheetBehavior!!.skipCollapsed = false

        // Collapsing shows the search box and keeps the dim layer only while the report sheet is
        // open. Expanding hides the search box and shows the dim layer and close button, and half
        // expanding shows all three.
        standardBottomSheetBehavior!!.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {}
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        try {
                            binding!!.tripSearchBox.visibility = View.VISIBLE
                            if (standardBottomSheetBehaviorReport!!.peekHeight > 1){
                                binding!!.bgScreenPlaces.visibility = View.VISIBLE
                            }
                            else{
                                binding!!.bgScreenPlaces.visibility = View.GONE
                            }
                            binding!!.fabCloseButton.visibility = View.GONE
                            // Sets the peek height back to 1 so a sheet dragged down ends in the
                            // closed state that other code tests for.
                            standardBottomSheetBehavior!!.peekHeight = 1
                            standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                        }catch (e: Exception){}

                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        //Hide Top
                        try {
                            binding!!.tripSearchBox.visibility = View.GONE
                            binding!!.bgScreenPlaces.visibility = View.VISIBLE
                            binding!!.fabCloseButton.visibility = View.VISIBLE
                        }catch (e: Exception){}

                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        try {
                            binding!!.tripSearchBox.visibility = View.VISIBLE
                            binding!!.fabCloseButton.visibility = View.GONE
                            binding!!.bgScreenPlaces.visibility = View.GONE

                        }catch (e: Exception){}

                    }
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        try {
                            binding!!.tripSearchBox.visibility = View.VISIBLE
                            binding!!.bgScreenPlaces.visibility = View.VISIBLE
                            binding!!.fabCloseButton.visibility = View.VISIBLE
                        }catch (e: Exception){}

                    }

                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })


        // Same setup as the detail sheet. The report sheet is opened with a peek height of 560 by
        // the report buttons.
        standardBottomSheetBehaviorReport = BottomSheetBehavior.from(binding!!.bottomSheetReport.bottomSheet)
        standardBottomSheetBehaviorReport!!.isHideable = false
        standardBottomSheetBehaviorReport!!.peekHeight = 1
        standardBottomSheetBehaviorReport!!.isDraggable = true
        standardBottomSheetBehaviorReport!!.skipCollapsed = false

        standardBottomSheetBehaviorReport!!.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // Dragging, expanding or half expanding the report sheet shows the dim layer.
                    // Collapsing or hiding it resets the peek height to 1 and collapses it.
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        try {
                            binding!!.bgScreenPlaces.visibility = View.VISIBLE
                        }catch (e: Exception){
                            myLog("test008","STATE_HALF_EXPANDED e2" +e.message)
                        }

                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        try {
                            binding!!.bgScreenPlaces.visibility = View.GONE
                            standardBottomSheetBehaviorReport!!.peekHeight = 1
                            standardBottomSheetBehaviorReport!!.state = BottomSheetBehavior.STATE_COLLAPSED
                        }catch (e: Exception){
                            myLog("test008","STATE_COLLAPSED e2" +e.message)
                        }

                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        try {
                            binding!!.bgScreenPlaces.visibility = View.VISIBLE
                        }catch (e: Exception){
                            myLog("test008","STATE_EXPANDED e2" +e.message)
                        }

                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        try {
                            binding!!.bgScreenPlaces.visibility = View.GONE
                            standardBottomSheetBehaviorReport!!.peekHeight = 1
                            standardBottomSheetBehaviorReport!!.state = BottomSheetBehavior.STATE_COLLAPSED
                        }catch (e: Exception){
                            myLog("test008","STATE_HIDDEN e2" +e.message)
                        }

                    }
                    BottomSheetBehavior.STATE_SETTLING -> {}
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        try {
                            binding!!.bgScreenPlaces.visibility = View.VISIBLE
                        }catch (e: Exception){
                            myLog("test008","STATE_HALF_EXPANDED e2" +e.message)
                        }

                    }

                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        // Swaps the filter bar for the text filter field.
        binding!!.filterOptionSearch.setOnClickListener{
            binding!!.filterOption.visibility = View.GONE
            binding!!.filterOptionDetail.visibility = View.VISIBLE
            binding!!.filterOptionDetailMile.visibility = View.GONE
            binding!!.filterOptionDetailSearch.visibility = View.VISIBLE
        }
        // Each menu item sets the radius in half-mile steps from 0.5 (m1) to 5.0 (m10) and reruns
        // callMileFilter; the item title becomes the label.
        binding!!.filterOptionMi.setOnClickListener{
            try {
                val popup = PopupMenu(requireContext(), it)
                popup.menuInflater
                    .inflate(R.menu.reward_miles, popup.menu)
                popup.setOnMenuItemClickListener { item: MenuItem ->
                    binding!!.filterOptionMi.text = item.title
                        when (item.itemId) {R.id.m1 -> { placesDistance = 0.5
                        callMileFilter()}
                            R.id.m2 -> { placesDistance = 1.0
                                callMileFilter()}
                            R.id.m3 -> { placesDistance = 1.5
                                callMileFilter()}
                            R.id.m4 -> { placesDistance = 2.0
                                callMileFilter()}
                            R.id.m5 -> { placesDistance = 2.5
                                callMileFilter()}
                            R.id.m6 -> { placesDistance = 3.0
                                callMileFilter()}
                            R.id.m7 -> { placesDistance = 3.5
                                callMileFilter()}
                            R.id.m8 -> { placesDistance = 4.0
                                callMileFilter()}
                            R.id.m9 -> { placesDistance = 4.5
                                callMileFilter()}
                            R.id.m10 -> { placesDistance = 5.0
                                callMileFilter()}
                    }
                    // Returns false, so the click is reported as not consumed.
                    false
                }
                // Below Android 10 the icons are forced on by reflection into PopupMenu's mPopup
                // helper; if that fails the menu shows without icons.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    try {
                        val fields = popup.javaClass.declaredFields
                        for (field in fields) {
                            if ("mPopup" == field.name) {
                                field.isAccessible = true
                                val menuPopupHelper = field[popup]
                                val classPopupHelper = Class.forName(menuPopupHelper.javaClass.name)
                                val setForceIcons = classPopupHelper.getMethod(
                                    "setForceShowIcon",
                                    Boolean::class.javaPrimitiveType
                                )
                                setForceIcons.invoke(menuPopupHelper, true)
                                break
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                popup.show() // showing popup menu
            }catch (e: Exception){}
        }
        binding!!.filterOptionStar.setOnClickListener{
            try {
                val popup = PopupMenu(requireContext(), it)
                popup.menuInflater
                    .inflate(R.menu.place_start, popup.menu)
                popup.setOnMenuItemClickListener { item: MenuItem ->
                    when (item.itemId) {
                        // Items start1 to start5 filter by rounded rating. start6 instead shows
                        // every cached place of the type within the radius.
                        R.id.start1 -> { binding!!.filterOptionStar.text = getString(R.string.place_1_star)
                                                            filterByStars(1)}
                        R.id.start2 -> { binding!!.filterOptionStar.text = getString(R.string.place_2_star)
                            filterByStars(2)}
                        R.id.start3 -> { binding!!.filterOptionStar.text = getString(R.string.place_3_star)
                            filterByStars(3)}
                        R.id.start4 -> { binding!!.filterOptionStar.text = getString(R.string.place_4_star)
                            filterByStars(4)}
                        R.id.start5 -> { binding!!.filterOptionStar.text = getString(R.string.place_5_star)
                            filterByStars(5)}
                        R.id.start6 -> { binding!!.filterOptionStar.text = getString(R.string.place_6_star)
                            try {
                                var arrayList = java.util.ArrayList<ReviewData>()
                                arrayList.clear()
                                // Prefers placesItemTemp, the last findPlaces result, and falls
                                // back to placeItemList when that gives no match.
                                if (placesItemTemp.isNotEmpty()){
                                    binding!!.noPlacesFound.visibility = View.GONE
                                    for (singlePlace in placesItemTemp){
                                        if (singlePlace.categoty.contains(placesType,true)){
                                            if (placesDistance > singlePlace.distance!!){
                                                arrayList.add(ReviewData(singlePlace.categoty, singlePlace.name, singlePlace.description,
                                                    singlePlace.image, singlePlace.rate, singlePlace.safetyTate, singlePlace.lat, singlePlace.log, singlePlace.status,
                                                    singlePlace.q1, singlePlace.q2, singlePlace.q3, singlePlace.q4, singlePlace.review, singlePlace.distance,
                                                    singlePlace.cityName, singlePlace.cityDistict, singlePlace.cityPincode, singlePlace.visitedCount,
                                                    singlePlace.visitedDate,singlePlace.email,singlePlace.phone,singlePlace.website,singlePlace.nameOld,
                                                    singlePlace.pid, singlePlace.inspectUrl, singlePlace.mainCategory))
                                            }
                                        }
                                    }
                                    loadListView(arrayList, "")
                                }
                                if (arrayList.isEmpty()){
                                    binding!!.noPlacesFound.visibility = View.GONE
                                        for (singlePlace in placeItemList) {
                                            if (singlePlace.categoty.contains(placesType,true)){
                                                if (placesDistance > singlePlace.distance!!){
                                                    arrayList.add(ReviewData(singlePlace.categoty, singlePlace.name, singlePlace.description,
                                                        singlePlace.image, singlePlace.rate, singlePlace.safetyTate, singlePlace.lat, singlePlace.log, singlePlace.status,
                                                        singlePlace.q1, singlePlace.q2, singlePlace.q3, singlePlace.q4, singlePlace.review, singlePlace.distance,
                                                        singlePlace.cityName, singlePlace.cityDistict, singlePlace.cityPincode, singlePlace.visitedCount,
                                                        singlePlace.visitedDate,singlePlace.email,singlePlace.phone,singlePlace.website,singlePlace.nameOld,
                                                        singlePlace.pid, singlePlace.inspectUrl, singlePlace.mainCategory
                                                    ))
                                                }
                                            }
                                        }
                                    loadListView(arrayList, "")

                                    if (arrayList.isEmpty()){
                                        binding!!.noPlacesFound.visibility = View.VISIBLE
                                        binding!!.noPlacesFoundLabel.text = getString(R.string.places_no_nearby_found)
                                        checkUnlock("nearby")
                                        // Returns early after showing the empty notice; the result
                                        // is the same false as at the end of the handler.
                                        return@setOnMenuItemClickListener false
                                    }
                                    else{
                                        binding!!.noPlacesFound.visibility = View.GONE
                                    }

                                }
                            }catch (e: Exception){}
                        }
                    }
                    false
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    try {
                        val fields = popup.javaClass.declaredFields
                        for (field in fields) {
                            if ("mPopup" == field.name) {
                                field.isAccessible = true
                                val menuPopupHelper = field[popup]
                                val classPopupHelper = Class.forName(menuPopupHelper.javaClass.name)
                                val setForceIcons = classPopupHelper.getMethod(
                                    "setForceShowIcon",
                                    Boolean::class.javaPrimitiveType
                                )
                                setForceIcons.invoke(menuPopupHelper, true)
                                break
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                popup.show() // showing popup menu
            }catch (e: Exception){}
        }

        // Closing the text filter restores the filter bar and slider, clears the text and hides
        // the keyboard. The cleared text does not redraw the list.
        binding!!.filterOptionDetailClose.setOnClickListener{
            binding!!.filterOption.visibility = View.VISIBLE
            binding!!.filterOptionDetail.visibility = View.GONE
            binding!!.filterOptionDetailMile.visibility = View.VISIBLE
            binding!!.filterOptionDetailSearch.visibility = View.GONE
            binding!!.filterOptionDetailSearch.setText("")
            hideKeyboard(requireContext(),it)
        }

        // Every slider change saves the value and updates the radius and label. Only when
        // filterOptionDetailMileStatus is true does it also refilter, with the same logic as
        // callMileFilter.
        binding!!.filterOptionDetailMile.addOnChangeListener { slider, value, fromUser ->
            sp!!.save("pref_places_distance_place",value)
            placesDistance = value.toDouble()
            val curDistance = placesDistance
            if (filterOptionDetailMileStatus) {
                var arrayListDistance = java.util.ArrayList<ReviewData>()
                arrayListDistance.clear()
                if (placeItemList.isNotEmpty()){
                    for (singlePlace in placeItemList){
                        if (singlePlace.categoty.contains(placesType,true)){
                            if (placesDistance > singlePlace.distance!!){
                                arrayListDistance.add(ReviewData(singlePlace.categoty, singlePlace.name, singlePlace.description,
                                    singlePlace.image, singlePlace.rate, singlePlace.safetyTate, singlePlace.lat, singlePlace.log, singlePlace.status,
                                    singlePlace.q1, singlePlace.q2, singlePlace.q3, singlePlace.q4, singlePlace.review, singlePlace.distance,
                                    singlePlace.cityName, singlePlace.cityDistict, singlePlace.cityPincode, singlePlace.visitedCount,
                                    singlePlace.visitedDate,singlePlace.email,singlePlace.phone,singlePlace.website,singlePlace.nameOld,
                                    singlePlace.pid, singlePlace.inspectUrl, singlePlace.mainCategory
                                ))
                            }
                        }
                    }
                    binding!!.noPlacesFound.visibility = View.GONE
                    loadListView(arrayListDistance, "")
                }
                // Like callMileFilter, a fetch runs only when no cached match was found and a type
                // is chosen.
                if (arrayListDistance.isEmpty() && placesType != ""){
                    binding!!.loaderLinear.visibility = View.VISIBLE
                    binding!!.loaderLay.visibility = View.VISIBLE
                    binding!!.noPlacesFound.visibility = View.GONE
                    var compRes = placesType.replace(" & ", "_and_", false).replace(" ","_")
                        .lowercase(Locale.ENGLISH)

                    compRes = "$compRes"

                    if (placesFromLatLngPoint.latitude != 0.0){
                        viewModel.findPlaces(placesType,compRes, GeoPoint(placesFromLatLngPoint.latitude, placesFromLatLngPoint.longitude),placesDistance,placesCity,placesDistrict,placesPinCode)
                    }
                    else{viewModel.findPlaces(placesType,compRes,GeoPoint(phoneLatitude.toDouble(), phoneLongitute.toDouble()) ,placesDistance,placesCity,placesDistrict,placesPinCode)}
                }

            }
            // The label uses the Double's text, so a value of 2 shows as 2.0 mi.
            binding!!.filterOptionMi.text = "$curDistance mi"

        }

        // Slider and label are set from the saved radius after the listener is attached.
        binding!!.filterOptionDetailMile.value = sp!!.getValueFloat("pref_places_distance_place")
        binding!!.filterOptionMi.text = sp!!.getValueFloat("pref_places_distance_place").toString()+" mi"

        try {
            // Each non-empty edit keeps places whose categoty, description or name contains the
            // typed text (ignoring case), whose categoty contains placesType (case sensitive here)
            // and that lie within the radius. Clearing the field leaves the last list shown.
            binding!!.filterOptionDetailSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (s.isNotEmpty()){
                        var arrayList = java.util.ArrayList<ReviewData>()
                        arrayList.clear()
                        if (placesItemTemp.isNotEmpty()){
                            for (singlePlace in placesItemTemp){
                                if (singlePlace.categoty.contains(binding!!.filterOptionDetailSearch.text.toString(),true) ||
                                        singlePlace.description!!.contains(binding!!.filterOptionDetailSearch.text.toString(),true)  ||
                                        singlePlace.name!!.contains(binding!!.filterOptionDetailSearch.text.toString(),true) ) {
                                    // With a blank placesType every categoty contains it, so only
                                    // the text and radius tests apply.
                                    if (singlePlace.categoty.contains(placesType,false)){
                                        if (placesDistance > singlePlace.distance!!){
                                            arrayList.add(ReviewData(singlePlace.categoty, singlePlace.name, singlePlace.description,
                                                singlePlace.image, singlePlace.rate, singlePlace.safetyTate, singlePlace.lat, singlePlace.log, singlePlace.status,
                                                singlePlace.q1, singlePlace.q2, singlePlace.q3, singlePlace.q4, singlePlace.review, singlePlace.distance,
                                                singlePlace.cityName, singlePlace.cityDistict, singlePlace.cityPincode, singlePlace.visitedCount,
                                                singlePlace.visitedDate,singlePlace.email,singlePlace.phone,singlePlace.website,singlePlace.nameOld,
                                                singlePlace.pid, singlePlace.inspectUrl, singlePlace.mainCategory
                                            ))
                                        }
                                    }
                                }
                            }
                            loadListView(arrayList, "")
                        }
                        // No match in placesItemTemp, so the same test runs over placeItemList
                        // before the empty notice is shown.
                        if (arrayList.isEmpty()){
                            for (singlePlace in placeItemList) {
                                if (singlePlace.categoty.contains(binding!!.filterOptionDetailSearch.text.toString(),true) ||
                                    singlePlace.description!!.contains(binding!!.filterOptionDetailSearch.text.toString(),true)  ||
                                    singlePlace.name!!.contains(binding!!.filterOptionDetailSearch.text.toString(),true) ) {
                                    if (singlePlace.categoty.contains(placesType,false)){
                                        if (placesDistance > singlePlace.distance!!){
                                            arrayList.add(ReviewData(
                                                singlePlace.categoty, singlePlace.name, singlePlace.description,
                                                singlePlace.image, singlePlace.rate, singlePlace.safetyTate, singlePlace.lat, singlePlace.log, singlePlace.status,
                                                singlePlace.q1, singlePlace.q2, singlePlace.q3, singlePlace.q4, singlePlace.review, singlePlace.distance,
                                                singlePlace.cityName, singlePlace.cityDistict, singlePlace.cityPincode, singlePlace.visitedCount,
                                                singlePlace.visitedDate,singlePlace.email,singlePlace.phone,singlePlace.website,singlePlace.nameOld,
                                                singlePlace.pid, singlePlace.inspectUrl, singlePlace.mainCategory
                                            ))
                                        }
                                    }
                                }
                            }
                            loadListView(arrayList, "")

                            if (arrayList.isEmpty()){
                                binding!!.noPlacesFound.visibility = View.VISIBLE
                                binding!!.noPlacesFoundLabel.text = getString(R.string.places_no_nearby_found)
                                checkUnlock("nearby")
                            }
                            else{
                                binding!!.noPlacesFound.visibility = View.GONE
                            }

                        }

                    }
                }
                override fun afterTextChanged(s: Editable) {

                }
            })
        }catch (e: Exception){myLog("test008","line no"+e.message)}


    }

    /**
     * Shows placeBookmarks sorted by pid in the recent view, and taps open the detail sheet in
     * bookmark mode. An empty list shows the bookmark notice, with a sign-in button when signed
     * out.
     */
    fun loadBookmarkList() {
        try {
            val list = ArrayList<ReviewData>()
            list.clear()
            // Sorts the shared list itself, so it stays ordered by pid for later readers.
            if (placeBookmarks.size > 1) {
                placeBookmarks.sortBy { selector(it) }
            }
            if (placeBookmarks.isNotEmpty()) {
                binding!!.noPlacesFound.visibility = View.GONE
                // Each bookmark is rebuilt as a new ReviewData with the same 27 fields, and the
                // adapter gets that new list.
                for (i in placeBookmarks) {
                    list.add(
                        ReviewData(
                            i.categoty,
                            i.name,
                            i.description,
                            i.image,
                            i.rate,
                            i.safetyTate,
                            i.lat,
                            i.log,
                            i.status,
                            i.q1,
                            i.q2,
                            i.q3,
                            i.q4,
                            i.review,
                            i.distance,
                            i.cityName,
                            i.cityDistict,
                            i.cityPincode,
                            i.visitedCount,
                            i.visitedDate,
                            i.email,
                            i.phone,
                            i.website,
                            i.nameOld,
                            i.pid,
                            i.inspectUrl,
                            i.mainCategory

                        )
                    )
                }
                if (list.isNotEmpty()) {
                    binding!!.noPlacesFound.visibility = View.GONE
                    binding!!.placesRecentView.layoutManager = LinearLayoutManager(requireContext())
                    val adapter = PlaceNewRecentAdapter(list)
                    binding!!.placesRecentView.adapter = adapter
                    adapter.setOnItemClickListener(object : PlaceNewRecentAdapter.OnItemClickListener {
                        override fun onItemClick(item: ReviewData) {
                            detailBottomSheet(item, statusRename = "bookmark")

                        }
                    })

                    binding!!.placesRecentView.visibility = View.VISIBLE
                } else {
                    binding!!.placesRecentView.visibility = View.GONE
                    binding!!.noPlacesFound.visibility = View.VISIBLE
                    checkUnlock("bookmark")
                }
            } else {
                binding!!.placesRecentView.visibility = View.GONE
                binding!!.noPlacesFound.visibility = View.VISIBLE
                checkUnlock("bookmark")
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Sets the empty-state label and button. nearby shows only the no-nearby label. bookmark and
     * any other status show their label when user_token is not blank, and the sign-in button when
     * it is.
     */
    fun checkUnlock(status: String) {
        try {
            when (status) {
                "nearby" -> {
                    binding!!.noPlacesFoundButton.visibility = View.GONE
                    binding!!.noPlacesFoundLabel.visibility = View.VISIBLE
                    binding!!.noPlacesFoundLabel.text = getString(R.string.places_no_nearby_found)
                }
                "bookmark" -> {
                    binding!!.noPlacesFoundLabel.text = getString(R.string.places_no_bookmark)
                    binding!!.noPlacesFoundButton.text = getString(R.string.places_no_data_bookmark)

                    if (sp!!.getValueString("user_token")!="") {
                        binding!!.noPlacesFoundButton.visibility = View.GONE
                        binding!!.noPlacesFoundLabel.visibility = View.VISIBLE
                    } else {
                        binding!!.noPlacesFoundButton.visibility = View.VISIBLE
                        binding!!.noPlacesFoundLabel.visibility = View.GONE
                    }
                }
                else -> {
                    binding!!.noPlacesFoundLabel.text = getString(R.string.places_no_recent)
                    binding!!.noPlacesFoundButton.text = getString(R.string.places_no_data_recent)

                    if (sp!!.getValueString("user_token")!="") {
                        binding!!.noPlacesFoundButton.visibility = View.GONE
                        binding!!.noPlacesFoundLabel.visibility = View.VISIBLE
                    } else {
                        binding!!.noPlacesFoundButton.visibility = View.VISIBLE
                        binding!!.noPlacesFoundLabel.visibility = View.GONE
                    }
                }
            }
        } catch (e: Exception) {

        }
    }


    /**
     * Saves the radius and shows cached placeItemList entries of the current type closer than it.
     * If none match and a type is chosen, it fetches around the chosen point or the phone
     * location. With a radius of 2.0, places at 1.2 and 1.99 stay and one at 2.0 is dropped.
     */
    private fun callMileFilter() {

        // Saved as a float, the same key the slider writes and onCreateView reads.
        sp!!.save("pref_places_distance_place", placesDistance.toFloat())

        val tempPlaces = ArrayList<ReviewData>()
        tempPlaces.clear()


        // With an empty cache nothing is drawn here, and the fetch below runs if a type is set.
        if (placeItemList.isNotEmpty()) {

            for (i in placeItemList) {
                if (i.categoty.contains(placesType, ignoreCase = true)) {
                    if (placesDistance > i.distance!!)
                        tempPlaces.add(
                            ReviewData(
                                i.categoty,
                                i.name,
                                i.description,
                                i.image,
                                i.rate,
                                i.safetyTate,
                                i.lat,
                                i.log,
                                i.status,
                                i.q1,
                                i.q2,
                                i.q3,
                                i.q4,
                                i.review,
                                i.distance,
                                i.cityName,
                                i.cityDistict,
                                i.cityPincode,
                                i.visitedCount,
                                i.visitedDate,
                                i.email,
                                i.phone,
                                i.website,
                                i.nameOld,
                                i.pid,
                                i.inspectUrl,
                                i.mainCategory
                            )
                        )
                }
            }
            binding!!.noPlacesFound.visibility = View.GONE
            loadListView(tempPlaces, "")


        }

        // Nothing cached within the distance: ask the view model for places around the chosen point
        if (tempPlaces.isEmpty() && placesType != "") {
            binding!!.loaderLinear.visibility = View.VISIBLE
            binding!!.loaderLay.visibility = View.VISIBLE
            binding!!.noPlacesFound.visibility = View.GONE

            // Same key conversion as in the nearby observer, for example "Food & Drink" to
            // food_and_drink.
            val cat =
                placesType.replace(" & ", "_and_").replace(" ", "_").lowercase(Locale.ENGLISH)
                    .toString()

            // A zero latitude means no point is chosen, so the phone location is used.
            if (placesFromLatLngPoint.latitude != 0.0) {

                viewModel.findPlaces(
                    categoryLabel = placesType,
                    category = cat,
                    latLng = GeoPoint(
                        placesFromLatLngPoint.latitude,
                        placesFromLatLngPoint.longitude
                    ),
                    placesDistance,
                    placesCity,
                    placesDistrict,
                    placesPinCode
                )
            } else {
                viewModel.findPlaces(
                    categoryLabel = placesType,
                    category = cat,
                    latLng = GeoPoint(
                        phoneLatitude.toDouble(),
                        phoneLongitute.toDouble()
                    ),
                    placesDistance,
                    placesCity,
                    placesDistrict,
                    placesPinCode
                )
            }
        }


        // The label takes the Double's text, so 0.5 shows as 0.5 mi.
        binding!!.filterOptionMi.text = "$placesDistance mi"
    }


    /**
     * Keeps places whose rate rounds to rating, whose type matches and that lie within the radius.
     * 3.5 rounds to 4 and 2.4 to 2. It searches placesItemTemp first, then placeItemList, and
     * shows the empty notice if both give nothing.
     */
    private fun filterByStars(rating: Int) {
        try {
            val tempPlaces = ArrayList<ReviewData>()
            tempPlaces.clear()

            if (placesItemTemp.isNotEmpty()) {
                for (i in placesItemTemp) {
                    // A null rate or distance throws on !!, and the catch only logs it, so the
                    // list keeps what it showed before.
                    if (i.rate!!.roundToInt() == rating && i.categoty.contains(placesType, ignoreCase = true)) {
                        if (placesDistance > i.distance!!)
                            tempPlaces.add(
                                ReviewData(
                                    i.categoty,
                                    i.name,
                                    i.description,
                                    i.image,
                                    i.rate,
                                    i.safetyTate,
                                    i.lat,
                                    i.log,
                                    i.status,
                                    i.q1,
                                    i.q2,
                                    i.q3,
                                    i.q4,
                                    i.review,
                                    i.distance,
                                    i.cityName,
                                    i.cityDistict,
                                    i.cityPincode,
                                    i.visitedCount,
                                    i.visitedDate,
                                    i.email,
                                    i.phone,
                                    i.website,
                                    i.nameOld,
                                    i.pid,
                                    i.inspectUrl,
                                    i.mainCategory
                                )
                            )
                    }
                }
                loadListView(tempPlaces, "")

            }
            // Reached with an empty placesItemTemp or no match in it, so placeItemList is tried
            // next.
            if (tempPlaces.isEmpty()) {
                for (i in placeItemList) {
                    if (i.rate!!.roundToInt() == rating && i.categoty.contains(placesType, ignoreCase = true)) {
                        if (placesDistance > i.distance!!)
                            tempPlaces.add(
                                ReviewData(
                                    i.categoty,
                                    i.name,
                                    i.description,
                                    i.image,
                                    i.rate,
                                    i.safetyTate,
                                    i.lat,
                                    i.log,
                                    i.status,
                                    i.q1,
                                    i.q2,
                                    i.q3,
                                    i.q4,
                                    i.review,
                                    i.distance,
                                    i.cityName,
                                    i.cityDistict,
                                    i.cityPincode,
                                    i.visitedCount,
                                    i.visitedDate,
                                    i.email,
                                    i.phone,
                                    i.website,
                                    i.nameOld,
                                    i.pid,
                                    i.inspectUrl,
                                    i.mainCategory
                                )
                            )
                    }
                }
                loadListView(tempPlaces, "")

                if (tempPlaces.isEmpty()) {
                    binding!!.noPlacesFound.visibility = View.VISIBLE
                    binding!!.noPlacesFoundLabel.text = getString(R.string.places_no_nearby_found)
                    checkUnlock("nearby")


                } else {
                    binding!!.noPlacesFound.visibility = View.GONE
                }


            } else {
                // we have rating in tempPlaces
                binding!!.noPlacesFound.visibility = View.GONE
            }
        } catch (e: Exception) {
            myLog("test008", "exception :  " + e.message)
        }

    }

    /**
     * Picks the label and icon arrays for the top level or a named category and shows them in the
     * horizontal strip. It also wires the report sheet: its buttons, tabs, score icons and
     * submission. Each call registers the venueResult and placesLive observers again with
     * viewLifecycleOwner.
     */
    internal fun loadSubData(status: String) {
        lateinit var pSubCategory: Array<String>
        lateinit var pSubImages: TypedArray

        // A status matching none of the branches leaves the lateinit arrays unset, and reading
        // them below throws.
        if (status == "main") {
            pSubCategory = resources.getStringArray(R.array.places_category)
            pSubImages = resources.obtainTypedArray(R.array.places_category_icon)
        } else if (status == getString(R.string.places_foods)) {
            pSubCategory = resources.getStringArray(R.array.places_array_food)
            pSubImages = resources.obtainTypedArray(R.array.places_array_food_icon)
        } else if (status == getString(R.string.places_shopping)) {
            pSubCategory =
                resources.getStringArray(R.array.places_array_shopping)
            pSubImages =
                resources.obtainTypedArray(R.array.places_array_shopping_icon)
        } else if (status == getString(R.string.places_travel)) {
            pSubCategory = resources.getStringArray(R.array.places_array_travel)
            pSubImages = resources.obtainTypedArray(R.array.places_array_travel_icon)
        } else if (status == getString(R.string.places_services)) {
            pSubCategory =
                resources.getStringArray(R.array.places_array_services)
            pSubImages =
                resources.obtainTypedArray(R.array.places_array_services_icon)
        } else if (status == getString(R.string.places_activities)) {
            pSubCategory =
                resources.getStringArray(R.array.places_array_activities)
            pSubImages =
                resources.obtainTypedArray(R.array.places_array_activities_icon)
        } else if (status == getString(R.string.places_health)) {
            pSubCategory = resources.getStringArray(R.array.places_array_health)
            pSubImages = resources.obtainTypedArray(R.array.places_array_health_icon)
        } else if (status == getString(R.string.places_edu)) {
            pSubCategory =
                resources.getStringArray(R.array.places_array_education)
            pSubImages =
                resources.obtainTypedArray(R.array.places_array_education_icon)
        } else if (status == getString(R.string.places_govt)) {
            pSubCategory =
                resources.getStringArray(R.array.places_array_government)
            pSubImages =
                resources.obtainTypedArray(R.array.places_array_government_icon)
        } else if (status == getString(R.string.places_govt)) {
            pSubCategory =
                resources.getStringArray(R.array.places_array_government)
            pSubImages =
                resources.obtainTypedArray(R.array.places_array_government_icon)
        } else if (status == getString(R.string.places_social)) {
            pSubCategory =
                resources.getStringArray(R.array.places_array_social_service)
            pSubImages =
                resources.obtainTypedArray(R.array.places_array_social_service_icon)
        }

        binding!!.placesCategoryList.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.HORIZONTAL, false
        )
        // Labels and icons are paired into PlacesCategory items by DataGenerator.
        val items: List<PlacesCategory> =
            DataGenerator.getCommonPlacesData(pSubCategory, pSubImages)
        val mAdapter = PlaceNewAdapter(items)
        binding!!.placesCategoryList.adapter = mAdapter

        // The listener carries status, so a tap knows whether it opens a category or picks a type
        // within one.
        mAdapter.setOnItemClickListener(Companion.ItemClickListener(status, this))

        // Signed-out users are sent to sign-in with both sheets closed. Signed-in users get the
        // detail sheet closed and the report sheet opened at a peek height of 560.
        binding!!.bottomSheetPlaces.btnReport.setOnClickListener {
            try {
                if (sp!!.getValueString("user_token") == "") {
                    try {
                        binding!!.bgScreenPlaces.visibility =
                            View.GONE
                        standardBottomSheetBehavior!!.peekHeight = 1
                        standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                        standardBottomSheetBehaviorReport!!.peekHeight = 1
                        standardBottomSheetBehaviorReport!!.state = BottomSheetBehavior.STATE_COLLAPSED
                    } catch (e: Exception) {
                    }
                    try {
                        if (findNavController().currentDestination?.id != R.id.nav_sign_home
                        ) {
                            if (findNavController().currentDestination!!.id == R.id.nav_places_new) {
                                findNavController().navigate(R.id.action_signHome)
                            }
                        }
                    } catch (e: Exception) {
                        myLog("test008", "navigation w15:  " + e.message)
                    }
                } else {
                    try {
                        standardBottomSheetBehavior!!.peekHeight = 1
                        standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                        // detailBottomSheet later replaces this listener with one bound to the
                        // shown item.
                        standardBottomSheetBehaviorReport!!.peekHeight = 560
                        standardBottomSheetBehaviorReport!!.state = BottomSheetBehavior.STATE_EXPANDED
                        binding!!.bgScreenPlaces.visibility =
                            View.VISIBLE
                    } catch (e: Exception) {
                        myLog("test008", "navigation w14: " + e.message)
                    }
                }
            } catch (e: Exception) {
            }
        }

        // Offline shows a snackbar. Otherwise the button stays disabled until venueResult answers,
        // and the report is posted with the current venue fields and the four scores.
        binding!!.bottomSheetReport.venueSubmit.setOnClickListener {
            if (!isNetworkConnected(requireContext())) {
                val snackbar: Snackbar = Snackbar.make(
                    binding!!.coordinatorPlaces,
                    "No Internet connection.\nPlease turn on WiFi or enable data.", Snackbar.LENGTH_LONG
                )
                snackbar.show()
            } else {
                binding!!.bottomSheetReport.venueSubmit.isEnabled = false
                try {
                    val jsoForVenue = JSONObject()
                    jsoForVenue.put("Venuename", venueName)
                    jsoForVenue.put("Venueaddress", venueAddress)
                    // The message is trimmed, and an empty message is still sent.
                    jsoForVenue.put("Comments", binding!!.bottomSheetReport.etMessage.text!!.trim())
                    jsoForVenue.put("Addorsave", 1)
                    jsoForVenue.put("Userid", sp!!.getValueInt("user_id"))
                    jsoForVenue.put("Category", placesType)
                    jsoForVenue.put("Lat", venueLat)
                    jsoForVenue.put("Lon", venueLng)
                    jsoForVenue.put("ReportorReview", 2)
                    jsoForVenue.put("Postcode", venuePostcode)
                    jsoForVenue.put("District", venueDistrict)
                    jsoForVenue.put("City", venueCity)
                    // ReportorReview 2 and zedorgoogle 2 are sent as fixed values, the same
                    // zedorgoogle value used by rename and bookmark removal.
                    jsoForVenue.put("zedorgoogle", 2)

                    jsoForVenue.put("Safety", rSafety)
                    jsoForVenue.put("Crowdness", rCrowd)
                    jsoForVenue.put("Cleanliness", rClean)
                    jsoForVenue.put("Lineups", rLineUp)

                    myLog("zig300", jsoForVenue.toString())

                    val jsonObj = jsoForVenue.toString().toRequestBody("application/json".toMediaTypeOrNull())

                    // Both flags are set around the post, so the venueResult answer is handled as
                    // a report and followed by a nearby reload.
                    statusOnce = true
                    viewModelVenue.postVenueData(rootUrl, "api/Venue/Savevenue", jsonObj)

                    loadPlaceAPAfterSubmit = true
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }

        // Runs for every venue post, including rename and bookmark removal. statusOnce and
        // loadPlaceAPAfterSubmit decide whether the form is reset and nearby places reloaded.
        viewModelVenue.venueResult.observe(viewLifecycleOwner, {
            // Only a report answer re-enables the submit button, closes both sheets, thanks the
            // user and resets the scores and form.
            if (statusOnce) {
                statusOnce = false
                binding!!.bottomSheetReport.venueSubmit.isEnabled = true
                standardBottomSheetBehavior!!.peekHeight = 1
                standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                standardBottomSheetBehaviorReport!!.peekHeight = 1
                standardBottomSheetBehaviorReport!!.state = BottomSheetBehavior.STATE_COLLAPSED
                binding!!.bgScreenPlaces.visibility =
                    View.GONE
                hideSoftKeyboard()
                Toast.makeText(requireContext(), "Thank you for your valuable feedback!", Toast.LENGTH_LONG).show()
                binding!!.bottomSheetReport.etMessage.setText("")
                rSafety = 0
                rCrowd = 0
                rClean = 0
                rLineUp = 0
                clearReport()
            }
            if (loadPlaceAPAfterSubmit) {
                loadPlaceAPAfterSubmit = false

                binding!!.loaderLinear.visibility = View.VISIBLE
                binding!!.loaderLay.visibility = View.VISIBLE
                myLog("vina500", "on onViewCreated - > report places")

                binding!!.noPlacesFound.visibility = View.GONE
                // Reloads around lastPlacesLocation when its latitude is nonzero, otherwise around
                // the chosen point.
                if (lastPlacesLocation.latitude != 0.0) {
                    viewModel.nearByNewPlaces(
                        config,
                        sp!!.getValueString("default_city_name").toString(),
                        lastPlacesLocation.latitude.toString(),
                        lastPlacesLocation.longitude.toString(),
                        sp!!.getValueInt("user_id"),
                        "place"
                    )
                } else {
                    viewModel.nearByNewPlaces(
                        config,
                        sp!!.getValueString("default_city_name").toString(),
                        placesFromLatLngPoint.latitude.toString(),
                        placesFromLatLngPoint.longitude.toString(),
                        sp!!.getValueInt("user_id"),
                        "place"
                    )
                }
            }
        })

        // Closing the report discards nothing: the typed message and scores stay for the next
        // opening.
        binding!!.bottomSheetReport.reportPlaceClose.setOnClickListener {
            standardBottomSheetBehavior!!.peekHeight = 1
            standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
            standardBottomSheetBehaviorReport!!.peekHeight = 1
            standardBottomSheetBehaviorReport!!.state = BottomSheetBehavior.STATE_COLLAPSED
            binding!!.bgScreenPlaces.visibility =
                View.GONE

            hideSoftKeyboard()
        }

        binding!!.bottomSheetReport.parentLayoutNew.setOnClickListener {
            hideSoftKeyboard()
        }

        // Each call starts the form on the safety tab with only the first panel shown.
        binding!!.bottomSheetReport.r1Safety.isChecked = true
        binding!!.bottomSheetReport.layoutReport1.visibility = View.VISIBLE
        binding!!.bottomSheetReport.layoutReport2.visibility = View.GONE
        binding!!.bottomSheetReport.layoutReport3.visibility = View.GONE
        binding!!.bottomSheetReport.layoutReport4.visibility = View.GONE

        if (binding!!.bottomSheetReport.r1Safety.isChecked) {
            binding!!.bottomSheetReport.layoutReport1.visibility = View.VISIBLE
            binding!!.bottomSheetReport.layoutReport2.visibility = View.GONE
            binding!!.bottomSheetReport.layoutReport3.visibility = View.GONE
            binding!!.bottomSheetReport.layoutReport4.visibility = View.GONE
        } else {
            binding!!.bottomSheetReport.layoutReport1.visibility = View.GONE
            binding!!.bottomSheetReport.layoutReport2.visibility = View.GONE
            binding!!.bottomSheetReport.layoutReport3.visibility = View.GONE
            binding!!.bottomSheetReport.layoutReport4.visibility = View.GONE
        }

        // The four tabs act as a radio group that can also be all off. Tapping one toggles it,
        // clears the others, and shows only its panel and pointer, or no panel when it was
        // switched off.
        binding!!.bottomSheetReport.r1Safety.setOnClickListener {
            binding!!.bottomSheetReport.r1Safety.isChecked = !binding!!.bottomSheetReport.r1Safety.isChecked
            binding!!.bottomSheetReport.r2Crowd.isChecked = false
            binding!!.bottomSheetReport.r3Clean.isChecked = false
            binding!!.bottomSheetReport.r4line.isChecked = false

            if (binding!!.bottomSheetReport.r1Safety.isChecked) {
                binding!!.bottomSheetReport.layoutReport1.visibility = View.VISIBLE
                binding!!.bottomSheetReport.layoutReport2.visibility = View.GONE
                binding!!.bottomSheetReport.layoutReport3.visibility = View.GONE
                binding!!.bottomSheetReport.layoutReport4.visibility = View.GONE

                binding!!.bottomSheetReport.rSafetyPointer.visibility = View.VISIBLE
                binding!!.bottomSheetReport.rCrowdPointer.visibility = View.INVISIBLE
                binding!!.bottomSheetReport.rCleanPointer.visibility = View.INVISIBLE
                binding!!.bottomSheetReport.rLinePointer.visibility = View.INVISIBLE
            } else {
                binding!!.bottomSheetReport.layoutReport1.visibility = View.GONE
                binding!!.bottomSheetReport.layoutReport2.visibility = View.GONE
                binding!!.bottomSheetReport.layoutReport3.visibility = View.GONE
                binding!!.bottomSheetReport.layoutReport4.visibility = View.GONE

                binding!!.bottomSheetReport.rSafetyPointer.visibility = View.INVISIBLE
                binding!!.bottomSheetReport.rCrowdPointer.visibility = View.INVISIBLE
                binding!!.bottomSheetReport.rCleanPointer.visibility = View.INVISIBLE
                binding!!.bottomSheetReport.rLinePointer.visibility = View.INVISIBLE
            }
        }

        binding!!.bottomSheetReport.r2Crowd.setOnClickListener {

            binding!!.bottomSheetReport.r1Safety.isChecked = false
            binding!!.bottomSheetReport.r2Crowd.isChecked = !binding!!.bottomSheetReport.r2Crowd.isChecked
            binding!!.bottomSheetReport.r3Clean.isChecked = false
            binding!!.bottomSheetReport.r4line.isChecked = false

            if (binding!!.bottomSheetReport.r2Crowd.isChecked) {
                binding!!.bottomSheetReport.layoutReport1.visibility = View.GONE
                binding!!.bottomSheetReport.layoutReport2.visibility = View.VISIBLE
                binding!!.bottomSheetReport.layoutReport3.visibility = View.GONE
                binding!!.bottomSheetReport.layoutReport4.visibility = View.GONE

                binding!!.bottomSheetReport.rSafetyPointer.visibility = View.INVISIBLE
                binding!!.bottomSheetReport.rCrowdPointer.visibility = View.VISIBLE
                binding!!.bottomSheetReport.rCleanPointer.visibility = View.INVISIBLE
                binding!!.bottomSheetReport.rLinePointer.visibility = View.INVISIBLE
            } else {
                binding!!.bottomSheetReport.layoutReport1.visibility = View.GONE
                binding!!.bottomSheetReport.layoutReport2.visibility = View.GONE
                binding!!.bottomSheetReport.layoutReport3.visibility = View.GONE
                binding!!.bottomSheetReport.layoutReport4.visibility = View.GONE

                binding!!.bottomSheetReport.rSafetyPointer.visibility = View.INVISIBLE
                binding!!.bottomSheetReport.rCrowdPointer.visibility = View.INVISIBLE
                binding!!.bottomSheetReport.rCleanPointer.visibility = View.INVISIBLE
                binding!!.bottomSheetReport.rLinePointer.visibility = View.INVISIBLE
            }
        }

        binding!!.bottomSheetReport.r3Clean.setOnClickListener {

            binding!!.bottomSheetReport.r1Safety.isChecked = false
            binding!!.bottomSheetReport.r2Crowd.isChecked = false
            binding!!.bottomSheetReport.r3Clean.isChecked = !binding!!.bottomSheetReport.r3Clean.isChecked
            binding!!.bottomSheetReport.r4line.isChecked = false

            if (binding!!.bottomSheetReport.r3Clean.isChecked) {
                binding!!.bottomSheetReport.layoutReport1.visibility = View.GONE
                binding!!.bottomSheetReport.layoutReport2.visibility = View.GONE
                binding!!.bottomSheetReport.layoutReport3.visibility = View.VISIBLE
                binding!!.bottomSheetReport.layoutReport4.visibility = View.GONE

                binding!!.bottomSheetReport.rSafetyPointer.visibility = View.INVISIBLE
                binding!!.bottomSheetReport.rCrowdPointer.visibility = View.INVISIBLE
                binding!!.bottomSheetReport.rCleanPointer.visibility = View.VISIBLE
                binding!!.bottomSheetReport.rLinePointer.visibility = View.INVISIBLE
            } else {
                binding!!.bottomSheetReport.layoutReport1.visibility = View.GONE
                binding!!.bottomSheetReport.layoutReport2.visibility = View.GONE
                binding!!.bottomSheetReport.layoutReport3.visibility = View.GONE
                binding!!.bottomSheetReport.layoutReport4.visibility = View.GONE

                binding!!.bottomSheetReport.rSafetyPointer.visibility = View.INVISIBLE
                binding!!.bottomSheetReport.rCrowdPointer.visibility = View.INVISIBLE
                binding!!.bottomSheetReport.rCleanPointer.visibility = View.INVISIBLE
                binding!!.bottomSheetReport.rLinePointer.visibility = View.INVISIBLE
            }
        }

        binding!!.bottomSheetReport.r4line.setOnClickListener {
            binding!!.bottomSheetReport.r1Safety.isChecked = false
            binding!!.bottomSheetReport.r2Crowd.isChecked = false
            binding!!.bottomSheetReport.r3Clean.isChecked = false
            binding!!.bottomSheetReport.r4line.isChecked = !binding!!.bottomSheetReport.r4line.isChecked

            if (binding!!.bottomSheetReport.r4line.isChecked) {
                binding!!.bottomSheetReport.layoutReport1.visibility = View.GONE
                binding!!.bottomSheetReport.layoutReport2.visibility = View.GONE
                binding!!.bottomSheetReport.layoutReport3.visibility = View.GONE
                binding!!.bottomSheetReport.layoutReport4.visibility = View.VISIBLE
                binding!!.bottomSheetReport.rSafetyPointer.visibility = View.INVISIBLE
                binding!!.bottomSheetReport.rCrowdPointer.visibility = View.INVISIBLE
                binding!!.bottomSheetReport.rCleanPointer.visibility = View.INVISIBLE
                binding!!.bottomSheetReport.rLinePointer.visibility = View.VISIBLE
            } else {
                binding!!.bottomSheetReport.layoutReport1.visibility = View.GONE
                binding!!.bottomSheetReport.layoutReport2.visibility = View.GONE
                binding!!.bottomSheetReport.layoutReport3.visibility = View.GONE
                binding!!.bottomSheetReport.layoutReport4.visibility = View.GONE
                binding!!.bottomSheetReport.rSafetyPointer.visibility = View.INVISIBLE
                binding!!.bottomSheetReport.rCrowdPointer.visibility = View.INVISIBLE
                binding!!.bottomSheetReport.rCleanPointer.visibility = View.INVISIBLE
                binding!!.bottomSheetReport.rLinePointer.visibility = View.INVISIBLE
            }
        }


        // Safety icons send 1 to 4 in order; changeColorSafety highlights the tapped one.
        binding!!.bottomSheetReport.safety1.setOnClickListener {
            rSafety = 1
            changeColorSafety(binding!!.bottomSheetReport.safety1, binding!!.bottomSheetReport.safety1Label)
        }

        binding!!.bottomSheetReport.safety2.setOnClickListener {
            rSafety = 2
            changeColorSafety(binding!!.bottomSheetReport.safety2, binding!!.bottomSheetReport.safety2Label)
        }

        binding!!.bottomSheetReport.safety3.setOnClickListener {
            rSafety = 3
            changeColorSafety(binding!!.bottomSheetReport.safety3, binding!!.bottomSheetReport.safety3Label)
        }

        binding!!.bottomSheetReport.safety4.setOnClickListener {
            rSafety = 4
            changeColorSafety(binding!!.bottomSheetReport.safety4, binding!!.bottomSheetReport.safety4Label)
        }

        // Crowd icons send scores in reverse: the first sends 4 and the fourth sends 1.
        binding!!.bottomSheetReport.crowd1.setOnClickListener {
            rCrowd = 4
            changeColorCrowd(binding!!.bottomSheetReport.crowd1, binding!!.bottomSheetReport.crowd1Label)
        }

        binding!!.bottomSheetReport.crowd2.setOnClickListener {
            rCrowd = 3
            changeColorCrowd(binding!!.bottomSheetReport.crowd2, binding!!.bottomSheetReport.crowd2Label)
        }

        binding!!.bottomSheetReport.crowd3.setOnClickListener {
            rCrowd = 2
            changeColorCrowd(binding!!.bottomSheetReport.crowd3, binding!!.bottomSheetReport.crowd3Label)
        }

        binding!!.bottomSheetReport.crowd4.setOnClickListener {
            rCrowd = 1
            changeColorCrowd(binding!!.bottomSheetReport.crowd4, binding!!.bottomSheetReport.crowd4Label)
        }

        // Cleanliness icons send 1 to 4 in order.
        binding!!.bottomSheetReport.clean1.setOnClickListener {
            rClean = 1
            changeColorClean(binding!!.bottomSheetReport.clean1, binding!!.bottomSheetReport.clean1Label)
        }

        binding!!.bottomSheetReport.clean2.setOnClickListener {
            rClean = 2
            changeColorClean(binding!!.bottomSheetReport.clean2, binding!!.bottomSheetReport.clean2Label)
        }

        binding!!.bottomSheetReport.clean3.setOnClickListener {
            rClean = 3
            changeColorClean(binding!!.bottomSheetReport.clean3, binding!!.bottomSheetReport.clean3Label)
        }

        binding!!.bottomSheetReport.clean4.setOnClickListener {
            rClean = 4
            changeColorClean(binding!!.bottomSheetReport.clean4, binding!!.bottomSheetReport.clean4Label)
        }

        // Line-up icons send scores in reverse, like the crowd icons.
        binding!!.bottomSheetReport.line1.setOnClickListener {
            rLineUp = 4
            changeColorLine(binding!!.bottomSheetReport.line1, binding!!.bottomSheetReport.line1Label)
        }

        binding!!.bottomSheetReport.line2.setOnClickListener {
            rLineUp = 3
            changeColorLine(binding!!.bottomSheetReport.line2, binding!!.bottomSheetReport.line2Label)
        }

        binding!!.bottomSheetReport.line3.setOnClickListener {
            rLineUp = 2
            changeColorLine(binding!!.bottomSheetReport.line3, binding!!.bottomSheetReport.line3Label)
        }

        binding!!.bottomSheetReport.line4.setOnClickListener {
            rLineUp = 1
            changeColorLine(binding!!.bottomSheetReport.line4, binding!!.bottomSheetReport.line4Label)
        }

        // For each findPlaces result while resumed, it stores the list in placesItemTemp for the
        // star and text filters, draws it and shows the empty notice if needed. When
        // addGoogleDataTooStatus and statusSend are both set, it may also post the places.
        viewModel.placesLive.observe(viewLifecycleOwner, { recentItem ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                placesItemTemp.clear()
                placesItemTemp.addAll(recentItem)
                try {
                    loadListView(recentItem, "")

                    if (recentItem.isNotEmpty()) {
                        binding!!.noPlacesFound.visibility = View.GONE
                    } else {
                        binding!!.noPlacesFound.visibility = View.VISIBLE
                        binding!!.noPlacesFoundLabel.text =
                            getString(R.string.places_no_nearby_found)

                        checkUnlock("nearby")
                    }
                } catch (e: Exception) {
                    myLog("test008", "exception :  ${e.message}")
                }

                // The loader is hidden only for results that follow a fetch started here.
                if (addGoogleDataTooStatus) {
                    try {
                        binding!!.loaderLay.visibility = View.GONE
                        binding!!.loaderLinear.visibility = View.GONE
                        if (statusSend) {
                            // The post needs a known phone postal code and at least one place. It
                            // clears both flags first, so one fetch posts at most once.
                            if (phonePostalCode != "" && recentItem.size >= 1) {
                                addGoogleDataTooStatus = false
                                statusSend = false

                                val placesList = JSONObject()
                                val jsonForWhere = JSONArray()
                                for (item in recentItem) {
                                    val placeEntry = JSONObject()
                                    placeEntry.put("LAT", item.lat.toString())
                                    placeEntry.put("LON", item.log.toString())
                                    placeEntry.put("CITY", item.cityName)
                                    placeEntry.put("DISTRICT", item.cityDistict)
                                    placeEntry.put("POSTCODE", item.cityPincode)
                                    placeEntry.put("FullAddress", item.description)
                                    placeEntry.put("Category", item.categoty)
                                    placeEntry.put("Name", item.name)

                                    // Each entry goes out with a zero cumulative rating and no
                                    // reviews, and its image as Fileurl.
                                    placeEntry.put("Cumrating", 0.0)
                                    placeEntry.put("Noofreviews", 0)
                                    placeEntry.put("Fileurl", item.image)
                                    jsonForWhere.put(placeEntry)
                                }
                                placesList.put("Listofplaces", jsonForWhere)

                                myLog("analytical03", "" + placesList.toString())

                                val jsonObj = placesList.toString().toRequestBody("application/json".toMediaTypeOrNull())
                                sharedViewModel.commonAnalyticalNew(rootUrl, "api/Venue/Saveplaces", jsonObj, "")
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        })
    }

    /** A category tap: at the top level it opens the category, below it filters by the type. */
    internal fun checkLocation(item: PlacesCategory, status: String) =
        PlacesNewSubDataListener(status, this).onItemClick(item)

    /**
     * Holds the category-strip listener class.
     */
    companion object {

        // Keeps a reference to the fragment and the status the strip was built for.
        private class ItemClickListener internal constructor(
            internal var status: String,
            internal var placesNew: PlacesNew
        ) : PlaceNewAdapter.OnItemClickListener {
            /**
             * Forwards each tap to checkLocation with that status.
             */
            override fun onItemClick(item: PlacesCategory) {
                placesNew.checkLocation(item, status)
            }
        }
    }

	/**
	 * Returns the report form to its start: safety tab checked, first panel shown, every score
	 * icon tinted the fixed default colour and every label in the semibold font.
	 */
	private fun clearReport() {
		try {
			binding!!.bottomSheetReport.r1Safety.isChecked = true
			binding!!.bottomSheetReport.layoutReport1.visibility = View.VISIBLE
			binding!!.bottomSheetReport.layoutReport2.visibility = View.GONE
			binding!!.bottomSheetReport.layoutReport3.visibility = View.GONE
			binding!!.bottomSheetReport.layoutReport4.visibility = View.GONE
			binding!!.bottomSheetReport.safety1.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
			binding!!.bottomSheetReport.safety2.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
			binding!!.bottomSheetReport.safety3.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
			binding!!.bottomSheetReport.safety4.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
			binding!!.bottomSheetReport.crowd1.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
			binding!!.bottomSheetReport.crowd2.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
			binding!!.bottomSheetReport.crowd3.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
			binding!!.bottomSheetReport.crowd4.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
			binding!!.bottomSheetReport.clean1.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
			binding!!.bottomSheetReport.clean2.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
			binding!!.bottomSheetReport.clean3.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
			binding!!.bottomSheetReport.clean4.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
			binding!!.bottomSheetReport.line1.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
			binding!!.bottomSheetReport.line2.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
			binding!!.bottomSheetReport.line3.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
			binding!!.bottomSheetReport.line4.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))

			val semibold: Typeface ? = ResourcesCompat.getFont(requireContext(), R.font.montserrat_semibold)
			binding!!.bottomSheetReport.safety1Label.typeface = semibold
			binding!!.bottomSheetReport.safety2Label.typeface = semibold
			binding!!.bottomSheetReport.safety3Label.typeface = semibold
			binding!!.bottomSheetReport.safety4Label.typeface = semibold
			binding!!.bottomSheetReport.crowd1Label.typeface = semibold
			binding!!.bottomSheetReport.crowd2Label.typeface = semibold
			binding!!.bottomSheetReport.crowd3Label.typeface = semibold
			binding!!.bottomSheetReport.crowd4Label.typeface = semibold
			binding!!.bottomSheetReport.clean1Label.typeface = semibold
			binding!!.bottomSheetReport.clean2Label.typeface = semibold
			binding!!.bottomSheetReport.clean3Label.typeface = semibold
			binding!!.bottomSheetReport.clean4Label.typeface = semibold
			binding!!.bottomSheetReport.line1Label.typeface = semibold
			binding!!.bottomSheetReport.line2Label.typeface = semibold
			binding!!.bottomSheetReport.line3Label.typeface = semibold
			binding!!.bottomSheetReport.line4Label.typeface = semibold
		} catch (e: Exception) { }
	}


	/**
	 * Tints all four safety icons the default colour and gives their labels the semibold font,
	 * then tints the tapped icon brand_primary. Only one icon is highlighted at a time.
	 */
	private fun changeColorSafety(fab: FloatingActionButton, safety1Label: MaterialTextView) {
		binding!!.bottomSheetReport.safety1.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
		binding!!.bottomSheetReport.safety2.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
		binding!!.bottomSheetReport.safety3.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
		binding!!.bottomSheetReport.safety4.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
		try {
			val semibold: Typeface? = ResourcesCompat.getFont(requireContext(), R.font.montserrat_semibold)
			binding!!.bottomSheetReport.safety1Label.typeface = semibold
			binding!!.bottomSheetReport.safety2Label.typeface = semibold
			binding!!.bottomSheetReport.safety3Label.typeface = semibold
			binding!!.bottomSheetReport.safety4Label.typeface = semibold
			safety1Label.typeface = ResourcesCompat.getFont(requireContext(), R.font.montserrat_semibold)
		} catch (e: Exception) { }

		fab.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.brand_primary))
	}


	/**
	 * Same pattern as changeColorSafety, applied to the four crowd icons and labels.
	 */
	private fun changeColorCrowd(fab: FloatingActionButton, crowdLabel: MaterialTextView) {
		binding!!.bottomSheetReport.crowd1.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
		binding!!.bottomSheetReport.crowd2.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
		binding!!.bottomSheetReport.crowd3.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
		binding!!.bottomSheetReport.crowd4.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
		try {
			val semibold: Typeface? = ResourcesCompat.getFont(requireContext(), R.font.montserrat_semibold)
			binding!!.bottomSheetReport.crowd1Label.typeface = semibold
			binding!!.bottomSheetReport.crowd2Label.typeface = semibold
			binding!!.bottomSheetReport.crowd3Label.typeface = semibold
			binding!!.bottomSheetReport.crowd4Label.typeface = semibold
			crowdLabel.typeface = ResourcesCompat.getFont(requireContext(), R.font.montserrat_semibold)
		} catch (e: Exception) { }

		fab.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.brand_primary))
	}


	/**
	 * Same pattern as changeColorSafety, applied to the four cleanliness icons and labels.
	 */
	private fun changeColorClean(fab: FloatingActionButton, cleanLabel: MaterialTextView) {
		binding!!.bottomSheetReport.clean1.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
		binding!!.bottomSheetReport.clean2.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
		binding!!.bottomSheetReport.clean3.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
		binding!!.bottomSheetReport.clean4.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
		try {
			val semibold: Typeface? = ResourcesCompat.getFont(requireContext(), R.font.montserrat_semibold)
			binding!!.bottomSheetReport.clean1Label.typeface = semibold
			binding!!.bottomSheetReport.clean2Label.typeface = semibold
			binding!!.bottomSheetReport.clean3Label.typeface = semibold
			binding!!.bottomSheetReport.clean4Label.typeface = semibold
			cleanLabel.typeface = ResourcesCompat.getFont(requireContext(), R.font.montserrat_semibold)
		} catch (e: Exception) { }

		fab.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.brand_primary))
	}


	/**
	 * Same pattern as changeColorSafety, applied to the four line-up icons and labels.
	 */
	private fun changeColorLine(fab: FloatingActionButton, lineLabel: MaterialTextView) {
		binding!!.bottomSheetReport.line1.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
		binding!!.bottomSheetReport.line2.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
		binding!!.bottomSheetReport.line3.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
		binding!!.bottomSheetReport.line4.imageTintList = ColorStateList.valueOf(Color.parseColor("#193650"))
		try {
			val semibold: Typeface? = ResourcesCompat.getFont(requireContext(), R.font.montserrat_semibold)
			binding!!.bottomSheetReport.line1Label.typeface = semibold
			binding!!.bottomSheetReport.line2Label.typeface = semibold
			binding!!.bottomSheetReport.line3Label.typeface = semibold
			binding!!.bottomSheetReport.line4Label.typeface = semibold
			lineLabel.typeface = ResourcesCompat.getFont(requireContext(), R.font.montserrat_semibold)
		} catch (e: Exception) { }

		fab.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.brand_primary))
	}

    /**
     * Central list refresh. For a tabStatus of Recent or Bookmarks it redraws that list and
     * ignores recentItem. Otherwise it may open a detail view for the searched place, binds
     * recentItem to the near list, and sets the empty and loader states. status is passed on to
     * detailBottomSheet when a row is tapped.
     */
    internal fun loadListView(recentItem: ArrayList<ReviewData>, status: String){
        if (tabStatus == "Recent") {
            binding!!.noPlacesFoundLabel.text = getString(R.string.places_no_recent)
            binding!!.noPlacesFoundButton.text = getString(R.string.places_no_data_recent)

            myLog("trace04", "t2")

            binding!!.placesNearList.visibility = View.GONE
            binding!!.placesRecentView.visibility = View.VISIBLE

            loadRecentItemList()
        } else if (tabStatus == "Bookmarks") {
            binding!!.noPlacesFoundLabel.text = getString(R.string.places_no_bookmark)
            binding!!.noPlacesFoundButton.text = getString(R.string.places_no_data_bookmark)

            myLog("trace04", "t3")

            binding!!.placesNearList.visibility = View.GONE
            binding!!.placesRecentView.visibility = View.GONE

            loadBookmarkList()
        } else {
            // The search text is read once, and both the match test and the fallback use it.
            val userQuery = "" + binding!!.venueLocationEditText.text!!
            var coditonData = true

            // After a suggestion or current-location pick, the first cached place whose name and
            // description both appear in the search text opens in detail. For example, "Cafe X,
            // Town" matches a place named Cafe X with description Town.
            if (booleanDetailView) {
                booleanDetailView = false

                myLog("places08", "*  :: "+userQuery)

                for (i in placeItemList){
                    if (userQuery.trim().contains(i.name!!.trim(), ignoreCase = true) && userQuery.trim().contains(i.description!!.trim(), ignoreCase = true)){
                        if (coditonData) {
                            myLog("places08", "detail page matches found success");

                            coditonData = false

                            binding!!.loaderLay.visibility = View.GONE
                            binding!!.loaderLinear.visibility = View.GONE

                            openDialogBox(i)
                        }
                    }
                }

                // With no match, a detail view is built from the search text at the chosen point,
                // with blank category and zero rating and count.
                if (coditonData) {
                    myLog("places08", "detail page no matches found");

                    binding!!.loaderLay.visibility = View.GONE
                    binding!!.loaderLinear.visibility = View.GONE

                    val location = "" + binding!!.venueLocationEditText.text!!

                    val placedata = ReviewData(
                        "", userQuery, location, "",
                        0.0, 0, placesFromLatLngPoint.latitude, placesFromLatLngPoint.longitude)

                    openDialogBox(placedata)
                }
            }

            try {
                binding!!.placesNearList.layoutManager = LinearLayoutManager(this.requireContext())

                // A new adapter each time, so the list always shows exactly recentItem.
                val adapter = PlaceNewRecentAdapter(recentItem)
                binding!!.placesNearList.adapter = adapter

                adapter.setOnItemClickListener(object : PlaceNewRecentAdapter.OnItemClickListener{
                    override fun onItemClick(item: ReviewData) {
                        detailBottomSheet(item, status)

                        // Logs the tap through activityDetails when a category or type is open or
                        // the near tab is current. The distance is measured from the phone
                        // location when no point is chosen, and from the chosen point otherwise.
                        if (newPlaceStatus != "main" || tabStatus == getString(R.string.t1_places_near_you)) {
                            try {
                                if (placesFromLatLngPoint.latitude == 0.0) {
                                    if (item.name != "" && item.description != "") {
                                        activityDetails(
                                            this@PlacesNew.requireContext(), "Places Search", placesName, item.name + " , " +
                                                    item.description, 0, 0, 0, 0,
                                            0, 0.0, 0, viewModelSuggestedRoute,
                                            phoneLatitude.toDouble(), phoneLongitute.toDouble(),
                                            item.lat, item.log)
                                    } else {
                                        activityDetails(
                                            this@PlacesNew.requireContext(), "Places Search", placesName, "" + item.description,
                                            0, 0, 0, 0,
                                            0, 0.0, 0, viewModelSuggestedRoute,
                                            phoneLatitude.toDouble(), phoneLongitute.toDouble(),
                                            item.lat, item.log)
                                    }
                                } else {
                                    if (item.name != "" && item.description != "") {
                                        activityDetails(
                                            this@PlacesNew.requireContext(), "Places Search", placesName, item.name + " , " +
                                                    item.description, 0, 0, 0, 0,
                                            0, 0.0, 0, viewModelSuggestedRoute,
                                            placesFromLatLngPoint.latitude, placesFromLatLngPoint.longitude,
                                            item.lat, item.log)
                                    } else {
                                        activityDetails(
                                            this@PlacesNew.requireContext(), "Places Search", placesName, "" + item.description,
                                            0, 0, 0, 0,
                                            0, 0.0, 0, viewModelSuggestedRoute,
                                            placesFromLatLngPoint.latitude, placesFromLatLngPoint.longitude,
                                            item.lat, item.log)
                                    }
                                }
                            } catch (e: Exception) { }
                        }
                    }
                })
            }catch (e:Exception){}

            // A non-empty result always shows the near list.
            if (recentItem.size > 0) {
                binding!!.placesNearList.visibility = View.VISIBLE
                binding!!.placesRecentView.visibility = View.GONE
                binding!!.noPlacesFound.visibility = View.GONE
            } else {
                // loaderBooleanPlaces gates both the empty notice and the overlay loader, so while
                // it is false an empty result leaves the previous views in place.
                if (loaderBooleanPlaces) {
                    binding!!.placesNearList.visibility = View.GONE
                    binding!!.placesRecentView.visibility = View.GONE
                    binding!!.noPlacesFound.visibility = View.VISIBLE
                }
            }

            if (loaderBooleanPlaces) {
                binding!!.loaderLay.visibility = View.GONE
            }
            binding!!.loaderLinear.visibility = View.GONE

//            this is used for after rename load list data's
            if (renameUpdateDialog) {
                // After a rename on the near tab this moves to the second tab. Otherwise it
                // reloads the recent list, then dismisses the rename dialog.
                renameUpdateDialog = false
                try {
                    if (tabStatus == getString(R.string.t1_places_near_you)) {
                        binding!!.tabs.selectTab(binding!!.tabs.getTabAt(1))
                    } else {
                        loadRecentItemList()
                    }
                    dialog?.dismiss()

                    binding!!.loaderLay.visibility = View.GONE
                    binding!!.loaderLinear.visibility = View.GONE
                } catch (e: Exception) {}
            }
        }
    }


    /**
     * Sort key for the recent and bookmark lists: ascending pid.
     */
    fun selector(p: ReviewData) = p.pid

    /**
     * Sorts placeUserItemList in place by pid and shows it in the recent view; taps open the
     * detail sheet in recent mode. An empty list shows the recent notice, with sign-in for
     * signed-out users.
     */
    private fun loadRecentItemList(){
        if (placeUserItemList.size > 1) {
            placeUserItemList.sortBy{ selector(it)}
        }

        if (placeUserItemList.size > 0) {
            binding!!.noPlacesFound.visibility = View.GONE

            binding!!.placesRecentView.layoutManager = LinearLayoutManager(this.requireContext())

            val adapter = PlaceNewRecentAdapter(placeUserItemList)
            binding!!.placesRecentView.adapter = adapter

            adapter.setOnItemClickListener(object : PlaceNewRecentAdapter.OnItemClickListener{
                override fun onItemClick(item: ReviewData) {
                    detailBottomSheet(item, "recent")
                }
            })
        } else {
            binding!!.noPlacesFound.visibility = View.VISIBLE
            binding!!.noPlacesFoundLabel.text = getString(R.string.places_no_recent)
            checkUnlock("recent")
        }
    }


    /**
     * Moves to the first tab, then opens the detail sheet for item unless the report sheet is open
     * or the name or description is blank. It then logs the search the same way a list tap does.
     */
    private fun openDialogBox(item: ReviewData){
        try {
            binding!!.tabs.selectTab(binding!!.tabs.getTabAt(0))
        } catch (e: Exception) {}

        try {
            // A peek height of 1 or less means the report sheet is closed.
            if(standardBottomSheetBehaviorReport?.peekHeight!! <= 1) {
                if(item.name != "" && item.description != "") {
                    detailBottomSheet(item, "")
                }
            }

            // Same logging rule as a list tap: phone location when no point is chosen, the chosen
            // point otherwise.
            if (newPlaceStatus != "main" || tabStatus == getString(R.string.t1_places_near_you)) {
                try {
                    if (placesFromLatLngPoint.latitude == 0.0) {
                        if (item.name != "" && item.description != "") {
                            activityDetails(
                                this@PlacesNew.requireContext(), "Places Search", placesName,
                                item.name + " , " + item.description, 0, 0, 0,
                                0, 0, 0.0, 0,
                                viewModelSuggestedRoute,
                                phoneLatitude.toDouble(), phoneLongitute.toDouble(),
                                item.lat, item.log
                            )
                        } else {
                            activityDetails(
                                this@PlacesNew.requireContext(), "Places Search", placesName, "" + item.description,
                                0, 0, 0, 0,
                                0, 0.0, 0, viewModelSuggestedRoute,
                                phoneLatitude.toDouble(), phoneLongitute.toDouble(),
                                item.lat, item.log
                            )
                        }
                    } else {
                        if (item.name != "" && item.description != "") {
                            activityDetails(
                                this@PlacesNew.requireContext(), "Places Search", placesName, item.name + " , " +
                                        item.description, 0, 0, 0, 0,
                                0, 0.0, 0, viewModelSuggestedRoute,
                                placesFromLatLngPoint.latitude, placesFromLatLngPoint.longitude,
                                item.lat, item.log
                            )
                        } else {
                            activityDetails(
                                this@PlacesNew.requireContext(), "Places Search", placesName, "" + item.description,
                                0, 0, 0, 0,
                                0, 0.0, 0, viewModelSuggestedRoute,
                                placesFromLatLngPoint.latitude, placesFromLatLngPoint.longitude,
                                item.lat, item.log
                            )
                        }
                    }
                } catch (e: Exception) { }
            }
        }catch (e:Exception){
            myLog("test001", "s11: "+e.message)
        }
    }

    /**
     * Fills and opens the detail sheet and rebinds every action button to item. statusRename picks
     * the mode: recent offers Bookmark, bookmark offers Rename and Delete, and anything else hides
     * both. The venue fields are set first, so the report form describes this place.
     */
    private fun detailBottomSheet(item: ReviewData, statusRename: String) {
        try {
            hideSoftKeyboard()
            // A null name or description throws on !!, and the outer catch leaves the sheet as it
            // was.
            venueName = item.name!!
            venueAddress = item.description!!
            venueLat = item.lat.toString()
            venueLng = item.log.toString()
            binding!!.bottomSheetPlaces.reviewTitle.text = item.name
            binding!!.bottomSheetPlaces.reviewTitle.contentDescription = item.name
            binding!!.bottomSheetPlaces.reviewDescription.text = item.description
            binding!!.bottomSheetPlaces.reviewDescription.contentDescription = item.description

            // Delete closes the sheets and asks for confirmation. Yes removes the first bookmark
            // with the same description, redraws the list, and posts the venue with
            // Customnamestatus 0 and a blank Customname.
            binding!!.bottomSheetPlaces.bookmarkDelete.setOnClickListener {
                try {
                    binding!!.bgScreenPlaces.visibility = View.GONE
                    standardBottomSheetBehavior!!.peekHeight = 1
                    standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                    standardBottomSheetBehaviorReport!!.peekHeight = 1
                    standardBottomSheetBehaviorReport!!.state = BottomSheetBehavior.STATE_COLLAPSED
                } catch (e: Exception) {
                }

                val snack = Snackbar.make(
                    binding!!.bottomSheetPlaces.bottomSheet,
                    "Do you want to remove this bookmark?",
                    Snackbar.LENGTH_LONG
                ).setAction("Yes") {
                    try {
                        var remove: Int? = null
                        // Bookmarks are matched by description, so two bookmarks with the same
                        // description cannot be told apart here.
                        for ((index, i) in placeBookmarks.withIndex()) {
                            if (i.description == item.description) {
                                remove = index
                                break
                            }
                        }
                        if (remove != null) {
                            placeBookmarks.removeAt(remove)
                        }
                        loadBookmarkList()

                        try {
                            val jsonParams = JSONObject()
                            jsonParams.put("Venuename", item.nameOld)
                            jsonParams.put("Venueaddress", item.description)
                            jsonParams.put("Userid", sp!!.getValueInt("user_id"))
                            jsonParams.put("Website", "")
                            jsonParams.put("Category", item.categoty)
                            jsonParams.put("Lat", item.lat)
                            jsonParams.put("Lon", item.log)
                            jsonParams.put("Postcode", item.cityPincode)
                            jsonParams.put("District", item.cityDistict)
                            jsonParams.put("City", item.cityName)
                            jsonParams.put("zedorgoogle", 2)
                            jsonParams.put("Customnamestatus", 0)
                            jsonParams.put("Customname", "")
                            myLog(
                                "zig200", "venue form request:" +
                                        jsonParams
                            )
                            val body = jsonParams.toString()
                                .toRequestBody("application/json".toMediaTypeOrNull())
                            viewModelVenue.postVenueData(
                                rootUrl,
                                "api/Venue/Savevenue",
                                body
                            )
                            // Keeps this answer from reloading nearby places in venueResult.
                            loadPlaceAPAfterSubmit = false
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    } catch (e: Exception) {
                        myLog("zig200", "001: " + e.message)
                    }
                }
                snack.setActionTextColor(
                    ContextCompat.getColor(requireContext(), R.color.brand_primary)
                )
                snack.show()
            }

            try {

                // Splits the comma-separated categories into chips. Underscores become spaces and
                // the first letter is upper-cased, so "gas_station" becomes "Gas station " with a
                // trailing space.
                val catItem = item.categoty!!.split(",")

                try {
                    val catList = catItem.toTypedArray<String>()
                    if (item.categoty == "" && catList.isEmpty()) {
                        binding!!.bottomSheetPlaces.flexboxLayoutCategory.visibility = View.GONE
                    } else {
                        binding!!.bottomSheetPlaces.flexboxLayoutCategory.removeAllViews()
                        for (j in catList) {
                            try {
                                // These generic values and blank entries are skipped, so a place
                                // with only those gets no chips.
                                if (j == "Point of interest" ||
                                    j == "Establishment" ||
                                    j == "Store" ||
                                    j == "Grocery or Supermarket" ||
                                    j == "Political" ||
                                    j == "Locality" ||
                                    j == ""
                                ) {
                                    // generic categories are not shown as chips
                                } else {
                                    // The padding space means index 1 is the first letter and
                                    // substring(2) the rest.
                                    val typeTitle = (" $j ").replace("_", " ")
                                    var setTypeText: String
                                    try {
                                        val firstLatter = typeTitle[1].toString()
                                            .uppercase(Locale.ROOT)
                                        val body = typeTitle.substring(2)
                                        setTypeText = firstLatter + body
                                    } catch (e: Exception) {
                                        val firstLatter = typeTitle[1].toString()
                                            .uppercase(Locale.ROOT)
                                        val body = typeTitle.substring(2)
                                        setTypeText = firstLatter + body
                                    }

                                    binding!!.bottomSheetPlaces.flexboxLayoutCategory.addView(
                                        codeButtonWithColorCategory(
                                            setTypeText,
                                            "#E1E1E1",
                                            binding!!.bottomSheetPlaces.flexboxLayoutCategory.context
                                        )
                                    )
                                }
                            } catch (e: Exception) {
                                // A chip that fails to build ends the loop, leaving the chips
                                // added so far.
                                break
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            } catch (e: Exception) {
            }

            try {
                // Rounds the rate up to at most one decimal: 4.21 shows as 4.3 and 4.0 as 4.
                val df = DecimalFormat("#.#")
                df.roundingMode = RoundingMode.CEILING
                binding!!.bottomSheetPlaces.reviewRate.text =
                    "" + df.format(item.rate.toString().trim().toDouble())
                binding!!.bottomSheetPlaces.reviewRate.contentDescription =
                    "" + df.format(item.rate.toString().trim().toDouble())
            } catch (e: Exception) {
            }
            try {
                // A null rate throws here and the catch leaves the bar at its previous value.
                binding!!.bottomSheetPlaces.reviewRateBar.rating = item.rate!!.toFloat()
            } catch (e: Exception) {
            }

            try {
                // Closes both sheets, then signed-in users get the rating dialog and others are
                // sent to sign-in.
                binding!!.bottomSheetPlaces.safetyReview.setOnClickListener {
                    //Rating dialog
                    try {
                        binding!!.bgScreenPlaces.visibility = View.GONE
                        standardBottomSheetBehavior!!.peekHeight = 1
                        standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                        standardBottomSheetBehaviorReport!!.peekHeight = 1
                        standardBottomSheetBehaviorReport!!.state = BottomSheetBehavior.STATE_COLLAPSED
                    } catch (e: Exception) {
                    }
                    try {
                        if (sp!!.getValueString("user_token") != "") {

                            try {
                                standardBottomSheetBehavior!!.peekHeight = 1
                                standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                                standardBottomSheetBehaviorReport!!.peekHeight = 1
                                standardBottomSheetBehaviorReport!!.state = BottomSheetBehavior.STATE_COLLAPSED
                                binding!!.bgScreenPlaces.visibility = View.GONE

                                hideSoftKeyboard()
                                showRatingDialog(item)
                            } catch (e: Exception) {
                                myLog("exception01", "navigation w13: " + e.message)
                            }
                        } else {

                            try {
                                if (findNavController().currentDestination?.id != R.id.nav_sign_home) {
                                    if (findNavController().currentDestination!!.id == R.id.nav_places_new) {
                                        findNavController().navigate(R.id.action_signHome)
                                    }
                                }
                            } catch (e: Exception) {
                                myLog("test008", "navigation w12:  " + e.message)
                            }
                        }
                    } catch (e: Exception) {
                    }
                }

            } catch (e: Exception) {
                myLog("test008", "error1 " + e.message)
            }

            try {
                binding!!.bottomSheetPlaces.btnShare.setOnClickListener {
                    try {
                        binding!!.bgScreenPlaces.visibility = View.GONE
                        standardBottomSheetBehavior!!.peekHeight = 1
                        standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                        standardBottomSheetBehaviorReport!!.peekHeight = 1
                        standardBottomSheetBehaviorReport!!.state = BottomSheetBehavior.STATE_COLLAPSED
                    } catch (e: Exception) {
                    }
                    try {
                        // The share text starts with the stored user name when there is one, then
                        // the name and description.
                        var userName = "I would like you to check out this location"
                        if (sp!!.getValueString("user_name") != "") {
                            userName =
                                sp!!.getValueString("user_name") + " would like you to check out this location"
                        }
                        var share: String
                        // 0 picks the no-rating string, more than 1 the plural and anything else
                        // the singular, so 1 gives the singular form.
                        val shareText: String = if (item.safetyTate == 0) {
                            getString(R.string.places_rating_none, getString(R.string.app_name))
                        } else if (item.safetyTate!! > 1) {
                            getString(
                                R.string.places_rating_users,
                                getString(R.string.app_name),
                                item.safetyTate.toString()
                            )
                        } else {
                            getString(
                                R.string.places_rating_user,
                                getString(R.string.app_name),
                                item.safetyTate.toString()
                            )
                        }
                        // Places with status google share only name and description, without the
                        // rating line.
                        share = if (item.status == "google") {
                            userName + "\n" + item.name + " : " + item.description
                        } else {
                            userName + "\n" + item.name.toString() + " : " + item.description.toString() + " \n\n" + shareText
                        }
                        val shareIntent = Intent()
                        shareIntent.action = Intent.ACTION_SEND
                        shareIntent.putExtra(Intent.EXTRA_TEXT, share)
                        shareIntent.type = "text/plain"
                        shareIntent.putExtra(Intent.EXTRA_TITLE, item.name.toString())
                        shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        startActivity(Intent.createChooser(shareIntent, null))
                    } catch (e: Exception) {
                    }
                }
            } catch (e: Exception) {
            }
            try {
                // Routes from the phone location to this place, using the newer route screen when
                // mapBooleanCheck is set, and only while this destination is current.
                binding!!.bottomSheetPlaces.btnMapIt.setOnClickListener {
                    try {
                        binding!!.bgScreenPlaces.visibility = View.GONE
                        standardBottomSheetBehavior!!.peekHeight = 1
                        standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                        standardBottomSheetBehaviorReport!!.peekHeight = 1
                        standardBottomSheetBehaviorReport!!.state = BottomSheetBehavior.STATE_COLLAPSED
                    } catch (e: Exception) {
                    }
                    if (this.findNavController().currentDestination!!.id == R.id.nav_places_new) {
                        val bundle = bundleOf(
                            "fromAddress" to phoneAddress,
                            "fromLat" to phoneLatitude,
                            "fromLng" to phoneLongitute,
                            "toAddress" to item.description,
                            "toLat" to item.lat.toString(),
                            "toLng" to item.log.toString(),
                            "homePage" to "home"
                        )
                        if (mapBooleanCheck) {
                            this.findNavController()
                                .navigate(R.id.action_suggested_route_new, bundle)
                        } else {
                            this.findNavController().navigate(R.id.action_suggested_route, bundle)
                        }
                    }
                }
            } catch (e: Exception) {
            }
            // Replaces the report listener set in loadSubData with one bound to this item. It
            // first starts an address lookup for the place with type venue, then opens the report
            // sheet or sends a signed-out user to sign-in.
            binding!!.bottomSheetPlaces.btnReport.setOnClickListener {
                try {
                    viewModel.findAddressFromLatLngHereNew(
                        GeoPoint(item.lat!!, item.log!!), "venue", true, sp!!
                    )
                } catch (e: Exception) {
                }
                try {
                    if (sp!!.getValueString("user_token") == "") {
                        try {
                            binding!!.bgScreenPlaces.visibility = View.GONE
                            standardBottomSheetBehavior!!.peekHeight = 1
                            standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                            standardBottomSheetBehaviorReport!!.peekHeight = 1
                            standardBottomSheetBehaviorReport!!.state =
                                BottomSheetBehavior.STATE_COLLAPSED

                        } catch (e: Exception) {
                        }
                        try {
                            if ((findNavController().currentDestination?.id
                                    ?: false) == R.id.nav_sign_home
                            ) {

                            } else {
                                if (findNavController().currentDestination!!.id == R.id.nav_places_new) {
                                    findNavController().navigate(R.id.action_signHome)
                                }
                            }
                        } catch (e: Exception) {
                            myLog("test008", "navigation w15:  " + e.message)
                        }
                    } else {
                        try {
                            standardBottomSheetBehavior!!.peekHeight = 1
                            standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                            standardBottomSheetBehaviorReport!!.peekHeight = 560
                            standardBottomSheetBehaviorReport!!.state =
                                BottomSheetBehavior.STATE_EXPANDED
                            binding!!.bgScreenPlaces.visibility = View.VISIBLE

                        } catch (e: Exception) {
                            myLog("test008", "navigation w14: " + e.message)
                        }
                    }
                } catch (e: Exception) {
                }
            }

            // A null visitedDate throws on !!, and the outer catch leaves the sheet closed.
            val visitDate: String? = item.visitedDate
            val newDate = getChangeFormatsDate(visitDate!!)

            // A blank formatted date hides the whole visit row; otherwise it shows the visit count
            // and last date.
            if (newDate == "") {
                binding!!.bottomSheetPlaces.visitedDate.visibility = View.GONE
                binding!!.bottomSheetPlaces.visitedLayout.visibility = View.GONE
            } else {
                binding!!.bottomSheetPlaces.visitedLayout.visibility = View.VISIBLE
                binding!!.bottomSheetPlaces.visitedCount.text = "Visited (" + item.visitedCount + ")"
                binding!!.bottomSheetPlaces.visitedDate.text = "Last visited : $newDate"
                binding!!.bottomSheetPlaces.visitedDate.visibility = View.VISIBLE
            }

            // The label and icon of the shared rename button follow the mode, and dialogRename is
            // opened in the same mode.
            when (statusRename) {
                "recent" -> {
                    binding!!.bottomSheetPlaces.bookmarkDelete.visibility = View.GONE
                    binding!!.bottomSheetPlaces.layoutRenameRecent.visibility = View.VISIBLE
                    binding!!.bottomSheetPlaces.bookmarkLabel.text = "Bookmark"
                    binding!!.bottomSheetPlaces.btnRenameRecent.setImageResource(R.drawable.ic_baseline_bookmark_add_24)
                }
                "bookmark" -> {
                    binding!!.bottomSheetPlaces.bookmarkDelete.visibility = View.VISIBLE
                    binding!!.bottomSheetPlaces.layoutRenameRecent.visibility = View.VISIBLE
                    binding!!.bottomSheetPlaces.bookmarkLabel.text = "Rename"
                    binding!!.bottomSheetPlaces.btnRenameRecent.setImageResource(R.drawable.report_rename)
                }
                else -> {
                    binding!!.bottomSheetPlaces.bookmarkDelete.visibility = View.GONE
                    binding!!.bottomSheetPlaces.layoutRenameRecent.visibility = View.GONE
                }
            }

            // Offline shows a snackbar, signed-out users go to sign-in, otherwise dialogRename
            // opens in the sheet's mode.
            binding!!.bottomSheetPlaces.btnRenameRecent.setOnClickListener {
                try {
                    if (!isNetworkConnected(requireContext())) {
                        val snack = Snackbar.make(
                            binding!!.coordinatorPlaces,
                            "No Internet connection.\nPlease turn on WiFi or enable data.",
                            Snackbar.LENGTH_LONG
                        )
                        snack.show()
                    } else {
                        if (sp!!.getValueString("user_token") != "") {
                            dialogRename(item, statusRename)
                        } else {
                            try {
                                if (findNavController().currentDestination?.id != R.id.nav_sign_home) {
                                    if (findNavController().currentDestination!!.id == R.id.nav_places_new) {
                                        findNavController().navigate(R.id.action_signHome)
                                    }
                                }
                            } catch (e: Exception) {
                                myLog(
                                    "exception01",
                                    "navigation menu Support2:  " + e.message
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }

            // Each contact icon is tinted purple_500 when its value exists and grey_20 when blank.
            // Taps on a blank value show a toast instead.
            if (item.phone != "") {
                binding!!.bottomSheetPlaces.contactPhone.setIconTint(
                    ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.purple_500
                    )
                )
            } else {
                binding!!.bottomSheetPlaces.contactPhone.setIconTint(
                    ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.grey_20
                    )
                )
            }
            binding!!.bottomSheetPlaces.contactPhone.setOnClickListener {
                try {
                    if (item.phone != "") {
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse("tel:" + item.phone)
                        // When no app can handle the dial intent, the tap does nothing.
                        if (intent.resolveActivity(requireActivity().packageManager) != null) {
                            startActivity(intent)
                        }
                    } else {
                        toastMessageValidation("Phone number is not available")
                    }
                } catch (e: Exception) {
                }
            }

            if (item.website != "") {
                binding!!.bottomSheetPlaces.contactWebSite.setIconTint(
                    ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.purple_500
                    )
                )
            } else {
                binding!!.bottomSheetPlaces.contactWebSite.setIconTint(
                    ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.grey_20
                    )
                )
            }
            // Website links open in a custom tab through loadCustomTabForSite.
            binding!!.bottomSheetPlaces.contactWebSite.setOnClickListener {
                try {
                    if (item.website != "") {
                        myLog("exception01", "browser website  url:  " + item.website)
                        var url: String?
                        if (item.website!!.contains("http")) {
                            url = item.website
                        } else if (item.website!!.contains("https") || item.website!!.contains(
                                "www"
                            )
                        ) {
                            url = if (item.website!!.contains("https")) {
                                item.website
                            } else {
                                "https://" + item.website
                            }
                        } else {
                            url = "https://www." + item.website
                        }
                        try {
                            myLog("exception01", "browser website is $url")
                            loadCustomTabForSite(url.toString())
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                            myLog("exception01", "browser website $url " + e.message)
                        }
                    } else {
                        toastMessageValidation("Website is not available")
                    }
                } catch (e: Exception) {
                    myLog("exception01", "navigation 1 " + e.message)
                }
            }

            if (item.email != "") {
                binding!!.bottomSheetPlaces.contactEmail.setIconTint(
                    ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.purple_500
                    )
                )
            } else {
                binding!!.bottomSheetPlaces.contactEmail.setIconTint(
                    ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.grey_20
                    )
                )
            }
            binding!!.bottomSheetPlaces.contactEmail.setOnClickListener {
                try {
                    if (item.email != "") {
                        // Addresses the mail to item.email with a fixed subject and empty body.
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "*/*"
                        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(item.email))
                        intent.putExtra(Intent.EXTRA_SUBJECT, "General Enquiry")
                        intent.putExtra(Intent.EXTRA_TEXT, "")
                        // The type set last, message/rfc822, is the one the intent carries.
                        intent.type = "message/rfc822"
                        if (intent.resolveActivity(requireActivity().packageManager) != null) {
                            startActivity(intent)
                        }
                    } else {
                        toastMessageValidation("Email address is not available")
                    }
                } catch (e: Exception) {
                    myLog("exception01", "navigation m2 " + e.message)
                }
            }

            try {
                // The inspection link is shown only when inspectUrl is not blank, and is opened
                // with the same URL rules as the website.
                if (item.inspectUrl != "") {
                    binding!!.bottomSheetPlaces.healthInspect.visibility = View.VISIBLE
                } else {
                    binding!!.bottomSheetPlaces.healthInspect.visibility = View.GONE
                }
                binding!!.bottomSheetPlaces.healthInspect.setOnClickListener {
                    try {
                        if (item.inspectUrl != "") {
                            myLog("exception", "browser website  url " + item.inspectUrl)
                            var url: String?
                            if (item.inspectUrl.toString().contains("http")) {
                                url = item.inspectUrl.toString()
                            } else if (item.inspectUrl.toString()
                                    .contains("https") || item.inspectUrl.toString()
                                    .contains("www")
                            ) {
                                url = if (item.inspectUrl.toString().contains("https")) {
                                    item.inspectUrl.toString()
                                } else {
                                    "https://" + item.inspectUrl.toString()
                                }
                            } else {
                                url = "https://www." + item.inspectUrl.toString()
                            }
                            try {
                                binding!!.bottomSheetPlaces.healthInspect.visibility = View.VISIBLE
                                loadCustomTabForSite(url.toString())
                            } catch (e: ActivityNotFoundException) {
                                e.printStackTrace()
                                myLog("exception", "browser website " + e.message)
                                binding!!.bottomSheetPlaces.healthInspect.visibility = View.GONE
                            }
                        } else {
                            binding!!.bottomSheetPlaces.healthInspect.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                    }
                }
            } catch (e: Exception) {
                myLog("exception", "navigation 1 " + e.message)
                binding!!.bottomSheetPlaces.healthInspect.visibility = View.GONE
            }

            // Places with status google hide the review list and leave the safety texts as they
            // were. Others show the safety count, the four question scores and the reviews.
            if (item.status == "google") {
                binding!!.bottomSheetPlaces.reviewListViewNew.visibility = View.GONE
            } else {
                //set safety rating text
                if (item.safetyTate == 0) {
                    // 0 shows the heading without a count, more than 1 says users, and anything
                    // else says user, so 1 reads "1 user".
                    binding!!.bottomSheetPlaces.safetyRateCount.text = "Safety Rating"
                } else if (item.safetyTate!! > 1) {
                    binding!!.bottomSheetPlaces.safetyRateCount.text =
                        "Safety Rating : " + item.safetyTate.toString() + " users"
                } else {
                    binding!!.bottomSheetPlaces.safetyRateCount.text =
                        "Safety Rating : " + item.safetyTate.toString() + " user"
                }
                // Each question button shows its score in brackets, and its content description
                // repeats the same text for screen readers.
                binding!!.bottomSheetPlaces.btQ1.text = "Safety (" + item.q1.toString() + ")"
                binding!!.bottomSheetPlaces.btQ1.contentDescription =
                    "Safety (" + item.q1.toString() + ")"

                binding!!.bottomSheetPlaces.btQ2.text = "Crowding (" + item.q2.toString() + ")"
                binding!!.bottomSheetPlaces.btQ2.contentDescription =
                    "Crowding (" + item.q2.toString() + ")"

                binding!!.bottomSheetPlaces.btQ3.text =
                    "Cleanliness (" + item.q3.toString() + ")"
                binding!!.bottomSheetPlaces.btQ3.contentDescription =
                    "Cleanliness (" + item.q3.toString() + ")"

                binding!!.bottomSheetPlaces.btQ4.text = "Queue (" + item.q4.toString() + ")"
                binding!!.bottomSheetPlaces.btQ4.contentDescription =
                    "Queue (" + item.q4.toString() + ")"

                try {
                    val userReviewData: ArrayList<UserReview> = ArrayList()
                    userReviewData.clear()
                    // A null review list throws on !!, and the catch hides the review list.
                    if (item.review!!.isNotEmpty()) {
                        binding!!.bottomSheetPlaces.reviewListViewNew.visibility = View.VISIBLE
                        for (i in item.review!!) {
                            userReviewData.add(
                                UserReview(
                                    i.username,
                                    i.comments,
                                    i.rating.toFloat()
                                )
                            )
                        }
                    } else {
                        try {
                            binding!!.bottomSheetPlaces.reviewListViewNew.visibility = View.GONE
                        } catch (e: Exception) {
                        }
                    }

                    // Only a non-empty review list gets an adapter; taps on reviews do nothing.
                    if (userReviewData.isNotEmpty()) {
                        binding!!.bottomSheetPlaces.reviewListViewNew.layoutManager =
                            LinearLayoutManager(requireContext())
                        val reviewAdapter = ReviewAdapter(userReviewData)
                        binding!!.bottomSheetPlaces.reviewListViewNew.adapter = reviewAdapter
                        reviewAdapter.setOnItemClickListener(object : ReviewAdapter.OnItemClickListener {
                            override fun onItemClick(item: UserReview) {
                            }
                        })
                    } else {
                        try {
                            binding!!.bottomSheetPlaces.reviewListViewNew.visibility = View.GONE
                        } catch (e: Exception) {
                        }
                    }
                } catch (e: Exception) {
                    myLog("test008", "review: : " + e.message)
                    try {
                        binding!!.bottomSheetPlaces.reviewListViewNew.visibility = View.GONE
                    } catch (e: Exception) {
                    }
                }
            }

            //Show bottom sheet
            binding!!.bgScreenPlaces.visibility = View.VISIBLE
            // A peek height of 660 opens the detail sheet, with the dim layer behind it.
            standardBottomSheetBehavior!!.peekHeight = 660
            standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
        } catch (e: Exception) {
            myLog("test008", "catch 011:" + e.message)
        }
    }

    /**
     * Offers two roles for rating the venue. Each dismisses the dialog and opens the venue rating
     * screen with the item's original and custom names, description, point and the current
     * placesType; the two differ only in statusDialog.
     */
    private fun showRatingDialog(item: ReviewData) {
        dialog?.dismiss()
        dialog = Dialog(requireContext())
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogBinding = DialogVenueBinding.inflate(layoutInflater)
        dialog!!.setContentView(dialogBinding.root)
        // Not cancelable, so only the two role buttons and the close button dismiss it.
        dialog!!.setCancelable(false)
        dialog!!.window!!.setGravity(Gravity.CENTER)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
        dialogBinding.dialogTitle.text = context?.getString(R.string.menu_about_app, context?.getString(R.string.app_name))
        dialogBinding.dialogCustomer.setOnClickListener {
            dialog!!.dismiss()
            val currentDestination = findNavController().currentDestination
            if (currentDestination != null) {
                if (currentDestination.id == R.id.nav_places_new) {
                    // bundleOf adds pairs in order, so the later statusDialog entry replaces the
                    // empty one and client is what arrives.
                    val placesNewBundle = bundleOf(
                        "statusDialog" to "",
                        "venueName" to item.nameOld,
                        "venueCustomName" to item.name,
                        "venueDescription" to item.description,
                        "venueLat" to item.lat.toString(),
                        "venueLng" to item.log.toString(),
                        "venueCategory" to placesType,
                        "statusDialog" to "client"
                    )
                    // Navigates only when this screen is current, so a dialog left over from a
                    // leaving screen cannot navigate.
                    findNavController().navigate(R.id.action_nav_places_new_to_nav_venue_rating, placesNewBundle)
                }
            }
        }
        dialogBinding.dialogBusiness.setOnClickListener {
            dialog!!.dismiss()
            val currentDestination = findNavController().currentDestination
            if (currentDestination != null) {
                if (currentDestination.id == R.id.nav_places_new) {
                    val placesNewBundle = bundleOf(
                        "statusDialog" to "",
                        "venueName" to item.nameOld,
                        "venueCustomName" to item.name,
                        "venueDescription" to item.description,
                        "venueLat" to item.lat.toString(),
                        "venueLng" to item.log.toString(),
                        "venueCategory" to placesType,
                        "statusDialog" to "business"
                    )
                    findNavController().navigate(R.id.action_nav_places_new_to_nav_venue_rating, placesNewBundle)
                }
            }
        }
        dialogBinding.closeLayout.visibility = View.VISIBLE
        dialogBinding.pageClose.setOnClickListener { dialog!!.dismiss() }
        dialog!!.show()
    }

    /**
     * Shows message as a long toast placed in the centre.
     */
    private fun toastMessageValidation(message: String) {
        val toast = Toast.makeText(requireContext(), message, Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }


    /**
     * Each return to the screen turns off rename follow-up and slider refiltering, and allows the
     * cached nearby list to be redrawn.
     */
    override fun onResume() {
        super.onResume()
        renameUpdateDialog = false
        filterOptionDetailMileStatus = false
        booleanRecentLoad = true
    }

    /**
     * Dismisses any open dialog, so it does not stay attached once the screen is hidden.
     */
    override fun onStop() {
        super.onStop()
        dialog?.dismiss()
    }

    /**
     * Releases the sheet behaviors and binding with the view, then unbinds the custom-tabs
     * service. Unbinding errors, for example when the bind never succeeded, are ignored, and a new
     * view binds a new connection.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        standardBottomSheetBehavior = null
        standardBottomSheetBehaviorReport = null
        binding = null
        try {
            mCustomTabsServiceConnection?.let { requireContext().unbindService(it) }
        } catch (_: Exception) {
        }
        mCustomTabsServiceConnection = null
        mClient = null
    }

    /**
     * Only fine location counts, so a coarse-only grant returns false and triggers a new request.
     */
    private fun foregroundPermissionApproved(): Boolean {
        val hashPermission: Int = ActivityCompat.checkSelfPermission(requireContext(), permission.ACCESS_FINE_LOCATION)
        return hashPermission == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Waits for a single fix and stores it as both the phone location and the chosen point. It
     * then shows the loader and reverse-geocodes the fix; bindCurrentLocationLabel makes the
     * following postal result write the address into the search box.
     */
    private fun proceedAfterPermissionLocation() {
        myLog("auto04", "location init")
        locationViewModel.locationData.observe(
            viewLifecycleOwner
        ) { locationModel ->
            // Only the first location fix is needed
            locationViewModel.locationData.removeObservers(viewLifecycleOwner)
            // The phone coordinates are kept as strings, matching the other readers of
            // phoneLatitude and phoneLongitute.
            phoneLatitude = locationModel.latitude.toString()
            phoneLongitute = locationModel.longitude.toString()
            placesFromLatLngPoint = GeoPoint(locationModel.latitude, locationModel.longitude)
            myLog("auto04", "location found.............." + booleanCheckCurrentLocation + " " + phoneLatitude + ", " + phoneLongitute)
            binding!!.loaderLinear.visibility = View.VISIBLE
            binding!!.loaderLay.visibility = View.VISIBLE
            bindCurrentLocationLabel = true
            viewModel.findAddressFromLatLngHere(GeoPoint(phoneLatitude.toDouble(), phoneLongitute.toDouble()), "", true, sp!!)
        }

    }

    /**
     * When the system asks for a rationale, a snackbar explains it first and requests on OK;
     * otherwise it requests at once. The result is delivered to the activity, not to this
     * fragment.
     */
    private fun requestForegroundPermissionsNew() {
        val provideRationale = ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permission.ACCESS_FINE_LOCATION)
        if (provideRationale) {
            myLog("home03", "gps rationale $provideRationale")
            Snackbar.make(binding!!.coordinatorPlaces, R.string.permission_rationale, Snackbar.LENGTH_LONG)
                .setAction(R.string.ok) {
                    // 600 is the location permission request code
                    ActivityCompat.requestPermissions(requireActivity(), arrayOf(permission.ACCESS_FINE_LOCATION), 600)
                }.show()
        } else {
            myLog("home03", "gps request foreground only permission")
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(permission.ACCESS_FINE_LOCATION), 600)
        }
    }

    /**
     * Checks location settings against a balanced-power request with the app's interval, half of
     * it as fastest interval, and its smallest displacement. If the settings are met, it goes on
     * to the location fix.
     */
    private fun callGPS() {
        try {
            val locationRequest = LocationRequest.create().setInterval(locationSetInterval)
                .setFastestInterval((locationSetInterval / 2)).setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                .setSmallestDisplacement(locationSmallestDisplacement)
            val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
            val client: SettingsClient = LocationServices.getSettingsClient(requireContext())
            val task = client.checkLocationSettings(builder.build())
            task.addOnSuccessListener(
                requireActivity()
            ) {
                // Settings already met, so the fix is awaited straight away.
                proceedAfterPermissionLocation()
            }
            task.addOnFailureListener(
                requireActivity()
            ) { e: Exception ->
                // Ask the user to turn on location settings when it can be resolved
                if (e is ResolvableApiException) {
                    try {
                        e.startResolutionForResult(requireActivity(), 1002)
                    } catch (sendEx: IntentSender.SendIntentException) {
                        myLog("home03", "gps addOnFailureListener catch " + sendEx.message)
                    }
                }
            }
        } catch (e: Exception) {
            myLog("home03", "gps catch " + e.message)
        }
    }

    /**
     * The parameter holds the message text itself, not a resource id; the Ok action only
     * dismisses.
     */
    private fun showSnackbar(mainTextStringId: String) {
        val snackBar = Snackbar.make(binding!!.coordinatorPlaces, mainTextStringId, Snackbar.LENGTH_LONG)
        snackBar.setAction("Ok") { }
        snackBar.setActionTextColor(ContextCompat.getColor(requireContext(), R.color.brand_primary))
        snackBar.show()
    }

    /**
     * Opens url in a custom tab with the system colour scheme and color2 as toolbar colour,
     * reusing the warmed session when there is one. Any exception, including no browser being
     * found, is caught and logged here.
     */
    private fun loadCustomTabForSite(url: String) {
        try {
            val customTabsIntent: CustomTabsIntent
            val toolbarColor = ContextCompat.getColor(requireContext(), R.color.color2)
            val defaultColors = CustomTabColorSchemeParams.Builder()
                .setToolbarColor(toolbarColor)
                .build()
            customTabsIntent = CustomTabsIntent.Builder(mCustomTabsSession)
                .setShowTitle(true)
                .setColorScheme(CustomTabsIntent.COLOR_SCHEME_SYSTEM)
                .setDefaultColorSchemeParams(defaultColors)
                .build()

            customTabsIntent.launchUrl(requireContext(), Uri.parse(url))
        } catch (e: Exception) {
            myLog("exception01", "222w:" + e.message)
        }
    }

    private fun setCurrentLocationInListView() {
    }

    /**
     * <h1>dialogRename</h1>
     *
     * Used to Rename the place item,
     * entered in the modal dialog
     *
     */

    private fun dialogRename(item: ReviewData,statusRename:String) {
        // Builds the rename dialog, prefilled with the current name and titled by mode, or by the
        // original name when there is one: nameOld Cafe X gives the title Save "Cafe X" as. Update
        // changes the local lists for the current tab, closes the sheets, arms forceReset and
        // posts the custom name to Savevenue.
        try {
            if (dialog != null) {
                dialog?.dismiss()
            }
            dialog = Dialog(requireContext())
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val bindingOtp = DialogRenameFeatureBinding.inflate(
                layoutInflater
            )
            dialog!!.setContentView(bindingOtp.root)
            dialog!!.setCancelable(false)
            val window = dialog!!.window!!
            window.setGravity(Gravity.CENTER)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            bindingOtp.renameEditText.setText("" + item.name)
            // Recent mode reads Bookmark and bookmark mode reads Rename; any other mode falls back
            // to Bookmark without changing the hint.
            var msg = if (statusRename == "recent") {
                bindingOtp.userNameMessage.setHint("Bookmark")
                bindingOtp.userNameMessage.setStartIconDrawable(R.drawable.ic_baseline_bookmark_add_24)
                "Bookmark"
            }else if (statusRename == "bookmark") {
                bindingOtp.userNameMessage.setHint("Rename")
                bindingOtp.userNameMessage.setStartIconDrawable(R.drawable.report_rename)
                "Rename"
            }
            else {
                "Bookmark"
            }

            if(item.nameOld == "") bindingOtp.renameTitle.setText(msg) else {
                msg = "Save \""+item.nameOld+"\" as"
                bindingOtp.renameTitle.setText(msg)
            }

            bindingOtp.renameUpdate.setEnabled(true)
            bindingOtp.renameLoader.visibility = View.GONE
            bindingOtp.loaderDashboard.visibility = View.GONE
            bindingOtp.renameUpdate.setOnClickListener {view->
                loadPlaceAPAfterSubmit = false
                try {
                    // Blank text keeps the dialog open and shows a toast with the title text
                    // followed by a question mark.
                    if (bindingOtp.renameEditText.text.toString().length > 0) {
                        view.isEnabled = false
                        hideKeyboard(requireContext(),view)
                        try {
                            // From the near tab it only moves to the second tab; the local lists
                            // stay as they are.
                            if(tabStatus==getString(R.string.t1_places_near_you)){
                                binding!!.tabs.selectTab(binding!!.tabs.getTabAt(1))
                            }else if(tabStatus==getString(R.string.t2_recent_places)){
                                // On the recent tab the first recent entry with the same
                                // description is replaced, at the end of the list, by one with the
                                // new name. A bookmark with that name then replaces any earlier
                                // bookmark with the same description, with pid 0.
                                var counterNew = 0
                                var foundRecent = false
                                for (place in placeUserItemList) {
                                    if (place.description==item.description) {
                                        placeUserItemList.removeAt(counterNew)
                                        foundRecent = true
                                        break
                                    }
                                    counterNew += 1
                                }
                                if (foundRecent) {
                                    try {
                                        var newName= bindingOtp.renameEditText.text.toString()
                                        // Upper-cases only the first character, so "home" becomes
                                        // Home and the rest stays as typed.
                                        if (bindingOtp.renameEditText.text.toString().isNotEmpty()) newName = (bindingOtp.renameEditText.text.toString()[0].toString().uppercase(Locale.ROOT)) + bindingOtp.renameEditText.text.toString().substring(1)
                                        placeUserItemList.add(
                                            ReviewData(item.categoty,newName,item.description,item.image,item.rate,item.safetyTate,item.lat,item.log,item.status,item.q1,item.q2,item.q3,item.q4,item.review,item.distance,item.cityName,item.cityDistict,item.cityPincode,item.visitedCount,item.visitedDate,item.email,item.phone,item.website,item.nameOld,item.pid,item.inspectUrl,item.mainCategory)
                                        )
                                    } catch (e: Exception) {
                                        myLog("vina300", "init : " + e.message)
                                    }
                                }
                                // Re-sorts by pid, so the renamed entry does not stay at the end.
                                loadRecentItemList()

                                // the renamed recent place is also stored as a bookmark, replacing an earlier one
                                var bookmarkName= bindingOtp.renameEditText.text.toString()
                                if (bindingOtp.renameEditText.text.toString().isNotEmpty()) bookmarkName = (bindingOtp.renameEditText.text.toString()[0].toString().uppercase(Locale.ROOT)) + bindingOtp.renameEditText.text.toString().substring(1)
                                myLog("vina300", "init : " + placeBookmarks.size)
                                // Only the first bookmark with the same description is removed
                                // before the renamed one is added.
                                var counterBookmark = 0
                                for (place in placeBookmarks) {
                                    if (place.description==item.description) {
                                        myLog("vina300", "init : " + counterBookmark)
                                        placeBookmarks.removeAt(counterBookmark)
                                        break
                                    }
                                    counterBookmark += 1
                                }
                                try {
                                    placeBookmarks.add(
                                        ReviewData(item.categoty,bookmarkName,item.description,item.image,item.rate,item.safetyTate,item.lat,item.log,item.status,item.q1,item.q2,item.q3,item.q4,item.review,item.distance,item.cityName,item.cityDistict,item.cityPincode,item.visitedCount,item.visitedDate,item.email,item.phone,item.website,item.nameOld,0,item.inspectUrl,item.mainCategory)
                                    )
                                } catch (e: Exception) {
                                    myLog("vina300", "init : " + e.message)
                                }
                            }else {

                                // On any other tab the first bookmark with the same description is
                                // removed and re-added at the end with the new name; with no match
                                // nothing changes.
                                var counterNew = 0
                                myLog("vina300", "init : " + placeBookmarks.size)
                                for (place in placeBookmarks) {
                                    if (place.description==item.description) {
                                        myLog("vina300", "init : " + counterNew)
                                        placeBookmarks.removeAt(counterNew)
                                        var newName= bindingOtp.renameEditText.text.toString()
                                        if (bindingOtp.renameEditText.text.toString().isNotEmpty()) newName = (bindingOtp.renameEditText.text.toString()[0].toString().uppercase(
                                            Locale.ROOT
                                        )) + bindingOtp.renameEditText.text.toString().substring(1)
                                        try {
                                            placeBookmarks.add(
                                                ReviewData(item.categoty,newName,item.description,item.image,item.rate,item.safetyTate,item.lat,item.log,item.status,item.q1,item.q2,item.q3,item.q4,item.review,item.distance,item.cityName,item.cityDistict,item.cityPincode,item.visitedCount,item.visitedDate,item.email,item.phone,item.website,item.nameOld,item.pid,item.inspectUrl,item.mainCategory)
                                            )
                                        } catch (e: Exception) {
                                            myLog("vina300", "init : " + e.message)
                                        }
                                        break
                                    }
                                    counterNew += 1
                                }
                                // loadBookmarkList re-sorts by pid before drawing.
                                loadBookmarkList()
                            }

                            try {
                                if (dialog != null) {
                                    dialog?.dismiss()
                                }
                                binding!!.loaderLay.visibility = View.GONE
                                binding!!.loaderLinear.visibility = View.GONE
                            } catch (e: Exception) {
                                myLog("vina300", "e2: " + e.message)
                            }
                        } catch (e: Exception) {
                            myLog("vina300", "e1: " + e.message)
                            try {
                                if (dialog != null) {
                                    dialog?.dismiss()
                                }
                                binding!!.loaderLay.visibility = View.GONE
                                binding!!.loaderLinear.visibility = View.GONE
                            } catch (e: Exception) {
                                myLog("vina300", "e2: " + e.message)
                            }
                        }
                    } else {
                        // The toast reuses the dialog title, so it asks for a name in the dialog's
                        // own wording.
                        Toast.makeText(requireContext(),
                            "$msg ?", Toast.LENGTH_LONG).show()
                        return@setOnClickListener
                    }
                } catch (e: Exception) {
                    myLog("exception01", "s2:" + e.message)
                    return@setOnClickListener
                }

                // Both sheets close after a valid rename, whichever tab was current.
                try {
                    binding!!.bgScreenPlaces.setVisibility(View.GONE)
                    standardBottomSheetBehavior!!.setPeekHeight(1)
                    standardBottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_COLLAPSED)
                    standardBottomSheetBehaviorReport!!.setPeekHeight(1)
                    standardBottomSheetBehaviorReport!!.setState(BottomSheetBehavior.STATE_COLLAPSED)
                }catch (e:Exception){

                }

                try {
                    // Arms forceReset, so the next nearby result on a category or type is filtered
                    // by placesType.
                    forceReset=true
                    try {
                        val jsonObject =  JSONObject()
                        jsonObject.put("Venuename",   item.nameOld)
                        jsonObject.put("Venueaddress", item.description)
                        jsonObject.put("Userid", sp!!.getValueInt("user_id"))
                        jsonObject.put("Website", "")
                        jsonObject.put("Category", item.categoty)
                        jsonObject.put("Lat", item.lat)
                        jsonObject.put("Lon", item.log)
                        jsonObject.put("Postcode", item.cityPincode)
                        jsonObject.put("District", item.cityDistict)
                        jsonObject.put("City", item.cityName)
                        jsonObject.put("zedorgoogle", 2)
                        // Customnamestatus 1 sends the raw typed text as Customname, while the
                        // local lists get the form with its first letter upper-cased.
                        jsonObject.put("Customnamestatus", 1)
                        jsonObject.put("Customname",   "" + bindingOtp.renameEditText.text)
                        myLog("zig200","venue form request:"+jsonObject)
                        val userData =
                            jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
                        viewModelVenue.postVenueData(rootUrl, "api/Venue/Savevenue",
                            userData)
                    }
                    catch (e:JSONException){
                        e.printStackTrace()
                    }
                } catch (e: Exception) {
                    myLog("exception01", "s2:" + e.message)
                }
            }
            // Cancel and close both only dismiss the dialog, leaving the lists unchanged.
            bindingOtp.renameCancel.setOnClickListener {
                try {
                    dialog!!.dismiss()
                } catch (e: Exception) {
                    myLog("exception01", "s4:" + e.message)
                }
            }
            bindingOtp.renameClose.setOnClickListener {
                dialog!!.dismiss()
            }
            dialog!!.show()
        } catch (e: Exception) {
            myLog("exception01", "s2:" + e.message)
        }
    }
}
