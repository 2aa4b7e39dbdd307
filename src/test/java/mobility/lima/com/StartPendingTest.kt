package mobility.lima.com

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import java.util.concurrent.TimeUnit
import mobility.lima.com.utils.SharedPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.server.StubServer

/**
 * The start's jobs still failing (see build/left-out.txt), from MainActivity as the manifest launches it, with the stand-in backend.
 */
@RunWith(AppTestRunner::class)
class StartPendingTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val sp get() = SharedPreference(app)

    private fun startMain(): Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun Activity.destination() = Navigation.findNavController(this, R.id.nav_host_fragment).currentDestination?.id

    /** Runs the main looper (and lets the backend calls finish) until the condition holds. */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertTrue(what, condition())
    }

    private fun grantLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
    }

    private fun Activity.drawer(item: Int) {
        findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        ShadowLooper.idleMainLooper()
    }

    private fun Activity.snackbarText(): String? =
        window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    @Test
    fun newUserGoesSplashIntroPermissionsDashboardWithCityConfig() {
        grantLocation()
        val main = startMain()
        assertEquals(R.id.nav_splash, main.destination())

        waitFor("intro after the splash") { main.destination() == R.id.nav_intro }
        waitFor("city config saved") { sp.getValueString("config_record") != "" }

        main.findViewById<View>(R.id.btnSkip).performClick()
        waitFor("permissions after the intro") { main.destination() == R.id.nav_permission }
        main.findViewById<View>(R.id.btnAccept).performClick()
        waitFor("dashboard after the permissions") { main.destination() == R.id.nav_dashboard }
    }

    @Test
    fun unsupportedPlaceOffersChoosingACityByHandWhichIsSaved() {
        sp.save("app_intro_status_new", false)
        val main = startMain()
        waitFor("dashboard after the splash") { main.destination() == R.id.nav_dashboard }

        // No location and no city: the dashboard offers choosing one.
        waitFor("region offer") { main.snackbarText() == "It looks like we don't support your region yet" }
        main.window.decorView.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        waitFor("choose area info") { main.destination() == R.id.nav_choose_area_info }
        main.findViewById<View>(R.id.chooseCity).performClick()
        waitFor("choose area detail") { main.destination() == R.id.nav_choose_city }

        val cities = main.findViewById<RecyclerView>(R.id.recyclerViewChooseCity)
        waitFor("cities listed") { (cities.adapter?.itemCount ?: 0) > 0 }
        cities.measure(0, 0)
        cities.layout(0, 0, 1080, 1920)
        cities.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        waitFor("back on the dashboard") { main.destination() == R.id.nav_dashboard }
        assertNotEquals("", sp.getValueString("default_city_name"))
        assertNotEquals("", sp.getValueString("default_city_url"))
    }

    @Test
    fun drawerAndBottomBarOpenTopLevelScreensAndRegionMessageWithoutCity() {
        grantLocation()
        sp.save("app_intro_status_new", false)
        val main = startMain()
        waitFor("dashboard after the splash") { main.destination() == R.id.nav_dashboard }

        // Without a city, schedule and alerts stay put and say the region is not supported.
        for (item in listOf(R.id.menu_schedule, R.id.menu_alert)) {
            main.drawer(item)
            assertEquals(R.id.nav_dashboard, main.destination())
            waitFor("region message") { main.snackbarText() == "It looks like we don't support your region yet" }
        }

        main.drawer(R.id.menu_trip)
        assertEquals(R.id.nav_home, main.destination())
        main.drawer(R.id.menu_places)
        assertEquals(R.id.nav_places_new, main.destination())
        main.drawer(R.id.menu_my_trip)
        assertEquals(R.id.nav_sign_home, main.destination())

        sp.save("default_city_url", "https://transit-web.example/Zigsmartandroid/")
        main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNav)
            .selectedItemId = R.id.menu_schedule
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.nav_schedule, main.destination())
        main.drawer(R.id.menu_alert)
        assertEquals(R.id.nav_alerts, main.destination())
    }
}
