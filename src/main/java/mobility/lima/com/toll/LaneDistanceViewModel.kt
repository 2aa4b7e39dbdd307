/*
 * Holds the latest toll lane readings as LiveData, written only through updateScanResultToll and
 * read through scanResultToll.
 */
package mobility.lima.com.toll

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import mobility.lima.com.bibo.RssiDataToll
import mobility.lima.com.utils.myLog

class LaneDistanceViewModel : ViewModel() {
    private val _scanResultToll = MutableLiveData<List<RssiDataToll>>()
    val scanResultToll: LiveData<List<RssiDataToll>> get() = _scanResultToll

    // Method to update scanResultToll data
    fun updateScanResultToll(newData: List<RssiDataToll>) {
        myLog("toll1234", "updateScanResultToll called with newData: $newData")
        // Must run on the main thread; every call notifies active observers, even with an equal
        // list.
        _scanResultToll.value = newData
        myLog("toll1234", "scanResultToll LiveData updated")
    }
}
