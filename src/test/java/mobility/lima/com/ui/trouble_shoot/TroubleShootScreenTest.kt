/*
 * Starts the app past the intro through ScreenDriver, opens the assistant and says "go to
 * troubleshoot", then checks the troubleshooting list. It expects 11 rows, the first titled with
 * the internet-connection string, and waits until each row's animation view has a composition
 * loaded.
 */
package mobility.lima.com.ui.trouble_shoot

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import mobility.lima.com.AppTestRunner
import mobility.lima.com.R
import mobility.lima.com.smartAI.view.fragments.assistant
import mobility.lima.com.smartAI.view.fragments.say
import mobility.lima.com.ui.schedule.ScreenDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Troubleshooting, opened as the assistant opens it: every check is listed with its title and shows its outcome. */
@RunWith(AppTestRunner::class)
class TroubleShootScreenTest {

    @Test
    fun everyCheckIsListed() {
        val app = ScreenDriver(introSeen = true).assistant()
        app.say("go to troubleshoot")
        assertTrue("troubleshooting", app.settle { app.at() == R.id.nav_troubleshoot })

        val list = app.view<RecyclerView>(R.id.recyclerViewTroubleshoot)
        // Eleven rows. settle runs the main looper while it polls, so rows that arrive later still
        // count.
        assertTrue("the checks listed", app.settle { (list.adapter?.itemCount ?: 0) == 11 })
        list.measure(0, 0)
        // A height of 8000 px lets all 11 rows be laid out; if it were shorter, later positions
        // would have no holder and the !! below would throw.
        list.layout(0, 0, 1080, 8000)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(app.activity.getString(R.string.internet_connection), first.findViewById<TextView>(R.id.troubleShootTitle).text.toString())
        // A second after a row is bound its check's tick or cross plays.
        val outcomes = (0 until 11).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<LottieAnimationView>(R.id.troubleShootImage) }
        // A composition appears only after the delayed animation has loaded; settle advances the
        // main looper clock, so that delay comes due within the 10 s.
        assertTrue("every check's outcome shown", app.settle { outcomes.all { it.composition != null } })
    }
}
