/*
 * Handles Paho MQTT client events and turns them into diagnostic logs. connectionLost and
 * messageArrived only record the event and, for connection loss, forward a stop/SOS log.
 * deliveryComplete does the main work, once for each time the shared sendMqttLogOnce flag is set.
 * It measures the send time from startTimeMqttNew, builds a JSON benchmark record from shared
 * globals and stored preferences, and publishes it through NfcValidation. All of its inputs are
 * global state written elsewhere, so it reports whatever values those hold when delivery
 * completes.
 */
package mobility.lima.com.bibo

import android.content.Context
import android.os.Build
import mobility.lima.com.R
import mobility.lima.com.Seat.NfcValidation
import mobility.lima.com.Seat.endTimeMqtt
import mobility.lima.com.alertStopSoS
import mobility.lima.com.myAlertStopSos
import mobility.lima.com.smartAI.utils.APILog
import mobility.lima.com.ui.benchmarkValidationSpeed
import mobility.lima.com.ui.configImmediateFeet
import mobility.lima.com.ui.configImmediateFeetBackground
import mobility.lima.com.ui.configIbeaconAndroidStatus
import mobility.lima.com.ui.configNear
import mobility.lima.com.ui.configNearBackground
import mobility.lima.com.ui.globalActivateApi
import mobility.lima.com.ui.globalConfigApi
import mobility.lima.com.ui.globalMyTicketApi
import mobility.lima.com.ui.sendMqttLogOnce
import mobility.lima.com.ui.tollValidation
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.json.JSONObject

class MyMqttCallback(private var contextNew: Context) :
    MqttCallback {


    override fun connectionLost(cause: Throwable?) {
        // Handle connection lost
        myAlertStopSos("Connection Lost")

        try {
            // The match is case-sensitive because ignoreCase is false, so only upper-case STOP or
            // SOS in alertStopSoS triggers the extra log.
            if (alertStopSoS.contains("STOP", false) || alertStopSoS.contains("SOS", false)) {
                APILog().sendStopSosLogToGoogleSheet(contextNew)
            }
        } catch (_: Exception) {
        }

        val errorStr = try {
            "${cause?.message}=>${cause?.printStackTrace()}"
        } catch (_: Exception) {
            ""
        }

        SmartService().smartLog("zed007", "Connection Lost $errorStr")
        APILog().sendLogToGoogleSheet(contextNew)

    }

    /**
     * The topic and payload are not read; an arrival only records an alert and a log line.
     */
    override fun messageArrived(topic: String?, message: MqttMessage?) {
        // Handle message arrived

        myAlertStopSos("Message Arrived")


        SmartService().smartLog("zed007", "Message Arrived")

    }

    override fun deliveryComplete(token: IMqttDeliveryToken?) {
        // Handle delivery complete; the benchmark is sent only once
        if (sendMqttLogOnce) {
            // Cleared before any other work, so later deliveries take the else branch until other
            // code sets the flag again.
            sendMqttLogOnce = false
            endTimeMqttNew = System.currentTimeMillis()
            endTimeMqtt = System.currentTimeMillis()
            // Example: with startTimeMqttNew at 1000 and an end time of 1350, the reported time is
            // 350 ms.
            val timeAfterMqtt = endTimeMqttNew - startTimeMqttNew
            myLog("miai0002","Delivery Complete")

            myAlertStopSos("Delivery Complete")

            SmartService().smartLog("zed007", "Delivery Complete")
            SmartService().smartLog(
                "mangologz",
                "Activated to send  **** $timeAfterMqtt milliseconds  ****"
            )
            SmartService().smartLog("mangologz", "......................................................* Done")

            myLog("tollCheckSplit", "......................................................* Done")


            APILog().sendLogToGoogleSheet(contextNew, "$timeAfterMqtt")
            try {
                if (alertStopSoS.contains("STOP", false) || alertStopSoS.contains("SOS", false)) {
                    APILog().sendStopSosLogToGoogleSheet(contextNew)
                }
            } catch (e: Exception) {
            }

            try {
                // The ticket id is the fourth '#'-separated field, so "a#b#c#42" gives 42. A
                // missing field becomes the string "null", which fails to parse and falls back to
                // 0.
                val spl = tempBleData?.split("#")
                val zId = try {
                    spl?.getOrNull(3).toString().toLong()
                } catch (e: Exception) {
                    0L
                }

                myLog("benchTime", "-----------------API----------------")
                myLog("benchTime", "timeTakenEnd API -> $timeTakenEnd")
                myLog("benchTime", "timeTakenStart API -> $timeTakenStart")
                myLog("benchTime", "FINAL API -> ${timeTakenEnd - timeTakenStart}")
                val ibeaconStatus = when (configIbeaconAndroidStatus.toInt()) {
                    1 -> {
                        "Foreground Enable"
                    }

                    2 -> {
                        "Background Enable"
                    }

                    3 -> {
                        "Active dynamic"
                    }

                    else -> {

                        configIbeaconAndroidStatus
                    }
                }

                val preference = SharedPreference(contextNew)
                val obj = JSONObject()
                // Stays 0.0 if globalDis does not parse as a number.
                var validation = 0.0
                try {
                    validation = globalDis.toDouble()

                } catch (_: java.lang.Exception) {
                }

                var configFeetBackground =
                    "$configImmediateFeetBackground-$configNearBackground ft"
                // Example: with immediate 3 and near 10, the foreground label is "3-10 ft".
                var configFeeFeetForeGround = "$configImmediateFeet-$configNear ft"
                // In toll mode both labels collapse to the single toll distance. The distance is
                // read from globalDisToll with a comma taken as the decimal mark, so "12,5" gives
                // 12.5.
                if (tollValidation) {
                    configFeetBackground = "$tollValidationFeet ft"
                    configFeeFeetForeGround = "$tollValidationFeet ft"
                    try {

                        validation = globalDisToll.replace(",", ".").toDouble()
                    } catch (ex: Exception) {
                        myLog("checkTollFeet", "catch ${ex.message}")
                    }
                }
                // The keys below form the benchmark record sent over MQTT; phoneSystem is always
                // false here.
                obj.put("userId", preference.getValueInt("user_id"))
                obj.put("userName", "${preference.getValueString("user_name")}")
                obj.put("appName", contextNew.getString(R.string.app_name))
                obj.put("appVersion", contextNew.packageManager.getPackageInfo(contextNew.packageName, 0).versionName ?: "")
                obj.put("phoneSystem", false)
                obj.put("phoneModel", Build.MODEL.toString())
                obj.put(
                    "batteryPercentage",
                    ZigCommonUtils().getBatteryPercentage(contextNew).toString()
                )
                obj.put("ticketId", zId)
                obj.put("validationTimeMillis", sendValidationTime)
                obj.put("validationRangeFeet", validation)
                obj.put("validationMode", globalScreenStatus)
                obj.put("configApiTime", globalConfigApi)
                obj.put("activateApiTime", globalActivateApi)
                obj.put("getTicketApiTime", globalMyTicketApi)
                obj.put("ibeaconStatus", configIbeaconAndroidStatus.toInt())
                obj.put("configBackgroundFeet", configFeetBackground)
                obj.put("configForegroundFeet", configFeeFeetForeGround)
                obj.put("vehicleSpeed", benchmarkValidationSpeed)

                myLog("miai0002", "$obj")

                myLog("tollCheckSplit", "benchmark obj -> $obj")
                myLog("checkTollFeet", "benchmark obj -> $obj")
                // If any step above throws, the outer catch drops the whole record, so no
                // benchmark is sent for this delivery.
                NfcValidation().startMqttLog(globalWifiMacAddress, "$obj")

            } catch (ignored: Exception) {
            }
        } else {
            myLog("miai0002", "* benchmark mark has been sent")
        }

    }
}
