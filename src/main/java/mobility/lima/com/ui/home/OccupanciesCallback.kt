/*
 * Turns real-time updates off for the adapter when invoked while its view lifecycle is resumed,
 * clearing both runnables and the status flag; the string argument is ignored.
 */
package mobility.lima.com.ui.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData

import mobility.lima.com.utils.myLog

class OccupanciesCallback(private val adapter: DescriptionAdapter) : (String) -> Unit {
    override fun invoke(p1: String) {
        if (adapter.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            adapter.runnable = null
            adapter.shuttleRunnable = null
            adapter.statusRealTime = false
            myLog("realtimeDescription", "off triger")
            adapter.viewModel.liveBusTriggerOff.removeObservers(adapter.viewLifecycleOwner)
            // A fresh MutableLiveData holds no value, so observers attached later do not receive
            // the old trigger.
            adapter.viewModel.liveBusTriggerOff = MutableLiveData()
        }
    }
}
