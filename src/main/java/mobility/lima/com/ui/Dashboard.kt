/*
 * Holds app-wide settings as top-level mutable variables, which any code importing them reads and
 * writes, plus a few helpers: a geofence registration around a point, a six-digit postal code
 * check, a Bluetooth LE support check, and the Dashboard fragment. When its view is created,
 * Dashboard wires each tile to navigation. Some tiles require a sign-in token (user_token) and
 * some a chosen city (default_city_url). If fine location is granted, it takes the first location
 * fix, reverse geocodes it, and hands the address to an observer that resolves the city; otherwise
 * it ends loading and may offer a manual city choice. Every navigation goes through one guard that
 * acts only while the dashboard is the current destination. The view binding is valid only between
 * onCreateView and onDestroyView.
 */
package mobility.lima.com.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.google.android.material.snackbar.Snackbar
import java.util.concurrent.TimeUnit
import mobility.lima.com.GeofenceReceiver
import mobility.lima.com.MainActivity
import mobility.lima.com.R
import mobility.lima.com.Seat.TarcTicketsFare
import mobility.lima.com.Seat.zedLog
import mobility.lima.com.bibo.SmartService
import mobility.lima.com.bibo.inOutData
import mobility.lima.com.bibo.isServiceRunning
import mobility.lima.com.bibo.oregonAutoStartService
import mobility.lima.com.bibo.oregonDialogOnce
import mobility.lima.com.bibo.stopAndStartSmartService
import mobility.lima.com.databinding.DashboardBinding
import mobility.lima.com.smartAI.api.model.AIWhatsNewData
import mobility.lima.com.smartAI.api.model.ZigAiAssistant
import mobility.lima.com.smartAI.api.model.ZigAiCommand
import mobility.lima.com.ui.home.FragmentSearchViewModel
import mobility.lima.com.ui.home.phoneLatitude
import mobility.lima.com.ui.home.phoneLongitute
import mobility.lima.com.ui.home.phonePostalCode
import mobility.lima.com.ui.support.LocationViewModel
import mobility.lima.com.ui.users.AccountViewModel
import mobility.lima.com.api.ZigAPI
import mobility.lima.com.api.getRootUrl
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog
import org.osmdroid.util.GeoPoint

/**
 * The variables below are process-wide state shared by every class that imports them; each initial
 * value is only the default in force until some code assigns a new one.
 */
var zigOverAllClientList = ArrayList<zigClientDataClass>()
var myOrderBack: Boolean = true
var bleversion: Double = 4.0
var statusAutoRedirectVehicle: Boolean = true
var countTicketIdVerified = 0
var pageName = "dashboard"
var outDataBoolean = true
var tripPlannerBoolean: Boolean = false
var tripPlannerConfigStatus: Boolean = false
var directionApiStatus: Boolean = false
var goEnabled: Boolean = false
var alarmService: Boolean = false
var autoValidationFeature: Boolean = false
var resetMyBeverageOnceNew: Boolean = true

var ibeaconScanStop: Int = 0
var sendOnceBooleanZigLog: Boolean = true
var globalConfig: Boolean = false
var endRssi = ""
var startRssi = ""
var txpower = ""
var startTimeIbeacon: String = ""
var endTimeIbeacon: String = ""
var countTicket: Int = 0
var mapBooleanCheck = false
var rewardsStatus = false
var wallet = false
var visitorOccupency = false
var rewardStatusCheck = false
var globalAgeVerificagtion = false
var noTicketStatus: Boolean = false
var validationModesStatus: Int = 2
var zigClientDataClassNew: zigClientDataClass? = null
var globalWebShareUrl = ""
var beverageStatus: Boolean = false
var screenWakeStatus: Boolean = false
var idNotVerifiedStatus: Boolean = true
var resetMyTicketOnceNew: Boolean = true
var bird: Boolean = false
var lime: Boolean = false
var spin: Boolean = false
var uber_Status: Boolean = false
var lyft_Status: Boolean = false
var microtransit_First_Mile: Boolean = false
var microtransit_Full_Trip: Boolean = false
var louvelo_Status: Boolean = false
var Enable_Payment: Boolean = false
var Smart_Venues: Boolean = false
var Validationmode_B: Int = 0
var globalClientId: Int = 0
var globalNewClientIdDash: Int = -1
var locationPermiStatus: Boolean = false
@SuppressLint("StaticFieldLeak")
var liveOrSandboxBoolean: Boolean = false

@SuppressLint("StaticFieldLeak")
var liveOrSandboxBooleanNew: Boolean = false

@SuppressLint("StaticFieldLeak")
var liveOrSandboxBooleanTemp: Boolean = false
var pageStatusRedirectBuyTicket: String = "dashboard"
var pageStatusRedirectBuyTicketStatus: Boolean = false

var globalClientMacAddressLocation: ArrayList<GeoPoint> = ArrayList()

@SuppressLint("StaticFieldLeak")
var walletConfigDetail: WalletConfigDataClass? = null
var globalTicketViewStatus: Boolean = false
var globalBeverageMainValidationStatus: Boolean = false
var globalEnableVIP: Boolean = false

var globalmqttBaseUrl = ""

var scanServiceIntervalRetry = 100

var flagSendNewFormat = 2
var globalFreeTicketTypeIs = 0

var globalUUID: String = "e1f54e02-1e23-44e0-9c3d-512eb56adec9"

var barcodeDetails: String = ""
var documentUploadPath: String = ""
var globalActivateRestrictionFlow: Boolean = true
var globalActivateRestrictionMessage: String = "Please activate the ticket at the venue"
var globalIdVerificationDetails: String = ""
var globalSecondaryValidationTitle: String = "Beverages "
var globalSecondaryValidationInstruction: String = "Select your desired beverage from the list"
var payButtonText: String = ""
var orderedTitle: String = ""
var orderedSubTitle: String = ""
var globalNotesInputField: String = ""

var averageRSSIvalue: String = ""
var tx_power: String = ""
var distance: String = ""
var measurePower: String = ""
var powerValue: String = ""
var distanceTimes: String = ""
var scanIntervalNew: Int = 10000
var scanIntervalNewTemp: Int = 50000
var scanIntervalObeacon: Int = 50000
var scanRSSI: String = "-95"
var scanRSSIBBeacon: String = "-60"
var ibeaconAndroidStatus: String = ""
var ibeacon_Status: Int = 0
var outIbeaconScanInterval: Int = 60
var ble_rssi_4: String = ""
var ble_rssi_5a: String = ""
var ble_rssi_5b: String = ""
var ble_rssi_5c: String = ""


var forceUpdate: Boolean = false
var forceUpdateTitle: String = "App Update Required!"
var forceUpdateDescription: String = "We have added new features and fixed some bugs to make your experience seamless\n"
var androidVersionNumber: String = "10"

var permissionTitle = "Permission Request"
var permissionMessage = "To enable the smart feature, you need to allow all necessary permissions."
var permissionDescription = "You can turn it off later if desired"

var Frequency_Interval_Line = ""
var frequencyBus: String = "10000"

var askBooleanOncePermission = true

var service_enable: Boolean = false

var forcePermission = false

var hereApiKey: String = ""

var ageVerificationBoolean = true
/**
 * geofenceSetup uses this as the radius of its circular region, which the Geofence API takes in
 * meters, so the default of 860 gives a circle 860 m across from the center to the edge.
 */
var globalBeaconRadius: Int = 860
var globalClientDisclaimer = ""
var microtransitBufferTime = 65

var microtransitBufferUI = 30

var globalTollId = -1

var beverageTitle: String = "Message"
var beverageDescription: String = "Please show this screen \n at the counter"
var beverageImageUrl: String = ""
var beverageWebsiteUrl: String = ""
var beverageHeading: String = "Purchase Receipt"

var aiFeature: Boolean = false
var zigStatus: Boolean = false
var uniStatus: Boolean = false
var appId: String = ""
var walletVisibility: Boolean = false
var walletPaymentStatusNew: Boolean = false
var zigAiAssistantInternalVar: ZigAiAssistant? = null
var zigAiCommands: List<ZigAiCommand> = ArrayList()
var whatsNewInternalVar: AIWhatsNewData? = null
var whatsnewInternalVarSecond: AIWhatsNewData? = null

var tollValidation: Boolean = false
var sendMqttLogOnce: Boolean = false
var globalConfigApi: Long = 0L
var globalActivateApi: Long = 0L
var globalMyTicketApi: Long = 0L
var benchmarkValidationSpeed: Double = 0.0

var configImmediateFeetBackground: String = "1"
var configNearBackground: String = "4"
/**
 * 1 Kalman Filter, 2 Moving Average (the default), 3 Kalman Batch Processing, 4 Time Threshold.
 */
var configFormulaStatus: Int = 2
var configProcessNoise: String = "0.01"
var configMeasurementNoise: String = "1.0"
var configThreshold: Int = 500
var clientStatus: Int = 0
var validationModeBStatus: Int = 0
var troubleShootConfigApiCheck: Boolean = false
var troubleShootMessage: String = ""

/**
 * Returns the client's nearbyDistance converted with toInt(), in the (item) -> Int form that
 * sortedBy or minByOrNull accepts as a selector.
 */
internal fun selector(p: zigClientDataClass): Int = p.nearbyDistance.toInt()

/**
 * Inverts hasSystemFeature so a guard can read as "if the feature is missing": it is true exactly
 * when the named feature is absent.
 */
fun PackageManager.missingSystemFeature(name: String): Boolean = !hasSystemFeature(name)

/**
 * Registers one enter-only geofence, identified by agencyName, around the given point. It first
 * removes whatever was registered through the same PendingIntent. Failures are logged and never
 * thrown to the caller.
 */
fun geofenceSetup(sourceLat: Double, sourceLon: Double, agencyName: String, applicationContext: Context) {

    try {

        myLog("geo100", "$agencyName geo fence: : ${sourceLat} , ${sourceLon} ")
        SharedPreference(applicationContext)

        // latitude and longitude
        val geofenceLatitude = sourceLat
        val geofenceLongitude = sourceLon

        // Initialize GeofencingClient
        val geofencingClient: GeofencingClient = LocationServices.getGeofencingClient(applicationContext)

        // Create the PendingIntent
        val geofencePendingIntent by lazy {
            // The intent targets GeofenceReceiver with a fixed action and request code 0, so every
            // call yields the same PendingIntent, and FLAG_UPDATE_CURRENT keeps reusing it. That
            // is why removeGeofences below clears geofences from earlier calls too.
            Intent(applicationContext, GeofenceReceiver::class.java).let { intent ->
                intent.action = "zig.action.ACTION_GEOFENCE_EVENT"
                // From Android 12 (API 31) a PendingIntent must declare its mutability; geofencing
                // needs FLAG_MUTABLE so Play services can add the transition details to the
                // delivered intent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.getBroadcast(
                        applicationContext,
                        0,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                    )
                } else {
                    // Versions before API 31 have no mutability flags, so FLAG_UPDATE_CURRENT is
                    // used alone.
                    PendingIntent.getBroadcast(
                        applicationContext,
                        0,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                }
            }
        }

        // Create a geofence
        val geofence = Geofence.Builder()
            .setRequestId(agencyName)
            .setCircularRegion(geofenceLatitude, geofenceLongitude, globalBeaconRadius.toFloat())
            .setExpirationDuration(TimeUnit.HOURS.toMillis(10))
            .setTransitionTypes(
                Geofence.GEOFENCE_TRANSITION_ENTER
            )
            .build()

        // Create a geofencing request
        val geofencingRequest = GeofencingRequest.Builder()
            .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
            .addGeofence(geofence)
            .build()

        // The new geofence is added only after removal finishes, because addOnCompleteListener
        // runs on both success and failure of the removal. It expires after 10 hours, fires on
        // ENTER only, and uses INITIAL_TRIGGER_ENTER so a device already inside fires at once.
        geofencingClient.removeGeofences(geofencePendingIntent).addOnCompleteListener {
            // Add the geofence request
            if (ActivityCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Without fine location permission nothing is added, yet the earlier geofences
                // were already removed, so this intent is then left with no geofence at all.
                myLog("geo100", "geo fence:remove")
            } else {
                // Register the geofence
                geofencingClient.addGeofences(geofencingRequest, geofencePendingIntent).apply {
                    // Success and failure arrive asynchronously on the Task returned by
                    // addGeofences, after geofenceSetup has already returned.
                    addOnSuccessListener {
                        // Geofence registration successful.
                        myLog("geo100", "geo fence:added")
                    }
                    addOnFailureListener {
                        // Geofence registration failed.
                        myLog("geo100", "geo fence:failed")
                        // A failure whose message is null writes only the local log line; a
                        // non-null message is also sent to SmartService's log.
                        it.message?.let { it2 ->
                            SmartService().smartLog(
                                "geo100",
                                "geo fence:$it2"
                            )
                        }
                    }
                }
            }
        }

    } catch (e: Exception) {
        // Only exceptions thrown synchronously while building or requesting end up here;
        // asynchronous Task failures are handled by the listeners above.
        SmartService().smartLog("geo100", "geo fence catch 1 ${e.message}")
    }

}

fun isPostalCodeIndia(postalCode: String): Boolean {
    // Requires exactly six digits with a non-zero first digit, so "560001" matches while "060001",
    // "56000" and "5600012" do not.
    val regex = Regex("^[1-9][0-9]{5}$")
    return regex.matches(postalCode)
}


/**
 * Returns an empty string when Bluetooth LE is usable and a fixed message otherwise. Every failing
 * check and every exception returns the same text, so the result cannot show which check failed.
 */
fun checkBLEVersion(context: Context):String{
    try {
        // Check for Bluetooth LE support
        if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {

            zedLog(
                "zed007",
                "Bluetooth LE is not supported on this device"
            )
            return "Bluetooth does not support"

        } else {
            // Check if Bluetooth is available on this device
            if (BluetoothAdapter.getDefaultAdapter() == null) {
                // A null default adapter means the device has no Bluetooth adapter at all, even
                // though it declares the LE feature.
                zedLog("zed007", "Bluetooth is not available on this device")
                return "Bluetooth does not support"
            }
            // The test "> N_MR1" means API 26 or later. API 25 and below correspond to Android 7.x
            // or earlier.
            val hasAndroidVersion = (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1)

            if (!hasAndroidVersion) {
                zedLog("zed007", "The device is running Android 7 (Nougat) or an earlier version")
                return "Bluetooth does not support"
            } else {
                // Reached only when the device declares LE, has an adapter and runs API 26 or
                // later.
                return ""
            }
        }
    }catch (e:java.lang.SecurityException){
        // A SecurityException is caught separately but answered the same way as any other
        // exception; only the log text differs.
        zedLog("zed007","Security Exception: ${e.message}")
        return "Bluetooth does not support"
    }catch (e:java.lang.Exception){
        zedLog("zed007","Bluetooth Exception: ${e.message}")
        return "Bluetooth does not support"
    }

}

/**
 * The first screen after the intro: it finds the city from the phone's location (reverse geocode,
 * then postal code to city), saves it under the default_city_* keys, and opens the top-level
 * screens. A place the backend does not serve offers choosing a city by hand.
 */
class Dashboard : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. The !! uses throw if they run outside that
     * window; appIntroShuttleRide and errorMessage wrap their uses in try blocks so a late call is
     * swallowed.
     */
    var binding: DashboardBinding? = null
    /**
     * Assigned in onViewCreated; every later use relies on that having run first.
     */
    var sp: SharedPreference? = null
    var searchFrom: String = ""
    lateinit var roomViewModel: RoomViewModel
    private lateinit var locationViewModel: LocationViewModel

    /**
     * Creates the ViewModelStoreOwner once, on first use. The view model delegate below draws its
     * store, creation extras and factory from it, so all three come from the same owner.
     */
    private val ownerLazy: Lazy<ViewModelStoreOwner> =
        lazy(LazyThreadSafetyMode.NONE, DashboardOwnerProducer(DashboardFragmentProducer(this)))

    /**
     * Created lazily on first access, which happens in the location observer or on a swipe
     * refresh, not when the fragment is constructed.
     */
    val viewModel: FragmentSearchViewModel by createViewModelLazy(
        FragmentSearchViewModel::class,
        DashboardViewModelStoreProducer(ownerLazy),
        DashboardCreationExtrasProducer(null, ownerLazy),
        DashboardViewModelFactoryProducer(this, ownerLazy)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DashboardBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Records in the shared pageName that the dashboard is now the screen in front.
        pageName = "dashboard"
        sp = SharedPreference(requireContext())
        // Scoped to the activity, so the same RoomViewModel instance is shared by every fragment
        // of that activity; the location and account view models below live only as long as this
        // fragment.
        roomViewModel = ViewModelProvider(requireActivity()).get(RoomViewModel::class.java)
        locationViewModel = ViewModelProvider(this).get(LocationViewModel::class.java)
        val accountViewModel = ViewModelProvider(this).get(AccountViewModel::class.java)
        val clientListObserver = DashboardClientListObserver(sp!!)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. The
        // observer is attached before the request below, so the result cannot arrive unobserved.
        accountViewModel.zigVenueListViewModel.observe(viewLifecycleOwner) { clientListObserver(it) }
        accountViewModel.getShuttleStatus(getRootUrl(), ZigAPI.URL_CLIENT_LIST)

        setUpTripPlannerClick()
        binding!!.menuNavIcon.setOnClickListener { (activity as MainActivity).openDrawer() }
        binding!!.menuSchedule.setOnClickListener {
            // Schedule and Alerts need a chosen city; without one, openForCity shows the city
            // prompt instead.
            openForCity(DashboardDirections.actionNavDashboardToNavSchedule().actionId)
        }
        binding!!.menuAlert.setOnClickListener {
            openForCity(DashboardDirections.actionNavDashboardToNavAlerts().actionId)
        }
        binding!!.menuPlaces.setOnClickListener { navigateFromDashboard(R.id.action_places_new) }
        binding!!.menuSavedTrips.setOnClickListener {
            openSignedIn(DashboardDirections.actionNavDashboardToNavMyTrip().actionId)
        }
        // Paratransit trips: a rider without a paratransit account signs up for one first.
        binding!!.ecolaneMyTripsDash.setOnClickListener {
            openSignedIn(
                if (sp!!.getValueString("ecolane_jwt") != "") DashboardDirections.actionNavDashboardToNavEcolaneMyTrip().actionId
                else DashboardDirections.actionNavDashboardToNavSignUpEcolane3().actionId
            )
        }
        // One listener is shared by the three reward views, so the level, the next level and the
        // points all open the same screen.
        val openRewards = View.OnClickListener { openSignedIn(DashboardDirections.actionNavDashboardToNavReward().actionId) }
        binding!!.leveLayout.setOnClickListener(openRewards)
        binding!!.nextLevel.setOnClickListener(openRewards)
        binding!!.totalRewardPoints.setOnClickListener(openRewards)
        binding!!.menuMyTicket.setOnClickListener { openSignedIn(DashboardDirections.actionMyOrder().actionId) }
        // As the drawer's venue rating, rating a place and the venue list need no sign-in.
        binding!!.menuRating.setOnClickListener { navigateFromDashboard(DashboardDirections.actionVenueRating().actionId) }
        binding!!.walletMenuNew.setOnClickListener { openSignedIn(DashboardDirections.actionWallet().actionId) }
        // The rider's wallet shows as this tile (the assistant then offers paying from it); a signed-in rider's balance is fetched.
        walletVisibility = binding!!.walletMenuNew.visibility == View.VISIBLE
        // The balance is fetched only for a signed-in rider, that is, one whose stored token is
        // not empty.
        if (sp!!.getValueString("user_token") != "") TarcTicketsFare().fetchWallet(requireContext(), binding!!.walletBal)
        binding!!.menuZigVenue.setOnClickListener { navigateFromDashboard(DashboardDirections.actionZigvenue().actionId) }
        // Activate pass, as HomeFragment.activatePassService: a signed-out user signs in first (the
        // sign-in then starts the service), a signed-in one gets the validation service started.
        binding!!.activatePass.setOnClickListener {
            // Both flags are set before the sign-in check, so they hold on either branch.
            oregonDialogOnce = false
            inOutData = "IN"
            if (sp!!.getValueString("user_token") == "") {
                oregonAutoStartService = true
                navigateFromDashboard(R.id.action_nav_dashboard_to_nav_sign_home)
            } else if (!isServiceRunning(SmartService::class.java, requireContext())) {
                stopAndStartSmartService(requireContext())
            }
        }
        binding!!.swipeRefreshLayout.setOnRefreshListener {
            // The pull-to-refresh spinner is hidden at once, and loaderDashboard shows progress
            // instead.
            binding!!.swipeRefreshLayout.isRefreshing = false
            // Looks the city up again from the postal code already found.
            if (phonePostalCode != "") {
                binding!!.loaderDashboard.visibility = View.VISIBLE
                viewModel.findPostalToCity(phonePostalCode, true, sp!!)
                // The result of the postal lookup is passed to
                // ProceedAfterPermissionPostalObserver, tied to the view's lifecycle.
                val postalObserver = ProceedAfterPermissionPostalObserver(this)
                viewModel.postalLive.observe(viewLifecycleOwner) { postalObserver(it) }
            }
        }

        // Only fine location counts; a user who granted coarse location alone takes the else
        // branch.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            binding!!.loaderDashboard.visibility = View.VISIBLE
            proceedAfterPermissionLocation()
        } else {
            binding!!.loaderDashboard.visibility = View.GONE
            appIntroShuttleRide()
        }
    }

    /**
     * The first location fix is reverse geocoded; the address observer then looks the city up from
     * its postal code, unless the city was chosen by hand, which is kept.
     */
    private fun proceedAfterPermissionLocation() {
        locationViewModel.locationData.observe(viewLifecycleOwner) {
            // Removing this owner's observers inside the first callback means only one fix is
            // handled; later fixes do not trigger another reverse geocode.
            locationViewModel.locationData.removeObservers(viewLifecycleOwner)
            // Stored as strings in the shared phoneLatitude and phoneLongitute variables for use
            // elsewhere.
            phoneLatitude = it.latitude.toString()
            phoneLongitute = it.longitude.toString()
            myLog("ble009", "1 location observe $phoneLatitude,$phoneLongitute")
            viewModel.findAddressFromLatLngHere(GeoPoint(it.latitude, it.longitude), "dashboard", true, sp!!)
            // The flag is read once per fix, and a missing key counts as true, so a fresh install
            // uses DashboardAddressObserver.
            val addressObserver: (String) -> Unit =
                if (sp!!.getValueBoolean("default_city_found_itself", true)) DashboardAddressObserver(this)
                else DashboardFallbackAddressObserver(this)
            // If liveAddress already holds a value when this observer is attached, LiveData
            // delivers it immediately.
            viewModel.liveAddress.observe(viewLifecycleOwner) { address -> addressObserver(address) }
        }
    }

    /**
     * Ends the dashboard's loading. Without a supported city it offers choosing one by hand.
     */
    fun appIntroShuttleRide() {
        try {
            binding!!.loaderDashboard.visibility = View.GONE
            // An empty default_city_url means no supported city has been resolved or chosen yet.
            if (sp!!.getValueString("default_city_url").toString() == "") {
                // LENGTH_INDEFINITE keeps the prompt on screen until the user taps Choose city or
                // it is dismissed.
                Snackbar.make(binding!!.coordinator, "It looks like we don't support your region yet", Snackbar.LENGTH_INDEFINITE)
                    .setAction("Choose city") {
                        navigateFromDashboard(DashboardDirections.actionNavDashboardToNavChooseAreaInfo().actionId)
                    }
                    .setActionTextColor(ContextCompat.getColor(requireContext(), R.color.brand_primary))
                    .show()
            }
        } catch (e: Exception) {
            // Runs if the binding or context is already gone, so a late call only logs.
            myLog("ble009", "dashboard intro: ${e.message}")
        }
    }

    private fun openForCity(actionId: Int) {
        // The city check happens at tap time, so choosing a city later enables these tiles without
        // recreating the view.
        if (sp!!.getValueString("default_city_url").toString() != "") {
            navigateFromDashboard(actionId)
        } else {
            appIntroShuttleRide()
        }
    }

    /** A signed-out user is sent to sign in instead. */
    private fun openSignedIn(actionId: Int) {
        if (sp!!.getValueString("user_token") != "") {
            navigateFromDashboard(actionId)
        } else {
            // The sign-in action is itself routed through navigateFromDashboard, so the same
            // destination guard applies.
            navigateFromDashboard(DashboardDirections.actionNavDashboardToNavSignHome().actionId)
        }
    }

    private fun navigateFromDashboard(actionId: Int) {
        try {
            // A navigation action is valid only from its own destination. A second tap, or a
            // callback arriving after the screen changed, would otherwise fail, so the action is
            // skipped. A null current destination throws and ends up in the catch.
            if (findNavController().currentDestination!!.id == R.id.nav_dashboard) {
                findNavController().navigate(actionId)
            }
        } catch (e: Exception) {
            myLog("exception01", "dashboard navigate: ${e.message}")
        }
    }

    fun errorMessage(message: String) {
        try {
            val snackBar = Snackbar.make(binding!!.coordinator, message, Snackbar.LENGTH_LONG)
            // The OK action has an empty body; tapping it only dismisses the Snackbar.
            snackBar.setAction("OK") {
            }
            snackBar.setActionTextColor(ContextCompat.getColor(requireContext(), R.color.brand_primary))
            snackBar.show()
        } catch (_: Exception) {
        } finally {
            // finally hides the loader whether or not the Snackbar could be shown, and the nested
            // try tolerates a binding that is already null.
            try {
                binding!!.loaderDashboard.visibility = View.GONE
            } catch (_: Exception) {
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to release the
        // destroyed view hierarchy.
        binding = null
    }
}
