package mobility.lima.com.Seat

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import mobility.lima.com.AppTestRunner
import mobility.lima.com.MainActivity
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.eclipse.paho.android.service.MqttService
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.json.JSONObject
import stubs.server.ValidationRoutes
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

/**
 * An NFC validator's tag ("validatorMac#broker#mobileTopic") handed to NfcValidation, as
 * MainActivity.onNewIntent does, validates the active ticket through CommonConfig's backend calls
 * and hands it to the validator through the tag's MQTT broker (Debian's mosquitto on loopback).
 */
@RunWith(AppTestRunner::class)
class NfcValidationTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var activity: Activity
    private lateinit var broker: Process
    private lateinit var validator: MqttClient
    private val published = CopyOnWriteArrayList<JSONObject>()

    @Before
    fun setUp() {
        SeatDatabase.destroyInstance()
        SharedPreference(app).save("user_id", 7)
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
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

    private fun storeTicket(id: Int, status: Int) = thread {
        SeatDatabase.getDatabase(app).TicketDao().insertMultipleListTicket(
            listOf(Ticket(ticketId = id, remainingTime = 3600, timeStamp = "2026-12-15 03:00:00",
                expirydate = "2026-12-15 05:00:00", isActive = true, isValid = true, status = status,
                agencyName = "Lima", fareid = "1"))
        )
    }.join()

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

    private fun localStatus(id: Int): Int {
        var status = 0
        thread { status = SeatDatabase.getDatabase(app).TicketDao().selectTicketForReplace(id.toLong()).single().status }.join()
        return status
    }

    private fun inRecordOf(id: Long) = ValidationRoutes.records.any {
        (it["Ticketid"] as? Number)?.toLong() == id && it["Message"] == "IN" && it["Beaconid"] == "AA:BB:CC"
    }

    @Test
    fun tagValidatesTheActiveTicketAndRecordsIn() {
        storeTicket(4242, status = 2)
        NfcValidation().handleNFCIntent(tag("AA:BB:CC#127.0.0.1#phone-7"), activity, app)

        assertTrue(waitFor { inRecordOf(4242) })
        assertEquals(3, ValidationRoutes.tickets[4242L])
        assertTrue(waitFor { localStatus(4242) == 3 })
        assertEquals("Ticket validated", ShadowToast.getTextOfLatestToast())
        // The validator gets the ticket through the broker the tag names.
        assertTrue(waitFor { published.any { it.getLong("ticketid") == 4242L && it.getString("message") == "IN" } })
    }

    @Test
    fun withoutAnActiveTicketTheValidatorMakesOneThatIsValidated() {
        // The signed-in rider's phone hands the tag to MainActivity.
        Robolectric.buildActivity(MainActivity::class.java).setup().newIntent(tag("AA:BB:CC#127.0.0.1#phone-7"))

        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "Ticket validated" })
        val made = (ValidationRoutes.records.last { it["Message"] == "IN" }["Ticketid"] as Number).toLong()
        assertTrue(made > 100000 && inRecordOf(made))
        assertEquals(3, ValidationRoutes.tickets[made])
    }

    @Test
    fun aTicketAlreadyValidatedIsRefusedAndNotRecorded() {
        storeTicket(4343, status = 2)
        ValidationRoutes.tickets[4343L] = 3
        NfcValidation().handleNFCIntent(tag("AA:BB:CC#127.0.0.1#phone-7"), activity, app)

        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "Ticket validation failed" })
        assertTrue(!inRecordOf(4343))
        assertEquals(2, localStatus(4343))
    }
}
