package mobility.lima.com.ui.home

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.material.navigation.NavigationView
import mobility.lima.com.AppTestRunner
import mobility.lima.com.MainActivity
import mobility.lima.com.R
import mobility.lima.com.networkOnline
import mobility.lima.com.ui.microtransit_First_Mile
import mobility.lima.com.ui.microtransit_Full_Trip
import mobility.lima.com.ui.support.LocationLiveData
import mobility.lima.com.ui.support.LocationViewModel
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.util.GeoPoint
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/**
 * The home screen's location lookups and nearby lists, through FragmentSearchViewModel as
 * HomeFragment calls it, against the stand-in backend (Lima's network around its centre).
 */
@RunWith(AppTestRunner::class)
class HomeNearbyTest {

    private val lima = GeoPoint(40.7426, -84.1052)
    private val base = "https://transit-web.example/CityAPI/Lima/"

    @Test
    fun locationAddressComesFromHereWithItsPostalCodeWhichGivesTheCitySettings() {
        val sp = SharedPreference(RuntimeEnvironment.getApplication())
        val vm = FragmentSearchViewModel()
        vm.findAddressFromLatLngHere(lima, "gps", true, sp)
        waitFor("address from HERE") { vm.liveAddress.value != null }
        assertTrue(vm.liveAddress.value!!.isNotEmpty())
        assertEquals("45801", phonePostalCode)
        assertTrue(StubServer.requests().any { it.contains("/v1/revgeocode") })

        // The postal code gives the city and its settings, which the route planner reads.
        vm.findPostalToCity(phonePostalCode, true, sp)
        waitFor("city for the postal code") { vm.postalLive.value != null }
        assertEquals("Lima", vm.postalLive.value!!.cityname)
        assertTrue(microtransit_Full_Trip && microtransit_First_Mile)
    }

    @Test
    fun nearbyLinesKeepOneDepartureEachWayPerLineAndBikesNearThePoint() {
        val vm = FragmentSearchViewModel()
        vm.nearByLine(base, lima.latitude.toString(), lima.longitude.toString(), "Lima", false)
        waitFor("nearby lines") { !vm.lineNearByLive.value.isNullOrEmpty() }
        val lines = vm.lineNearByLive.value!!
        // One row per line; each direction keeps its first departure, with a whole-minute ETA.
        assertEquals(lines.map { (it.lineInfoIn + it.lineInfoOut).first().lineNo }.toSet().size, lines.size)
        for (row in lines) {
            assertTrue(row.lineInfoIn.size <= 1 && row.lineInfoOut.size <= 1)
            (row.lineInfoIn + row.lineInfoOut).forEach { it.stopETA!!.toInt() }
            assertTrue(row.lineInfoIn.all { it.direction == 1 } && row.lineInfoOut.all { it.direction == 0 })
        }
        waitFor("nearby bikes") { vm.lineNearByLiveBike.value != null }
        assertEquals(setOf("Bird", "Lime", "Spin", "Louvelo"), vm.lineNearByLiveBike.value!!.map { it.bikeName }.toSet())
    }

    /** The fix goes to the callback the screen's location data registers (no Play services here). */
    private fun locate(screen: Fragment, lat: Double, lng: Double) {
        val fixes = ViewModelProvider(screen)[LocationViewModel::class.java].locationData
        (LocationLiveData::class.java.getDeclaredField("locationCallback").apply { isAccessible = true }.get(fixes) as LocationCallback)
            .onLocationResult(LocationResult.create(listOf(Location("fused").apply { latitude = lat; longitude = lng })))
    }

    @Test
    fun theHomesNearbyBikesAreThoseTheCityEnables() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        networkOnline()
        SharedPreference(app).save("app_intro_status_new", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = Navigation.findNavController(main, R.id.nav_host_fragment)
        fun screen() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
        waitFor("dashboard after the splash") { nav.currentDestination?.id == R.id.nav_dashboard }
        // Downtown Louisville, whose settings enable Louvelo, Bird and Lime (not Spin).
        locate(screen(), 38.2527, -85.7585)
        waitFor("city found") { SharedPreference(app).getValueString("default_city_name") == "Louisville" }
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.menu_trip, 0)
        waitFor("trip planner") { nav.currentDestination?.id == R.id.nav_home }
        locate(screen(), 38.2527, -85.7585)
        val bikes = main.findViewById<RecyclerView>(R.id.recyclerViewBike)
        waitFor("nearby bikes") { (bikes.adapter?.itemCount ?: 0) > 0 }
        bikes.measure(0, 0); bikes.layout(0, 0, 1080, 4000)
        val shown = (0 until bikes.adapter!!.itemCount).map { bikes.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.bikeName).text.toString() }
        assertEquals(setOf("Bird", "Lime", "Louvelo"), shown.toSet())
    }

    @Test
    fun nearbyStopsWithinTheRadiusNearestFirstWithTheirLines() {
        val vm = FragmentSearchViewModel()
        vm.nearByBusStop(base, lima.latitude.toString(), lima.longitude.toString(), "test", 500)
        waitFor("stops") { !vm.busLive.value.isNullOrEmpty() }
        val stops = vm.busLive.value!!
        assertEquals("Transit Center", stops[0].stop_name)
        assertEquals(setOf("1", "2", "3X"), stops[0].lineList.map { it.routeShortName }.toSet())
        assertTrue(stops.all { it.distancefromSource.toDouble() <= 500 / 1609.344 })

        // A radius too small for any stop gives an empty list, not the old one.
        vm.nearByBusStop(base, "40.7600", "-84.1052", "test", 50)
        waitFor("no stops") { vm.busLive.value!!.isEmpty() }
    }
}
