package mobility.lima.com

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.Navigation
import com.google.android.material.navigation.NavigationView
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Runs the main looper until [condition] holds (the app's network calls answer on background
 * threads), at most 20 s, and fails with [what] if it never does.
 */
fun waitFor(what: String, condition: () -> Boolean) {
    ShadowLooper.idleMainLooper() // a navigation's fragment transaction runs on the looper
    val end = System.currentTimeMillis() + 20_000
    while (!condition() && System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }
    assertTrue(what, condition())
}

/** Runs the main looper until [done] holds, at most 10 s; tells whether it did. */
fun settle(done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + 10_000
    do {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        if (done()) return true
        Thread.sleep(50)
    } while (System.currentTimeMillis() < end)
    return done()
}

/** The phone is online: the screens check for a validated internet connection before a request. */
fun networkOnline() {
    val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val caps = ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
}

/**
 * From the sign-in home a signed-out rider's tap led to: signs [name] in on the app's sign-in
 * screen, accepts its message and closes the sign-in home again.
 */
fun Activity.signInFromSignHome(name: String = "rider1", password: String = "secret1") {
    networkOnline() // the sign-in screen asks only with a validated connection
    val nav = Navigation.findNavController(this, R.id.nav_host_fragment)
    waitFor("the sign-in home") { nav.currentDestination?.id == R.id.nav_sign_home }
    findViewById<View>(R.id.signIn).performClick()
    waitFor("sign in") { nav.currentDestination?.id == R.id.nav_sign_in }
    findViewById<EditText>(R.id.nameEditText).setText(name)
    findViewById<EditText>(R.id.passwordEditText).setText(password)
    findViewById<View>(R.id.signInButton).performClick()
    val said = { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.c_title)?.text?.toString() }
    waitFor("signed in") { said() == "Successfully logged in" }
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.c_accept).performClick()
    waitFor("back on the sign-in home") { nav.currentDestination?.id == R.id.nav_sign_home }
    findViewById<View>(R.id.signHomeClose).performClick()
    ShadowLooper.idleMainLooper()
}

/** Signs [name] in as a signed-out user does: the drawer's My trips leads to the sign-in home. */
fun Activity.signIn(name: String, password: String) {
    findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.menu_my_trip, 0)
    signInFromSignHome(name, password)
}
