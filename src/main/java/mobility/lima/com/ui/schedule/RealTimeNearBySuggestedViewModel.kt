/*
 * Holds the state behind the schedule screen and starts its network fetches. Each public get
 * method launches a coroutine in viewModelScope and hands this ViewModel to a top-level load
 * function, which receives results through the MutableLiveData fields. Each matching get…Response
 * helper runs its request on Dispatchers.IO. Real-time bus and polyline requests keep their Job,
 * so a new call cancels the previous one. The other fetches can overlap. heading helpers turn two
 * GeoPoints into a bearing in [-180, 180).
 */
package mobility.lima.com.ui.schedule

import java.util.ArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import mobility.lima.com.bibo.oregonShuttleOccupancies
import mobility.lima.com.data.LineDirection
import mobility.lima.com.data.LineNo
import mobility.lima.com.data.LineRealTimeBus2
import mobility.lima.com.data.LineScheduleListNew
import mobility.lima.com.data.LineShapeNew
import mobility.lima.com.data.OccupancyData
import mobility.lima.com.data.RealTimeAlertNew
import mobility.lima.com.utils.myLog
import org.osmdroid.util.GeoPoint
import retrofit2.Response
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * Process-wide list of lines, read by ScheduleFragment as the full line list. The fragment copies
 * it into its search snapshot and shows it again when the search text is cleared. It outlives this
 * ViewModel and any fragment instance.
 */
var lineNoLiveModel = ArrayList<RealTimeNearBySuggestedViewModel.LineNoData>()

/**
 * Process-wide city name, kept at top level next to lineNoLiveModel, so it survives ViewModel and
 * fragment recreation.
 */
var lineNoLiveModelCityName = ""

/**
 * Scoped to ScheduleFragment through ViewModelProvider(this), so its LiveData and jobs live as
 * long as that fragment, while the top-level lists above outlive it.
 */
class RealTimeNearBySuggestedViewModel : ViewModel() {

    /**
     * Handles for the cancellable fetches. A non-null job is cancelled before its replacement is
     * launched.
     */
    private var apiJobRealTime: Job? = null
    private var apiJobPdfList: Job? = null
    private var apiJobPolyline: Job? = null

    /**
     * Emits the line list for the drawer. The fragment rebuilds its ScheduleLineAdapter and clears
     * the search box on every emission.
     */
    val lineNoLive = MutableLiveData<ArrayList<LineNoData>>()
    val linePDFListLive = MutableLiveData<ArrayList<LinePDFListData>>()
    /**
     * Plain backing list next to linePDFListLive, so items can be collected before the list is
     * posted.
     */
    var linePDFListArray: ArrayList<LinePDFListData> = ArrayList()


    /** Stop */
    var scheduleModel = ArrayList<MapLine>()
    /**
     * Each LiveData here pairs with the ArrayList declared beside it: the list is the working
     * copy, and the LiveData is what observers receive.
     */
    val scheduleLive = MutableLiveData<List<MapLine>>()
    val alertLive = MutableLiveData<List<String>>()
    var alertLiveData = ArrayList<String>()


    var busModel = ArrayList<BusRealTime>()
    val busModelLive = MutableLiveData<List<BusRealTime>>()
    var polylineModel = ArrayList<PolyLineRealTime>()
    val polylineLive = MutableLiveData<List<PolyLineRealTime>>()
    /**
     * Separate from polylineLive, so earlier shape data can be published without triggering the
     * fragment's polylineLive observer, which draws a new line.
     */
    val polylineLiveOld = MutableLiveData<List<PolyLineRealTime>>()
    val walkPolylineLive = MutableLiveData<String>()

    /**
     * Carries a map position plus rotation in degrees, the same unit computeHeading returns.
     */
    val bearingLive = MutableLiveData<BearingPoints>()

    /**
     * rotate defaults to 0.0 and is nullable, so observers must handle a missing heading.
     */
    data class BearingPoints(var location: GeoPoint, var rotate: Double? = 0.0)

    var cardModel = ArrayList<CardBox>()
    val cardBoxLive = MutableLiveData<List<CardBox>>()

    /** Intermediate stop */
    var intermediateBusStopLiveModel = ArrayList<IntermediateBusStop>()
    val intermediateStopLive = MutableLiveData<List<IntermediateBusStop>>()





    /**
     * No try/catch here, unlike the other launchers, so an exception from loadLineNo is not logged
     * here and goes to viewModelScope's handling.
     */
    fun getLineNo(baseUrl:String,cityName: String){
        viewModelScope.launch {
            // Arguments go as (cityName, baseUrl), the reverse of this method's own parameter
            // order.
            loadLineNo(cityName, baseUrl)
        }
    }
    /**
     * Every get…Response helper in this class has this shape: it switches to Dispatchers.IO for
     * the request, so callers on the main thread do not block.
     */
    suspend fun getLineNoResponse(basePath:String,path: String): Response<LineNo> =
        withContext(Dispatchers.IO) { requestLineNo(basePath,path) }


    fun getRealTimeBus(baseUrl:String,lineNo:String){
        // The previous real-time bus request is cancelled first, so only one is ever outstanding
        // per call site. The job runs in viewModelScope, so the next call or clearing the
        // ViewModel cancels it.
        apiJobRealTime?.cancel()
        // The coroutine starts on IO but switches straight to Main, so loadRealTimeBus runs on the
        // main thread. Cancelling apiJobRealTime also cancels that Main block.
        apiJobRealTime = viewModelScope.launch(Dispatchers.IO) {
            try {
                // A CancellationException from cancelling the job is an Exception too, so a
                // cancelled request is also logged by this catch.
                withContext(Dispatchers.Main) {
                    loadRealTimeBus(
                        this@RealTimeNearBySuggestedViewModel,
                        baseUrl,
                        lineNo
                    )
                }
            } catch (e: Exception) {
                myLog("zig200", "schedule page real time- catch 1:" + e.message)
            }
        }
    }
    suspend fun getRealTimeBusResponse(basePath:String,path: String): Response<LineRealTimeBus2> =
        withContext(Dispatchers.IO) { requestRealTimeBus(basePath,path) }


    /**
     * Not tracked in a Job, so repeated calls for different tripIds run side by side and are not
     * cancelled by each other.
     */
    fun getRealTimeBusNew(baseUrl:String,tripId:String){
        viewModelScope.launch {
            try {
                // Children launched inside coroutineScope rethrow their failure out of it, so the
                // surrounding try/catch sees errors from loadRealTimeBusNew rather than
                // viewModelScope.
                coroutineScope {
                    loadRealTimeBusNew(
                        this@RealTimeNearBySuggestedViewModel,
                        baseUrl,
                        tripId
                    )
                }

            }catch (e: Exception) {
                myLog("zig200", "line real-time bus : catch :" + e.message)
            }
        }
    }
    suspend fun getRealTimeBusNewResponse(basePath:String,path: String): Response<LineRealTimeBus2> =
        withContext(Dispatchers.IO) { requestRealTimeBusNew(basePath,path) }


    /**
     * Unlike the other fetches, it passes no base URL to loadOccupancies.
     */
    fun getOccupancies(tripId:String){
        viewModelScope.launch {
            try {
                coroutineScope {
                    loadOccupancies(
                        this@RealTimeNearBySuggestedViewModel,
                        tripId
                    )
                }

            }catch (e: Exception) {
                // On any failure the shared oregonShuttleOccupancies is overwritten with -1,
                // replacing whatever count it held before.
                oregonShuttleOccupancies = -1
                myLog("zig200", "Occupancy catch :" + e.message)

            }
        }
    }
    suspend fun getOccupanciesResponse(basePath:String,path: String): Response<OccupancyData> =
        withContext(Dispatchers.IO) { requestOccupancies(basePath,path) }



    /**
     * Same pattern as getRealTimeBusNew: alert failures surface through coroutineScope and are
     * only logged. alertLive is not touched here.
     */
    fun getAlert(baseUrl:String,routeId:String){
        viewModelScope.launch {
            try {
                coroutineScope {
                    loadAlert(this@RealTimeNearBySuggestedViewModel,baseUrl,routeId)
                }

            }catch (e: Exception) {
                myLog("zig200", "alert api catch :" + e.message)

            }
        }
    }
    suspend fun getAlertResponse(basePath:String,path: String): Response<RealTimeAlertNew> =
        withContext(Dispatchers.IO) { requestAlert(basePath,path) }






    /**
     * Cancels the previous polyline job, as getRealTimeBus does for buses, so switching lines
     * quickly leaves one shape request in flight.
     */
    fun getRealTimePolyLineTripIdNew(baseUrl:String,routeId:String,loadStatus:Boolean){
        apiJobPolyline?.cancel()
        // Ref.BooleanRef is a mutable holder passed by reference, so the loader can flip it during
        // loading. Each call starts with a fresh holder set to true.
        val checkShape = Ref.BooleanRef().apply { element = true }
        apiJobPolyline = viewModelScope.launch(Dispatchers.IO) {
            try {
                withContext(Dispatchers.Main) {
                    // loadPolyLines receives the Main-context scope, so any coroutines it launches
                    // on that scope are cancelled with apiJobPolyline.
                    RealTimePolyLineTripIdNewCoroutine(
                        this@RealTimeNearBySuggestedViewModel,
                        baseUrl,
                        routeId,
                        checkShape
                    ).loadPolyLines(this)
                }
            } catch (e: Exception) {
                myLog("zig200", "polyline & head-sign list : catch 11 :" + e.message)
            }
        }
    }

    /**
     * The request runs on Dispatchers.IO here, and requestPolyLineTripIdNew switches to IO again,
     * which does no harm.
     */
    suspend fun getRealTimePolyLineTripIdNewResponse(basePath:String,path: String): Response<LineShapeNew> =
        withContext(Dispatchers.IO) {
            requestPolyLineTripIdNew(basePath,path)
        }




    /**
     * Like getLineNo, there is no try/catch here, and status is passed as the first argument to
     * loadRealTimeListNew.
     */
    fun getRealTimeListNew(baseUrl:String,tripId:String,status:Boolean){
        viewModelScope.launch {
            loadRealTimeListNew(
                status,
                this@RealTimeNearBySuggestedViewModel,
                baseUrl,
                tripId
            )
        }
    }
    suspend fun getRealTimeListNewResponse(basePath:String,path: String): Response<LineScheduleListNew> =
        withContext(Dispatchers.IO) { requestRealTimeListNew(basePath, path) }

    /**
     * Initial great-circle bearing from `from` to `to`, in degrees with 0 = north and 90 = east.
     * Example: (0,0) to (1,0) gives y = 0, x = sin(1°) > 0, so 0. Example: (0,0) to (0,1) gives x
     * = 0, y > 0, so 90.
     */
    fun computeHeading(from: GeoPoint, to: GeoPoint): Double {
        val lat1 = Math.toRadians(from.latitude)
        val lon1 = Math.toRadians(from.longitude)
        val lat2 = Math.toRadians(to.latitude)
        val lon2 = Math.toRadians(to.longitude)

        val dLon = lon2 - lon1
        val y = sin(dLon) * cos(lat2)
        // y and x are the east and north parts of the direction at the start point. atan2 combines
        // them with the correct quadrant, so west comes out negative.
        val x = cos(lat1) * sin(lat2) - sin(lat1) * cos(lat2) * cos(dLon)

        // atan2 already yields [-180, 180] degrees, so wrap below only changes the single value
        // 180.
        val brng = Math.toDegrees(atan2(y, x))
        // Example: 180 fails n < max, so mod(360, 360) + (-180) = -180. Due south is therefore
        // reported as -180, never as 180.
        return wrap(brng, -180.0, 180.0)
    }

    /**
     * Maps n into the half-open range [min, max) by shifting it to start at zero, taking a
     * positive modulo and shifting back. Values already inside are returned unchanged.
     */
    fun wrap(n: Double, min: Double, max: Double): Double {
        return if (n >= min && n < max) n else mod(n - min, max - min) + min
    }

    /**
     * Kotlin's % keeps the sign of x, so m is added before a second %. Example: mod(-30, 360) =
     * ((-30) + 360) % 360 = 330, never a negative result.
     */
    fun mod(x: Double, m: Double): Double {
        return ((x % m) + m) % m
    }

    /**
     * One trip entry for the bottom-sheet list. tripID and headSign go into the navigation bundle
     * when it is tapped.
     */
    data class LinePDFListData(var headSign: String? = "",var tripID: String? = "",var colorRoute: String? = "")

    /**
     * lineColor is stored without a leading '#'. ScheduleLineAdapter prefixes one before parsing
     * and treats "FFFFFF" specially.
     */
    data class LineNoData(var routeId:String?="",var routeName:String?="",var lineName:String?="",var lineColor: String? = "112435")

    data class MapLine(var stopId: String? = "",var stopName: String? = "", var stopTime: String? = "", var stopStatus: String? = "", var status: String? = "")

    data class CardBox(var stopName: String? = "", var Arrival: String? = "", var stopStatus: String? = "", var status: String? = "",var stopId: String? = "",var stopETA: String? = "")

    data class IntermediateBusStop(var stopName: String? = "", var Arrival: String? = "", var stopStatus: String? = "", var status: String? = "",var lat: String = "",var lng: String = "")

    data class BusRealTime(var lat: String? = "", var lan: String? = "", var status: String? = "",var arrival: String? = "")

    /**
     * The fragment parses color with Color.parseColor, so it must be a '#RRGGBB'-style or named
     * color. lat and lan must parse as Double.
     */
    data class PolyLineRealTime(var lat: String? = "", var lan: String? = "", var color: String? = "",var bearing:Double)


    /**
     * Takes coordinates as strings and passes them through to loadHereWalk unchanged. Failures are
     * logged under a separate tag from the other fetches.
     */
    fun getHereWalk(fromLat:String,fromLng:String,toLat:String,toLng:String,status: String) {
        viewModelScope.launch {
            try {
                coroutineScope {
                    loadHereWalk(
                        this@RealTimeNearBySuggestedViewModel,
                        fromLat, fromLng, toLat, toLng, status
                    )
                }
            } catch (e: Exception) {
                myLog("zig03", "line walk :" + e.message)
            }
        }
    }

    /**
     * The five coordinate and status strings are forwarded in the same order to requestHereWalk on
     * Dispatchers.IO.
     */
    suspend fun getHereWalkResponse(fromLat:String,fromLng:String,toLat:String,toLng:String,status: String): Response<LineDirection> =
        withContext(Dispatchers.IO) { requestHereWalk(fromLat,fromLng,toLat,toLng,status) }

}
