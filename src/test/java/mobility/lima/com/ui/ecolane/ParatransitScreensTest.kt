/*
 * Runs MainActivity under Robolectric for a rider who is registered and signed in to the
 * paratransit API, and walks the booking, passengers, mobility aid, purpose, My Trips, cancel,
 * rating and book-again screens by watching the NavController's destination. The @Before step
 * resets ParatransitApi, registers the rider, takes a JWT, opens the dashboard and signs in. Each
 * test then books through the planner or directly through the API, and checks both the screens and
 * what ParatransitApi recorded. The booking flow keeps its state in top-level variables, so @After
 * puts them back once the activity has closed.
 */
package mobility.lima.com.ui.ecolane

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import mobility.lima.com.AppTestRunner
import mobility.lima.com.MainActivity
import mobility.lima.com.R
import mobility.lima.com.api.APIserviceEcolane
import mobility.lima.com.api.ecolaneAuth
import mobility.lima.com.pickToday
import mobility.lima.com.planFromHere
import mobility.lima.com.screen
import mobility.lima.com.settle
import mobility.lima.com.signInFromSignHome
import mobility.lima.com.ui.ecolane.past.EcolaneMyTripsPastAdapter
import mobility.lima.com.ui.ecolane.upcoming.highlightIndex
import mobility.lima.com.ui.home.SharedViewModel
import mobility.lima.com.ui.home.SuggestedRoutesFragment
import mobility.lima.com.ui.home.bookAgainVal
import mobility.lima.com.ui.home.bookingObject
import mobility.lima.com.ui.home.createTripsLatLngDestination
import mobility.lima.com.ui.home.createTripsLatLngSource
import mobility.lima.com.ui.home.ecolaneTripAmount
import mobility.lima.com.ui.home.ecolaneCity
import mobility.lima.com.ui.home.ecolanePickupTime
import mobility.lima.com.ui.home.ecolaneStreet
import mobility.lima.com.ui.home.fromAddressText
import mobility.lima.com.ui.home.holdBtnTextStatus
import mobility.lima.com.ui.home.holdTripPlanStatus
import mobility.lima.com.ui.home.toAddressEcolaneCity
import mobility.lima.com.ui.home.toAddressEcolaneStreet
import mobility.lima.com.ui.home.toAddressText
import mobility.lima.com.ui.home.tripPlannerStatus
import mobility.lima.com.ui.schedule.ScreenDriver
import mobility.lima.com.ui.users.buildAuthHeader
import mobility.lima.com.ui.users.ecolaneBookingMobilityList
import mobility.lima.com.ui.users.ecolanePurposeList
import mobility.lima.com.ui.users.maxAdultEcolane
import mobility.lima.com.ui.users.maxChildrenEcolane
import mobility.lima.com.ui.users.maxCompanionEcolane
import mobility.lima.com.ui.users.maxPersonalAssistantEcolane
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.waitFor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.util.GeoPoint
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.server.ParatransitApi
import stubs.server.StubServer

/** The paratransit screens, from MainActivity, for a signed-in rider, against the stand-in API. */
@RunWith(AppTestRunner::class)
class ParatransitScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A new client is built on every access from ecolaneAuth's "url" entry; the !! throws if that
     * key is absent.
     */
    private val api get() = APIserviceEcolane(ecolaneAuth["url"]!!)
    private lateinit var jwt: String
    private lateinit var started: org.robolectric.android.controller.ActivityController<MainActivity>
    /**
     * main and nav are getters, so they always read the activity that started currently holds.
     */
    private val main: MainActivity get() = started.get()
    private val nav: NavController get() = Navigation.findNavController(main, R.id.nav_host_fragment)

    private fun json(s: String) = s.toRequestBody("application/json".toMediaTypeOrNull())

    /**
     * Formats the current time plus the offset as UTC with milliseconds. For example,
     * utc(86_400_000L) is this moment tomorrow and utc(-2 * 3_600_000L) is two hours ago.
     */
    private fun utc(millisFromNow: Long): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(System.currentTimeMillis() + millisFromNow))

    private fun <T : View> view(id: Int): T = main.findViewById<T>(id)!!
    /**
     * Idling the main looper after the click runs posted work, such as navigation, before the
     * test's next step.
     */
    private fun click(id: Int) { view<View>(id).performClick(); ShadowLooper.idleMainLooper() }
    private fun text(id: Int) = view<TextView>(id).text.toString()

    /** Picks a dropdown row as a tap on it does. */
    private fun choose(id: Int, label: String) {
        val field = view<AutoCompleteTextView>(id)
        val list = ListView(main).apply { adapter = field.adapter }
        // A preset choice (the planner's default purpose) narrows the list to itself: it is cleared as a tap on the field does.
        (field.adapter as android.widget.Filterable).filter.filter(null)
        // Filtering runs asynchronously, so this waits until a row with the label exists. Without
        // the wait, the search below would throw NoSuchElementException.
        settle { (0 until field.adapter.count).any { field.adapter.getItem(it).toString() == label } }
        val position = (0 until field.adapter.count).first { field.adapter.getItem(it).toString() == label }
        // Passing false sets the text without starting another filter pass that would narrow the
        // list again.
        field.setText(label, false)
        // The listener needs an AdapterView parent, so the throwaway ListView sharing the field's
        // adapter stands in for the dropdown.
        field.onItemClickListener.onItemClick(list, null, position, position.toLong())
        ShadowLooper.idleMainLooper()
    }

    /**
     * Measures exactly 1080 by 1920 and lays out at the origin, so that children such as
     * ViewPager2 pages get created and bound without a real screen.
     */
    private fun View.lay() {
        val exactly = View.MeasureSpec.EXACTLY
        measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(1920, exactly))
        layout(0, 0, 1080, 1920)
    }

    private fun RecyclerView.row(position: Int): View {
        // MeasureSpec 0 is UNSPECIFIED, and the fixed layout then binds the visible rows.
        // findViewHolderForAdapterPosition returns null for rows that were not laid out, and the
        // !! fails the test.
        measure(0, 0); layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Books a trip straight through the API with the signed-in JWT, from Main St to Elm St in the
     * given city with purpose id "1", and returns the new tripId. runBlocking makes the test wait
     * for the response.
     */
    private fun book(pickupUtc: String, city: String = "Lima"): String = runBlocking {
        val trip = JSONObject().put("pickupTime", pickupUtc)
            .put("funding", JSONObject().put("purpose", JSONObject().put("id", "1")))
            .put("pickupAddress", JSONObject().put("street", "Main St").put("city", city).put("latitude", 40.74).put("longitude", -84.10))
            .put("dropoffAddress", JSONObject().put("street", "Elm St").put("city", city).put("latitude", 40.76).put("longitude", -84.13))
        api.getValidateCreateTripsResponse("trips/", json(trip.toString()), "Bearer $jwt").body()!!.tripId
    }

    /**
     * first throws if ParatransitApi holds no trip with that id.
     */
    private fun trip(id: String) = ParatransitApi.trips.first { it["tripId"] == id }

    /** A rider on Main St, Lima, with a paratransit account, signed in. */
    @Before
    fun signIn() = runBlocking {
        // This reset comes first so that trips from earlier tests are absent. Later lookups such
        // as ParatransitApi.trips.single() depend on that.
        ParatransitApi.reset()
        api.postEcolaneRegister(json("""{"firstName":"Ann","lastName":"Lee","username":"ann","email":"ann@example.org","password":"pw1"}"""))
        // The JWT comes from a login with the same username and password just registered.
        jwt = api.getLoginVerify(buildAuthHeader("ann", "pw1")).body()!!.jwt

        val sp = SharedPreference(app)
        // The dashboard is centred on the same point as book's Main St pickup (40.74, -84.10).
        started = ScreenDriver(introSeen = true, located = true).dashboardAt(40.74, -84.10).controller
        click(R.id.ecolaneMyTripsDash) // signed out: the sign-in home
        main.signInFromSignHome()
        waitFor("dashboard again") { nav.currentDestination?.id == R.id.nav_dashboard }
        sp.save("ecolane_jwt", jwt) // the paratransit account's token (README)
    }

    /** The screens close and the process-wide values this flow sets go back, so later tests start clean. */
    @After
    fun close() {
        // The lifecycle is wound down in order, and the looper is idled so teardown callbacks
        // finish before the values below are reset.
        started.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
        // These are process-wide variables that the booking screens read and write. Leaving them
        // set would carry one test's choices into the next test run in the same process.
        bookingObject = ""; ecolanePickupTime = ""; fromAddressText = ""; toAddressText = ""
        ecolaneStreet = ""; ecolaneCity = ""; toAddressEcolaneStreet = ""; toAddressEcolaneCity = ""
        createTripsLatLngSource = GeoPoint(0.0, 0.0); createTripsLatLngDestination = GeoPoint(0.0, 0.0)
        createTripsCompanion = "0"; additionalPassengersVisible = false; additionalPassengersSummaryAmount = 0.0
        ecolaneBookingMobilityList.clear(); ecolanePurposeList.clear()
        maxCompanionEcolane = 0; maxAdultEcolane = 0; maxChildrenEcolane = 0; maxPersonalAssistantEcolane = 0
        purposeCodeId = ""; purposeValue = ""; ecolaneNotesDataValue = null; mobilityCodeTemp = ""; mobilityLableTemp = ""
        bookAgainVal = false; highlightIndex = -1; mobility.lima.com.ui.ecolane.upcoming.checkNewBooking = false
        ecolaneTripAmount = 0.0
        // The planner's depart mode goes back to Depart Now, which the pastDeparture path changes
        // through pickToday.
        holdTripPlanStatus = "DepartNow"; holdBtnTextStatus = "Depart Now"; tripPlannerStatus = "Depart Now"
    }

    /**
     * Main St to the centre of Lima planned on the home; the paratransit row the service validated
     * opens its booking. With [pastDeparture] the rider first asks to depart at 12:00 AM today.
     */
    private fun bookFromThePlanner(pastDeparture: Boolean = false) {
        main.planFromHere(40.74, -84.10, "Lima")
        val screen = main.screen() as SuggestedRoutesFragment
        // This is the index of the first route whose mode list is exactly ["microtransit"], the
        // paratransit row, or -1 while none is listed.
        fun listed() = screen.model.indexOfFirst { it.mode == listOf("microtransit") }
        waitFor("paratransit trip listed") { listed() >= 0 }
        if (pastDeparture) {
            // 12:00 AM plus Lima's 65-minute pickup buffer is short of the service's hour of notice only after 12:05 AM.
            while (java.time.LocalTime.now() < java.time.LocalTime.of(0, 6)) Thread.sleep(1_000)
            // This picks hour 0, minute 0 today, which is already past once the loop above has
            // waited.
            main.pickToday(R.id.depart_at, 0, 0)
            waitFor("refused") { ShadowToast.getTextOfLatestToast() == "Time cannot be in past." }
            // Waiting for both a transit route and the paratransit row means the re-plan from now
            // has finished, not just started.
            waitFor("planned again") { screen.model.any { "transit" in it.mode } && listed() >= 0 }
        }
        val list = screen.binding!!.suggestedRouteBottomSheet.recyclerView
        // The lambda lays the list out again on each call because rows may arrive after the first
        // pass. It returns null until the row's holder exists.
        val row = { list.measure(0, 0); list.layout(0, 0, 1080, 1920); list.findViewHolderForAdapterPosition(listed())?.itemView }
        waitFor("its row shown") { row() != null }
        row()!!.findViewById<View>(R.id.parentLayoutMain)!!.performClick()
        waitFor("booking") { nav.currentDestination?.id == R.id.ecolaneBooking }
    }

    @Test
    fun passengersTheServiceRefusesAreNotKept() {
        // The planner plans from now but keeps the past departure as the paratransit pickup.
        bookFromThePlanner(pastDeparture = true)
        // One companion is added and then submitted, so the server validates a pickup that the
        // past departure made too soon.
        click(R.id.additionalPassengersSpecifies)
        waitFor("passengers") { nav.currentDestination?.id == R.id.ecolaneBookingAdditionalPassengers }
        click(R.id.companionPos)
        click(R.id.btnSubmitPersonalAssistance)
        waitFor("back on booking") { nav.currentDestination?.id == R.id.ecolaneBooking }
        assertEquals("The pickup time is too soon", ShadowToast.getTextOfLatestToast())
        // The refused count is not stored: the shared companion value and the booking card both
        // stay at 0.
        assertEquals("0", createTripsCompanion)
        assertEquals("0", main.findViewById<View>(R.id.additionalPassengersSpecifies)!!
            .findViewById<TextView>(R.id.cardTextAdditionalPassengers)!!.text.toString())
    }

    @Test
    fun bookingTakesTheAidNotesAndValidatedPassengersAndHighlightsTheNewTripInUpcoming() {
        // This trip is booked first, 61 minutes ahead, so the new booking can be told apart by id.
        // The test expects the new trip at index 1 of Upcoming.
        val earlier = book(utc(61 * 60_000L))
        bookFromThePlanner()
        // The pickup field shows the From address the planner used, not the API's Main St.
        assertEquals("the From the planner took", "204 N Main St, Lima, OH 45801, United States", text(R.id.pickupLocationAddress))
        assertEquals("fullTrip", bookingObject)

        // Mobility aid and notes on their screen.
        click(R.id.mobilityAid)
        waitFor("aid and notes") { nav.currentDestination?.id == R.id.ecolaneBookingMobility }
        choose(R.id.auto_complete_text_view_mobility_aid, "Wheelchair")
        view<EditText>(R.id.pickUpNotes).setText("Ring the bell")
        click(R.id.updateSpecifics)
        waitFor("back on booking") { nav.currentDestination?.id == R.id.ecolaneBooking }
        assertEquals("Wheelchair", main.findViewById<View>(R.id.mobilityAid)!!.findViewById<TextView>(R.id.cardTextMobilityAid)!!.text.toString())

        // Extra passengers: the count stops at the service's maximum, then the server prices it.
        click(R.id.additionalPassengersSpecifies)
        waitFor("passengers") { nav.currentDestination?.id == R.id.ecolaneBookingAdditionalPassengers }
        // Three taps against a maximum of two leave the count at 2.
        repeat(3) { click(R.id.companionPos) }
        assertEquals("2", text(R.id.companionValue))
        click(R.id.btnSubmitPersonalAssistance)
        waitFor("passengers validated") { nav.currentDestination?.id == R.id.ecolaneBooking }
        assertTrue(StubServer.requests().any { it.startsWith("POST apiserver-test.ecolane.com /api/trips/validate") })
        // The passengers add $3.00 to the planner's $2.00 fare, which gives the $5.00 total
        // checked below.
        assertEquals("$ 3.00", text(R.id.additionalPassengersAmountBottom))
        assertEquals("the planner's fare: twice Lima's base fare", "$ 2.00" to "$ 5.00", text(R.id.purposeAmountSummary) to text(R.id.createTripsTotal))

        choose(R.id.autoCompleteTextViewPurpose, "Work")
        click(R.id.btnSubmitCreateTrip)
        waitFor("upcoming after the booking") { nav.currentDestination?.id == R.id.nav_ecolane_my_trips_upcoming }
        // Any trip other than the earlier one is the booking just made.
        val created = ParatransitApi.trips.first { it["tripId"] != earlier }
        // The "Wheelchair" label chosen on screen is sent as code "WC".
        assertEquals("WC", (created["mobilityDevice"] as Map<*, *>)["code"])
        assertEquals("Ring the bell", created["pickupNote"])
        // The recorded companion count matches the capped count of 2, not the three taps.
        assertEquals(2, created["companions"])
        assertEquals(40.74, (created["pickupLocation"] as Map<*, *>)["latitude"] as Double, 1e-6)
        val list = view<RecyclerView>(R.id.recyclerView)
        // The Upcoming list must hold both the earlier trip and the new one before the highlight
        // is checked.
        waitFor("both trips listed") { (list.adapter?.itemCount ?: 0) == 2 }
        assertEquals(1, highlightIndex)
        assertEquals(View.VISIBLE, list.row(1).findViewById<View>(R.id.highlight)!!.visibility)
    }

    @Test
    fun thePurposePickedFromTheListNarrowedByTypingIsTheOneBooked() {
        bookFromThePlanner()
        val field = view<AutoCompleteTextView>(R.id.autoCompleteTextViewPurpose)
        field.setText("Sh") // the list narrows to Shopping, its first and only row, which the rider taps
        waitFor("the list narrowed") { field.adapter.count == 1 }
        field.setText("Shopping", false)
        // Position 0 refers to the narrowed adapter, where Shopping is the only row.
        field.onItemClickListener.onItemClick(ListView(main).apply { adapter = field.adapter }, null, 0, 0)
        click(R.id.btnSubmitCreateTrip)
        waitFor("upcoming after the booking") { nav.currentDestination?.id == R.id.nav_ecolane_my_trips_upcoming }
        // single() also proves that exactly one trip was booked.
        assertEquals("Shopping", ((ParatransitApi.trips.single()["funding"] as Map<*, *>)["purpose"] as Map<*, *>)["value"])
    }

    @Test
    fun tripDetailsCancelAnUpcomingTripRateAPastOneAndBookItAgain() {
        // Both trips are booked a day ahead. The second's recorded pickupTime is then rewritten to
        // two hours ago, so My Trips shows one trip on each tab.
        val upcoming = book(utc(86_400_000L))
        val past = book(utc(86_400_000L), city = "Louisville")
        trip(past)["pickupTime"] = utc(-2 * 3_600_000L)
        click(R.id.ecolaneMyTripsDash)
        waitFor("my trips") { nav.currentDestination?.id == R.id.nav_ecolane_my_trip }
        // Laying out the pager creates its first page, whose list is searched below.
        view<ViewPager2>(R.id.viewpager).lay()

        // Upcoming: open the trip and cancel it.
        val list = view<RecyclerView>(R.id.recyclerView)
        waitFor("upcoming listed") { (list.adapter?.itemCount ?: 0) == 1 }
        list.row(0).findViewById<View>(R.id.tripItem)!!.performClick()
        waitFor("details") { nav.currentDestination?.id == R.id.ecolaneTripsDetails }
        assertEquals("copay: twice Lima's base fare", "$ 2.00", text(R.id.purposeAmount))
        click(R.id.cancelTripButton)
        // The latest dialog is the cancel confirmation, and its title and content are joined for
        // one comparison.
        val asks = ShadowDialog.getLatestDialog()
        assertEquals("Cancel trip: Are you sure you want to cancel this trip?",
            asks.findViewById<TextView>(R.id.c_title).text.toString() + ": " + asks.findViewById<TextView>(R.id.c_content).text)
        asks.findViewById<View>(R.id.c_accept)!!.performClick()
        // The wait is on the server's recorded status, not the screen, so it proves the cancel
        // request was sent.
        waitFor("cancelled") { trip(upcoming)["status"] == "CANCEL" }
        // A second dialog reports the cancellation, and its accept button returns to My Trips.
        waitFor("told") { ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.c_title)?.text?.contains("cancelled") == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.c_accept)!!.performClick()
        waitFor("back on my trips") { nav.currentDestination?.id == R.id.nav_ecolane_my_trip }

        // Past: rate the trip four stars.
        val pager = view<ViewPager2>(R.id.viewpager)
        // Tab 1 is the past trips. Its page only exists after layout, so each check lays the pager
        // out again before searching.
        pager.currentItem = 1
        waitFor("past listed") { pager.lay(); pastList()?.adapter?.itemCount == 1 }
        pastList()!!.row(0).findViewById<View>(R.id.trip_item)!!.performClick()
        waitFor("past details") { nav.currentDestination?.id == R.id.ecolaneTripsDetails }
        // The Louisville trip's copay, $3.50, differs from Lima's $2.00, which shows the details
        // screen uses the trip's own city.
        assertEquals("copay: twice Louisville's base fare", "$ 3.50", text(R.id.purposeAmount))
        click(R.id.tripRatingButton)
        val rating = ShadowDialog.getLatestDialog()
        rating.findViewById<View>(R.id.star4)!!.performClick()
        rating.findViewById<View>(R.id.doneButton)!!.performClick()
        // The rating is recorded as 4 under the trip's rating map.
        waitFor("rated") { (trip(past)["rating"] as? Map<*, *>)?.get("rating") == 4 }
        waitFor("thanked") { ShadowToast.getTextOfLatestToast() == "Thank you for rating this trip" }
        // Once a trip is rated, its rating button is hidden.
        assertEquals(View.GONE, view<View>(R.id.tripRatingButton).visibility)

        // Book again hands the trip's ends to the trip planner.
        click(R.id.btnSubmitBookAgain)
        assertTrue(bookAgainVal)
        val shared = androidx.lifecycle.ViewModelProvider(main as androidx.fragment.app.FragmentActivity)[SharedViewModel::class.java]
        // The shared view model carries book's pickup latitude, 40.74, as the planner's From.
        assertEquals("40.74", shared.liveDataShared.value!!.from_lat)
        waitFor("the trip planned again") { nav.currentDestination?.id == R.id.nav_suggested_routes }
        // The NavHostFragment's primaryNavigationFragment is the destination currently shown, here
        // the suggested routes screen.
        val screen = (main as MainActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as SuggestedRoutesFragment
        // The planner's To latitude is book's dropoff, 40.76.
        assertEquals("40.76", screen.toLat)
        waitFor("its routes listed") { screen.model.any { "walk" in it.mode } }
    }

    /** The past trips' list, once the pager shows that tab. */
    private fun pastList(): RecyclerView? {
        // A depth-first search of the view tree that returns the first RecyclerView whose adapter
        // is EcolaneMyTripsPastAdapter, or null while the past page has not been created.
        fun walk(v: View): RecyclerView? = when {
            v is RecyclerView && v.adapter is EcolaneMyTripsPastAdapter -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { walk(v.getChildAt(it)) }
            else -> null
        }
        return walk(main.window.decorView)
    }
}
