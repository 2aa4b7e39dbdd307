package mobility.lima.com.ui.ecolane

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import mobility.lima.com.AppTestRunner
import mobility.lima.com.api.APIserviceEcolane
import mobility.lima.com.api.ecolaneAuth
import mobility.lima.com.api.rootUrlV3
import mobility.lima.com.ui.ecolane.mapView.EcolaneMapViewViewModel
import mobility.lima.com.ui.ecolane.upcoming.EcolaneMyTripUpcomingViewModel
import mobility.lima.com.ui.ecolane.upcoming.ecolabeGeovehicleId
import mobility.lima.com.ui.my_vehicle.MyVehicleViewModel
import mobility.lima.com.ui.users.buildAuthHeader
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Paratransit trips, through the app's view models and API client against the stand-in API. */
@RunWith(AppTestRunner::class)
class ParatransitTripsTest {
    private val url get() = ecolaneAuth["url"]!!
    private val api get() = APIserviceEcolane(url)
    private lateinit var bearer: String

    /** The running stand-in's state (its copy outside a sandbox that may have loaded its own). */
    private val stub = ClassLoader.getSystemClassLoader().loadClass("stubs.server.ParatransitApi")
    @Suppress("UNCHECKED_CAST")
    private val trips get() = stub.getField("trips").get(null) as MutableList<MutableMap<String, Any?>>
    @Suppress("UNCHECKED_CAST")
    private val vehicles get() = stub.getField("vehicles").get(null) as MutableMap<String, MutableList<MutableMap<String, Any>>>

    private fun json(s: String) = s.toRequestBody("application/json".toMediaTypeOrNull())

    private fun utc(millisFromNow: Long): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(System.currentTimeMillis() + millisFromNow))

    private fun <T> LiveData<T>.await(until: (T) -> Boolean = { true }): T? {
        var value: T? = null
        val observer = Observer<T> { value = it }
        observeForever(observer)
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end && value?.let(until) != true) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        removeObserver(observer)
        return value
    }

    /** A rider signs up and logs in as the app does: register, then Basic credentials for a token. */
    @Before
    fun signUp() = runBlocking {
        stub.getMethod("reset").invoke(null)
        assertTrue(api.postEcolaneRegister(json("""{"firstName":"Ann","lastName":"Lee","username":"ann",
            "email":"ann@example.org","password":"pw1"}""")).isSuccessful)
        assertEquals(401, api.getLoginVerify(buildAuthHeader("ann", "wrong")).code())
        bearer = "Bearer " + api.getLoginVerify(buildAuthHeader("ann", "pw1")).body()!!.jwt
    }

    private fun book(pickupUtc: String, passengers: Int = 0): String = runBlocking {
        val trip = JSONObject().put("pickupTime", pickupUtc).put("companions", passengers)
            .put("funding", JSONObject().put("purpose", JSONObject().put("id", "2")))
            .put("pickupAddress", JSONObject().put("street", "Main St").put("city", "Lima").put("latitude", 40.74).put("longitude", -84.10))
            .put("dropoffAddress", JSONObject().put("street", "Elm St").put("city", "Lima").put("latitude", 40.76).put("longitude", -84.13))
        val created = api.getValidateCreateTripsResponse("trips/", json(trip.toString()), bearer)
        assertTrue(created.errorBody()?.string().orEmpty(), created.isSuccessful)
        created.body()!!.tripId
    }

    @Test
    fun upcomingListsTripsByPickupWithTheNearOnesVehicleStatusAndAlarms() {
        val later = book(utc(2 * 86400000L))
        val near = book(utc(86400000L), passengers = 1)
        // Time passes: the second trip's pickup is now 20 minutes away.
        trips.first { it["tripId"] == near }.apply {
            put("pickupTime", utc(20 * 60000L)); put("earliestPickupTime", utc(10 * 60000L))
        }

        val model = EcolaneMyTripUpcomingViewModel()
        model.getMyUpcomingTrips(url, "upcoming", bearer, false, false)
        val rows = model.liveMyTripsUpcomingEcolaneData.await()!!

        assertEquals(listOf(near, later), rows.map { it.tripIdNumber })
        assertTrue(rows[0].rideStatusText, rows[0].rideStatusText.contains("is near"))
        assertEquals("", rows[1].rideStatusText)
        assertEquals("3.50", rows[0].totalCostDetails) // copay 2 x Lima's base fare + one passenger
        assertEquals(2, model.pickupAlarmTimes.size)
        assertEquals(trips.first { it["tripId"] == near }["vehicleId"], ecolabeGeovehicleId)
    }

    @Test
    fun cancelledTripLeavesUpcomingAndTheLiveVehicleComesNearer() = runBlocking {
        val trip = book(utc(86400000L))
        val upcoming = EcolaneMyTripUpcomingViewModel()
        upcoming.getMyUpcomingTrips(url, "upcoming", bearer, false, false)
        upcoming.liveMyTripsUpcomingEcolaneData.await()

        // The map asks for the vehicle serving the trip; each answer is nearer the pickup.
        ecolabeGeovehicleId = trips[0]["vehicleId"] as Int
        val map = EcolaneMapViewViewModel()
        map.getVehicleLocation(bearer, trip)
        val first = map.liveGetVehicleLocation.await()!!
        map.getVehicleLocation(bearer, trip)
        val second = map.liveGetVehicleLocation.await { it != first }!!
        assertTrue(second.distanceToAsDouble(org.osmdroid.util.GeoPoint(40.74, -84.10)) <
            first.distanceToAsDouble(org.osmdroid.util.GeoPoint(40.74, -84.10)))

        upcoming.postCancelTrip(bearer, json("""{"tripIds":["$trip"]}"""), "")
        assertEquals(true, upcoming.returnCancelTrip.await())
        assertEquals(0, api.getMyUpcomingTrips("me/view/upcoming", bearer).body()!!.size)
        val history = api.getMyPastTripsResponse("history?fromArchive=false&offset=0&onlyBefore=${utc(0)}&limit=300", bearer)
        assertEquals(listOf("CANCEL"), history.body()!!.map { it.status })
    }

    @Test
    fun myVehiclesAreListedAndDeleted() {
        vehicles["7"] = java.util.concurrent.CopyOnWriteArrayList(listOf(
            mutableMapOf<String, Any>("ID" to 1, "RegistrationNumber" to "AB12", "Vehicleclass" to "Car", "Licenseexpiry" to "2027-05-01T00:00:00"),
            mutableMapOf<String, Any>("ID" to 2, "RegistrationNumber" to "CD34", "Vehicleclass" to "Van", "Licenseexpiry" to "2027-06-01T00:00:00")))
        val model = MyVehicleViewModel(RuntimeEnvironment.getApplication() as Application)
        model.getMyVehicle(rootUrlV3, "api/Vehicle/GET?UserId=7")
        assertEquals(listOf("AB12", "CD34"), model.liveMyTripDataGet.await()!!.map { it.registrationNumber })

        model.deleteMyVehicle(rootUrlV3, "api/Vehicle/DeleteVehicle?Registrationno=AB12")
        assertEquals("Delete", model.errorMessage.await())
        model.getMyVehicle(rootUrlV3, "api/Vehicle/GET?UserId=7")
        assertEquals(listOf("CD34"), model.liveMyTripDataGet.await { it.size == 1 }!!.map { it.registrationNumber })
    }
}
