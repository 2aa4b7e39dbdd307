/*
 * LiveData observer that passes each emitted MapLine list to the given function, which runs with
 * that list as its receiver.
 */
package mobility.lima.com.ui.schedule

import androidx.lifecycle.Observer

class RealTimeNearByScheduleObserver(private val function: ArrayList<RealTimeNearBySuggestedViewModel.MapLine>?.() -> Unit) : Observer<ArrayList<RealTimeNearBySuggestedViewModel.MapLine>> {
    override fun onChanged(value: ArrayList<RealTimeNearBySuggestedViewModel.MapLine>) {
        function(value)
    }
}
