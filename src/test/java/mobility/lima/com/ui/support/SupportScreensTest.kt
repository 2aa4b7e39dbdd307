package mobility.lima.com.ui.support

import mobility.lima.com.MainActivity
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.EditText
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import java.util.concurrent.TimeUnit
import mobility.lima.com.AppTestRunner
import mobility.lima.com.R
import mobility.lima.com.api.rootUrl
import mobility.lima.com.utils.SharedPreference
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.AccountApi
import stubs.server.State

/** Support from the drawer: the user's threads, one thread's messages and a reply. */
@RunWith(AppTestRunner::class)
class SupportScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun waitFor(what: String, condition: () -> Boolean) {
        ShadowLooper.idleMainLooper() // a navigation's fragment transaction runs on the looper
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertTrue(what, condition())
    }

    private fun RecyclerView.rows(): Int {
        measure(0, 0)
        layout(0, 0, 1080, 1920)
        return adapter?.itemCount ?: 0
    }

    @Test
    fun threadsAreListedAThreadOpensAndTakesAReply() {
        val main = MainActivity::class.java
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)

        // The rider already reported a problem (sent as the request form sends it).
        AccountApi.reset()
        val token = "support-screens"
        State.tokens[token] = AccountApi.users["rider1"]!!["UserId"] as Int
        val model = SupportViewModel(app)
        model.supportSubmit(rootUrl, "api/Feedback/ReportIssue/Add", JSONObject().put("Token", token)
            .put("IssueType", "BR").put("Description", "The map does not load").put("EmailID", "rider1@example.org")
            .toString().toRequestBody("application/json".toMediaTypeOrNull()))
        waitFor("request filed") { AccountApi.threads.size == 1 }
        SharedPreference(app).apply {
            save("app_intro_status_new", false)
            save("user_token", token)
            save("user_name", "rider1")
        }

        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(main as Class<Activity>).setup().get()
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        waitFor("dashboard after the splash") { nav.currentDestination?.id == R.id.nav_dashboard }
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.menu_support, 0)
        waitFor("support") { nav.currentDestination?.id == R.id.nav_support }

        val threads = activity.findViewById<RecyclerView>(R.id.recyclerViewSupport)
        waitFor("the thread listed") { threads.rows() == 1 }
        threads.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.thread_parent).performClick()
        waitFor("the thread") { nav.currentDestination?.id == R.id.nav_chat_detail }

        val chat = activity.findViewById<RecyclerView>(R.id.recyclerViewSupport)
        waitFor("the report heads the thread") { chat.rows() >= 1 }
        activity.findViewById<EditText>(R.id.text_content).setText("Still broken today")
        activity.findViewById<View>(R.id.btn_send).performClick()
        waitFor("reply sent") { AccountApi.chats.values.flatten().any { it["Message"] == "Still broken today" } }
        waitFor("reply shown") { chat.rows() >= 2 }
        assertEquals(R.id.nav_chat_detail, nav.currentDestination?.id)
    }
}
