package mobility.lima.com.ui.home

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.slider.Slider
import com.google.android.material.tabs.TabLayout
import mobility.lima.com.AppTestRunner
import mobility.lima.com.MainActivity
import mobility.lima.com.R
import mobility.lima.com.databinding.NearLineDesignBinding
import mobility.lima.com.databinding.NearLineSliderDesignBinding
import mobility.lima.com.locate
import mobility.lima.com.signInFromSignHome
import mobility.lima.com.ui.RoomViewModel
import mobility.lima.com.ui.schedule.ScreenDriver
import mobility.lima.com.waitFor
import mobility.lima.com.withStubAnswer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.StubServer

/**
 * The home screen's location lookups and nearby lists, from MainActivity through the dashboard
 * and the drawer's trip planner, against the stand-in backend (the network around a city's centre).
 */
@RunWith(AppTestRunner::class)
class HomeNearbyTest {

    private fun MainActivity.destination() = Navigation.findNavController(this, R.id.nav_host_fragment).currentDestination?.id

    private fun MainActivity.drawer(item: Int) = findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)

    /** The app from its splash to the dashboard, which finds the city from the phone at [lat], [lng]. */
    private fun dashboardAt(lat: Double, lng: Double, city: String) =
        ScreenDriver(introSeen = true, located = true).dashboardAt(lat, lng, city).activity as MainActivity

    /** The drawer's trip planner, with the phone's fix handed to the home screen. */
    private fun MainActivity.tripPlannerAt(lat: Double, lng: Double) {
        drawer(R.id.menu_trip)
        waitFor("trip planner") { destination() == R.id.nav_home }
        locate(lat, lng)
    }

    private fun RecyclerView.rows(): List<View> {
        measure(0, 0); layout(0, 0, 1080, 4000)
        return (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView }
    }

    @Test
    fun theHomeShowsThePhonesAddressItsNearbyLinesOnceEachWayAndTheBikesItsCityEnables() {
        // Downtown Louisville, whose settings enable Louvelo, Bird and Lime (not Spin).
        val main = dashboardAt(38.2527, -85.7585, "Louisville")
        main.tripPlannerAt(38.2527, -85.7585)

        // HERE's address for the fix is the trip's From; its postal code gives the city's settings.
        waitFor("the phone's address") { main.findViewById<TextView>(R.id.boxFromLocation).text.contains("Louisville") }
        assertTrue(StubServer.requests().any { it.contains("/v1/revgeocode") })

        // One row per line; each direction (a page of the row) shows its first departure only, in whole minutes.
        val lines = main.findViewById<RecyclerView>(R.id.recyclerViewTransit)
        waitFor("nearby lines") { (lines.adapter?.itemCount ?: 0) > 0 }
        val names = lines.rows().map { row ->
            val pages = NearLineDesignBinding.bind(row).slideViewPager
            assertTrue(pages.adapter!!.count <= 2)
            val shown = (0 until pages.childCount).map { NearLineSliderDesignBinding.bind(pages.getChildAt(it)) }
            for (page in shown) {
                page.transitDuration.text.toString().toInt()
                assertEquals(null, page.transitDuration2.text.toString().toIntOrNull())
            }
            shown[0].transitShortName.text.toString()
        }
        assertEquals(names.toSet().size, names.size)

        val bikes = main.findViewById<RecyclerView>(R.id.recyclerViewBike)
        waitFor("nearby bikes") { (bikes.adapter?.itemCount ?: 0) > 0 }
        val shown = bikes.rows().map { it.findViewById<TextView>(R.id.bikeName).text.toString() }
        assertEquals(setOf("Bird", "Lime", "Louvelo"), shown.toSet())
    }

    @Test
    fun eachNearbyBikeRowIsSpokenAsItIsShown() {
        val main = dashboardAt(38.2527, -85.7585, "Louisville")
        main.tripPlannerAt(38.2527, -85.7585)

        val bikes = main.findViewById<RecyclerView>(R.id.recyclerViewBike)
        waitFor("nearby bikes") { (bikes.adapter?.itemCount ?: 0) > 0 }
        for (row in bikes.rows()) {
            val info = row.findViewById<TextView>(R.id.bikeInfo)
            assertEquals(info.text.toString(), info.contentDescription.toString())
        }
    }

    @Test
    fun aBikeFeedThatFailsIsReportedAsNoBikesFound() {
        // Louisville's one bike feed (Lime) answers with a server error for this test only.
        withStubAnswer("gbfs.bikes.example", "/louisville/free_bike_status.json", { StubServer.Reply.text(503, "unavailable") }) {
            val main = dashboardAt(38.2527, -85.7585, "Louisville")
            main.tripPlannerAt(38.2527, -85.7585)
            val bikeShare = ViewModelProvider(main)[RoomViewModel::class.java]
            waitFor("the bike feeds' result") { bikeShare.returnMessage.value == "failed" }
            assertTrue(StubServer.requests().any { it.contains("/louisville/free_bike_status.json") && it.endsWith("503") })
        }
    }

    @Test
    fun nearbyStopsWithinTheRidersStopRadiusNearestFirstWithTheirLines() {
        val main = dashboardAt(40.7426, -84.1052, "Lima")
        // The rider signs in and saves a stop radius of 0.7 mi in Settings.
        main.drawer(R.id.menu_preference)
        main.signInFromSignHome()
        main.drawer(R.id.menu_preference)
        waitFor("settings") { main.destination() == R.id.nav_preference }
        main.findViewById<Slider>(R.id.sliderRadiusBusStop).value = 0.7f
        main.onBackPressedDispatcher.onBackPressed()
        waitFor("back on the dashboard") { main.destination() == R.id.nav_dashboard }

        main.tripPlannerAt(40.7426, -84.1052)
        val stops = main.findViewById<RecyclerView>(R.id.recyclerViewBusStop)
        waitFor("stops") { (stops.adapter?.itemCount ?: 0) > 0 }
        main.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        assertEquals(View.VISIBLE, stops.visibility)
        val rows = stops.rows()
        // 0.7 mi (1126 m) holds the Transit Center and the four stops about 1 km out, not the farther ones.
        assertTrue(StubServer.requests().any { it.contains("GetNearestBusStopsnew") && it.contains("radius=1126") })
        assertEquals(5, rows.size)
        assertEquals("Transit Center", rows[0].findViewById<TextView>(R.id.busStopName).text.toString())
        val badges = rows[0].findViewById<android.view.ViewGroup>(R.id.flexboxLayoutLineNo)
        assertEquals(setOf("1", "2", "3X"), (0 until badges.childCount).map { (badges.getChildAt(it) as TextView).text.toString() }.toSet())
    }
}
