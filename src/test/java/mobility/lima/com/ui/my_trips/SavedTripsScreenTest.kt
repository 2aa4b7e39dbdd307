/*
 * Drives MainActivity under Robolectric to the saved-trips screen with trips seeded on the routes
 * stub for rider1. Both tests follow one order: mark the network online, seed the server-side
 * trips, mark the intro as seen, build the activity, wait for the dashboard, sign in, then open My
 * Trips from the drawer. The first test deletes one row through its confirmation dialog and opens
 * the other in the suggested-routes screen. The second first writes a version-5 Room database file
 * by hand and resets the Room singleton, so the app opens that file instead of making a new one.
 */
package mobility.lima.com.ui.my_trips

import mobility.lima.com.MainActivity
import android.app.Activity
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import java.util.concurrent.CopyOnWriteArrayList
import mobility.lima.com.AppTestRunner
import mobility.lima.com.R
import mobility.lima.com.ui.home.SuggestedRoutesFragment
import mobility.lima.com.networkOnline
import mobility.lima.com.room.RoomSingleton
import mobility.lima.com.signIn
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubs.server.AccountApi
import stubs.server.RoutesApi

/**
 * The signed-in user's saved trips from the drawer: listed, one deleted, the other opened in the
 * planner (nav_suggested_routes), which lists its routes.
 */
@RunWith(AppTestRunner::class)
class SavedTripsScreenTest {
    /**
     * A getter, so each use asks Robolectric for the current application instead of keeping one
     * captured when the test object was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Builds one saved-trip record with the keys the routes stub serves; only the id, the two
     * addresses and the owner vary, and every trip gets the same coordinates. For example,
     * trip(901, "Town Square", "Lima Mall", rider) yields SavedTripID 901 from Town Square to Lima
     * Mall.
     */
    private fun trip(id: Int, from: String, to: String, user: Int) = mutableMapOf<String, Any>(
        "SavedTripID" to id, "SourceAddress" to from, "SourceLat" to 40.742, "SourceLong" to -84.105,
        "DestinationAddress" to to, "DestinationLat" to 40.761, "DestinationLong" to -84.132, "UserId" to user
    )

    @Test
    fun savedTripsAreListedDeletedAndOpenedInThePlanner() {
        val main = MainActivity::class.java
        networkOnline()
        // a fresh install: no trip kept on the phone by an earlier test's user (the database is process-wide)
        kotlin.concurrent.thread { RoomSingleton.getInstance(app).savedTriDao().clearSavedTrips() }.join()
        // The seeded trips carry the id of the account signed in below; the !! fails the test at
        // once if rider1 is missing.
        val rider = AccountApi.users["rider1"]!!["UserId"] as Int
        // A copy-on-write list, because the server removes an entry while handling the delete
        // while the test polls the list's size.
        RoutesApi.savedTrips[rider] = CopyOnWriteArrayList(listOf(
            trip(901, "Town Square", "Lima Mall", rider), trip(902, "Lima Library", "Bus Depot", rider)))
        SharedPreference(app).save("app_intro_status_new", false)

        // The cast only satisfies buildActivity's type parameter; setup() runs the activity
        // through create, start and resume.
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(main as Class<Activity>).setup().get()
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        // The splash moves on by itself, so the test waits for the dashboard before signing in.
        waitFor("dashboard after the splash") { nav.currentDestination?.id == R.id.nav_dashboard }
        activity.signIn("rider1", "secret1")
        // Fires the drawer item as a tap would, without opening the drawer.
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.menu_my_trip, 0)
        waitFor("my trips") { nav.currentDestination?.id == R.id.nav_my_trip }

        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The adapter is null until the fragment has loaded, and that counts as zero rows.
        waitFor("both trips listed") { (list.adapter?.itemCount ?: 0) == 2 }
        // RecyclerView binds view holders only after a layout pass, so
        // findViewHolderForAdapterPosition(0) below would return null without this measure and
        // layout.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)

        // Delete the first one through its confirmation dialog.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.trip_delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.c_accept).performClick()
        // The server's list has to shrink from 2 to 1 before the screen's reload is checked, which
        // keeps the two steps in order.
        waitFor("deleted on the server") { RoutesApi.savedTrips[rider]!!.size == 1 }
        waitFor("the list reloaded") { (list.adapter?.itemCount ?: 0) == 1 }

        // Opening the other plans it.
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.parent_layout).performClick()
        waitFor("the planner") { nav.currentDestination?.id == R.id.nav_suggested_routes }
        val args = nav.currentBackStackEntry!!.arguments!!
        // The remaining row is trip 902, so the planner receives its two addresses and the
        // homePage marker "saved".
        assertEquals(listOf("Lima Library", "Bus Depot", "saved"), listOf("fromAddress", "toAddress", "homePage").map { args.getString(it) })
        // The nav host's child fragment manager holds the current destination as its primary
        // navigation fragment; the cast fails if another screen is showing.
        val screen = (activity as MainActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as SuggestedRoutesFragment
        waitFor("its routes listed") { screen.model.isNotEmpty() }
    }

    @Test
    fun savedTripsAreListedOverTheDatabaseAnEarlierInstallLeft() {
        // The app starts in a new process on a phone that keeps the database of an earlier install,
        // at the version RoomSingleton declares (5), with its tables and identity hash.
        RoomSingleton::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Mode 0 opens the file as private to the app; use closes the connection once the schema
        // is written.
        app.openOrCreateDatabase("ecolane_new2", 0, null).use { db ->
            db.execSQL("CREATE TABLE IF NOT EXISTS `Support` (`support_id` TEXT NOT NULL, `support_title` TEXT NOT NULL, `support_content` TEXT NOT NULL, `support_date` TEXT NOT NULL, `support_status` INTEGER NOT NULL, `support_count` INTEGER NOT NULL, `support_visit` INTEGER NOT NULL, PRIMARY KEY(`support_id`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `SavedTrip` (`SavedTripID` INTEGER NOT NULL, `DestinationAddress` TEXT NOT NULL, `DestinationLat` REAL NOT NULL, `DestinationLong` REAL NOT NULL, `SourceAddress` TEXT NOT NULL, `SourceLat` REAL NOT NULL, `SourceLong` REAL NOT NULL, PRIMARY KEY(`SavedTripID`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `RecentItem` (`address` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `pinCode` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`address`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // Room compares this stored identity hash with the schema it was built with when it
            // opens an existing file.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b0c01b1a6f9126ed79e2fa4db3c2409c')")
            // Set inside the use block, so the version is written before the connection closes.
            db.version = 5
        }
        networkOnline()
        val rider = AccountApi.users["rider1"]!!["UserId"] as Int
        RoutesApi.savedTrips[rider] = CopyOnWriteArrayList(listOf(trip(903, "Town Square", "Lima Mall", rider)))
        SharedPreference(app).save("app_intro_status_new", false)

        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(MainActivity::class.java as Class<Activity>).setup().get()
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        waitFor("dashboard after the splash") { nav.currentDestination?.id == R.id.nav_dashboard }
        activity.signIn("rider1", "secret1")
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.menu_my_trip, 0)
        waitFor("my trips") { nav.currentDestination?.id == R.id.nav_my_trip }
        // This test checks only that the one server trip is listed over the old file.
        waitFor("the trip listed") { (activity.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount ?: 0) == 1 }
    }
}
