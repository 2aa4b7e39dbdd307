package mobility.lima.com.smartAI.view.fragments

import android.widget.Button
import android.widget.EditText
import androidx.navigation.Navigation
import mobility.lima.com.AppTestRunner
import mobility.lima.com.R
import mobility.lima.com.ui.schedule.ScreenDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.AiApi

/** The assistant reached from the app's start: its way in (nav_espresso), the what's-new splash and typed commands. */
@RunWith(AppTestRunner::class)
class AssistantTest {

    private fun ScreenDriver.at(): Int? =
        Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination?.id

    private fun ScreenDriver.assistant(): ScreenDriver = apply {
        open(R.id.nav_espresso)
        view<Button>(R.id.btnSkipNew).performClick()
        assertTrue("assistant opens", settle { at() == R.id.zigAiAssistantFragment })
    }

    private fun ScreenDriver.say(text: String) {
        view<EditText>(R.id.searchZigAiText).setText(text)
        view<Button>(R.id.autoTextGoButton).performClick()
        settle()
    }

    @Test
    fun whatsNewSplashThenTheAssistantWithItsSettingsLoaded() {
        val app = ScreenDriver()
        app.open(R.id.nav_espresso)
        app.view<Button>(R.id.demoButton).performClick()
        assertTrue(app.settle { app.at() == R.id.whatsNewViewSplash })
        assertTrue("settings asked for", app.settle { app.asked("api/ZigAI/Config") })
        assertEquals("Let's Begin", mobility.lima.com.ui.whatsnewInternalVarSecond?.whatsNewThirdBottonText)
        app.assistant()
        assertTrue(mobility.lima.com.utils.SharedPreference(app.activity).getValueBoolean("zig_what_new_status", false))
    }

    @Test
    fun typedKeywordCommandsOpenTheirScreens() {
        val app = ScreenDriver().assistant()
        app.say("go to schedules")
        assertTrue("schedules", app.settle { app.at() == R.id.nav_schedule })
        app.assistant().say("navigate to alerts")
        assertTrue("alerts", app.settle { app.at() == R.id.nav_alerts })
    }

    @Test
    fun freeFormTripRequestIsResolvedAndSearched() {
        val app = ScreenDriver().assistant()
        app.say("take me from Lima Public Library to Allen County Museum")
        assertTrue("OpenAI asked for from/to", app.settle { app.asked("/v1/chat/completions") })
        assertTrue("trip plan opens", app.settle { app.at() == R.id.tripPlannerSuggestedRoute })
    }

    @Test
    fun cardPaymentIsDeclinedByTheStandIn() {
        val before = AiApi.payments.size
        val app = ScreenDriver().assistant()
        app.say("buy tickets")
        assertTrue("fares listed", app.settle { app.asked("Getfares") })
        assertEquals("no charge taken without a card", before, AiApi.payments.size)
    }
}
