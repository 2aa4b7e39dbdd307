package mobility.lima.com.ui.schedule

import mobility.lima.com.MainActivity
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.R
import mobility.lima.com.locate
import mobility.lima.com.locationOn
import mobility.lima.com.networkOnline
import mobility.lima.com.waitFor
import mobility.lima.com.utils.SharedPreference
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import stubs.server.StubServer

/**
 * Starts the app's MainActivity with the stand-in backend serving the Lima network and reaches
 * screens the way a rider does; with [introSeen], as a rider past the intro and the permissions (StartTest takes them)
 * who reaches the dashboard and chooses the city there; with [located], the phone's location on.
 */
class ScreenDriver(introSeen: Boolean = false, located: Boolean = false) {
    val controller: ActivityController<MainActivity>
    val activity: FragmentActivity get() = controller.get()

    init {
        if (introSeen) SharedPreference(RuntimeEnvironment.getApplication()).save("app_intro_status_new", false)
        // The phone is online: the screens check for a validated internet connection.
        networkOnline()
        if (located) locationOn()
        // A phone of today's size (Robolectric's default screen is 320 x 470 dp).
        RuntimeEnvironment.setQualifiers("w411dp-h891dp")
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    fun at(): Int? = Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination?.id

    /** The dashboard after the splash; with no city found there (no location here), the rider chooses [city] as it offers. */
    fun dashboard(city: String = "Lima"): ScreenDriver = apply {
        waitFor("the dashboard") { at() == R.id.nav_dashboard }
        if (SharedPreference(activity).getValueString("default_city_url") != "") return@apply
        val choose = { activity.findViewById<View>(com.google.android.material.R.id.snackbar_action) }
        waitFor("choosing a city offered") { choose() != null }
        choose().performClick()
        waitFor("choose area info") { at() == R.id.nav_choose_area_info }
        view<View>(R.id.chooseCity).performClick()
        waitFor("cities") { rows(R.id.recyclerViewChooseCity) > 0 }
        val list = view<RecyclerView>(R.id.recyclerViewChooseCity).apply { measure(0, 0); layout(0, 0, 1080, 8000) }
        (0 until rows(R.id.recyclerViewChooseCity)).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.cityName).text == city }.findViewById<View>(R.id.cityParentLayout).performClick()
        waitFor("the dashboard in $city") { at() == R.id.nav_dashboard }
    }

    /** The dashboard after the splash, the phone's location on ([located]): its fix at [lat], [lng] finds the [city] it lies in. */
    fun dashboardAt(lat: Double, lng: Double, city: String = "Lima"): ScreenDriver = apply {
        waitFor("the dashboard") { at() == R.id.nav_dashboard }
        activity.locate(lat, lng)
        waitFor("the city found") { SharedPreference(activity).getValueString("default_city_name") == city }
    }

    /**
     * Runs the main looper, its clock moving on (layout passes and posted work come due), until
     * [done] holds or 10 s pass; network replies arrive on other threads.
     */
    fun settle(done: () -> Boolean = { true }): Boolean {
        val end = System.currentTimeMillis() + 10_000
        do {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (done()) return true
            Thread.sleep(50)
        } while (System.currentTimeMillis() < end)
        return done()
    }

    fun asked(path: String) = StubServer.requests().any { it.contains(path, ignoreCase = true) }

    fun <T : View> view(id: Int): T = activity.findViewById(id)

    fun rows(id: Int): Int = view<RecyclerView>(id).adapter?.itemCount ?: 0
}
