/*
 * Checks how the trip-mode label times HERE transit requests. The first test calls
 * hereTransitResponseCall with fixed coordinates and a fixed local time, then checks each returned
 * route's section times against that time in a named zone. The second test goes through
 * SuggestedRouteViewModel.getHereTransit and reads the stub server's request log for the departure
 * parameter.
 */
package mobility.lima.com.ui.home.suggestedRoute

import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import mobility.lima.com.AppTestRunner
import mobility.lima.com.ui.home.SuggestedRouteViewModel
import mobility.lima.com.waitFor
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.StubServer

/** The trip mode label picks how the HERE transit request is timed (Depart at / Arrive at). */
@RunWith(AppTestRunner::class)
class TripPlanningCallsTest {

    private val zone = ZoneId.of("America/New_York")
    private val at = "2026-12-16T09:00:00"
    /**
     * The local time is placed in the zone and turned into an offset time, so it compares directly
     * with the offset timestamps in routes.
     */
    private val limit = LocalDateTime.parse(at).atZone(zone).toOffsetDateTime()

    /**
     * The !! on body() fails the test when the response carries no body.
     */
    private fun plan(label: String) = runBlocking {
        hereTransitResponseCall(label, "40.7500", "-84.1500", "40.7360", "-84.0700", at)
    }.body()!!.routes

    @Test
    fun arriveAtPlansArrivalsByTheTimeAndDepartAtDeparturesAfterIt() {
        val arriving = plan("Arrive at")
        assertFalse(arriving.isEmpty())
        // isAfter is strict, so an arrival exactly at the limit still passes.
        arriving.forEach { route ->
            assertFalse(OffsetDateTime.parse(route.sections.last().arrival.time).isAfter(limit))
        }
        val departing = plan("Depart at")
        assertFalse(departing.isEmpty())
        departing.forEach { route ->
            assertFalse(OffsetDateTime.parse(route.sections.first().departure.time).isBefore(limit))
        }
        // At least one departing route must include a bus section.
        assertTrue(departing.any { r -> r.sections.any { it.transport.mode == "bus" } })
    }

    @Test
    fun theHomePlannersHereTransitRequestCarriesThePickedDeparture() {
        val before = StubServer.requests().size
        SuggestedRouteViewModel().getHereTransit("40.7500", "-84.1500", "40.7360", "-84.0700", "Depart at", at)
        fun asked() = StubServer.requests().drop(before).filter { it.contains("transit.router.hereapi.com") }
        waitFor("HERE transit asked") { asked().isNotEmpty() }
        // The picked time must appear as departureTime with colons encoded as %3A.
        assertTrue(asked().toString(), asked().any { it.contains("departureTime=2026-12-16T09%3A00%3A00") })
    }
}
