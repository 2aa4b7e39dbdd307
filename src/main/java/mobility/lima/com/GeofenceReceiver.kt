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
import mobility.lima.com.utils.myLog

/**
 * Receives the geofence that geofenceSetup (ui/Dashboard.kt) registers around an agency: entering
 * it starts the validation service, unless the user closed the service from its notification
 * (geoFenceBooleanCheck, set again by the splash) or it already runs.
 */
class GeofenceReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val event = GeofencingEvent.fromIntent(intent) ?: return
        if (event.hasError()) {
            myLog("geo100", "geo fence error: ${event.errorCode}")
            return
        }
        if (event.geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER &&
            SharedPreference(context).getValueBoolean("geoFenceBooleanCheck", true) &&
            !isServiceRunning(SmartService::class.java, context)
        ) {
            stopAndStartSmartService(context, "geofence enter")
        }
    }
}
