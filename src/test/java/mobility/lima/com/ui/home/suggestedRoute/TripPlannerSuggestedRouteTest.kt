package mobility.lima.com.ui.home.suggestedRoute

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import java.time.Instant
import java.time.ZoneOffset
import mobility.lima.com.AppTestRunner
import mobility.lima.com.R
import mobility.lima.com.pickToday
import mobility.lima.com.signIn
import mobility.lima.com.signInFromSignHome
import mobility.lima.com.smartAI.view.fragments.assistant
import mobility.lima.com.smartAI.view.fragments.say
import mobility.lima.com.ui.home.bikeModelNew
import mobility.lima.com.ui.schedule.ScreenDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.RoutesApi
import stubs.server.StubServer

/** The newer planner's suggested routes, opened as the app opens them: by a trip the rider asks the assistant for. */
@RunWith(AppTestRunner::class)
class TripPlannerSuggestedRouteTest {

    /** The rider asks the assistant for [trip] (signed in first with [signedIn]); the planner lists its routes. */
    private fun plan(trip: String = "take me from Town Square Coffee to Lima Mall", city: String = "Lima", signedIn: Boolean = false): ScreenDriver =
        ScreenDriver(introSeen = true).dashboard(city).apply {
            if (signedIn) activity.signIn("rider1", "secret1")
            assistant().say(trip)
            assertTrue("the planner opens", settle { at() == R.id.tripPlannerSuggestedRoute })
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
    fun savingTheTripSendsGuestsToSignInThenSavesTheirTripToTheBackend() {
        val app = plan()
        val saved = RoutesApi.savedTrips.values.sumOf { it.size }
        app.view<View>(R.id.addSavedTrip).performClick()
        app.activity.signInFromSignHome()
        assertTrue("back on the planner", app.settle { app.at() == R.id.tripPlannerSuggestedRoute })
        app.view<View>(R.id.addSavedTrip).performClick()
        assertTrue("trip saved", app.settle { RoutesApi.savedTrips.values.sumOf { it.size } == saved + 1 })
    }

    @Test
    fun tappingARouteSendsGuestsToSignInAndUsersWithoutAParatransitAccountToItsSignUp() {
        val app = plan()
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
        assertEquals(R.id.nav_signUpEcolane, app.at())
    }

    @Test
    fun arriveByReplansWithThePickedDateAndTime() {
        val app = plan()
        val before = StubServer.requests().size
        val day = Instant.ofEpochMilli(app.activity.pickToday(R.id.arrive_at, 0, 0)).atOffset(ZoneOffset.UTC).toLocalDate()
        val arrival = "arrivalTime=${day}T00%3A00%3A00"
        assertTrue(arrival, app.settle {
            StubServer.requests().drop(before).any { it.contains("transit.router.hereapi.com") && it.contains(arrival) }
        })
    }

    @Test
    fun drivingRowsShowTheirTollsRideSharesTheirPriceAndBikeShareNearbyBikes() {
        val before = StubServer.requests().size
        // Downtown Louisville to the north bank, over the tolled bridge; shared bikes stand downtown.
        val app = plan("take me from Louisville to Jeffersonville Riverfront", "Louisville", signedIn = true)
        val list = app.view<RecyclerView>(R.id.suggestedRecyclerView)
        fun rows() = (list.adapter as SuggestedRecyclerViewAdapter).currentList
        // The bike feed loads beside the first plan; a re-plan lists the bikes near the start.
        assertTrue(app.settle {
            StubServer.requests().drop(before).any { it.contains("gbfs.bikes.example") } && bikeModelNew.isNotEmpty() && rows().any { "lyft" in it.shortName }
        })
        app.activity.pickToday(R.id.depart_at, 0, 0)
        assertTrue(app.settle { rows().any { "lime" in it.shortName } && rows().any { "lyft" in it.shortName } && myToll.isNotEmpty() })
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
