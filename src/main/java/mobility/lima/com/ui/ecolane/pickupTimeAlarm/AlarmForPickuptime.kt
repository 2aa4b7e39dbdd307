/*
 * Contract for scheduling pickup alarms from a list of time strings and for removing them again.
 */
package mobility.lima.com.ui.ecolane.pickupTimeAlarm

import java.util.ArrayList

interface AlarmForPickuptime {
    fun setAlarmForPickup(alarmTimes: ArrayList<String>)
    fun removeAlarmForPickup()
}
