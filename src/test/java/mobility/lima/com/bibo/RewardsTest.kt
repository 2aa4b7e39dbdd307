/*
 * Starts MainActivity with the intro marked as seen and waits for the splash to give way to the
 * dashboard. It then signs rider1 in, opens rewards through the drawer's menu action, and checks
 * the month's figures and, after the year filter, the year's. Then it logs out through the confirm
 * dialog, signs rider2 in and checks that the totals follow the new rider. The local rewards
 * helper both opens the screen and waits for its destination, so each check runs on the rewards
 * page.
 */
package mobility.lima.com.bibo

import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import com.google.android.material.navigation.NavigationView
import mobility.lima.com.AppTestRunner
import mobility.lima.com.MainActivity
import mobility.lima.com.R
import mobility.lima.com.networkOnline
import mobility.lima.com.signIn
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
import stubs.server.StubServer

/** The rewards screen, from MainActivity's start: each signed-in rider's own points. */
@RunWith(AppTestRunner::class)
class RewardsTest {
    @Test
    fun rewardsFromTheDrawerShowEachSignedInRidersOwnPointsOfTheMonthAndTheYear() {
        networkOnline()
        // The flag is saved before the activity is built, so the start path leads to the dashboard
        // that the next wait expects.
        SharedPreference(RuntimeEnvironment.getApplication()).save("app_intro_status_new", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = Navigation.findNavController(main, R.id.nav_host_fragment)
        waitFor("dashboard after the splash") { nav.currentDestination?.id == R.id.nav_dashboard }
        fun rewards() {
            // performIdentifierAction fires the drawer item as a tap would, without opening the
            // drawer.
            main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.menu_rewards, 0)
            waitFor("rewards") { nav.currentDestination?.id == R.id.nav_reward }
        }
        main.signIn("rider1", "secret1")
        rewards()

        // data/reward-points.json: rider1 has 740 points in all (level 2, 260 to level 3); the last 30
        // days hold walking 20 (80 cal), transit 40, trip plans 10; the last year walking 50, transit 100.
        fun text(id: Int) = main.findViewById<TextView>(id).text.toString()
        // The figures load asynchronously, so the test waits for one known value and then reads
        // the others at once.
        waitFor("the month's points") { text(R.id.rWalkingPoint) == "20" }
        assertEquals(listOf("80", "40", "10", "0", "740", "2", "260"), listOf(R.id.rWalkingCal, R.id.rTransitPoint,
            R.id.rTripPlanPoint, R.id.rReferralPoint, R.id.totalRewardPoints, R.id.myLevel, R.id.nextLevel).map(::text))
        // Requests are matched by prefix, as method, host and path.
        assertTrue(StubServer.requests().any { it.startsWith("POST transit-web.example /Zigsmartandroid/api/Rewards/Get") })

        // The year filter reloads the figures; a later walking value of 50 marks the switch.
        main.findViewById<TextView>(R.id.filterYear).performClick()
        waitFor("the year's points") { text(R.id.rWalkingPoint) == "50" }
        assertEquals(listOf("100", "100"), listOf(R.id.rTransitPoint, R.id.rReferralPoint).map(::text))

        // Another rider signed in on the phone sees their own: walking 15 this month, 80 points in all.
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.menu_logout, 0)
        // Logout only goes through once the dialog's accept is tapped; idling the main looper lets
        // it finish before the next sign-in.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.c_accept).performClick()
        ShadowLooper.idleMainLooper()
        main.signIn("rider2", "longsecret2")
        rewards()
        waitFor("rider2's points") { text(R.id.rWalkingPoint) == "15" }
        // rider2's total of 80, level 1 and 420 to go show that nothing of rider1's is left.
        assertEquals(listOf("80", "1", "420"), listOf(R.id.totalRewardPoints, R.id.myLevel, R.id.nextLevel).map(::text))
    }
}
