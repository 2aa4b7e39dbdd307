/*
 * Loads the rider's cancelled trips on a background job and hands results and failures to the UI
 * through LiveData. getMyCancelTrips starts the job, which runs GetMyCancelTripsCoroutine on the
 * main dispatcher and times it. That helper is given this view model, whose
 * getMyCancelTripsResponse performs the HTTP request on the IO dispatcher. Only one load runs at a
 * time: a new call or onCleared cancels the previous job.
 */
package mobility.lima.com.ui.ecolane.cancel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobility.lima.com.api.APIserviceEcolane
import mobility.lima.com.ui.ecolane.model.MyTripsUpcoming
import mobility.lima.com.ui.ecolane.past.arrayCheck
import mobility.lima.com.utils.myLog
import retrofit2.Response
import kotlin.system.measureTimeMillis

class EcolaneMyTripCancelViewModel : ViewModel() {

    /**
     * Kept so that a repeated call or onCleared can cancel the load in flight.
     */
    private var apiJob: Job? = null
    val liveMyTripsCancelEcolaneData = MutableLiveData<ArrayList<MyTripsCancelEcolane>>()
    var apiFailError: MutableLiveData<String> = MutableLiveData()
    var ecolaneReportLog: MutableLiveData<String> = MutableLiveData()
    var myTripsCancel = arrayListOf<MyTripsCancelEcolane>()
    var myTripsCancelOrder = arrayListOf<MyTripsCancelEcolane>()
    var tempErrorLog: MutableLiveData<String> = MutableLiveData()

    fun getMyCancelTrips(baseUrl: String, status: String, valueString: String?) {
        // Shared state from the past-trips package is reset before each load.
        arrayCheck.clear()
        // Cancelling first lets the newest call win; the old job's cancellation exception is
        // filtered in the catch below.
        apiJob?.cancel()

        myLog("mytrip001", "Cancel API call started")

        apiJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                withContext(Dispatchers.Main) {
                    // The current and the archived history, each with the same cutoff; their
                    // cancelled trips are grouped by day and published.
                    val timeInMillis = measureTimeMillis {
                        // A null valueString throws NullPointerException here, inside the try, so
                        // it ends as the generic error message.
                        GetMyCancelTripsCoroutine(baseUrl, this@EcolaneMyTripCancelViewModel, valueString!!)(this)
                    }
                    myLog("mytrip001", "Cancel API call finished in $timeInMillis ms")
                }
            } catch (e: Exception) {
                // A fresh scope is used because this coroutine may already be cancelled, and
                // withContext would then throw instead of running the block.
                CoroutineScope(Dispatchers.IO).launch {
                    withContext(Dispatchers.Main) {
                        try {
                            // The exception from `apiJob?.cancel()` has a message naming
                            // StandaloneCoroutine and is not shown to the user. A null message
                            // is reported like any other failure.
                            if (e.message?.contains("StandaloneCoroutine") != true) {
                                // Diagnostic text goes to ecolaneReportLog, while apiFailError
                                // carries the message shown to the user.
                                ecolaneReportLog.value =
                                    "cancel api catch \n\n Response -> ${e.message} \n\n Request -> GET API \n\n Url -> ${baseUrl}history?fromArchive=false&offset=0&onlyBefore=..."
                                apiFailError.value = "Something went wrong. Please try again later"
                            }
                        } catch (ex: Exception) { /* Ignored */
                        }
                    }
                }

                myLog("mytrip001", "Cancel failed to load API ${e.message}")
            }
        }
    }

    /**
     * The job runs in its own CoroutineScope, not viewModelScope, so it must be cancelled here or
     * it outlives the view model.
     */
    override fun onCleared() {
        apiJob?.cancel()
        super.onCleared()
    }

    suspend fun getMyCancelTripsResponse(
        basePath: String,
        path: String,
        valueString: String?
    ): Response<MyTripsUpcoming> {
        return withContext(Dispatchers.IO)
        {
            APIserviceEcolane(basePath).getMyUpcomingTrips(path, valueString!!)
        }
    }
}
