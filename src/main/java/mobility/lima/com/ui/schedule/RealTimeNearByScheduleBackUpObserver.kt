/*
 * LiveData observer that passes each new string unchanged to the function given at construction.
 */
package mobility.lima.com.ui.schedule

import androidx.lifecycle.Observer

class RealTimeNearByScheduleBackUpObserver(private val function: (String?) -> Unit) : Observer<String> {
    override fun onChanged(value: String) {
        function(value)
    }
}
