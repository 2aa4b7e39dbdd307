package mobility.lima.com.ui.home.suggestedRoute

import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import com.google.android.material.button.MaterialButton
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import java.time.Instant
import java.time.ZoneOffset
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.AppTestRunner
import mobility.lima.com.R
import mobility.lima.com.ui.home.bikeModelNew
import mobility.lima.com.ui.schedule.ScreenDriver
import mobility.lima.com.utils.SharedPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPopupMenu
import stubs.server.RoutesApi
import stubs.server.StubServer

/** Suggested routes for a from/to pair, opened the way the home screen's trip planner opens them. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class TripPlannerSuggestedRouteTest {

    private val trip = bundleOf(
        "fromAddress" to "Town Square, Lima", "fromLat" to "40.7500", "fromLng" to "-84.1500",
        "toAddress" to "Lima Mall, Lima", "toLat" to "40.7360", "toLng" to "-84.0700"
    )

    private fun plan(): ScreenDriver = ScreenDriver().apply {
        open(R.id.tripPlannerSuggestedRoute, trip)
        assertTrue("suggested routes listed", settle { rows(R.id.suggestedRecyclerView) > 0 })
    }

    @Test
    fun transitRoutesComeFromHere() {
        val app = plan()
        assertTrue(app.asked("transit.router.hereapi.com"))
    }

    @Test
    fun googleDirectionsPlanWhenHereFails() {
        RoutesApi.hereTransitDown = true
        try {
            val app = plan()
            assertTrue(app.asked("maps/api/directions/json"))
        } finally {
            RoutesApi.hereTransitDown = false
        }
    }

    @Test
    fun savingTheTripSendsGuestsToSignInAndUsersTripsToTheBackend() {
        val guest = plan()
        guest.view<View>(R.id.addSavedTrip).performClick()
        guest.settle()
        assertEquals(R.id.nav_sign_home, Navigation.findNavController(guest.activity, R.id.nav_host_fragment).currentDestination!!.id)

        val app = ScreenDriver()
        SharedPreference(app.activity).save("user_token", "token-41")
        app.open(R.id.tripPlannerSuggestedRoute, trip)
        app.view<View>(R.id.addSavedTrip).performClick()
        assertTrue("trip saved", app.settle { RoutesApi.savedTrips.values.any { it.isNotEmpty() } })
    }

    @Test
    fun tappingARouteSendsGuestsToSignInAndUsersWithoutAParatransitAccountToItsSignUp() {
        fun tapFirstRoute(app: ScreenDriver) {
            val row = app.view<RecyclerView>(R.id.suggestedRecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
            row.findViewById<View>(R.id.routeViewFare).performClick()
            app.settle()
        }
        val guest = plan()
        tapFirstRoute(guest)
        val nav = Navigation.findNavController(guest.activity, R.id.nav_host_fragment)
        assertEquals(R.id.nav_sign_home, nav.currentDestination!!.id)

        val user = ScreenDriver()
        SharedPreference(user.activity).save("user_token", "token-41")
        user.open(R.id.tripPlannerSuggestedRoute, trip)
        assertTrue(user.settle { user.rows(R.id.suggestedRecyclerView) > 0 })
        tapFirstRoute(user)
        assertEquals(R.id.nav_signUpEcolane, Navigation.findNavController(user.activity, R.id.nav_host_fragment).currentDestination!!.id)
    }

    /** Depart at / Arrive at from the depart menu: today in the calendar, OK on the clock as it opens (12:00 AM). */
    private fun ScreenDriver.pickToday(menuItem: Int): String {
        view<View>(R.id.btnDepartNow).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(menuItem))
        settle()
        val dialogs = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
        val today = MaterialDatePicker.todayInUtcMilliseconds()
        val datePicker = dialogs.fragments.filterIsInstance<MaterialDatePicker<*>>().last()
        fun grids(v: View): List<GridView> = when (v) {
            is GridView -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { grids(v.getChildAt(it)) }
            else -> emptyList()
        }
        val days = grids(datePicker.dialog!!.window!!.decorView).first { g -> (0 until g.count).any { g.adapter.getItem(it) == today } }
        val cell = (0 until days.count).first { days.adapter.getItem(it) == today }
        days.performItemClick(days.getChildAt(cell), cell, days.adapter.getItemId(cell))
        datePicker.dialog!!.findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        settle()
        val timePicker = dialogs.fragments.filterIsInstance<MaterialTimePicker>().last()
        timePicker.dialog!!.findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button).performClick()
        return Instant.ofEpochMilli(today).atOffset(ZoneOffset.UTC).toLocalDate().toString()
    }

    @Test
    fun arriveByReplansWithThePickedDateAndTime() {
        val app = plan()
        val before = StubServer.requests().size
        val arrival = "arrivalTime=" + app.pickToday(R.id.arrive_at) + "T00%3A00%3A00"
        assertTrue(arrival, app.settle {
            StubServer.requests().drop(before).any { it.contains("transit.router.hereapi.com") && it.contains(arrival) }
        })
    }

    @Test
    fun drivingRowsShowTheirTollsRideSharesTheirPriceAndBikeShareNearbyBikes() {
        val app = ScreenDriver()
        val before = StubServer.requests().size
        SharedPreference(app.activity).save("user_token", "token-41")
        // Downtown Louisville to the north bank, over the tolled bridge; shared bikes stand downtown.
        app.open(R.id.tripPlannerSuggestedRoute, bundleOf(
            "fromAddress" to "4th St, Louisville", "fromLat" to "38.2500", "fromLng" to "-85.7600",
            "toAddress" to "River Rd, Louisville", "toLat" to "38.2900", "toLng" to "-85.7350"))
        val list = app.view<RecyclerView>(R.id.suggestedRecyclerView)
        fun rows() = (list.adapter as SuggestedRecyclerViewAdapter).currentList
        // The bike feed loads beside the first plan; a re-plan lists the bikes near the start.
        assertTrue(app.settle {
            StubServer.requests().drop(before).any { it.contains("gbfs.bikes.example") } && bikeModelNew.isNotEmpty() && rows().any { "lyft" in it.shortName }
        })
        app.pickToday(R.id.depart_at)
        assertTrue(app.settle { rows().any { "lime" in it.shortName } && rows().any { "lyft" in it.shortName } })
        assertTrue(rows().any { it.modeName == listOf("walk") })
        rows().filter { it.shortName == listOf("uber") || it.shortName == listOf("lyft") }
            .forEach { assertTrue(it.cost, it.cost.matches(Regex("\\$ \\d+\\.\\d+"))) }
        assertEquals(listOf("Louisville Bridges"), myToll.single().tollName)
        assertEquals(listOf("$2.63"), myToll.single().tollPrice)
        val driving = rows().indexOfFirst { it.shortName == listOf("Driving") }
        list.scrollToPosition(driving)
        app.settle()
        val tolls = list.findViewHolderForAdapterPosition(driving)!!.itemView.findViewById<MaterialButton>(R.id.routeTolls)
        assertEquals(View.VISIBLE, tolls.visibility)
        assertEquals("Toll along the route", tolls.text.toString())
    }
}
