/*
 * Stateless helpers for the battery level and for converting dollars to cents.
 */
package mobility.lima.com.bibo

import android.content.Context
import android.os.BatteryManager
import kotlin.math.roundToInt

class ZigCommonUtils {

    fun getBatteryPercentage(context: Context): Int {
        val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        return batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
    }

    /**
     * Rounding is used, not truncation, because 19.99 * 100 can land just below 1999 in floating
     * point.
     */
    fun dollarsToCents(amount: Double): Int = (amount * 100).roundToInt()
}
