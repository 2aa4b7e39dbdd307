/*
 * Runs the real app flow against a local mosquitto process, started before and killed after each
 * test, with a plain Paho client playing the validator. The test binds Paho's MqttService through
 * Robolectric, signs in on the app's screens and delivers an NFC intent. It then waits for two
 * messages and checks their JSON against the account that the stub backend holds.
 */
package mobility.lima.com.Seat

import android.content.ComponentName
import android.content.Intent
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.view.View
import androidx.navigation.Navigation
import mobility.lima.com.AppTestRunner
import mobility.lima.com.MainActivity
import mobility.lima.com.R
import mobility.lima.com.signInFromSignHome
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.waitFor
import org.eclipse.paho.android.service.MqttService
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.AccountApi
import java.util.concurrent.ConcurrentHashMap

/**
 * MqttHelper as the app runs it: an NFC validator's tag delivered to MainActivity has the
 * validated ticket published through the tag's broker (Debian's mosquitto on loopback, port 1883
 * as the helper names it), with the rider's verify record on the phone's topic.
 */
@RunWith(AppTestRunner::class)
class MqttHelperTest {

    /**
     * Null until startBroker runs; starting it needs mosquitto on the PATH.
     */
    private var broker: Process? = null

    @Before
    fun startBroker() {
        broker = ProcessBuilder("mosquitto", "-p", "1883").redirectErrorStream(true).start()
        // A fixed half-second wait for the broker to listen; the connect below fails if the broker
        // is slower.
        Thread.sleep(500)
    }

    @After
    fun stopBroker() {
        broker?.destroy()
        // Waiting for the exit frees port 1883 before the next test starts another broker.
        broker?.waitFor()
    }

    @Test
    fun ticketAndVerifyRecordArePublishedThroughTheBroker() {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(MqttService::class.java).create().get()
        // Binding to MqttService is answered with this service's binder, so the app talks to a
        // real service instance.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MqttService::class.java), service.onBind(Intent()))
        // Fresh stub accounts, as the ticketCount check below expects.
        AccountApi.reset()

        // Subscriptions run on Paho's thread, so results go into a concurrent map keyed by topic;
        // a second message on the same topic replaces the first.
        val received = ConcurrentHashMap<String, String>()
        val listener = MqttClient("tcp://127.0.0.1:1883", "validator-test", MemoryPersistence())
        listener.connect()
        listener.subscribe("AA:BB/nfc") { topic, message -> received[topic] = String(message.payload) }
        listener.subscribe("phone-7/verify") { topic, message -> received[topic] = String(message.payload) }

        // The rider signs in on the app's screens, then holds the phone to the validator.
        SharedPreference(app).save("app_intro_status_new", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("dashboard after the splash") {
            Navigation.findNavController(main.get(), R.id.nav_host_fragment).currentDestination?.id == R.id.nav_dashboard }
        main.get().findViewById<View>(R.id.menuMyTicket).performClick()
        main.get().signInFromSignHome()
        // The tag text names the validator's MAC, the broker host and the phone topic, separated
        // by '#'; the topics AA:BB/nfc and phone-7/verify follow from it.
        main.newIntent(Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES,
            arrayOf(NdefMessage(NdefRecord.createTextRecord("en", "AA:BB#127.0.0.1#phone-7")))))
        waitFor("both published") { received.size == 2 }
        listener.disconnect()

        // The stub assigns the user id, so it is read back rather than hard-coded.
        val rider = AccountApi.users["rider1"]!!["UserId"] as Int
        val ticket = JSONObject(received["AA:BB/nfc"]!!)
        assertEquals("IN", ticket.getString("message"))
        assertEquals(rider, ticket.getInt("userid"))
        val verify = JSONObject(received["phone-7/verify"]!!)
        assertEquals(rider, verify.getInt("userid"))
        assertEquals("rider1", verify.getString("username"))
        assertEquals(1, verify.getInt("ticketCount"))
    }
}
