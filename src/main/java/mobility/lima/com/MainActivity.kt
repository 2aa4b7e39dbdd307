/*
 * Acts as the app's main shell: it owns the navigation host, toolbar, drawer, bottom bar and the
 * assistant's floating button. On every destination change it does three things in turn: it
 * highlights menu entries and records page-visit analytics, it sets which chrome is visible, and
 * it checks device permissions and settings. Drawer and bottom-bar clicks route through the
 * NavController, and many of them first need a saved token or city; without one they redirect to
 * sign-in or show a snackbar. It also runs the Play in-app update check and NFC foreground
 * dispatch, and its logout dialog resets shared globals, preferences, ticket records, Google
 * sign-in and SmartService. onCreate must get past the NavHostFragment lookup before anything that
 * reads navController runs.
 */
package mobility.lima.com

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.PendingIntent
import android.bluetooth.BluetoothManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.net.Uri
import android.nfc.NfcAdapter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.location.LocationManagerCompat
import androidx.core.os.bundleOf
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

import mobility.lima.com.ai.utils.AILogUtils
import mobility.lima.com.ai.view.views.aiAssistant.NavigationHandler
import mobility.lima.com.ai.view.views.aiSuggestions.AnalyticsLogger
import mobility.lima.com.ai.view.views.aiAssistant.AudioLogger
import mobility.lima.com.ai.view.views.aiSuggestions.AnalyticsManager
import mobility.lima.com.smartAI.view.fragments.sendZigAILog
import mobility.lima.com.Seat.NfcValidation
import mobility.lima.com.Seat.TarcTicketsFare
import mobility.lima.com.api.ZigAPI
import mobility.lima.com.api.rootUrl
import mobility.lima.com.api.rootUrlAnalytical
import mobility.lima.com.bibo.SmartService
import mobility.lima.com.bibo.isServiceRunning
import mobility.lima.com.bibo.x4maasServiceEnable
import mobility.lima.com.databinding.ActivityMainBinding
import mobility.lima.com.databinding.DialogLogoutBinding
import mobility.lima.com.databinding.DialogPermissionRequiredNewBinding
import mobility.lima.com.databinding.FloatingButtonBinding
import mobility.lima.com.smartAI.utils.loadAIConfig
import mobility.lima.com.ui.DashboardDirections
import mobility.lima.com.ui.zigAiAssistantInternalVar
import mobility.lima.com.ui.logoutAndFirstTime
import mobility.lima.com.ui.forcePermission
import mobility.lima.com.ui.permissionDescription
import mobility.lima.com.ui.permissionMessage
import mobility.lima.com.ui.permissionTitle
import mobility.lima.com.ui.rewardStatusCheck
import mobility.lima.com.ui.tripPlannerBoolean
import mobility.lima.com.ui.scanIntervalNew
import mobility.lima.com.ui.scanIntervalNewTemp
import mobility.lima.com.ui.resetMyTicketOnceNew
import mobility.lima.com.ui.home.SharedViewModel
import mobility.lima.com.ui.home.activityId
import mobility.lima.com.ui.home.placeUserItemList
import mobility.lima.com.ui.home.holdTripPlanStatus
import mobility.lima.com.ui.home.holdBtnTextStatus
import mobility.lima.com.ui.home.tripPlannerTime
import mobility.lima.com.ui.home.tripPlannerStatus
import mobility.lima.com.ui.schedule.statusNew
import mobility.lima.com.ui.support.items
import mobility.lima.com.ui.support.preventThreadLoadApi
import mobility.lima.com.ui.users.ecolaneBookingPhone
import mobility.lima.com.ui.users.vehicleStatusCutoffMinutes
import mobility.lima.com.ui.users.ecolaneBookingMobilityList
import mobility.lima.com.ui.users.ecolaneSponsorFundingList
import mobility.lima.com.ui.users.ecolanePurposeList
import mobility.lima.com.ui.users.ecolaneMyProfileName
import mobility.lima.com.ui.users.ecolaneMyProfileEmail
import mobility.lima.com.ui.users.ecolaneMyProfilePhone
import mobility.lima.com.ui.users.ecolaneTempUserName
import mobility.lima.com.ui.users.ecolaneTempPasswordName
import mobility.lima.com.ui.users.maxChildrenEcolane
import mobility.lima.com.ui.users.maxAdultEcolane
import mobility.lima.com.ui.users.maxCompanionEcolane
import mobility.lima.com.ui.users.maxPersonalAssistantEcolane
import mobility.lima.com.utils.isPackageInstalled
import mobility.lima.com.utils.openLink
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.SharedPreference

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), AnalyticsLogger, AudioLogger {

    companion object {
        /**
         * Request code passed to startUpdateFlowForResult, so the update flow's activity result
         * can be told apart from other results.
         */
        private const val REQUEST_CODE_FLEXI_UPDATE = 17362
    }

    /**
     * Holds the outcome of the latest checkForUpdate. It is true only when the immediate-update
     * path was taken and false otherwise, and it starts false before any answer arrives.
     */
    private val updateAvailable = MutableLiveData<Boolean>().apply {
        value = false
    }
    /**
     * Info from the latest check that found an update, kept so it can be handed to
     * startForInAppUpdate; it stays null until such an answer arrives.
     */
    private var updateInfo: AppUpdateInfo? = null
    /**
     * Created inside a try in onCreate. If creation throws, the unregister calls in onBackPressed
     * and onDestroy touch an uninitialised lateinit, and their catch blocks log the failure.
     */
    private lateinit var appUpdateManager: AppUpdateManager

    /**
     * Registered in onCreate and removed in onBackPressed and onDestroy. It logs every install
     * state it receives and shows the restart snackbar once a state reports DOWNLOADED.
     */
    private var updateListener = InstallStateUpdatedListener { state ->
        commonLog("update01:" + state.toString())
        if (state.installStatus() == InstallStatus.DOWNLOADED)
            showUpdateSnackbar()
    }
    /**
     * Looked up on first use. It is null on a device without NFC hardware, which is why every use
     * goes through ?. or an explicit null check.
     */
    private val nfcAdapter: NfcAdapter? by lazy {
        NfcAdapter.getDefaultAdapter(this)
    }

    /**
     * Built in onCreate to target this activity with FLAG_ACTIVITY_SINGLE_TOP, so a tag read while
     * the activity is in front reaches onNewIntent instead of starting a new instance. onResume
     * hands it to enableForegroundDispatch.
     */
    private var pendingIntent: PendingIntent? = null
    /**
     * Holds the NDEF text/plain filter built in onCreate.
     */
    private var intentFiltersArray: Array<IntentFilter>? = null
    /**
     * The "NFC Disabled" prompt. Any earlier prompt is dismissed before a new one is built, and
     * onDestroy dismisses it so it does not outlive the activity's window.
     */
    var dialog_box_nfc: Dialog? = null
    private lateinit var sharedViewModel: SharedViewModel


    /**
     * Every new intent delivered to this running instance, NFC foreground-dispatch intents
     * included, goes to a fresh NfcValidation along with this activity and the application
     * context. No action check happens here, so NfcValidation receives any intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        myLog("jjnfc", "nfc in")
        val nfcValidation = NfcValidation()
        nfcValidation.handleNFCIntent(intent, this, applicationContext)
    }


    /**
     * Asks Play for update info asynchronously; the success listener runs later. Only when the
     * availability code equals 2 and IMMEDIATE updates are allowed does it store the info, set
     * updateAvailable to true and launch the flow; any other answer sets false. No failure
     * listener is attached, so a failed query changes no state.
     */
    private fun checkForUpdate() {

        appUpdateManager.appUpdateInfo.addOnSuccessListener {
            if (it.updateAvailability() == 2 && it.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                // The info is stored before the flow is launched because startForInAppUpdate
                // dereferences its argument with !!. Passing the value just stored keeps that
                // argument non-null.
                updateInfo = it
                updateAvailable.value = true
                commonLog("update01:Version code available " + it.availableVersionCode().toString())
                startForInAppUpdate(updateInfo)

            } else {
                updateAvailable.value = false
                commonLog("update01:Update not available")
            }
        }
    }

    /**
     * Starts the IMMEDIATE update flow, which runs on top of this activity. The argument must not
     * be null: the !! throws on null and there is no try here. The only caller passes info it has
     * just stored.
     */
    private fun startForInAppUpdate(it: AppUpdateInfo?) {
        appUpdateManager.startUpdateFlowForResult(
            it!!,
            AppUpdateType.IMMEDIATE,
            // The current activity making the update request.
            this,
            // Include a request code to later monitor this update request.
            REQUEST_CODE_FLEXI_UPDATE
        )
    }

    /**
     * Shows an indefinite snackbar anchored above the bottom bar. RESTART calls completeUpdate,
     * which installs the downloaded update and restarts the app. If building the snackbar fails,
     * for example before binding is set, the failure is swallowed and nothing appears.
     */
    private fun showUpdateSnackbar() {
        try {
            val snackbar =
                Snackbar.make(
                    binding.appBarMain.contentMain.appBarContentCoordinator,
                    "An update has just been downloaded.",
                    Snackbar.LENGTH_INDEFINITE
                )
                    .setAction("RESTART") {
                        appUpdateManager.completeUpdate()
                    }
            snackbar.setAnchorView(binding.appBarMain.contentMain.bottomNav)
            snackbar.setActionTextColor(
                ContextCompat.getColor(
                    this@MainActivity, R.color.brand_primary
                )
            )
            snackbar.show()
        } catch (e: Exception) {

        }
    }

    /**
     * Shown when alerts or schedules are picked while default_city_url is empty, in place of
     * navigating. LENGTH_LONG lets it dismiss itself.
     */
    private fun chooseCity() {
        try {
            val snackbar = Snackbar.make(
                binding.appBarMain.contentMain.appBarContentCoordinator,
                "It looks like we don't support your region yet",
                Snackbar.LENGTH_LONG
            )
            // The snackbar is anchored above the bottom bar only while the bar is visible;
            // otherwise it sits at the bottom of the coordinator.
            if (binding.appBarMain.contentMain.bottomNav.visibility == View.VISIBLE) {
                snackbar.setAnchorView(binding.appBarMain.contentMain.bottomNav)
            }
            snackbar.setBackgroundTint(
                ContextCompat.getColor(
                    applicationContext, R.color.brand_primary
                )
            )
            snackbar.show()
        } catch (e: Exception) {

        }
    }

    /**
     * Every update-related log shares this one tag, so the update lifecycle can be followed in a
     * single filter.
     */
    private fun commonLog(message: String) {
        myLog("robin", message)
    }

    private lateinit var appBarConfiguration: AppBarConfiguration
    lateinit var binding: ActivityMainBinding
    /** The assistant's floating button over the content, shown from the dashboard on. */
    lateinit var floatingButton: FloatingButtonBinding
    private lateinit var navController: NavController
    /**
     * Set to the application context in onCreate.
     * foregroundAndBackgroundLocationPermissionApproved reads it with !!, so calling that method
     * before onCreate throws.
     */
    var mainContext: Context? = null
    var mainActivity: Activity? = null

    /**
     * Delayed task that re-shows the bottom bar on the home and suggested-route screens. It
     * re-posts itself, so it keeps firing every delay ms until removeAnimAndHideBottomNavigation
     * or onStop removes it from the handler.
     */
    var runnable: Runnable? = null
    /**
     * Milliseconds between runs of runnable. The bar therefore appears about one second after
     * those screens open, then is set visible again each second.
     */
    private var delay = 1000
    /**
     * Bound to the looper of the thread that constructs the activity, which is the main thread, so
     * runnable touches views on the UI thread. The !! throws if construction ever happens on a
     * thread without a looper.
     */
    private val handler = Handler(Looper.myLooper()!!)

    /**
     * Order matters here. binding and sp are set before the observer and Crashlytics read them.
     * navController must exist before the destination and menu listeners are attached. If the
     * NavHostFragment lookup fails, the method returns early and skips the menus, update check and
     * NFC setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Inflated straight into the content coordinator with attachToRoot true, so it floats over
        // the fragments. showFloatingButton and hideFloatingButton then drive its visibility.
        floatingButton = FloatingButtonBinding.inflate(layoutInflater, binding.appBarMain.contentMain.appBarContentCoordinator, true)
        setSupportActionBar(binding.appBarMain.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mainContext = applicationContext
        mainActivity = this
        // sp is assigned here as well, before the logout observer and the Crashlytics call below
        // read it. Every later sp use in this class goes through this instance.
        sp = SharedPreference(applicationContext)

        sharedViewModel =
            ViewModelProvider(this!!).get(SharedViewModel::class.java)

        // On each logout message it first sets logoutAndFirstTime and clears the saved city URL,
        // so city-bound screens show chooseCity until a city is chosen again. It then sends the
        // user to the dashboard unless sign-in is already showing. The two steps have separate try
        // blocks, so a navigation failure still leaves the preference cleared.
        sharedViewModel.logoutMessage.observe(this!!, Observer {
            try {
                logoutAndFirstTime = true
                sp!!.save("default_city_url", "")
            } catch (e: java.lang.Exception) {

            }
            try {
                if (navController.currentDestination?.id != R.id.nav_sign_in) {
                    navController.navigate(R.id.action_dashboard)
                }
            } catch (e: java.lang.Exception) {
                myLog("exception01", "navigation logout trip 1:  " + e.message)
            }

        })
        updateRewardMenuItemVisibility(rewardStatusCheck)

        // Forces the ticket entry visible whatever the menu resource says. If the item is missing,
        // findItem returns null and ?. skips the call.
        try {
            val menuItem = binding.navView.menu.findItem(R.id.menu_ticket)
            menuItem?.setVisible(true)
        } catch (e: java.lang.Exception) {
            myLog("tag003", " +" + e.message)
        }

        try {
            // Tags crash reports with the saved user id converted to text. Logout saves user_id as
            // 0, so reports after logout carry that value.
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.setUserId(sp!!.getValueInt("user_id").toString())
        } catch (e: java.lang.Exception) {
            myLog("fire", "fire1: " + e.message)
        }
        // Without the host fragment the method returns here. No navController, listeners, update
        // check or NFC setup follow, and later calls that read the lateinit navController would
        // throw.
        val navHostFragment =
            supportFragmentManager.findFragmentById(binding.appBarMain.contentMain.navHostFragment.id) as NavHostFragment?
                ?: return
        navController = navHostFragment.navController
        // The assistant's way in: the what's-new splash until the rider has accepted it (the key
        // the splash saves), the assistant after, its settings loaded first as the splash does.
        floatingButton.root.setOnClickListener {
            if (!sp.getValueBoolean("zig_what_new_status", false)) {
                navController.navigate(DashboardDirections.actionNavDashboardToWhatsNewViewSplash())
            } else lifecycleScope.launch {
                // The config is loaded only while zigAiAssistantInternalVar is null. Navigation
                // waits inside the coroutine until loadAIConfig returns, so the assistant is not
                // opened mid-load.
                if (zigAiAssistantInternalVar == null) loadAIConfig()
                navController.navigate(DashboardDirections.actionNavDashboardToZigAiAssistantFragment())
            }
        }
        // Destinations in this set are top-level. On them the toolbar shows the drawer toggle
        // instead of an up arrow, and onSupportNavigateUp opens the drawer rather than popping the
        // back stack.
        appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.nav_home,
                R.id.nav_schedule,
                R.id.nav_alerts,
                R.id.nav_my_trip,
                R.id.nav_support,
                R.id.nav_zigVenue,
                R.id.nav_ecolane_my_trip,
                R.id.nav_dashboard,
                R.id.nav_suggested_routes,
                R.id.nav_my_ticket,
                R.id.nav_places_new,
                R.id.tripPlannerSuggestedRoute,
            ),
            binding.drawerLayout
        )
        setupActionBarWithNavController(navController, appBarConfiguration)
        // Runs on every destination change, in three stages: highlight and record analytics, then
        // set bar, toolbar, drawer lock and window flag, then, outside sign-in and setup screens,
        // check permissions and device settings.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                // Each case clears every drawer check and checks its own item in the drawer and
                // the bottom bar; most also queue a page name in analyticalMenu and send it. A
                // destination not listed here keeps whatever highlight the previous one left.
                R.id.nav_alerts -> {
                    clearAndSelectItem(R.id.menu_alert)
                    analyticalMenu.add(AnalyticalMenuItem("Alerts"))
                    callMenuApi()
                }
                R.id.nav_schedule -> {
                    clearAndSelectItem(R.id.menu_schedule)
                    analyticalMenu.add(AnalyticalMenuItem("Maps & Schedules"))
                    callMenuApi()
                }
                // Trip Planner is queued but not sent here; it goes out with the next callMenuApi
                // if analyticalMenu still holds it. Example: home, then alerts, sends a batch
                // containing both "Trip Planner" and "Alerts".
                R.id.nav_home -> {
                    clearAndSelectItem(R.id.menu_trip)
                    analyticalMenu.add(AnalyticalMenuItem("Trip Planner"))
                }
                R.id.nav_support -> {
                    clearAndSelectItem(R.id.menu_support)
                    analyticalMenu.add(AnalyticalMenuItem("Support"))
                    callMenuApi()
                }
                // Rewards, places and profile only move the highlight; they record no analytics
                // page.
                R.id.nav_reward -> {
                    clearAndSelectItem(R.id.menu_rewards)
                }
                R.id.nav_places_new -> {
                    clearAndSelectItem(R.id.menu_places)
                }
                R.id.nav_preference -> {
                    clearAndSelectItem(R.id.menu_preference)
                    analyticalMenu.add(AnalyticalMenuItem("Setting"))
                    callMenuApi()
                }
                R.id.nav_venue_rating -> {
                    clearAndSelectItem(R.id.menu_venue_rating)
                    analyticalMenu.add(AnalyticalMenuItem("rateplace"))
                    callMenuApi()
                }
                R.id.nav_profile -> {
                    clearAndSelectItem(R.id.menu_profile)
                }

                R.id.nav_my_trip -> {
                    clearAndSelectItem(R.id.menu_my_trip)
                    analyticalMenu.add(AnalyticalMenuItem("Saved Trip"))
                    callMenuApi()
                }
                // Suggested routes records its page but moves no highlight, so the previous
                // highlight stays checked.
                R.id.nav_suggested_routes -> {
                    analyticalMenu.add(AnalyticalMenuItem("Suggested Route"))
                    callMenuApi()
                }


            }

            // The second pass sets the chrome. Destinations such as nav_home, nav_schedule and
            // nav_alerts can match both passes, and both run, in that order.
            when (destination.id) {

                // Hides the bar and shows the toolbar. removeAnimAndHideBottomNavigation cancels
                // any pending re-show, so the bar does not come back a second later.
                R.id.fareRules -> {
                    binding.appBarMain.contentMain.bottomNav.visibility = View.GONE
                    binding.appBarMain.toolbar.visibility = View.VISIBLE
                    removeAnimAndHideBottomNavigation()
                }

                // Full-screen layout: the bar and the toolbar are both hidden.
                R.id.goFrature -> {
                    binding.appBarMain.contentMain.bottomNav.visibility = View.GONE
                    binding.appBarMain.toolbar.visibility = View.GONE
                    removeAnimAndHideBottomNavigation()
                }

                R.id.myVehicleFragment, R.id.nav_zigAddVehicle, R.id.nav_zigTransactionHistory -> {
                    binding.appBarMain.contentMain.bottomNav.visibility = View.GONE
                    binding.appBarMain.toolbar.visibility = View.VISIBLE
                    removeAnimAndHideBottomNavigation()
                }

                // Only the bar is hidden. Toolbar visibility and drawer lock carry over from the
                // previous destination.
                R.id.confirmOrder -> {
                    binding.appBarMain.contentMain.bottomNav.visibility = View.GONE
                    removeAnimAndHideBottomNavigation()
                }

                R.id.nav_ecolane_my_trip -> {
                    binding.appBarMain.contentMain.bottomNav.visibility = View.VISIBLE
                    binding.appBarMain.toolbar.visibility = View.VISIBLE
                    showBottomNavigation()
                }

                R.id.ecolaneScheduleFragment, R.id.ecolaneTripsDetails -> {
                    binding.appBarMain.contentMain.bottomNav.visibility = View.GONE
                    binding.appBarMain.toolbar.visibility = View.VISIBLE
                    removeAnimAndHideBottomNavigation()
                }

                R.id.ecolaneBookingMobility, R.id.ecolaneBookingAdditionalPassengers -> {
                    binding.appBarMain.contentMain.bottomNav.visibility = View.GONE
                    binding.appBarMain.toolbar.visibility = View.VISIBLE
                    removeAnimAndHideBottomNavigation()
                }

                R.id.ecolaneBooking, R.id.nav_wallet -> {
                    binding.appBarMain.contentMain.bottomNav.visibility = View.GONE
                    binding.appBarMain.toolbar.visibility = View.GONE
                    removeAnimAndHideBottomNavigation()
                }

                // These detail, support and document screens hide the bar but unlock the drawer,
                // unlike the ecolane and vehicle screens above, which leave the lock as it was.
                R.id.nav_chat_detail, R.id.moreDeparture2, R.id.nav_chat_support, R.id.nav_open_support_request, R.id.nav_pdf_reader, R.id.nav_preview -> {
                    removeAnimAndHideBottomNavigation()
                    binding.appBarMain.contentMain.bottomNav.visibility = View.GONE
                    binding.appBarMain.toolbar.visibility = View.VISIBLE
                    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                }

                // Sign-in, sign-up, intro, splash, permission and picker screens. The bar is
                // hidden, the toolbar is hidden except on nav_zigSelectedVenue, the drawer is
                // locked closed, and the no-limits window flag is set only on the splash.
                R.id.docMain, R.id.pickImageFragment, R.id.nav_forgot_password, R.id.nav_intro, R.id.nav_permission, R.id.nav_referal, R.id.nav_signUpEcolane, R.id.nav_sign_home, R.id.nav_sign_in, R.id.nav_sign_up, R.id.nav_splash, R.id.nav_zigSelectedVenue -> {

                    binding.appBarMain.contentMain.bottomNav.visibility = View.GONE
                    if (destination.id == R.id.nav_zigSelectedVenue) {
                        binding.appBarMain.toolbar.visibility = View.VISIBLE
                    } else {
                        binding.appBarMain.toolbar.visibility = View.GONE
                    }

                    if (destination.id == R.id.nav_dashboard) {
                        if (tripPlannerBoolean) {
                            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                        } else {
                            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                        }
                    } else {
                        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                    }

                    // FLAG_LAYOUT_NO_LIMITS lets the splash lay out beyond the normal window
                    // bounds, and every other screen in this group clears it. Branches that never
                    // touch the flag keep whatever the previous screen left.
                    if (destination.id == R.id.nav_splash) {
                        window.addFlags(
                            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                        )
                    } else {
                        window.clearFlags(
                            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                        )
                    }

                    if (destination.id == R.id.nav_referal || destination.id == R.id.nav_sign_home || destination.id == R.id.nav_sign_in || destination.id == R.id.nav_sign_up || destination.id == R.id.nav_forgot_password || destination.id == R.id.nav_dashboard || destination.id == R.id.confirmOrder || destination.id == R.id.nav_signUpEcolane) {
                        removeAnimAndHideBottomNavigation()
                    }
                }

                // Suggested-route planner: clears the no-limits flag, hides the toolbar and
                // unlocks the drawer, and shows the bottom bar after a delay rather than at once.
                // Example: arriving at t = 0 shows the bar near t = 1000 ms, and because the
                // runnable re-posts itself it runs again at 2000 ms, 3000 ms and so on.
                R.id.tripPlannerSuggestedRoute -> {
                    window.clearFlags(
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                    )

                    // The body reads the runnable field at run time, so each run re-posts whatever
                    // runnable is stored there. The loop ends only when removeCallbacks removes
                    // it.
                    runnable = Runnable {
                        handler.postDelayed(runnable!!, delay.toLong())

                        binding.appBarMain.contentMain.bottomNav.visibility = View.VISIBLE

                    }.also { runnable = it }
                    handler.postDelayed(runnable!!, delay.toLong())
                    binding.appBarMain.toolbar.visibility = View.GONE
                    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)

                }
                // Home gets the same delayed, self-repeating bar display as the planner route.
                R.id.nav_home -> {
                    window.clearFlags(
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                    )
                    runnable = Runnable {
                        handler.postDelayed(runnable!!, delay.toLong())
                        binding.appBarMain.contentMain.bottomNav.visibility = View.VISIBLE

                    }.also { runnable = it }
                    handler.postDelayed(runnable!!, delay.toLong())
                    binding.appBarMain.toolbar.visibility = View.GONE
                    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)

                }
                // Dashboard: clears the no-limits flag, hides the bar and cancels any pending
                // re-show, shows the toolbar, and makes the assistant's floating button visible.
                R.id.nav_dashboard -> {
                    window.clearFlags(
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                    )
                    binding.appBarMain.contentMain.bottomNav.visibility = View.GONE

                    binding.appBarMain.toolbar.visibility = View.VISIBLE
                    removeAnimAndHideBottomNavigation()
                    showFloatingButton()
                }
                R.id.nav_schedule -> {
                    binding.appBarMain.contentMain.bottomNav.visibility = View.VISIBLE

                    binding.appBarMain.toolbar.visibility = View.VISIBLE
                    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                }

                R.id.nav_suggested_routes -> {
                    binding.appBarMain.contentMain.bottomNav.visibility = View.VISIBLE

                    binding.appBarMain.toolbar.visibility = View.VISIBLE
                    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                    showBottomNavigation()
                }

                // The route-description screen hides all chrome and logs its analytics page in
                // this pass, since the first pass has no case for it.
                R.id.nav_real_time_near_by_schedule -> {
                    binding.appBarMain.contentMain.bottomNav.visibility = View.GONE
                    binding.appBarMain.toolbar.visibility = View.GONE
                    removeAnimAndHideBottomNavigation()
                    analyticalMenu.add(AnalyticalMenuItem("Route description"))
                    callMenuApi()
                }

                // Places hides the bar but keeps the toolbar. Cancelling the re-show keeps the bar
                // hidden when the user arrives from home.
                R.id.nav_places_new -> {
                    removeAnimAndHideBottomNavigation()
                    binding.appBarMain.toolbar.visibility = View.VISIBLE

                    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                }

                R.id.nav_reward -> {
                    removeAnimAndHideBottomNavigation()
                    binding.appBarMain.toolbar.visibility = View.GONE
                    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)

                }

                R.id.nav_preference -> {
                    window.clearFlags(
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                    )
                    binding.appBarMain.contentMain.bottomNav.visibility = View.GONE


                    binding.appBarMain.toolbar.visibility = View.VISIBLE
                    removeAnimAndHideBottomNavigation()
                }

                R.id.nav_profile -> {
                    binding.appBarMain.contentMain.bottomNav.visibility = View.VISIBLE

                    binding.appBarMain.toolbar.visibility = View.VISIBLE
                    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                }
                // My ticket hides only the bar; the toolbar and drawer lock carry over from the
                // previous destination.
                R.id.nav_my_ticket -> {
                    binding.appBarMain.contentMain.bottomNav.visibility = View.GONE
                    removeAnimAndHideBottomNavigation()
                }

                R.id.nav_venue_rating -> {
                    removeAnimAndHideBottomNavigation()

                    binding.appBarMain.toolbar.visibility = View.VISIBLE
                    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                }

                R.id.nav_choose_city, R.id.nav_choose_area_info -> {
                    removeAnimAndHideBottomNavigation()
                    binding.appBarMain.toolbar.visibility = View.GONE
                    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

                }
                else -> {
                    // Any destination not matched above shows the bar and toolbar and unlocks the
                    // drawer. A running re-show loop is left in place, which keeps setting the
                    // same visible state.
                    binding.appBarMain.contentMain.bottomNav.visibility = View.VISIBLE
                    binding.appBarMain.toolbar.visibility = View.VISIBLE
                    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                }
            }

            // Permission stage. It is skipped for the forgot-password, intro, permission, sign-up,
            // sign-home, sign-in and splash screens; everywhere else, any failed check opens
            // dialogPermissionRequest.
            try {
                val packageName = getPackageName()
                val pm = getSystemService(Context.POWER_SERVICE) as PowerManager?

                if (destination.id == R.id.nav_forgot_password || destination.id == R.id.nav_intro || destination.id == R.id.nav_permission) {
                    Log.d("permission001", "no need check permission")
                } else if (destination.id == R.id.nav_signUpEcolane || destination.id == R.id.nav_sign_home || destination.id == R.id.nav_sign_in || destination.id == R.id.nav_sign_up || destination.id == R.id.nav_splash) {
                    Log.d("permission001", "no need check permission")
                } else {
                    try {
                        var locationObj =
                            getSystemService(Context.LOCATION_SERVICE) as LocationManager
                        // statusNotification updates only on Android 13 and up, where
                        // notifications need a runtime grant; below that it keeps its initial
                        // true. The rationale branch and the last branch both give false.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            if (ContextCompat.checkSelfPermission(
                                    applicationContext,
                                    Manifest.permission.POST_NOTIFICATIONS
                                ) == PackageManager.PERMISSION_GRANTED
                            ) {
                                statusNotification = true
                            } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {

                                statusNotification = false
                            } else {

                                statusNotification = false
                            }

                        }
                        // On Android 12 and up, Bluetooth counts as on only when scan, advertise
                        // and connect are all granted and the adapter is enabled; a missing grant
                        // gives false. With no adapter, statusBle keeps its last value, which
                        // starts false.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                            if (ContextCompat.checkSelfPermission(
                                    applicationContext,
                                    android.Manifest.permission.BLUETOOTH_SCAN
                                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                                    applicationContext,
                                    android.Manifest.permission.BLUETOOTH_ADVERTISE
                                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                                    applicationContext,
                                    android.Manifest.permission.BLUETOOTH_CONNECT
                                ) == PackageManager.PERMISSION_GRANTED
                            ) {


                                try {
                                    var mBluetoothManager: BluetoothManager? =
                                        this.getSystemService(BluetoothManager::class.java)
                                    var mBluetoothAdapter = mBluetoothManager?.getAdapter()
                                    if (mBluetoothAdapter != null) {
                                        statusBle = mBluetoothAdapter.isEnabled
                                    }
                                } catch (e: java.lang.Exception) {
                                }
                            } else {
                                statusBle = false
                            }
                        } else {
                            // Before Android 12 no Bluetooth grant is checked. A missing adapter
                            // throws, the exception is swallowed, and statusBle keeps its previous
                            // value.
                            try {
                                var bluetoothManager =
                                    getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                                statusBle = bluetoothManager.getAdapter().isEnabled()
                            } catch (e: java.lang.Exception) {
                            }
                        }

                        var permission = foregroundAndBackgroundLocationPermissionApproved()
                        var statusLoc = LocationManagerCompat.isLocationEnabled(locationObj)
                        // permission and statusLoc feed only this log; the decision below queries
                        // each check again. pm!! runs here first, so a null PowerManager throws
                        // into the inner catch and no dialog opens.
                        Log.d(
                            "test0061",
                            "permission is " + permission + statusLoc + pm!!.isIgnoringBatteryOptimizations(
                                packageName
                            ) + statusNotification + statusBle + isAccessBackgroundLocationPermissionGranted()
                        )
                        // The dialog opens if any one check fails: background location on API 30+,
                        // fine plus background location (background from API 29), location
                        // services on, battery optimisation ignored unless checkBatterySaverGlobal
                        // is true, notifications, or Bluetooth. Example: Android 12 with every
                        // grant given but Bluetooth switched off makes statusBle false, so the
                        // dialog opens on each such destination change.
                        if (isAccessBackgroundLocationPermissionGranted() == false || (foregroundAndBackgroundLocationPermissionApproved() == false || LocationManagerCompat.isLocationEnabled(
                                locationObj
                            ) == false || (pm.isIgnoringBatteryOptimizations(packageName) == false && checkBatterySaverGlobal == false) || statusNotification == false || statusBle == false)
                        ) {
                            Log.d("test0061", "all is not granted ")
                            // forcePermission is passed on as the dialog's cancelable flag.
                            dialogPermissionRequest(this, forcePermission)

                        } else {
                            Log.d("test0061", "all is granted")
                        }
                    } catch (e: java.lang.Exception) {
                        Log.d("permission001", "catch " + e.message)
                    }
                }
            } catch (e: java.lang.Exception) {
                Log.d("test0062", "catch " + e.message)
            }
        }

        // Bottom-bar taps. Returning true lets the bar show the tapped item as selected, while
        // itemSelected and the destination listener also set checks of their own.
        binding.appBarMain.contentMain.bottomNav.setOnItemSelectedListener { it ->
            when (it.itemId) {
                // The "all" tab opens the drawer. Making it non-checkable keeps the bar from
                // leaving it highlighted.
                R.id.menu_all -> {
                    binding.appBarMain.contentMain.bottomNav.menu.findItem(R.id.menu_all).isCheckable =
                        false
                    openDrawer()
                }
                R.id.menu_trip -> {
                    itemSelected(true, R.id.menu_trip)
                    if (navController.currentDestination?.id != R.id.nav_home) {
                        navController.navigate(R.id.action_trip)
                    }
                }
                // statusNew is set before the city check, so it is true even when chooseCity runs
                // instead of navigation.
                R.id.menu_schedule -> {
                    statusNew = true
                    if (sp!!.getValueString("default_city_url").toString() != "") {
                        itemSelected(true, R.id.menu_schedule)
                        if (navController.currentDestination?.id != R.id.nav_schedule) {
                            navController.navigate(R.id.action_schedule)
                        }
                    } else {
                        chooseCity()
                    }
                }

                R.id.menu_my_trip -> {


                    // An empty saved token is treated as logged out. The user is sent to sign-home
                    // instead, unless sign-home is already showing.
                    if (sp!!.getValueString("user_token") != "") {
                        itemSelected(true, R.id.menu_my_trip)
                        if (navController.currentDestination?.id != R.id.nav_my_trip) {
                            navController.navigate(R.id.action_my_trip)
                        }
                    } else {

                        try {
                            if (navController.currentDestination?.id != R.id.nav_sign_home) {
                                navController.navigate(R.id.action_signHome)
                            }
                        } catch (e: java.lang.Exception) {
                            myLog("exception01", "bottom nav my trip 1:  " + e.message)
                        }
                    }
                }


            }

            true
        }


        // Drawer clicks. The drawer closes first for every item. Items that need an account fall
        // back to sign-home when the token is empty (referral falls back to sign-in), and
        // city-bound items fall back to chooseCity.
        binding.navView.setNavigationItemSelectedListener { it ->



            try {
                closeDrawer()
            } catch (e: java.lang.Exception) {

            }


            when (it.itemId) {

                // Opens the ZigAPI.IZIG_APP address in an external viewer. If no app can handle
                // it, the ActivityNotFoundException is logged.
                R.id.menu_about -> {
                    closeDrawer()
                    try {
                        val browserIntent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(ZigAPI.IZIG_APP.toString()))
                        startActivity(browserIntent)

                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                        myLog("exception01", "navigation about " + e.message)
                    }

                }
                // Opens a Play Store listing. If isPackageInstalled reports the named package, the
                // listing goes through openLink. Otherwise an ACTION_VIEW intent for this app's
                // packageName is built: from Android 11 it is started directly, and below that
                // only when resolveActivity finds a handler.
                R.id.menu_beta -> {
                    closeDrawer()
                    try {

                        if (isPackageInstalled(applicationContext, "mobility.lima.com")) {
                            openLink(
                                this@MainActivity,
                                ZigAPI.GOOGLE_PLAY_STORE_APP + "?id=" + "mobility.lima.com"
                            )
                        } else {
                        isPackageInstalled(applicationContext, "mobility.lima.com")
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            val intent: Intent = Intent(
                                Intent.ACTION_VIEW, Uri.parse(
                                    ZigAPI.GOOGLE_PLAY_STORE_APP + "?id=" +
                                            packageName
                                )
                            )
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(intent)
                        } else {
                            val intent: Intent = Intent(Intent.ACTION_VIEW)
                            intent.setData(
                                Uri.parse(
                                    ZigAPI.GOOGLE_PLAY_STORE_APP + "?id=" +
                                            packageName
                                )
                            )
                            if (intent.resolveActivity(packageManager) != null) {
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(intent)
                            }
                        }
                        }

                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                        myLog("exception01", "navigation about2 " + e.message)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        myLog("exception01", "navigation about1 " + e.message)
                    }


                }

                R.id.menu_profile -> {


                    if (sp!!.getValueString("user_token") != "") {
                        itemSelected(false, R.id.menu_profile)
                        if (navController.currentDestination?.id != R.id.nav_profile) {
                            navController.navigate(R.id.action_profile)
                        }
                    } else {
                        try {
                            if (navController.currentDestination?.id != R.id.nav_sign_home) {
                                navController.navigate(R.id.action_signHome)
                            }
                        } catch (e: java.lang.Exception) {
                            myLog("exception01", "navigation support 1:  " + e.message)
                        }
                    }

                }



                R.id.menu_my_trip -> {


                    if (sp!!.getValueString("user_token") != "") {

                        itemSelected(true, R.id.menu_my_trip)
                        if (navController.currentDestination?.id != R.id.nav_my_trip) {
                            navController.navigate(R.id.action_my_trip)
                        }
                    } else {
                        try {
                            if (navController.currentDestination?.id != R.id.nav_sign_home) {
                                navController.navigate(R.id.action_signHome)
                            }
                        } catch (e: java.lang.Exception) {
                            myLog("exception01", "navigation my trip 2: " + e.message)
                        }
                    }
                }

                // Ticket navigates to nav_my_ticket even when it is already showing, after setting
                // resetMyTicketOnceNew.
                R.id.menu_ticket -> {


                    if (sp!!.getValueString("user_token") != "") {
                        itemSelected(false, R.id.menu_ticket)
                        resetMyTicketOnceNew = true
                        navController.navigate(R.id.nav_my_ticket)
                    } else {
                        try {
                            if (navController.currentDestination?.id != R.id.nav_sign_home) {
                                navController.navigate(R.id.action_signHome)
                            }
                        } catch (e: java.lang.Exception) {
                            myLog("exception01", "navigation support 1:  " + e.message)
                        }
                    }
                }

                R.id.menu_support -> {


                    if (sp!!.getValueString("user_token") != "") {
                        itemSelected(false, R.id.menu_support)
                        if (navController.currentDestination?.id != R.id.nav_support) {
                            navController.navigate(R.id.action_support)
                        }
                    } else {
                        try {
                            if (navController.currentDestination?.id != R.id.nav_sign_home) {
                                navController.navigate(R.id.action_signHome)
                            }
                        } catch (e: java.lang.Exception) {
                            myLog("exception01", "navigation support 1:  " + e.message)
                        }
                    }
                }

                R.id.menu_alert -> {
                    closeDrawer()

                    if (sp!!.getValueString("default_city_url").toString() != "") {
                        itemSelected(false, R.id.menu_alert)
                        if (navController.currentDestination?.id != R.id.nav_alerts) {
                            navController.navigate(R.id.action_alerts)
                        }
                    } else {
                        chooseCity()
                    }
                }
                R.id.menu_schedule -> {
                    statusNew = true
                    closeDrawer()

                    if (sp!!.getValueString("default_city_url").toString() != "") {
                        itemSelected(true, R.id.menu_schedule)
                        if (navController.currentDestination?.id != R.id.nav_schedule) {
                            navController.navigate(R.id.action_schedule)
                        }
                    } else {
                        chooseCity()
                    }
                }
                R.id.menu_trip -> {
                    itemSelected(true, R.id.menu_trip)
                    if (navController.currentDestination?.id != R.id.nav_home) {
                        navController.navigate(R.id.action_trip)
                    }
                }


                // Referral sends logged-out users to sign-in rather than sign-home. itemSelected
                // runs only when referral is not already showing.
                R.id.menu_refer -> {


                    if (sp!!.getValueString("user_token") != "") {
                        if (navController.currentDestination?.id != R.id.nav_referal) {
                            itemSelected(false, R.id.menu_refer)
                            navController.navigate(R.id.action_refer)

                        }
                    } else {
                        try {
                            if (navController.currentDestination?.id != R.id.nav_sign_in) {
                                navController.navigate(R.id.action_login)
                            }
                        } catch (e: java.lang.Exception) {
                            myLog("exception01", "navigation refera 1:  " + e.message)
                        }
                    }

                }
                R.id.menu_places -> {

                    itemSelected(false, R.id.menu_places)
                    if (navController.currentDestination?.id != R.id.nav_places_new) {
                        navController.navigate(R.id.action_places_new)
                    }

                }
                R.id.menu_preference -> {

                    itemSelected(false, R.id.menu_preference)
                    if (navController.currentDestination?.id != R.id.nav_preference) {
                        navController.navigate(R.id.action_preference)
                    }

                }
                R.id.menu_venue_rating -> {
                    try {
                        closeDrawer()
                        if (navController.currentDestination?.id != R.id.nav_venue_rating) {


                            navController.navigate(R.id.nav_venue_rating)


                        }
                    } catch (e: Exception) {
                        myLog("exception01", "navigation venue 1:  " + e.message)
                    }
                }
                // Privacy opens the in-app preview screen with a title and a page address built
                // from ZigAPI.IZIG_APP. Only ActivityNotFoundException is caught here.
                R.id.menu_privacy -> {

                    closeDrawer()
                    try {
                        val args = bundleOf(
                            "page_title" to "Privacy Policy",
                            "page_url" to ZigAPI.IZIG_APP + "allen-privacy-policy.html"
                        )
                        navController.navigate(R.id.action_preview, args)

                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                        myLog("exception01", "browser privacy " + e.message)
                    }


                }
                R.id.menu_rewards -> {


                    if (sp!!.getValueString("user_token") != "") {
                        itemSelected(false, R.id.menu_rewards)
                        if (navController.currentDestination?.id != R.id.nav_reward) {
                            navController.navigate(R.id.action_reward)
                        }
                    } else {
                        try {
                            if (navController.currentDestination?.id != R.id.nav_sign_home) {
                                navController.navigate(R.id.action_signHome)
                            }
                        } catch (e: java.lang.Exception) {
                            myLog("exception01", "navigation support 1:  " + e.message)
                        }
                    }
                }
                // Logout only asks for confirmation; the actual reset happens in dialogBoxLogout's
                // accept handler.
                R.id.menu_logout -> {
                    closeDrawer()
                    dialogBoxLogout()
                }
                // Dashboard navigates when another screen is showing; if the dashboard is already
                // up, it only closes the drawer.
                R.id.menu_dashboard -> {
                    if (navController.currentDestination?.id != R.id.nav_dashboard) {
                        navController.navigate(R.id.action_dashboard)
                    } else {
                        try {
                            closeDrawer()
                        } catch (e: java.lang.Exception) {

                        }
                    }
                }
            }
            true
        }

        // A listener set on the preference item itself. It closes the drawer, requires a saved
        // token before navigating, and returns true to report the click handled.
        val preferenceMenuItem = binding.navView.menu.findItem(R.id.menu_preference)

        preferenceMenuItem.setOnMenuItemClickListener {
            binding.drawerLayout.close()
            if (sp!!.getValueString("user_token") != "") {
                if (navController.currentDestination?.id != R.id.nav_preference) {
                    navController.navigate(R.id.action_preference)
                }
            } else {
                try {
                    if (navController.currentDestination?.id != R.id.nav_sign_home) {
                        navController.navigate(R.id.action_signHome)
                    }
                } catch (e: java.lang.Exception) {
                    myLog("exception01", "navigation support 1:  " + e.message)
                }
            }
            true
        }

        // Fills the version item's action view. If the item has no action view or it is not a
        // MaterialTextView, the cast throws and the catch logs. The last setTypeface call replaces
        // the bold typeface set earlier.
        try {
            val requestVersion = binding.navView.menu
                .findItem(R.id.menu_version_name)
                .getActionView() as MaterialTextView
            requestVersion.gravity = Gravity.CENTER_VERTICAL
            requestVersion.setTypeface(null, Typeface.BOLD)
            requestVersion.setTextColor(ContextCompat.getColorStateList(applicationContext, R.color.grey_60))
            requestVersion.text = "Ver 2.105"
            requestVersion.setTypeface(ResourcesCompat.getFont(applicationContext, R.font.montserrat_light));
        } catch (e: Exception) {
            myLog("exception01", "app ver font " + e.message)
        }

        // The beta label is red with an open-in-new icon at its end; compoundDrawables[2] is the
        // end slot just filled, which is why the tint targets index 2.
        try {
            val requestVersion = binding.navView.menu
                .findItem(R.id.menu_beta)
                .getActionView() as MaterialTextView
            requestVersion.gravity = Gravity.CENTER_VERTICAL
            requestVersion.setTypeface(null, Typeface.BOLD)
            requestVersion.setTextColor(Color.parseColor("#EB4743"))
            requestVersion.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_baseline_open_in_new_24,
                0
            )
            requestVersion.compoundDrawables[2].setTint(Color.parseColor("#EB4743"))
            requestVersion.text = "Join as beta user "
            try {
                requestVersion.setTypeface(ResourcesCompat.getFont(applicationContext, R.font.montserrat_semibold));
            } catch (e: Exception) {
                myLog("exception01", "app beta ver font " + e.message)
            }
        } catch (e: java.lang.Exception) {

        }






        // The logout entry shows only while a token is saved. dialogBoxLogout hides it again after
        // logging out.
        if (sp!!.getValueString("user_token") != "") {
            logoutMenu(true)
        } else {
            logoutMenu(false)
        }

        // The install listener is registered before the check starts, so download states from this
        // session reach it.
        try {
            appUpdateManager = AppUpdateManagerFactory.create(this)
            val mAppUpdateManager = appUpdateManager
            mAppUpdateManager.registerListener(updateListener)
            checkForUpdate()
        } catch (e: java.lang.Exception) {
            commonLog("update01:Update e1 " + e.message)
        }


        try {
            val intent =
                Intent(this, javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // From Android 12 a PendingIntent must declare mutability. FLAG_MUTABLE lets the
            // system fill in the tag extras when it dispatches; earlier versions pass 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) pendingIntent =
                PendingIntent.getActivity(
                    this,
                    0,
                    intent,
                    PendingIntent.FLAG_MUTABLE
                ) else pendingIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                0
            )
            // A malformed MIME type is rethrown as RuntimeException, which the outer catch turns
            // into a toast of its message.
            val tech = IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED)
            try {
                tech.addDataType("text/plain")
            } catch (e: IntentFilter.MalformedMimeTypeException) {
                throw RuntimeException("fail", e)
            }

            intentFiltersArray = arrayOf(tech)
            // The prompt appears only when the device has NFC, NFC is off, and the saved
            // setting_mode is "NFC". This check reads a fresh SharedPreference rather than sp.
            if (nfcAdapter != null && !nfcAdapter!!.isEnabled) {
                if (
                    SharedPreference(applicationContext).getValueString("setting_mode") == "NFC"
                ) {
                    try {
                        dialog_box_nfc?.dismiss()
                        // Any earlier prompt is dismissed first. The new one is not cancelable, so
                        // the user must press accept or cancel.
                        dialog_box_nfc = Dialog(this)
                        dialog_box_nfc!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog_box_nfc!!.setContentView(R.layout.webkit_permission_dialog)
                        dialog_box_nfc!!.setCancelable(false)
                        val window = dialog_box_nfc!!.window
                        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        dialog_box_nfc!!.findViewById<TextView>(R.id.c_title).text = "NFC Disabled"
                        dialog_box_nfc!!.findViewById<TextView>(R.id.c_content).text =
                            "To use nfc validation, Please turn on NFC from settings"
                        dialog_box_nfc!!.findViewById<MaterialButton>(R.id.c_accept)
                            .setOnClickListener {

                                dialog_box_nfc!!.dismiss()
                                try {
                                    Toast.makeText(
                                        applicationContext,
                                        "NFC is not enabled. Please enable NFC in SETTINGS->NFC",
                                        Toast.LENGTH_LONG
                                    ).show()
                                    startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
                                } catch (e: java.lang.Exception) {
                                    myLog("test001", "" + e.message)
                                }

                            }

                        dialog_box_nfc!!.findViewById<MaterialButton>(R.id.c_cancel)
                            .setOnClickListener {
                                dialog_box_nfc!!.dismiss()
                            }

                        dialog_box_nfc!!.show()
                    } catch (e: Exception) {
                        myLog("test001", "" + e.message)
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            Toast.makeText(applicationContext, e.message, Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Serialises every entry currently in analyticalMenu into a JSON array, tags each with the
     * saved session id, user id and city code, and posts it through commonAnalyticalNew. Example:
     * entries "Trip Planner" and "Alerts" for user_id 42 become two objects, each with its
     * PageName and Userid 42. An empty list sends nothing.
     */
    private fun callMenuApi() {
        try {
            if (analyticalMenu.isEmpty() == false) {
                val jsonArray = JSONArray()
                analyticalMenu.forEachIndexed { index, it ->
                    val jsonObject = JSONObject()
                    jsonObject.put("PageName", it.pageName)
                    jsonObject.put("sessionId", sp!!.getValueInt("user_session_id"))
                    jsonObject.put("Application", 2)
                    jsonObject.put("Userid", sp!!.getValueInt("user_id"))
                    jsonObject.put("Cityid", sp!!.getValueInt("default_city_code"))
                    jsonArray.put(jsonObject)
                }

                myLog("analytical03", "menu activity " + jsonArray)
                val requestBody =
                    jsonArray.toString().toRequestBody("application/json".toMediaTypeOrNull())
                sharedViewModel.commonAnalyticalNew(
                    rootUrlAnalytical,
                    "api/AnalyticsDataReport/ActivityMenulist",
                    requestBody,
                    "menu"
                )
            } else {
                myLog("analytical03", "page activity no data")
            }
        } catch (e: java.lang.Exception) {
            myLog("analytical03", "menu activity " + e.message)
        }


    }

    /**
     * navigateUp with appBarConfiguration opens the drawer on top-level destinations and pops
     * elsewhere. When neither applies, the default up handling runs.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()


    }

    /**
     * Order: close the drawer, dismiss the shared dialog, clear x4maasServiceEnable, then
     * navigate. On places, the default back path runs, so callbacks registered there can act;
     * elsewhere it pops the nav stack and finishes with transition when nothing is left. Every
     * back press also unregisters the update listener, so later install states are not reported.
     */
    override fun onBackPressed() {
        closeDrawer()
        try {
            dialog?.dismiss()
        } catch (e: java.lang.Exception) {

        }
        x4maasServiceEnable = false

        if (navController.currentDestination?.id == R.id.nav_places_new) {
            super.onBackPressed()
        } else if (!navController.popBackStack()) {
            finishAfterTransition()
        }

        try {
            appUpdateManager.unregisterListener(updateListener)
        } catch (e: java.lang.Exception) {
            commonLog("update01:Update e2 " + e.message)
        }
    }


    /**
     * Replaces whatever sits in the shared dialog field with a bottom-anchored prompt showing the
     * shared permission title, message and description. The prompt is cancelable only when force
     * is true. Accept opens NeedPermission as a new task; any failure while building leaves no
     * dialog and logs nothing.
     */
    private fun dialogPermissionRequest(context: Context, force: Boolean) {
        try {
            dialog?.dismiss()
            dialog = Dialog(context)
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // This local binding shadows the activity's binding for the rest of the method.
            val binding = DialogPermissionRequiredNewBinding.inflate(layoutInflater)
            dialog!!.setContentView(binding.root)
            dialog!!.setCancelable(force)
            val window = dialog!!.window
            window!!.setGravity(Gravity.BOTTOM)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            try {
                val shakeAnimation =
                    AnimationUtils.loadAnimation(this, R.anim.shake)
                binding.warningIcon.startAnimation(shakeAnimation)
            } catch (e: java.lang.Exception) {

            }
            // The dialog text comes from the shared permissionTitle, permissionMessage and
            // permissionDescription values, with a blank line between the message and the
            // description.
            binding.cTitle.text = permissionTitle
            binding.cContent.text = permissionMessage + "\n" + "\n" + permissionDescription
            binding.cAccept.setOnClickListener {
                myLog("LOG1", "5")
                dialog!!.dismiss()
                try {
                    val intent = Intent(context, NeedPermission::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent)
                } catch (e: Exception) {
                    Log.d("test006", "catch status " + e.message)
                }

            }
            dialog!!.show()
        } catch (e: Exception) {

        }
    }

    /**
     * Injected by Hilt, then reassigned in onCreate; all uses in this class read it as set there.
     */
    @Inject
    lateinit var sp: SharedPreference

    /**
     * Used by callAudioLog to record each recorded command under the "audioLog" tag.
     */
    @Inject
    lateinit var logger: AILogUtils

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /** The assistant's AnalyticsLogger: sends the session's log. */
    override fun callZigAIAnalyticsLog() = sendZigAILog(this, sp)

    /** The assistant's AudioLogger: notes each recorded command (this build names no upload address for it). */
    override fun callAudioLog(audioFilePath: String, status: String) = logger.aiLog("audioLog", "$status recording: $audioFilePath")

    @Inject
    lateinit var navigationHandler: NavigationHandler
    /**
     * Fixed at construction. It decides whether background location needs its own grant check (API
     * 29 and up).
     */
    private var runningQOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    /**
     * Bluetooth result from the latest destination check. It starts false, so a device where the
     * state cannot be read counts as off.
     */
    private var statusBle = false
    /**
     * Starts true, so below Android 13 notifications never trigger the permission dialog.
     */
    private var statusNotification = true
    /**
     * Fine location must always be granted, and background location too from API 29. Example: on
     * API 28 only the fine-location grant decides the result.
     */
    private fun foregroundAndBackgroundLocationPermissionApproved(): Boolean {
        val foregroundLocationApproved = (
                PackageManager.PERMISSION_GRANTED ==
                        ActivityCompat.checkSelfPermission(
                            mainContext!!,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ))
        val backgroundPermissionApproved =
            if (runningQOrLater) {
                PackageManager.PERMISSION_GRANTED ==
                        ActivityCompat.checkSelfPermission(
                            mainContext!!, Manifest.permission.ACCESS_BACKGROUND_LOCATION
                        )
            } else {
                true
            }
        return foregroundLocationApproved && backgroundPermissionApproved
    }

    /**
     * Checks background location only from Android 11. On API 29 this returns true while the
     * method above still checks the background grant.
     */
    fun isAccessBackgroundLocationPermissionGranted(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) ==
                    PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }

    /**
     * Removes the pending bar re-show so the loop does not run while the activity is stopped.
     * Nothing restarts it on return, so the bar keeps its last state until the next destination
     * change.
     */
    override fun onStop() {
        super.onStop()
        myLog("ble009", "onstop")
        try {
            runnable?.let { handler.removeCallbacks(it) }
        } catch (e: java.lang.Exception) {
            myLog("exception01", "handler:" + e.message)
        }
    }

    /**
     * Unregisters the update listener before super and dismisses the NFC prompt, so neither
     * outlives the activity.
     */
    override fun onDestroy() {
        try {
            appUpdateManager.unregisterListener(updateListener)
        } catch (e: java.lang.Exception) {
            commonLog("update01:Update e3 " + e.message)
        }
        dialog_box_nfc?.dismiss()
        super.onDestroy()
    }

    /**
     * Shows or hides the drawer's logout entry. If the item is missing, the resulting exception is
     * swallowed.
     */
    fun logoutMenu(status: Boolean) {
        try {
            val logout = binding.navView.menu.findItem(R.id.menu_logout)
            logout.setVisible(status)
        } catch (e: java.lang.Exception) {

        }
    }

    /**
     * Bottom-anchored, non-cancelable confirmation. Accept resets in this order: in-memory
     * globals, local ticket records, Google sign-in, SmartService, session flag and menu, server
     * logout, and finally saved preferences.
     */
    private fun dialogBoxLogout() {
        try {
            dialog?.dismiss()
            dialog = Dialog(this@MainActivity)
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val binding = DialogLogoutBinding.inflate(layoutInflater)
            dialog!!.setContentView(binding.root)
            dialog!!.setCancelable(false)
            val window = dialog!!.window
            window!!.setGravity(Gravity.BOTTOM)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            binding.cAccept.setOnClickListener {
                myLog("LOG1", "6")
                dialog!!.dismiss()


                // Restores the scan interval from its temporary copy and empties the shared
                // support items before the account fields are reset.
                scanIntervalNew = scanIntervalNewTemp
                items.clear()
                try {
                    ecolaneBookingPhone = ""
                    vehicleStatusCutoffMinutes = 0
                    ecolaneBookingMobilityList.clear()
                    ecolaneSponsorFundingList.clear()
                    ecolanePurposeList.clear()
                    ecolaneMyProfileName = ""
                    ecolaneMyProfileEmail = ""
                    ecolaneMyProfilePhone = ""
                    ecolaneTempUserName = ""
                    ecolaneTempPasswordName = ""
                    maxChildrenEcolane = 0
                    maxAdultEcolane = 0
                    maxCompanionEcolane = 0
                    maxPersonalAssistantEcolane = 0
                    holdTripPlanStatus = "DepartNow"
                    holdBtnTextStatus = "Depart Now"
                    tripPlannerTime = ""
                    tripPlannerStatus = "Depart Now"
                } catch (e: java.lang.Exception) {

                }


                // Deletes the locally stored ticket records for the signed-out account.
                TarcTicketsFare().deleteTicketRecords(applicationContext)
                try {
                    // The Google sign-out is asynchronous and its completion is only logged. If
                    // building the client fails, the nested catch only logs, and the logout
                    // continues.
                    val gso = GoogleSignInOptions
                        .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(getString(R.string.default_web_client_id))
                        .requestEmail()
                        .build()
                    var mGoogleSignInClient = GoogleSignIn.getClient(applicationContext!!, gso)
                    mGoogleSignInClient.signOut()
                        .addOnCompleteListener {
                            myLog("jet03", "1 LoggedOut")
                        }
                } catch (e: java.lang.Exception) {
                    try {
                        myLog("jet03", "2 logout")
                    } catch (e: java.lang.Exception) {
                        myLog("jet03", "3 logout")
                    }
                }

                // SmartService is stopped only when isServiceRunning reports it running; a failure
                // in either step is logged and the logout continues.
                try {
                    val chck = isServiceRunning(SmartService::class.java, applicationContext)
                    myLog("shuttle03", "logout " + chck + " service")

                    if (chck) {
                        myLog("shuttle03", "logout service stopped")
                        try {
                            val serviceIntent = Intent(applicationContext, SmartService::class.java)
                            applicationContext.stopService(serviceIntent)
                        } catch (e: java.lang.Exception) {
                            myLog("shuttle03", "logout catch2 " + e.message)
                        }
                    }
                } catch (e: java.lang.Exception) {
                    myLog("shuttle03", "logout catch " + e.message)
                }

                // The session flag is cleared and the logout entry hidden before the server call,
                // so the drawer updates even if the request fails.
                sessionStatus = false
                logoutMenu(false)

                // The token is read into the body before the finally block empties user_token. The
                // server therefore still receives the old token, while the wipe below runs whether
                // building or sending throws or not.
                try {
                    val jsonObject = JSONObject()
                    try {
                        jsonObject.put("token", sp!!.getValueString("user_token"))
                    } catch (e: java.lang.Exception) {
                        myLog("exception01", "logout form:" + jsonObject)
                    }

                    myLog("exception01", "logout : " + jsonObject.names())
                    val requestBody =
                        jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
                    sharedViewModel.logoutSession(
                        rootUrl,
                        "api/User/Logout",
                        requestBody
                    )
                } catch (e: java.lang.Exception) {
                    myLog("exception01", "logout ex :" + e.message)
                } finally {

                    // Resets account preferences to logged-out values: ids and type to 0, strings
                    // to empty, and a set of flags to fixed true or false values. Screens reading
                    // user_token afterwards treat the user as logged out.
                    try {
                        sp!!.save("user_id", 0)
                        sp!!.save("user_name", "")
                        sp!!.save("user_token", "")
                        sp!!.save("user_type", 0)
                        sp!!.save("user_email", "")
                        sp!!.save("user_phone", "")
                        sp!!.save("user_refer", "")
                        sp!!.save("user_password", "")
                        sp!!.save("user_first_name", "")
                        sp!!.save("user_last_name", "")
                        sp!!.save("user_notes", "")
                        sp!!.save("ecolane_jwt", "")
                        sp!!.save("intro_view_fare", true)
                        try {
                            sp!!.save("t_value", "")
                            sp!!.save("t_expire", "")
                            sp!!.save("t_name", "")
                            sp!!.save("t_type", "")
                        } catch (e: java.lang.Exception) {
                        }
                        ecolaneMyProfileName = ""
                        ecolaneMyProfileEmail = ""
                        ecolaneMyProfilePhone = ""
                        sp!!.save("user_dialog_status", true)
                        sp!!.save("show_dialog", false)
                        sp!!.save("app_location_boolean", true)
                        sp!!.save("saved_trip_boolean_loader", true)
                        sp!!.save("redirectSmartServiceDebitOff", true)
                        sp!!.save("firstTimeIllegalEntryStatus", true)
                        sp!!.save("serviceCheck", false)
                        activityId = 0
                        placeUserItemList.clear()
                        preventThreadLoadApi = true
                    } catch (e: java.lang.Exception) {
                        myLog("exception01", "logout sp catch logout:" + e.message)
                    }
                    // Saved in its own try so session_recheck_boolean is set even if an earlier
                    // save threw.
                    try {
                        sp!!.save(
                            "session_recheck_boolean",
                            true
                        )
                    } catch (e: java.lang.Exception) {

                    }
                }
            }

            // Cancel only dismisses; nothing is reset.
            binding.cCancel.setOnClickListener {
                dialog!!.dismiss()
            }
            dialog!!.show()
        } catch (e: java.lang.Exception) {
            myLog("exception01", "logout dialog: " + e.message)
        }
    }

    /**
     * Runs the same steps as dialogBoxLogout() but builds the dialog on the given context, and
     * logs under a different tag. Any change to the logout steps must be made in both versions.
     */
    private fun dialogBoxLogout(contex: Context) {
        try {
            dialog?.dismiss()
            dialog = Dialog(contex)
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val binding = DialogLogoutBinding.inflate(layoutInflater)
            dialog!!.setContentView(binding.root)
            dialog!!.setCancelable(false)
            val window = dialog!!.window
            window!!.setGravity(Gravity.BOTTOM)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            binding.cAccept.setOnClickListener {
                myLog("LOG1", "7")
                dialog!!.dismiss()


                scanIntervalNew = scanIntervalNewTemp
                items.clear()
                try {
                    ecolaneBookingPhone = ""
                    vehicleStatusCutoffMinutes = 0
                    ecolaneBookingMobilityList.clear()
                    ecolaneSponsorFundingList.clear()
                    ecolanePurposeList.clear()
                    ecolaneMyProfileName = ""
                    ecolaneMyProfileEmail = ""
                    ecolaneMyProfilePhone = ""
                    ecolaneTempUserName = ""
                    ecolaneTempPasswordName = ""
                    maxChildrenEcolane = 0
                    maxAdultEcolane = 0
                    maxCompanionEcolane = 0
                    maxPersonalAssistantEcolane = 0
                    holdTripPlanStatus = "DepartNow"
                    holdBtnTextStatus = "Depart Now"
                    tripPlannerTime = ""
                    tripPlannerStatus = "Depart Now"
                } catch (e: java.lang.Exception) {

                }


                TarcTicketsFare().deleteTicketRecords(applicationContext)
                try {
                    val gso = GoogleSignInOptions
                        .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(getString(R.string.default_web_client_id))
                        .requestEmail()
                        .build()
                    var mGoogleSignInClient = GoogleSignIn.getClient(applicationContext!!, gso)
                    mGoogleSignInClient.signOut()
                        .addOnCompleteListener {
                            myLog("jet03", "1 LoggedOut")
                        }
                } catch (e: java.lang.Exception) {
                    try {
                        myLog("jet03", "2 logout")
                    } catch (e: java.lang.Exception) {
                        myLog("jet03", "3 logout")
                    }
                }

                try {
                    val chck = isServiceRunning(SmartService::class.java, applicationContext)
                    myLog("shuttle03", "logout " + chck + " service")

                    if (chck) {
                        myLog("shuttle03", "logout service stopped")
                        try {
                            val serviceIntent = Intent(applicationContext, SmartService::class.java)
                            applicationContext.stopService(serviceIntent)
                        } catch (e: java.lang.Exception) {
                            myLog("shuttle03", "logout catch2 " + e.message)
                        }
                    }
                } catch (e: java.lang.Exception) {
                    myLog("shuttle03", "logout catch " + e.message)
                }

                sessionStatus = false
                logoutMenu(false)

                try {
                    val jsonObject = JSONObject()
                    try {
                        jsonObject.put("token", sp!!.getValueString("user_token"))
                    } catch (e: java.lang.Exception) {
                        myLog("exception01", "logout form:" + jsonObject)
                    }

                    myLog("exception01", "logout : " + jsonObject.names())
                    val requestBody =
                        jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
                    sharedViewModel.logoutSession(
                        rootUrl,
                        "api/User/Logout",
                        requestBody
                    )
                } catch (e: java.lang.Exception) {
                    myLog("exception01", "logout ex :" + e.message)
                } finally {

                    try {
                        sp!!.save("user_id", 0)
                        sp!!.save("user_name", "")
                        sp!!.save("user_token", "")
                        sp!!.save("user_type", 0)
                        sp!!.save("user_email", "")
                        sp!!.save("user_phone", "")
                        sp!!.save("user_refer", "")
                        sp!!.save("user_password", "")
                        sp!!.save("user_first_name", "")
                        sp!!.save("user_last_name", "")
                        sp!!.save("user_notes", "")
                        sp!!.save("ecolane_jwt", "")
                        sp!!.save("intro_view_fare", true)
                        try {
                            sp!!.save("t_value", "")
                            sp!!.save("t_expire", "")
                            sp!!.save("t_name", "")
                            sp!!.save("t_type", "")
                        } catch (e: java.lang.Exception) {
                        }
                        ecolaneMyProfileName = ""
                        ecolaneMyProfileEmail = ""
                        ecolaneMyProfilePhone = ""
                        sp!!.save("user_dialog_status", true)
                        sp!!.save("show_dialog", false)
                        sp!!.save("app_location_boolean", true)
                        sp!!.save("saved_trip_boolean_loader", true)
                        sp!!.save("redirectSmartServiceDebitOff", true)
                        sp!!.save("firstTimeIllegalEntryStatus", true)
                        sp!!.save("serviceCheck", false)
                        activityId = 0
                        placeUserItemList.clear()
                        preventThreadLoadApi = true
                    } catch (e: java.lang.Exception) {
                        myLog("exception01", "logout sp catch logout:" + e.message)
                    }
                    try {
                        sp!!.save(
                            "session_recheck_boolean",
                            true
                        )
                    } catch (e: java.lang.Exception) {

                    }
                }
            }

            binding.cCancel.setOnClickListener {
                dialog!!.dismiss()
            }
            dialog!!.show()
        } catch (e: java.lang.Exception) {
            myLog("exception01", "logout dialog: " + e.message)
        }
    }


    /**
     * Hides only. A pending re-show still fires, so use removeAnimAndHideBottomNavigation to keep
     * the bar hidden.
     */
    fun hideBottomNavigation() {
        try {
            binding.appBarMain.contentMain.bottomNav.visibility = View.GONE
        } catch (e: java.lang.Exception) {

        }
    }

    fun showBottomNavigation() {
        try {
            binding.appBarMain.contentMain.bottomNav.visibility = View.VISIBLE
        } catch (e: java.lang.Exception) {

        }
    }

    /**
     * There is no try here, so calling this before onCreate inflates floatingButton throws on the
     * lateinit.
     */
    fun hideFloatingButton() {
        floatingButton.root.visibility = View.GONE
    }

    fun showFloatingButton() {
        floatingButton.root.visibility = View.VISIBLE
    }

    /** Places the floating button over [target] (the assistant's mic). */
    fun moveLottieViewTo(target: View) {
        // Both positions are in window coordinates, and subtracting the parent's position gives
        // the offset inside the parent, which x and y use. Example: mic at (300, 900), parent at
        // (0, 200) gives x 300 and y 700, so the button's top-left meets the mic's top-left.
        val to = IntArray(2).also { target.getLocationInWindow(it) }
        val from = IntArray(2).also { (floatingButton.root.parent as View).getLocationInWindow(it) }
        floatingButton.root.x = (to[0] - from[0]).toFloat()
        floatingButton.root.y = (to[1] - from[1]).toFloat()
    }

    /**
     * One shared slot for the permission and logout dialogs. Each builder dismisses what is there
     * first, so at most one of them shows, and onBackPressed dismisses it.
     */
    private var dialog: Dialog? = null
    fun openDrawer() {
        binding.drawerLayout.open()
    }

    private fun closeDrawer() {
        binding.drawerLayout.close()
    }

    fun hideToolbar() {
        binding.appBarMain.toolbar.visibility = View.GONE
    }

    fun showToolbar() {
        binding.appBarMain.toolbar.visibility = View.VISIBLE
    }

    /**
     * Closes the drawer and checks itemId in the drawer. findItem is not null-checked, so an id
     * missing from either menu throws here.
     */
    private fun itemSelected(status: Boolean, itemId: Int) {
        binding.drawerLayout.close()
        binding.navView.menu.findItem(itemId).isChecked = true

        // Bottom nav either checks the same item or falls back to the hidden placeholder item
        if (status) {
            myLog("tag112", "checked")
            binding.appBarMain.contentMain.bottomNav.menu.findItem(itemId).isChecked = true
        } else {
            myLog("tag112", "unchecked")
            binding.appBarMain.contentMain.bottomNav.menu.findItem(R.id.un_selected).isChecked =
                true
        }


    }

    /**
     * Unchecks every top-level drawer item and checks the bottom bar's hidden placeholder, leaving
     * nothing visibly selected. Failures are swallowed.
     */
    private fun clearAndSelectItem() {
        try {
            val navMenu = binding.navView.menu
            val menuSize = navMenu.size()
            for (i in 0 until menuSize) { // iterate through the menu items
                val menuItem = navMenu.getItem(i)
                menuItem.isChecked = false
            }
            binding.appBarMain.contentMain.bottomNav.menu.findItem(R.id.un_selected).isChecked =
                true
        } catch (e: java.lang.Exception) {

        }
    }

    /**
     * Unchecks all top-level drawer items, falls back to the placeholder, then checks id in each
     * menu that contains it. Example: menu_alert gets checked in the drawer, and if the bottom bar
     * lacks that id the placeholder stays checked there.
     */
    private fun clearAndSelectItem(id: Int) {

        val navMenu = binding.navView.menu
        val menuSize = navMenu.size()
        for (i in 0 until menuSize) { // iterate through the menu items
            val menuItem = navMenu.getItem(i)
            menuItem.isChecked = false
        }
        binding.appBarMain.contentMain.bottomNav.menu.findItem(R.id.un_selected).isChecked = true
        try {
            if (binding.navView.menu.findItem(id) != null) {
                binding.navView.menu.findItem(id).isChecked = true
            }
        } catch (e: java.lang.Exception) {
            myLog("exception01", "menu1:" + e.message)
        }

        try {
            if (binding.appBarMain.contentMain.bottomNav.menu.findItem(id) != null) {
                binding.appBarMain.contentMain.bottomNav.menu.findItem(id).isChecked = true
            }
        } catch (e: java.lang.Exception) {
            myLog("exception01", "menu2:" + e.message)
        }

    }

    /**
     * Cancels the pending re-show before hiding. Without that, the runnable would set the bar
     * visible again within delay ms.
     */
    private fun removeAnimAndHideBottomNavigation() {
        try {
            runnable?.let { handler.removeCallbacks(it) }
        } catch (e: java.lang.Exception) {
            myLog("exception01", "handler remove anim:" + e.message)
        }
        hideBottomNavigation()
    }


    /**
     * Enables foreground dispatch with no filters or tech lists, so while this activity is in
     * front, tags reach it through pendingIntent and onNewIntent. If pendingIntent was never
     * built, the exception is logged.
     */
    override fun onResume() {
        super.onResume()
        try {
            nfcAdapter?.enableForegroundDispatch(this, pendingIntent, null, null)
            myLog("jjmain", "nfc onresume ")
        } catch (e: java.lang.Exception) {
            myLog("jjmain", "nfc onresume error" + e.message)
        }
    }


    override fun onPause() {
        super.onPause()

        try {
            // Foreground dispatch is turned off at every pause; onResume turns it on again.
            nfcAdapter?.disableForegroundDispatch(this)
            myLog("jjmain", "nfc onPause ")
        } catch (e: java.lang.Exception) {
            myLog("jjmain", "nfc onPause error" + e.message)
        }
    }

    fun referralMenu() {}

    fun updateRewardMenuItemVisibility(rewardStatusCheck: Boolean) {}
}
