package mobility.lima.com.smartAI.utils

import android.content.Context
import mobility.lima.com.bibo.SmartService

/**
 * Sends the app's diagnostic logs to the log form through the smart service's log requests:
 * the collected service log (with a delivery time when given), the STOP/SOS alert log and the
 * paratransit sign-up report.
 */
class APILog {

    fun sendLogToGoogleSheet(context: Context, deliveryTimeMs: String = "") {
        val service = SmartService()
        if (deliveryTimeMs.isNotEmpty()) service.smartLog("mqtt", "Delivered in $deliveryTimeMs ms")
        service.sendLogToGoogleSheet(context)
    }

    fun sendStopSosLogToGoogleSheet(context: Context) {
        SmartService().zigReport(context, "STOP/SOS alert")
    }

    fun ecolaneLogReport(context: Context, message: String) {
        SmartService().ecolaneLogReport(context, message)
    }
}
