/*
 * Fetches a vehicle's current position from the Ecolane service and publishes it to observers
 * through LiveData. getVehicleLocation cancels any earlier request and starts a coroutine that
 * switches to the main thread. There it awaits getVehicleLocationResponse, which makes the GET
 * call on the IO dispatcher, and on success posts a GeoPoint. On an error response or a thrown
 * exception it sets apiFailError and writes a multi-line diagnostic text to ecolaneReportLog. The
 * single job field is shared with onCleared, which cancels any pending request when the ViewModel
 * is cleared.
 */
package mobility.lima.com.ui.ecolane.mapView

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobility.lima.com.api.APIserviceEcolane
import mobility.lima.com.api.ecolaneAuth
import mobility.lima.com.ui.ecolane.model.EcolaneVehicleLocation
import mobility.lima.com.ui.ecolane.upcoming.ecolabeGeovehicleId
import mobility.lima.com.utils.myLog
import org.osmdroid.util.GeoPoint
import retrofit2.Response

class EcolaneMapViewViewModel : ViewModel() {

    val errorMessage = MutableLiveData<String>()
    var ecolaneReportLog = MutableLiveData<String>()
    var apiFailError = MutableLiveData<String>()

    /**
     * Holds the latest request only; each call replaces it, so at most one fetch started here is
     * live at a time.
     */
    private var systemConfigApiJob: Job? = null

    val liveGetVehicleLocation = MutableLiveData<GeoPoint>()


    val ecolaneRegResponse = MutableLiveData<String>()
    val ecolaneLoginResponse = MutableLiveData<Boolean>()


    fun getVehicleLocation(header: String, tripIdNumberMapView: String) {
        // Cancelling first keeps a slower, older response from overwriting the location of a newer
        // request.
        systemConfigApiJob?.cancel()

        myLog("mapViewHit", "map view init" )


        systemConfigApiJob = CoroutineScope(Dispatchers.IO).launch {

            try {
                // LiveData.value must be set on the main thread; awaiting the IO-bound call
                // suspends here rather than blocking it.
                withContext(Dispatchers.Main) {
                    val  stime = System.currentTimeMillis()
                    val response = async {
                        getVehicleLocationResponse(header, tripIdNumberMapView)
                    }.await()

                    if (response.isSuccessful) {

                        myLog("mapViewHit", "done map view : " + response.body())
                        try {
                            liveGetVehicleLocation.value = GeoPoint(response.body()!!.latitude.toString().toDouble(), response.body()!!.longitude.toString().toDouble())

                        } catch (e: java.lang.Exception) {
                            myLog("ecopay09", "done map view : " + e.message)
                        }

                    } else {
                        try {
                            apiFailError.value="No internet Connection"
                            val errorText = response.errorBody()!!.string()
                            ecolaneReportLog.value = "Map view api fail \n\n " +
                                    "Response -> "+errorText+" \n\n  "+errorText+" \n\n " +
                                    response.code()+" \n\n "+response.errorBody() +" \n\n "+response.body() +" \n\n "  +
                                    "URL -> "+ecolaneAuth.get("url")!!+"vehicles/"+ecolabeGeovehicleId+"/position \n\n " +
                                    "Request -> GET api"

                            myLog("mapViewHit", "failed map view : " + response.errorBody() +
                                    " :  "+ response.code()+" :: "+ response.message())
                            // Observers get a 0.0, 0.0 point on failure, but only if errorBody was
                            // non-null; otherwise the !! above throws first and nothing is
                            // published.
                            liveGetVehicleLocation.value =  GeoPoint("0.0".toDouble(), "0.0".toDouble())


                        } catch (e: java.lang.Exception) {

                        }

                    }
                    // Logs elapsed milliseconds, e.g. a start of 1000 and an end of 1450 logs 450.
                    myLog("ecopay09", "map view response :" + (System.currentTimeMillis() - stime))

                }

            } catch (e: kotlin.Exception) {

                // Reporting runs in a new scope because this job may already be cancelled, and
                // withContext inside a cancelled coroutine would throw again.
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        withContext(Dispatchers.Main) {
                           // A cancelled job surfaces as a cancellation exception whose message
                           // names StandaloneCoroutine, so a cancel from a new call or onCleared
                           // is not reported as a network failure.
                           if(!e.message.toString().contains("StandaloneCoroutine")){
                               apiFailError.value="No internet Connection"
                               myLog("mapViewHit","catch map view : " +e.message )
                               ecolaneReportLog.value = "Map view api catch \n\n " +
                                       "Response -> "+e.message+" \n\n " +
                                       "URL -> "+ecolaneAuth.get("url")!!+"vehicles/"+ecolabeGeovehicleId+"/position \n\n " +
                                       "Request -> GET api"

                           }

                        }

                    } catch (e: Exception) {
                    }
                }
                myLog("ecopay09", "smap view " + (e.message) )
            }


        }


    }

    private suspend fun getVehicleLocationResponse(header: String, tripIdNumberMapView: String): Response<EcolaneVehicleLocation> =
        withContext(Dispatchers.IO) {
            // A missing url key throws here, and the exception reaches the caller's catch block.
            val url = ecolaneAuth.get("url")!!
            val ecolane = APIserviceEcolane(url.toString())
            val endPoint: String = "vehicles/"+ ecolabeGeovehicleId+"/position"
            ecolane.getVehiclePositiontResponse(endPoint, header)
        }

    override fun onCleared() {
        systemConfigApiJob?.cancel()
        super.onCleared()
    }
}
