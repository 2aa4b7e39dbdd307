/*
 * Tests Maps & Schedules through ScreenDriver. openSchedules starts at the dashboard, with or
 * without a location, taps Schedules and requires three routes listed. tap clicks a child view of
 * a bound row and then settles. The tests go from the route list to a route's trips, to one trip's
 * stops, and then to going to a stop, checking list counts, the requests StubServer recorded, the
 * map overlays and a posted notification.
 */
package mobility.lima.com.ui.schedule

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.AppTestRunner
import mobility.lima.com.R
import mobility.lima.com.screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.Polyline
import stubs.server.StubServer

/** Maps & Schedules and the trip detail, reached from the app's start. */
@RunWith(AppTestRunner::class)
class SchedulesTest {

    /** From the dashboard's Schedules; with [fix], the phone's location is on and its fix finds the city. */
    private fun openSchedules(fix: GeoPoint? = null): ScreenDriver = ScreenDriver(introSeen = true, located = fix != null)
        .run { if (fix == null) dashboard() else dashboardAt(fix.latitude, fix.longitude) }.apply {
        view<android.view.View>(R.id.menuSchedule).performClick()
        // Every test starts from the three lines the server returns.
        assertTrue("route list", settle { rows(R.id.slidePanelRecyclerView) == 3 })
    }

    private fun tap(driver: ScreenDriver, list: Int, position: Int, child: Int) {
        // Assumes the row is already bound; the !! fails otherwise.
        val row = driver.view<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView
        row.findViewById<android.view.View>(child).performClick()
        driver.settle()
    }

    @Test
    fun routeListLoadsAndFiltersByName() {
        val app = openSchedules()
        assertTrue(app.asked("api/Stop/GetStandardBusLines"))
        // Filtering on "cross" leaves exactly one matching line.
        app.view<EditText>(R.id.searchEdit).setText("cross")
        assertTrue("one line matches", app.settle { app.rows(R.id.slidePanelRecyclerView) == 1 })
    }

    @Test
    fun routeListHidesItsLoaderOnceShown() {
        val app = openSchedules()
        app.settle()
        // After settling, the loader must be gone.
        assertEquals(android.view.View.GONE, app.view<android.view.View>(R.id.loaderSchedule).visibility)
    }

    @Test
    fun pickingARouteShowsItsTripsShapeAndLiveBuses() {
        val app = openSchedules()
        tap(app, R.id.slidePanelRecyclerView, 0, R.id.itemDesign)
        assertTrue("both trips of line 1", app.settle { app.rows(R.id.recyclerviewLinePDFList) == 2 })
        // The route's trips are asked for together with their shapes.
        assertTrue(app.asked("api/Trip/GetTripListforBuslines?RouteID=1&Getshapes=true"))
        assertTrue(app.asked("api/Trip/GetRealtimeBusesforTripID"))
    }

    @Test
    fun tripDetailListsTheStopsWithTheirLinesAndDepartures() {
        val app = openSchedules()
        tap(app, R.id.slidePanelRecyclerView, 0, R.id.itemDesign)
        app.settle { app.rows(R.id.recyclerviewLinePDFList) == 2 }
        tap(app, R.id.recyclerviewLinePDFList, 0, R.id.itemDesign)
        assertTrue("stops of trip 1-0", app.settle { app.rows(R.id.recyclerViewStops) == 5 })
        assertTrue(app.asked("api/v3/NearbylineswithTrasitLine"))
        val first = app.view<RecyclerView>(R.id.recyclerViewStops).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Southside Park", first.findViewById<android.widget.TextView>(R.id.stopName).text.toString())
        // The first departure column shows a time.
        assertTrue(app.view<android.widget.TextView>(R.id.depTime1).text.isNotBlank())
    }

    @Test
    fun goToAStopWalksToItAndListsTheStopsAhead() {
        // The rider's fix in Lima, the home screen never opened.
        val fix = GeoPoint(40.74, -84.1)
        val app = openSchedules(fix)
        tap(app, R.id.slidePanelRecyclerView, 0, R.id.itemDesign)
        app.settle { app.rows(R.id.recyclerviewLinePDFList) == 2 }
        tap(app, R.id.recyclerviewLinePDFList, 0, R.id.itemDesign)
        app.settle { app.rows(R.id.recyclerViewStops) == 5 }
        app.view<android.view.View>(R.id.goButtonClick).performClick()
        assertTrue("stops ahead", app.settle { app.rows(R.id.remainingStop) > 0 })
        // The walking directions request starts at the rider's location, whose comma is
        // URL-encoded as %2C.
        assertTrue("walk from the fix", app.settle { StubServer.requests().any { "mode=walking" in it && "origin=40.74%2C-84.1&" in it } })
        val map = (app.activity.screen() as RealTimeNearBySchedule).binding!!.mapView
        // Looks for a line whose first point lies within 2 metres of the location; with no points
        // the default 9.0 fails that test.
        assertTrue("walk shown", app.settle { map.overlays.any { it is Polyline && it.actualPoints.firstOrNull()?.distanceToAsDouble(fix) ?: 9.0 < 2 } })
        val notices = app.activity.getSystemService(android.app.NotificationManager::class.java)
        // Going to a stop posts at least one notification.
        assertTrue("go notification", org.robolectric.Shadows.shadowOf(notices).allNotifications.isNotEmpty())
    }
}
