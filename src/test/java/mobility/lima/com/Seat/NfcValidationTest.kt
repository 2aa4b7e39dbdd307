package mobility.lima.com.Seat

import android.content.ComponentName
import android.content.Intent
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.view.View
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import mobility.lima.com.AppTestRunner
import mobility.lima.com.MainActivity
import mobility.lima.com.R
import mobility.lima.com.signInFromSignHome
import mobility.lima.com.utils.SharedPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.eclipse.paho.android.service.MqttService
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.json.JSONObject
import stubs.server.AccountApi
import stubs.server.ValidationRoutes
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

/**
 * An NFC validator's tag ("validatorMac#broker#mobileTopic") delivered to MainActivity, with the
 * rider signed in on the app's screens, validates the ticket activated in My tickets through
 * CommonConfig's backend calls and hands it to the validator through the tag's MQTT broker
 * (Debian's mosquitto on loopback).
 */
@RunWith(AppTestRunner::class)
class NfcValidationTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var main: ActivityController<MainActivity>
    private lateinit var broker: Process
    private lateinit var validator: MqttClient
    private val published = CopyOnWriteArrayList<JSONObject>()

    @Before
    fun setUp() {
        SeatDatabase.destroyInstance()
        AccountApi.reset() // the rider signs in as a new account, with no tickets yet
        val mqtt = Robolectric.buildService(MqttService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MqttService::class.java), mqtt.onBind(Intent()))
        broker = ProcessBuilder("mosquitto", "-p", "1883").redirectErrorStream(true).start()
        Thread.sleep(500)
        validator = MqttClient("tcp://127.0.0.1:1883", "validator-nfc", MemoryPersistence())
        validator.connect()
        validator.subscribe("AA:BB:CC/nfc") { _, message -> published.add(JSONObject(String(message.payload))) }
    }

    @After
    fun tearDown() {
        validator.disconnect()
        broker.destroy()
        broker.waitFor()
    }

    private fun destination() = Navigation.findNavController(main.get(), R.id.nav_host_fragment).currentDestination?.id

    /** The rider opens My tickets from the dashboard's tile, signing in on the way. */
    private fun signedIn() {
        SharedPreference(app).save("app_intro_status_new", false)
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        mobility.lima.com.waitFor("dashboard after the splash") { destination() == R.id.nav_dashboard }
        main.get().findViewById<View>(R.id.menuMyTicket).performClick()
        main.get().signInFromSignHome()
    }

    /** A ticket the signed-in rider bought (on the backend), activated in My tickets; its id. */
    private fun activeTicket(): Long {
        val body = """{"Token":"${SharedPreference(app).getValueString("user_token")}","Agencyid":33,"Tickets":[{"Amount":0,"Fareid":1,"FromAddress":"A"}]}"""
        val post = java.net.URL("https://transit-web.example/Zigsmartandroid/api/Tickets/Add").openConnection() as java.net.HttpURLConnection
        post.requestMethod = "POST"; post.doOutput = true
        post.setRequestProperty("Content-Type", "application/json")
        post.outputStream.use { it.write(body.toByteArray()) }
        assertEquals(200, post.responseCode)
        main.get().findViewById<View>(R.id.menuMyTicket).performClick()
        mobility.lima.com.waitFor("my tickets") { destination() == R.id.nav_my_ticket }
        val list = main.get().findViewById<RecyclerView>(R.id.recycler_view_ticket)
        // The rider pulls the list down: My tickets loads from the backend only once a process otherwise.
        val pull = main.get().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(pull) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        mobility.lima.com.waitFor("the ticket listed") { (list.adapter?.itemCount ?: 0) == 1 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnSubmitNew).performClick()
        var active = emptyList<Ticket>()
        mobility.lima.com.waitFor("activated") {
            thread { active = SeatDatabase.getDatabase(app).TicketDao().selectActiveTicketOnly() }.join(); active.size == 1 }
        return active[0].ticketId.toLong()
    }

    private fun tag(text: String) = Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).putExtra(
        NfcAdapter.EXTRA_NDEF_MESSAGES, arrayOf(NdefMessage(NdefRecord.createTextRecord("en", text))))

    private fun waitFor(what: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 8000
        while (!what() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(30)
        }
        return what()
    }

    private fun localStatus(id: Long): Int {
        var status = 0
        thread { status = SeatDatabase.getDatabase(app).TicketDao().selectTicketForReplace(id).single().status }.join()
        return status
    }

    private fun inRecordOf(id: Long) = ValidationRoutes.records.any {
        (it["Ticketid"] as? Number)?.toLong() == id && it["Message"] == "IN" && it["Beaconid"] == "AA:BB:CC"
    }

    @Test
    fun tagValidatesTheActiveTicketAndRecordsIn() {
        signedIn()
        val id = activeTicket()
        main.newIntent(tag("AA:BB:CC#127.0.0.1#phone-7"))

        assertTrue(waitFor { inRecordOf(id) })
        assertEquals(3, ValidationRoutes.tickets[id])
        assertTrue(waitFor { localStatus(id) == 3 })
        assertEquals("Ticket validated", ShadowToast.getTextOfLatestToast())
        // The validator gets the ticket through the broker the tag names.
        assertTrue(waitFor { published.any { it.getLong("ticketid") == id && it.getString("message") == "IN" } })
    }

    @Test
    fun withoutAnActiveTicketTheValidatorMakesOneThatIsValidated() {
        // The signed-in rider's phone hands the tag to MainActivity.
        signedIn()
        main.newIntent(tag("AA:BB:CC#127.0.0.1#phone-7"))

        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "Ticket validated" })
        val made = (ValidationRoutes.records.last { it["Message"] == "IN" }["Ticketid"] as Number).toLong()
        assertTrue(made > 100000 && inRecordOf(made))
        assertEquals(3, ValidationRoutes.tickets[made])
    }

    @Test
    fun aTicketAlreadyValidatedIsRefusedAndNotRecorded() {
        signedIn()
        val id = activeTicket()
        ValidationRoutes.tickets[id] = 3 // validated at another validator
        main.newIntent(tag("AA:BB:CC#127.0.0.1#phone-7"))

        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "Ticket validation failed" })
        assertTrue(!inRecordOf(id))
        assertEquals(2, localStatus(id))
    }
}
