/*
 * Each test builds MainActivity with the intro marked seen, waits for the dashboard, and goes
 * through My trips in the drawer to the sign-in home and then to sign-in. After that it works
 * through small helpers: type fills a field, click taps and runs the main looper, dialogSays polls
 * the newest dialog's title, and acceptDialog presses its accept button. Results are read back
 * from the SharedPreference keys user_token, user_name and user_email and from AccountApi's users
 * and resetMails.
 */
package mobility.lima.com.ui.users

import mobility.lima.com.MainActivity
import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.Navigation
import com.google.android.material.navigation.NavigationView
import mobility.lima.com.AppTestRunner
import mobility.lima.com.R
import mobility.lima.com.networkOnline
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.server.AccountApi

/**
 * Sign in, sign up and forgot password as a signed-out user reaches them: MainActivity's drawer
 * (My trips) leads to the sign-in home.
 */
@RunWith(AppTestRunner::class)
class AccountScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A new SharedPreference on each use, reading the values the app has stored.
     */
    private val sp get() = SharedPreference(app)

    /**
     * Runs before every test, so users created or removed in one test do not carry into the next.
     */
    @Before
    fun online() {
        AccountApi.reset()
        // The screens check for a validated internet connection before each request.
        networkOnline()
    }

    private fun signInScreen(): Activity {
        val main = MainActivity::class.java
        sp.save("app_intro_status_new", false)
        // The unchecked cast makes buildActivity yield an ActivityController<Activity>; the object
        // built is still a MainActivity.
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(main as Class<Activity>).setup().get()
        waitFor("dashboard after the splash") { activity.destination() == R.id.nav_dashboard }
        activity.toSignIn()
        return activity
    }

    /**
     * Also used mid-test after an account is removed. There it works only if the rider is signed
     * out, because My trips leads to the sign-in home only then.
     */
    private fun Activity.toSignIn() {
        findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.menu_my_trip, 0)
        waitFor("signed out: the sign-in home") { destination() == R.id.nav_sign_home }
        click(R.id.signIn)
        waitFor("sign in") { destination() == R.id.nav_sign_in }
    }

    /**
     * Null while the nav controller has no current destination.
     */
    private fun Activity.destination() = Navigation.findNavController(this, R.id.nav_host_fragment).currentDestination?.id

    private fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        // Runs the work the click posted on the main looper. Server replies arrive later on other
        // threads, so callers still wait on the result.
        ShadowLooper.idleMainLooper()
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun dialogSays(text: String): Boolean {
        // The newest dialog stays the newest after it is dismissed. isShowing keeps an accepted
        // dialog from matching again, for example a stale "Invalid password" after the password is
        // retyped.
        val d: Dialog = ShadowDialog.getLatestDialog() ?: return false
        return d.isShowing && d.findViewById<TextView>(R.id.c_title)?.text?.toString() == text
    }

    private fun acceptDialog() {
        // Throws a NullPointerException if no dialog has been shown.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.c_accept).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun signInRefusesAWrongPasswordWithTheServersMessageThenSignsTheUserIn() {
        val main = signInScreen()
        main.type(R.id.nameEditText, "rider1")
        main.type(R.id.passwordEditText, "nope")
        main.click(R.id.signInButton)
        waitFor("the server's refusal") { dialogSays("Invalid password") }
        // A refused sign-in stores no token.
        assertEquals("", sp.getValueString("user_token"))
        acceptDialog()

        // Only the password is retyped; the name field still holds rider1.
        main.type(R.id.passwordEditText, "secret1")
        main.click(R.id.signInButton)
        waitFor("signed in") { dialogSays("Successfully logged in") }
        assertEquals("rider1", sp.getValueString("user_name"))
        assertNotEquals("", sp.getValueString("user_token"))
        // Once signed in, the drawer offers logout.
        assertTrue(main.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.menu_logout).isVisible)
        acceptDialog()
        assertNotEquals(R.id.nav_sign_in, main.destination())
    }

    @Test
    fun signInWithABlankUsernameAsksForTheUsername() {
        val main = signInScreen()
        // A name of spaces only must be caught as missing, not sent on as a name.
        main.type(R.id.nameEditText, "   ")
        main.type(R.id.passwordEditText, "secret1")
        main.click(R.id.signInButton)
        waitFor("asked for the username") { dialogSays("Enter username") }
        // The button stays enabled, so the rider can correct the name and try again.
        assertTrue(main.findViewById<View>(R.id.signInButton).isEnabled)
    }

    @Test
    fun anAccountRemovedInTheSettingsIsRefusedAtSignIn() {
        val main = signInScreen()
        // The same credentials are used before and after the removal, so any refusal comes from
        // the removal alone.
        fun signIn() {
            main.type(R.id.nameEditText, "rider2")
            main.type(R.id.passwordEditText, "longsecret2")
            main.click(R.id.signInButton)
        }
        signIn()
        waitFor("signed in") { dialogSays("Successfully logged in") }
        acceptDialog()
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.menu_preference, 0)
        // Also waits for the removeAccount view, since the destination can change before that
        // screen's view is in place.
        waitFor("settings") { main.destination() == R.id.nav_preference && main.findViewById<View>(R.id.removeAccount) != null }
        main.click(R.id.removeAccount)
        // The first accept confirms the removal; the success message comes in a second dialog.
        acceptDialog()
        waitFor("account removed") { dialogSays("Your account has been removed successfully") }
        acceptDialog()

        // Reaching the sign-in home through My trips also shows that removing the account signed
        // the rider out.
        main.toSignIn()
        signIn()
        waitFor("the removed account is refused") { dialogSays("This account has been removed") }
        assertEquals("", sp.getValueString("user_token"))
    }

    @Test
    fun signUpChecksTheNameThenRegistersAndSignsTheNewUserIn() {
        val main = signInScreen()
        main.click(R.id.signUpButton)
        waitFor("sign up") { main.destination() == R.id.nav_sign_up }
        // rider1 already exists after the reset, so this submit goes down the taken-name path.
        main.type(R.id.nameEditText, "rider1")
        main.type(R.id.passwordEditText, "longpass1")
        main.type(R.id.emailEditText, "newbie@example.org")
        main.type(R.id.phoneNumber, "5550101234")
        main.click(R.id.signUpSubmit)
        waitFor("a taken name is refused") { dialogSays("Username already exists") }
        acceptDialog()

        // Only the name changes; the password, email and phone keep the values typed before.
        main.type(R.id.nameEditText, "newbie")
        main.click(R.id.signUpSubmit)
        // Registration signs the new user in, so the stored user name is polled as the sign-in
        // signal.
        waitFor("registered and signed in") { sp.getValueString("user_name") == "newbie" }
        assertTrue(AccountApi.users.containsKey("newbie"))
        assertEquals("newbie@example.org", sp.getValueString("user_email"))
    }

    @Test
    fun forgotPasswordMailsTheResetToARegisteredAddressOnly() {
        val main = signInScreen()
        main.click(R.id.forgotPasswordButton)
        waitFor("forgot password") { main.destination() == R.id.nav_forgot_password }
        main.type(R.id.emailEditText, "nobody@example.org")
        main.click(R.id.submitButton)
        waitFor("unknown address refused") {
            // Matched with startsWith, so text after this opening does not matter.
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.c_title)?.text?.startsWith("This email address is not registered") == true
        }
        acceptDialog()
        main.type(R.id.emailEditText, "rider1@example.org")
        main.click(R.id.submitButton)
        waitFor("reset mail message") { dialogSays("Success! Check your mail for the password") }
        // Only the registered address appears, so the refused address sent no mail.
        assertEquals(listOf("rider1@example.org"), AccountApi.resetMails)
    }
}
