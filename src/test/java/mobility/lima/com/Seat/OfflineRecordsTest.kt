package mobility.lima.com.Seat

import android.view.View
import kotlin.concurrent.thread
import mobility.lima.com.AppTestRunner
import mobility.lima.com.R
import mobility.lima.com.signInFromSignHome
import mobility.lima.com.ui.schedule.ScreenDriver
import mobility.lima.com.utils.SharedPreference
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import stubs.server.ValidationRoutes

/** IN records kept in the phone (a validation made offline leaves them) reach the backend when the rider opens My tickets. */
@RunWith(AppTestRunner::class)
class OfflineRecordsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun keep(vararg records: Pair<Long, String>) = thread {
        val rider = SharedPreference(app).getValueInt("user_id").toLong()
        SeatDatabase.getDatabase(app).TicketPushDao().insertMultipleListTicketPush(records.map { (ticket, message) ->
            TicketPush(id = "$ticket$message", ticketid = "$ticket", message = message, beaconid = "AA:BB",
                IsBibo = true, isDriver = false, clientid = 1, userID = rider)
        })
    }.join()

    private fun kept(): Int {
        var count = 0
        thread { count = SeatDatabase.getDatabase(app).TicketPushDao().selectTicketPushACheck().size }.join()
        return count
    }

    private fun sent(ticket: Long, message: String) = ValidationRoutes.records.any {
        (it["ticketid"] as? Number)?.toLong() == ticket && it["message"] == message
    }

    @Test
    fun recordsKeptInThePhoneAreSentWhenMyTicketsOpensAndThenCleared() {
        val rider = ScreenDriver(introSeen = true).dashboard()
        rider.view<View>(R.id.menuMyTicket).performClick() // signed out: the sign-in home first
        rider.activity.signInFromSignHome() // a sign-in clears the phone's ticket records: these come after it
        assertTrue(rider.settle { rider.at() == R.id.nav_dashboard })
        keep(7101L to "IN", 7102L to "IN")
        rider.view<View>(R.id.menuMyTicket).performClick()
        assertTrue(rider.settle { rider.at() == R.id.nav_my_ticket })
        assertTrue(rider.settle { sent(7101, "IN") && sent(7102, "IN") && kept() == 0 })
    }
}
