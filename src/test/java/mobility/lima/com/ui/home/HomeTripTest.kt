/*
 * Tests the trip planner home opened from MainActivity's drawer, under Robolectric. openHome
 * grants location permissions, turns location and network on, marks the intro seen, waits past the
 * splash to the dashboard, opens the planner and returns the activity, its nav controller and the
 * HomeFragment. Each test then feeds the home one kind of input, typed place names, a location fix
 * handed straight to the location callback, or rows from a calendar provider registered for the
 * test, and checks the arguments passed to suggested routes or the realtime schedule, or the links
 * started for ride-share. routesListed then waits for the routes screen to hold routes.
 */
package mobility.lima.com.ui.home

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.location.LocationManager
import android.net.Uri
import android.provider.CalendarContract
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.navigation.NavigationView
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import mobility.lima.com.AppTestRunner
import mobility.lima.com.MainActivity
import mobility.lima.com.R
import mobility.lima.com.networkOnline
import mobility.lima.com.planFromHere
import mobility.lima.com.screen
import mobility.lima.com.ui.support.LocationLiveData
import mobility.lima.com.ui.support.LocationViewModel
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import kotlin.math.abs
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The trip planning home from MainActivity's drawer: typed From/To suggestions, calendar events as
 * places, nearby lines to their realtime schedule, ride-share hand-off.
 */
@RunWith(AppTestRunner::class)
class HomeTripTest {

    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The phone's calendar: two upcoming events with a place. */
    class CalendarEvents : ContentProvider() {
        override fun onCreate() = true
        // Every query returns the same two rows with only title and location columns, whatever the
        // URI, projection, selection or sort, so the home lists exactly two events; the first is
        // later picked as the destination and the second as the origin.
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(CalendarContract.Events.TITLE, CalendarContract.Events.EVENT_LOCATION)).apply {
                addRow(arrayOf("Dentist", "Lima Mall, Elida Rd, Lima, OH"))
                addRow(arrayOf("Conference", "Dayton Convention Center, Dayton, OH"))
            }
        // Read only: the type is null, inserts return null, and delete and update report zero rows
        // changed.
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /**
     * Clicks a view inside the fragment's own view by id; requireView throws if the fragment has
     * no view yet.
     */
    private fun Fragment.click(id: Int) = requireView().findViewById<android.view.View>(id).performClick()

    /** A returning user with location on opens the trip planner from the drawer. */
    private fun openHome(): Triple<MainActivity, NavController, HomeFragment> {
        // Set before the activity is built so it starts with location allowed, the location
        // service enabled and the network online.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
        networkOnline()
        SharedPreference(app).save("app_intro_status_new", false)

        // setup() takes the activity through create, start and resume before the waits begin.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = Navigation.findNavController(main, R.id.nav_host_fragment)
        waitFor("dashboard after the splash") { nav.currentDestination?.id == R.id.nav_dashboard }
        // Runs the drawer menu's trip item action directly, without opening the drawer.
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.menu_trip, 0)
        waitFor("trip planner") { nav.currentDestination?.id == R.id.nav_home }
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // The nav host's primary navigation fragment is the screen on show; the cast fails the
        // test if that is not the home.
        return Triple(main, nav, host.childFragmentManager.primaryNavigationFragment as HomeFragment)
    }

    /** The suggested routes the plan opened, once it lists the routes between the two points. */
    private fun routesListed(main: MainActivity): SuggestedRoutesFragment {
        // The same lookup as in openHome, cast to the routes screen; each caller has already seen
        // navigation reach nav_suggested_routes.
        val screen = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as SuggestedRoutesFragment
        // Waits until the routes screen's model holds at least one route, which shows the plan
        // with both points got an answer.
        waitFor("routes listed") { screen.model.isNotEmpty() }
        return screen
    }

    private fun RecyclerView.row(position: Int): android.view.View {
        // measure(0, 0) is an unspecified size; laying out at 1080 by 1920 then creates holders
        // for the rows that fit, and a row past them makes the !! fail.
        measure(0, 0)
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun typedFromAndToGiveSuggestionsAndThePicksOpenTheRoutesWithBothPoints() {
        val (main, nav, home) = openHome()
        val typed = home.requireView().findViewById<android.widget.EditText>(R.id.searchAddress)
        val suggestions = home.requireView().findViewById<RecyclerView>(R.id.recyclerViewLocation)

        // Tapping From makes the shared search box fill the origin; what is typed there drives the
        // suggestions list.
        home.click(R.id.boxFromLocation)
        typed.setText("Dayton")
        // Exactly one suggestion is expected for a city name.
        waitFor("From suggestions") { suggestions.adapter?.itemCount == 1 }
        suggestions.row(0).findViewById<android.view.View>(R.id.itemDesign).performClick()
        // The picked point is then named by HERE's reverse geocoding, which snaps it to the street.
        waitFor("origin picked") { home.searchFrom.contains("Dayton") && abs(searchFromLatLngPoint.latitude - 39.7589) < 1e-3 }

        // Now To: the same search field and suggestions list serve both ends.
        home.click(R.id.boxToLocation)
        typed.setText("Cincinnati")
        waitFor("To suggestions") { suggestions.adapter?.itemCount == 1 }
        suggestions.row(0).findViewById<android.view.View>(R.id.itemDesign).performClick()
        // With From already set, picking a To goes straight to suggested routes, with no tap on
        // the plan button.
        waitFor("suggested routes") { nav.currentDestination?.id == R.id.nav_suggested_routes }
        val args = nav.currentBackStackEntry!!.arguments!!
        // The points reach the routes screen as strings; To is compared exactly, while From is
        // compared as a double within 0.001 because reverse geocoding moved it.
        assertEquals("Vine St, Cincinnati, OH, USA", args.getString("toAddress"))
        assertEquals("39.1031" to "-84.512", args.getString("toLat") to args.getString("toLng"))
        assertEquals(39.7589, args.getString("fromLat")!!.toDouble(), 1e-3)
        assertEquals(-84.1916, args.getString("fromLng")!!.toDouble(), 1e-3)
        routesListed(main)
    }

    @Test
    fun tappingANearbyLineOpensItsRealtimeSchedule() {
        val (_, nav, home) = openHome()
        // No Play services on the host: the fix goes to the callback the home's location data registers.
        val locationData = ViewModelProvider(home)[LocationViewModel::class.java].locationData
        (LocationLiveData::class.java.getDeclaredField("locationCallback").apply { isAccessible = true }
            .get(locationData) as LocationCallback).onLocationResult(LocationResult.create(listOf(
                android.location.Location("fused").apply { latitude = 40.7426; longitude = -84.1052 })))
        // The nearby lines list fills once the fix above has been handled.
        val lines = home.requireView().findViewById<RecyclerView>(R.id.recyclerViewTransit)
        waitFor("nearby lines") { (lines.adapter?.itemCount ?: 0) > 0 }
        // The view model's list behind the adapter; row is the first line with both inbound and
        // outbound entries, and -1 if there is none, which makes all[row] throw.
        val all = ViewModelProvider(home)[FragmentSearchViewModel::class.java].lineNearByLive.value!!
        val row = all.indexOfFirst { it.lineInfoIn.isNotEmpty() && it.lineInfoOut.isNotEmpty() }
        val lineNo = all[row].lineInfoIn[0].lineNo // the list is refilled in place later
        // The card's pager is laid out at 1080 by 600 so its pages exist before the check and the
        // click.
        val pager = lines.row(row).findViewById<ViewPager>(R.id.slide_view_pager)
        pager.measure(0, 0)
        pager.layout(0, 0, 1080, 600)
        assertTrue("both directions kept once the card's pages are built", all[row].lineInfoIn.isNotEmpty() && all[row].lineInfoOut.isNotEmpty())
        // findViewById on the pager returns the first view with this id, which is the page tapped.
        pager.findViewById<android.view.View>(R.id.slider_design_id).performClick()
        waitFor("realtime schedule") { nav.currentDestination?.id == R.id.nav_real_time_near_by_schedule }
        // The schedule screen must receive the line number read before the list could be refilled.
        assertEquals(lineNo, nav.currentBackStackEntry!!.arguments!!.getString("line_no"))
    }

    @Test
    fun calendarEventsAreGeocodedAndThePlanOpensWithBothPoints() {
        // Registers the provider under the calendar authority and grants calendar reading before
        // the home is opened.
        Robolectric.setupContentProvider(CalendarEvents::class.java, CalendarContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR)
        val (main, nav, home) = openHome()
        val events = home.requireView().findViewById<RecyclerView>(R.id.recyclerCalendar)
        // Both provider rows are listed as soon as the home is open, with no waiting.
        assertEquals(2, events.adapter!!.itemCount)
        events.measure(0, 0)
        events.layout(0, 0, 1080, 1920)

        // With To selected, tapping event 0 sets the destination from its location text; geocoding
        // has finished once the latitude is no longer 0.0.
        home.click(R.id.boxToLocation)
        events.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.itemDesign).performClick()
        waitFor("destination geocoded") { home.searchToLatLngPoint.latitude != 0.0 }
        home.click(R.id.boxFromLocation)
        events.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.itemDesign).performClick()
        // Event 1 as the origin, which is finished when its location text becomes the From.
        waitFor("origin geocoded") { home.searchFrom == "Dayton Convention Center, Dayton, OH" }

        // The plan button; idling the main looper runs the queued navigation so the destination
        // can be asserted at once.
        home.click(R.id.searchTripPlanFeatureIcon)
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.nav_suggested_routes, nav.currentDestination!!.id)
        val args = nav.currentBackStackEntry!!.arguments!!
        // The event's location text is passed as the address, together with its geocoded point.
        assertEquals("Lima Mall, Elida Rd, Lima, OH", args.getString("toAddress"))
        assertEquals("40.7426" to "-84.1052", args.getString("toLat") to args.getString("toLng"))
        assertEquals("39.7589" to "-84.1916", args.getString("fromLat") to args.getString("fromLng"))
        routesListed(main)
    }

    @Test
    fun rideShareOpensTheInstalledAppByLinkElseItsStorePage() {
        // The home is not kept here; it is looked up again with main.screen() after the return
        // from the routes screen.
        val (main, nav, _) = openHome()
        // The phone's fix as From, Cincinnati typed as To; back from the routes that plan opened.
        main.planFromHere(40.7426, -84.1052, "Cincinnati")
        nav.popBackStack()
        waitFor("the trip planner again") { nav.currentDestination?.id == R.id.nav_home }
        val home = main.screen()

        // No ride-share app is installed yet, so the tap starts the store page, carried as the
        // intent's data.
        home.click(R.id.boardUber)
        assertEquals("https://play.google.com/store/apps/details?id=com.ubercab",
            shadowOf(main).nextStartedActivity.dataString)

        // Registers the second ride-share app's package with the shadow package manager, so the
        // next tap finds it installed and starts a ride link instead.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "me.lyft.android"
            applicationInfo = ApplicationInfo().apply { packageName = "me.lyft.android" }
        })
        home.click(R.id.boardLyft)
        // The pickup is the fix, or the map's centre on it once the map's poll has run (a metre off).
        val link = shadowOf(main).nextStartedActivity.dataString!!
        assertTrue(link, link.startsWith("https://lyft.com/ride?id=lyft&pickup[latitude]="))
        // Parses each name[key]=number pair of the link into a map keyed name.key;
        // pickup[latitude]=40.7426 becomes pickup.latitude to 40.7426.
        val at = Regex("""(\w+)\[(\w+)]=([-0-9.]+)""").findAll(link).associate { "${it.groupValues[1]}.${it.groupValues[2]}" to it.groupValues[3].toDouble() }
        // Each coordinate must be within 1e-4 degrees, about 11 m of latitude, which covers the
        // pickup taken from the map's centre.
        listOf("pickup.latitude" to 40.7426, "pickup.longitude" to -84.1052, "destination.latitude" to 39.1031, "destination.longitude" to -84.512)
            .forEach { (key, value) -> assertTrue(link, abs(at.getValue(key) - value) < 1e-4) }
    }
}
