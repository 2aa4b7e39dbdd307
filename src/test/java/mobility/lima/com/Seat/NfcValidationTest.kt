package mobility.lima.com.Seat

import android.content.ComponentName
import android.content.Intent
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.view.View
import mobility.lima.com.AppTestRunner
import mobility.lima.com.MainActivity
import mobility.lima.com.R
import mobility.lima.com.signInFromSignHome
import mobility.lima.com.smartAI.view.fragments.venues
import mobility.lima.com.ui.schedule.ScreenDriver
import mobility.lima.com.ui.tickets.my_tickets.booleanLoadOnceMyTicket
import mobility.lima.com.settle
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
    private lateinit var rider: ScreenDriver
    private lateinit var main: ActivityController<MainActivity>
    private lateinit var broker: Process
    private lateinit var validator: MqttClient
    private val published = CopyOnWriteArrayList<JSONObject>()

    @Before
    fun setUp() {
        SeatDatabase.destroyInstance()
        AccountApi.reset() // the rider signs in as a new account, with no tickets yet
        booleanLoadOnceMyTicket = true // a new process: My tickets loads from the backend first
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

    /** The rider, the venues loaded on the dashboard, opens My tickets from its tile, signing in on the way. */
    private fun signedIn() {
        rider = ScreenDriver(introSeen = true).venues()
        main = rider.controller
        main.get().findViewById<View>(R.id.menuMyTicket).performClick()
        main.get().signInFromSignHome()
    }

    /** The assistant's free ticket, activated in My tickets; its id. */
    private fun activeTicket(): Long = rider.freeTicketActivated()

    private fun tag(text: String) = Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).putExtra(
        NfcAdapter.EXTRA_NDEF_MESSAGES, arrayOf(NdefMessage(NdefRecord.createTextRecord("en", text))))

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

        assertTrue(settle { inRecordOf(id) })
        assertEquals(3, ValidationRoutes.tickets[id])
        assertTrue(settle { localStatus(id) == 3 })
        assertEquals("Ticket validated", ShadowToast.getTextOfLatestToast())
        // The validator gets the ticket through the broker the tag names.
        assertTrue(settle { published.any { it.getLong("ticketid") == id && it.getString("message") == "IN" } })
    }

    @Test
    fun withoutAnActiveTicketTheValidatorMakesOneThatIsValidated() {
        // The signed-in rider's phone hands the tag to MainActivity.
        signedIn()
        main.newIntent(tag("AA:BB:CC#127.0.0.1#phone-7"))

        assertTrue(settle { ShadowToast.getTextOfLatestToast() == "Ticket validated" })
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

        assertTrue(settle { ShadowToast.getTextOfLatestToast() == "Ticket validation failed" })
        assertTrue(!inRecordOf(id))
        assertEquals(2, localStatus(id))
    }
}
