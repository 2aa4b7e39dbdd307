/*
 * Opens an MQTT connection to a fixed broker when it is built and publishes string messages
 * through it. The init block sets up username and password options for MQTT 3.1.1 and connects an
 * MqttClient that keeps its state in memory, logging the outcome through SmartService. sendMessage
 * publishes on the given topic. On failure it calls isScanOrConnectionTemp with the stored
 * context, and in every case it writes log lines and then calls sendLogToGoogleSheet. The client
 * is created only once, in init, and sendMessage depends on it.
 */
package mobility.lima.com.bibo

import android.content.Context
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import java.util.Random

class MyMqttManager(context: Context) {

    private val serverURI = "tcp://broker.example:1883"
    private val clientId = "iot_demo_app"
    private val username = "Android"
    private val password = "MQTT_PASSWORD_PLACEHOLDER"
    private val clientIdPrefix = "android-client-"
    private val rnd: Random = Random()
    /**
     * This string becomes the MQTT client ID in init. It is padded to at least five digits, so 42
     * gives "00042", while 12345678 stays "12345678".
     */
    private val randomNumber = String.format("%05d", rnd.nextInt(100000000))
    private lateinit var client: MqttClient
    private lateinit var contextNew : Context

    /**
     * connect blocks, so building this object waits on the network. An MqttException is logged and
     * does not leave the constructor.
     */
    init {
        contextNew = context
        val options = MqttConnectOptions().apply {
            userName = username
            password = this@MyMqttManager.password.toCharArray()
            mqttVersion = MqttConnectOptions.MQTT_VERSION_3_1_1
        }
        try {
            client = MqttClient(serverURI, randomNumber, MemoryPersistence())
            client.connect(options)
            SmartService().smartLog("zed007","* mqtt connect : " +client.isConnected +" "+ SmartService().getTime())
        } catch (e: MqttException) {
            SmartService().smartLog("zed007","* mqtt connect catch " +e.message +": "+ SmartService().getTime())
        }
    }

    fun getRnd(): Random = rnd

    fun getRandomNumber(): String = randomNumber

    fun sendMessage(message: String, topic: String) {
        val mqttMessage = MqttMessage(message.toByteArray()).apply {
            // QoS 1 means the broker receives the message at least once, and it does not keep the
            // message for later subscribers.
            qos = 1
            isRetained = false
        }

        try {
            client.publish(topic, mqttMessage)
        } catch (e: MqttException) {
            SmartService().smartLog("zed007","* mqtt CATCH " +e.message +"  "+ SmartService().getTime())
            SmartService().smartLog("zed008","* mqtt CATCH " +e.message +"  "+ SmartService().getTime())
            SmartService().isScanOrConnectionTemp("mqtt catch",contextNew)
        } finally {
            System.currentTimeMillis()
            globalStartTime
            SmartService().smartLog("zed007","* mqtt success : "+message +" :  "+ SmartService().getTime())
            SmartService().smartLog("zed007",".........................................................")
            SmartService().smartLog("zed007",".........................................................")
            SmartService().smartLog("zed007","")
            SmartService().smartLog("zed007","")
            SmartService().smartLog("zed007","")
            SmartService().sendLogToGoogleSheet(contextNew)
        }
    }
}
