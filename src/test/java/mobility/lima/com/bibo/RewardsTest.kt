package mobility.lima.com.bibo

import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.AppTestRunner
import mobility.lima.com.MainActivity
import mobility.lima.com.R
import mobility.lima.com.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import stubs.server.StubServer

/** The rewards screens in the build, from MainActivity's start: the leaderboard's points history and the avatars. */
@RunWith(AppTestRunner::class)
class RewardsTest {
    @Test
    fun theLeaderboardListsThePointsHistoryAndTheAvatarsShow() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = Navigation.findNavController(main, R.id.nav_host_fragment)
        nav.navigate(R.id.nav_leader_board)
        // The stand-in's points history holds three entries.
        waitFor("points history listed") { main.findViewById<RecyclerView>(R.id.recyclerViewLeaderBoard)?.adapter?.itemCount == 3 }
        assertTrue(StubServer.requests().any { it.contains("run.mocky.io") })

        nav.navigate(R.id.nav_avatar)
        waitFor("avatars") { main.findViewById<RecyclerView>(R.id.recyclerViewAvatar) != null }
        assertEquals(35, main.findViewById<RecyclerView>(R.id.recyclerViewAvatar).adapter!!.itemCount)
    }
}
