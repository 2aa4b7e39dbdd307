/*
 * Drives the suggested-routes screen end to end under Robolectric. Every test reaches the screen
 * through plan(), which opens the dashboard through ScreenDriver, can sign in first, and asks the
 * assistant for a trip. Each test then checks one of three things: the stub server's request log,
 * the RoutesApi stub's savedTrips map, or the adapter's currentList and its bound view holders.
 * Stub flags, saved trips, preferences and permissions are shared state, so tests compare against
 * counts taken before they act rather than against absolute totals.
 */
package mobility.lima.com.ui.home.suggestedRoute

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.graphics.PixelFormat
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import java.time.Instant
import java.time.ZoneOffset
import mobility.lima.com.AppTestRunner
import mobility.lima.com.R
import mobility.lima.com.bibo.SmartService
import mobility.lima.com.locationOn
import mobility.lima.com.pickToday
import mobility.lima.com.signIn
import mobility.lima.com.signInFromSignHome
import mobility.lima.com.smartAI.view.fragments.assistant
import mobility.lima.com.smartAI.view.fragments.say
import mobility.lima.com.ui.home.bikeModelNew
import mobility.lima.com.ui.schedule.ScreenDriver
import mobility.lima.com.utils.SharedPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Polyline
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.RoutesApi
import stubs.server.StubServer

/** The newer planner's suggested routes, opened as the app opens them: by a trip the rider asks the assistant for. */
@RunWith(AppTestRunner::class)
class TripPlannerSuggestedRouteTest {

    /** The rider asks the assistant for [trip] (signed in first with [signedIn]); the planner lists its routes. */
    private fun plan(trip: String = "take me from Town Square Coffee to Lima Mall", city: String = "Lima", signedIn: Boolean = false): ScreenDriver =
        ScreenDriver(introSeen = true).dashboard(city).apply {
            // Sign-in comes before the assistant request, so the planner opens for a rider who is
            // already signed in.
            if (signedIn) activity.signIn("rider1", "secret1")
            assistant().say(trip)
            // Both checks must pass before apply returns the driver, so every test starts on a
            // planner that already lists rows.
            assertTrue("the planner opens", settle { at() == R.id.tripPlannerSuggestedRoute })
            assertTrue("suggested routes listed", settle { rows(R.id.suggestedRecyclerView) > 0 })
        }

    @Test
    fun transitRoutesComeFromHere() {
        val app = plan()
        // The request log must hold a call to the HERE transit router host.
        assertTrue(app.asked("transit.router.hereapi.com"))
    }

    @Test
    fun eachLegOfTheShownRouteIsOneLineOnTheMap() {
        val app = plan()
        val map = app.view<MapView>(R.id.mapOSMView)
        // The route lines can reach the map after the rows do, so the test waits for at least one
        // Polyline.
        assertTrue("route drawn", app.settle { map.overlays.any { it is Polyline } })
        val lines = map.overlays.filterIsInstance<Polyline>().map { it.actualPoints.toList() }
        // distinct() drops polylines with identical point lists. For example, three lines where
        // two share their points give 2 against 3, and the test fails.
        assertEquals("one line per leg", lines.distinct().size, lines.size)
    }

    @Test
    fun googleDirectionsPlanWhenHereFails() {
        // hereTransitDown is a static stub flag. The finally block resets it so later tests in the
        // same run do not also see HERE failing.
        RoutesApi.hereTransitDown = true
        try {
            val app = plan()
            // The fallback shows in the log as a request to the Directions JSON path.
            assertTrue(app.asked("maps/api/directions/json"))
        } finally {
            RoutesApi.hereTransitDown = false
        }
    }

    @Test
    fun savingTheTripSendsGuestsToSignInThenSavesTheirTripToTheBackend() {
        val app = plan()
        // Trips under every key are counted before acting, so trips left by earlier tests do not
        // change the expected total.
        val saved = RoutesApi.savedTrips.values.sumOf { it.size }
        // The first tap comes from a guest, so it must lead to sign-in and not to a save.
        app.view<View>(R.id.addSavedTrip).performClick()
        app.activity.signInFromSignHome()
        assertTrue("back on the planner", app.settle { app.at() == R.id.tripPlannerSuggestedRoute })
        app.view<View>(R.id.addSavedTrip).performClick()
        // Exactly one new trip must appear after the signed-in tap.
        assertTrue("trip saved", app.settle { RoutesApi.savedTrips.values.sumOf { it.size } == saved + 1 })
    }

    @Test
    fun aSwappedTripIsSavedTheWayItIsShownAndOnlyOnce() {
        val app = plan("take me from Allen County Museum to Lima Mall", signedIn = true)
        fun shown(id: Int) = app.view<TextView>(id).text.toString()
        val (from, to) = shown(R.id.fromAddress) to shown(R.id.toAddress)
        app.view<View>(R.id.suggestion_swap).performClick()
        assertTrue("swapped", app.settle { shown(R.id.fromAddress) == to && shown(R.id.toAddress) == from })
        fun saved() = RoutesApi.savedTrips.values.flatten()
        // Subtracting this snapshot leaves only entries added by the tap, so single() fails on
        // none or on more than one.
        val earlier = saved()
        val before = earlier.size
        app.view<View>(R.id.addSavedTrip).performClick()
        assertTrue("trip saved", app.settle { saved().size == before + 1 })
        // The saved source must be the address that was shown as the destination before the swap.
        assertEquals(to to from, (saved() - earlier).single().let { it["SourceAddress"] to it["DestinationAddress"] })
        // A second tap on the saved trip sends nothing more.
        app.settle { app.view<View>(R.id.addSavedTrip).visibility == View.VISIBLE }
        app.view<View>(R.id.addSavedTrip).performClick()
        app.settle()
        // The repeated tap is answered with this toast, and the count stays at before + 1.
        assertEquals("Trip already added", ShadowToast.getTextOfLatestToast())
        assertEquals(before + 1, saved().size)
    }

    @Test
    fun tappingARouteSendsGuestsToSignInAndShowsUsersWithoutAParatransitAccountItsDetail() {
        val app = plan()
        // Waits for rows, then clicks the fare view of the holder at position 0. The !! fails the
        // test if that row is not bound.
        fun tapFirstRoute() {
            app.settle { app.rows(R.id.suggestedRecyclerView) > 0 }
            val row = app.view<RecyclerView>(R.id.suggestedRecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
            row.findViewById<View>(R.id.routeViewFare).performClick()
            app.settle()
        }
        tapFirstRoute()
        app.activity.signInFromSignHome()
        assertTrue("back on the planner", app.settle { app.at() == R.id.tripPlannerSuggestedRoute })
        tapFirstRoute()
        // The first row is not a paratransit one: it opens its detail, not the paratransit sign-up.
        assertEquals(R.id.tripPlannerSuggestedRoute, app.at())
        // The description sheet becomes visible when the row's detail opens.
        assertEquals(View.VISIBLE, app.view<View>(R.id.suggestedRouteDescriptionSheet).visibility)
    }

    @Test
    fun arriveByReplansWithThePickedDateAndTime() {
        val app = plan()
        val before = StubServer.requests().size
        // pickToday's millis are read at UTC to get the day. The expected query then carries
        // midnight with colons URL-encoded, as arrivalTime=<day>T00%3A00%3A00.
        val day = Instant.ofEpochMilli(app.activity.pickToday(R.id.arrive_at, 0, 0)).atOffset(ZoneOffset.UTC).toLocalDate()
        val arrival = "arrivalTime=${day}T00%3A00%3A00"
        assertTrue(arrival, app.settle {
            // Only requests made after the pick count, so the first plan's request cannot satisfy
            // the check.
            StubServer.requests().drop(before).any { it.contains("transit.router.hereapi.com") && it.contains(arrival) }
        })
    }

    @Test
    fun drivingRowsShowTheirTollsRideSharesTheirPriceAndBikeShareNearbyBikes() {
        // The count is taken before planning, so the bike feed request made during the first plan
        // falls inside drop(before).
        val before = StubServer.requests().size
        // Downtown Louisville to the north bank, over the tolled bridge; shared bikes stand downtown.
        val app = plan("take me from Louisville to Jeffersonville Riverfront", "Louisville", signedIn = true)
        val list = app.view<RecyclerView>(R.id.suggestedRecyclerView)
        fun rows() = (list.adapter as SuggestedRecyclerViewAdapter).currentList
        // The bike feed loads beside the first plan; a re-plan lists the bikes near the start.
        assertTrue(app.settle {
            // All three must hold: the bike feed host was asked, bikeModelNew has entries, and a
            // row's shortName mentions lyft.
            StubServer.requests().drop(before).any { it.contains("gbfs.bikes.example") } && bikeModelNew.isNotEmpty() && rows().any { "lyft" in it.shortName }
        })
        // Picking a departure time triggers the re-plan that the next check waits on.
        app.activity.pickToday(R.id.depart_at, 0, 0)
        assertTrue(app.settle { rows().any { "lime" in it.shortName } && rows().any { "lyft" in it.shortName } && myToll.isNotEmpty() && rows().any { it.shortName == listOf("Driving") } })
        assertTrue(rows().any { it.modeName == listOf("walk") })
        rows().filter { it.shortName == listOf("uber") || it.shortName == listOf("lyft") }
            .forEach { assertTrue(it.cost, it.cost.matches(Regex("\\$ \\d+\\.\\d+"))) }
        // single() requires exactly one toll entry, with one name and one price.
        assertEquals(listOf("Louisville Bridges"), myToll.single().tollName)
        assertEquals(listOf("$2.63"), myToll.single().tollPrice)
        val driving = rows().indexOfFirst { it.shortName == listOf("Driving") }
        // The driving row may be off screen, so it is scrolled to and bound before its toll button
        // is read.
        list.scrollToPosition(driving)
        app.settle { list.findViewHolderForAdapterPosition(driving) != null }
        val tolls = list.findViewHolderForAdapterPosition(driving)!!.itemView.findViewById<MaterialButton>(R.id.routeTolls)
        assertEquals(View.VISIBLE, tolls.visibility)
        assertEquals("Toll along the route", tolls.text.toString())
    }

    /**
     * A transit row's detail: its bell, Accept, a number picked and Accept keep that many of the
     * leg's stops; the service the app starts then alerts each, in order, as the fix passes it.
     */
    @Test
    fun stopAlertsNameThePickedNumberOfTheLegsStopsAsTheFixPassesThem() {
        val app = plan("take me from Allen County Museum to Lima Mall", signedIn = true)
        // The saved token makes a tap on the row open its detail.
        SharedPreference(app.activity).save("ecolane_jwt", "paratransit-token") // a paratransit account's token (README): the row opens its detail
        locationOn()
        // Location is on and background location is granted, so the started service can take
        // simulated fixes.
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        val list = app.view<RecyclerView>(R.id.suggestedRecyclerView)
        val rows = (list.adapter as SuggestedRecyclerViewAdapter).currentList
        // The first row with at least three stops is chosen, so picks 1 to 3 all fit. If no row
        // qualifies, -1 makes the holder lookup fail.
        val transit = rows.indexOfFirst { it.intermediateStop.size >= 3 }
        list.scrollToPosition(transit)
        app.settle()
        list.findViewHolderForAdapterPosition(transit)!!.itemView.findViewById<View>(R.id.routeViewFare).performClick()
        app.settle()
        val stops = rows[transit].intermediateStop
        val notifications = app.activity.getSystemService(NotificationManager::class.java)
        // Kept across ride() calls so each run can tear down the previous service.
        var service: ServiceController<SmartService>? = null

        /** The bell, Accept, then in the picker [pick] (if any) and Accept, or Cancel with [cancel]. */
        fun bell(pick: Int?, cancel: Boolean = false) {
            // The bell opens a confirm dialog. Its Accept leads to the number picker, which
            // becomes the latest dialog after settling.
            app.view<View>(R.id.suggestedFabBusStop).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.c_accept).performClick()
            app.settle()
            val picker = ShadowDialog.getLatestDialog()
            val numbers = picker.findViewById<RecyclerView>(R.id.busStopNotificationList)
            assertTrue("the picker's 1, 2 and 3 side by side in its window",
                (0..2).all { numbers.findViewHolderForAdapterPosition(it)?.itemView?.run { width > 0 && right <= numbers.width } == true })
            val panel = picker.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            assertTrue("the picker reads title, text, then buttons on an opaque panel", panel.background?.opacity == PixelFormat.OPAQUE &&
                listOf(R.id.c_title, R.id.c_content, R.id.c_accept).map { picker.findViewById<View>(it).top }.zipWithNext().all { (a, b) -> a < b })
            if (pick != null) {
                // pick is 1-based. For example, pick 2 scrolls to and clicks position 1.
                numbers.scrollToPosition(pick - 1)
                app.settle()
                numbers.findViewHolderForAdapterPosition(pick - 1)!!.itemView.findViewById<View>(R.id.menuPlacesParent).performClick()
            }
            // With cancel, the picker closes through Cancel instead of Accept.
            picker.findViewById<View>(if (cancel) R.id.c_cancel else R.id.c_accept).performClick()
            app.settle()
        }

        /** The service the app (re)started runs as the phone moves along the leg; tells the stops it alerted, in order. */
        fun ride(): List<String> {
            service?.destroy()
            // nextStartedService takes the next recorded start intent, which must name
            // SmartService.
            val started = shadowOf(app.activity.application).nextStartedService
            assertEquals(SmartService::class.java.name, started.component!!.className)
            // The service is built from that intent, so it receives what the app put on it.
            service = Robolectric.buildService(SmartService::class.java, started).create().startCommand(0, 1)
            // Clears earlier notifications so only this run's alerts are read.
            notifications.cancelAll()
            // A LinkedHashSet keeps first-seen order and drops repeats, since an alert stays
            // active across later fixes.
            val alerted = LinkedHashSet<String>()
            // Each stop is followed by the midpoint to the next, then the last stop is added. For
            // example, stops A, B and C give five fixes: A, mid(A,B), B, mid(B,C), C.
            val path = stops.zipWithNext { a, b -> listOf(a.stopLat to a.stopLng, (a.stopLat + b.stopLat) / 2 to (a.stopLng + b.stopLng) / 2) }.flatten() +
                (stops.last().stopLat to stops.last().stopLng)
            // Each fix is stamped 60 seconds after the previous one (i × 60,000,000,000 ns).
            path.forEachIndexed { i, (lat, lng) ->
                shadowOf(app.activity.getSystemService(LocationManager::class.java)).simulateLocation(
                    Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; elapsedRealtimeNanos = i * 60_000_000_000L })
                app.settle()
                // The service's own notification is skipped by its id, and only alert texts are
                // collected.
                notifications.activeNotifications.filter { it.id != SmartService.NOTIFICATION_ID }
                    .forEach { alerted += it.notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString() }
            }
            return alerted.toList()
        }

        val near = stops.map { "You are near ${it.stopName}" }
        bell(pick = 2)
        assertEquals(near.take(2), ride())
        // A later pick of 1 replaces the earlier 2, so only the first stop is alerted.
        bell(pick = 1)
        assertEquals(near.take(1), ride())
        // A cancelled pick of 3, followed by Accept without a pick, leaves the alerts at the first
        // stop.
        bell(pick = 3, cancel = true)
        bell(pick = null)
        assertEquals(near.take(1), ride())
    }

    @Test
    fun drivingAndBikeShareRowsLegMinutesAddUpToTheirTime() {
        val app = plan("take me from Louisville to Jeffersonville Riverfront", "Louisville", signedIn = true)
        val list = app.view<RecyclerView>(R.id.suggestedRecyclerView)
        fun rows() = (list.adapter as SuggestedRecyclerViewAdapter).currentList
        // The bike list and a driving row are both needed before the re-plan that brings
        // bike-share rows.
        assertTrue(app.settle { bikeModelNew.isNotEmpty() && rows().any { it.shortName == listOf("Driving") } })
        app.activity.pickToday(R.id.depart_at, 0, 0)
        assertTrue(app.settle { rows().any { "lime" in it.shortName } && rows().any { it.shortName == listOf("Driving") } })
        rows().filter { it.shortName == listOf("Driving") || "lime" in it.shortName }
            .forEach { assertEquals(it.shortName.toString(), it.totalHours * 60 + it.totalMinutes, it.duration.sum()) }
    }
}
