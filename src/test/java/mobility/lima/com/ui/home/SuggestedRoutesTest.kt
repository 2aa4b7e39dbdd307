/*
 * Tests the suggested routes screen a plan opens, under Robolectric, with backend answers routed
 * through StubServer. plan and dockedBikeTrips build the app at a location through ScreenDriver,
 * optionally sign in, plan from there to a typed city and wait for the screen's model to list
 * routes; the screen getter always reads the routes fragment currently shown. dockedBikes rewrites
 * the fetched config to add docked-bike services with their station feeds and queues the original
 * config in restore, which the @After method replays. The cases check trip modes, legs, distances
 * and times, the detail list and timeline, changing To, the live vehicle lookup, and the times
 * sent when departure or arrival is picked.
 */
package mobility.lima.com.ui.home

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import mobility.lima.com.AppTestRunner
import mobility.lima.com.MainActivity
import mobility.lima.com.inWindow
import mobility.lima.com.R
import mobility.lima.com.pickToday
import mobility.lima.com.planFromHere
import mobility.lima.com.screen
import mobility.lima.com.settle
import mobility.lima.com.signIn
import mobility.lima.com.ui.microtransitBufferTime
import mobility.lima.com.ui.schedule.ScreenDriver
import mobility.lima.com.waitFor
import mobility.lima.com.withStubAnswer
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject
import mobility.lima.com.utils.distFrom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer

/** The suggested routes a plan opens (home, places, saved and paratransit trips take action_suggested_route). */
@RunWith(AppTestRunner::class)
class SuggestedRoutesTest {
    /**
     * Set by plan, dockedBikeTrips or the slow-bike case; screen and row read it, so neither may
     * be used before one of them runs.
     */
    private lateinit var main: MainActivity
    /** The backend's own answers, back after a case that changed them. */
    private val restore = mutableListOf<() -> Unit>()

    /**
     * Runs every saved restore after each test, putting back the config route dockedBikes
     * replaced; when no case added one the list is empty and nothing runs.
     */
    @After
    fun restoreTheBackend() = restore.forEach { it() }
    /**
     * Louisville points as latitude to longitude: START is about 1.6 km south of CENTRE, PICKUP a
     * dock about 70 m from START, and DROP_OFF a dock near CENTRE.
     */
    private companion object {
        val START = 38.2380 to -85.7585
        val CENTRE = 38.2527 to -85.7585
        val PICKUP = 38.2385 to -85.7590
        val DROP_OFF = 38.2530 to -85.7580
    }
    /**
     * A getter, so each read takes whichever fragment is on screen now; the cast fails if that is
     * not the routes screen.
     */
    private val screen get() = main.screen() as SuggestedRoutesFragment

    /** A rider at [lat], [lng] in Lima plans from there to the town's centre (typed "Lima") on the home. */
    private fun plan(lat: Double = 40.7500, lng: Double = -84.1500, signedIn: Boolean = false) {
        // A fresh activity with the intro seen and the phone located at lat, lng; unlike
        // dockedBikeTrips, no city name is passed.
        main = ScreenDriver(introSeen = true, located = true).dashboardAt(lat, lng).activity as MainActivity
        if (signedIn) main.signIn("rider1", "secret1")
        main.planFromHere(lat, lng, "Lima")
        // Waits for both a route whose modes include transit and one named Driving, so later
        // checks can rely on both being there.
        waitFor("transit and car listed") { screen.model.any { "transit" in it.mode } && screen.model.any { it.shortName[0] == "Driving" } }
    }

    /**
     * Louisville's config as the backend gives it, with docked-bike services added before its own:
     * each named with its docks (lat to lng), which its station feed lists.
     */
    private fun dockedBikes(vararg services: Pair<String, List<Pair<Double, Double>>>) {
        // Reads the backend's current config over HTTP before any override, so the same text can
        // be served again after the test.
        val original = URL("https://transit-web.example/ConfigAPIV2/GetAllConfigNew?Pin=ZIG19").readText()
        val config = JSONObject(original)
        val cities = config.getJSONArray("Cities")
        // The Louisville entry's Bikes array; first throws if no city has that name.
        val bikes = (0 until cities.length()).map { cities.getJSONObject(it) }.first { it.getString("Cityname") == "Louisville" }.getJSONArray("Bikes")
        // Each added service is a copy of the first bike entry with only name, type and
        // station-feed URL replaced, so its other fields match that entry.
        val lime = bikes.getJSONObject(0)
        for ((name, docks) in services) {
            // The feed path comes from the lowercased name: Louvelo gives
            // /louisville/louvelo/station_information.json.
            val feed = "/louisville/${name.lowercase()}/station_information.json"
            bikes.put(JSONObject(lime.toString()).put("Bikename", name).put("Biketype", "Cycle").put("Gbfsurlmisc", "https://gbfs.bikes.example$feed"))
            // Dock i gets id name-i and name "name i", so Louvelo's first dock is Louvelo-0 named
            // Louvelo 0, with its lat and lon in a GBFS-style stations list.
            val stations = JSONArray(docks.mapIndexed { i, (lat, lng) -> JSONObject().put("station_id", "$name-$i").put("name", "$name $i").put("lat", lat).put("lon", lng) })
            val body = JSONObject().put("data", JSONObject().put("stations", stations)).toString().toByteArray()
            StubServer.route("GET", "gbfs.bikes.example", feed) { StubServer.Reply(200, "application/json", body) }
        }
        val body = config.toString().toByteArray()
        // The restore closure is queued before the override is routed, and it serves the original
        // text again for both config hosts.
        restore += { StubServer.route("GET", "transit-web.example,config.mobility-service.example", "/ConfigAPIV2/GetAllConfigNew") { StubServer.Reply(200, "application/json", original.toByteArray()) } }
        StubServer.route("GET", "transit-web.example,config.mobility-service.example", "/ConfigAPIV2/GetAllConfigNew") { StubServer.Reply(200, "application/json", body) }
    }

    /** A rider 1.6 km south of Louisville's centre plans to the centre; tells the docked-bike trips listed. */
    private fun dockedBikeTrips(signedIn: Boolean = false): List<SuggestedRoutesModel> {
        // A fresh activity at START; the plan's From is that fix and its To the typed city.
        main = ScreenDriver(introSeen = true, located = true).dashboardAt(START.first, START.second, "Louisville").activity as MainActivity
        if (signedIn) main.signIn("rider1", "secret1")
        main.planFromHere(START.first, START.second, "Louisville")
        // Returns only the trips whose modes include the Louvelo docked-bike mode, after waiting
        // for at least one.
        waitFor("a docked-bike trip listed") { screen.model.any { "fullbikelouvelo" in it.mode } }
        return screen.model.filter { "fullbikelouvelo" in it.mode }
    }

    private fun row(position: Int): View {
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun aDockedBikeTripListsWalkRideWalkInOrderAndItsTimeCountsTheWalks() {
        dockedBikes("Louvelo" to listOf(PICKUP, DROP_OFF))
        // The first docked-bike trip; its mode list has a walk on either side of the ride.
        val trip = dockedBikeTrips().first()
        assertEquals(listOf("walk", "fullbikelouvelo", "walk"), trip.mode)
        // Expected walk lengths from distFrom, truncated to whole numbers: START to the pickup
        // dock, and the drop-off dock to CENTRE.
        val walkTo = distFrom(START.first.toFloat(), START.second.toFloat(), PICKUP.first.toFloat(), PICKUP.second.toFloat()).toInt()
        val walkFrom = distFrom(DROP_OFF.first.toFloat(), DROP_OFF.second.toFloat(), CENTRE.first.toFloat(), CENTRE.second.toFloat()).toInt()
        // Each leg its distance and time, in leg order; the trip's time and length are theirs summed.
        assertEquals(3, trip.travelDistanceValue.size)
        // Only the two walk legs, indices 0 and 2, are compared with distFrom; the ride leg at
        // index 1 is not.
        assertEquals(listOf(walkTo, walkFrom), listOf(trip.travelDistanceValue[0], trip.travelDistanceValue[2]))
        assertEquals(3, trip.travelTimeValue.size)
        assertTrue(trip.travelTimeValue.toString(), trip.travelTimeValue.all { it > 0 })
        assertEquals(trip.travelDistanceValue.sum(), trip.totalTravelDistanceValue)
        assertEquals(trip.travelTimeValue.sum(), trip.totalTravelTimeValue)
    }

    @Test
    fun aDockedBikeServiceWithADockOnlyNearTheEndDoesNotPairWithAnother() {
        // Docky's one dock is 2 km from the start, past the bike-share distance, and near the end.
        dockedBikes("Docky" to listOf(38.2560 to -85.7585), "Louvelo" to listOf(PICKUP, DROP_OFF))
        // shortName has one entry per leg, empty for each walk, and bikeLocation entries 1 and 2
        // are the pickup and drop-off docks, so every trip pairs Louvelo's two docks.
        for (trip in dockedBikeTrips()) {
            assertEquals(listOf("", "louvelo", ""), trip.shortName)
            assertEquals(listOf(PICKUP, DROP_OFF), trip.bikeLocation.subList(1, 3).map { it.latitude to it.longitude })
        }
    }

    @Test
    fun planningAgainWhileTheBikeRouteIsAskedListsTheSharedBikeTripOnce() {
        // HERE answers bike routes slowly: the rider plans again before the first plan's answer.
        val router = Class.forName("stubs.server.RoutesApi").getDeclaredMethod("hereRouter", StubServer.Request::class.java).apply { isAccessible = true }
        val slowBikeRoutes = StubServer.Handler { r ->
            if (r.q("transportMode") == "bicycle") Thread.sleep(4_000)
            router.invoke(null, r) as StubServer.Reply
        }
        withStubAnswer("router.hereapi.com", "/v8/routes", slowBikeRoutes) {
            // 1.2 km from a shared Lime bike.
            val from = 38.2450 to -85.7585
            main = ScreenDriver(introSeen = true, located = true).dashboardAt(from.first, from.second, "Louisville").activity as MainActivity
            main.planFromHere(from.first, from.second, "Louisville")
            // Observers on the bike live data are taken as the sign that the first plan is waiting
            // on its bike route.
            waitFor("the bike route asked") { screen.viewModel.liveBikeDataGet.hasObservers() }
            // Requests logged so far; drop(before) then picks out only the requests made by the
            // second plan.
            val before = StubServer.requests().size
            main.findViewById<View>(R.id.trip_planner_refresh).performClick()
            // Two bicycle route requests logged, one per plan.
            waitFor("both plans' bike routes answered") { StubServer.requests().count { it.contains("transportMode=bicycle") } >= 2 }
            // settle is given a condition that is never true, so it only waits and its result is
            // not used.
            settle { false }
            assertTrue(StubServer.requests().drop(before).any { it.contains("directions/json") })
            // Both plans were answered, yet the model still holds only one shared-bike trip.
            assertEquals(1, screen.model.count { "fullbike" in it.mode })
        }
    }

    @Test
    fun aDockedBikeTripOpensItsDetailWithItsThreeLegs() {
        dockedBikes("Louvelo" to listOf(PICKUP, DROP_OFF))
        dockedBikeTrips(signedIn = true)
        // The trip's index in the model, scrolled to and settled so its row has a view holder
        // before the click.
        val position = screen.model.indexOfFirst { "fullbikelouvelo" in it.mode }
        main.findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(position)
        settle { false }
        row(position).findViewById<View>(R.id.parentLayoutMain).performClick()
        val detail = main.findViewById<RecyclerView>(R.id.description_recycler_view)
        // The detail list is ready once its adapter is a DescriptionAdapter.
        waitFor("the trip's detail") { detail.adapter is DescriptionAdapter }
        // An exact 1080 by 6000 size lays out all three legs at once, so every leg's view holder
        // exists.
        detail.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        detail.layout(0, 0, 1080, 6000)
        // Walk to the pickup dock, ride to the drop-off dock, walk to the destination.
        assertEquals(3, detail.adapter!!.itemCount)
        fun text(leg: Int, id: Int) = detail.findViewHolderForAdapterPosition(leg)!!.itemView.findViewById<TextView>(id).text.toString()
        // Legs 0 and 1 show the service name in different views, and leg 2 shows the plan's To
        // address.
        assertEquals(listOf("louvelo", "louvelo", screen.toAddress), listOf(text(0, R.id.place_name), text(1, R.id.bike_share_place_name), text(2, R.id.place_name)))
    }

    @Test
    fun routesFromTheTwoPointsAreListedByMode() {
        plan()
        // Waits until two cab-mode routes have a price above zero.
        waitFor("ride shares priced") { screen.model.count { it.mode[0] == "cab" && it.totalCost > 0 } == 2 }
        val modes = screen.model.map { it.shortName[0] }
        assertTrue(modes.containsAll(listOf("Driving", "Uber", "Lyft")))
        val transit = screen.model.first { "transit" in it.mode }
        assertEquals(listOf("walk", "transit", "walk"), transit.mode)
        // Coordinates in the directions request are URL-encoded, %2C being the comma: origin is
        // the phone's fix and destination the typed town's point.
        assertTrue(StubServer.requests().any { it.contains("directions/json") && it.contains("origin=40.75%2C-84.15&destination=40.7426%2C-84.1052") })
        // Every model entry has a row in the list.
        assertEquals(screen.model.size, main.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }

    @Test
    fun fromAndToShowTheTripsEndsAndTappingToChangesTheDestination() {
        plan()
        // The rider drags the sheet up: From and To stand inside the window with the trip's ends.
        BottomSheetBehavior.from(main.findViewById<View>(R.id.suggestedRouteBottomSheet)).state = BottomSheetBehavior.STATE_EXPANDED
        assertTrue("From and To in the window", settle { listOf(R.id.fromAddUI, R.id.toAddUI).all { main.findViewById<View>(it).inWindow() } })
        // The origin is kept so it can be compared after To changes.
        val (fromLat, fromLng) = screen.fromLat.toDouble() to screen.fromLng.toDouble()
        assertTrue(screen.fromAddress, screen.fromAddress.isNotBlank())
        assertEquals(screen.fromAddress, main.findViewById<TextView>(R.id.fromAddress).text.toString())
        assertEquals("N Main St, Lima, OH, USA", main.findViewById<TextView>(R.id.toAddress).text.toString())

        // Tapping To opens the planner's To search; the new pick plans again from the same From.
        main.findViewById<View>(R.id.toAddUI).performClick()
        waitFor("the To search") { main.screen() is HomeFragment && main.findViewById<View>(R.id.searchAddress)?.isShown == true }
        main.findViewById<EditText>(R.id.searchAddress).setText("Dayton")
        val suggestions = main.findViewById<RecyclerView>(R.id.recyclerViewLocation)
        waitFor("To suggestions") { suggestions.adapter?.itemCount == 1 }
        suggestions.measure(0, 0); suggestions.layout(0, 0, 1080, 1920)
        suggestions.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.itemDesign).performClick()
        // Back on the routes screen once a SuggestedRoutesFragment has a view.
        waitFor("the new To") { (main.screen() as? SuggestedRoutesFragment)?.view != null }
        assertEquals("S Main St, Dayton, OH, USA", main.findViewById<TextView>(R.id.toAddress).text.toString())
        assertEquals(39.7589 to -84.1916, screen.toLat.toDouble() to screen.toLng.toDouble())
        // From must be unchanged within 1e-5 degrees after planning again.
        assertEquals(fromLat, screen.fromLat.toDouble(), 1e-5)
        assertEquals(fromLng, screen.fromLng.toDouble(), 1e-5)
    }

    @Test
    fun aTransitRouteOpensItsDetailWithTheLiveVehicleAndItsNextStops() {
        // A signed-in rider boards near the end of line 1, bound for the centre.
        plan(40.7382, -84.0823, signedIn = true)
        // The first transit route; row fails through its !! if that row was not laid out.
        val position = screen.model.indexOfFirst { "transit" in it.mode }
        row(position).findViewById<View>(R.id.parentLayoutMain).performClick()
        val detail = main.findViewById<RecyclerView>(R.id.description_recycler_view)
        assertTrue(detail.adapter is DescriptionAdapter)
        detail.measure(0, 0); detail.layout(0, 0, 1080, 1920)
        // The leg's run is found by its schedule, then its vehicle and the stops still ahead of it.
        fun asked() = StubServer.requests().lastOrNull { it.contains("GetRealTimeVehicleandNextStops?TripID=") }
        waitFor("the leg's run asked for its vehicle") { asked() != null }
        // The schedule lookup names the boarding stop, Bellefontaine.
        assertTrue(StubServer.requests().any { it.contains("GetTripSchedule") && it.contains("StartStop=Bellefontaine") })
        // The run id is the TripID query value up to the next &, so TripID=R7&City=Lima gives R7.
        val run = asked()!!.substringAfter("TripID=").substringBefore("&")
        // Asks the backend directly about the same run, to learn what the app should show.
        val live = JSONObject(URL("https://transit-web.example/CityAPI/Lima/api/Trip/GetRealTimeVehicleandNextStops?TripID=$run").readText())
        // The marker is checked only when the answer has a vehicle; its expected next stop is the
        // first entry of Nextstops.
        if (live.getBoolean("vehicle")) {
            val next = live.getJSONArray("Nextstops").getJSONObject(0).getString("StopName")
            waitFor("the bus and its next stop on the map") { screen.viewModel.liveBusLocationMarker.value?.busStopName == next }
            assertEquals("1", screen.viewModel.liveBusLocationMarker.value!!.busShortName)
        }
    }

    @Test
    fun anArrivalPickedLaterTodayIsAlsoThePickupTime() {
        plan()
        // Waits until the clock is between 00:01 and 23:57, so 23:59 today stays later than now
        // for the whole case.
        while (LocalTime.now() !in LocalTime.of(0, 1)..LocalTime.of(23, 57)) Thread.sleep(1_000)
        main.pickToday(R.id.arrive_at, 23, 59)
        // tripPlannerTime is a local time with no zone, ending T23:59:00 once the pick is applied.
        waitFor("planned again") { tripPlannerTime.endsWith("T23:59:00") }
        // The paratransit pickup is the picked time plus the city's buffer, in UTC.
        val picked = LocalDateTime.parse(tripPlannerTime).atZone(ZoneId.systemDefault())
        // The buffer is in minutes, so adding it to 23:59 can move the pickup into tomorrow before
        // the shift to UTC.
        val pickup = picked.plusMinutes(microtransitBufferTime.toLong()).withZoneSameInstant(ZoneOffset.UTC)
        // The pattern ends in a literal Z, matching the UTC offset applied above.
        assertEquals(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(pickup), ecolanePickupTime)
    }

    @Test
    fun aRouteOpenedAgainAfterBackShowsOneTimeline() {
        plan(signedIn = true)
        val position = screen.model.indexOfFirst { "transit" in it.mode }
        val sheet = main.findViewById<View>(R.id.detailBottomSheet)
        // The rider opens the transit route, goes back to the list and opens it again.
        row(position).findViewById<View>(R.id.parentLayoutMain).performClick()
        // The detail sheet's back button returns to the list, where the same row is opened a
        // second time.
        sheet.findViewById<View>(R.id.backButton).performClick()
        row(position).findViewById<View>(R.id.parentLayoutMain).performClick()
        // One timeline child means the second opening replaced the first timeline rather than
        // adding to it.
        assertEquals(1, sheet.findViewById<ViewGroup>(R.id.description_timeline).childCount)
    }

    @Test
    fun departAtAndArriveByPlanAgainWithThePickedTime() {
        plan()
        // Clear of midnight: 12:00 AM is earlier today and 11:59 PM later all through the test.
        while (LocalTime.now() !in LocalTime.of(0, 1)..LocalTime.of(23, 57)) Thread.sleep(1_000)
        // Each pair is a menu item and the query key the directions request must then carry.
        for ((item, key) in listOf(R.id.depart_at to "departure_time", R.id.arrive_at to "arrival_time")) {
            val before = StubServer.requests().size
            main.pickToday(item, 23, 59)
            // Looks only at requests made after this pick, for a directions call with the key.
            waitFor("planned again") { StubServer.requests().drop(before).any { it.contains("directions/json") && it.contains("$key=") } }
            assertTrue(tripPlannerTime, tripPlannerTime.endsWith("T23:59:00"))
            // The picked local time as epoch seconds in America/New_York, so 23:59 there is 03:59
            // or 04:59 UTC the next day, depending on daylight saving.
            val epoch = LocalDateTime.parse(tripPlannerTime).atZone(ZoneId.of("America/New_York")).toEpochSecond()
            assertTrue(StubServer.requests().drop(before).any { it.contains("$key=$epoch") })
        }
        // Arrive by earlier today is refused as Depart at is, and planned departing now; the clock offers the last arrival.
        val before = StubServer.requests().size
        // The callback checks the time the picker offers, which must be 23:59.
        main.pickToday(R.id.arrive_at, 0, 0) { hour, minute -> assertEquals(23 to 59, hour to minute) }
        waitFor("refused") { ShadowToast.getTextOfLatestToast() == "Time cannot be in past." }
        waitFor("planned from now") { StubServer.requests().drop(before).any { it.contains("directions/json") && it.contains("departure_time=") } }
        // No request since the refusal carries an arrival time.
        assertFalse(StubServer.requests().drop(before).any { it.contains("arrival_time=") })
    }
}
