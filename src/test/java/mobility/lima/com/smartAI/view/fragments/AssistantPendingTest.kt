package mobility.lima.com.smartAI.view.fragments

import mobility.lima.com.AppTestRunner
import mobility.lima.com.ui.schedule.ScreenDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.AiApi

/** The assistant's jobs still failing (see build/left-out.txt), from the app's start. */
@RunWith(AppTestRunner::class)
class AssistantPendingTest {

    @Before
    fun online() = networkOnline()

    @Test
    fun cardPaymentIsDeclinedByTheStandIn() {
        val before = AiApi.payments.size
        val app = ScreenDriver().assistant()
        app.say("buy tickets")
        assertTrue("fares listed", app.settle { app.asked("Getfares") })
        assertEquals("no charge taken without a card", before, AiApi.payments.size)
    }
}
