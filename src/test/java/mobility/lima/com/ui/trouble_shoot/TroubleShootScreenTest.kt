package mobility.lima.com.ui.trouble_shoot

import mobility.lima.com.MainActivity
import android.app.Activity
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.AppTestRunner
import mobility.lima.com.R
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Troubleshooting, opened as the assistant opens it: every check is listed with its title. */
@RunWith(AppTestRunner::class)
class TroubleShootScreenTest {

    @Test
    fun everyCheckIsListed() {
        val main = MainActivity::class.java
        val app = RuntimeEnvironment.getApplication()
        SharedPreference(app).save("app_intro_status_new", false)
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(main as Class<Activity>).setup().get()
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        waitFor("dashboard after the splash") { nav.currentDestination?.id == R.id.nav_dashboard }
        nav.navigate(R.id.nav_troubleshoot)
        ShadowLooper.idleMainLooper()

        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewTroubleshoot)
        waitFor("the checks listed") { (list.adapter?.itemCount ?: 0) == 11 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 8000)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(app.getString(R.string.internet_connection), first.findViewById<TextView>(R.id.troubleShootTitle).text.toString())
    }
}
