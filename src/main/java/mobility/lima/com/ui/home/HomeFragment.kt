package mobility.lima.com.ui.home

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Context.LOCATION_SERVICE
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.CalendarContract
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.location.LocationManagerCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Locale
import java.util.UUID
import mobility.lima.com.MainActivity
import mobility.lima.com.R
import mobility.lima.com.analyticalMenu
import mobility.lima.com.api.ZigAPI
import mobility.lima.com.api.config
import mobility.lima.com.api.getConfig
import mobility.lima.com.api.rootUrl
import mobility.lima.com.api.rootUrlAnalytical
import mobility.lima.com.bibo.SmartService
import mobility.lima.com.bibo.inOutData
import mobility.lima.com.bibo.isServiceRunning
import mobility.lima.com.bibo.oregonAutoStartService
import mobility.lima.com.bibo.oregonDialogOnce
import mobility.lima.com.bibo.stopAndStartSmartService
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal
import mobility.lima.com.data.AnalyticalLineActivityItem
import mobility.lima.com.data.AutoCompleteData
import mobility.lima.com.data.SearchCalendar
import mobility.lima.com.data.SharedModel
import mobility.lima.com.databinding.DialogBottomActivateRideBinding
import mobility.lima.com.databinding.DialogMessageBinding
import mobility.lima.com.databinding.DialogRenameFeatureBinding
import mobility.lima.com.databinding.FragmentHomeBinding
import mobility.lima.com.locationSetInterval
import mobility.lima.com.locationSmallestDisplacement
import mobility.lima.com.permissionCheck
import mobility.lima.com.room.SavedTrip
import mobility.lima.com.ui.RoomViewModel
import mobility.lima.com.ui.bikeInfo
import mobility.lima.com.ui.bird
import mobility.lima.com.ui.cityInfo
import mobility.lima.com.ui.ecolane.bookReturnTrip
import mobility.lima.com.ui.goEnabled
import mobility.lima.com.ui.lime
import mobility.lima.com.ui.louvelo_Status
import mobility.lima.com.ui.lyft_Status
import mobility.lima.com.ui.mapBooleanCheck
import mobility.lima.com.ui.pageName
import mobility.lima.com.ui.places.PlaceNewHomeAdapter
import mobility.lima.com.ui.places.ReviewData
import mobility.lima.com.ui.schedule.analyticalLineActivity
import mobility.lima.com.ui.spin
import mobility.lima.com.ui.support.LocationViewModel
import mobility.lima.com.ui.support.SupportViewModel
import mobility.lima.com.ui.uber_Status
import mobility.lima.com.ui.users.AccountViewModel
import mobility.lima.com.ui.users.buildAuthHeader
import mobility.lima.com.utils.MyInfoWindowPlaces
import mobility.lima.com.utils.MyInfoWindowSimpleNew
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.activityDetails
import mobility.lima.com.utils.getCurrentDateAndTime
import mobility.lima.com.utils.getIPAddress
import mobility.lima.com.utils.getMACAddress
import mobility.lima.com.utils.hideSoftKeyboard
import mobility.lima.com.utils.isNetworkConnected
import mobility.lima.com.utils.isPackageInstalled
import mobility.lima.com.utils.milesToMeters
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.openLink
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.osmdroid.api.IMapController
import org.osmdroid.config.Configuration
import org.osmdroid.events.MapEventsReceiver
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.overlay.MapEventsOverlay
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.infowindow.InfoWindow


/**
 * Home screen fragment. The suppression covers the deprecated platform and location calls used
 * below, such as onActivityResult and the LocationRequest setters.
 */
@Suppress("DEPRECATION")
class HomeFragment : Fragment() {
    /**
     * Fragment-scoped view model; it is used only when a place marker is tapped, where it is
     * passed to activityDetails to log the place search.
     */
    private lateinit var viewModelSuggestedRoute: SuggestedRouteViewModel
    /**
     * Supplies device fixes through locationData; both proceedAfterPermissionLocation overloads
     * observe it for a single value and then remove their observer.
     */
    private lateinit var locationViewModel: LocationViewModel
    /**
     * Used once per view creation to post the login when no JWT is stored.
     */
    private lateinit var accountViewModel: AccountViewModel
    /**
     * Activity-scoped, so the bike share details it loads are shared with other screens in the
     * same activity.
     */
    lateinit var roomViewModel: RoomViewModel
    /**
     * Fragment-scoped; dialogRename uses it to save a renamed venue.
     */
    private lateinit var viewModelVenue: SupportViewModel
    /**
     * True while the recent places panel is closed and the fab shows its extended label. The fab
     * click opens the panel when this is true and closes it otherwise, then flips the value.
     * onResume rebuilds it from the panel's visibility, and the lines observer half-expands the
     * trip sheet only when it is true.
     */
    private var fabsExpanded: Boolean = true
    /**
     * The map-center polling task that the latest scroll created; it is kept here so the next
     * scroll can cancel the pending post before it schedules a replacement.
     */
    private var runnable: Runnable? = null
    /**
     * Main-looper handler created in onCreateView; onDestroyView and onDestroy clear all of its
     * pending work.
     */
    private lateinit var mHandler: Handler

    /**
     * Names the field the search sheet is filling, "from" or "to". showFromSheet and showToSheet
     * set it, and suggestion clicks, calendar results, current-location results, autocomplete
     * requests and sheet collapse read it to pick a branch.
     */
    var boxStatus: String = "from"

    /**
     * Rebuilt by loadCalendarEvents and never longer than calendarEventCount entries.
     */
    private var searchCalendar = ArrayList<SearchCalendar>()
    /**
     * Written by the calendar click before the geocode request, so the observer of
     * getCalendarEventPointsFromAddress can put this text into the box that matches the
     * coordinates it receives.
     */
    var calendarEventAddress: String = ""
    /**
     * Upper bound on the calendar events listed in the search sheet.
     */
    private val calendarEventCount=5

    /**
     * Tapping a calendar event hides the keyboard, shows the search loader and asks the view model
     * to geocode the event's location. The answer arrives in the getCalendarEventPointsFromAddress
     * observer in onViewCreated, which fills the origin or the destination according to boxStatus.
     */
    private val listenerCalendar = object : OnClickListenerCalendar {
        override fun onClickEventCalendar(data: SearchCalendar, status: String, view: View) {
            myLog("keyboardHides", "came 2")
            hideKeyboard(requireContext(), view)

            calendarEventAddress = data.location

            binding!!.tripBottomSheetSearch.loaderSearch!!.visibility = View.VISIBLE
            myLog("tag", "001")


            viewModel.findLatLngFromAddress(data.location)

            // Raises the shared selection flag that the route-navigation paths check and then
            // clear.
            statusClickDetect = true

        }
    }

    /**
     * The next calendar events that name a place, at most calendarEventCount, listed in the
     * search sheet as destinations; nothing without READ_CALENDAR.
     */
    private fun loadCalendarEvents() {
        // Returning before the clear means that, without permission, the previous list and adapter
        // stay as they were.
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CALENDAR)
            != PackageManager.PERMISSION_GRANTED
        ) return
        searchCalendar.clear()
        // Selects events that start now or later and have a non-empty location, earliest first.
        // The only selection argument is the current time in milliseconds, compared against
        // DTSTART.
        requireContext().contentResolver.query(
            CalendarContract.Events.CONTENT_URI,
            arrayOf(CalendarContract.Events.TITLE, CalendarContract.Events.EVENT_LOCATION),
            "${CalendarContract.Events.DTSTART} >= ? AND ${CalendarContract.Events.EVENT_LOCATION} != ''",
            arrayOf(System.currentTimeMillis().toString()),
            "${CalendarContract.Events.DTSTART} ASC"
        )?.use {
            // Stops at the limit even when more rows remain. With calendarEventCount 5 and eight
            // matching events, only the first five by start time are kept.
            while (searchCalendar.size < calendarEventCount && it.moveToNext()) {
                // The title fills the first and third fields and the location the second. A null
                // title becomes empty text, and the location column has already been filtered to
                // non-empty values by the query.
                searchCalendar.add(SearchCalendar(it.getString(0) ?: "", it.getString(1), it.getString(0) ?: ""))
            }
        }
        // A new adapter is built on each call and wired to listenerCalendar. The recycler's layout
        // manager is set in onViewCreated just before this method is called.
        val calendarAdapter = CalendarAdapter(searchCalendar)
        calendarAdapter.setListenerCalendar(listenerCalendar)
        binding!!.tripBottomSheetSearch.recyclerCalendar.adapter = calendarAdapter
    }

    /**
     * Length of the search text just before the latest edit, written in beforeTextChanged.
     * afterTextChanged compares the new length against it to tell typing from deleting.
     */
    var lengthSource = 1



    /**
     * Handles a tap on any suggestion list: live search results, nearby places or recent places.
     * The entry's coordinates decide whether a place-id lookup is needed first, and boxStatus
     * decides whether the entry becomes the origin or the destination.
     */
    private val listenerAutoComplete = object : OnClickListener {
        override fun onClickEvent(data: AutoCompleteData, status: String, view: View) {

            hideKeyboard(requireContext(), view)

            myLog("keyboardHides", "came 3")
            myLog("checkFromAndChe", "clicked")

            avoidMuliCall = true
            myLog("design04", "selected : " + data)
            statusClickDetect = true
            myLog("checkFromAndChe", "${data.lat}, ${data.lng} ${boxStatus}")

            // Entries without coordinates are resolved through their place id
            if (data.lat == "0.0") {
                myLog("design04", "google sdk")

                binding!!.tripBottomSheetSearch.loaderSearch!!.visibility = View.VISIBLE
                myLog("tag", "002")
                // The loader shown above stays visible until the place-id answer is handled.
                viewModel.getAutoCompletePlaceIdGoogleCall(data.placeId)
                // The place lookup answers asynchronously through placeIdLatLng. The clicked entry
                // is passed along so HomeFragmentAutoCompleteClick knows which address the
                // coordinates belong to.
                viewModel.placeIdLatLng.observe(viewLifecycleOwner) {

                    HomeFragmentAutoCompleteClick(this@HomeFragment, data)(it)
                }
            } else {

                // Origin branch. The choice becomes the new origin, both from boxes show its text,
                // and the map is recentered on it with a loader shown; no trip plan starts until a
                // destination is picked.
                if (boxStatus == "from") {

                    avoidMuliCall = true

                    hideUI()
                    binding!!.searchBoxNew.boxFromLocation.setText(data.address)
                    myLog("design04", "From 10 -> " + data.address)

                    binding!!.tripBottomSheet.boxFromLocationNew.setText(data.address)
                    // Collapsing the search sheet runs its STATE_COLLAPSED callback in
                    // onViewCreated. Because boxStatus is "from", that callback hides the keyboard
                    // and overlay and expands the trip sheet.
                    standardBottomSheetBehaviorSearch!!.peekHeight = 10
                    standardBottomSheetBehaviorSearch!!.state = BottomSheetBehavior.STATE_COLLAPSED

                    myLog("design04", "From 0-> " + data.address)

                    searchFrom = data.address
                    myLog("searchaddress", "from address" + data.address)
                    myLog("searchaddress", "from lat" + data.lat)
                    myLog("searchaddress", "from long" + data.lng)
                    // The suggestion carries its coordinates as text, and they are parsed into the
                    // origin point here.
                    searchFromLatLngPoint = GeoPoint(data.lat.toDouble(), data.lng.toDouble())

                    binding!!.tripBottomSheet.loader.visibility = View.VISIBLE
                    binding!!.tripBottomSheet.loadingLay.visibility = View.VISIBLE
                    binding!!.tripBottomSheet.loader.startAnimation(android.view.animation.AnimationUtils.loadAnimation(requireContext(),R.anim.loading_infinity))
                    myLog("loaderVisibleNow", "came 2 dont hit api")

                    // Recenters on the chosen origin at zoom level 18, the same level the other
                    // recentering paths in this fragment use.
                    binding!!.mapView.controller.setCenter(GeoPoint(searchFromLatLngPoint.latitude, searchFromLatLngPoint.longitude))
                    binding!!.mapView.controller.setZoom(18.0)


                } else {
                    // Destination branch. The destination is filled and makeATripPlan runs at
                    // once, so it navigates to the route screen if the origin is already set and
                    // both ends pass its checks.
                    binding!!.searchBoxNew.boxToLocation.setText(data.address)

                    myLog("tag", "2")
                    // A peek of 0 takes the search sheet fully out of view here, where the origin
                    // branch keeps a 10-pixel peek.
                    standardBottomSheetBehaviorSearch!!.peekHeight = 0
                    standardBottomSheetBehaviorSearch!!.state = BottomSheetBehavior.STATE_COLLAPSED

                    searchTo = data.address
                    myLog("searchaddress", "to address" + data.address)
                    myLog("searchaddress", "to lat" + data.lat)
                    myLog("searchaddress", "to long" + data.lng)
                    searchToLatLngPoint = GeoPoint(data.lat.toDouble(), data.lng.toDouble())

                    myLog("checkFromAndChe", "from " + searchFrom + " " + searchFromLatLngPoint.latitude + " " + searchFromLatLngPoint.longitude)
                    myLog("checkFromAndChe", "to   " + searchTo + " " + searchToLatLngPoint.latitude + " " + searchToLatLngPoint.longitude)

                    makeATripPlan()

                }


            }


        }
    }

    /**
     * Text of the selected trip-sheet tab, compared against the routes and stop strings.
     * onCreateView starts it at the routes label.
     */
    var tabStatus: String = ""

    /**
     * Display text of the two trip ends. Empty means unset, and equal strings make every planner
     * check refuse the trip as the same address.
     */
    var searchFrom: String = ""
    var searchTo: String = ""
    /**
     * Destination point. Every trip check treats 0.0 in either coordinate as unset, so this
     * initial value means that no destination has been chosen.
     */
    var searchToLatLngPoint = GeoPoint(0.0,0.0)
    /**
     * True while the last nearby transit or bike result was empty; both of those observers write
     * it, so whichever result arrives last decides its value.
     */
    var noDataLine = true
    /**
     * True while the last bus-stop result was empty; the busLive observer sets it.
     */
    var noDataBus = true

    /**
     * Bus-stop search radius in meters. onCreateView replaces this default with the
     * pref_bus_stop_distance preference, which is stored in miles and converted by milesToMeters
     * and then truncated to an Int.
     */
    var busStopDistance = 300
    /**
     * Places radius in meters, derived from pref_places_distance in the same way as the bus-stop
     * radius.
     */
    var placesDistance = 800
    /**
     * Set by the GPS button and the current-location row. The no-argument
     * proceedAfterPermissionLocation recenters and re-geocodes only while this is true, and it
     * clears the flag, so a fix that arrives without a user request just updates the phone
     * coordinates.
     */
    private var booleanCheckCurrentLocation = false
    /**
     * Becomes true the first time the search text grows in a single edit and is never reset in
     * this class. Until then, every edit sends an autocomplete request.
     */
    private var booleanCheckAutoCompleteFrom = false
    /**
     * Whether background location needs its own permission, which is the case from Android Q on;
     * onCreateView sets it.
     */
    private var runningQOrLater = false
    var proceedAfterPermissionLocationNewStatus = false
    /**
     * The recent-places intro prompt while it is on screen; its state listener drops the reference
     * when the prompt finishes.
     */
    private var mFabPrompt: MaterialTapTargetPrompt? = null

    /**
     * Weak self-reference created in onCreateView and cleared in onDestroy.
     */
    private var fragmentRef: WeakReference<HomeFragment>? = null
    /**
     * Captured in onCreateView. The background permission check and the location-settings check
     * read these fields rather than calling requireContext or requireActivity.
     */
    var mainContext: Context? = null
    var mainActivity: Activity? = null
    /**
     * Registered at construction, as the activity result API requires. On grant, the pass
     * activation continues: with Bluetooth off, the enable screen opens through launchRideBle;
     * with Bluetooth on, activatePassService runs directly. A denial only logs.
     */
    private val requestPermissionActivatePass = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            myLog("tag07", "permission granted by the user")
            try {
                // Any exception from fetching the adapter or reading its state ends in the log
                // below, and the pass is not activated in that case.
                val bluetoothAdapter =
                    (requireContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
                if (!bluetoothAdapter.isEnabled) {
                    val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    launchRideBle.launch(intent)
                } else {
                    activatePassService()
                }


            } catch (e: Exception) {
                myLog("exception01", "catch33: ${e.message}")
            }
        } else {
            myLog("shuttle03", "permission denied by the user")
        }

    }


    /**
     * Launcher for the system Bluetooth-enable screen; the init block assigns it so that
     * registration also happens during construction.
     */
    private var launchRideBle: ActivityResultLauncher<Intent>
    /**
     * Preference store created in onCreateView. Nearly every handler reads it with !!, so they all
     * rely on onCreateView having run first.
     */
    var sp: SharedPreference? = null

    /**
     * Runs during construction, before the fragment is attached, which is when
     * registerForActivityResult must be called. RESULT_OK means the user turned Bluetooth on; any
     * other result leaves the pass inactive.
     */
    init {

        launchRideBle =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode == AppCompatActivity.RESULT_OK) {
                    activatePassService()
                }
            }
    }

    /**
     * Checks fine location only, so a grant of coarse location alone counts as not approved.
     */
    private fun foregroundPermissionApproved(): Boolean {
        return (ActivityCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        )
                == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Asks for fine location with the shared foreground request code. When provideRationale is
     * true, the request waits until the user taps OK on the snackbar; otherwise it is sent at
     * once.
     */
    private fun requestForegroundPermissions() {
        val provideRationale = foregroundPermissionApproved()

        if (provideRationale) {
            myLog("location03", "Provide Rationale ${provideRationale}")
            Snackbar.make(
                binding!!.coordinator,
                R.string.permission_rationale,
                Snackbar.LENGTH_LONG
            )
                .setAction(R.string.ok) {
                    // Request permission
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        REQUEST_FOREGROUND_ONLY_PERMISSIONS_REQUEST_CODE
                    )
                }
                .show()
        } else {
            myLog("location03", "Request foreground only permission")
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                REQUEST_FOREGROUND_ONLY_PERMISSIONS_REQUEST_CODE
            )
        }
    }

    /**
     * Routes permission results by request code. The shared foreground code continues with the
     * "gps"-tagged location path, and code 600, used by requestForegroundPermissionsNew, continues
     * with the no-argument path that acts only on a user-started location request. On denial, both
     * offer a shortcut to settings.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        myLog("location03", "...........onRequestPermissionsResult code : ${requestCode}")

        if (requestCode == REQUEST_FOREGROUND_ONLY_PERMISSIONS_REQUEST_CODE) {
            when {
                // An empty result array means the dialog was dismissed. Checking for it first
                // keeps grantResults[0] from being read out of range.
                grantResults.isEmpty() -> {
                    // If user interaction was interrupted, the permission request
                    // is cancelled and you receive empty arrays.
                    myLog("location03", "User interaction was cancelled.")
                }
                grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                    // Permission was granted.
                    myLog("location03", "Permission was granted.")
                    proceedAfterPermissionLocation("gps")
                }
                else -> {
                    // Permission denied.
                    myLog("location03", "Permission denied.")
                    // On denial, the snackbar action opens the application details settings
                    // screen, where the permission can be granted by hand.
                    Snackbar.make(
                        binding!!.coordinator, R.string.permission_denied_explanation,
                        Snackbar.LENGTH_LONG
                    )
                        .setAction(R.string.action_settings) {
                            // Build intent that displays the App settings screen.
                            val intent = Intent()
                            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            val uri = Uri.fromParts(
                                "package",
                                "zedTarc.zig.zig", null
                            )
                            intent.data = uri
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(intent)
                        }
                        .show()
                }
            }
        }

        if (requestCode == 600) {
            when {
                grantResults.isEmpty() -> {
                    // If user interaction was interrupted, the permission request
                    // is cancelled and you receive empty arrays.
                    myLog("design03", "User interaction was cancelled.")
                }
                grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                    // Permission was granted.
                    myLog("design03", "Permission was granted.")
                    // The no-argument path only recenters if the user had started a
                    // current-location request, because it depends on booleanCheckCurrentLocation.
                    proceedAfterPermissionLocation()
                }
                else -> {
                    // Permission denied.
                    myLog("design03", "Permission denied.")
                    Snackbar.make(
                        binding!!.coordinator, R.string.permission_denied_explanation,
                        Snackbar.LENGTH_LONG
                    )
                        .setAction(R.string.action_settings) {
                            // Build intent that displays the App settings screen.
                            val intent = Intent()
                            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            val uri = Uri.fromParts(
                                "package",
                                "zedTarc.zig.zig", null
                            )
                            intent.data = uri
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(intent)
                        }
                        .show()
                }
            }
        }
    }

    /**
     * Only logs. No request code is handled here, so resolution results and other activity results
     * have no effect in this fragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        myLog("permissionCheck", "onActivityResult")

    }




    //BottomSheet


    //Click listener

    //From To Location




    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The map library's configuration (its user agent and the settings loaded from default
        // shared preferences) is set before the MapView below is used; onPause saves these
        // settings and onResume loads them again.
        Configuration.getInstance().setUserAgentValue("zedTarc.zig.zig")
        Configuration.getInstance().load(
            requireContext(),
            PreferenceManager.getDefaultSharedPreferences(requireContext())
        )
        // Resets shared screen flags each time the view is created: goEnabled is cleared, searchTo
        // is emptied, and bookAgainVal and showLinesFirst become true. With bookAgainVal true, a
        // liveDataShared value delivered before onResume still recenters the map.
        goEnabled = false
        searchTo = ""
        binding = FragmentHomeBinding.inflate(inflater)
        bookAgainVal = true
        showLinesFirst = true


        // Main-thread handler for the map-center polling that the scroll listener in onViewCreated
        // schedules.
        mHandler = Handler(Looper.getMainLooper())
        mainContext = this.requireContext()
        mainActivity = this.requireActivity()
        runningQOrLater =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        sp = SharedPreference(mainContext!!)
        pageName = "trip"
        fragmentRef = WeakReference<HomeFragment>(this@HomeFragment)

        // Converts the two preference distances from miles to whole meters; the Int conversion
        // truncates any fraction of a meter.
        busStopDistance = milesToMeters(sp!!.getValueFloat("pref_bus_stop_distance").toDouble()).toInt()
        placesDistance = milesToMeters(sp!!.getValueFloat("pref_places_distance").toDouble()).toInt()

        bookReturnTrip = true
        booleanCheckPreventData = true
        tabStatus = getString(R.string.trip_tab_routes)

        // The fragment-scoped view models live as long as this fragment. SharedViewModel and
        // RoomViewModel come from the activity, so values saved in them, such as the location that
        // onStop stores, outlive this view.
        viewModel = ViewModelProvider(this).get(FragmentSearchViewModel::class.java)
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        locationViewModel = ViewModelProvider(this).get(LocationViewModel::class.java)
        roomViewModel =
            ViewModelProvider(requireActivity()).get(RoomViewModel::class.java)
        accountViewModel = ViewModelProvider(this).get(AccountViewModel::class.java)
        comingFromFare = false

        viewModelSuggestedRoute =
            ViewModelProvider(this).get(SuggestedRouteViewModel::class.java)

        viewModelVenue = ViewModelProvider(this).get(SupportViewModel::class.java)
        // The fade background starts fully transparent, and the trip-sheet callbacks animate it
        // back to 0 on half-expand and collapse.
        binding!!.tripBottomSheet.fadeBgBackground.alpha = 0f

        (activity as MainActivity).referralMenu()

        val font: Typeface? =
            ResourcesCompat.getFont(requireContext(), R.font.montserrat_light)

        binding!!.tripBottomSheet.noTrips.visibility = GONE
        binding!!.tripBottomSheetSearch.searchAddress.setTypeface(font)

        // Focusing the search field opens the soft keyboard. The flag 1 is SHOW_IMPLICIT, and any
        // failure to show the keyboard is ignored.
        binding!!.tripBottomSheetSearch.searchAddress.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    try {
                        val imeManager =
                            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imeManager.showSoftInput(binding!!.tripBottomSheetSearch.searchAddress, 1)
                    } catch (e1: Exception) {
                    }
                }
            }

        myLog("tag", "004")

        // Session registration runs when no session id is stored (the value 0) or when the recheck
        // flag still has its default of true. The flag is cleared before sending, so later view
        // creations skip this unless user_session_id is still 0.
        if (sp!!.getValueInt("user_session_id") == 0 || sp!!.getValueBoolean("session_recheck_boolean", true)
        ) {
            sp!!.save("session_recheck_boolean", false)
            try {
                val analyticalRequest = JSONObject()
                analyticalRequest.put("Platform", "Mobile")
                analyticalRequest.put("Userid", sp!!.getValueInt("user_id"))
                analyticalRequest.put("Ipaddress", getIPAddress(true))
                analyticalRequest.put("Macaddress", getMACAddress("wlan0"))
                analyticalRequest.put("Cityid", sp!!.getValueInt("default_city_code"))
                analyticalRequest.put("Application", 2)
                myLog("analytical03", "analytical session request :$analyticalRequest ")
                // The session payload is sent as a JSON body; any exception while building or
                // sending it is swallowed.
                val requestBody: RequestBody = analyticalRequest.toString()
                    .toRequestBody("application/json".toMediaTypeOrNull())

                sharedViewModel.sessionAnalyticalNew(
                    rootUrlAnalytical,
                    "api/AnalyticsDataReport/GetSessionData",
                    requestBody,
                    "session",
                    sp!!
                )
            } catch (e: Exception) {
            }
        }

        try {
            // When no JWT is stored, a login is posted with a header built from the stored user
            // name and password. This repeats on every view creation for as long as that
            // preference stays empty.
            if (sp!!.getValueString("ecolane_jwt") == "" ) {
                myLog("checkUserActive", "not a ecolane user check login -> ecolane home fragment")

                val authHeader: String = buildAuthHeader(sp!!.getValueString("user_name").toString(),sp!!.getValueString("user_password").toString())
                accountViewModel.postEcolaneLogin(
                    authHeader,sp!!,""
                )
            } else {
                myLog("checkUserActive", "already ecolane user dont hit api home fragment")
            }
        } catch (e: java.lang.Exception) {
        }


        //livedata call for Address
        sharedViewModel.sendAddressOfPin.observe(
            viewLifecycleOwner,
            Observer<String> { message ->
                myLog("addressLoaded", "loaded 5")
                // LiveData also delivers while the fragment is only started; this check keeps such
                // updates out of the boxes. The trimmed address fills both from fields and
                // searchFrom, but the origin point is left unchanged.
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    binding!!.tripBottomSheet.boxFromLocationNew.alpha = 1f
                    binding!!.tripBottomSheet.boxFromLocationNew.text= message.trim()
                    binding!!.searchBoxNew.boxFromLocation.alpha = 1f
                    binding!!.searchBoxNew.boxFromLocation.text = message.trim()
                    myLog("design04", "From 2-> " + message.trim())

                    searchFrom = message.trim()
                }
            })


        sharedViewModel.liveDataShared.observe(
            viewLifecycleOwner,
            Observer { details ->
                myLog("addressLoaded", "loaded 6")
                // bookAgainVal lets a value that arrives during creation, before onResume, still
                // recenter the map. After onResume clears it, a value recenters the map only while
                // the fragment is resumed. from_lat and from_lng are parsed as numbers.
                if (lifecycle.currentState == Lifecycle.State.RESUMED || bookAgainVal) {
                    binding!!.mapView.controller.setCenter(
                        GeoPoint(
                            details.from_lat!!.toDouble(),
                            details.from_lng!!.toDouble()
                        )
                    )
                    binding!!.mapView.controller.setZoom(18.0)
                }
            })

        val mapView = binding!!.mapView


        myLog("marker", " marker 1st time")

        try {
            Marker(mapView)
            // The map uses the library's default tiles and pinch zoom.
            mapView.setTileSource(TileSourceFactory.DEFAULT_TILE_SOURCE)
            mapView.setMultiTouchControls(true)
            val mapController = mapView.controller
            // Turning repetition off stops the world from tiling horizontally or vertically, and
            // the built-in zoom buttons are hidden.
            mapView.setHorizontalMapRepetitionEnabled(false);
            mapView.setVerticalMapRepetitionEnabled(false);
            mapView.zoomController.setVisibility(
                CustomZoomButtonsController.Visibility.NEVER
            )
            // Starts the origin at the last stored phone coordinates, parsed from text.
            searchFromLatLngPoint = GeoPoint(phoneLatitude.toDouble(), phoneLongitute.toDouble())
            // Single taps on the map are consumed by returning true, and long presses are passed
            // on by returning false.
            val mapEventsOverlay =
                MapEventsOverlay(object : MapEventsReceiver {
                    override fun singleTapConfirmedHelper(p: GeoPoint): Boolean {
                        myLog("shared03", "no data $noDataLine : $noDataBus ")
                        if (!noDataLine) {
                            noDataBus
                        }
                        return true
                    }

                    override fun longPressHelper(p: GeoPoint): Boolean {
                        return false
                    }
                })

            // The events overlay is added to the map's overlays so it receives taps.
            mapView.overlays.add(mapEventsOverlay)

            val matrix = ColorMatrix()
            matrix.setConcat(ColorMatrix(), matrix)

            val filter = ColorMatrixColorFilter(matrix)
            mapView.overlayManager.tilesOverlay.setColorFilter(filter)
        } catch (e: Exception) {
        }



        // An empty nearby answer only ends the trip sheet's loading state while the fragment is
        // resumed.
        viewModel.nearByIsEmpty.observe(
            viewLifecycleOwner,
            Observer { emptyNearByAddress ->
                myLog("addressLoaded", "loaded 7")
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    binding!!.tripBottomSheet.loadingLay.visibility = GONE
                    binding!!.tripBottomSheet.loader.visibility = GONE
                    myLog("checkNewNearby", "Show snack bar")
                }
            })

        // A failed line request is reported through SmartService.linesLogReport, with the user
        // name and id followed by the delivered text. A failure to send is only logged.
        viewModel.linesFailLog.observe(
            viewLifecycleOwner,
            Observer { emptyNearByAddress ->
                myLog("addressLoaded", "loaded 8")
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    binding!!.tripBottomSheet.loadingLay.visibility = GONE
                    binding!!.tripBottomSheet.loader.visibility = GONE
                    myLog("ecolaneLogReport", "log started")
                    try {
                        val smartScheduler = SmartService()
                        smartScheduler.linesLogReport(
                            requireContext(),
                            "username : " + sp!!.getValueString("user_name") + " \n" +
                                    "user ID : " + sp!!.getValueInt("user_id") + " \n\n "+emptyNearByAddress+" \n"
                        )
                        myLog("ecolaneLogReport", "log sent ")
                    } catch (e: Exception) {
                        myLog("ecolaneLogReport", "log failed ${e.message}")
                    }
                }
            })

        // Same handling for the shared view model's failure stream, so a failure reported by
        // either view model is logged the same way.
        sharedViewModel.linesFailLog.observe(
            viewLifecycleOwner,
            Observer { emptyNearByAddress ->
                myLog("addressLoaded", "loaded 9")
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    binding!!.tripBottomSheet.loadingLay.visibility = GONE
                    binding!!.tripBottomSheet.loader.visibility = GONE
                    myLog("ecolaneLogReport", "log started")
                    try {
                        val smartScheduler = SmartService()
                        smartScheduler.linesLogReport(
                            requireContext(),
                            "username : " + sp!!.getValueString("user_name") + " \n" +
                                    "user ID : " + sp!!.getValueInt("user_id") + " \n\n "+emptyNearByAddress+" \n"
                        )
                        myLog("ecolaneLogReport", "log sent ")
                    } catch (e: Exception) {
                        myLog("ecolaneLogReport", "log failed ${e.message}")
                    }
                }
            })

        // A true value restarts the lookup from the current origin. The address is resolved again
        // through the shared view model, with a SavedTrip that lists the destination first and the
        // origin last. Offline, only a toast appears.
        viewModel.retryNearBy.observe(
            viewLifecycleOwner,
            Observer<Boolean> { status ->
                myLog("addressLoaded", "loaded 10")
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    myLog("checkNearbyRetry", "went to catch retrying")
                    if (status) {
                        binding!!.tripBottomSheet.noTrips.visibility = GONE
                        if (isNetworkConnected(requireContext())) {
                            sharedViewModel.findAddressFromLatLngHereToAddress(
                                GeoPoint(
                                    searchFromLatLngPoint.latitude,
                                    searchFromLatLngPoint.longitude
                                ),
                                sp!!,
                                "",
                                searchFrom,
                                "from_current",
                                SavedTrip(
                                    1,
                                    searchTo,
                                    searchToLatLngPoint.latitude,
                                    searchToLatLngPoint.longitude,
                                    searchFrom,
                                    searchFromLatLngPoint.latitude,
                                    searchFromLatLngPoint.longitude
                                )
                            )
                        } else {
                            Toast.makeText(
                                requireContext(),
                                "No internet connection",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            })

        // When the postal lookup succeeds, three nearby searches go out for the current origin:
        // lines, bus stops within busStopDistance meters, and places for the signed-in user id.
        // Offline, a snackbar is shown instead. The bike share list is rebuilt in either case.
        viewModel.returnMessagePostalHome.observe(
            viewLifecycleOwner,
            Observer<Boolean> { status ->
                myLog("addressLoaded", "loaded 11")
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    myLog(
                        "mango003",
                        "new postal api success " + sp!!.getValueString("default_city_name")
                    )
                    myLog("mango002", "new postal api success $status")
                    if (!isNetworkConnected(requireContext())) {
                        showSnackbar(getString(R.string.no_internet))
                    } else {
                        hideUI()
                        viewModel.nearByLine(
                            sp!!.getValueString("default_city_url").toString(),
                            searchFromLatLngPoint.latitude.toString(),
                            searchFromLatLngPoint.longitude.toString(),
                            sp!!.getValueString("default_city_name")
                                .toString(),
                            true
                        )
                        myLog("nearbyCheckHit", "came 103")
                        viewModel.nearByBusStop(
                            sp!!.getValueString("default_city_url").toString(),
                            searchFromLatLngPoint.latitude.toString(),
                            searchFromLatLngPoint.longitude.toString(),
                            "choose city",
                            busStopDistance
                        )
                        viewModel.nearByNewPlaces(
                            config,
                            sp!!.getValueString("default_city_name")
                                .toString(),
                            searchFromLatLngPoint.latitude.toString(),
                            searchFromLatLngPoint.longitude.toString(),sp!!.getValueInt("user_id"),"home"
                        )


                    }

                    //this try catch for bikeShare details
                    try {
                        // bikeInfo is shared state, so it is emptied first to keep a previous
                        // city's operators out. Only the city whose code matches default_city_code
                        // contributes entries. Operators of type Cycle use the misc feed URL and
                        // all others the main one, and names are lowercased with the root locale
                        // so the text does not depend on the device language.
                        bikeInfo.clear()
                        for (eachCity in cityInfo) {
                            if (eachCity.cityCode == sp!!.getValueInt("default_city_code")) {
                                myLog("zig51", "selected city name ====> " + eachCity.cityCode)
                                for (bikeService in eachCity.bikeList) {
                                    var bikeUrl = bikeService.gbfsurl
                                    if (bikeService.biketype == "Cycle") bikeUrl =
                                        bikeService.gbfsurlmisc
                                    bikeInfo.add(
                                        RoomViewModel.DataBikeInfo(
                                            bikeService.bikename.lowercase(Locale.ROOT),
                                            bikeUrl,
                                            bikeService.bikecolorcode,
                                            bikeService.bikeandroidurl,
                                            bikeService.bikebrandimage,
                                            bikeService.bikemarkerimage,
                                            bikeService.bikerentbymin,
                                            bikeService.biketype, bikeService.bikerent,
                                            bikeService.bikeformula
                                        )
                                    )
                                }
                                // Details are requested only when the matching city has at least
                                // one operator; a city with none only logs.
                                if (bikeInfo.isNotEmpty()) {

                                    myLog("visibleLoader", "going to call 12 1")

                                    roomViewModel.getAllBikeShareDetails(
                                        bikeInfo, requireContext(), false
                                    )
                                } else {
                                    myLog("zig51", "bikeInfo no data")
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        myLog("zig51", "bikeInfo " + e.message)
                    }
                }
            })

        // The shared view model's version of the same event. Before running the same three
        // searches and the bike rebuild, it shows or hides the two ride-hail rows in the trip
        // sheet according to their status flags.
        sharedViewModel.returnMessagePostalHome.observe(
            viewLifecycleOwner,
            Observer<Boolean> { status ->

                myLog("addressLoaded", "loaded 12")
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    myLog(
                        "mango003",
                        "new postal api success " + sp!!.getValueString("default_city_name")
                    )
                    myLog("mango002", "new postal api success $status")
                    myLog("UberlyftStatus", "Uber_Status $uber_Status")
                    myLog("UberlyftStatus", "Lyft_Status $lyft_Status")
                    myLog("UberlyftStatus", "Lyft_Status $bird")
                    myLog("UberlyftStatus", "Lyft_Status $lime")
                    myLog("UberlyftStatus", "Lyft_Status $spin")
                    if (uber_Status) {
                        binding!!.tripBottomSheet.uberLay.visibility = View.VISIBLE
                    } else {
                        binding!!.tripBottomSheet.uberLay.visibility = View.GONE
                    }
                    if (lyft_Status) {
                        binding!!.tripBottomSheet.lyftLay.visibility = View.VISIBLE
                    } else {
                        binding!!.tripBottomSheet.lyftLay.visibility = View.GONE
                    }
                    if (!isNetworkConnected(requireContext())) {
                        showSnackbar(getString(R.string.no_internet))
                    } else {
                        hideUI()
                        viewModel.nearByLine(
                            sp!!.getValueString("default_city_url").toString(),
                            searchFromLatLngPoint.latitude.toString(),
                            searchFromLatLngPoint.longitude.toString(),
                            sp!!.getValueString("default_city_name")
                                .toString(),
                            true
                        )
                        myLog("nearbyCheckHit", "came 104")
                        viewModel.nearByBusStop(
                            sp!!.getValueString("default_city_url").toString(),
                            searchFromLatLngPoint.latitude.toString(),
                            searchFromLatLngPoint.longitude.toString(),
                            "choose city",
                            busStopDistance
                        )

                        viewModel.nearByNewPlaces(
                            config,
                            sp!!.getValueString("default_city_name")
                                .toString(),
                            searchFromLatLngPoint.latitude.toString(),
                            searchFromLatLngPoint.longitude.toString(), sp!!.getValueInt("user_id"),"home"
                        )
                    }
                    //this try catch for bikeShare details
                    try {
                        bikeInfo.clear()
                        for (eachCity in cityInfo) {
                            if (eachCity.cityCode == sp!!.getValueInt("default_city_code")) {
                                myLog("zig51", "selected city name ====> " + eachCity.cityCode)
                                for (bikeService in eachCity.bikeList) {
                                    var bikeUrl = bikeService.gbfsurl
                                    if (bikeService.biketype == "Cycle") bikeUrl =
                                        bikeService.gbfsurlmisc
                                    bikeInfo.add(
                                        RoomViewModel.DataBikeInfo(
                                            bikeService.bikename.lowercase(Locale.ROOT),
                                            bikeUrl,
                                            bikeService.bikecolorcode,
                                            bikeService.bikeandroidurl,
                                            bikeService.bikebrandimage,
                                            bikeService.bikemarkerimage,
                                            bikeService.bikerentbymin,
                                            bikeService.biketype, bikeService.bikerent,
                                            bikeService.bikeformula
                                        )
                                    )
                                }
                                if (bikeInfo.isNotEmpty()) {

                                    myLog("visibleLoader", "going to call 12 1")
                                    roomViewModel.getAllBikeShareDetails(
                                        bikeInfo, requireContext(), false
                                    )
                                } else {
                                    myLog("zig51", "bikeInfo no data")
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        myLog("zig51", "bikeInfo " + e.message)
                    }
                }
            })

        // Renders nearby places twice: as map markers with info windows, and as the purple
        // suggestion list in the search sheet.
        viewModel.newPlacesLive.observe(viewLifecycleOwner,
            Observer<ArrayList<FragmentSearchViewModel.NewPlacesModel>> { busList ->
                myLog("addressLoaded", "loaded 13")
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    //Nearby places
                    try {
                        val mapView = binding!!.mapView
                        val mapController = mapView.controller

                        // Old markers are taken off the map before the array is replaced. After
                        // onStop the array is null, and nothing is removed.
                        marker?.forEach {
                            it!!.remove(mapView)
                        }


                        InfoWindow.closeAllInfoWindowsOn(mapView)
                        if (busList.isNotEmpty()) {
                            // For an empty list, the old markers stay removed and the map does not
                            // move; the suggestion list below is still rebuilt, and it comes out
                            // empty.
                            marker = kotlin.arrayOfNulls<Marker>(busList.size)
                            for (i in busList.indices) {
                                // The category becomes a label: the first comma-separated item,
                                // then a trailing space, underscores turned into spaces and the
                                // first letter uppercased. For example, fast_food,bar becomes
                                // "Fast food " and an empty category becomes a single space.
                                var places = busList[i].place_category
                                if (places != "") {
                                    try {
                                        val value = places.split(",")

                                        places =
                                            if (value.isNotEmpty()) value[0] else places
                                    } catch (e: java.lang.Exception) {
                                    }
                                }
                                else{
                                    places=""
                                }

                                try {
                                    places = (places + " ").replace("_", " ")
                                    places = places[0]
                                        .toString().uppercase() + places.substring(1)
                                } catch (e: java.lang.Exception) {
                                }

                                // Each marker's anchor is bottom center, so the tip of the pin
                                // sits on the place's coordinates.
                                marker!![i] = Marker(mapView)
                                val startPoint = GeoPoint(
                                    busList[i].place_lat.toDouble(),
                                    busList[i].place_lon.toDouble()
                                )

                                marker!![i]!!.position = startPoint
                                marker!![i]!!.icon =
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        R.mipmap.common_marker
                                    )
                                marker!![i]!!.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
                                // The info window receives both trip ends and the destination box
                                // view along with the place's name, address and label.
                                val infoWindow = MyInfoWindowPlaces(
                                    R.layout.marker_places_info,
                                    mapView,
                                    searchFromLatLngPoint,
                                    searchFrom,
                                    startPoint,
                                    busList[i].place_name,
                                    busList[i].place_full_address,
                                    places, binding!!.searchBoxNew.boxToLocation,
                                    searchToLatLngPoint, searchTo,
                                    requireContext(),

                                )

                                myLog("tag", "5")

                                marker!![i]!!.infoWindow = infoWindow
                                // A marker tap closes any open info window, lowers the trip sheet
                                // to a 420 peek, opens this marker's window, records the place's
                                // first category in placesType with placesCategory cleared, and
                                // logs a Places Search activity from the origin (or phoneAddress
                                // when searchFrom is empty) to the place. Returning true marks the
                                // tap as handled.
                                marker!![i]!!.setOnMarkerClickListener { m, _ ->
                                    try {
                                        InfoWindow.closeAllInfoWindowsOn(mapView)
                                        standardBottomSheetBehavior!!.peekHeight = 420
                                        standardBottomSheetBehavior!!.state =
                                            BottomSheetBehavior.STATE_COLLAPSED
                                    } catch (e: Exception) {

                                    }
                                    m.showInfoWindow()
                                    placesCategory = ""

                                    try {
                                        var places = busList[i].place_category
                                        if (places != "") {
                                            try {
                                                val value = places.split(",")
                                                places =
                                                    if (value.isNotEmpty()) value[0] else places
                                            } catch (e: java.lang.Exception) {
                                            }
                                        }

                                        placesType = places

                                    } catch (e: java.lang.Exception) {
                                        myLog("exception", "a11 :" + e.message + " ")
                                    }
                                    try {
                                        val address =
                                            if (searchFrom != "") searchFrom else phoneAddress
                                        val placeSelected =
                                            busList[i].place_name + " , " + busList[i].place_full_address
                                        activityDetails(
                                            requireContext(), "Places Search",
                                            address, placeSelected, 0, 0, 0, 0, 0, 0.0, 0,
                                            viewModelSuggestedRoute,
                                            searchFromLatLngPoint.latitude,
                                            searchFromLatLngPoint.longitude,
                                            busList[i].place_lat.toDouble(),
                                            busList[i].place_lon.toDouble()
                                        )
                                    } catch (e: java.lang.Exception) {
                                    }
                                    true
                                }

                                mapView.overlays.add(marker!![i])

                            }

                            // After the markers are placed, the map animates back to the origin,
                            // not to the places.
                            mapController.animateTo(
                                GeoPoint(
                                    searchFromLatLngPoint.latitude,
                                    searchFromLatLngPoint.longitude
                                )
                            )
                        }
                    } catch (e: Exception) {
                        myLog("places04", "exception :  " + e.message)
                    }

                    //textBox search
                    try {
                        myLog("vina100", "try :  " + busList.size)
                        arrayListAutoCompletePurpleList.clear()
                        // Each suggestion reads name, first category with a dash, then full
                        // address; for example, "Library, cafe - 12 Main St" for category
                        // cafe,bar. The break comes after the add, so indexes 0 through 10 give at
                        // most 11 entries.
                        for (i in busList.indices) {
                            var places = busList[i].place_category
                            if (places != "") {
                                val value = places.split(",")

                                places = (if (value.isNotEmpty()) value[0] else places) + " - "
                            }
                            else{
                                places=""
                            }

                            val name =
                                busList[i].place_name + ", " + places + busList[i].place_full_address
                            val latitude = busList[i].place_lat.toString()
                            val longitude = busList[i].place_lon.toString()
                            arrayListAutoCompletePurpleList.add(
                                AutoCompleteData(
                                    name,
                                    latitude,
                                    longitude,
                                    "",
                                    true,
                                    "",
                                    ""
                                )
                            )
                            if (i >= 10) {
                                break
                            }
                        }


                        // Each delivery builds a new adapter and layout manager for the purple
                        // list and wires the shared suggestion listener.
                        var autoRecyclerView: RecyclerView =
                            binding!!.tripBottomSheetSearch.recyclerViewPurpleMarkerList
                        val layoutManager = LinearLayoutManager(requireContext())
                        myLog("tag", "005")

                        autoRecyclerView.setLayoutManager(layoutManager)
                        val itemAdapter = AutoCompleteAdapter(
                            arrayListAutoCompletePurpleList, "purple"
                        )
                        autoRecyclerView.setAdapter(itemAdapter)
                        itemAdapter.setListener(listenerAutoComplete)

                        // The header and the list are hidden together when there are no places, so
                        // an empty section shows no title.
                        if (arrayListAutoCompletePurpleList.isEmpty()) {
                            binding!!.tripBottomSheetSearch.recyclerViewPurpleMarkerListHeader.visibility =
                                GONE
                            binding!!.tripBottomSheetSearch.recyclerViewPurpleMarkerList.visibility = GONE
                            myLog("tag", "006")
                        } else {
                            binding!!.tripBottomSheetSearch.recyclerViewPurpleMarkerListHeader.visibility =
                                View.VISIBLE
                            binding!!.tripBottomSheetSearch.recyclerViewPurpleMarkerList.visibility = VISIBLE
                        }
                    } catch (e: Exception) {
                        myLog("vina100", "try :  " + busList.size)
                    }
                }
            }
        )

        // Shows the nearby bus stops in the trip sheet; the empty-state message and noDataBus
        // follow the list size.
        viewModel.busLive.observe(viewLifecycleOwner,
            Observer<ArrayList<FragmentSearchViewModel.BusStopModel>> { busList ->
                myLog("addressLoaded", "loaded 14")
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    myLog("bus03", "bus observe :  " + busList.size)
                    var linesRecyclerView: RecyclerView =
                        binding!!.tripBottomSheet.recyclerViewBusStop
                    val layoutManager = LinearLayoutManager(requireContext())


                    linesRecyclerView.setLayoutManager(layoutManager)
                    val itemAdapter = BusStopAdapter(busList)
                    linesRecyclerView.setAdapter(itemAdapter)
                    // Stop taps are handled by HomeFragmentBusStopClickListener, which receives
                    // this fragment.
                    itemAdapter.setOnItemClickListener(HomeFragmentBusStopClickListener(this@HomeFragment))
                    if (busList.size >= 1) {
                        noDataBus = false
                        binding!!.tripBottomSheet.busStopMessage.visibility = GONE
                    } else {
                        noDataBus = true
                        binding!!.tripBottomSheet.busStopMessage.visibility = View.VISIBLE
                    }
                }
            })

        // Shows nearby transit lines and ends the loading state. The trip sheet is expanded at a
        // 450 peek and every loader is hidden; when the places panel is closed, the sheet then
        // moves to half-expanded with the expand flag cleared, so the half-expanded callback skips
        // its fade that one time.
        viewModel.lineNearByLive.observe(viewLifecycleOwner,
            Observer<ArrayList<LineData>> { lineList ->
                myLog("addressLoaded", "loaded 15")
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    myLog("checkBoundsText", "line observe *** :$lineList")
                    for (eachLine in lineList) {
                        myLog("checkBoundsText", "In " + eachLine.lineInfoIn.size)
                        myLog("checkBoundsText", "Out " + eachLine.lineInfoOut.size)
                    }
                    // nearByAddress takes the origin text, or the phone address when no origin
                    // text is set.
                    nearByAddress = if (searchFrom != "") searchFrom else phoneAddress
                    binding!!.tripBottomSheet.recyclerViewTransit.visibility = VISIBLE
                    val linesRecyclerView: RecyclerView = binding!!.tripBottomSheet.recyclerViewTransit
                    val layoutManager = LinearLayoutManager(requireContext())

                    linesRecyclerView.layoutManager = layoutManager
                    val lineAdapter = NearByLineAdapter(lineList)
                    linesRecyclerView.adapter = lineAdapter
                    lineAdapter.setOnItemClickListener(HomeFragmentNearByLineClickListener())
                    if (lineList.size >= 1) {
                        noDataLine = false
                        binding!!.tripBottomSheet.lineMessage.visibility = GONE
                        binding!!.tripBottomSheet.lineTransitBottomSpace.visibility = View.VISIBLE
                    } else {
                        noDataLine = true
                        binding!!.tripBottomSheet.lineMessage.visibility = View.VISIBLE
                    }
                    myLog("checkNearbygone", "came 2")
                    standardBottomSheetBehavior!!.peekHeight = 450
                    standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
                    binding!!.tripBottomSheet.loader.visibility = GONE
                    binding!!.tripBottomSheet.loadingLay.visibility = GONE
                    binding!!.searchBoxNew.loader.visibility = GONE
                    binding!!.searchBoxNew.loaderDashboard.visibility = GONE
                    try {
                        if (fabsExpanded) {
                            standardBottomSheetBehaviorExpandStatus = false
                            standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                        }
                    } catch (e: java.lang.Exception) {
                    }
                    // Analytics upload is tied to the arrival of nearby lines, and only when
                    // callAnalyticalHomePageStatus is set.
                    if (callAnalyticalHomePageStatus) {
                        callAnalyticalHomePage()
                    }


                }
            })

        // Shows nearby bikes. Operators whose status flag is off are removed first, then the list
        // is shown; an empty result collapses the trip sheet.
        viewModel.lineNearByLiveBike.observe(viewLifecycleOwner,
            Observer<ArrayList<DataBike>> { lineList ->
                myLog("addressLoaded", "loaded 16")
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    myLog("near03", "bike observe :" + lineList.size)
                    binding!!.tripBottomSheet.recyclerViewBike.visibility = VISIBLE
                    val linesRecyclerView: RecyclerView = binding!!.tripBottomSheet.recyclerViewBike
                    val layoutManager = LinearLayoutManager(requireContext())

                    linesRecyclerView.layoutManager = layoutManager
                    myLog("checkNames", lineList.toString())

                    // removeIf edits the list object that LiveData delivered, so the adapter and
                    // the size check below see the filtered list. Each filter matches the bike
                    // name in any case.
                    if (!bird) {
                        lineList.removeIf(HomeFragmentBirdFilter)
                    }
                    if (!louvelo_Status) {
                        lineList.removeIf(HomeFragmentLouveloFilter)
                    }
                    if (!lime) {
                        lineList.removeIf(LimeBikeFilter)
                    }
                    if (!spin) {
                        lineList.removeIf(SpinBikeFilter)
                    }
                    val lineAdapter = NearByLineBikeAdapter(lineList)
                    linesRecyclerView.adapter = lineAdapter
                    lineAdapter.setOnBikeItemClickListener(NearByBikeItemClickListener(this@HomeFragment, linesRecyclerView))
                    // The bike result shares noDataLine with the transit list, so whichever of the
                    // two arrives last sets it.
                    if (lineList.size >= 1) {
                        noDataLine = false
                        binding!!.tripBottomSheet.lineMessage.visibility = GONE
                        binding!!.tripBottomSheet.lineTransitBottomSpace.visibility = View.VISIBLE
                    } else {
                        noDataLine = true
                        binding!!.tripBottomSheet.lineMessage.visibility = View.GONE
                        standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                        binding!!.searchBoxNew.loader.visibility = View.GONE
                    }
                    myLog("checkNearbygone", "came 1")

                    binding!!.tripBottomSheet.loader.visibility = GONE
                    binding!!.tripBottomSheet.loadingLay.visibility = GONE

                }
            })

        // Start-up location flow. With location on and fine permission granted, the first run
        // (app_location_boolean at its default of true) asks for a fix. Later runs may show the
        // referral dialog and then reuse or recompute the origin. With location off or no
        // permission, the app moves to the preference screen when it is on the home destination
        // and permissionCheck is set.
        val locationManager = requireContext().getSystemService(
            Context.LOCATION_SERVICE
        ) as LocationManager
        if (LocationManagerCompat.isLocationEnabled(locationManager)) {
            if (foregroundPermissionApproved()) {
                if (sp!!.getValueBoolean("app_location_boolean", true)) {
                    // The flag is cleared before the request, so this first-run branch happens
                    // once per install.
                    sp!!.save("app_location_boolean", false)

                    proceedAfterPermissionLocation("gps")
                } else {
                    // The referral dialog needs a stored title and three flags at their default of
                    // true. show_dialog is cleared before the dialog is shown, so it appears once;
                    // ticking its checkbox also blocks it by writing user_dialog_status false.
                    if (sp!!.getValueString("referral_title") != "") {
                        if (sp!!.getValueBoolean("user_dialog_status", true)) {
                            if (sp!!.getValueBoolean("show_dialog", true)) {
                                if (sp!!.getValueBoolean("referral_status", true)) {
                                    sp!!.save("show_dialog", false)
                                    dialogCommon()
                                }
                            }
                        }
                    }


                    // booleanLocationLoad is cleared in onStop, which makes later creations skip
                    // this block. When it is set and both a default city name and an origin text
                    // exist, the saved origin is reused without a new fix.
                    if (booleanLocationLoad) {
                        myLog("vina03", "on create check init ")
                        if (sp!!.getValueString("default_city_name") != "" && searchFrom != "") {
                            myLog(
                                "zig310",
                                "on create check : have city location = $searchFrom" + " :  " + searchFromLatLngPoint.latitude
                            )

                            // When default_city_found_itself is true, the current origin text and
                            // point are kept. Otherwise the stored default city name and its
                            // stored coordinates replace them.
                            if (sp!!.getValueBoolean("default_city_found_itself", true)) {
                                binding!!.searchBoxNew.boxFromLocation.text = searchFrom
                                myLog("design04", "From 5 -> $searchFrom")

                                binding!!.tripBottomSheet.boxFromLocationNew.text = searchFrom
                                searchFrom = searchFrom //full address of from

                                searchFromLatLngPoint = GeoPoint(
                                    searchFromLatLngPoint.latitude,
                                    searchFromLatLngPoint.longitude
                                )
                            } else {
                                binding!!.searchBoxNew.boxFromLocation.text =
                                    sp!!.getValueString("default_city_name") //nearest from address


                                myLog("design04", "From 6 -> " + sp!!.getValueString("default_city_name"))

                               binding!!.tripBottomSheet.boxFromLocationNew.text =
                                    sp!!.getValueString("default_city_name") //nearest from address
                                searchFrom = sp!!.getValueString("default_city_name")
                                    .toString() //full address of from

                                // The stored city coordinates are text and are parsed here.
                                searchFromLatLngPoint =
                                    GeoPoint(
                                        sp!!.getValueString("default_city_lat")!!
                                            .toDouble(),
                                        sp!!.getValueString("default_city_lng")!!
                                            .toDouble()
                                    )
                            }

                            // Offline, only a snackbar appears and none of the three nearby
                            // searches is sent.
                            if (!isNetworkConnected(requireContext())) {
                                showSnackbar(getString(R.string.no_internet))
                            } else {
                                hideUI()

                                viewModel.nearByLine(
                                    sp!!.getValueString("default_city_url").toString(),
                                    searchFromLatLngPoint.latitude.toString(),
                                    searchFromLatLngPoint.longitude.toString(),
                                    sp!!.getValueString("default_city_name")
                                        .toString(),
                                    true
                                )

                                // The bus-stop request is tagged "oncreate" on this path, while
                                // the postal observers tag theirs "choose city".
                                viewModel.nearByBusStop(
                                    sp!!.getValueString("default_city_url").toString(),
                                    searchFromLatLngPoint.latitude.toString(),
                                    searchFromLatLngPoint.longitude.toString(),
                                    "oncreate",
                                    busStopDistance
                                )

                                viewModel.nearByNewPlaces(
                                    config,
                                    sp!!.getValueString("default_city_name")
                                        .toString(),
                                    searchFromLatLngPoint.latitude.toString(),
                                    searchFromLatLngPoint.longitude.toString(), sp!!.getValueInt("user_id"),"home"
                                )
                            }
                        } else {
                            // With no city or no origin text, a fresh fix is requested on the
                            // "gps" path.
                            myLog("zig31", "on create check :need to find location ")
                            proceedAfterPermissionLocation("gps")
                        }
                    } else {
                        myLog("vina03", "on create : ignore ")
                    }
                }
            } else {
                if (findNavController().currentDestination!!.id == R.id.nav_home && permissionCheck) {
                    findNavController().navigate(R.id.nav_preference)
                }
                myLog(
                    "permissionCheck",
                    "on create : $permissionCheck "
                )
            }
        } else {
            if (findNavController().currentDestination!!.id == R.id.nav_home && permissionCheck) {
                findNavController().navigate(R.id.nav_preference)
            }
            myLog(
                "permissionCheck",
                "on create2 : $permissionCheck "
            )
        }


        try {
            binding!!.searchBoxNew.searchTripPlanFeatureIcon.setIconResource(R.drawable.whats_near_me_right_arrow)
        } catch (e: java.lang.Exception) {
        }



        // Trip button. A place chosen from the places list (placesStatus) replaces the
        // destination, then the checks run in order: network, origin, destination, same text. Any
        // failure shows a snackbar and stops. A latitude or longitude of exactly 0.0 counts as
        // missing, so GeoPoint(0.0, 0.0) never passes.
        binding!!.searchBoxNew.searchTripPlanFeatureIcon.setOnClickListener {

            myLog("test004",searchTo+" "+searchToLatLngPoint.latitude+" ")


            if(placesStatus){
                searchTo= placesAddress
                searchToLatLngPoint = placesGeoPoint
            }
            if (!isNetworkConnected(requireContext())) {
                showSnackbar(getString(R.string.no_internet))
            } else {
                if (searchFrom == "" || searchFromLatLngPoint.latitude == 0.0 || searchFromLatLngPoint.longitude == 0.0) {
                    showSnackbar("Please enter source address")
                } else if (searchTo == "" || searchToLatLngPoint.latitude == 0.0 || searchToLatLngPoint.longitude == 0.0) {
                    showSnackbar("Please enter destination address")
                    binding!!.searchBoxNew.boxToLocation.text = "Where to go?"
                     myLog("tag", "9")
                } else if (searchFrom == searchTo) {
                    showSnackbar("From & To address are same.")

                    binding!!.searchBoxNew.boxToLocation.text = "Where to go?"
                     myLog("tag", "10")
                } else {
                    // The icon is disabled before navigating and re-enabled only on the
                    // home-destination path, so a tap while another destination is current leaves
                    // it disabled.
                    it.isEnabled = false
                    myLog("auto06", "intent test $statusClickDetect")
                    if (findNavController().currentDestination!!.id == R.id.nav_home) {
                        binding!!.searchBoxNew.searchTripPlanFeatureIcon.isEnabled = true
                        statusClickDetect = false
                        // All coordinates travel as strings under these keys, and homePage marks
                        // the caller. mapBooleanCheck picks between the two route destinations.
                        val bundle = bundleOf(
                            "fromAddress" to searchFrom,
                            "fromLat" to searchFromLatLngPoint.latitude.toString(),
                            "fromLng" to searchFromLatLngPoint.longitude.toString(),
                            "toAddress" to searchTo,
                            "toLat" to searchToLatLngPoint.latitude.toString(),
                            "toLng" to searchToLatLngPoint.longitude.toString(),
                            "homePage" to "home"
                        )


                        if (mapBooleanCheck) {
                            findNavController().navigate(
                                R.id.action_nav_home_to_tripPlannerSuggestedRoute,
                                bundle
                            )

                        } else {
                            findNavController().navigate(R.id.action_suggested_route, bundle)
                        }
                    } else {
                        myLog(
                            "auto03",
                            "intent else 1 : no active page $statusClickDetect"
                        )

                    }
                }
            }
        }
        // Ride-hail button. The places-list destination overrides the current one, placesStatus is
        // cleared, and the app is opened by deep link with pickup and drop-off when it is
        // installed and both latitudes are non-zero; otherwise its store page opens. An activity
        // entry is then appended to the shared analyticalLineActivity list and the whole list is
        // sent.
        binding!!.tripBottomSheet.boardUber.setOnClickListener {

            if(placesStatus){
                searchTo= placesAddress
                searchToLatLngPoint = placesGeoPoint
            }
            placesStatus= false

            nearByAddress = if (searchFrom != "") searchFrom else phoneAddress
            try {
                if (isPackageInstalled(requireContext(), "com.ubercab") && searchFromLatLngPoint.latitude != 0.0 && searchToLatLngPoint.latitude != 0.0) {
                    openLink(
                        requireContext(),
                        "uber://?client_id=&action=setPickup&pickup[latitude]="+searchFromLatLngPoint.latitude+"&pickup[longitude]="+searchFromLatLngPoint.longitude+"&pickup[nickname]=Pickup&pickup[formatted_address]="+selectedfromAddress+"&dropoff[latitude]="+searchToLatLngPoint.latitude+"&dropoff[longitude]="+searchToLatLngPoint.longitude+"&dropoff[nickname]=Drop&dropoff[formatted_address]="+selectedtoAddress+"&product_id=&partner_deeplink=partner%3A%2F%2Fteam%2F9383"

                    )
                    myLog("checkUberrr","came 3")

                } else {
                    openLink(
                        requireContext(),
                        "${ZigAPI.GOOGLE_PLAY_STORE_APP}?id=com.ubercab"
                    )
                    myLog("uber", "uber is not currently installed on your phone..")
                }
            } catch (e: Exception) {
            }

            val new_date = getCurrentDateAndTime()

            // The entry carries the app label, nearByAddress, the session id and the city code;
            // the remaining positional values are fixed.
            analyticalLineActivity.add(
                AnalyticalLineActivityItem(
                    2,
                    0,
                    new_date,
                    "Uber",
                    nearByAddress,
                    sp!!.getValueInt("user_session_id"),
                    "0",
                    sp!!.getValueInt("default_city_code"),
                    1
                )
            )
            try {
                val analyticalLineActivityRequest = JSONArray()

                // The list is not emptied in this class, so each send includes every entry
                // collected so far, this one included.
                if (analyticalLineActivity.isNotEmpty()) {
                    for (values in analyticalLineActivity) {
                        val lineActivity = JSONObject()
                        lineActivity.put("Location", values.location)
                        lineActivity.put("stopId", values.stopId)
                        lineActivity.put("CreatedDate", values.createdDate)
                        lineActivity.put("Line", values.line)
                        lineActivity.put("Count_buses", values.countBuses)
                        lineActivity.put("SessionID", values.sessionID)
                        lineActivity.put("Application", values.application)
                        lineActivity.put("City", values.city)
                        lineActivity.put("UserId", sp!!.getValueInt("user_id"))
                        lineActivity.put("Whichpage", values.pageNo)
                        analyticalLineActivityRequest.put(lineActivity)
                    }
                    myLog("analytical03", "line activity 1: $analyticalLineActivityRequest")
                    val requestBody: RequestBody = analyticalLineActivityRequest.toString()
                        .toRequestBody("application/json".toMediaTypeOrNull())


                    sharedViewModel.commonAnalyticalNew(
                        rootUrlAnalytical,
                        "api/AnalyticsDataReport/LineActivityList",
                        requestBody,
                        "line"
                    )
                } else {
                    myLog(
                        "analytical03",
                        "line activity no data :: " + analyticalLineActivity.size
                    )
                }
            } catch (e: java.lang.Exception) {
                myLog("analytical03", "line activity001 ${e.message}")
            }
        }
        // Second ride-hail button. It works the same way with the other app's deep-link prefix
        // from ZigAPI, its own package name and label, and the same analytics send.
        binding!!.tripBottomSheet.boardLyft.setOnClickListener {

            if(placesStatus){
                searchTo= placesAddress
                searchToLatLngPoint = placesGeoPoint
            }
            placesStatus= false
            nearByAddress = if (searchFrom != "") searchFrom else phoneAddress
            try {
                if (isPackageInstalled(requireContext(), "me.lyft.android") && searchFromLatLngPoint.latitude != 0.0 && searchToLatLngPoint.latitude != 0.0) {
                    openLink(
                        requireContext(),
                        ZigAPI.LYFT_RIDE_LATITUDE + searchFromLatLngPoint.latitude + "&pickup[longitude]=" + searchFromLatLngPoint.longitude + "&destination[latitude]=" + searchToLatLngPoint.latitude + "&destination[longitude]=" + searchToLatLngPoint.longitude + ""
                    )
                    myLog("lyft", "Lyft is already installed on your phone.")
                } else {
                    openLink(requireContext(), "${ZigAPI.GOOGLE_PLAY_STORE_APP}?id=me.lyft.android")
                    myLog("lyft", "Lyft is not currently installed on your phone..")
                }
            } catch (e: Exception) {
            }

            val new_date = getCurrentDateAndTime()
            analyticalLineActivity.add(
                AnalyticalLineActivityItem(
                    2,
                    0,
                    new_date,
                    "Lyft",
                    nearByAddress,
                    sp!!.getValueInt("user_session_id"),
                    "0",
                    sp!!.getValueInt("default_city_code"),
                    1
                )
            )
            try {
                val analyticalLineActivityRequest = JSONArray()
                if (analyticalLineActivity.isNotEmpty()) {
                    for (values in analyticalLineActivity) {
                        val lineActivity = JSONObject()
                        lineActivity.put("Location", values.location)
                        lineActivity.put("stopId", values.stopId)
                        lineActivity.put("CreatedDate", values.createdDate)
                        lineActivity.put("Line", values.line)
                        lineActivity.put("Count_buses", values.countBuses)
                        lineActivity.put("SessionID", values.sessionID)
                        lineActivity.put("Application", values.application)
                        lineActivity.put("City", values.city)
                        lineActivity.put("UserId", sp!!.getValueInt("user_id"))
                        lineActivity.put("Whichpage", values.pageNo)
                        analyticalLineActivityRequest.put(lineActivity)
                    }
                    myLog("analytical03", "line activity 1: $analyticalLineActivityRequest")
                    val requestBody: RequestBody = analyticalLineActivityRequest.toString()
                        .toRequestBody("application/json".toMediaTypeOrNull())

                    sharedViewModel.commonAnalyticalNew(
                        rootUrlAnalytical,
                        "api/AnalyticsDataReport/LineActivityList",
                        requestBody,
                        "line"
                    )
                } else {
                    myLog(
                        "analytical03",
                        "line activity no data :: " + analyticalLineActivity.size
                    )
                }
            } catch (e: java.lang.Exception) {
                myLog("analytical03", "line activity001 ${e.message}")
            }
        }

        try {
            // Without a user token, the recent-places fab shows a lock icon and a tap leads to
            // sign-in from the home destination; it does nothing when sign-in is already the
            // current destination.
            if (sp!!.getValueString("user_token") == "") {
                checkRecentPlaceIcon()
                binding!!.searchBoxNew.extendedPlaceFab.setOnClickListener {
                    try {
                        if (findNavController().currentDestination?.id == R.id.nav_sign_home) {
                        } else {
                            if (findNavController().currentDestination!!.id == R.id.nav_home) {
                                findNavController().navigate(R.id.action_signHome)
                            }
                        }
                    } catch (e: Exception) {
                        myLog(
                            "exception01",
                            "navigation menu Support2:  " + e.message + ""
                        )
                    }
                }
            } else {
                placeUserItemList.isEmpty()

                // For a signed-in user the fab toggles the recent-places panel. Opening shrinks
                // the fab, shows the horizontal list over a touch-blocking layer, drops the trip
                // sheet to a 50 peek and shows readMore if any places exist. Closing restores the
                // extended fab and the 420 peek.
                binding!!.searchBoxNew.extendedPlaceFab.setOnClickListener {
                    try {
                        if (fabsExpanded) {
                            myLog("recentPlacesBtn","12")
                            binding!!.searchBoxNew.extendedPlaceFab.shrink()
                            binding!!.searchBoxNew.extendedPlaceFab.text = "Recent Places"
                            binding!!.searchBoxNew.extendedPlaceFab.setIconResource(R.drawable.ic_close)
                            binding!!.searchBoxNew.placesCategoryHome.visibility =
                                VISIBLE
                            binding!!.disableTouch.visibility = VISIBLE
                            try {
                                InfoWindow.closeAllInfoWindowsOn(binding!!.mapView)

                                standardBottomSheetBehavior!!.peekHeight =
                                    50
                                standardBottomSheetBehavior!!.state =
                                    BottomSheetBehavior.STATE_COLLAPSED
                            } catch (e: Exception) {

                            }
                            ArrayList<AutoCompleteData>().clear()
                            if (placeUserItemList.isNotEmpty()) {
                                binding!!.searchBoxNew.readMore.visibility = VISIBLE
                            } else {
                                binding!!.searchBoxNew.readMore.visibility = GONE
                            }

                            // true plays the slide-in animation as the panel opens.
                            loadRecentListView(true)
                        } else {
                            myLog("recentPlacesBtn","13")
                            binding!!.searchBoxNew.extendedPlaceFab.extend()
                            binding!!.searchBoxNew.extendedPlaceFab.text = "Recent Places"
                            binding!!.searchBoxNew.extendedPlaceFab.setIconResource(R.drawable.places_near_me)
                            binding!!.searchBoxNew.readMore.visibility = GONE
                            binding!!.searchBoxNew.placesCategoryHome.visibility =
                                View.GONE
                            binding!!.disableTouch.visibility = View.GONE
                            try {

                                standardBottomSheetBehavior!!.peekHeight =
                                    420
                                standardBottomSheetBehavior!!.state =
                                    BottomSheetBehavior.STATE_COLLAPSED
                            } catch (e: Exception) {

                            }
                        }
                        fabsExpanded = !fabsExpanded
                    } catch (e: Exception) {
                        myLog("recentPlacesBtn","14 "+e.message)
                    }
                }

                // readMore opens the full places screen, but only from the home destination.
                binding!!.searchBoxNew.readMore.setOnClickListener {
                    try {
                        if (findNavController().currentDestination!!.id == R.id.nav_home) {
                            myLog("test001", "001")
                            findNavController().navigate(R.id.action_nav_home_to_nav_places_new)
                        } else {
                            myLog("test001", "002")
                        }
                    } catch (e: Exception) {
                        myLog("test001", "001 " + e.message + "")
                    }
                }
            }

        } catch (e: Exception) {
            binding!!.searchBoxNew.placesCategoryHome.visibility = View.GONE
            binding!!.disableTouch.visibility = View.GONE
            binding!!.searchBoxNew.readMore.visibility = GONE
        }

        try {
            // GPS button. It resets the places panel and trip sheet as if the panel were closed,
            // shows every loader, and sets booleanCheckCurrentLocation so the coming fix recenters
            // and re-geocodes. With location off it calls callGPS; without permission it calls
            // requestForegroundPermissionsNew, which uses request code 600.
            binding!!.searchBoxNew.gpsButton.setOnClickListener {
                avoidMuliCall = true


                showLinesFirst = true
                if (!isNetworkConnected(requireContext())) {
                    showSnackbar(getString(R.string.no_internet))
                } else {
                    try {
                        binding!!.searchBoxNew.extendedPlaceFab.extend()
                        checkRecentPlaceIcon()
                        binding!!.searchBoxNew.placesCategoryHome.visibility = View.GONE
                        binding!!.disableTouch.visibility = View.GONE
                        binding!!.searchBoxNew.readMore.visibility = GONE
                        try {

                            standardBottomSheetBehavior!!.peekHeight =
                                420
                            standardBottomSheetBehavior!!.state =
                                BottomSheetBehavior.STATE_COLLAPSED
                        } catch (e: Exception) {

                        }
                        fabsExpanded = true
                        myLog("loaderComesFrom","4")

                        myLog("loaderComesFrom", "10")
                        binding!!.tripBottomSheetSearch.loaderSearch!!.visibility = VISIBLE
                        myLog("tag", "007")
                        binding!!.tripBottomSheet.loader.visibility = VISIBLE
                        binding!!.tripBottomSheet.loadingLay.visibility = VISIBLE

                        binding!!.tripBottomSheet.loader.startAnimation(
                            AnimationUtils.loadAnimation(
                                requireContext(),
                                R.anim.loading_infinity
                            )
                        )


                        myLog("loaderVisibleNow", "came 4")

                        booleanCheckCurrentLocation = true
                        statusClickDetect = true

                        hideKeyboard(requireContext(), it)
                        myLog("keyboardHides", "came 1")

                        if (LocationManagerCompat.isLocationEnabled(locationManager)) {
                            if (foregroundPermissionApproved()) {
                                proceedAfterPermissionLocation()
                                val rotateAnimation: Animation =
                                    AnimationUtils.loadAnimation(
                                        requireContext(),
                                        R.anim.rotate
                                    )

                                // The refresh icon spins while the location is requested.
                                binding!!.tripBottomSheetSearch.refreshLocationButton.startAnimation(rotateAnimation);

                                myLog("tag", "008")
                            } else {
                                requestForegroundPermissionsNew()
                            }
                        } else {
                            callGPS()
                        }
                    } catch (e: java.lang.Exception) {
                    }

                }
            }
        } catch (e: java.lang.Exception) {
        }

        // Refreshed saved places apply only to signed-in users. A pending rename dialog is closed,
        // the search loader is hidden, and the recent-places list is rebuilt.
        viewModel.newPlacesCardLive.observe(
            viewLifecycleOwner,
            Observer { places ->
                myLog("addressLoaded", "loaded 17")
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    if (sp!!.getValueString("user_token") != "") {
                        if (placeUserItemList.isNotEmpty()) {
                            binding!!.searchBoxNew.extendedPlaceFab.setIconResource(R.drawable.places_near_me)
                        }
                        try {
                            if (dialog != null) {
                                // renameUpdateDialog is cleared in onResume, so the dialog is
                                // closed here only when something else has set it since.
                                if (renameUpdateDialog) dialog!!.dismiss()
                            }
                        } catch (e: java.lang.Exception) {
                        }
                        try {
                            myLog("myplace001", "loaded successfully")


                            binding!!.tripBottomSheetSearch.loaderSearch!!.visibility = View.GONE
                            myLog("tag", "009")
                            loadRecentListView(false)
                        } catch (e: java.lang.Exception) {
                        }
                        // Does nothing unless the recent suggestion list is empty, as it is after
                        // onDestroyView or a rename.
                        loadRecentAutoComplete()
                    }
                }
            })

        // Tapping the dim overlay hides it and returns the trip sheet to half-expanded at a 420
        // peek.
        binding!!.bgScreenHome.setOnClickListener{
            try {
                binding!!.bgScreenHome.visibility = GONE
                standardBottomSheetBehavior!!.peekHeight = 420
                standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            } catch (e: Exception) {

            }
        }

        loadRecentAutoComplete()
        // The intro prompt runs once per install, and only if the fab is visible at this point;
        // the flag is cleared before the prompt is built.
        if(sp!!.getValueBoolean("intro_recent_places", true)){
            if (binding!!.searchBoxNew.extendedPlaceFab.visibility == VISIBLE) {
                sp!!.save("intro_recent_places", false)
                try {
                    val font: Typeface? =
                        ResourcesCompat.getFont(requireContext(), R.font.montserrat_semibold)
                    val font2: Typeface? =
                        ResourcesCompat.getFont(requireContext(), R.font.montserrat_semibold)
                    mFabPrompt = MaterialTapTargetPrompt.Builder(requireActivity())
                        .setTarget(binding!!.searchBoxNew.extendedPlaceFab)
                        .setPrimaryText("Recent Places")
                        .setSecondaryText("View a history of your recent trips")
                        .setPrimaryTextTypeface(font)
                        .setSecondaryTextTypeface(font2)
                        .setPromptFocal(RectanglePromptFocal())
                        .setAnimationInterpolator(FastOutSlowInInterpolator())
                        .setPromptStateChangeListener { _, state ->
                            if (state == 3 || state == 5) {
                                // The reference is dropped when the prompt reports either of the
                                // checked states, so the prompt is not kept after it closes.
                                mFabPrompt = null
                            }
                        }
                        .create()
                    mFabPrompt!!.show()
                } catch (e: Exception) {

                }
            }
        }

        return binding!!.root
    }


    /**
     * Non-null only from onCreateView until onDestroyView. Every access uses !!, so code that may
     * run after the view is gone has to be cancelled first; this is why onDestroyView clears the
     * handler before nulling it.
     */
    internal var binding: FragmentHomeBinding? = null

    /**
     * Hides the line message and both result lists before new nearby data is requested; the
     * observers make the lists visible again. Any exception, such as one from a null binding, is
     * ignored.
     */
    internal fun hideUI() {
        try {
            binding!!.tripBottomSheet.lineMessage.visibility = View.GONE
            binding!!.tripBottomSheet.recyclerViewTransit.visibility = View.GONE
            binding!!.tripBottomSheet.recyclerViewBike.visibility = View.GONE
        } catch (e: Exception) {
        }
    }

    /**
     * Builds the recent-places suggestions for the search sheet from the saved places, and only
     * when the list is empty, so repeated calls keep the first build until something clears it.
     */
    private fun loadRecentAutoComplete() {
        try {
            // the recent list is filled only once from the saved places
            if (arrayListAutoCompleteRecent.isEmpty()) {
                arrayListAutoCompleteRecent.clear()

                // index counts added items from 1 and the check comes after the add, so at most
                // ten saved places become suggestions, each written as "name - description".
                var index = 1

                for (recent in placeUserItemList) {

                    arrayListAutoCompleteRecent.add(
                        AutoCompleteData(
                            recent.name.toString() + " - " + recent.description.toString(),
                            recent.lat.toString(),
                            recent.log.toString(),
                            "",
                            true,
                            "",
                            ""
                        )
                    )

                    if (index >= 10) {
                        break
                    }

                    index++
                }

                val recyclerViewRecentList =
                    binding!!.tripBottomSheetSearch.recyclerViewRecentList
                myLog("tag", "0010")
                recyclerViewRecentList.layoutManager =
                    LinearLayoutManager(requireContext())

                val adapter =
                    AutoCompleteAdapter(arrayListAutoCompleteRecent, "recent")
                recyclerViewRecentList.adapter = adapter

                // Recent suggestions use the same click listener as the live results, so a tap
                // fills the origin or the destination by boxStatus.
                adapter.setListener(listenerAutoComplete)

                // list animation
                try {
                    val controller = AnimationUtils.loadLayoutAnimation(
                        requireContext(),
                        R.anim.item_slide_layout
                    )
                    recyclerViewRecentList.layoutAnimation = controller
                    recyclerViewRecentList.scheduleLayoutAnimation()
                } catch (ex: Exception) {
                }


                // An empty build hides both the header and the list.
                if (arrayListAutoCompleteRecent.isEmpty()) {
                    myLog("tag", "0012")
                    binding!!.tripBottomSheetSearch.recyclerViewRecentListHeader.visibility =
                        View.GONE
                    binding!!.tripBottomSheetSearch.recyclerViewRecentList.visibility =
                        View.GONE
                } else {
                    binding!!.tripBottomSheetSearch.recyclerViewRecentListHeader.visibility =
                        View.VISIBLE
                    binding!!.tripBottomSheetSearch.recyclerViewRecentList.visibility =
                        View.VISIBLE
                }

            }
        } catch (e: Exception) {
        }
    }

    /**
     * Sort key for saved places: their pid.
     */
    fun selector(p: ReviewData): Int { return p.pid }
    /**
     * Fills the horizontal recent-places list under the search box and wires its four actions:
     * map, share, safety and rename. status true also plays the slide-in animation, which the fab
     * uses and the reload paths skip.
     */
    private fun loadRecentListView(status: Boolean) {
        // sort the places by id
        if (placeUserItemList.size > 1)
        {
            // Sorting by pid in place puts a renamed place, which dialogRename appends at the end,
            // back where it was.
            placeUserItemList.sortBy { selector(it) }
        }

        val recyclerViewCategory =
            binding!!.searchBoxNew.placesCategoryHome
        recyclerViewCategory.layoutManager =
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )

        val adapter = PlaceNewHomeAdapter(
            placeUserItemList as List<ReviewData>, false
        )

        recyclerViewCategory.adapter = adapter

        adapter.setOnItemClickListener(object :
            PlaceNewHomeAdapter.OnItemClickListener {
            override fun onItemClick(
                item: ReviewData,
                status: String
            ) {
                myLog("ititit", "clicked navigation " + status)
                // Map action: this place becomes the destination while the current origin is kept.
                // Each failed check clears statusClickDetect and returns, and only a pass on the
                // home destination navigates.
                if (status == "map") {
                    statusClickDetect = true
                    try {
                        searchTo = item.name.toString()
                        searchToLatLngPoint = GeoPoint(
                                item.lat,
                                item.log
                            )

                        myLog(
                            "auto06",
                            "intent test " + statusClickDetect + " : " + searchFrom + " : " + searchTo
                        )
                        // check the isNetworkConnected
                        if (!isNetworkConnected(requireContext())) {
                            showSnackbar(getString(R.string.no_internet))
                            statusClickDetect = false
                            return
                        }

                        // A missing origin returns silently, with no snackbar.
                        if ((searchFrom == "") || (searchFromLatLngPoint.latitude == 0.0) || (searchFromLatLngPoint.longitude == 0.0)) {
                            // return, because any address doesn't select
                            statusClickDetect = false
                            return
                        }

                        if ((searchTo == "") || (searchToLatLngPoint.latitude == 0.0) || (searchToLatLngPoint.longitude == 0.0)
                        ) {
                            // return, because any address doesn't select
                            binding!!.searchBoxNew.boxToLocation.text =
                                "Where to go?"
                            myLog("tag", "11")
                            statusClickDetect = false

                            return
                        }

                        // The comparison is on the address text only, so two different points with
                        // the same text are refused as well.
                        if (searchFrom == searchTo) {
                            showSnackbar("From & To address are same.")
                            binding!!.searchBoxNew.boxToLocation.text =
                                "Where to go?"
                            myLog("tag", "12")
                            statusClickDetect = false
                            return
                        }

                        myLog("auto06", "intent test " + statusClickDetect)

                        // execute only home context back
                        if ((findNavController().currentDestination!!.id == R.id.nav_home) && statusClickDetect) {

                            binding!!.searchBoxNew.searchTripPlanFeatureIcon.isEnabled =
                                true

                            statusClickDetect = false

                            val bundle = bundleOf(
                                "fromAddress" to searchFrom,
                                "fromLat" to searchFromLatLngPoint.latitude.toString(),
                                "fromLng" to searchFromLatLngPoint.longitude.toString(),
                                "toAddress" to searchTo,
                                "toLat" to searchToLatLngPoint.latitude.toString(),
                                "toLng" to searchToLatLngPoint.longitude.toString(),
                                "homePage" to "home"
                            )
                            if (mapBooleanCheck) {
                                findNavController().navigate(
                                    R.id.action_nav_home_to_tripPlannerSuggestedRoute,
                                    bundle
                                )
                            } else {
                                findNavController().navigate(
                                    R.id.action_suggested_route,
                                    bundle
                                )
                            }

                        } else {
                            myLog("auto03", "intent else 1 : no active page")
                        }

                    } catch (e: Exception) {

                    }
                }
                else if (status == "share") {

                    // Share action. The message starts with the user name when one is stored, then
                    // the place's name and description, and adds a rating line unless the place
                    // status is "google".
                    try {
                        val name: String
                        if (sp!!.getValueString("user_name") != "") {
                            name = sp!!.getValueString("user_name") + " would like you to check out this location"
                        } else {
                            name = "I would like you to check out this location"
                        }

                        var message = ""
                        // The rating line depends on safetyTate: 0 uses the no-rating string, more
                        // than 1 the plural string (3 gives "3"), and any other value the singular
                        // string.
                        if (item.safetyTate == 0) {
                            message = getString(R.string.places_rating_none, getString(R.string.app_name))
                        } else {
                            if (item.safetyTate!! > 1) {
                                message = getString(R.string.places_rating_users, getString(R.string.app_name), item.safetyTate.toString())
                            } else {
                                message = getString(R.string.places_rating_user, getString(R.string.app_name), item.safetyTate.toString())
                            }
                        }

                        var txt = ""
                        if (item.status == "google") {
                            txt = name + "\n" + item.name + " : " + item.description
                        } else {
                            txt = name + "\n" + item.name + " : " + item.description + " \n\n" + message
                        }

                        val shareIntent = Intent()
                        shareIntent.action = Intent.ACTION_SEND
                        shareIntent.putExtra(Intent.EXTRA_TEXT, txt)
                        shareIntent.type = "text/plain"
                        shareIntent.putExtra(
                            Intent.EXTRA_TITLE,
                            item.name.toString()
                        )

                        shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

                        // The chooser lets the user pick the target app for the plain-text share.
                        val shareIntent2 =
                            Intent.createChooser(shareIntent, null)
                        startActivity(shareIntent2)
                    } catch (e: Exception) {
                    }
                }
                else if (status == "safety") {
                    // Rating a place needs a network connection and a signed-in user. Without a
                    // token, the user is sent to sign-in from the home destination; with one, the
                    // venue rating screen gets the original and custom names, the description, the
                    // coordinates as strings and the category.
                    try {

                        if (!isNetworkConnected(requireContext())) {
                            showSnackbar(getString(R.string.no_internet))
                            return
                        }

                        if (sp!!.getValueString("user_token") == "") {
                            try {
                                if ((findNavController().currentDestination == null) || (findNavController().currentDestination?.id != R.id.nav_sign_home)) {
                                    if (findNavController().currentDestination!!.id == R.id.nav_home) {
                                        findNavController().navigate(R.id.action_signHome)
                                    }
                                }
                            } catch (ex2: Exception) {
                                myLog(
                                    "exception01",
                                    "navigation menu Support2:  " + ex2.message
                                )
                            }
                        } else {

                            if (findNavController().currentDestination!!.id == R.id.nav_home) {
                                val bundle2 = bundleOf(
                                    "statusDialog" to "client",
                                    "venueName" to item.nameOld,
                                    "venueCustomName" to item.name,
                                    "venueDescription" to item.description,
                                    "venueLat" to item.lat.toString(),
                                    "venueLng" to item.log.toString(),
                                    "venueCategory" to item.categoty
                                )
                                findNavController().navigate(
                                    R.id.action_nav_home_to_nav_venue_rating,
                                    bundle2
                                )
                            } else {

                                myLog(
                                    "test008",
                                    "intent else 1"
                                )

                            }

                        }
                    } catch (e: java.lang.Exception) {
                    }
                }
                else if (status == "rename") {
                    // Rename action, with the same network and sign-in checks as rating; a
                    // signed-in user gets the rename dialog for this place.
                    try {
                        if (!isNetworkConnected(requireContext())) {
                            showSnackbar(getString(R.string.no_internet))
                            return
                        }

                        if (sp!!.getValueString("user_token") == "") {
                            try {
                                if ((findNavController().currentDestination == null) || (findNavController().currentDestination?.id != R.id.nav_sign_home)) {
                                    if (findNavController().currentDestination!!.id == R.id.nav_home) {
                                        findNavController().navigate(R.id.action_signHome)
                                    }
                                }
                            } catch (ex2: Exception) {
                                myLog(
                                    "exception01",
                                    "navigation menu Support2:  " + ex2.message
                                )
                            }
                        } else {
                            dialogRename(item)
                        }
                    } catch (e: java.lang.Exception) {
                    }
                }
            }
        })

        // Only the fab's opening call passes true, so reloads after a rename or a data refresh do
        // not animate.
        if (status) {
            // list animation
            try {
                val controller = AnimationUtils.loadLayoutAnimation(
                    requireContext(),
                    R.anim.item_slide_layout
                )
                recyclerViewCategory.layoutAnimation =
                    controller
                recyclerViewCategory.scheduleLayoutAnimation()
            } catch (ex: Exception) {
            }
        }
    }


    /**
     * Activity-scoped view model; it carries the pin address, shared location, postal result,
     * failure log and analytics uploads.
     */
    lateinit var sharedViewModel: SharedViewModel



    // Sends the pending analytics data (location, line activity, menu activity,
    // saved searches and the version log) through the shared view model.
    private fun callAnalyticalHomePage() {
        // Each section has its own try block, so a failure in one upload does not stop the others.
        // The whole method runs each time the nearby lines arrive while
        // callAnalyticalHomePageStatus is set.
        try {
            // region call location only onetime

            try {
                // The current-location report needs a known phone address and is sent once per
                // install, because its flag is cleared before sending.
                if (phoneAddress != "") {
                    if (sp!!.getValueBoolean("analytical_location_boolean", true)) {
                        sp!!.save("analytical_location_boolean", false)


                        try {
                            //analytical 1
                            val stopAnalytical = JSONObject()

                            stopAnalytical.put("Address_Name", phoneAddress)
                            stopAnalytical.put("lat", phoneLatitude)
                            stopAnalytical.put("lng", phoneLongitute)
                            stopAnalytical.put("device_id", sp!!.getValueInt("user_device_id"))
                            stopAnalytical.put("sessionId", sp!!.getValueInt("user_session_id"))
                            stopAnalytical.put("Application", 2)
                            stopAnalytical.put("City", sp!!.getValueInt("default_city_code"))
                            stopAnalytical.put("Userid", sp!!.getValueInt("user_id"))

                            myLog("analytical03", "location : " + stopAnalytical)

                            val body = stopAnalytical.toString().toRequestBody("application/json".toMediaTypeOrNull())
                            sharedViewModel.commonAnalyticalNew(rootUrlAnalytical, "api/AnalyticsDataReport/Currentlocation", body, "location")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                myLog("analytical03", "analytical location request :" + e.message + " ")
            }

            // endregion call location only onetime


            // region call line activity

            try {
                // Sends every collected line activity as one JSON array, which is skipped when the
                // list is empty.
                val iCallLineActivity = JSONArray()
                if (analyticalLineActivity.isNotEmpty()) {
                    analyticalLineActivity.forEach {
                        //analtical line
                        val lineActivity = JSONObject()
                        lineActivity.put("Location", it.location)
                        lineActivity.put("stopId", it.stopId)
                        lineActivity.put("CreatedDate", it.createdDate)
                        lineActivity.put("Line", it.line)
                        lineActivity.put("Count_buses", it.countBuses)
                        lineActivity.put("SessionID", it.sessionID)
                        lineActivity.put("Application", it.application)
                        lineActivity.put("City", it.city)
                        lineActivity.put("Userid", sp!!.getValueInt("user_id"))
                        lineActivity.put("Whichpage", it.pageNo)
                        iCallLineActivity.put(lineActivity)
                    }
                    myLog("analytical03", "line activity 6:  $iCallLineActivity")


                    val body2 = iCallLineActivity.toString().toRequestBody("application/json".toMediaTypeOrNull())
                    sharedViewModel.commonAnalyticalNew(rootUrlAnalytical, "api/AnalyticsDataReport/LineActivityList", body2, "line")


                } else {
                    myLog("analytical03", "line activity no data :5: ${analyticalLineActivity.size}")
                }
            } catch (e: Exception) {
                myLog("analytical03", "line activity 3: ${e.message}")
            }

            // endregion call line activity


            // region call menu activity

            try {
                // Sends the recorded menu page names, each with the session, user and city ids.
                if (analyticalMenu.isNotEmpty()) {
                    val iCallMenuActivity = JSONArray()
                    analyticalMenu.forEach {
                        //analytical menu
                        val menuActivity = JSONObject()
                        menuActivity.put("PageName", it.pageName)
                        menuActivity.put("sessionId", sp!!.getValueInt("user_session_id"))
                        menuActivity.put("Application", 2)
                        menuActivity.put("Userid", sp!!.getValueInt("user_id"))
                        menuActivity.put("Cityid", sp!!.getValueInt("default_city_code"))


                        iCallMenuActivity.put(menuActivity)

                    }

                    myLog("analytical03", "menu activity " + iCallMenuActivity)
                    val body2 = iCallMenuActivity.toString().toRequestBody("application/json".toMediaTypeOrNull())
                    sharedViewModel.commonAnalyticalNew(rootUrlAnalytical, "api/AnalyticsDataReport/ActivityMenulist", body2, "menu")
                } else {
                    myLog("analytical03", "page activity no data")
                }
            } catch (e: Exception) {
                myLog("analytical03", "menu activity " + e.message)
            }


            // endregion call menu activity


            // region call google save search


            try {
                val iCallGoogle = JSONArray()
                if (googleSaveAPI.isNotEmpty()) {
                    googleSaveAPI.forEach {
                        val stopAnalytical = JSONObject()

                        // keep only letters, digits and whitespace of the address
                        val string = it.fullAddress.filter { it.isLetterOrDigit() || it.isWhitespace() }

                        // The address is cleaned before sending; for example "12 Main St., Apt #4"
                        // becomes "12 Main St Apt 4", and the same text fills both address fields.
                        stopAnalytical.put("LAT", it.lat)
                        stopAnalytical.put("LON", it.lng)
                        stopAnalytical.put("CITY", sp!!.getValueString("default_city_name").toString())
                        stopAnalytical.put("POSTCODE", it.postalcode)
                        stopAnalytical.put("FullAddress", string)
                        stopAnalytical.put("FormattedAddress", string)
                        stopAnalytical.put("PlaceID", "")
                        iCallGoogle.put(stopAnalytical)
                    }

                    myLog("analytical03", "save auto complete activity " + iCallGoogle)
                    val body2 = iCallGoogle.toString().toRequestBody("application/json".toMediaTypeOrNull())
                    // Saved searches go to rootUrl rather than the analytics root.
                    sharedViewModel.commonAnalyticalNew(rootUrl, "api/Map/SaveGoogleSearchlist", body2, "save")
                } else {
                    myLog("analytical03", "save auto complete activity no data ${iCallGoogle.toString()} :: ${analyticalLineActivity.size}")
                }
            } catch (e: Exception) {
                myLog("analytical03", "save auto complete activity " + e.message)
            }


            // endregion call google save search


            // region call only one time version log

            if (sp!!.getValueString("analytical_ver_log_name") != "2.105" + sp!!.getValueInt("user_id")) {
                // The stored marker is 2.105 followed by the user id; user 42, for example, stores
                // 2.10542. The log is therefore sent once per user for this build label, and again
                // after signing in as a different user.
                sp!!.save("analytical_ver_log_name", "2.105" + sp!!.getValueInt("user_id"))

                val key = JSONObject()
                try {
                    val uuid = UUID.randomUUID().toString()

                    //analtical version
                    key.put("Token", sp!!.getValueString("user_token"))
                    key.put("AgencyId", sp!!.getValueInt("default_city_code"))
                    key.put("UserId", sp!!.getValueInt("user_id"))
                    key.put("Issue", "Reference")
                    key.put("Description", "Android")
                    // Misc1 combines the build label, SDK level, OS release and device model;
                    // Misc2 is a fresh random UUID and Misc3 the phone coordinates.
                    key.put("Misc1", "2.105 - " + Build.VERSION.SDK_INT + " is SDK & " + android.os.Build.VERSION.RELEASE + " is OS version & " + Build.MODEL + " is Model")
                    key.put("Misc2", uuid)
                    key.put("Misc3", phoneLatitude.toString() + "," + phoneLongitute.toString())
                    // The logged copy drops Token; the request body below still carries it.
                    myLog("analytical03", "ver log " + JSONObject(key.toString()).apply { remove("Token") })
                    val body2 = key.toString().toRequestBody("application/json".toMediaTypeOrNull())
                    sharedViewModel.commonAnalyticalNew(rootUrl, "api/Feedback/Log/Add", body2, "log")
                } catch (e: JSONException) {
                    e.printStackTrace()
                    myLog("analytical03", "mail init failed.")
                }
            }


            // endregion call only one time version log
        } catch (e: Exception) {
        }
    }






    /**
     * Redraws the destination marker and, for status "to" with a pending selection, runs the same
     * checks as the trip button before navigating to the route planner.
     */
    private fun markerAB(status: String) {
        try {
            val mapView = binding!!.mapView

            try {
                // Coordinates are compared as text: a latitude of exactly 0.0 prints as "0.0" and
                // skips the marker.
                if (searchFromLatLngPoint.latitude.toString() != "0.0") {
                    myLog("marker", " marker shared a location")
                    InfoWindow.closeAllInfoWindowsOn(mapView)
                    if (startMarkerSource != null) startMarkerSource!!.remove(
                        mapView
                    )
                    startMarkerSource = Marker(mapView)
                    val mapController: IMapController = mapView.controller
                    val startPoint =
                        GeoPoint(searchFromLatLngPoint.latitude, searchFromLatLngPoint.longitude)
                    if (status == "from") {
                    }
                }
                if (searchToLatLngPoint.latitude.toString() != "0.0") {
                    myLog("marker", " marker shared b location")
                    InfoWindow.closeAllInfoWindowsOn(mapView)
                    // Any previous destination marker is removed before a new one is made, so at
                    // most one is on the map.
                    if (startMarkerDestination != null) startMarkerDestination!!.remove(
                        mapView
                    )
                    startMarkerDestination = Marker(mapView)
                    // "from_only" skips drawing the destination.
                    if (status != "from_only") {
                        val mapController: IMapController = mapView.controller
                        val endPoint =
                            GeoPoint(searchToLatLngPoint.latitude, searchToLatLngPoint.longitude)
                        if (status == "to") {
                        }
                        startMarkerDestination!!.position = endPoint
                        startMarkerDestination!!.icon =
                            ContextCompat.getDrawable(requireContext(), R.mipmap.marker_destination)
                        startMarkerDestination!!.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
                        val infoWindow2 =
                            MyInfoWindowSimpleNew(R.layout.marker_simple_new, mapView, searchTo)
                        startMarkerDestination!!.setInfoWindow(infoWindow2)
                        mapView.overlays.add(startMarkerDestination)
                        // Tapping the destination marker shows its simple info window with the
                        // destination text and consumes the tap.
                        startMarkerDestination!!.setOnMarkerClickListener { marker, mapView ->
                            marker.showInfoWindow()
                            true
                        }
                    }
                }
            } catch (e: Exception) {
                myLog("exception01", "home marker a/b  " + e.message)
            }
        } catch (e: Exception) {
            myLog("exception01", "home marker a/b :  " + e.message)
        }
        placesStatus = false
        // Navigation needs both status "to" and a pending selection; each failed check clears
        // statusClickDetect.
        if (status == "to" && statusClickDetect) {
            try {
                myLog(
                    "auto06",
                    "intent test " + statusClickDetect + " : " + searchFrom + " : " + searchTo
                )
                val getOnlineStatus = isNetworkConnected(requireContext())
                if (!getOnlineStatus) {
                    val noInternet = getString(R.string.no_internet)
                    showSnackbar(noInternet)
                    statusClickDetect = false
                } else {
                    if (searchFrom == "") {
                        statusClickDetect = false
                    } else if (searchFromLatLngPoint.latitude == 0.0 || searchFromLatLngPoint.longitude == 0.0) {
                        statusClickDetect = false
                    } else if (searchTo == "") {
                        binding!!.searchBoxNew.boxToLocation.setText("Where to go?")
                        myLog("tag", "14")
                        statusClickDetect = false
                    } else if (searchToLatLngPoint.latitude == 0.0 || searchToLatLngPoint.longitude == 0.0) {
                        binding!!.searchBoxNew.boxToLocation.setText("Where to go?")
                        myLog("tag", "14")
                        statusClickDetect = false
                    } else if (searchFrom == searchTo) {
                        showSnackbar("From & To address are same.")
                        binding!!.searchBoxNew.boxToLocation.setText("Where to go?")
                        myLog("tag", "15")
                        statusClickDetect = false
                    } else {
                        myLog("auto06", "intent test " + statusClickDetect)
                        val currentDestination = findNavController().currentDestination!!
                        if (currentDestination.id == R.id.nav_home && statusClickDetect) {
                            binding!!.searchBoxNew.searchTripPlanFeatureIcon.isEnabled = true
                            statusClickDetect = false
                            val bundle = bundleOf(
                                "fromAddress" to searchFrom,
                                "fromLat" to searchFromLatLngPoint.latitude.toString(),
                                "fromLng" to searchFromLatLngPoint.longitude.toString(),
                                "toAddress" to searchTo,
                                "toLat" to searchToLatLngPoint.latitude.toString(),
                                "toLng" to searchToLatLngPoint.longitude.toString(),
                                "homePage" to "home"
                            )
                            if(mapBooleanCheck){
                                findNavController().navigate(
                                    R.id.action_nav_home_to_tripPlannerSuggestedRoute,
                                    bundle
                                )
                            }
                            else {
                                findNavController().navigate(
                                    R.id.action_suggested_route,
                                    bundle
                                )
                            }
                        } else {
                            myLog("auto03", "intent else 1 : no active page")
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Used when the search sheet is hidden. It shrinks the search sheet to a 10 peek and restores
     * the trip sheet at a 560 peek, half-expanded while the origin is being edited and collapsed
     * while the destination is.
     */
    private fun showBottomSheetLine() {
        standardBottomSheetBehaviorSearch!!.peekHeight = 10
        standardBottomSheetBehaviorSearch!!.state = BottomSheetBehavior.STATE_COLLAPSED
        standardBottomSheetBehavior!!.peekHeight = 560
        myLog("design03", "bs hidden " + boxStatus)
        if (boxStatus == "from") {
            standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        } else {
            standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Every error message goes through here, so it also ends any loading state. The snackbar is
     * anchored above the trip sheet, and failures, such as a null binding after the view is gone,
     * are swallowed.
     */
    fun showSnackbar(message: String?) {
        try {
            myLog("checkNearbygone", "came 3")
            binding!!.tripBottomSheet.loader.visibility = View.GONE
            binding!!.tripBottomSheet.loadingLay.visibility = View.GONE
            binding!!.searchBoxNew.loader.visibility = View.GONE
        } catch (e: Exception) {
        }
        try {
            val colorStr = "#ffff4444"
            val snackbar =
                Snackbar.make(binding!!.coordinator, message!!, Snackbar.LENGTH_LONG)
            snackbar.setAction("Ok") {}
            snackbar.anchorView = binding!!.tripBottomSheet.bottomSheet
            snackbar.setActionTextColor(Color.parseColor(colorStr))
            snackbar.show()
        } catch (e: Exception) {
        }
    }





    /**
     * Search view model, assigned in onCreateView. The listener objects above use it, so they must
     * not fire before then.
     */
    lateinit var viewModel: FragmentSearchViewModel




    /**
     * Behaviors of the trip sheet and the search sheet. They are created in onViewCreated and set
     * to null in onDestroyView, which is why most uses sit in try blocks.
     */
    var standardBottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    var standardBottomSheetBehaviorSearch: BottomSheetBehavior<LinearLayout>? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        // Local to this view and captured by the polling runnable. null means no center has been
        // handled yet, so the first tick always treats the center as new.
        var lastCenter: GeoPoint? = null

        val mapView = binding!!.mapView
        val mapController = mapView.controller

        mapController.setZoom(18.0)

        mapView.addMapListener(object : MapListener {

            // Polling interval and debounce delay in milliseconds.
            val delay: Long = 500
            // Each scroll event cancels the pending poll and schedules a new one 500 ms later, so
            // the first lookup happens only once scrolling has paused that long. Until then, both
            // from boxes show "Finding Address..." dimmed.
            override fun onScroll(event: ScrollEvent?): Boolean {
                // Called whenever the map scrolls
                binding!!.tripBottomSheet.boxFromLocationNew.text = "Finding Address..."
                binding!!.tripBottomSheet.boxFromLocationNew.alpha = 0.5f
                binding!!.searchBoxNew.boxFromLocation.text = "Finding Address..."
                binding!!.searchBoxNew.boxFromLocation.alpha = 0.5f

                try {
                    if (this@HomeFragment.runnable != null) {
                        mHandler.removeCallbacks(this@HomeFragment.runnable!!)
                    }

                    binding!!.centerMarker.alpha = 0.5f

                    // Poll the map center and look up its address once it has moved
                    this@HomeFragment.runnable = Runnable {

                            // Reposting first keeps the poll running every 500 ms for as long as
                            // the view lives, even while idle. It stops only when the next scroll
                            // replaces it or when onDestroyView or onDestroy clears the handler.
                            mHandler.postDelayed(this@HomeFragment.runnable!!, delay)
                            try {

                                val currentCenter =
                                    GeoPoint(
                                        mapView.mapCenter.latitude,
                                        mapView.mapCenter.longitude
                                    )

                                // Check the previous center point, if it's not null and both points are the same
                                if (lastCenter != null && currentCenter == lastCenter) {
                                    myLog("MapCenterCheck", "Map is in idle mode Home")
                                } else {

                                    // A changed center is handled once; later ticks at the same
                                    // center only log.
                                    lastCenter = currentCenter
                                    myLog("MapCenterCheck", "Latitude: ${currentCenter.latitude}, Longitude: ${currentCenter.longitude}")

                                    binding!!.centerMarker.alpha = 1f
                                    avoidMuliCall = true
                                    binding!!.tripBottomSheet.loader.visibility = View.VISIBLE
                                    binding!!.tripBottomSheet.loadingLay.visibility = View.VISIBLE

                                    binding!!.tripBottomSheet.loader.startAnimation(
                                        AnimationUtils.loadAnimation(
                                            requireContext(), R.anim.loading_infinity
                                        )
                                    )

                                    myLog("loaderVisibleNow", "came 5")
                                    // The new center becomes the origin and is reverse-geocoded.
                                    // The SavedTrip lists the destination first and the origin
                                    // last.
                                    searchFromLatLngPoint =
                                        GeoPoint(
                                            lastCenter!!.latitude, lastCenter!!.longitude
                                        )
                                    binding!!.tripBottomSheet.noTrips.visibility = View.GONE

                                    sharedViewModel.findAddressFromLatLngHereToAddress(
                                        GeoPoint(
                                            searchFromLatLngPoint.latitude,
                                            searchFromLatLngPoint.longitude
                                        ), sp!!, "", searchFrom, "from_current", SavedTrip(
                                            1,
                                            searchTo,
                                            searchToLatLngPoint.latitude,
                                            searchToLatLngPoint.longitude,
                                            searchFrom,
                                            searchFromLatLngPoint.latitude,
                                            searchFromLatLngPoint.longitude
                                        )
                                    )

                                    val v =
                                        requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
                                    // Vibrate for 5 milliseconds

                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        // The short vibration uses VibrationEffect from Android O
                                        // on and the older duration call below it.
                                        v!!.vibrate(
                                            VibrationEffect.createOneShot(
                                                5,
                                                VibrationEffect.DEFAULT_AMPLITUDE
                                            )
                                        )
                                    } else {

                                        //deprecated in API 26
                                        v!!.vibrate(5)
                                    }

                                    // Pulse the center marker
                                    val scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.3f, 1f)
                                    val scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.3f, 1f)

                                    val animator = ObjectAnimator.ofPropertyValuesHolder(binding!!.centerMarker, scaleX, scaleY)
                                    // The scale goes from 1 to 1.3 and back over 200 ms.
                                    animator.duration = 200
                                    animator.start()

                                }


                            } catch (e: Exception) {
                                myLog("MapCenterCheckCrash", "crashed ${e.message}")
                            }

                        }
                    mHandler.postDelayed(this@HomeFragment.runnable!!, delay)
                } catch (e: java.lang.Exception) {
                    myLog("MapCenterCheck", "onScroll crash ${e.message}")
                }



                return true
            }

            override fun onZoom(event: ZoomEvent?): Boolean {
                // Called whenever the map zooms.
                return true
            }
        })

        // The trip sheet cannot be hidden and starts with a 560-pixel peek.
        standardBottomSheetBehavior =
            BottomSheetBehavior.from(binding!!.tripBottomSheet.bottomSheet)
        standardBottomSheetBehavior!!.isHideable = false
        standardBottomSheetBehavior!!.peekHeight = 560
        standardBottomSheetBehavior!!.isDraggable = true
        standardBottomSheetBehavior!!.skipCollapsed = false

        standardBottomSheetBehavior!!.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            // Trip sheet states. Half-expanded fades the background unless
            // standardBottomSheetBehaviorExpandStatus was cleared, and it always sets the flag
            // back to true; collapsed also fades.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {


                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        myLog("tripSheetCheck", "half expanded")
                        if (standardBottomSheetBehaviorExpandStatus) {
                            try {
                                binding!!.tripBottomSheet.fadeBgBackground.animate().alpha(0f)
                                    .setDuration(500)
                                hideSearchBoxWhenExpand()

                            } catch (hi2: java.lang.Exception) {

                            }

                        }
                        standardBottomSheetBehaviorExpandStatus = true

                    }

                    BottomSheetBehavior.STATE_EXPANDED -> {
                        myLog("tripSheetCheck", "expanded")
                        try {

                            myLog("keyboardHides", "came 4")
                            hideSearchBoxWhenExpand()

                        } catch (hi2: java.lang.Exception) {
                        }


                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        myLog("tripSheetCheck", "collapsed")
                        try {
                            binding!!.tripBottomSheet.fadeBgBackground.animate().alpha(0f)
                                .setDuration(500)
                        } catch (hi: java.lang.Exception) {

                        }

                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        }
        )

        // Tabs are matched by their visible text against the string resources, so a label that
        // differs from both strings is ignored. Every selection first shrinks the search sheet,
        // and a matched one then collapses the trip sheet.
        binding!!.tripBottomSheet.tabs.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

                try {
                    standardBottomSheetBehaviorSearch!!.peekHeight = 10
                    standardBottomSheetBehaviorSearch!!.state =
                        BottomSheetBehavior.STATE_COLLAPSED
                } catch (hi: Exception) {

                }
                when (tab.text) {

                    getString(R.string.trip_tab_routes) -> {
                        tabStatus = getString(R.string.trip_tab_routes)
                        binding!!.tripBottomSheet.transitLine.visibility = View.VISIBLE
                        binding!!.tripBottomSheet.busStop.visibility = View.GONE
                        standardBottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_COLLAPSED)
                    }

                    getString(R.string.trip_tab_stop) -> {
                        tabStatus = getString(R.string.trip_tab_stop)

                        binding!!.tripBottomSheet.busStopMessage.visibility

                        binding!!.tripBottomSheet.transitLine.visibility = View.GONE
                        binding!!.tripBottomSheet.busStop.visibility = View.VISIBLE
                        standardBottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_COLLAPSED)
                    }
                }


            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        val manager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager

        binding!!.tripBottomSheet.bottomSheet.isEnabled = false
        // The search sheet can be hidden, unlike the trip sheet; hiding it brings the trip sheet
        // back through showBottomSheetLine.
        standardBottomSheetBehaviorSearch =
            BottomSheetBehavior.from(binding!!.tripBottomSheetSearch.bottomSheetSearch)

        standardBottomSheetBehaviorSearch!!.isHideable = true

        myLog("checkTripClick", "-> " + suggestedRouteKeyboardStatus)



        // A non-empty suggestedRouteKeyboardStatus opens the search sheet for that field. onResume
        // handles it again and clears it.
        if (suggestedRouteKeyboardStatus != "") {
            standardBottomSheetBehaviorSearch!!.peekHeight = 800
            standardBottomSheetBehaviorSearch!!.state = BottomSheetBehavior.STATE_EXPANDED
            myLog("checkTripClick", "bottom sheet expand")


            if (suggestedRouteKeyboardStatus == "from") {

                showFromSheet()

            }else{
                showToSheet()

            }
        } else {
            standardBottomSheetBehaviorSearch!!.peekHeight = 0
            standardBottomSheetBehaviorSearch!!.state = BottomSheetBehavior.STATE_COLLAPSED
            myLog("checkTripClick", "bottom sheet collapsed")
        }

        standardBottomSheetBehaviorSearch!!.isDraggable = true
        standardBottomSheetBehaviorSearch!!.skipCollapsed = false

        // Search sheet states. Hidden restores the trip sheet and hides the keyboard, expanded and
        // half-expanded show the dim overlay and lower the trip sheet, and collapsed ends editing.
        standardBottomSheetBehaviorSearch!!.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {

                when (newState) {
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        try {
                            binding!!.bgScreenHome.visibility = View.GONE
                            myLog("design03", "bs hidden")
                            showBottomSheetLine()
                            this@HomeFragment.hideSoftKeyboard()
                        } catch (e: Exception) {

                        }

                    }

                    // When fully expanded, the trip sheet collapses at a 450 peek and the keyboard
                    // opens for whichever view currently has focus.
                    BottomSheetBehavior.STATE_EXPANDED -> {

                        try {
                            binding!!.bgScreenHome.visibility = View.VISIBLE

                            myLog("design03", "bs full expand")


                            standardBottomSheetBehavior!!.peekHeight = 450
                            standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED


                            val view: View? = activity?.currentFocus
                            val imm: InputMethodManager =
                                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            if (view != null) {
                                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
                            }

                        } catch (e: Exception) {

                        }

                    }

                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        try {
                            binding!!.bgScreenHome.visibility = View.VISIBLE
                            myLog("design03", "bs half expand")
                            standardBottomSheetBehavior!!.peekHeight = 450
                            standardBottomSheetBehavior!!.state =
                                BottomSheetBehavior.STATE_COLLAPSED
                        } catch (e: Exception) {

                        }
                    }

                    // Any collapse, including those other handlers request, sets the 10 peek and
                    // collapsed state again and lifts the trip sheet: expanded at a 450 peek while
                    // the origin was being edited, collapsed while the destination was.
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        try {
                            binding!!.bgScreenHome.visibility = View.GONE
                            myLog("design03", "bs collapsed")
                            hideKeyboard(
                                requireContext(),
                                binding!!.tripBottomSheet.fadeBg
                            )

                            myLog("keyboardHides", "came 5")
                            standardBottomSheetBehaviorSearch!!.peekHeight = 10
                            standardBottomSheetBehaviorSearch!!.state =
                                BottomSheetBehavior.STATE_COLLAPSED


                            standardBottomSheetBehavior!!.peekHeight = 450
                            if (boxStatus == "from") {
                                standardBottomSheetBehavior!!.state =
                                    BottomSheetBehavior.STATE_EXPANDED
                            } else {
                                standardBottomSheetBehavior!!.state =
                                    BottomSheetBehavior.STATE_COLLAPSED
                            }


                        } catch (e: Exception) {

                        }
                    }

                    else -> {
                        myLog("design03", "bs else")


                    }

                }


            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        binding!!.tripBottomSheetSearch.searchAddress.setOnClickListener {
            binding!!.tripBottomSheetSearch.extraSpace.visibility = View.VISIBLE
            myLog("tag", "01")
        }

        try {
            // Sends autocomplete requests as the search text changes. Past three characters, once
            // the text has grown, only growing edits send; shorter text and any edit before the
            // first growth always send. For example, going from "Main St" to "Main S" sends
            // nothing, while deleting down to "Mai" sends.
            binding!!.tripBottomSheetSearch.searchAddress.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence, start: Int, count: Int, after: Int
                ) {
                    lengthSource = s.length

                }

                override fun onTextChanged(
                    chars: CharSequence, start: Int, before: Int, count: Int
                ) {

                }

                override fun afterTextChanged(s: Editable) {
                    myLog("tag", "02")

                    try {
                        when {

                            binding!!.tripBottomSheetSearch.searchAddress.text!!.toString().length > 3 && booleanCheckAutoCompleteFrom -> {

                                myLog(
                                    "auto03", "addTextChangedListener increment from"
                                )
                                myLog("tag", "03")
                                if (s.length > lengthSource) {

                                    binding!!.tripBottomSheetSearch.loaderSearch.visibility =
                                        View.VISIBLE

                                    myLog("tag", "04")

                                    // Whitespace runs become %20 and & becomes %26, so "Main St &
                                    // 5th" is sent as "Main%20St%20%26%205th", with boxStatus
                                    // telling the view model which field asked.
                                    viewModel.getAutoCompleteCall(
                                        getConfig(),
                                        binding!!.tripBottomSheetSearch.searchAddress.text.toString()
                                            .replace("\\s+".toRegex(), "%20")
                                            .replace("&".toRegex(), "%26") + "",
                                        boxStatus
                                    )

                                }
                            }

                            else -> {


                                // Clearing the field with setText("") in the sheet openers also
                                // lands here and sends a request for the empty text.
                                viewModel.getAutoCompleteCall(
                                    getConfig(),
                                    binding!!.tripBottomSheetSearch.searchAddress.text.toString()
                                        .replace("\\s+".toRegex(), "%20")
                                        .replace("&".toRegex(), "%26") + "",
                                    boxStatus
                                )

                                myLog(
                                    "auto03", "addTextChangedListener decrement from"
                                )

                            }
                        }


                    } catch (e: Exception) {

                    }
                    // Set after the branch above, so the edit that first grows the text is still
                    // handled by the always-send branch.
                    if (s.length > lengthSource) {
                        booleanCheckAutoCompleteFrom = true
                    }


                }
            })
        } catch (_: Exception) {

        }



        binding!!.tripBottomSheetSearch.recyclerViewLocation.layoutManager =
            LinearLayoutManager(requireContext())

        // New results replace the live list, and four or more entries hide the spacer. Non-empty
        // results hide the calendar, nearby and recent lists and show the results title; empty
        // results show the calendar list when calendar access is granted. The first result after a
        // sheet opens expands it to the full screen height.
        viewModel.liveAutoCompleteDataGetSearch.observe(viewLifecycleOwner) {
            myLog("addressLoaded", "loaded 18")
            // arrayListAutoCompleteTemp is shared with the sheet openers, which clear it as well.
            arrayListAutoCompleteTemp.clear()
            binding!!.tripBottomSheetSearch.loaderSearch.visibility = View.GONE

            if (it.size >= 4) {
                binding!!.tripBottomSheetSearch.extraSpace.visibility = View.GONE
            } else {
                binding!!.tripBottomSheetSearch.extraSpace.visibility = View.VISIBLE
            }

            val autoCompleteAdapter = AutoCompleteAdapter(it, "location")

            binding!!.tripBottomSheetSearch.recyclerViewLocation.adapter = autoCompleteAdapter

            autoCompleteAdapter.setListener(listenerAutoComplete)



            if (it.isNotEmpty()) {

                binding!!.tripBottomSheetSearch.featureShowUpCommingEvents.visibility = View.GONE
                binding!!.tripBottomSheetSearch.recyclerCalendar.visibility = View.GONE

                binding!!.tripBottomSheetSearch.searchTitle.visibility = View.VISIBLE

                binding!!.tripBottomSheetSearch.recyclerViewPurpleMarkerListHeader.visibility =
                    View.GONE
                binding!!.tripBottomSheetSearch.recyclerViewPurpleMarkerList.visibility = View.GONE

                binding!!.tripBottomSheetSearch.recyclerViewRecentListHeader.visibility = View.GONE
                binding!!.tripBottomSheetSearch.recyclerViewRecentList.visibility = View.GONE

            } else {

                binding!!.tripBottomSheetSearch.searchTitle.visibility = View.GONE

                if (ActivityCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.READ_CALENDAR
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    binding!!.tripBottomSheetSearch.featureShowUpCommingEvents.visibility =
                        View.GONE
                    binding!!.tripBottomSheetSearch.recyclerCalendar.visibility = View.VISIBLE
                }

            }
            // statusBottomSheet is set by showFromSheet and showToSheet and cleared here, so only
            // the first result after opening resizes the sheet.
            if (statusBottomSheet){
                statusBottomSheet=false
                standardBottomSheetBehaviorSearch!!.peekHeight = Resources.getSystem().displayMetrics.heightPixels
                standardBottomSheetBehaviorSearch!!.state = BottomSheetBehavior.STATE_EXPANDED

            }
        }

        // The menu button opens the activity's navigation drawer.
        binding!!.searchBoxNew.menuButton.setOnClickListener {
            (activity as MainActivity).openDrawer()

        }

        binding!!.searchBoxNew.boxFromLocation.setOnClickListener {
            showFromSheet()
        }

        // The close button navigates up from this screen.
        binding!!.searchBoxNew.closeButtonNearby.setOnClickListener {
            findNavController().navigateUp()
        }

        binding!!.searchBoxNew.boxToLocation.setOnClickListener {
            showToSheet()
        }


        // The calendar recycler gets its layout manager before loadCalendarEvents sets an adapter
        // on it.
        binding!!.tripBottomSheetSearch.recyclerCalendar.layoutManager =
            LinearLayoutManager(requireContext())
        loadCalendarEvents()


        // Receives the coordinates geocoded for a tapped calendar event, and fills the origin or
        // the destination with calendarEventAddress according to boxStatus.
        viewModel.getCalendarEventPointsFromAddress.observe(viewLifecycleOwner)
        {

            myLog("addressLoaded", "loaded 19")
            myLog("design03", "observe calendar : find lat lon from address")
            binding!!.tripBottomSheetSearch.loaderSearch.visibility = View.GONE

            // As the origin, the event's place also recenters the map at zoom 18.
            if (boxStatus == "from") {

                avoidMuliCall = true

                hideUI()
                binding!!.searchBoxNew.boxFromLocation.text = calendarEventAddress
                binding!!.tripBottomSheet.boxFromLocationNew.text = calendarEventAddress
                searchFrom = calendarEventAddress


                searchFromLatLngPoint = GeoPoint(
                    it.latitude, it.longitude
                )


                binding!!.mapView.controller.setCenter(
                    GeoPoint(
                        searchFromLatLngPoint.latitude, searchFromLatLngPoint.longitude
                    )
                )
                binding!!.mapView.controller.setZoom(18.0)


            } else {


                // As the destination, the event only stores the text and point; unlike a typed
                // suggestion, it does not start a trip plan.
                binding!!.searchBoxNew.boxToLocation.text = calendarEventAddress
                myLog("tag", "17")
                searchTo = calendarEventAddress

                searchToLatLngPoint = GeoPoint(
                    it.latitude, it.longitude
                )

            }
            // Either way, the search sheet shrinks to its 10-pixel peek.
            standardBottomSheetBehaviorSearch!!.peekHeight = 10
            standardBottomSheetBehaviorSearch!!.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        // Current-location row. It follows the same flow as the GPS button, without resetting the
        // places panel or showing the trip-sheet loaders.
        binding!!.tripBottomSheetSearch.featureCurrentLocation.setOnClickListener {
            booleanCheckCurrentLocation = true
            statusClickDetect = true
            hideKeyboard(requireContext(), it)
            myLog("keyboardHides", "came 6")
            if (LocationManagerCompat.isLocationEnabled(manager)) {
                if (foregroundPermissionApproved()) {

                    proceedAfterPermissionLocation()

                    try {
                        val animation: Animation =
                            AnimationUtils.loadAnimation(requireContext(), R.anim.rotate)
                        binding!!.tripBottomSheetSearch.refreshLocationButton.startAnimation(
                            animation
                        )
                    } catch (e: Exception) {

                    }


                } else {
                    requestForegroundPermissionsNew()

                }


            } else {
                callGPS()
            }

        }


        // phoneAddress is updated even when the fragment is not resumed. The boxes and the
        // current-location row change only while it is resumed, and the text goes to the origin or
        // the destination by boxStatus without changing the stored points.
        viewModel.liveCurrentLocationFeature.observe(viewLifecycleOwner) {


            myLog("addressLoaded", "loaded 20")
            phoneAddress = it
            myLog("zig300", "observe current location :${boxStatus} find address from point")
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                myLog("design03", "* observe current location find address from point")


                binding!!.tripBottomSheetSearch.loaderSearch.visibility = View.GONE
                binding!!.tripBottomSheetSearch.featureCurrentLocationLabel.text = it
                binding!!.tripBottomSheetSearch.featureCurrentLocationLabel.contentDescription = it



                if (boxStatus == "from") {
                    binding!!.searchBoxNew.boxFromLocation.text = it
                    myLog("design04", "From 7 -> $it")
                    binding!!.tripBottomSheet.boxFromLocationNew.text = it
                    searchFrom = it
                } else {
                    binding!!.searchBoxNew.boxToLocation.text = it
                    myLog("tag", "18")
                    searchTo = it

                }

                standardBottomSheetBehaviorSearch!!.peekHeight = 10
                standardBottomSheetBehaviorSearch!!.state = BottomSheetBehavior.STATE_COLLAPSED


            }


        }




        //check network connection
        try {
            // A missing connection at view creation only shows the snackbar; nothing is retried
            // from here.
            if(!isNetworkConnected(requireContext())){
                showSnackbar(getString(R.string.no_internet))
            }
        } catch (e: Exception) {
            myLog("exception01", "home no internet ${e.message}")
        }


        try {

            binding!!.tripBottomSheetSearch.featureCurrentLocationLabel.text = phoneAddress
            binding!!.tripBottomSheetSearch.featureCurrentLocationLabel.contentDescription = phoneAddress

        } catch (e: Exception) {

        }


    }











    /**
     * Opens the search sheet for the destination. boxStatus becomes "to", statusBottomSheet makes
     * the next result expand to full height, the result list is emptied, the nearby and recent
     * lists show if they have entries, the places panel closes, the current-location row shows the
     * address or a GPS-disabled note, and the field is cleared and focused.
     */
    private fun showToSheet()
    {
        myLog("tag", "16")
        boxStatus = "to"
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
        }
        catch (e:Exception){}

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

        // The trip sheet collapses at a 450 peek underneath the search sheet.
        standardBottomSheetBehavior!!.peekHeight = 450
        standardBottomSheetBehavior!!.state = STATE_COLLAPSED
        fabsExpanded = true

        standardBottomSheetBehaviorSearch!!.peekHeight = 800
        standardBottomSheetBehaviorSearch!!.state = STATE_EXPANDED
        // Clearing the text fires the TextWatcher, which sends an autocomplete request for the
        // empty text.
        binding!!.tripBottomSheetSearch.searchAddress.setText("")
        myLog("checkToClick", "where to go")
        binding!!.tripBottomSheetSearch.searchAddress.hint = "Where to go?"
        try {
            binding!!.tripBottomSheetSearch.searchAddress.requestFocus()
        } catch (e: Exception) {
            myLog("checkTripClick", "req focus fail " + e.message)
        }
    }

    /**
     * Same as showToSheet but for the origin. The trip sheet is left as it is, and the hint reads
     * "From address".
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
     * Last step after a destination suggestion. The places-list choice overrides the destination,
     * then network, origin, destination and same-address checks run in that order, and only a pass
     * on the home destination navigates. Unlike the trip button, it does not disable anything.
     */
    fun makeATripPlan() {
        myLog("test004", searchTo + " " + searchToLatLngPoint!!.latitude+" ")

        // The trip planner bar in the search box is hidden before the checks run, whatever their
        // outcome.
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
            val currentDestination = navController.currentDestination!!

            // Navigating from any other destination would fail, so the call is limited to the home
            // destination.
            if (currentDestination.id == R.id.nav_home) {
                binding!!.searchBoxNew.searchTripPlanFeatureIcon.isEnabled = true
                statusClickDetect = false
                val bundle = bundleOf(
                    "fromAddress" to searchFrom,
                    "fromLat" to searchFromLatLngPoint.latitude.toString(),
                    "fromLng" to searchFromLatLngPoint.longitude.toString(),
                    "toAddress" to searchTo,
                    "toLat" to searchToLatLngPoint!!.latitude.toString(),
                    "toLng" to searchToLatLngPoint!!.longitude.toString(),
                    "homePage" to "home"
                )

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
     * Opens the soft keyboard for the given view as an implicit request.
     */
    fun showKeyboard(view: View, context: Context) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(view, SHOW_IMPLICIT)
    }

    /**
     * The fab icon reflects sign-in state: a lock without a user token and the places icon with
     * one.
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




    private var _binding: FragmentHomeBinding? = null
    // This property is only valid between onCreateView and onDestroyView.


    override fun onResume() {
        // Resumes the map view. With bookAgainVal false, liveDataShared values recenter the map
        // only while the fragment is resumed.
        super.onResume()
        binding!!.mapView.onResume()
        bookAgainVal = false


        // Rebuilt from the panel's visibility, so the fab toggle stays in step with what is on
        // screen after returning.
        fabsExpanded = binding!!.searchBoxNew.placesCategoryHome.visibility != VISIBLE
        // Cleared on every resume, so the places observer closes the rename dialog only when
        // renameUpdateDialog has been set again since.
        renameUpdateDialog = false
        Configuration.getInstance().load(
            requireContext(),
            PreferenceManager.getDefaultSharedPreferences(requireContext())
        )


        myLog("checkTheBocClicked","home init " +suggestedRouteKeyboardStatus)

        // Reopen the search field that was active, if any
        if (suggestedRouteKeyboardStatus!="")
        {
            try {
                if (suggestedRouteKeyboardStatus=="from")
                {
                    myLog("checkTheBocClicked","if -> "+suggestedRouteKeyboardStatus)

                    // Clicking the trip sheet's origin or destination row replays the user's tap
                    // on that field.
                    binding!!.tripBottomSheet.newFromContainer.performClick()

                }
                else
                {
                    myLog("checkTheBocClicked","else -> "+suggestedRouteKeyboardStatus)

                    binding!!.tripBottomSheet.toLocationText.performClick()

                }
            }
            catch (e:Exception)
            {
                myLog("checkTheBocClicked","message01  "+e.message)
            }

            finally {
                // Cleared in finally so the replay happens once, even if the click throws.
                suggestedRouteKeyboardStatus = ""
            }
        }
        else
        {

            try {
                // Without a pending field, the search sheet starts at its 10-pixel peek; safe
                // calls cover a sheet that does not exist yet.
                standardBottomSheetBehaviorSearch?.peekHeight=10
                standardBottomSheetBehaviorSearch?.state = BottomSheetBehavior.STATE_COLLAPSED

            }
            catch (e:Exception)
            {

            }



        }



    }

    override fun onPause() {
        // Pauses the map view and saves the map configuration, matching the load in onResume.
        super.onPause()
        binding!!.mapView.onPause()
        Configuration.getInstance().save(
            requireContext(),
            PreferenceManager.getDefaultSharedPreferences(requireContext())
        )

    }

    override fun onStop() {
        // Dismisses any open dialog and drops the marker array, then saves both trip ends as text
        // to the activity-scoped SharedViewModel so they outlive this view. Setting
        // booleanLocationLoad false makes the next onCreateView skip its origin-reuse block.
        super.onStop()
        dialog?.dismiss()
        dialog = null
        marker = null

        try {
            myLog("zig31", "live data home " + " init ")
            booleanLocationLoad = false
            val model =  ViewModelProvider(requireActivity() as ViewModelStoreOwner).get(
                SharedViewModel::class.java
            )
            //hold this key:value
            model.saveLocation(
                SharedModel(
                    searchFrom,
                    searchTo,
                    searchFromLatLngPoint.latitude.toString(),
                    searchFromLatLngPoint.longitude.toString(),
                    searchToLatLngPoint!!.latitude.toString(),
                    searchToLatLngPoint!!.longitude.toString()
                )
            )
        } catch (e: java.lang.Exception) {
        }

    }

    override fun onDestroy() {
        // Clears the weak self-reference and any handler work that is still pending.
        super.onDestroy()

        fragmentRef?.clear()
        try{
            myLog("checkHandlerStop", "handler stopped")
            mHandler.removeCallbacksAndMessages(null)

        } catch (e: java.lang.Exception) {

        }
    }

    override fun onDestroyView() {
        // Ends the view's lifetime for the state that depends on it, so nothing that would touch a
        // null binding runs afterwards.
        super.onDestroyView()

        myLog("checkHandlerStop", "handler stopped")
        // Pending handler work is removed before binding is set to null below.
        mHandler.removeCallbacksAndMessages(null)

        // nearByAddress keeps the origin text, or the phone address when no origin text is set,
        // after the view is gone.
        nearByAddress = if(searchFrom!="") searchFrom  else phoneAddress
        // Emptying the recent list lets loadRecentAutoComplete rebuild it for the next view.
        arrayListAutoCompleteRecent.clear()
        // The behaviors belong to this view's sheets, so they are dropped together with the
        // binding.
        standardBottomSheetBehavior= null
        standardBottomSheetBehaviorSearch = null
        _binding = null
        binding = null

    }

    private fun hideSearchBoxWhenExpand() {
        try {
            if (tabStatus != getString(R.string.trip_tab_routes) && tabStatus != getString(R.string.trip_tab_stop)) {

            }
        } catch (e: java.lang.Exception) {
        }
    }



    /**
     * Waits for one location fix. The first value removes the observer, stores the phone
     * coordinates, makes them the origin, asks for the address with the log1 tag and passes the
     * address result to AddressLoadedCallback. app_location_boolean is cleared so later creations
     * take the saved-origin path.
     */
    private fun proceedAfterPermissionLocation(log1: String) {

        myLog("mango003", "init proceedAfterPermissionLocation $log1 ")


        locationViewModel.locationData.observe(
            viewLifecycleOwner
        ) {
            myLog("addressLoaded", "loaded 21")


            sp!!.save("app_location_boolean", false)
            locationViewModel.locationData.removeObservers(viewLifecycleOwner)
            phoneLatitude = it.latitude.toString()
            phoneLongitute = it.longitude.toString()
            myLog(
                "vina03",
                "location observer lat lng ===> $log1 ==> ${phoneLatitude},${phoneLongitute}\n ${phoneAddress} "
            )
            searchFromLatLngPoint = GeoPoint(it.latitude, it.longitude)
            viewModel.findAddressFromLatLngHere(
                GeoPoint(searchFromLatLngPoint.latitude, searchFromLatLngPoint.longitude),
                log1,true,sp!!
            )
            // The address observer is registered only after the fix arrives, so only addresses
            // delivered from then on reach AddressLoadedCallback.
            viewModel.liveAddress.observe(
                viewLifecycleOwner
            ) { address ->
                AddressLoadedCallback(this@HomeFragment)(address)
            }
        }


    }


    /**
     * Shows the referral dialog, which cannot be cancelled by tapping outside. Its texts come from
     * the referral preferences, Done only closes it, and the close button also opens the
     * preference screen the first time.
     */
    internal fun dialogCommon() {
        try {
            dialog?.dismiss()
            dialog = Dialog(requireContext())
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val binding: DialogMessageBinding =
                DialogMessageBinding.inflate(layoutInflater)
            dialog!!.setContentView(binding.root)
            dialog!!.setCancelable(false)
            val window = dialog!!.window
            window!!.setGravity(Gravity.CENTER)
            window.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )

            // The title is set again below from referral_title, so that preference is what shows.
            binding.dialogTitle.text = context?.getString(R.string.support_zig_rating, context?.getString(R.string.app_name))
            binding.dialogDescription.text = sp!!.getValueString("referral_description")
            binding.dialogDescription.contentDescription = sp!!.getValueString("referral_description")
            binding.dialogTitle.text = sp!!.getValueString("referral_title")
            binding.dialogTitle.contentDescription = sp!!.getValueString("referral_title")


            binding.dialogDone.setOnClickListener {
                try {
                    dialog!!.dismiss()
                } catch (_: Exception) {
                }
            }


            binding.pageClose.setOnClickListener {
                dialog!!.dismiss()
                try {
                    // show_preference_once is cleared before navigating, so the preference screen
                    // opens from here at most once, and only from the home destination.
                    if (sp!!.getValueBoolean("show_preference_once", true))
                    {
                        sp!!.save("show_preference_once",false)

                        val nav = findNavController().currentDestination
                        if (nav != null && nav.id == R.id.nav_home) {
                            findNavController().navigate(R.id.action_preference)
                        }


                    }





                } catch (e: Exception) {
                    myLog("exception03","exception:  "+e.message)
                }



            }



            // Ticked means stop showing: user_dialog_status is stored as the opposite of the box,
            // and onCreateView needs it to be true.
            binding.dialogCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                sp!!.save("user_dialog_status", !buttonView.isChecked)
            }


            dialog!!.show()
        } catch (e: Exception) {
            myLog("home03","dialog c1: "+e.message)
        }
    }




    /**
     * Rename dialog for a saved place. It pre-fills the current name, titles itself "Bookmark" or
     * `Save "<old name>" as`, and on update replaces the place locally, saves the custom name for
     * the venue and rebuilds both recent lists.
     */
    private fun dialogRename(item: ReviewData) {
        try {
            if (dialog != null) { dialog!!.dismiss() }
            dialog = Dialog(requireContext())
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val bindingDialog = DialogRenameFeatureBinding.inflate(layoutInflater)
            dialog!!.setContentView(bindingDialog.root)
            dialog!!.setCancelable(false)
            dialog!!.window!!.setGravity(Gravity.CENTER)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            bindingDialog.renameEditText.setText("${item.name.toString()}")
            var titleText = "Bookmark"
            // An empty nameOld means the place has no original name to show in the title.
            if(item.nameOld == ""){ bindingDialog.renameTitle.text = "$titleText" } else {
                titleText = "Save \"${item.nameOld}\" as"; bindingDialog.renameTitle.text = "$titleText" }
            bindingDialog.renameUpdate.isEnabled = true
            bindingDialog.renameLoader.visibility = View.GONE
            bindingDialog.renameUpdate.setOnClickListener {
                try {
                    // Replace the matching saved place with a copy carrying the new custom name
                    for (i in placeUserItemList.indices) {
                        // The first place with the same description is removed and a copy carrying
                        // the new name is appended. Non-empty names get their first letter
                        // uppercased, so "home" becomes "Home".
                        if (placeUserItemList[i].description == item.description) { placeUserItemList.removeAt(i); try{
                        placeUserItemList.add(ReviewData(item.categoty, "" + if (bindingDialog.renameEditText.text.toString().isNotEmpty()){bindingDialog.renameEditText.text.toString().replaceFirstChar {it.uppercase()}}else{bindingDialog.renameEditText.text}, item.description, item.image,
                            item.rate, item.safetyTate, item.lat, item.log, item.status,
                            item.q1, item.q2, item.q3, item.q4, item.review,item.distance,item.cityName,item.cityDistict, item.cityPincode,item.visitedCount, item.visitedDate,item.email, item.phone,item.website, item.nameOld, item.pid, item.inspectUrl, item.mainCategory))}catch(e:Exception){ myLog("vina300", "init : ${e.message}") }; break } }
                        // A non-empty name closes the dialog, restores the closed panel state and
                        // posts the venue; an empty name shows "<title> ?" as a toast and leaves
                        // the dialog open.
                        if (bindingDialog.renameEditText.text.toString().isNotEmpty()){ arrayListAutoCompleteRecent.clear()
                        it.isEnabled = false
                        hideKeyboard(requireContext(), it); myLog("keyboardHides", "came 7"); try{if(dialog != null){dialog!!.dismiss()}}catch(e:Exception){}
                        binding!!.searchBoxNew.extendedPlaceFab.extend()
                        binding!!.searchBoxNew.extendedPlaceFab.text = "Recent Places"
                        binding!!.searchBoxNew.extendedPlaceFab.setIconResource(R.drawable.places_near_me)
                        binding!!.searchBoxNew.readMore.visibility = View.GONE
                        binding!!.searchBoxNew.placesCategoryHome.visibility = View.GONE
                        binding!!.disableTouch.visibility = View.GONE
                            try{
                                standardBottomSheetBehavior!!.peekHeight = 420
                                standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                            } catch (e: Exception) {}
                        fabsExpanded = true
                        binding!!.tripBottomSheetSearch.loaderSearch!!.visibility = View.VISIBLE
                        myLog("tag03", "trip bottom")
                            try {
                                val postData = JSONObject()
                                postData.put("Venuename", item.nameOld)
                                postData.put("Venueaddress", item.description)
                                postData.put("Userid", sp!!.getValueInt("user_id"))
                                postData.put("Website", "")
                                postData.put("Category", item.categoty)
                                postData.put("Lat", item.lat)
                                postData.put("Lon", item.log)
                                postData.put("Postcode", item.cityPincode)
                                postData.put("District", item.cityDistict)
                                postData.put("City", item.cityName)
                                postData.put("zedorgoogle", 2)
                                postData.put("Customnamestatus", 1)
                                postData.put("Customname", "" + bindingDialog.renameEditText.text)
                                myLog("zig200", "venue form request:$postData")
                                val body =
                                    postData.toString().toRequestBody("application/json".toMediaTypeOrNull())
                                // Custom name status 1 and the typed name are saved against the
                                // original venue name and address.
                                viewModelVenue.postVenueData(rootUrl, "api/Venue/Savevenue", body)
                            } catch (e: JSONException) { e.printStackTrace() }
                        } else { Toast.makeText(requireContext(), "$titleText ?", Toast.LENGTH_LONG).show() }
                    } catch (e: Exception) {}
                        // Runs after either path, so both recent lists are rebuilt from
                        // placeUserItemList, which is sorted by pid.
                        try { binding!!.tripBottomSheetSearch.loaderSearch!!.visibility = View.GONE
                            loadRecentListView(false)
                            loadRecentAutoComplete()
                        } catch (e: Exception) {}
                    }
            bindingDialog.renameCancel.setOnClickListener { try{dialog!!.dismiss()}catch(e:Exception){} }
            bindingDialog.renameClose.setOnClickListener { dialog!!.dismiss() }
            dialog!!.show()
        } catch (e: Exception) { myLog("home03", "dialog c1: ${e.message}") } }

    /**
     * Bottom dialog for the pass. Done dismisses it and runs activateButton; close dismisses it
     * and clears oregonDialogOnce.
     */
    private fun dialogCommonRider() {
        try {
            if (dialog != null) { dialog!!.dismiss() }
            dialog = Dialog(requireContext())
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val bindingDialog = DialogBottomActivateRideBinding.inflate(layoutInflater)
            dialog!!.setContentView(bindingDialog.root)
            dialog!!.setCancelable(false)
            dialog!!.window!!.setGravity(Gravity.BOTTOM)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            bindingDialog.dialogDone.setOnClickListener { try{dialog!!.dismiss()
            activateButton()}catch(e: Exception){} }
            bindingDialog.pageClose.setOnClickListener { try{oregonDialogOnce=false
            dialog!!.dismiss()}catch(e: Exception){} }
            dialog!!.show()
        } catch (e: Exception) { myLog("home03", "dialog c1: ${e.message}") } }

    /**
     * Checks the location settings with a balanced-power request at the shared interval, a fastest
     * interval of half that, and the shared smallest displacement. Success continues with the
     * no-argument location path; a resolvable failure opens the system dialog with code 1002.
     */
    private fun callGPS() {
        try {
            val locationRequest =
                LocationRequest.create().setInterval(locationSetInterval)
                    .setFastestInterval(locationSetInterval / 2)
                    .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                    .setSmallestDisplacement(
                        locationSmallestDisplacement
                    )
            val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
            val client = LocationServices.getSettingsClient(requireContext())
            val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())
            task.addOnSuccessListener(requireActivity()) { proceedAfterPermissionLocation() }
                .addOnFailureListener(requireActivity()) { e ->
                    if (e is ResolvableApiException) {
                        try {
                            e.startResolutionForResult(requireActivity(), 1002)
                        } catch (sendEx: IntentSender.SendIntentException) {
                            myLog("home03", "gps addOnFailureListener catch ${sendEx.message}")
                        }
                    }
                }
        } catch (e: Exception) {
            myLog("home03", "gps catch ${e.message}")
        }
    }

    private fun requestForegroundPermissionsNew() {
        // The snackbar path is taken when the user denied the permission before. In that case
        // permission is requested only after the user taps OK.
        val provideRationale = ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
        if (provideRationale) {
            myLog("home03", "gps rationale $provideRationale")
            Snackbar.make(
                binding!!.coordinator,
                R.string.permission_rationale,
                Snackbar.LENGTH_LONG
            )
                .setAction(R.string.ok) {
                    // Code 600 routes the result in onRequestPermissionsResult to the no-argument
                    // location path.
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        600
                    )
                }
                .show()
        } else {
            myLog("home03", "gps request foreground only permission")
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                600
            )
        }
    }





    /**
     * Takes one fix and, only when a user asked for their current location, makes it the origin:
     * loaders shown, map recentered at zoom 18, and the address looked up through both view
     * models. Otherwise it just stores the phone coordinates.
     */
    private fun proceedAfterPermissionLocation() {
        myLog("design03", "location init")
        locationViewModel.locationData.observe(viewLifecycleOwner) { model ->
            myLog("addressLoaded", "loaded 3")
            locationViewModel.locationData.removeObservers(viewLifecycleOwner)
            phoneLatitude = model.latitude.toString()
            phoneLongitute = model.longitude.toString()
            myLog("design03", "current location .............." + booleanCheckCurrentLocation + " " + phoneLatitude + ", " + phoneLongitute)
            if (booleanCheckCurrentLocation) {
                // Cleared before use, so one request handles one fix.
                booleanCheckCurrentLocation = false
                binding!!.tripBottomSheetSearch.loaderSearch!!.visibility = View.VISIBLE
                avoidMuliCall = true
                hideUI()
                binding!!.tripBottomSheet.loader.visibility = View.VISIBLE
                binding!!.tripBottomSheet.loadingLay.visibility = View.VISIBLE
                binding!!.tripBottomSheet.loader.startAnimation(
                        AnimationUtils.loadAnimation(requireContext(), R.anim.loading_infinity))
                myLog("loaderVisibleNow", "came 7")
                searchFromLatLngPoint = GeoPoint(phoneLatitude.toDouble(), phoneLongitute.toDouble())
                binding!!.mapView.controller.setCenter(
                        GeoPoint(searchFromLatLngPoint.latitude, searchFromLatLngPoint.longitude))
                binding!!.mapView.controller.setZoom(18.0)
                binding!!.tripBottomSheet.noTrips.visibility = View.GONE
                sharedViewModel.findAddressFromLatLngHereToAddress(
                        GeoPoint(searchFromLatLngPoint.latitude, searchFromLatLngPoint.longitude),
                        sp!!,
                        "",
                        searchFrom,
                        "from_current",
                        SavedTrip(1, searchTo, searchToLatLngPoint.latitude, searchToLatLngPoint.longitude,
                                searchFrom, searchFromLatLngPoint.latitude, searchFromLatLngPoint.longitude))
                // A second lookup of the phone address, with an empty tag and the false flag.
                viewModel.findAddressFromLatLngHere(
                        GeoPoint(phoneLatitude.toDouble(), phoneLongitute.toDouble()), "", false, sp!!)
            }
        }
    }

    /**
     * Before Android Q there is no separate background permission, so only fine location decides
     * the result there.
     */
    private fun foregroundAndBackgroundLocationPermissionApproved(): Boolean {
        val foregroundLocationApproved = (PackageManager.PERMISSION_GRANTED ==
                ActivityCompat.checkSelfPermission(
                        mainContext!!,
                        android.Manifest.permission.ACCESS_FINE_LOCATION
                ))
        val backgroundLocationPermissionApproved = if (runningQOrLater) {
            PackageManager.PERMISSION_GRANTED ==
                    ActivityCompat.checkSelfPermission(
                            mainContext!!,
                            android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    )
        } else true
        return foregroundLocationApproved && backgroundLocationPermissionApproved
    }

    /**
     * Same settings request as callGPS. A resolvable failure opens the system dialog with code 29
     * unless resolve is false; success only logs.
     */
    private fun checkDeviceLocationSettingsAndStartGeofence(resolve: Boolean = true) {
        val locationRequest = LocationRequest.create()
        locationRequest.priority =
                LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY

        //Set the Interval
        locationRequest.interval = locationSetInterval

        locationRequest.fastestInterval = locationSetInterval /2
        locationRequest.smallestDisplacement = locationSmallestDisplacement

        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val settingsClient : SettingsClient = LocationServices.getSettingsClient(mainContext!!)
        val task: Task<LocationSettingsResponse> = settingsClient.checkLocationSettings(builder.build())
        task.addOnFailureListener { exception ->
            if (exception is ResolvableApiException && resolve){
                try {
                    // Show the dialog by calling startResolutionForResult().
                    exception.startResolutionForResult(mainActivity!!,
                            29)
                } catch (sendEx: IntentSender.SendIntentException) {
                    myLog("tag06", "Error getting location settings resolution: " + sendEx.message)
                }
            } else {
                myLog("tag06", "location off")
            }
        }
        task.addOnCompleteListener {
            if (it.isSuccessful){
                myLog("tag06 ", "background location added")
            } else {
                myLog("tag06 ", "background 11")
            }
        }
    }

    /**
     * Returns at once if everything is granted. Otherwise it asks for background location on Q and
     * later and fine location before that; requestPermissionActivatePass continues on grant.
     */
    private fun requestForegroundAndBackgroundLocationPermissions() {
        if (foregroundAndBackgroundLocationPermissionApproved())
            return

        if (runningQOrLater) {
            requestPermissionActivatePass.launch(
                    android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
        } else {
            requestPermissionActivatePass.launch(
                    android.Manifest.permission.ACCESS_FINE_LOCATION
            )
        }
    }




    /**
     * Same settings check as callGPS, but success does nothing, so the user has to start again
     * after location is turned on.
     */
    private fun callGPSNew() {
        try {
            val builder: LocationSettingsRequest.Builder = LocationSettingsRequest.Builder()
                    .addLocationRequest(LocationRequest.create().setInterval(locationSetInterval)
                            .setFastestInterval(locationSetInterval/2)
                            .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                            .setSmallestDisplacement(locationSmallestDisplacement))
            val result: Task<LocationSettingsResponse> = LocationServices.getSettingsClient(
                    requireContext()
            )
                    .checkLocationSettings(builder.build())

            result.addOnSuccessListener(
                    requireActivity()
            ) { }
            result.addOnFailureListener(
                    requireActivity()
            ) { exception ->
                if (exception is ResolvableApiException) {
                    // Location settings are not satisfied, but this can be fixed
                    // by showing the user a dialog.
                    try {
                        // Show the dialog by calling startResolutionForResult().
                        exception.startResolutionForResult(
                                requireActivity(),
                                1002
                        )
                    } catch (sendEx: IntentSender.SendIntentException) {
                        myLog("home03", "gps addOnFailureListener catch "+sendEx.message)
                    }
                }
            }
        } catch (ex: java.lang.Exception) {
            myLog("home03", "gps catch "+ex.message)
        }
    }



    /**
     * First step of the pass activation. Location must be on, then foreground and background
     * permission must be granted, then Bluetooth must be enabled before activatePassService runs;
     * each missing condition starts its own request instead.
     */
    private fun activateButton() {
        val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isGPSEnabled = LocationManagerCompat.isLocationEnabled(locationManager)
        try {
            if (isGPSEnabled) {
                if (foregroundAndBackgroundLocationPermissionApproved()) {
                    checkDeviceLocationSettingsAndStartGeofence()
                    try {
                        val bmanager =
                            requireContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                        val bAdapter = bmanager.adapter
                        if (!bAdapter.isEnabled) {
                            // Bluetooth is not enabled
                            val pairingIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                            launchRideBle.launch(pairingIntent)
                        } else {
                            activatePassService()
                        }
                    } catch (w :Exception) {
                        myLog("exception01", "catch33: ${w.message}")
                    }
                } else {
                    requestForegroundAndBackgroundLocationPermissions()
                    // The extra toast on Q and later asks for the "Allow all the time" choice that
                    // background location needs.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        Toast.makeText(
                                requireContext(),
                                "Please allow location permission to \"Allow all the time\" in settings. In order to use this ticket during your visit",
                                Toast.LENGTH_LONG
                        ).show()
                    }
                }
            } else {
                callGPSNew()
            }
        } catch (ex: Exception) {
        }
    }



    /**
     * Starts the pass. It sets the shared state first, then a user without a token is sent to
     * sign-in from home with oregonAutoStartService set, while a signed-in user gets SmartService
     * started if it is not running yet.
     */
    private fun activatePassService() {
        oregonDialogOnce = false
        // inOutData is set to "IN" before either branch, so it holds even when the user is sent to
        // sign-in.
        inOutData = "IN"
        if (sp!!.getValueString("user_token") == "") {
            oregonAutoStartService = true
            try {
                if (!(findNavController().currentDestination != null
                                && findNavController().currentDestination!!.id == R.id.nav_sign_home)
                ) {
                    if (findNavController().currentDestination!!.id == R.id.nav_home) {
                        findNavController().navigate(R.id.action_signHome)

                    }
                }
            } catch (w: java.lang.Exception) {
                myLog("exception01", "catch44:  ${w.message}")
            }
        } else {

            // A running service is left alone; only a stopped one is started through
            // stopAndStartSmartService.
            if (isServiceRunning(SmartService::class.java, requireContext())) {
                myLog("busstop03", "service stopped : done on click : yes")
            } else {
                try {
                    stopAndStartSmartService(requireContext())
                } catch (q: Exception) {
                }
            }
        }
    }


}
