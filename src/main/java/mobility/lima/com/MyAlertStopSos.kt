package mobility.lima.com

import mobility.lima.com.utils.myLog

/**
 * Logs an MQTT event while a STOP or SOS alert (alertStopSoS) is being sent.
 */
fun myAlertStopSos(event: String) {
    if (alertStopSoS.isNotEmpty()) myLog("alertStopSos", "$alertStopSoS : $event")
}
