package mobility.lima.com.ui.home.suggestedRoute

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.AppTestRunner
import mobility.lima.com.R
import mobility.lima.com.ui.schedule.ScreenDriver
import mobility.lima.com.utils.SharedPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubs.server.RoutesApi

/** Suggested routes for a from/to pair, opened the way the home screen's trip planner opens them. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class TripPlannerSuggestedRouteTest {

    private val trip = bundleOf(
        "fromAddress" to "Town Square, Lima", "fromLat" to "40.7500", "fromLng" to "-84.1500",
        "toAddress" to "Lima Mall, Lima", "toLat" to "40.7360", "toLng" to "-84.0700"
    )

    private fun plan(): ScreenDriver = ScreenDriver().apply {
        open(R.id.tripPlannerSuggestedRoute, trip)
        assertTrue("suggested routes listed", settle { rows(R.id.suggestedRecyclerView) > 0 })
    }

    @Test
    fun transitRoutesComeFromHere() {
        val app = plan()
        assertTrue(app.asked("transit.router.hereapi.com"))
    }

    @Test
    fun googleDirectionsPlanWhenHereFails() {
        RoutesApi.hereTransitDown = true
        try {
            val app = plan()
            assertTrue(app.asked("maps/api/directions/json"))
        } finally {
            RoutesApi.hereTransitDown = false
        }
    }

    @Test
    fun savingTheTripSendsGuestsToSignInAndUsersTripsToTheBackend() {
        val guest = plan()
        guest.view<View>(R.id.addSavedTrip).performClick()
        guest.settle()
        assertEquals(R.id.nav_sign_home, Navigation.findNavController(guest.activity, R.id.nav_host_fragment).currentDestination!!.id)

        val app = ScreenDriver()
        SharedPreference(app.activity).save("user_token", "token-41")
        app.open(R.id.tripPlannerSuggestedRoute, trip)
        app.view<View>(R.id.addSavedTrip).performClick()
        assertTrue("trip saved", app.settle { RoutesApi.savedTrips["token-41"].orEmpty().isNotEmpty() })
    }

    @Test
    fun tappingARouteSendsGuestsToSignInAndUsersWithoutAParatransitAccountToItsSignUp() {
        fun tapFirstRoute(app: ScreenDriver) {
            val row = app.view<RecyclerView>(R.id.suggestedRecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
            row.findViewById<View>(R.id.routeViewFare).performClick()
            app.settle()
        }
        val guest = plan()
        tapFirstRoute(guest)
        val nav = Navigation.findNavController(guest.activity, R.id.nav_host_fragment)
        assertEquals(R.id.nav_sign_home, nav.currentDestination!!.id)

        val user = ScreenDriver()
        SharedPreference(user.activity).save("user_token", "token-41")
        user.open(R.id.tripPlannerSuggestedRoute, trip)
        assertTrue(user.settle { user.rows(R.id.suggestedRecyclerView) > 0 })
        tapFirstRoute(user)
        assertEquals(R.id.nav_signUpEcolane, Navigation.findNavController(user.activity, R.id.nav_host_fragment).currentDestination!!.id)
    }
}
