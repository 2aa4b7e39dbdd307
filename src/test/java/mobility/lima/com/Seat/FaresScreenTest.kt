package mobility.lima.com.Seat

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mobility.lima.com.AppTestRunner
import mobility.lima.com.MainActivity
import mobility.lima.com.R
import mobility.lima.com.networkOnline
import mobility.lima.com.settle
import mobility.lima.com.utils.SharedPreference
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/** The fare list with its room-occupancy chart, and a ticket activated from My tickets, from MainActivity's start. */
@RunWith(AppTestRunner::class)
class FaresScreenTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val root = "https://transit-web.example/Zigsmartandroid/api/"

    private fun startOnline(token: String): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        networkOnline()
        SharedPreference(app).save("user_token", token)
        return main
    }

    private fun http(method: String, path: String, body: String? = null): String {
        val c = java.net.URL(root + path).openConnection() as java.net.HttpURLConnection
        c.requestMethod = method
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        assertEquals(200, c.responseCode)
        return c.inputStream.bufferedReader().readText()
    }

    @Test
    fun theFareListLoadsWithTheRoomOccupancyChart() {
        val main = startOnline("fares-test-token")
        val fares = Robolectric.buildActivity(TarcTicketsFare::class.java, Intent(main, TarcTicketsFare::class.java)).setup().get()
        val list = fares.findViewById<RecyclerView>(R.id.recyclerView)
        // The stand-in agency sends four fares; the list shows each of them.
        assertTrue(settle { (list.adapter?.itemCount ?: 0) == 4 })
        assertEquals("Event Tickets", fares.findViewById<TextView>(R.id.toolbar_title).text.toString())

        fares.findViewById<View>(R.id.occupancyDetail).performClick()
        assertTrue(settle { fares.findViewById<TextView>(R.id.hallName) != null })
        assertEquals("Main Hall", fares.findViewById<TextView>(R.id.hallName).text.toString())
        assertTrue(StubServer.requests().any { it.contains("api/FirmwareV2/GetRoomOccupancy") })
    }

    @Test
    fun myTicketsActivatesANewTicketAtTheBackend() {
        val main = startOnline("activate-test-token")
        http("POST", "Tickets/Add", """{"Token":"activate-test-token","Tickets":[{"Amount":0,"Fareid":1,"FromAddress":"A"}]}""")

        val screen = Robolectric.buildActivity(MyTicket::class.java, Intent(main, MyTicket::class.java)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerMainId)
        assertTrue(settle { (list.adapter?.itemCount ?: 0) == 1 })
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnSubmitNew).performClick()

        fun status() = JSONObject(http("GET", "Tickets/GetTickets?Token=activate-test-token"))
            .getJSONArray("Tickets").getJSONObject(0).getJSONArray("Subsets").getJSONObject(0).getInt("status")
        assertTrue(settle { StubServer.requests().any { it.contains("api/Tickets/Activate") } })
        assertTrue(settle { status() == 2 })
    }
}
