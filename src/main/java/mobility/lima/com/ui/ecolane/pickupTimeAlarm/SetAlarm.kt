package mobility.lima.com.ui.ecolane.pickupTimeAlarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

import mobility.lima.com.utils.myLog

class SetAlarm(private val context: Context) : AlarmForPickuptime {

    /**
     * The pattern has no zone or offset, so times are read in the device's default time zone.
     * SimpleDateFormat is not thread-safe, so this instance should not be shared across threads.
     */
    private val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault()) // Timestamp format with milliseconds
    /**
     * Kept only in memory, so removeAlarmForPickup cancels only alarms set through this same
     * instance.
     */
    private val alarmIds = mutableListOf<PendingIntent>() // List to store scheduled alarm intents
    /**
     * Blank or unparseable entries are skipped and the rest are still scheduled. A time already
     * past still fires, because AlarmManager delivers it right away.
     */
    override fun setAlarmForPickup(alarmTimes: ArrayList<String>) {

        myLog("setAlarmForPickup", "times -> $alarmTimes")
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        myLog("setAlarmForPickup", "going to try")
        // Permission check for Android 12 (SCHEDULE_EXACT_ALARM)
        try {
            myLog("setAlarmForPickup", "step 1")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (!alarmManager.canScheduleExactAlarms()) {
                    myLog("setAlarmForPickup", "App cannot schedule exact alarms. Request permission.")
                    myLog("setAlarmForPickup", "step 1.1")
                    openExactAlarmPermissionSettings()
                    // Nothing is scheduled on this call, so the caller must call again once the
                    // permission is granted.
                    return
                }else{
                    myLog("setAlarmForPickup", "can schedule alarm")
                }
            }
            myLog("setAlarmForPickup", "step 2")
            // Loop through times and set alarms
            alarmTimes.forEach { timeString ->
                if (timeString.isNotBlank()) {
                    val alarmTime = parseTime(timeString)
                    if (alarmTime != null) {
                        // Try to set the alarm and catch SecurityException for missing permissions
                        try {
                            setAlarm(alarmManager, alarmTime)
                        } catch (e: SecurityException) {
                            // If permission is missing, log it
                            myLog("setAlarmForPickup", "SecurityException when setting exact alarm: $e")
                        }
                    } else {
                        myLog("setAlarmForPickup", "Invalid time format: $timeString")
                    }
                } else {
                    myLog("setAlarmForPickup", "Empty time string, skipping")
                }
            }
            myLog("setAlarmForPickup", "step 3")
        } catch (e: Exception) {
            myLog("setAlarmForPickup", "setting alarm catch ${e.message}")
        }
    }

    // Open the settings to manually enable the exact alarm permission
    fun openExactAlarmPermissionSettings() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
            context.startActivity(intent)
        }
    }




    // Remove all previously scheduled alarms
    override fun removeAlarmForPickup() {
        myLog("setAlarmForPickup", "removing all alarms")
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // Cancel all previous alarms
        alarmIds.forEach { alarmIntent ->
            alarmManager.cancel(alarmIntent)
            myLog("setAlarmForPickup", "Alarm canceled: $alarmIntent")
        }
        // Clear the list after canceling all alarms
        alarmIds.clear()
    }

    // Parse the time string into milliseconds since epoch
    private fun parseTime(timeString: String): Long? {
        // Returns null for unparseable input so the caller can log it and skip it.
        return try {
            val date = dateTimeFormat.parse(timeString)
            date?.time
        } catch (e: Exception) {
            myLog("setAlarmForPickup", "Error parsing time: $e")
            null
        }
    }

    // Set an alarm for the given time
    private fun setAlarm(alarmManager: AlarmManager, timeInMillis: Long) {
        val intent = Intent(context, PickupAlarmReceiver::class.java)
        // The request code comes from the time's hash, so an identical time maps to the same
        // PendingIntent. FLAG_UPDATE_CURRENT then replaces the earlier alarm instead of adding a
        // second one.
        val pendingIntent = PendingIntent.getBroadcast(
            context, timeInMillis.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        myLog("setAlarm", "Setting alarm for time: $timeInMillis")

        try {
            // RTC_WAKEUP uses wall-clock time and wakes the device. AllowWhileIdle lets the alarm
            // fire in Doze.
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                timeInMillis,
                pendingIntent
            )
            // Recorded only after scheduling succeeds, so removal never cancels an alarm that was
            // rejected.
            alarmIds.add(pendingIntent) // Add the alarm to the list of scheduled alarms
        } catch (e: SecurityException) {
            myLog("setAlarm", "SecurityException: Failed to set the exact alarm due to missing permission.")
        }
    }
}
