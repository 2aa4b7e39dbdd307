package mobility.lima.com.Seat

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlin.concurrent.thread
import mobility.lima.com.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.ValidationRoutes

/** IN/OUT records kept in the phone while offline reach the backend once the ticket screen opens online. */
@RunWith(AppTestRunner::class)
class OfflineRecordsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun keep(vararg records: Pair<Long, String>) = SeatDatabase.destroyInstance().let { thread {
        SeatDatabase.getDatabase(app).TicketPushDao().insertMultipleListTicketPush(records.map { (ticket, message) ->
            TicketPush(id = "$ticket$message", ticketid = "$ticket", message = message, beaconid = "AA:BB",
                IsBibo = true, isDriver = false, clientid = 1, userID = 7)
        })
    }.join() }

    private fun kept(): Int {
        var count = 0
        thread { SeatDatabase.getDatabase(app).TicketPushDao().let { count = it.selectTicketPushACheck().size + it.selectTicketPush().size } }.join()
        return count
    }

    private fun network(internet: Boolean) {
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (internet) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    private fun sent(ticket: Long, message: String) = ValidationRoutes.records.any {
        (it["ticketid"] as? Number)?.toLong() == ticket && it["message"] == message
    }

    private fun settle(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        return done()
    }

    @Test
    fun recordsMadeOfflineAreSentOnceOnlineAndThenCleared() {
        keep(7101L to "IN", 7102L to "OUT")
        network(internet = true)
        Robolectric.buildActivity(TarcTicketsFare::class.java).setup()
        assertTrue(settle { sent(7101, "IN") && sent(7102, "OUT") && kept() == 0 })
    }

    @Test
    fun withoutNetworkTheRecordsStayInThePhone() {
        keep(7201L to "IN", 7202L to "OUT")
        network(internet = false)
        Robolectric.buildActivity(TarcTicketsFare::class.java).setup()
        assertFalse(settle { sent(7201, "IN") || sent(7202, "OUT") })
        assertEquals(2, kept())
    }
}
