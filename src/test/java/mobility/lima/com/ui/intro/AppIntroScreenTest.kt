/*
 * Builds MainActivity, waits for navigation to move from the splash to the intro pager, and clicks
 * Next through every page. It checks the button label and the pager position after each click,
 * then clicks Get started. It expects the permission destination to follow and the intro flag to
 * be stored as false.
 */
package mobility.lima.com.ui.intro

import android.widget.Button
import androidx.navigation.Navigation
import androidx.viewpager2.widget.ViewPager2
import mobility.lima.com.AppTestRunner
import mobility.lima.com.MainActivity
import mobility.lima.com.R
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** A new user's intro after the splash: Next walks the five pages, the last one's Get started leads to the permissions. */
@RunWith(AppTestRunner::class)
class AppIntroScreenTest {

    @Test
    fun nextWalksThePagesAndGetStartedEndsTheIntro() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = Navigation.findNavController(main, R.id.nav_host_fragment)
        // Both the destination and the pager view must exist, since the splash screen shows first.
        waitFor("intro after the splash") { nav.currentDestination?.id == R.id.nav_intro && main.findViewById<ViewPager2>(R.id.viewPager2) != null }
        val pager = main.findViewById<ViewPager2>(R.id.viewPager2)
        val next = main.findViewById<Button>(R.id.btnNext)
        assertEquals(AppIntroFragment.MAX_STEP, pager.adapter!!.itemCount)
        // There are MAX_STEP − 1 clicks. With five pages, these reach pages 1 to 4, and the label
        // reads Next before each click.
        for (page in 1 until AppIntroFragment.MAX_STEP) {
            assertEquals("Next", next.text.toString())
            next.performClick()
            // Idling the main looper applies the page change before currentItem is read.
            ShadowLooper.idleMainLooper()
            assertEquals(page, pager.currentItem)
        }
        assertEquals("Get started", next.text.toString())
        // The last page stays on the intro until Get started is clicked.
        assertEquals(R.id.nav_intro, nav.currentDestination?.id)
        next.performClick()
        waitFor("permissions after the intro") { nav.currentDestination?.id == R.id.nav_permission }
        // The default of true means reading false proves the key was written as false.
        assertEquals(false, SharedPreference(RuntimeEnvironment.getApplication()).getValueBoolean("app_intro_status_new", true))
    }
}
