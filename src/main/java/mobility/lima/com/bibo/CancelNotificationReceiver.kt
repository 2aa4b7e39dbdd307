/*
 * Handles the cancel-notification broadcast by clearing the stored geofence flag and stopping the
 * smart service.
 */
package mobility.lima.com.bibo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog

class CancelNotificationReceiver : BroadcastReceiver() {
    var sp : SharedPreference? = null
    override fun onReceive(context: Context, intentNew: Intent) {
        val actionCancel = "action.cancel.notification"
        // The action match ignores case, and every other action is ignored.
        if (actionCancel.equals(intentNew.action, ignoreCase = true)) {
            Log.d("noti01","found")
            sp = SharedPreference(context)
            sp!!.save("geoFenceBooleanCheck",false)
            myLog("geofencecheck","service force closed value false")
            // The flag is already saved false before this call, so it stays cleared even if
            // stopping throws and the exception is swallowed.
            try {
                stopSmartService(context)
            }catch (e: Exception){
            }
        }
    }
}
