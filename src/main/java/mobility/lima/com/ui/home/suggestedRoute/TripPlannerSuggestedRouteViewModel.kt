/*
 * Drives the suggested-route screen. getHereSuggested or getGoogleSuggested record the trip in
 * globalDrivingData and start a route fetch. proceedWithMicroTransit starts reverse-geocoding for
 * full-trip and first-mile microtransit, and findMicroTransitAvailable turns the resolved address
 * globals into a JSON validation request; failing steps fall back to proceedWithDriving. State is
 * shared through top-level variables (addresses, lookup flags, booking data) and fields such as
 * transitData and firstMileMicroTransitRow, and one-shot booleans let microtransit and driving run
 * once until resetHitOnce re-arms them. The remaining helpers format times, durations, costs and
 * CO2 figures, load bike-share providers by postal code and convert timestamps through
 * getEcolaneTime.
 */
package mobility.lima.com.ui.home.suggestedRoute

import kotlin.jvm.internal.Ref
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobility.lima.com.data.BikeGBFS
import mobility.lima.com.data.ConfigurationPostalData
import mobility.lima.com.data.GoogleTransitDirectionDataClass
import mobility.lima.com.data.ReverseGeoCodeGoogle
import mobility.lima.com.data.SavedTripResponse
import mobility.lima.com.data.SuggestedTransit
import mobility.lima.com.room.RoomSingleton
import mobility.lima.com.room.SavedTrip
import mobility.lima.com.ui.RoomViewModel
import mobility.lima.com.ui.bikeInfo
import mobility.lima.com.ui.cityInfo
import mobility.lima.com.ui.ecolane.model.validate.ValidateResponse
import mobility.lima.com.ui.ecolane.purposeCodeId
import mobility.lima.com.ui.ecolane.purposeValue
import mobility.lima.com.ui.home.ConfigurationPostal
import mobility.lima.com.ui.home.IntermediateStopsDetailNew
import mobility.lima.com.ui.home.IntermediateStopsDetailNewTemp
import mobility.lima.com.ui.home.PostalData
import mobility.lima.com.ui.home.SuggestedBikesModel
import mobility.lima.com.ui.home.bikeModelNew
import mobility.lima.com.ui.home.costAmountFirstMile
import mobility.lima.com.ui.home.ecolaneTripAmount
import mobility.lima.com.ui.home.getDateInISO8601 as sharedDateInISO8601
import mobility.lima.com.ui.home.suggestedRoute.drivingDataNew.SuggestedRoruteDrivingX
import mobility.lima.com.ui.home.suggestedRoute.model.GetAddress
import mobility.lima.com.ui.home.suggestedRoute.model.GoogleTransitData
import mobility.lima.com.ui.home.suggestedRoute.model.LouveloModel
import mobility.lima.com.ui.home.timeNow
import mobility.lima.com.ui.lyft_Status
import mobility.lima.com.ui.microtransitBufferTime
import mobility.lima.com.ui.microtransit_First_Mile
import mobility.lima.com.ui.microtransit_Full_Trip
import mobility.lima.com.ui.tickets.my_stop.WidgetUtils
import mobility.lima.com.ui.uber_Status
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.df
import mobility.lima.com.utils.metersToMiles
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.returnBikeCosts
import mobility.lima.com.utils.returnRideShareCost
import mobility.lima.com.utils.stringToDate
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import org.osmdroid.util.GeoPoint
import retrofit2.Response

/**
 * Index of the best first-mile candidate row found by findFirstMileMicro, or -1 before any row
 * qualifies; being top-level, it keeps its value between searches until reassigned.
 */
var highestRow: Int = -1
/**
 * Largest first-leg walking distance seen so far by findFirstMileMicro; a row must beat it
 * strictly to become highestRow.
 */
var maxDistance: Int = 0
/**
 * Lookup flags read by findMicroTransitAvailable: the first-mile request is built only when
 * fromGetAddress and toGetAddress are both true, and the full-trip request only when both FullTrip
 * flags are.
 */
var fromGetAddress: Boolean = false
var toGetAddress: Boolean = false
var fromGetAddressFullTrip: Boolean = false
var toGetAddressFullTrip: Boolean = false
var fromAddressData: GetAddress = GetAddress("", "", "", "", "", "", "", "", "0.0", "0.0")
var toAddressData: GetAddress = GetAddress("", "", "", "", "", "", "", "", "0.0", "0.0")
/**
 * Full-trip counterparts of the address data above, used when findMicroTransitAvailable is called
 * with type "fulltrip".
 */
var fromAddressDataFullTrip: GetAddress = GetAddress("", "", "", "", "", "", "", "", "0.0", "0.0")
var toAddressDataFullTrip: GetAddress = GetAddress("", "", "", "", "", "", "", "", "0.0", "0.0")
var tripPlanTimeZone = "America/New_York"
/**
 * Pickup time for the full-trip request, set by proceedWithMicroTransit through getTimeFullTrip;
 * it is empty when getEcolaneTime could not parse its input.
 */
var timeFullTrip: String = ""
/**
 * One-shot guards: proceedWithMicroTransit and proceedWithDriving each set theirs to false on
 * entry and do nothing while it is false; resetHitOnce sets both back to true.
 */
var proceedWithMicroTransitBool: Boolean = true
var proceedWithDrivingBool: Boolean = true
var fixedRouteCost = 1.75
var intermediateStop = ArrayList<IntermediateStopsDetailNew>()
val intermediateStopTemp = ArrayList<IntermediateStopsDetailNewTemp>()
var intermediateStopBoolean = false
/**
 * Booking details captured when a microtransit request is built; resetHitOnce sets both to null.
 */
var firstMileBookingData: BookingDataClass? = null
var fullTripBookingData: BookingDataClass? = null
/**
 * Origin and destination of the current search as strings, written by getHereSuggested and
 * getGoogleSuggested and read by proceedWithMicroTransit for the full-trip request.
 */
var globalDrivingData: DrivingDataClass? = null

/**
 * Most network work runs in viewModelScope, while the per-provider bike requests from
 * findPostalToCity run on a separate IO scope that onCleared cancels.
 */
class TripPlannerSuggestedRouteViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Room database singleton; insertTrip writes through its savedTriDao on the IO dispatcher.
     */
    private val db: RoomSingleton = RoomSingleton.getInstance(application)

    var widgetUtils: WidgetUtils? = null
    /**
     * Receives transitData in sendDataToRecycler as the same list instance, so later changes to
     * transitData are visible to anyone holding the posted value.
     */
    val liveTransitData = MutableLiveData<ArrayList<GoogleTransitData>>()
    /**
     * Both findCost and proceedWithMicroTransit dereference this with !!, so a null value throws
     * there; in proceedWithMicroTransit that exception leads to the driving fallback.
     */
    var sp: SharedPreference? = SharedPreference(application)
    var distanceFullTrip = 0
    /**
     * Handles of the last launched jobs; findPostalToCity, getGoogleSuggested, proceedWithDriving
     * and getHereSuggested each cancel their previous job before launching, so only the latest
     * request of each kind keeps running.
     */
    private var postalAPiJob: Job? = null
    private var apiJob: Job? = null
    private var apiJobDriving: Job? = null
    private var apiHereJob: Job? = null
    val savetrip = MutableLiveData<String>()


    /**
     * Route rows of the current search; firstMileMicroTransitRow indexes into it and resetHitOnce
     * clears it.
     */
    internal val transitData = ArrayList<GoogleTransitData>()
    /**
     * Index of the transitData row chosen for a first-mile microtransit check, or -1 when none;
     * proceedWithMicroTransit skips the first-mile request on -1.
     */
    internal var firstMileMicroTransitRow = -1
    /**
     * Elapsed milliseconds of postal lookups; findPostalToCity clears it and then appends one
     * entry when its coroutine finishes.
     */
    internal val totalTime = ArrayList<Long>()
    /**
     * Wall-clock time in milliseconds at which this ViewModel was created.
     */
    val startTime = System.currentTimeMillis()
    internal val bikeModel = ArrayList<SuggestedBikesModel>()

    val postalLiveData = MutableLiveData<PostalData>()
    val postalLive = MutableLiveData<ConfigurationPostal>()
    var returnMessagePostal = MutableLiveData<Boolean>()
    /**
     * Coroutines launched on this scope are not tied to viewModelScope; the scope is cancelled in
     * onCleared.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * findPostalToCity appends one Deferred per bikeInfo entry and never clears the list itself,
     * so entries from earlier lookups stay unless other code removes them.
     */
    internal val deferredList = mutableListOf<Deferred<Unit>>()


    /**
     * Bike-share provider details, every field a nullable string that defaults to empty.
     */
    data class DataBikeInfo(
        var BikeName: String? = "",
        var BikeGBFSurl: String? = "",
        var BikeColor: String? = "",
        var BikePlayStore: String? = "",
        var BikeImage: String? = "",
        var BikeMarker: String? = "",
        var BikeRentByMin: String? = "",
        var BikeType: String? = "",
        var BikeRent: String? = "",
        var BikeFormula: String? = ""
    )

    /**
     * Starts a route search through the Here loader: clears myToll, stores the coordinates in
     * globalDrivingData with null replaced by an empty string, cancels any earlier Here search and
     * runs HereSuggestedRouteLoader.fetch.
     */
    fun getHereSuggested(
        fromLat: String?,
        fromLng: String?,
        toLat: String?,
        toLng: String?,
        status: String?,
        time: String?
    ) {
        myToll.clear()
        globalDrivingData =
            DrivingDataClass(
                fromLat = fromLat ?: "",
                fromLng = fromLng ?: "",
                toLat = toLat ?: "",
                toLng = toLng ?: ""
            )
        // Here api hit
        apiHereJob?.cancel()
        apiHereJob = viewModelScope.launch {
            try {
                myLog("suggestedFlow", "here api hit")
                // coroutineScope rethrows failures of any child the loader starts, so they reach
                // the catch below instead of escaping apiHereJob.
                coroutineScope {
                    with(HereSuggestedRouteLoader(
                        this@TripPlannerSuggestedRouteViewModel,
                        fromLat.orEmpty(),
                        fromLng.orEmpty(),
                        toLat.orEmpty(),
                        toLng.orEmpty(),
                        status.orEmpty(),
                        time.orEmpty()
                    )) { fetch() }
                }
            } catch (e: Exception) {
                // The fallback gets its own coroutine in viewModelScope, so it is not part of
                // apiHereJob and a later getHereSuggested call does not cancel it.
                viewModelScope.launch {
                    hereSuggestedFallback(
                        e,
                        this@TripPlannerSuggestedRouteViewModel,
                        fromLat.orEmpty(),
                        fromLng.orEmpty(),
                        toLat.orEmpty(),
                        toLng.orEmpty(),
                        status.orEmpty(),
                        time.orEmpty()
                    )
                }
            }
        }
    }


    /**
     * Returns, for each departure string, an approximate day offset from today, counting a year as
     * 365 days and a month as 30. Entries containing "walk" in any case, empty entries and strings
     * that fail to parse give "0". A departure one month and two days ahead in the same year gives
     * 1*30+2 = "32"; the output has the same size and order as the input.
     */
    fun findDays(deptTimes: List<String>): ArrayList<String> {
        val resultList = ArrayList<String>()

        // Define the input date format
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val calendar = Calendar.getInstance()

        // Current date
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
        val currentMonth = calendar.get(Calendar.MONTH)
        val currentYear = calendar.get(Calendar.YEAR)

        for (deptTime in deptTimes) {
            if (!deptTime.lowercase().contains("walk") && deptTime != "") {
                try {
                    // Parse the date string
                    val date = formatter.parse(deptTime)
                    // Only calendar fields are compared, so the time of day is ignored: departures
                    // early and late on the current day both give 0.
                    val depcalendar = Calendar.getInstance()
                    depcalendar.time = date

                    // Date to compare
                    val depday = depcalendar.get(Calendar.DAY_OF_MONTH)
                    val depmonth = depcalendar.get(Calendar.MONTH)
                    val depyear = depcalendar.get(Calendar.YEAR)

                    // Calculate the difference
                    val diffYear = depyear - currentYear
                    val diffMonth = depmonth - currentMonth
                    val diffDay = depday - currentDay

                    // Compute the difference in days
                    val differenceInDays = (diffYear * 365) + (diffMonth * 30) + diffDay

                    // Add the result to the list
                    resultList.add(differenceInDays.toString())
                } catch (e: Exception) {
                    resultList.add("0")
                }
            } else {
                resultList.add("0")
            }
        }

        return resultList
    }


    /**
     * Counts legs whose mode is "bus" or "train", ignoring case; ["walk", "Bus", "train"] gives 2
     * and an empty list gives 0.
     */
    internal fun findBusCount(modeArrayList: ArrayList<String>): Int {
        var count = 0
        myLog("valuevale", "modeArrayList-$modeArrayList")
        if (modeArrayList.isNotEmpty()) {
            modeArrayList.forEach {
                if (it.lowercase() == "bus" || it.lowercase() == "train") {
                    count++
                }
            }
        }
        myLog("valuevale", "count of bus-$count")
        return count
    }

    /**
     * Sums distance at the indices where modeArray is "walk" in any case; the lists are matched by
     * position, so distance needs an entry at every walk index or an IndexOutOfBoundsException is
     * thrown. Modes [walk, bus, walk] with distances [200, 5000, 150] give 350.
     */
    internal fun findWalkDistance(distance: ArrayList<Int>, modeArray: ArrayList<String>): Int {
        var totalWalkDistance = 0
        myLog("valuevale", "distance-$distance and modeArray-$modeArray")
        for (i in modeArray.indices) {
            val mode = modeArray[i].lowercase()
            if (mode == "walk") {
                totalWalkDistance += distance[i]
            }
        }
        myLog("valuevale", "totalWalkDistance-$totalWalkDistance")
        return totalWalkDistance
    }

    /**
     * Re-arms both one-shot guards so proceedWithDriving and proceedWithMicroTransit can fire
     * again, clears transitData and the first-mile row, and zeroes the distance, cost totals and
     * booking data left from the previous search. highestRow and maxDistance are not touched here.
     */
    internal fun resetHitOnce() {
        transitData.clear()
        proceedWithDrivingBool = true
        proceedWithMicroTransitBool = true
        firstMileMicroTransitRow = -1
        distanceFullTrip = 0
        ecolaneTripAmount = 0.0
        costAmountFirstMile = 0.0

        firstMileBookingData = null
        fullTripBookingData = null
        myLog("suggestedFlow", "x -----------------RESET DATA----------------- x")
    }

    /**
     * Maps "pedestrian" to "walk" and returns any other value, null included, unchanged.
     */
    internal fun findModeName(mode: String?): String? {
        return if (mode == "pedestrian") {
            "walk"
        } else {
            mode
        }
    }

    /**
     * Picks the displayed start time by search mode: "Depart now" reformats the API time, which
     * carries a zone offset, as hh:mm a; "Depart at" returns userSelectedTime; "Arrive at"
     * subtracts totalTime minutes from it ("9:30 AM" and 45 give "8:45 AM"); any other mode gives
     * an empty string. Only the last three branches are inside the try, so a parse error in the
     * "Depart now" branch reaches the caller.
     */
    private fun convertTimeToHhMMA(
        time: String,
        tripPlannerStatusSuggestedRoute: String,
        totalTime: Int,
        userSelectedTime: String
    ): String {
        if (tripPlannerStatusSuggestedRoute == "Depart now") {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ", Locale.US)
            val outputFormat = SimpleDateFormat("hh:mm a", Locale.US)

            val date = inputFormat.parse(time)
            return outputFormat.format(date)
        }
        try {
            return if (tripPlannerStatusSuggestedRoute == "Depart at") {
                userSelectedTime
            } else if (tripPlannerStatusSuggestedRoute == "Arrive at") {
                subtractTime(userSelectedTime, totalTime)
            } else {
                ""
            }
        } catch (ex: Exception) {
            return ""
        }
    }

    /**
     * Same setup as getHereSuggested (clear myToll, record the coordinates, cancel the previous
     * job), but it also sets settingBikeShareFlag and runs googleSuggestedBody. Any exception from
     * that body or its children launches runProceedWithDrivingSuggested in a separate coroutine.
     */
    fun getGoogleSuggested(
        fromLat: String?,
        fromLng: String?,
        toLat: String?,
        toLng: String?,
        status: String?,
        time: String?
    ) {
        myToll.clear()
        globalDrivingData =
            DrivingDataClass(
                fromLat = fromLat ?: "",
                fromLng = fromLng ?: "",
                toLat = toLat ?: "",
                toLng = toLng ?: ""
            )

        val application = getApplication<Application>()
        apiJob?.cancel()
        WidgetUtils(application)
        settingBikeShareFlag = true
        // Google api hit
        apiJob = viewModelScope.launch {
            try {
                coroutineScope {
                    googleSuggestedBody(
                        this@TripPlannerSuggestedRouteViewModel,
                        fromLat,
                        fromLng,
                        toLat,
                        toLng,
                        status,
                        time
                    )
                }
            } catch (e: Exception) {
                viewModelScope.launch {
                    runProceedWithDrivingSuggested(this@TripPlannerSuggestedRouteViewModel)
                }
            }
        }
    }

    /**
     * Runs at most once per resetHitOnce. With a non-empty ecolane_jwt it can start two
     * independent checks: a full-trip request over the whole globalDrivingData trip when
     * microtransit_Full_Trip is set, and a first-mile request for
     * transitData[firstMileMicroTransitRow] when microtransit_First_Mile is set and a row was
     * chosen. Without a jwt, or when the outer block throws, it falls back to proceedWithDriving
     * with the current trip time and mode.
     */
    internal fun proceedWithMicroTransit(distance: Int) {
        myLog("suggestedFlow", "preparing for microtransit api call")
        if (proceedWithMicroTransitBool) {
            // Cleared before any work, so a repeated call during the same search returns
            // immediately even if this attempt later fails.
            proceedWithMicroTransitBool = false
            try {
                if (sp!!.getValueString("ecolane_jwt") != "") {
                    myLog("suggestedFlow", "jwt found")
                    if (microtransit_Full_Trip) {
                        myLog("suggestedFlow", "full trip -> full trip status $microtransit_Full_Trip so proceed microtransit")
                        try {
                            // For "Depart now" the full-trip pickup is the current time with no
                            // buffer; otherwise it is userSelectedTime plus microtransitBufferTime
                            // minutes, through getTimeFullTrip.
                            timeFullTrip = if (tripPlannerStatusSuggestedRoute == "Depart now") {
                                val timeFormat = timeNow()!!
                                getTimeFullTrip(timeFormat, 0)
                            } else {
                                getTimeFullTrip(
                                    userSelectedTime,
                                    microtransitBufferTime
                                )
                            }
                            myLog("suggestedFlow", "full trip -> get address for full trip microtransit")
                            validMicrotransitFullTrip(
                                globalDrivingData?.fromLat?.toDouble() ?: 0.0,
                                globalDrivingData?.fromLng?.toDouble() ?: 0.0,
                                globalDrivingData?.toLat?.toDouble() ?: 0.0,
                                globalDrivingData?.toLng?.toDouble() ?: 0.0,
                                timeFullTrip,
                                distance
                            )
                        } catch (_: Exception) {
                        }
                    } else {
                        myLog("suggestedFlow", "full trip -> status $microtransit_Full_Trip so do not show full trip")
                    }

                    // Evaluated independently of the full-trip branch, so both requests can be in
                    // flight for one search.
                    if (microtransit_First_Mile) {
                        myLog("suggestedFlow", "first mile -> first mile status $microtransit_First_Mile so proceed microtransit")
                        try {
                            // A value of -1 means no transit row qualified, so no first-mile
                            // request is made.
                            if (firstMileMicroTransitRow != -1) {
                                try {
                                    myLog("suggestedFlow", "first mile -> longest row found so find address")
                                    validMicrotransitFirstmile(
                                        transitData[firstMileMicroTransitRow],
                                        transitData[firstMileMicroTransitRow].departureTimeValue,
                                    )
                                } catch (e: Exception) {
                                    myLog("suggestedFlow", "first mile -> catch on validMicrotransitFirstmile ${e.message}")
                                }
                            } else {
                                myLog("suggestedFlow", "first mile -> longest row not found so no first mile")
                            }
                        } catch (_: Exception) {
                        }
                    } else {
                        myLog("suggestedFlow", "first mile -> first mile status $microtransit_First_Mile so do not show first mile")
                    }
                } else {
                    myLog("suggestedFlow", "No jwt found no microtransit (else)")
                    // Without an ecolane_jwt no microtransit request is attempted and driving
                    // routes are requested directly.
                    proceedWithDriving(tripPlantime, tripPlannerStatusSuggestedRoute)
                }
            } catch (e: Exception) {
                myLog("suggestedFlow", "proceedWithMicroTransit catch ${e.message}")
                proceedWithDriving(tripPlantime, tripPlannerStatusSuggestedRoute)
            }
        }
    }


    /**
     * Parses a yyyy-MM-dd'T'HH:mm:ss string, passes the date through sharedDateInISO8601, and lets
     * getEcolaneTime add buffer minutes and emit yyyy-MM-dd'T'HH:mm:ss.SSS'Z'.
     */
    private fun getTimeFullTrip(timeForFullTrip: String, buffer: Int): String {
        return getEcolaneTime(
            sharedDateInISO8601(stringToDate(timeForFullTrip, "yyyy-MM-dd'T'HH:mm:ss")),
            buffer,
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        )
    }


    private fun validMicrotransitFullTrip(
        fullFromLat: Double,
        fullFromLng: Double,
        fullToLat: Double,
        fullToLng: Double,
        departTimeFullTrip: String,
        distance: Int
    ) {
        try {
            // Clears both full-trip flags, which findMicroTransitAvailable requires to be true,
            // before starting the two lookups.
            fromGetAddressFullTrip = false
            toGetAddressFullTrip = false
            // Each lookup only launches a coroutine and returns at once, so the catch sees errors
            // raised while launching, not a failed lookup.
            findAddressGoogleFullTrip(
                fullFromLat,
                fullFromLng,
                "from",
                departTimeFullTrip,
                "fulltrip",
                distance
            )
            findAddressGoogleFullTrip(
                fullToLat,
                fullToLng,
                "to",
                departTimeFullTrip,
                "fulltrip",
                distance
            )
        } catch (ex: Exception) {
            proceedWithDriving(tripPlantime, tripPlannerStatusSuggestedRoute)
        }
    }

    /**
     * Runs at most once per resetHitOnce: cancels any earlier driving job and runs
     * proceedWithDrivingRoutes in a child scope, passing the helper wrapped in a Ref.ObjectRef.
     * Any exception, including one from a child coroutine, leads to handleDrivingFailure in a
     * separate coroutine.
     */
    internal fun proceedWithDriving(time: String, tripPlannerStatusSuggestedRoute: String) {
        if (proceedWithDrivingBool) {
            proceedWithDrivingBool = false
            val application = getApplication<Application>()
            widgetUtils = WidgetUtils(application)
            val util = TripPlannerSuggestedHelper()
            apiJobDriving?.cancel()
            apiJobDriving = viewModelScope.launch {
                try {
                    coroutineScope {
                        proceedWithDrivingRoutes(this, time, tripPlannerStatusSuggestedRoute, Ref.ObjectRef<TripPlannerSuggestedHelper>().apply { element = util })
                    }
                } catch (e: Exception) {
                    viewModelScope.launch {
                        handleDrivingFailure(e)
                    }
                }
            }

        }
    }

    /**
     * Builds the cost label. With a non-empty user_token: "bike" with two or more short names
     * gives "$ " plus returnBikeCosts(totalTime, shortName[1]); "rideshare" with exactly one short
     * name gives "$ " plus returnRideShareCost for that name, totalTime/60 (integer division, so
     * 150 becomes 2) and the summed totalMeter converted by metersToMiles; "bus" returns the
     * supplied cost as is; anything else gives "View more". Without a token, a lone "walk" gives
     * "View more" and everything else "Unlock".
     */
    internal fun findCost(totalTime: Int,shortName: ArrayList<String>,status: String,totalMeter:ArrayList<Int> = arrayListOf(0),cost:String=""): String {
        return if (sp!!.getValueString("user_token") != "") {

            if (shortName.size > 1 && status=="bike") {
                "$ "+ returnBikeCosts(totalTime,shortName[1])

            } else if (shortName.size == 1 && status=="rideshare"){
                "$ "+ returnRideShareCost(shortName[0],(totalTime/60),metersToMiles(totalMeter.sum().toDouble()).toDouble())
            } else if(status=="bus"){
                cost
            }else{
                return "View more"
            }
        } else {
            if (shortName.size == 1 && shortName[0] == "walk") {
                "View more"
            } else {
                "Unlock"
            }
        }
    }

    /**
     * Adds minutes to an h:mm a time in the default locale: "10:45 AM" plus 30 gives "11:15 AM"
     * and "11:50 PM" plus 20 wraps to "12:10 AM"; unparseable input returns "Invalid Time".
     */
    internal fun getArrivalTime(departureTime: String, minutes: Int): String {
        val dateFormat = SimpleDateFormat("h:mm a")
        val calendar = Calendar.getInstance()
        try {
            // U+202F, the narrow no-break space, is turned into a plain space so times that use it
            // before AM/PM still match "h:mm a".
            calendar.time = dateFormat.parse(departureTime.replace('\u202F', ' ').trim())
            calendar.add(Calendar.MINUTE, minutes)
            return dateFormat.format(calendar.time)
        } catch (e: Exception) {
            return "Invalid Time"
        }
    }

    /**
     * Departure time by mode: "Arrive at" subtracts totalTime minutes from time, "Depart at"
     * returns time as given, and anything else, including a null time, gives the current clock
     * time as h:mm a.
     */
    internal fun getDepTime(
        timeNow: String,
        time: String?,
        tripPlannerStatusSuggestedRoute: String,
        totalTime: Int
    ): String {
        myLog("checkroutevalue", "deptimeformulauber ,status - $tripPlannerStatusSuggestedRoute")
        return when {
            tripPlannerStatusSuggestedRoute == "Arrive at" && time != null -> {
                subtractTime(time, totalTime)
            }
            tripPlannerStatusSuggestedRoute == "Depart at" && time != null -> {
                time
            }
            else -> {
                val currentTime = Date()
                val sdf = SimpleDateFormat("h:mm a", Locale.getDefault())
                val timeString = sdf.format(currentTime)
                timeString
            }
        }
    }

    /**
     * Treats depValue as epoch seconds, widened to Long before multiplying by 1000 so the
     * milliseconds cannot overflow Int. It formats the instant as yyyy-MM-dd'T'HH:mm:ss in the
     * default zone, then reformats it through sharedDateInISO8601 and getEcolaneTime with no added
     * minutes.
     */
    internal fun findDepTimeValue(depValue: Int): String {
        val date = Date(depValue.toLong() * 1000)
        val depTimeValueFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val depTimeValue = depTimeValueFormat.format(date).toString()
        return getEcolaneTime(
            sharedDateInISO8601(stringToDate(depTimeValue, "yyyy-MM-dd'T'HH:mm:ss")),
            0, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        )
    }

    /**
     * Parses a timestamp that carries a zone offset, renders it in UTC through getDateInISO8601,
     * then normalises it with getEcolaneTime; any parse failure returns the text "Invalid time
     * format" instead of throwing.
     */
    internal fun findHereDepTimeValue(depTime: String): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault())
            val date = inputFormat.parse(depTime)
            val isoDate = getDateInISO8601(date)
            getEcolaneTime(isoDate, 0, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        } catch (e: Exception) {
            "Invalid time format"
        }
    }


    /**
     * Formats in UTC with Locale.US, so the quoted 'Z' suffix matches the zone of the digits.
     */
    private fun getDateInISO8601(date: Date): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return dateFormat.format(date)
    }

    /**
     * Reformats yyyy-MM-dd'T'HH:mm:ss as h:mm a; a 14:05 timestamp gives "2:05 PM" in an English
     * locale. If time does not parse, userSelectedTime is parsed instead, and a failure of that
     * second parse is not caught here, so it reaches the caller.
     */
    internal fun findHereDepTime(time: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val outputFormat = SimpleDateFormat("h:mm a", Locale.getDefault())

        return try {
            val date = inputFormat.parse(time)
            outputFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            // Fall back to the user-selected time
            val alterDate = inputFormat.parse(userSelectedTime)
            outputFormat.format(alterDate)
        }
    }


    /**
     * Reverse-geocodes the first start and first end location of the chosen row after clearing
     * both first-mile flags, which findMicroTransitAvailable requires to be true. An empty
     * startLocation or endLocation throws and falls back to proceedWithDriving.
     */
    private fun validMicrotransitFirstmile(
        transitData: GoogleTransitData,
        departTimeMicroFM: String
    ) {
        try {
            myLog("suggestedFlow", "first mile -> findAddressGoogle")
            fromGetAddress = false
            toGetAddress = false
            findAddressGoogle(
                transitData.startLocation[0].lat,
                transitData.startLocation[0].lng,
                "from",
                departTimeMicroFM,
                "firstmile"
            )
            findAddressGoogle(
                transitData.endLocation[0].lat,
                transitData.endLocation[0].lng,
                "to",
                departTimeMicroFM,
                "firstmile"
            )
        } catch (ex: Exception) {
            proceedWithDriving(tripPlantime, tripPlannerStatusSuggestedRoute)
        }
    }


    /**
     * Only "uberlyft" gets a display label, "Uber | Lyft"; every other mode is returned unchanged.
     */
    internal fun findShortName(mode: String): String {
        return when (mode) {
            "uberlyft" -> "Uber | Lyft"
            else -> {
                mode
            }

        }
    }

    /**
     * Display color for a mode as a hex string; any mode other than "car" or "lyft" gets
     * "#000000".
     */
    internal fun findColor(mode: String): String {
        return when (mode) {
            "car" -> {
                "#128D4F"
            }

            "lyft" -> {
                "#ff00bf"
            }

            else -> {
                "#000000"
            }
        }
    }

    /**
     * Promotes row index when its first leg is a walk, there is more than one leg and that walk is
     * longer than maxDistance; it always returns the current highestRow. With maxDistance 0, row 2
     * with distances [300, ...] sets maxDistance 300 and highestRow 2, and a later row 4 with
     * [200, ...] leaves 2. An empty mode list throws on mode[0].
     */
    internal fun findFirstMileMicro(distance: ArrayList<Int>, mode: ArrayList<String>, index: Int): Int {
        if (mode[0] == "walk" && mode.size > 1 && distance[0] > maxDistance) {
            maxDistance = distance[0]
            highestRow = index
        }
        return highestRow
    }

    /**
     * Rideshare modes estimate minutes as twice the distance divided by 1609.34, truncated, so
     * 8047 gives 10. Other modes parse duration text. A string without an hour part, such as "25
     * mins", becomes 25, and null or non-numeric text becomes 1. Every result passes through
     * fixMinutes and is at least 1.
     */
    internal fun checkDuration(mode: String, duration: String?, distance: Int): Int? {
        if ((mode == "lyft") || (mode == "uber") || (mode == "uberlyft")) {
            val m = distance.div(1609.34)
            val mInMin = m.times(2)
            return mInMin.toInt().fixMinutes()
        }
        // Matches "N hour(s)" optionally followed by "M min(s)": "1 hour 5 mins" gives 60+5 = 65,
        // and "2 hours" gives 120 because the unmatched minutes group destructures to an empty
        // string, which counts as 0.
        val periodPattern = Regex("(\\d+)\\s*hours?(?:\\s+(\\d+)\\s*mins?)?").find(duration ?: "")

        return if (periodPattern != null) {
            // Extract hours and minutes from the pattern
            val (hours, minutes) = periodPattern.destructured
            val totalMinutes = hours.toInt() * 60 + (minutes.toIntOrNull() ?: 0)
            return totalMinutes.fixMinutes()
        } else {
            // Otherwise, process it as a single integer
            return (duration?.replace("mins", "")?.trim()?.toIntOrNull() ?: 1).fixMinutes()
        }
    }

    /**
     * Raises any value below 60 to 60: 45 becomes 60 and 90 stays 90.
     */
    internal fun Int.checkValidDuration(): Int {
        return if (this<60){
            60
        }else{
            this
        }
    }

    /**
     * Rideshare modes estimate minutes as twice length/1609.34, truncated (8047 gives 10). Other
     * modes round duration seconds up to whole minutes (125 gives 3). Both paths return at least
     * 1, so a length of 500, which computes to 0, becomes 1.
     */
    internal fun checkHereDuration(mode: String, duration: Int, length: Int): Int {
        return if ((mode == "lyft") || (mode == "uber") || (mode == "uberlyft")) {
            val m = length.div(1609.34)
            val mInMin = m.times(2).toInt()
            if (mInMin <= 0) {
                1
            } else {
                mInMin
            }
        } else {
            val minutes = Math.ceil(duration.toDouble() / 60).toInt()
            if (minutes>0) minutes else 1
        }
    }

    /**
     * Makes zero or negative minute counts 1, so every result is at least 1.
     */
    private fun Int.fixMinutes(): Int {
        return if (this <= 0) 1 else this
    }

    /**
     * Replaces a walk leg with a rideshare mode only when its distance exceeds 1448, size is above
     * 1 and uber_Status or lyft_Status is on. Both on gives "uberlyft", otherwise the one that is
     * enabled. Every other case returns mode unchanged.
     */
    internal fun checkUberLyftAvailable(mode: String, distance: Int, size: Int): String {
        return if (mode == "walk" && distance > 1448 && (uber_Status || lyft_Status) && size > 1) {
            when {
                uber_Status && lyft_Status -> {
                    "uberlyft"
                }

                uber_Status -> {
                    "uber"
                }

                lyft_Status -> {
                    "lyft"
                }

                else -> {
                    mode
                }
            }
        } else {
            mode
        }
    }


    /**
     * Launches runFindAddressGoogleFullTrip in viewModelScope and returns at once, passing the
     * coordinates, status ("from" or "to" in this file's calls), the departure time, type and
     * distance.
     */
    fun findAddressGoogleFullTrip(
        lat: Double,
        lng: Double,
        status: String,
        departTimeMicroFM: String,
        type: String,
        distance: Int
    ) {
        viewModelScope.launch {
            runFindAddressGoogleFullTrip(
                status,
                lat,
                lng,
                this@TripPlannerSuggestedRouteViewModel,
                departTimeMicroFM,
                type,
                distance
            )
        }
    }

    /**
     * First-mile counterpart: launches findAddressGoogleCoroutine in viewModelScope and returns at
     * once, without a distance.
     */
    fun findAddressGoogle(
        lat: Double,
        lng: Double,
        status: String,
        departTimeMicroFM: String,
        type: String
    ) {
        viewModelScope.launch {
            findAddressGoogleCoroutine(status, lat, lng, departTimeMicroFM, type)
        }
    }

    /**
     * Builds and sends a microtransit validation request once a trip type's addresses are ready:
     * "firstmile" needs fromGetAddress and toGetAddress both true, and "fulltrip" needs both
     * full-trip flags. In any other state it does nothing. Both branches build the same JSON shape
     * from different address globals and end in validationApiCall or validationApiCallFullTrip.
     */
    internal fun findMicroTransitAvailable(departTimeMicroFM: String, type: String, distance: Int) {
        if (fromGetAddress && toGetAddress && type == "firstmile") {
            try {
                // If a lat or lng string does not convert to Double, the exception is swallowed,
                // firstMileBookingData keeps its previous value and the request below is still
                // built.
                firstMileBookingData =
                    BookingDataClass(
                        fromAddressData.name,
                        fromAddressData.number,
                        fromAddressData.street,
                        fromAddressData.city,
                        fromAddressData.postalCode,
                        fromAddressData.county,
                        fromAddressData.state,
                        fromAddressData.country,
                        GeoPoint(
                            fromAddressData.lat.toDouble(),
                            fromAddressData.lng.toDouble()
                        ),
                        toAddressData.name,
                        toAddressData.number,
                        toAddressData.street,
                        toAddressData.city,
                        toAddressData.postalCode,
                        toAddressData.county,
                        toAddressData.state,
                        toAddressData.country,
                        GeoPoint(
                            toAddressData.lat.toDouble(),
                            toAddressData.lng.toDouble()
                        ),
                        departTimeMicroFM, ""
                    )
            } catch (_: Exception) {
            }
            var body: RequestBody? = null
            myLog("suggestedFlow", "first mile -> creating object")
            val data = JSONObject()
            try {

                /*Funding*/
                val funding = JSONObject()
                val majorFundingSource = JSONObject()
                val sponsorFundingSource = JSONObject()
                val purpose = JSONObject()


                /*major funding source*/
                majorFundingSource.put("id", "nil")
                majorFundingSource.put("value", "nil")

                /*sponsorFundingSource*/
                sponsorFundingSource.put("id", "nil")
                sponsorFundingSource.put("value", "nil")

                /*purpose*/
                purpose.put("id", purposeCodeId.toString())
                purpose.put("value", purposeValue.toString())

                /*adding funding values*/
                funding.put("majorFundingSource", majorFundingSource)
                funding.put("sponsorFundingSource", sponsorFundingSource)
                funding.put("purpose", purpose)

                /*pickupAddress*/
                val pickupAddress = JSONObject()
                pickupAddress.put("name", fromAddressData.name)
                pickupAddress.put(
                    "number",
                    fromAddressData.number
                )
                pickupAddress.put(
                    "street",
                    fromAddressData.street
                )
                pickupAddress.put("city", fromAddressData.city)
                pickupAddress.put(
                    "postalCode",
                    fromAddressData.postalCode
                )
                pickupAddress.put(
                    "county",
                    fromAddressData.county
                )
                pickupAddress.put(
                    "state",
                    fromAddressData.state
                )
                pickupAddress.put(
                    "country",
                    fromAddressData.country
                )

                /*dropoffAddress*/
                val dropoffAddress = JSONObject()
                dropoffAddress.put("name", toAddressData.name)
                dropoffAddress.put("number", toAddressData.number)
                dropoffAddress.put("street", toAddressData.street)
                dropoffAddress.put("city", toAddressData.city)
                dropoffAddress.put("postalCode", toAddressData.postalCode)
                dropoffAddress.put("county", toAddressData.county)
                dropoffAddress.put("state", toAddressData.state)
                dropoffAddress.put("country", toAddressData.country)


                /*adding main values*/

                data.put("pickupTime", departTimeMicroFM)
                data.put("dropoffTime", "")
                data.put("funding", funding)
                data.put("personalAssistant", false)
                data.put("companions", 0)
                data.put("children", 0)
                data.put("otherPassengers", 0)
                data.put("pickupAddress", pickupAddress)
                data.put("dropoffAddress", dropoffAddress)
                // org.json removes a key when it is put with a null value, so paymentMethodId does
                // not appear in the serialized body.
                data.put("paymentMethodId", null)

            } catch (e: JSONException) {
                e.printStackTrace()
                myLog("suggestedFlow", "first mile -> creating object catch ${e.message}")
                proceedWithDriving(tripPlantime, tripPlannerStatusSuggestedRoute)
            }
            val myList = data.toString()
            myLog("suggestedFlow", "first mile -> object created")
            body = myList.toRequestBody("application/json".toMediaTypeOrNull())
            validationApiCall(body)
        } else if (fromGetAddressFullTrip && toGetAddressFullTrip && type == "fulltrip") {
            myLog("suggestedFlow", "full trip -> creating object")
            try {
                // Same handling as the first-mile booking data: a conversion failure is swallowed,
                // fullTripBookingData keeps its previous value, and the request is still built.
                fullTripBookingData =
                    BookingDataClass(
                        fromAddressDataFullTrip.name,
                        fromAddressDataFullTrip.number,
                        fromAddressDataFullTrip.street,
                        fromAddressDataFullTrip.city,
                        fromAddressDataFullTrip.postalCode,
                        fromAddressDataFullTrip.county,
                        fromAddressDataFullTrip.state,
                        fromAddressDataFullTrip.country,
                        GeoPoint(
                            fromAddressDataFullTrip.lat.toDouble(),
                            fromAddressDataFullTrip.lng.toDouble()
                        ),
                        toAddressDataFullTrip.name,
                        toAddressDataFullTrip.number,
                        toAddressDataFullTrip.street,
                        toAddressDataFullTrip.city,
                        toAddressDataFullTrip.postalCode,
                        toAddressDataFullTrip.county,
                        toAddressDataFullTrip.state,
                        toAddressDataFullTrip.country,
                        GeoPoint(
                            toAddressDataFullTrip.lat.toDouble(),
                            toAddressDataFullTrip.lng.toDouble()
                        ),
                        departTimeMicroFM, ""
                    )
            } catch (_: Exception) {
            }
            var body: RequestBody? = null
            val data = JSONObject()
            try {

                /*Funding*/
                val funding = JSONObject()
                val majorFundingSource = JSONObject()
                val sponsorFundingSource = JSONObject()
                val purpose = JSONObject()


                /*major funding source*/
                majorFundingSource.put("id", "nil")
                majorFundingSource.put("value", "nil")

                /*sponsorFundingSource*/
                sponsorFundingSource.put("id", "nil")
                sponsorFundingSource.put("value", "nil")

                /*purpose*/
                purpose.put("id", purposeCodeId.toString())
                purpose.put("value", purposeValue.toString())

                /*adding funding values*/
                funding.put("majorFundingSource", majorFundingSource)
                funding.put("sponsorFundingSource", sponsorFundingSource)
                funding.put("purpose", purpose)

                /*pickupAddress*/
                val pickupAddress = JSONObject()
                pickupAddress.put("name", fromAddressDataFullTrip.name)
                pickupAddress.put(
                    "number",
                    fromAddressDataFullTrip.number
                )
                pickupAddress.put(
                    "street",
                    fromAddressDataFullTrip.street
                )
                pickupAddress.put("city", fromAddressDataFullTrip.city)
                pickupAddress.put(
                    "postalCode",
                    fromAddressDataFullTrip.postalCode
                )
                pickupAddress.put(
                    "county",
                    fromAddressDataFullTrip.county
                )
                pickupAddress.put(
                    "state",
                    fromAddressDataFullTrip.state
                )
                pickupAddress.put(
                    "country",
                    fromAddressDataFullTrip.country
                )

                /*dropoffAddress*/
                val dropoffAddress = JSONObject()
                dropoffAddress.put("name", toAddressDataFullTrip.name)
                dropoffAddress.put("number", toAddressDataFullTrip.number)
                dropoffAddress.put("street", toAddressDataFullTrip.street)
                dropoffAddress.put("city", toAddressDataFullTrip.city)
                dropoffAddress.put("postalCode", toAddressDataFullTrip.postalCode)
                dropoffAddress.put("county", toAddressDataFullTrip.county)
                dropoffAddress.put("state", toAddressDataFullTrip.state)
                dropoffAddress.put("country", toAddressDataFullTrip.country)


                /*adding main values*/

                data.put("pickupTime", departTimeMicroFM)
                data.put("dropoffTime", "")
                data.put("funding", funding)
                data.put("personalAssistant", false)
                data.put("companions", 0)
                data.put("children", 0)
                data.put("otherPassengers", 0)
                data.put("pickupAddress", pickupAddress)
                data.put("dropoffAddress", dropoffAddress)
                // As in the first-mile branch, the null value removes paymentMethodId from the
                // body.
                data.put("paymentMethodId", null)

            } catch (e: JSONException) {
                e.printStackTrace()
                myLog("suggestedFlow", "full trip -> creating object catch ${e.message}")
                proceedWithDriving(tripPlantime, tripPlannerStatusSuggestedRoute)
            }
            val myList = data.toString()
            body = myList.toRequestBody("application/json".toMediaTypeOrNull())
            myLog("suggestedFlow", "full trip -> object created")
            validationApiCallFullTrip(body, distance)
        }
    }

    /**
     * Runs FullTripValidationRunner in a child scope so failures of its children reach the catch;
     * on failure FullTripValidationFailure runs in a new coroutine and swallows any error raised
     * by the handler itself.
     */
    private fun validationApiCallFullTrip(
        requestBody: RequestBody,
        distance: Int
    ) {
        viewModelScope.launch {
            try {
                coroutineScope {
                    FullTripValidationRunner(
                        this@TripPlannerSuggestedRouteViewModel,
                        distance,
                        requestBody
                    )(this)
                }
            } catch (e: Exception) {
                viewModelScope.launch {
                    FullTripValidationFailure(e, this@TripPlannerSuggestedRouteViewModel)(this)
                }
            }
        }
    }

    /**
     * First-mile counterpart: firstMileValidation runs in a child scope, and any exception goes to
     * firstMileErrorHandler in a separate coroutine.
     */
    private fun validationApiCall(
        requestBody: RequestBody
    ) {
        viewModelScope.launch {
            try {
                coroutineScope {
                    firstMileValidation(this, requestBody)
                }
            } catch (e: Exception) {
                viewModelScope.launch {
                    firstMileErrorHandler(e)
                }
            }
        }
    }


    /**
     * Writes the trip through Room on Dispatchers.IO, keeping the database call off the main
     * thread.
     */
    fun insertTrip(list: SavedTrip) {
        viewModelScope.launch(Dispatchers.IO) {
            db.savedTriDao().insertTrip(list)
        }
    }

    /**
     * Saves the route remotely through the CoroutineScope extension addMyTrip; the destination
     * fields are passed before the source fields. Any exception leads to markSaveTripFailedSafely
     * in a separate coroutine.
     */
    fun addMyTrip(
        baseUrl: String, url: String, SourceAddress: String,
        DestinationAddress: String,
        SourceLat: String,
        SourceLong: String,
        DestinationLat: String,
        DestinationLong: String,
        token: String
    ) {
        viewModelScope.launch {
            try {
                coroutineScope {
                    this.addMyTrip(
                        this@TripPlannerSuggestedRouteViewModel,
                        DestinationAddress,
                        DestinationLat,
                        DestinationLong,
                        SourceAddress,
                        SourceLat,
                        SourceLong,
                        baseUrl,
                        url,
                        token
                    )
                }
            } catch (e: Exception) {
                viewModelScope.launch {
                    markSaveTripFailedSafely(this@TripPlannerSuggestedRouteViewModel)
                }
            }
        }
    }

    /**
     * Publishes transitData with LiveData.setValue, which must run on the main thread; any
     * exception here is swallowed, so observers then see no update.
     */
    internal fun sendDataToRecycler() {
        try {
            myLog("suggestedFlow", "bind -> data sent to recycler")
            liveTransitData.value = transitData
        } catch (e: Exception) {
        }
    }

    /**
     * Performs the validation request on Dispatchers.IO and returns the raw Retrofit response
     * without checking its status.
     */
    internal suspend fun getValidateResponse(
        basePath: String,
        path: String,
        requestBody: RequestBody,
        auth: String
    ): Response<ValidateResponse> = withContext(Dispatchers.IO) {
        validateResponseRequest(basePath, path, requestBody, auth)
    }

    /**
     * Saves the trip on Dispatchers.IO through saveMyTripRequest and returns the raw Retrofit
     * response.
     */
    internal suspend fun addMyTripResponse(
        basePath: String, url: String,
        sourceAddress: String,
        destinationAddress: String,
        sourceLat: String,
        sourceLong: String,
        destinationLat: String,
        destinationLong: String,
        token: String
    ): Response<SavedTripResponse> = withContext(Dispatchers.IO) {
        saveMyTripRequest(
            basePath,
            url,
            sourceAddress,
            destinationAddress,
            sourceLat,
            sourceLong,
            destinationLat,
            destinationLong,
            token
        )
    }

    /**
     * Reverse-geocoding request on Dispatchers.IO; path is passed to requestAddressFromLatLng as
     * given.
     */
    internal suspend fun findAddressFromLatLngGoogleResponse(
        path: String
    ): Response<ReverseGeoCodeGoogle> = withContext(Dispatchers.IO) {
        requestAddressFromLatLng(path)
    }

    /**
     * Same arithmetic as getArrivalTime: "8:55 AM" plus 10 gives "9:05 AM", and input that does
     * not parse returns "Invalid Time".
     */
    internal fun findArrTime(departureTime: String, minutes: Int): String {
        val dateFormat = SimpleDateFormat("h:mm a")
        val calendar = Calendar.getInstance()

        return try {
            calendar.time = dateFormat.parse(departureTime.replace('\u202F', ' ').trim())
            calendar.add(Calendar.MINUTE, minutes)
            dateFormat.format(calendar.time)
        } catch (e: Exception) {
            "Invalid Time"
        }
    }

    /**
     * Same rule as getDepTime: "Arrive at" subtracts totalTime minutes, "Depart at" passes time
     * through, and any other case, including a null time, gives the current time.
     */
    internal fun findDepTime(
        tripPlannerStatusSuggestedRoute: String,
        time: String?,
        totalTime: Int
    ): String {
        return when {
            tripPlannerStatusSuggestedRoute == "Arrive at" && time != null -> {
                subtractTime(time, totalTime)
            }

            tripPlannerStatusSuggestedRoute == "Depart at" && time != null -> {
                time
            }

            else -> {
                val currentTime = Date()
                val sdf = SimpleDateFormat("h:mm a", Locale.getDefault())
                val timeString = sdf.format(currentTime)
                timeString
            }
        }
    }


    /**
     * Moves an h:mm a time back by totalTime minutes: "9:30 AM" minus 45 gives "8:45 AM" and
     * "12:10 AM" minus 20 gives "11:50 PM". A string that does not parse is returned unchanged,
     * and a negative totalTime moves the time forward.
     */
    fun subtractTime(time: String, totalTime: Int): String {
        val sdf = SimpleDateFormat("h:mm a", Locale.getDefault())
        try {
            val date = sdf.parse(time)
            if (date != null) {
                val calendar = Calendar.getInstance()
                calendar.time = date
                calendar.add(Calendar.MINUTE, -totalTime)
                return SimpleDateFormat("h:mm a", Locale.getDefault()).format(calendar.time)
            }
        } catch (ex: ParseException) {
            ex.printStackTrace()
        }
        return time
    }

    /**
     * Turns yyyy-MM-dd'T'HH:mm:ss into h:mm with lowercase am/pm; a 14:05 timestamp gives "2:05
     * pm" in an English locale, and other locales' markers are left as they are. There is no try,
     * so input that does not parse throws ParseException to the caller.
     */
    fun formatTime(inputTime: String): String {
        val inputFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val outputFormatter = SimpleDateFormat("h:mm a", Locale.getDefault())
        val date = inputFormatter.parse(inputTime)
        val formattedTime = outputFormatter.format(date)

        // Replace uppercase AM/PM with lowercase am/pm
        return formattedTime.replace("AM", "am").replace("PM", "pm")
    }

    /**
     * Sums the distances of bus, transit and car legs, ignoring case, and scales the total by
     * /1000*19/453, so 10000 gives about 0.419 before it is formatted with df. A value that
     * formats to 0.0 yields an empty string, and so does any exception, such as distance being
     * shorter than mode.
     */
    fun cO2EmissionValueTransitNew(mode: ArrayList<String>, distance: ArrayList<Int>): String {
        myLog("cO2Emissioncheck", "mode-$mode and distance-$distance")
        return try {
            var total = 0
            for (j in mode.indices) {
                if (mode[j].lowercase() == "bus" || mode[j].lowercase() == "transit" || mode[j].lowercase() == "car") {
                    total += distance[j]
                }
            }
            val cO2Emission = total.toDouble() / 1000 * 19 / 453
            val priceRound = df.format(cO2Emission * 100 / 100).toDouble()
            val count = if (priceRound == 0.0) 1 else 0
            if (count!=0) "" else "$priceRound"
        } catch (_: Exception) {
            ""
        }
    }

    internal suspend fun getHereTransit(
        basePath: String,
        path: String
    ): Response<SuggestedRoruteDrivingX> = withContext(Dispatchers.IO) {
        hereTransitDetailCall(basePath, path)
    }

    /**
     * Arguments reach googleTransitResponseCall in the order time, fromLat, fromLng, toLat, toLng.
     */
    internal suspend fun getGoogleTransitResponse(
        fromLat: String, fromLng: String, toLat: String, toLng: String,
        status: String, time: String
    ): Response<GoogleTransitDirectionDataClass> = withContext(Dispatchers.IO) {
        googleTransitResponseCall(
            time,
            fromLat,
            fromLng,
            toLat,
            toLng
        )
    }

    /**
     * Unlike the Google call, status is forwarded first, followed by the coordinates and then
     * time.
     */
    internal suspend fun getHereTransitResponse(
        fromLat: String,
        fromLng: String,
        toLat: String,
        toLng: String,
        status: String,
        time: String
    ): Response<SuggestedTransit> = withContext(Dispatchers.IO) {
        hereTransitResponseCall(
            status, fromLat, fromLng, toLat, toLng, time
        )
    }

    /**
     * Counts only bus and transit legs and returns the formatted value wrapped in sub/small
     * markup, even when it is 0.0; only an exception gives an empty string.
     */
    fun cO2EmissionValueTransit(mode: ArrayList<String>, distance: ArrayList<Int>): String {
        return try {
            var total = 0
            for (j in mode.indices) {
                if (mode[j].lowercase() == "bus" || mode[j].lowercase() == "transit") {
                    total += distance[j]
                }
            }
            val cO2Emission = total.toDouble() / 1000 * 19 / 453
            val priceRound = df.format(cO2Emission * 100 / 100).toDouble()
            " $priceRound lbs Co<sub><small>2</small></sub>"
        } catch (_: Exception) {
            ""
        }
    }


    /**
     * Resolves a postal code to a city and rebuilds the bike-share provider list for it. The
     * previous postal job is cancelled and totalTime is cleared first. Then one request per
     * provider starts on scope, and awaitDeferredRequests is launched to wait for them.
     */
    fun findPostalToCity(postal: String) {
        totalTime.clear()
        postalAPiJob?.cancel()
        // Runs on viewModelScope with the IO dispatcher, so clearing the ViewModel cancels it.
        // The previous postal job is also cancelled here.
        postalAPiJob = viewModelScope.launch(Dispatchers.IO) {
            val startTimeLaquinox = System.currentTimeMillis()
            try {
                val response = withContext(Dispatchers.IO) {
                    fetchPostalCityResponse(this@TripPlannerSuggestedRouteViewModel, postal)
                }
                if (response.isSuccessful) {
                    val data = response.body()
                    if (data != null) {
                        // Only a successful response with a non-null body whose status is true
                        // changes bikeInfo; otherwise the coroutine only records its elapsed time.
                        if (data.status) {
                            data.baseticketfare
                            val city = data.citycode
                            bikeInfo.clear()
                            // The first cityInfo entry whose cityCode equals the returned citycode
                            // is used, and the break below ends the scan after it.
                            if (cityInfo.isNotEmpty()) {
                                for (info in cityInfo) {
                                    if (info.cityCode == city) {
                                        try {
                                            for (i in info.bikeList) {
                                                // "Cycle" providers use gbfsurlmisc and every other
                                                // type uses gbfsurl; names are stored in lowercase.
                                                val url = if (i.biketype == "Cycle") {
                                                    i.gbfsurlmisc
                                                } else {
                                                    i.gbfsurl
                                                }
                                                bikeInfo.add(
                                                    RoomViewModel.DataBikeInfo(
                                                        i.bikename.lowercase(),
                                                        url,
                                                        i.bikecolorcode,
                                                        i.bikeandroidurl,
                                                        i.bikebrandimage,
                                                        i.bikemarkerimage,
                                                        i.bikerentbymin,
                                                        i.biketype,
                                                        i.bikerent,
                                                        i.bikeformula
                                                    )
                                                )
                                            }
                                        } catch (_: Exception) {
                                            // If reading the bike list throws, this city entry is
                                            // skipped and the scan moves to the next entry without
                                            // starting any requests; entries already added stay in
                                            // bikeInfo.
                                            continue
                                        }
                                        //add the values to the list you have now
                                        bikeModelNew.clear()
                                        val eBikesAvailable = Ref.BooleanRef().apply { element = true }
                                        for (bike in bikeInfo) {
                                            // Each provider gets its own async request on scope,
                                            // so the requests run concurrently and are all
                                            // cancelled together in onCleared.
                                            val deferred = makeApiRequestAndAddData(bike)
                                            deferredList.add(deferred)
                                        }
                                        // The wait runs on scope, not in postalAPiJob, so
                                        // cancelling the postal job in a later call does not stop
                                        // it.
                                        scope.launch {
                                            awaitDeferredRequests(
                                                this@TripPlannerSuggestedRouteViewModel,
                                                eBikesAvailable
                                            )
                                        }
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            // Recorded after the try, so an elapsed time is appended whether the lookup succeeded,
            // failed or was cancelled while suspended, since cancellation is caught as an
            // Exception above.
            val timeTakenLaquinox = System.currentTimeMillis() - startTimeLaquinox
            totalTime.add(timeTakenLaquinox)
        }
    }


    internal suspend fun findPostalToCityResponse(
        basePath: String,
        path: String
    ): Response<ConfigurationPostalData> = withContext(Dispatchers.IO) {
        postalToCityResponse(basePath, path)
    }

    internal suspend fun getLouvelo(
        basePath: String
    ): Response<LouveloModel> = withContext(Dispatchers.IO) {
        getLouveloRequest(basePath)
    }


    internal suspend fun getBike(
        basePath: String
    ): Response<BikeGBFS> = withContext(Dispatchers.IO) {
        getBikeResponse(basePath)
    }



    /**
     * The top-level makeApiRequestAndAddData is fully qualified because an unqualified call here
     * would resolve to this member and call itself.
     */
    private fun makeApiRequestAndAddData(bikeType: RoomViewModel.DataBikeInfo): Deferred<Unit> {
        return scope.async {
            mobility.lima.com.ui.home.suggestedRoute.makeApiRequestAndAddData(bikeType,this@TripPlannerSuggestedRouteViewModel)
        }
    }

    /**
     * Cancels the custom IO scope, stopping the bike requests and the coroutine waiting on them;
     * the framework cancels viewModelScope itself.
     */
    override fun onCleared() {
        scope.cancel()
        super.onCleared()
    }

}

/**
 * Parses timeInput with a pattern chosen by length: 19 characters means no fraction, and 21, 22 or
 * 23 mean one, two or three fraction digits. Other lengths use .SSS if a dot is present and no
 * fraction otherwise. Parsing uses the device time zone. Then minutes are added and the result is
 * formatted with returnFormat in the default zone and locale; with the callers' pattern the 'Z' is
 * a quoted literal. Any exception returns an empty string.
 */
fun getEcolaneTime(timeInput: String, minutes: Int, returnFormat: String): String {
    try {
        val timeFormatter = when (timeInput.length) {
            19 -> SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            21 -> SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S", Locale.ENGLISH)
            22 -> SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SS", Locale.ENGLISH)
            23 -> SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH)
            else -> {
                if (timeInput.contains(".")) {
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH)
                } else {
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
                }
            }
        }
        val date = timeFormatter.parse(timeInput) as Date
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("America/New_York")
        }
        // Formatting and re-parsing in America/New_York gives back the same instant, truncated to
        // whole seconds because the pattern has no milliseconds.
        val newYorkTimeString = formatter.format(date)
        val newYorkFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("America/New_York")
        }
        val newYorkDate = newYorkFormatter.parse(newYorkTimeString) as Date
        val calendar = Calendar.getInstance()
        calendar.time = newYorkDate
        calendar.add(Calendar.MINUTE, minutes)
        val outputFormatter = SimpleDateFormat(returnFormat, Locale.getDefault())
        return outputFormatter.format(calendar.time).toString()
    } catch (ex: Exception) {
        return ""
    }
}
