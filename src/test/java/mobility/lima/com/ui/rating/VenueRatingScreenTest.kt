/*
 * Two drawer flows from MainActivity: a signed-in rider1 rates a place, and the privacy policy
 * opens in the preview screen. start() marks the intro as seen, builds the activity and waits for
 * the dashboard, then hands back both the activity and its nav controller. savedVenues reads the
 * bodies the server recorded, so the rating test can check the new body field by field against the
 * screen's answers.
 */
package mobility.lima.com.ui.rating

import mobility.lima.com.MainActivity
import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.RatingBar
import android.widget.RadioButton
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import mobility.lima.com.AppTestRunner
import mobility.lima.com.R
import mobility.lima.com.signIn
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.AccountApi

/** Rating a place as a signed-in rider, and the privacy policy, both from MainActivity's drawer. */
@RunWith(AppTestRunner::class)
class VenueRatingScreenTest {

    private fun start(): Pair<Activity, NavController> {
        val main = MainActivity::class.java
        SharedPreference(RuntimeEnvironment.getApplication()).save("app_intro_status_new", false)
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(main as Class<Activity>).setup().get()
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        waitFor("dashboard after the splash") { nav.currentDestination?.id == R.id.nav_dashboard }
        // Returned as a pair so each test can destructure the activity and the nav controller.
        return activity to nav
    }

    /** The stand-in keeps every Venue/Savevenue body. */
    @Suppress("UNCHECKED_CAST")
    private fun savedVenues(): List<Map<String, Any?>> {
        // Loads the server class by name and reads its venues field by reflection; the cast is
        // unchecked.
        val f = ClassLoader.getSystemClassLoader().loadClass("stubs.server.ScheduleRoutes").getDeclaredField("venues")
        f.isAccessible = true
        return f.get(null) as List<Map<String, Any?>>
    }

    @Test
    fun aPlaceIsRatedWithItsAnswersAndTheScreenCloses() {
        val (activity, nav) = start()
        activity.signIn("rider1", "secret1")
        // The count taken before any submit, so an empty submit can be shown to send nothing.
        val before = savedVenues().size
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.menu_venue_rating, 0)
        waitFor("rate a place") { nav.currentDestination?.id == R.id.nav_venue_rating }

        activity.findViewById<View>(R.id.venueSubmit).performClick()
        // An empty name shows this error on the field's layout, and no body reaches the server.
        assertEquals("Enter the place's name", activity.findViewById<TextInputLayout>(R.id.card_venue_name_message).error)
        assertEquals(before, savedVenues().size)

        activity.findViewById<EditText>(R.id.venueNameEditText).setText("Town Square Cafe")
        activity.findViewById<EditText>(R.id.venueLocationEditText).setText("12 Main St, Lima")
        activity.findViewById<RatingBar>(R.id.ratingBar).rating = 4f
        // Option 1 for cleanliness and option 2 for lineups are sent as 1 and 2; safety is left
        // unanswered and goes as 0.
        activity.findViewById<RadioButton>(R.id.radioGroupVenueSanitizationOption1).isChecked = true
        activity.findViewById<RadioButton>(R.id.radioGroupVenueLineupsOption2).isChecked = true
        activity.findViewById<View>(R.id.venueSubmit).performClick()

        waitFor("rating saved") { savedVenues().size == before + 1 }
        val saved = savedVenues().last()
        assertEquals("Town Square Cafe", saved["Venuename"])
        assertEquals(4.0, (saved["Rating"] as Number).toDouble(), 0.0)
        assertEquals(1, (saved["Cleanliness"] as Number).toInt())
        assertEquals(2, (saved["Lineups"] as Number).toInt())
        assertEquals(0, (saved["Safety"] as Number).toInt())
        // The body carries the signed-in rider's id.
        assertEquals(AccountApi.users["rider1"]!!["UserId"], (saved["Userid"] as Number).toInt())
        // The screen navigates away once the save is done.
        waitFor("screen closed") { nav.currentDestination?.id != R.id.nav_venue_rating }
    }

    @Test
    fun thePrivacyPolicyOpensInThePreview() {
        val (activity, nav) = start()
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.menu_privacy, 0)
        waitFor("preview") { nav.currentDestination?.id == R.id.nav_preview }
        // Robolectric's WebView shadow records the last URL loaded, and the assertion uses that
        // URL as its message.
        val page = shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        assertTrue(page, page.endsWith("allen-privacy-policy.html"))
    }
}
