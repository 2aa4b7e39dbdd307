/*
 * Logs a fixed "miai0002" line for each Paho event: connection lost, message arrived or delivery
 * complete. The context it holds is never read.
 */
package mobility.lima.com.bibo

import android.content.Context
import mobility.lima.com.utils.myLog
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttMessage

class MyMqttCallbackBenchmark(private var contextNew: Context) : MqttCallback {


    override fun connectionLost(cause: Throwable?) {
        // Handle connection lost
        myLog("miai0002", "Connection Lost benchmark")

    }

    override fun messageArrived(topic: String?, message: MqttMessage?) {
        // Handle message arrived
        myLog("miai0002", "Message Arrived benchmark")
    }

    override fun deliveryComplete(token: IMqttDeliveryToken?) {
        // Handle delivery complete
        myLog("miai0002", "Delivery Complete benchmark")
    }
}
