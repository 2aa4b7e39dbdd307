/*
 * Drives MainActivity under Robolectric through its start-up paths (splash, intro, permissions and
 * dashboard) and the screens reached from the drawer, the bottom bar and the dashboard tiles. Each
 * test sets its preconditions first, such as granted location or saved preferences, then launches
 * the activity. It then repeatedly idles the main looper with waitFor until the navigation
 * destination, a saved preference, a dialog, a snackbar or a StubServer request shows the expected
 * result. Backend answers arrive on background threads, so every check after an action polls
 * instead of asserting at once.
 */
package mobility.lima.com

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.material.navigation.NavigationView
import java.util.concurrent.TimeUnit
import mobility.lima.com.Seat.SeatDatabase
import mobility.lima.com.bibo.SmartService
import mobility.lima.com.ui.Dashboard
import mobility.lima.com.ui.support.LocationLiveData
import mobility.lima.com.ui.support.LocationViewModel
import mobility.lima.com.utils.SharedPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.server.AccountApi
import stubs.server.StubServer

/**
 * The start's jobs, from MainActivity as the manifest launches it, with the stand-in backend.
 */
@RunWith(AppTestRunner::class)
class StartTest {

    /**
     * A getter, so every use reads the application Robolectric provides for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A fresh SharedPreference wrapper on each access, all over the same application, so values
     * saved by the app are read back here.
     */
    private val sp get() = SharedPreference(app)

    /** A new process each time: logout leaves the process-wide sessionStatus false. */
    private fun startMain(): MainActivity {
        // The flag is set before the build so that MainActivity sees it during setup.
        sessionStatus = true
        // setup() takes the activity through create, start and resume, so the nav host and its
        // start destination exist when this returns.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Null until the nav controller has a current destination; compared against the graph's
     * R.id.nav_* ids.
     */
    private fun Activity.destination() = Navigation.findNavController(this, R.id.nav_host_fragment).currentDestination?.id

    /**
     * Runs the main looper, `step` ms of the app's clock a round (0: the clock stands), and lets the
     * backend calls finish, until the condition holds.
     */
    private fun waitFor(what: String, step: Long = 200, condition: () -> Boolean) {
        // A 20-second wall-clock cap; the do-while runs at least one idle round before the
        // condition is checked.
        val end = System.currentTimeMillis() + 20_000
        do {
            // With step 0 only tasks already due run, so delayed tasks such as the splash timer do
            // not fire while the clock stands.
            ShadowLooper.idleMainLooper(step, TimeUnit.MILLISECONDS)
            // Gives the background threads real time to deliver backend answers to the looper.
            Thread.sleep(20)
        } while (!condition() && System.currentTimeMillis() < end)
        // Re-evaluates the condition, so a success on the last round still passes; `what` names
        // the wait that timed out.
        assertTrue(what, condition())
    }

    private fun grantLocation() {
        // Background location is granted along with fine location, so no permission prompt stands
        // in the way.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
    }

    private fun Activity.drawer(item: Int) {
        // Fires the drawer item as a tap would; the idle then runs the resulting fragment
        // transaction, so destination() reflects it.
        findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        ShadowLooper.idleMainLooper()
    }

    /** Scrolls the dashboard to [tile], which must then stand inside the window with a height. */
    private fun Activity.scrolledTo(tile: Int): View {
        val view = findViewById<View>(tile)
        // With immediate true, scrolling ancestors jump at once to bring the tile's whole
        // rectangle into view.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        ShadowLooper.idleMainLooper()
        // The message carries the tile's resource name and height, so a collapsed tile reports 0
        // px.
        assertTrue("${resources.getResourceEntryName(tile)} inside the window (${view.height} px)", view.inWindow())
        return view
    }

    /**
     * Null while no snackbar is shown, so a comparison with a message simply stays false until one
     * appears.
     */
    private fun Activity.snackbarText(): String? =
        window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    @Test
    fun logoutClearsTheUserAndPostsLogout() {
        // With this false the splash leads straight to the dashboard; the new-user test leaves it
        // unset and reaches the intro.
        sp.save("app_intro_status_new", false)
        val main = startMain()
        waitFor("dashboard after the splash") { main.destination() == R.id.nav_dashboard }
        main.signIn("rider1", "secret1")

        main.drawer(R.id.menu_logout)
        // The latest dialog is the logout confirmation; its title and content are joined with ": "
        // so one assertion checks both.
        val asks = ShadowDialog.getLatestDialog()
        assertEquals("Log out: Are you sure you want to log out?",
            asks.findViewById<TextView>(R.id.c_title).text.toString() + ": " + asks.findViewById<TextView>(R.id.c_content).text)
        asks.findViewById<View>(R.id.c_accept).performClick()

        // Accepting clears the session: the token becomes empty and the user id becomes 0.
        assertEquals("", sp.getValueString("user_token"))
        assertEquals(0, sp.getValueInt("user_id"))
        // Each recorded request reads as method, host and path, so a prefix match finds the logout
        // post.
        waitFor("logout posted") { StubServer.requests().any { it.startsWith("POST transit-web.example /Zigsmartandroid/api/User/Logout") } }
        // The logout entry is hidden once the session is cleared.
        assertTrue(!main.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.menu_logout).isVisible)
    }

    @Test
    fun referralSharesTheSignedInUsersCodeInTheConfigsMessage() {
        sp.save("app_intro_status_new", false)
        val main = startMain()
        waitFor("dashboard after the splash") { main.destination() == R.id.nav_dashboard }
        main.signIn("rider1", "secret1")
        // The user's UserId from AccountApi is what the referral screen shows.
        val code = AccountApi.users["rider1"]!!["UserId"].toString() // the sign-in's referral code

        main.drawer(R.id.menu_refer)
        // The share view exists only once the referral screen has been inflated.
        waitFor("referral") { main.findViewById<TextView>(R.id.share) != null }
        assertEquals(code, main.findViewById<TextView>(R.id.share).text.toString())
        main.findViewById<View>(R.id.share).performClick()
        // Tapping share puts the message on the clipboard; the !! fails the test if nothing was
        // copied.
        val copied = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        assertTrue(copied, copied.startsWith("Try this transit app with my code ($code)."))
    }

    @Test
    fun newUserGoesSplashIntroPermissionsDashboardWithCityConfig() {
        grantLocation()
        val main = startMain()
        // Right after setup the graph's start destination, the splash, is shown.
        assertEquals(R.id.nav_splash, main.destination())

        // The splash's second covers the config call on a phone: the clock waits for its answer here.
        waitFor("city config saved", step = 0) { sp.getValueString("config_record") != "" }
        // app_intro_status_new is unset here, so the splash leads to the intro rather than the
        // dashboard.
        waitFor("intro after the splash") { main.destination() == R.id.nav_intro }

        main.findViewById<View>(R.id.btnSkip).performClick()
        waitFor("permissions after the intro") { main.destination() == R.id.nav_permission }
        main.findViewById<View>(R.id.btnAccept).performClick()
        waitFor("dashboard after the permissions") { main.destination() == R.id.nav_dashboard }
        // The dashboard starts the back stack: back leaves the app.
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun dashboardFindsTheCityFromThePhonesLocationAndSavesIt() {
        grantLocation()
        sp.save("app_intro_status_new", false)
        val main = startMain()
        waitFor("dashboard after the splash") { main.destination() == R.id.nav_dashboard }

        // No Play services on the host: the fix is handed to the callback the dashboard's location
        // live data registers with the fused provider.
        val dashboard = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as Dashboard
        // Scoped to the dashboard fragment, so this is the same LocationViewModel and live data
        // the dashboard observes.
        val locationData = ViewModelProvider(dashboard)[LocationViewModel::class.java].locationData
        // The callback is private to LocationLiveData and is read by reflection.
        val callback = LocationLiveData::class.java.getDeclaredField("locationCallback")
            .apply { isAccessible = true }.get(locationData) as LocationCallback
        callback.onLocationResult(LocationResult.create(listOf(Location("fused").apply {
            latitude = 40.7426
            longitude = -84.1052
        })))

        // Polls while the reverse-geocode and zip-code lookups (checked below) run; the expected
        // city comes from StubServer's answers.
        waitFor("city saved") { sp.getValueString("default_city_name") == "Lima" }
        assertEquals("https://transit-web.example/CityAPI/Lima/", sp.getValueString("default_city_url"))
        assertTrue(StubServer.requests().any { it.contains("/v1/revgeocode") })
        assertTrue(StubServer.requests().any { it.contains("Getcitydetailfromzipcode") })
    }

    @Test
    fun activatePassSendsASignedOutUserToSignInAndStartsTheServiceForASignedInOne() {
        sp.save("app_intro_status_new", false)
        val main = startMain()
        waitFor("dashboard after the splash") { main.destination() == R.id.nav_dashboard }
        // Signed out, the tile leads to the sign-in home instead of starting anything.
        main.findViewById<View>(R.id.activatePass).performClick()
        waitFor("sign in") { main.destination() == R.id.nav_sign_home }
        main.signInFromSignHome() // the sign-in starts the service the tap asked for
        waitFor("dashboard again") { main.destination() == R.id.nav_dashboard }
        // nextStartedService consumes a started intent, so the check after the second tap needs a
        // new start.
        assertEquals(SmartService::class.java.name, shadowOf(main.application).nextStartedService.component!!.className)

        main.findViewById<View>(R.id.activatePass).performClick()
        assertEquals(SmartService::class.java.name, shadowOf(main.application).nextStartedService.component!!.className)
    }

    @Test
    fun aSignedInRiderOpensParatransitTripsRewardsTicketsRatingWalletAndVenuesFromTheDashboard() {
        sp.save("app_intro_status_new", false)
        val main = startMain()
        // The controller is held once, because opens() pops its back stack after each screen.
        val nav = Navigation.findNavController(main, R.id.nav_host_fragment)
        waitFor("dashboard after the splash") { main.destination() == R.id.nav_dashboard }
        // Signed out, the wallet tile leads to the sign-in home, which signInFromSignHome expects.
        main.findViewById<View>(R.id.walletMenuNew).performClick()
        main.signInFromSignHome()
        waitFor("dashboard again") { main.destination() == R.id.nav_dashboard }

        // Every tile the dashboard shows can be scrolled to and tapped.
        for (tile in listOf(R.id.activatePass, R.id.ecolaneMyTripsDash, R.id.leveLayout, R.id.menuAlert, R.id.menuMyTicket,
                R.id.menuPlaces, R.id.menuRating, R.id.menuSavedTrips, R.id.menuSchedule, R.id.menuTripPlanner, R.id.menuZigVenue,
                R.id.nextLevel, R.id.totalRewardPoints, R.id.walletMenuNew)) {
            // Tiles the signed-in dashboard hides are skipped; every shown tile must scroll fully
            // into the window.
            if (main.findViewById<View>(tile).isShown) main.scrolledTo(tile)
        }
        // Pops back and waits for the dashboard, so every call starts from the same screen.
        fun opens(tile: Int, screen: Int) {
            main.scrolledTo(tile).performClick()
            waitFor("screen of tile ${main.resources.getResourceEntryName(tile)}") { main.destination() == screen }
            nav.popBackStack()
            waitFor("dashboard") { main.destination() == R.id.nav_dashboard }
        }
        // Without a paratransit account its trips ask for one; the account's token (README) opens them.
        opens(R.id.ecolaneMyTripsDash, R.id.nav_signUpEcolane3)
        // Once this token is saved, the same tile opens the trips list instead of the sign-up.
        sp.save("ecolane_jwt", "paratransit-token")
        opens(R.id.ecolaneMyTripsDash, R.id.nav_ecolane_my_trip)
        opens(R.id.nextLevel, R.id.nav_reward)
        opens(R.id.menuMyTicket, R.id.nav_my_ticket)
        opens(R.id.menuRating, R.id.nav_venue_rating)
        opens(R.id.walletMenuNew, R.id.nav_wallet)
        opens(R.id.menuZigVenue, R.id.nav_zigVenue)
    }

    @Test
    fun unsupportedPlaceOffersChoosingACityByHandWhichIsSaved() {
        sp.save("app_intro_status_new", false)
        val main = startMain()
        waitFor("dashboard after the splash") { main.destination() == R.id.nav_dashboard }

        // No location and no city: the dashboard offers choosing one.
        waitFor("region offer") { main.snackbarText() == "It looks like we don't support your region yet" }
        main.window.decorView.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        waitFor("choose area info") { main.destination() == R.id.nav_choose_area_info }
        main.findViewById<View>(R.id.chooseCity).performClick()
        waitFor("choose area detail") { main.destination() == R.id.nav_choose_city }

        val cities = main.findViewById<RecyclerView>(R.id.recyclerViewChooseCity)
        waitFor("cities listed") { (cities.adapter?.itemCount ?: 0) > 0 }
        // A RecyclerView creates no view holders before layout, so it is measured and laid out at
        // 1080 by 1920 first.
        cities.measure(0, 0)
        cities.layout(0, 0, 1080, 1920)
        // Picks the first listed city; the checks below only require that some name and URL were
        // saved.
        cities.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cityParentLayout).performClick()

        waitFor("back on the dashboard") { main.destination() == R.id.nav_dashboard }
        assertNotEquals("", sp.getValueString("default_city_name"))
        assertNotEquals("", sp.getValueString("default_city_url"))
    }

    @Test
    fun drawerAndBottomBarOpenTopLevelScreensAndRegionMessageWithoutCity() {
        grantLocation()
        sp.save("app_intro_status_new", false)
        val main = startMain()
        waitFor("dashboard after the splash") { main.destination() == R.id.nav_dashboard }

        // Without a city, schedule and alerts stay put and say the region is not supported.
        for (item in listOf(R.id.menu_schedule, R.id.menu_alert)) {
            main.drawer(item)
            assertEquals(R.id.nav_dashboard, main.destination())
            waitFor("region message") { main.snackbarText() == "It looks like we don't support your region yet" }
        }
        // The phone's fix then finds the city.
        main.locate(40.7426, -84.1052)
        waitFor("city found") { sp.getValueString("default_city_url") != "" }

        main.drawer(R.id.menu_trip)
        assertEquals(R.id.nav_home, main.destination())
        main.drawer(R.id.menu_places)
        assertEquals(R.id.nav_places_new, main.destination())
        main.drawer(R.id.menu_my_trip)
        // My trips leads to the sign-in home because no one is signed in.
        assertEquals(R.id.nav_sign_home, main.destination())

        // Setting selectedItemId fires the bottom bar's selection listener just as a tap does.
        main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNav)
            .selectedItemId = R.id.menu_schedule
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.nav_schedule, main.destination())
        main.drawer(R.id.menu_alert)
        assertEquals(R.id.nav_alerts, main.destination())
    }

    @Test
    fun nfcTagDeliveredToMainGoesToNfcValidation() {
        // Signed out: the validator can make no ticket.
        SeatDatabase.destroyInstance()
        // The controller is kept rather than the activity, so newIntent can deliver a second
        // intent.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()

        // The intent reaches onNewIntent with one NDEF message holding a single text record.
        main.newIntent(Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES,
            arrayOf(NdefMessage(NdefRecord.createTextRecord("en", "DD:EE:FF#127.0.0.1#phone-7")))))

        // The record's text is saved unchanged under nfc_validator.
        assertEquals("DD:EE:FF#127.0.0.1#phone-7", sp.getValueString("nfc_validator"))
        waitFor("ticket refused") { ShadowToast.getTextOfLatestToast() == "No ticket could be made for this validator" }
        // StubServer records the status after "->"; the ticket request is answered with 400.
        assertTrue(StubServer.requests().any { it.startsWith("POST transit-web.example") && it.endsWith("api/Tickets/Addnew -> 400") })
    }
}
