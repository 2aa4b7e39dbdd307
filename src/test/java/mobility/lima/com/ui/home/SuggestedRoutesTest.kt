package mobility.lima.com.ui.home

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import java.time.LocalDateTime
import java.time.ZoneId
import mobility.lima.com.AppTestRunner
import mobility.lima.com.MainActivity
import mobility.lima.com.R
import mobility.lima.com.networkOnline
import mobility.lima.com.sessionStatus
import mobility.lima.com.settle
import mobility.lima.com.ui.Dashboard
import mobility.lima.com.ui.support.LocationLiveData
import mobility.lima.com.ui.support.LocationViewModel
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.waitFor
import java.net.URL
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import stubs.server.StubServer

/** The suggested routes a plan opens (home, places, saved and paratransit trips take action_suggested_route). */
@RunWith(AppTestRunner::class)
class SuggestedRoutesTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val sp get() = SharedPreference(app)
    private lateinit var main: MainActivity
    private val nav: NavController get() = Navigation.findNavController(main, R.id.nav_host_fragment)
    private val screen get() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment as SuggestedRoutesFragment

    private val townSquareToLimaMall = bundleOf(
        "fromAddress" to "Town Square, Lima", "fromLat" to "40.7500", "fromLng" to "-84.1500",
        "toAddress" to "Lima Mall, Lima", "toLat" to "40.7360", "toLng" to "-84.0700")

    /** The trip planned from the dashboard, once the phone's fix has found Lima. */
    private fun plan(trip: android.os.Bundle = townSquareToLimaMall) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
        networkOnline()
        sp.save("app_intro_status_new", false)
        sessionStatus = true
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("dashboard after the splash") { nav.currentDestination?.id == R.id.nav_dashboard }
        val dashboard = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as Dashboard
        val locationData = ViewModelProvider(dashboard)[LocationViewModel::class.java].locationData
        (LocationLiveData::class.java.getDeclaredField("locationCallback").apply { isAccessible = true }
            .get(locationData) as LocationCallback).onLocationResult(LocationResult.create(listOf(
                Location("fused").apply { latitude = 40.7426; longitude = -84.1052 })))
        waitFor("city found") { sp.getValueString("default_city_name") == "Lima" }
        nav.navigate(R.id.action_suggested_route, trip)
        waitFor("transit and car listed") { screen.model.any { "transit" in it.mode } && screen.model.any { it.shortName[0] == "Driving" } }
    }

    private fun row(position: Int): View {
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun routesFromTheTwoPointsAreListedByMode() {
        plan()
        waitFor("ride shares priced") { screen.model.count { it.mode[0] == "cab" && it.totalCost > 0 } == 2 }
        val modes = screen.model.map { it.shortName[0] }
        assertTrue(modes.containsAll(listOf("Driving", "Uber", "Lyft")))
        val transit = screen.model.first { "transit" in it.mode }
        assertEquals(listOf("walk", "transit", "walk"), transit.mode)
        assertTrue(StubServer.requests().any { it.contains("directions/json") && it.contains("origin=40.7500%2C-84.1500&destination=40.7360%2C-84.0700") })
        assertEquals(screen.model.size, main.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }

    @Test
    fun aTransitRouteOpensItsDetailWithTheLiveVehicleAndItsNextStops() {
        sp.save("user_token", "token-41")
        // Boarding near the end of line 1, where its next bus is already on the road in service hours.
        plan(bundleOf("fromAddress" to "Robb Ave, Lima", "fromLat" to "40.7382", "fromLng" to "-84.0823",
            "toAddress" to "Reservoir Rd, Lima", "toLat" to "40.7348", "toLng" to "-84.0655"))
        val position = screen.model.indexOfFirst { "transit" in it.mode }
        row(position).findViewById<View>(R.id.parentLayoutMain).performClick()
        val detail = main.findViewById<RecyclerView>(R.id.description_recycler_view)
        assertTrue(detail.adapter is DescriptionAdapter)
        detail.measure(0, 0); detail.layout(0, 0, 1080, 1920)
        // The leg's run is found by its schedule, then its vehicle and the stops still ahead of it.
        fun asked() = StubServer.requests().lastOrNull { it.contains("GetRealTimeVehicleandNextStops?TripID=") }
        waitFor("the leg's run asked for its vehicle") { asked() != null }
        assertTrue(StubServer.requests().any { it.contains("GetTripSchedule") && it.contains("StartStop=Bellefontaine") })
        val run = asked()!!.substringAfter("TripID=").substringBefore("&")
        val live = JSONObject(URL("https://transit-web.example/CityAPI/Lima/api/Trip/GetRealTimeVehicleandNextStops?TripID=$run").readText())
        if (live.getBoolean("vehicle")) {
            val next = live.getJSONArray("Nextstops").getJSONObject(0).getString("StopName")
            waitFor("the bus and its next stop on the map") { screen.viewModel.liveBusLocationMarker.value?.busStopName == next }
            assertEquals("1", screen.viewModel.liveBusLocationMarker.value!!.busShortName)
        }
    }

    /** Depart at / Arrive at from the depart menu: today in the calendar, [hour]:59 on the clock. */
    private fun pickToday(menuItem: Int, hour: Int) {
        main.findViewById<View>(R.id.btnDepartNow).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(menuItem))
        settle { true }
        val dialogs = screen.childFragmentManager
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
        settle { dialogs.fragments.any { it is MaterialTimePicker } }
        val clock = dialogs.fragments.filterIsInstance<MaterialTimePicker>().last()
        clock.hour = hour % 12
        clock.minute = 59
        clock.dialog!!.findViewById<View>(com.google.android.material.R.id.material_clock_period_pm_button).performClick()
        clock.dialog!!.findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button).performClick()
    }

    @Test
    fun departAtAndArriveByPlanAgainWithThePickedTime() {
        plan()
        for ((item, key) in listOf(R.id.depart_at to "departure_time", R.id.arrive_at to "arrival_time")) {
            val before = StubServer.requests().size
            pickToday(item, 23)
            waitFor("planned again") { StubServer.requests().drop(before).any { it.contains("directions/json") && it.contains("$key=") } }
            assertTrue(tripPlannerTime, tripPlannerTime.endsWith("T23:59:00"))
            val epoch = LocalDateTime.parse(tripPlannerTime).atZone(ZoneId.of("America/New_York")).toEpochSecond()
            assertTrue(StubServer.requests().drop(before).any { it.contains("$key=$epoch") })
        }
    }
}
