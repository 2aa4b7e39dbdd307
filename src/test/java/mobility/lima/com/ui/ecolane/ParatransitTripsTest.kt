/*
 * Drives the paratransit My trips screen end to end under Robolectric. Before each test a rider
 * account is registered with the paratransit API and its token kept; trips are then booked through
 * the same API, and nearNow can move one to a pickup about twenty minutes ahead by editing the
 * server's stored trip. openMyTrips takes the app from the splash to the dashboard, signs in,
 * stores the token in shared preferences and opens My trips, after which upcomingRow reads rows
 * from the upcoming list. The tests check the near trip's vehicle status, the hidden status on a
 * later trip, the alarms scheduled and the live vehicle drawn on the map.
 */
package mobility.lima.com.ui.ecolane

import android.app.Activity
import android.app.AlarmManager
import android.view.View
import android.widget.TextView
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
import mobility.lima.com.signInFromSignHome
import mobility.lima.com.ui.home.vehicleSource
import mobility.lima.com.ui.users.buildAuthHeader
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.waitFor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.util.GeoPoint
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import stubs.server.ParatransitApi

/** Paratransit My trips, opened from the dashboard's tile by a signed-in rider, against the stand-in API. */
@RunWith(AppTestRunner::class)
class ParatransitTripsTest {
    /**
     * Getters rather than stored values, so each use reads the current test's application and
     * builds a client from the configured URL.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val api get() = APIserviceEcolane(ecolaneAuth["url"]!!)
    /**
     * Set by signUp before every test; book and openMyTrips both use it, so neither may run before
     * signUp.
     */
    private lateinit var jwt: String

    private fun json(s: String) = s.toRequestBody("application/json".toMediaTypeOrNull())

    /**
     * Formats the instant millisFromNow after the current clock time as a UTC ISO string with
     * milliseconds; utc(86400000L) is this time tomorrow, and a negative value gives a past time.
     */
    private fun utc(millisFromNow: Long): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(System.currentTimeMillis() + millisFromNow))

    /** The rider's paratransit account and its token (this version never signs in to the service: README). */
    @Before
    fun signUp() = runBlocking {
        ParatransitApi.reset()
        assertTrue(api.postEcolaneRegister(json("""{"firstName":"Ann","lastName":"Lee","username":"ann",
            "email":"ann@example.org","password":"pw1"}""")).isSuccessful)
        // The login check uses an auth header built from the username and password just
        // registered; its jwt is what book sends as the Bearer token and what openMyTrips saves
        // for the app.
        jwt = api.getLoginVerify(buildAuthHeader("ann", "pw1")).body()!!.jwt
    }

    /**
     * Books one trip and returns its id: the pickup string is sent as given, passengers fills
     * companions, and the funding purpose and both addresses are fixed, with the pickup at 40.74,
     * -84.10, the point the map test measures from.
     */
    private fun book(pickupUtc: String, passengers: Int = 0): String = runBlocking {
        val trip = JSONObject().put("pickupTime", pickupUtc).put("companions", passengers)
            .put("funding", JSONObject().put("purpose", JSONObject().put("id", "2")))
            .put("pickupAddress", JSONObject().put("street", "Main St").put("city", "Lima").put("latitude", 40.74).put("longitude", -84.10))
            .put("dropoffAddress", JSONObject().put("street", "Elm St").put("city", "Lima").put("latitude", 40.76).put("longitude", -84.13))
        val created = api.getValidateCreateTripsResponse("trips/", json(trip.toString()), "Bearer $jwt")
        // On failure the assertion message is the server's error body, or empty when there is
        // none.
        assertTrue(created.errorBody()?.string().orEmpty(), created.isSuccessful)
        created.body()!!.tripId
    }

    /** Time passes: the trip's pickup is now 20 minutes away. */
    private fun nearNow(id: String) = ParatransitApi.trips.first { it["tripId"] == id }.run {
        // Changes the stored trip in place: pickup 1,200,000 ms (20 minutes) from now, earliest
        // pickup 10 minutes from now; first throws if no stored trip has this id.
        put("pickupTime", utc(20 * 60000L)); put("earliestPickupTime", utc(10 * 60000L))
    }

    /** Signs in on the app's screens, then opens paratransit My trips from the dashboard's tile. */
    private fun openMyTrips(): Activity {
        // Intro marked as seen, so the splash goes on to the dashboard that the next wait expects.
        SharedPreference(app).save("app_intro_status_new", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = Navigation.findNavController(main, R.id.nav_host_fragment)
        waitFor("dashboard after the splash") { nav.currentDestination?.id == R.id.nav_dashboard }
        // The first tap on the tile comes while signed out and leads into the sign-in screens that
        // signInFromSignHome completes before the app is back on the dashboard.
        main.findViewById<View>(R.id.ecolaneMyTripsDash).performClick()
        main.signInFromSignHome()
        waitFor("dashboard again") { nav.currentDestination?.id == R.id.nav_dashboard }
        // The token is saved only after sign-in and just before the second tap, so the My trips
        // screen can read it when it loads.
        SharedPreference(app).save("ecolane_jwt", jwt)
        main.findViewById<View>(R.id.ecolaneMyTripsDash).performClick()
        waitFor("my trips") { nav.currentDestination?.id == R.id.nav_ecolane_my_trip }
        // Measured and laid out at a fixed 1080 by 1920 so the pager builds its pages and the list
        // inside them gets views.
        main.findViewById<ViewPager2>(R.id.viewpager).apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        return main
    }

    /** Row [position] of the upcoming list, once it holds [count] trips. */
    private fun Activity.upcomingRow(count: Int, position: Int): View {
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        // count is the number of trips the test booked, so this wait also proves every booking is
        // listed.
        waitFor("upcoming listed") { (list.adapter?.itemCount ?: 0) == count }
        // Laid out by hand so view holders exist; the !! fails the test if the row at position was
        // not laid out.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun upcomingListsTheNearTripFirstWithItsVehicleStatusAndAnAlarmForEachPickup() {
        // Two bookings: one in two days, and one for tomorrow with one companion that nearNow
        // pulls to 20 minutes ahead.
        book(utc(2 * 86400000L))
        nearNow(book(utc(86400000L), passengers = 1))
        ShadowAlarmManager.setCanScheduleExactAlarms(true) // the rider allows the app's exact alarms
        val main = openMyTrips()

        // The near trip is row 0 although it was booked second, so the list is in pickup order;
        // its status says the vehicle is near, while row 1, two days out, hides the vehicle
        // status.
        val status = main.upcomingRow(2, 0).findViewById<TextView>(R.id.rideStatus)!!.text.toString()
        assertTrue(status, status.contains("is near"))
        assertEquals(View.GONE, main.upcomingRow(2, 1).findViewById<View>(R.id.vehicleStatusView)!!.visibility)
        // One exact alarm per booked pickup: two trips give two alarms.
        assertEquals(2, shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.size)
    }

    @Test
    fun theNearTripsMapButtonShowsItsVehicleComingNearer() {
        // A single trip, made near, so it is row 0 of a list of one.
        nearNow(book(utc(86400000L)))
        val main = openMyTrips()
        main.upcomingRow(1, 0).findViewById<View>(R.id.mapButtonUpcoming)!!.performClick()
        waitFor("live vehicle") {
            Navigation.findNavController(main, R.id.nav_host_fragment).currentDestination?.id == R.id.ecolaneScheduleFragment
        }

        // The pickup booked by book; the distances below are in metres from this point.
        val pickup = GeoPoint(40.74, -84.10)
        // vehicleSource, imported from the home package, is null until the map shows a vehicle.
        waitFor("the vehicle shown") { vehicleSource != null }
        val first = vehicleSource!!.position.distanceToAsDouble(pickup)
        // The map asks again every 10 s; each answer is nearer the pickup.
        waitFor("the vehicle nearer") { vehicleSource!!.position.distanceToAsDouble(pickup) < first }
    }
}
