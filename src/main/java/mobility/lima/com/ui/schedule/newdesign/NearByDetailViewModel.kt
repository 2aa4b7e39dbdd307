/*
 * Holds the screen's LiveData outputs and starts the network loads for live bus location, walking
 * polylines and nearby line details. Each public starter cancels its previous job and launches on
 * an IO-backed supervisor scope. It then runs its loader on the main thread and hands any
 * exception to a matching failure reporter in a fresh coroutine. The internal suspend fetchers
 * move each request onto the IO dispatcher and return the raw Response. Clearing the view model
 * cancels the scope and every job in it.
 */
package mobility.lima.com.ui.schedule.newdesign

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobility.lima.com.APIServiceZIG
import mobility.lima.com.data.GoogleTransitDirectionDataClass
import mobility.lima.com.ui.schedule.busLocationModel.BusLocationLive
import mobility.lima.com.ui.schedule.newdesign.model.NearByLinesDetail
import retrofit2.Response

class NearByDetailViewModel : ViewModel() {

    var apiFailError = MutableLiveData<String>()
    val getBusLocationLive = MutableLiveData<BusLocationWithNo>()
    val getNearbyDetailDataList = MutableLiveData<NearByDetail>()
    val getNearbyDetailDataUpdate = MutableLiveData<NearByDetail>()
    val getNearbyDetailDataArr = arrayListOf<NearByDetail>()

    var apiRetry = MutableLiveData<String>()
    val livePolylineWalk = MutableLiveData<String>()


    val linesReportLog = MutableLiveData<String>()

    /**
     * SupervisorJob keeps one failed request from cancelling the whole scope, so later launches
     * still run; IO is the default dispatcher for every launch here.
     */
    private val requestScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Shared by getBusLiveLocation and getNearbyDetailData, so starting either one cancels
     * whichever of the two is still in flight.
     */
    private var apiJob: Job? = null
    fun getBusLiveLocation(
        baseUrl: String,
        remainingPath: String,
        busNo: String
    ) {
        apiJob?.cancel()
        apiJob = requestScope.launch {
            try {
                // The loader runs on Main so it can set the LiveData fields directly, and it
                // receives this view model to reach them.
                withContext(Dispatchers.Main) {
                    loadBusLiveLocation(
                        model = this@NearByDetailViewModel,
                        busNo = busNo,
                        baseUrl = baseUrl,
                        remainingPath = remainingPath
                    )
                }
            } catch (e: Exception) {
                // The failure is reported from a new coroutine in the same scope rather than
                // inside the failed job.
                requestScope.launch {
                    reportBusLiveLocationFailure(
                        e = e,
                        model = this@NearByDetailViewModel,
                        baseUrl = baseUrl,
                        remainingPath = remainingPath
                    )
                }
            }

        }
    }

    internal suspend fun BusLocationLiveResponse(
        basePath: String,
        path: String,
    ): Response<BusLocationLive> {
        // A new APIServiceZIG is built from basePath on each call, so the base URL can differ from
        // one request to the next.
        return withContext(Dispatchers.IO) {
            APIServiceZIG(basePath).BusLocationLiveResponse(path)
        }
    }


    /**
     * Kept apart from apiJob, so a walking route request neither cancels nor is cancelled by bus
     * location or nearby detail loads.
     */
    private var apiJobWalking: Job? = null
    fun getPolyLineWalking(
        fromLat: String?,
        fromLng: String?,
        toLat: String?,
        toLng: String?,
    ) {
        apiJobWalking?.cancel()
        apiJobWalking = requestScope.launch {

            try {
                withContext(Dispatchers.Main) {
                    polyLineWalkingFetch(
                        this,
                        fromLat,
                        fromLng,
                        toLat,
                        toLng
                    )
                }
            } catch (e: Exception) {
                requestScope.launch {
                    polyLineWalkingFailure(
                        e,
                        fromLat,
                        fromLng,
                        toLat,
                        toLng
                    )
                }
            }

        }

    }

    internal suspend fun getGoogleTransitResponse(
        fromLat: String?,
        fromLng: String?,
        toLat: String?,
        toLng: String?
    ): Response<GoogleTransitDirectionDataClass> = withContext(Dispatchers.IO) {
        fetchGoogleTransitResponse(fromLat, fromLng, toLat, toLng)
    }


    /**
     * update and retryOnce are not read here; they pass straight to loadNearByDetail, and the job
     * replaces any bus location load held in apiJob.
     */
    fun getNearbyDetailData(baseUrl: String, path: String, update: Boolean, retryOnce: Boolean) {
        apiJob?.cancel()
        apiJob = requestScope.launch {
            try {
                withContext(Dispatchers.Main) {
                    loadNearByDetail(
                        this@NearByDetailViewModel,
                        update, retryOnce,
                        baseUrl,
                        path
                    )
                }
            } catch (e: Exception) {
                requestScope.launch {
                    reportNearbyDetailFailure(
                        e,
                        baseUrl,
                        path
                    )
                }
            }

        }
    }

    internal suspend fun getNearbyDetailDataResponse(
        basePath: String,
        path: String
    ): Response<NearByLinesDetail> = withContext(Dispatchers.IO) {
        fetchNearByDetailResponse(basePath, path)
    }

    override fun onCleared() {
        // Cancelling the scope stops every pending request; a launch on it after this point does
        // not start.
        requestScope.cancel()
        super.onCleared()
    }

}
