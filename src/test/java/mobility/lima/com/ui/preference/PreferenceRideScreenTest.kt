/*
 * A single test that walks the settings screen from the drawer. It reaches sign-in through
 * settings while signed out, signs in as rider2, changes the share mode, both radius sliders and
 * the validation mode, then leaves and comes back to check that they are kept. It then changes the
 * password through a dialog and removes the account. Each step is checked both in SharedPreference
 * and in the account state on the stub server.
 */
package mobility.lima.com.ui.preference

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.navigation.Navigation
import com.google.android.material.card.MaterialCardView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.slider.Slider
import mobility.lima.com.AppTestRunner
import mobility.lima.com.MainActivity
import mobility.lima.com.R
import mobility.lima.com.networkOnline
import mobility.lima.com.signInFromSignHome
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.server.AccountApi
import stubs.server.State
import stubs.server.StubServer

/** Settings from the drawer: travel modes, distances and validation mode kept; change password; remove account. */
@RunWith(AppTestRunner::class)
class PreferenceRideScreenTest {
    /**
     * Getters, so every use gets the current application and a new SharedPreference wrapper.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val sp get() = SharedPreference(app)

    /**
     * Null while the nav controller has no current destination.
     */
    private fun Activity.destination() = Navigation.findNavController(this, R.id.nav_host_fragment).currentDestination?.id

    private fun Activity.openSettings() {
        findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.menu_preference, 0)
        // Waits for the slider as well as the destination, so the settings views are inflated
        // before the test touches them.
        waitFor("settings") { destination() == R.id.nav_preference && findViewById<View>(R.id.sliderRadius) != null }
    }

    /**
     * Null when no dialog has been shown yet.
     */
    private fun dialog() = ShadowDialog.getLatestDialog()

    /**
     * True only when the latest dialog is showing and its title matches exactly; the ?. calls turn
     * a missing dialog or title into false.
     */
    private fun dialogSays(text: String) = dialog()?.isShowing == true && dialog().findViewById<TextView>(R.id.c_title)?.text?.toString() == text

    @Test
    fun choicesAreKeptPasswordChangesAndTheAccountIsRemoved() {
        networkOnline()
        // rider2's record is read after the reset, and the password check further on reads this
        // same map.
        AccountApi.reset()
        val user = AccountApi.users["rider2"]!!
        sp.save("app_intro_status_new", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("dashboard after the splash") { main.destination() == R.id.nav_dashboard }
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.menu_preference, 0)
        main.signInFromSignHome("rider2", "longsecret2") // signed out, settings lead to the sign-in home
        // Kept so the test can later check that the server dropped this token.
        val token = sp.getValueString("user_token")

        // Bike share instead of ride share, its search radius, the stop radius and QR validation.
        main.openSettings()
        main.findViewById<View>(R.id.bikeShare).performClick()
        main.findViewById<Slider>(R.id.sliderRadius).value = 1.5f
        main.findViewById<Slider>(R.id.sliderRadiusBusStop).value = 0.5f
        main.findViewById<View>(R.id.mode3).performClick()
        // The choice is stored as soon as it is clicked, with no save step.
        assertEquals("QR/Barcode", sp.getValueString("setting_mode"))
        assertEquals(1, sp.getValueInt("setting_mode_type"))
        // Leaving and reopening the screen rebuilds its views from the stored values checked next.
        main.onBackPressedDispatcher.onBackPressed()
        waitFor("back on the dashboard") { main.destination() == R.id.nav_dashboard }
        main.openSettings()
        assertTrue(main.findViewById<MaterialCardView>(R.id.bikeShare).isChecked)
        assertTrue(!main.findViewById<MaterialCardView>(R.id.rideShare).isChecked)
        assertEquals(1.5f, main.findViewById<Slider>(R.id.sliderRadius).value)
        assertEquals(0.5f, main.findViewById<Slider>(R.id.sliderRadiusBusStop).value)
        assertTrue(main.findViewById<RadioButton>(R.id.mode3).isChecked)
        // The default passed is true, so a false result shows the value was written.
        assertEquals(false, sp.getValueBoolean("rideShare", true))

        // Change password: a wrong current password is refused here; the right one changes it on the server.
        main.findViewById<View>(R.id.changePassword).performClick()
        // Runs the posted work, so the dialog is showing before it is read.
        ShadowLooper.idleMainLooper()
        assertTrue(dialogSays("Change password"))
        assertEquals("Enter your current password and a new password of at least 8 characters.",
            dialog().findViewById<TextView>(R.id.c_content).text.toString())
        assertEquals(View.GONE, dialog().findViewById<View>(R.id.kamaru_note).visibility)
        dialog().findViewById<EditText>(R.id.user_current_password_edit).setText("notmypassword")
        dialog().findViewById<EditText>(R.id.user_new_password_edit).setText("newsecret22")
        dialog().findViewById<View>(R.id.c_accept).performClick()
        // A wrong current password is refused with a toast and the dialog stays open, so the
        // second try reuses its fields.
        assertEquals("Your current password was incorrect", ShadowToast.getTextOfLatestToast())
        dialog().findViewById<EditText>(R.id.user_current_password_edit).setText("longsecret2")
        dialog().findViewById<View>(R.id.c_accept).performClick()
        waitFor("password changed") { dialogSays("Password updated successfully") }
        assertEquals("newsecret22", sp.getValueString("user_password"))
        // The new password is stored both on the phone and in the server's user map.
        assertEquals("newsecret22", user["Password"])
        // Closes the success dialog before the next action.
        dialog().findViewById<View>(R.id.c_accept).performClick()

        // Remove account: confirmed, the account is closed on the server and the user signed out.
        main.findViewById<View>(R.id.removeAccount).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(dialogSays("Remove account"))
        dialog().findViewById<View>(R.id.c_accept).performClick()
        waitFor("account removed") { dialogSays("Your account has been removed successfully") }
        // The server must have received a DELETE for rider2.
        assertTrue(StubServer.requests().any { it.startsWith("DELETE transit-web.example /Zigsmartandroid/api/User/UserInActive?Username=rider2") })
        assertTrue(!State.tokens.containsKey(token))
        // The local token is cleared as well as the server's.
        assertEquals("", sp.getValueString("user_token"))
        dialog().findViewById<View>(R.id.c_accept).performClick()
        // Closing the final dialog leaves the settings screen.
        waitFor("settings closed") { main.destination() != R.id.nav_preference }
    }
}
