/*
 * Reacts to geofence broadcasts. An event with an error is logged with its code and dropped. Only
 * an enter transition can start SmartService, through stopAndStartSmartService with the reason
 * "geofence".
 */
package mobility.lima.com

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import mobility.lima.com.bibo.SmartService
import mobility.lima.com.bibo.isServiceRunning
import mobility.lima.com.bibo.stopAndStartSmartService
import mobility.lima.com.utils.SharedPreference

/**
 * Entering the agency's region starts the validation service, unless the user stopped it from
 * its notification.
 */
class GeofenceReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A broadcast whose intent yields no geofencing event is ignored.
        val event = GeofencingEvent.fromIntent(intent) ?: return
        if (event.hasError()) {
            SmartService().smartLog("geo100", "geo fence error ${event.errorCode}")
            return
        }
        // The stored flag defaults to false, so nothing starts until it has been saved as true.
        if (event.geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER &&
            SharedPreference(context).getValueBoolean("geoFenceBooleanCheck", false) &&
            !isServiceRunning(SmartService::class.java, context)
        ) {
            stopAndStartSmartService(context, "geofence")
        }
    }
}
