package mobility.lima.com.ui.schedule

import mobility.lima.com.MainActivity
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.R
import mobility.lima.com.networkOnline
import mobility.lima.com.utils.SharedPreference
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import stubs.server.StubServer

/**
 * Starts the app's MainActivity with the stand-in backend serving the Lima network, as the
 * dashboard leaves it (city chosen, user signed in), and opens destinations the way the app's own
 * menus do.
 */
class ScreenDriver {
    val activity: FragmentActivity

    init {
        // The phone is online: the screens check for a validated internet connection.
        networkOnline()
        // A phone of today's size (Robolectric's default screen is 320 x 470 dp).
        RuntimeEnvironment.setQualifiers("w411dp-h891dp")
        val main = MainActivity::class.java
        activity = Robolectric.buildActivity(main).setup().get() as FragmentActivity
        SharedPreference(activity).apply {
            save("default_city_url", "https://transit-web.example/CityAPI/Lima/")
            save("default_city_name", "Lima")
            save("user_id", 41)
        }
    }

    fun open(destination: Int, args: Bundle? = null) {
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(destination, args)
        settle()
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
