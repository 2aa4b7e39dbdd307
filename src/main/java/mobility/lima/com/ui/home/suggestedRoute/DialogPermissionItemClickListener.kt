/*
 * Reacts to a pick in the bus-stop number picker by logging the chosen number, then storing it as
 * an Int in the shared top-level busStopCount.
 */
package mobility.lima.com.ui.home.suggestedRoute

import mobility.lima.com.ui.home.BusStopNoPickerAdapter
import mobility.lima.com.ui.home.NumberNo
import mobility.lima.com.ui.home.busStopCount
import mobility.lima.com.utils.myLog

internal class DialogPermissionItemClickListener : BusStopNoPickerAdapter.OnItemClickListener {
    override fun onItemClick(item: NumberNo) {
        // Handle the selected item here
        myLog("checkonclick","clicked 6")
        myLog("busstop03","selected item: " + item.number)
        busStopCount = item.number.toInt()
    }
}
