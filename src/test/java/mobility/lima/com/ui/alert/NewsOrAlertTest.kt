/*
 * Opens the alerts screen from the dashboard menu and checks that line alerts and news fill
 * separate lists, with two and one rows. It then checks that a refresh sends the server another
 * GetAllLineAlerts request.
 */
package mobility.lima.com.ui.alert

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import mobility.lima.com.AppTestRunner
import mobility.lima.com.R
import mobility.lima.com.ui.schedule.ScreenDriver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.StubServer

@RunWith(AppTestRunner::class)
class NewsOrAlertTest {

    @Test
    fun newsAndLineAlertsAreListedApartAndRefresh() {
        val app = ScreenDriver(introSeen = true).dashboard()
        app.view<android.view.View>(R.id.menuAlert).performClick()
        assertTrue("alerts", app.settle { app.at() == R.id.nav_alerts })
        assertTrue("two line alerts", app.settle { app.rows(R.id.alertsRecyclerView) == 2 })
        assertTrue("one news item", app.rows(R.id.newsRecyclerView) == 1)
        // The request count is taken before the refresh, so the final check passes only if at
        // least one new line-alert request arrives afterwards.
        val before = StubServer.requests().count { it.contains("GetAllLineAlerts") }
        val swipe = app.view<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        // This reads the layout's private mListener field by reflection and calls onRefresh
        // directly. That runs the same refresh a swipe would, without faking touch events.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertTrue("asked again", app.settle { StubServer.requests().count { it.contains("GetAllLineAlerts") } > before })
    }
}
