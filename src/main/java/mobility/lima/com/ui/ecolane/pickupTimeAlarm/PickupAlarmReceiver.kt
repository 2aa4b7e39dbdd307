package mobility.lima.com.ui.ecolane.pickupTimeAlarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import mobility.lima.com.notification.NotificationHelper
import mobility.lima.com.utils.myLog

/**
 * Fired by the alarms SetAlarm schedules before a paratransit pickup: tells the rider the ride is
 * due.
 */
class PickupAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        myLog("setAlarm", "pickup alarm fired")
        val helper = NotificationHelper(context)
        helper.makeNotification(
            helper.createNotificationBuilder("Pickup reminder", "Your ride is due soon. Please be ready at the pickup location."),
            PICKUP_NOTIFICATION_ID
        )
    }

    companion object {
        const val PICKUP_NOTIFICATION_ID = 4201
    }
}
