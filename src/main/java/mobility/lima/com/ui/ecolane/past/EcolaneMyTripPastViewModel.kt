/*
 * Loads past trips in the background and hands results and failures to the screen through
 * LiveData. getMyPastTrips cancels any earlier load, then starts a new IO job that switches to the
 * main thread and runs GetMyPastTripsTask with this view model and that coroutine scope, timing
 * the call. Failures other than a cancelled earlier job are published as a report log and a
 * user-facing error. onCleared cancels the pending job.
 */
package mobility.lima.com.ui.ecolane.past

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobility.lima.com.api.APIserviceEcolane
import mobility.lima.com.ui.ecolane.model.MyTripsUpcoming
import mobility.lima.com.utils.myLog
import retrofit2.Response
import kotlin.system.measureTimeMillis

class EcolaneMyTripPastViewModel : ViewModel() {

    var apiFailError = MutableLiveData<String>()
    var ecolaneReportLog = MutableLiveData<String>()
    var tempErrorLog = MutableLiveData<String>()
    /**
     * Only the latest load is kept here; it runs in its own scope, not viewModelScope, so it is
     * cancelled only by the next load or by onCleared.
     */
    private var apiJob: Job? = null
    val liveMyTripsPastEcolaneData = MutableLiveData<ArrayList<MyTripsPastEcolane>>()

    internal var myTripsPast = ArrayList<MyTripsPastEcolane>()
    internal var myTripsPastOrder = ArrayList<MyTripsPastEcolane>()


    fun getMyPastTrips(baseUrl: String, status: String, valueString: String?) {
        arrayCheck.clear()
        // Cancelling first abandons the earlier request in favour of this one, so a swipe or
        // resume during a load does not leave two loads publishing.
        apiJob?.cancel()

        myLog("mytrip001", "Past API call started")
        apiJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                withContext(Dispatchers.Main) {
                    // The current and the archived history, with one cutoff; completed and
                    // no-show trips are grouped by day and published.
                    val timeInMillis = measureTimeMillis {
                        // A null token throws here and is reported through the catch below like
                        // any other failure.
                        GetMyPastTripsTask(this@EcolaneMyTripPastViewModel, baseUrl, valueString!!)
                            .execute(this)
                    }
                    myLog("mytrip001", "Past API call finished in $timeInMillis ms")
                }
            } catch (e: Exception) {
                // A new scope is used because the failing job may already be cancelled, and in
                // that case its own withContext would not run.
                CoroutineScope(Dispatchers.IO).launch {
                    withContext(Dispatchers.Main) { //switches to main thread to publish the error to the live-data objects
                        try {

                            if (e.message?.contains("StandaloneCoroutine") != true) {// a cancelled previous job is not reported
                                ecolaneReportLog.value = "Past api catch \n\n Response -> ${e.message} \n\n Request -> GET API \n\n Url -> $baseUrl" + "history?fromArchive=false&offset=0&onlyBefore=..."
                                apiFailError.value = "Something went wrong. Please try again later"
                            }
                        } catch (e: Exception) {
                        }
                    }
                }

                myLog("mytrip001", "Past failed to load API " + e.message)
            }
        }
    }

    override fun onCleared() {
        apiJob?.cancel()
        super.onCleared()
    }

    internal suspend fun getMyPastTripsResponse(
        basePath: String,
        path: String,
        valueString: String?
    ): Response<MyTripsUpcoming> {

        return withContext(Dispatchers.IO) {
            val service = APIserviceEcolane(basePath)
            service.getMyPastTripsResponse(path, valueString!!)
        }

    }

}
