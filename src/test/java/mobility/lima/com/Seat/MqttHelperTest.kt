package mobility.lima.com.Seat

import android.content.ComponentName
import android.content.Intent
import mobility.lima.com.AppTestRunner
import mobility.lima.com.utils.SharedPreference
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
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.ConcurrentHashMap

/**
 * MqttHelper against Debian's mosquitto on loopback, port 1883 as the helper names it.
 */
@RunWith(AppTestRunner::class)
class MqttHelperTest {

    private var broker: Process? = null

    @Before
    fun startBroker() {
        broker = ProcessBuilder("mosquitto", "-p", "1883").redirectErrorStream(true).start()
        Thread.sleep(500)
    }

    @After
    fun stopBroker() {
        broker?.destroy()
        broker?.waitFor()
    }

    @Test
    fun ticketAndVerifyRecordArePublishedThroughTheBroker() {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(MqttService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MqttService::class.java), service.onBind(Intent()))
        SharedPreference(app).save("user_id", 7)
        SharedPreference(app).save("pendingIds", 2)

        val received = ConcurrentHashMap<String, String>()
        val listener = MqttClient("tcp://127.0.0.1:1883", "validator-test", MemoryPersistence())
        listener.connect()
        listener.subscribe("AA:BB/nfc") { topic, message -> received[topic] = String(message.payload) }
        listener.subscribe("phone-7/verify") { topic, message -> received[topic] = String(message.payload) }

        MqttHelper(app, "AA:BB", "{\"ticketid\":42}", 1, "127.0.0.1", "phone-7", 1)
        val end = System.currentTimeMillis() + 8000
        while (received.size < 2 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        listener.disconnect()

        assertEquals("{\"ticketid\":42}", received["AA:BB/nfc"])
        val verify = JSONObject(received["phone-7/verify"]!!)
        assertEquals(7, verify.getInt("userid"))
        assertEquals(2, verify.getInt("pending"))
    }
}
