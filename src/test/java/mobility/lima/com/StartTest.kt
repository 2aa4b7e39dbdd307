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
 * The start's jobs, from MainActivity as the manifest launches it, with the stand-in backend.
 */
@RunWith(AppTestRunner::class)
class StartTest {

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
    fun logoutClearsTheUserAndPostsLogout() {
        sp.save("app_intro_status_new", false)
        sp.save("user_token", "token-of-a-signed-in-user")
        sp.save("user_id", 42)
        val main = startMain()
        waitFor("dashboard after the splash") { main.destination() == R.id.nav_dashboard }

        main.drawer(R.id.menu_logout)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.c_accept).performClick()

        assertEquals("", sp.getValueString("user_token"))
        assertEquals(0, sp.getValueInt("user_id"))
        waitFor("logout posted") { StubServer.requests().any { it.startsWith("POST transit-web.example /Zigsmartandroid/api/User/Logout") } }
        assertTrue(!main.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.menu_logout).isVisible)
    }
}
