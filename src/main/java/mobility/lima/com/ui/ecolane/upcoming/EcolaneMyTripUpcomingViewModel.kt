/*
 * Backs the upcoming-trips screen and several account actions for the paratransit API. Each public
 * request method cancels the request the shared apiJob is running and launches a new coroutine. It
 * then calls a suspend helper that moves the network call to the IO dispatcher, and reports the
 * outcome by setting or posting MutableLiveData that fragments observe. getMyUpcomingTrips sorts
 * the trips by earliest pickup, maps each one to a MyTripsUpcomingEcolane row and records its
 * alarm time. When the first pickup is within 30 minutes, it also fetches the vehicle status and
 * rewrites the first row's status text before publishing. Because apiJob is shared, starting any
 * request cancels one still in flight, so a list refresh can cancel a rating, a trip cancellation
 * or an account change.
 */
package mobility.lima.com.ui.ecolane.upcoming

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.time.Instant
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobility.lima.com.api.APIserviceEcolane
import mobility.lima.com.api.data.ChangePassword
import mobility.lima.com.ui.ecolane.model.CancelTripRequest
import mobility.lima.com.ui.ecolane.model.DeleteEcolaneResponse
import mobility.lima.com.ui.ecolane.model.MyTripsUpcoming
import mobility.lima.com.ui.ecolane.model.MyTripsUpcomingItem
import mobility.lima.com.ui.ecolane.model.vehicleStatusModel.VehicleStatusModel
import mobility.lima.com.ui.ecolane.past.arrayCheck
import mobility.lima.com.utils.convertDateFormat
import mobility.lima.com.utils.getFormattedTimeInLocal
import mobility.lima.com.utils.getFormattedTimeInLocalFull
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.parseISO8601DateTimeString
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.apache.commons.lang3.time.DateUtils
import retrofit2.Response

/**
 * Top-level, so one value is shared by the whole process rather than by one view model.
 * addVehicleStatus overwrites it with the vehicle id from the nearest trip's status, and it stays
 * 0 until a status has been read.
 */
var ecolabeGeovehicleId : Int = 0

/**This class handles all crud operations to support all the requests from
 * Ecolane MyTrip/Ecolane Activity, Upcoming Trips Fragment
 *
 */
class EcolaneMyTripUpcomingViewModel : ViewModel() {

    /**
     * Handle of the latest launched request. Every request method cancels it before launching, so
     * a request started earlier is cancelled when another one starts on this view model.
     */
    private var apiJob : Job? = null
    /**
     * Set true after a successful account deletion, or directly by deleteZigAccountAlone.
     */
    var deleteResponse = MutableLiveData<Boolean>()
    /**
     * Receives the HTTP status message or an error text when a request fails without throwing. The
     * list fragment forwards it as a log report.
     */
    var ecolaneReportLog = MutableLiveData<String>()
    /**
     * Receives the exception message when a request throws. The list fragment shows a failure or
     * no-internet dialog for it.
     */
    var apiFailError = MutableLiveData<String>()
    /**
     * Holds the server's message when a password change is refused.
     */
    var changedPassword = MutableLiveData<String>()
    /**
     * Set true when a password change succeeds, so failure and success arrive on different
     * LiveData.
     */
    var passwordChanged = MutableLiveData<Boolean>()
    /**
     * true after a successful cancellation, false on a 401. Other failures leave it unchanged.
     */
    var returnCancelTrip =  MutableLiveData<Boolean>()
    /**
     * "Thank you." after a stored rating, and an empty string on any failure.
     */
    var returnRatingMessage =  MutableLiveData<String>()

    // Ecolane Upcoming Trips live data
    val liveMyTripsUpcomingEcolaneData = MutableLiveData<ArrayList<MyTripsUpcomingEcolane>>()
    /**
     * Published instead of the main list when getMyUpcomingTrips is called with updateUpcoming
     * true and old false, as the fragment's polling loop does.
     */
    val liveMyTripsUpcomingUpdate = MutableLiveData<ArrayList<MyTripsUpcomingEcolane>>()
    /**
     * Published when getMyUpcomingTrips is called with old true.
     */
    val liveMyTripsUpcomingOldList = MutableLiveData<ArrayList<MyTripsUpcomingEcolane>>()
    /**
     * Receives the exception message when the upcoming-trips request throws. The list fragment
     * sends it as a report.
     */
    var tempErrorLog= MutableLiveData<String>()

    //Upcoming Trips Vehicle Status indicator
    val liveGetVehicleStatusEcolaneData = MutableLiveData<ArrayList<VehicleStatusEcolaneData>>()
    //hold the vehicle statuses to update upcoming trips live recycler view
    var myTripsVehicleStatusData = ArrayList<VehicleStatusEcolaneData>()
    //hold the upcoming trips returned from the web to update upcoming trips live recycler view
    var myTripsUpcoming = ArrayList<MyTripsUpcomingEcolane>()
    //order the upcoming trips returned from the web
    var myTripsUpcomingOrder = ArrayList<MyTripsUpcomingEcolane>()
    //local times ("yyyy-MM-dd'T'HH:mm:ss.SSS") of the upcoming pickups, for the pickup alarms
    var pickupAlarmTimes = ArrayList<String>()

    /**
     * Sends a rating for tripID to me/view/upcoming/<tripID> with requestBody, and reports the
     * result only through returnRatingMessage and the log LiveData. valueString must not be null,
     * because putRatingResponse dereferences it with !!.
     */
    fun putRating(baseUrl: String, status: String, valueString: String?,tripID : String,requestBody : RequestBody,requestString : String){

    // Cancels any earlier request of this view model before this one replaces apiJob.
    apiJob?.cancel()
        apiJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                withContext(Dispatchers.Main) {

                    myLog("getChangedPassword","Api put rating started. " + baseUrl)
                    // The request runs on IO within apiJob, so cancelling apiJob stops it and its
                    // exceptions reach the catch below.
                    withContext(Dispatchers.IO) {
                        val response = putRatingResponse(baseUrl,"me/view/upcoming/$tripID", valueString, requestBody)

                        // Ecolane, put rating through retrofit request interface
                        if (response.isSuccessful &&  response.body() != null ) {

                            myLog("ecolaneTimeOut","Api Ecolane Put Rating time out before success")

                            withContext(Dispatchers.Main) {
                                // postValue is used even though this block runs on Main, so
                                // observers receive the value on a later main-loop pass.
                                returnRatingMessage.postValue("Thank you.")
                            }

                        }
                        else if(response.code() == 401){
                            // Ecolane put rating api returns error 401
                            myLog("ecolaneTimeOut", "Api Ecolane Put Rating unsuccessful - 401")
                            withContext(Dispatchers.Main) {
                                returnRatingMessage.postValue("")
                            }

                        }else {
                            // put rating api returns an unknown error
                            withContext(Dispatchers.Main) {
                                returnRatingMessage.postValue("")
                                ecolaneReportLog.postValue("An unknown error occurred while trying to call the resource")
                                myLog("ecolaneTimeOut", "Api Ecolane Put Rating unsuccessful - else")
                            }

                        }

                    }

                }
            } catch (e: Exception) {
                // Rethrown so that when a newer request cancels apiJob, this coroutine ends
                // quietly instead of showing an error.
                if (e is CancellationException) throw e

                // Reports from a fresh scope and switches to Main, so apiFailError can be set with
                // value, which must happen on the main thread.
                CoroutineScope(Dispatchers.IO).launch {
                    val finalException = e.message.toString()

                    withContext(Dispatchers.Main) {
                        myLog("ecolaneEroorlog", "Api Ecolane Put Rating failed")
                        returnRatingMessage.postValue("")
                        apiFailError.value = finalException
                    }
                }

            }

        }

    }

    /**
     * A null valueString makes !! throw NullPointerException, which putRating's catch turns into
     * an empty rating message and an apiFailError.
     */
    internal suspend fun putRatingResponse(basePath: String, path:String, valueString: String?, requestBody: RequestBody): Response<ResponseBody> {
        return withContext(Dispatchers.IO) {
            APIserviceEcolane(basePath).putRatingResponse(path, valueString!!, requestBody)
        }
    }

    /**
     * Loads the upcoming trips and publishes them on exactly one list LiveData. old selects
     * liveMyTripsUpcomingOldList, updateUpcoming selects liveMyTripsUpcomingUpdate, and otherwise
     * liveMyTripsUpcomingEcolaneData is used.
     */
    fun getMyUpcomingTrips(baseUrl : String, status: String,valueString: String?,old: Boolean,updateUpcoming : Boolean)   {
        myLog("mytrip001","Upcoming API call started")
        arrayCheck.clear()
        // Ecolane Upcoming trips API call

        apiJob?.cancel()
        apiJob = CoroutineScope(Dispatchers.IO).launch {
            try {

                // Runs on Main, so the lists and LiveData values below are changed on the main
                // thread. The network call itself moves to IO inside getMyUpcomingTripsResponse.
                withContext(Dispatchers.Main) {
                    val response = getMyUpcomingTripsResponse(baseUrl, "me/view/upcoming", valueString)
                    if (response.isSuccessful && response.body() != null) {
                        // The trips are listed by pickup time; the first one, when near, shows
                        // its vehicle's status.
                        val sorted = response.body()!!.sortedBy { it.earliestPickupTime.orEmpty() }
                        // Rebuilt from scratch on each call, so rows from an earlier response
                        // never linger.
                        myTripsUpcomingOrder.clear()
                        sorted.forEach { myTripsUpcomingOrder.add(upcomingTripOf(it)) }
                        pickupAlarmTimes.clear()
                        // Kept index-aligned with the sorted trips. The fragment schedules alarms
                        // from a copy of it when the main list is published.
                        sorted.forEach { pickupAlarmTimes.add(getFormattedTimeInLocalFull(it.earliestPickupTime)) }
                        // Only the earliest trip is checked. With a null cutoff isTripNear uses 30
                        // minutes, so a pickup 20 minutes away qualifies, while one 45 minutes
                        // away or already past does not.
                        if (sorted.isNotEmpty() && isTripNear(sorted[0].earliestPickupTime, null)) {
                            try {
                                // A failed status call is logged and swallowed so the trip list is
                                // still published. A null valueString throws at !! and lands in
                                // the same catch.
                                addVehicleStatus(getVehicleStatusRes(baseUrl, valueString!!))
                            } catch (e: Exception) {
                                myLog("mytrip001", "vehicle status failed ${e.message}")
                            }
                        }
                        // Copied only after addVehicleStatus may have replaced row 0, so the
                        // published rows carry the status text.
                        myTripsUpcoming.clear()
                        myTripsUpcoming.addAll(myTripsUpcomingOrder)
                        // When both flags are true, old takes precedence over updateUpcoming.
                        when {
                            // The same ArrayList object is published on every call and cleared on
                            // the next, so an observer that keeps it sees its contents change.
                            old -> liveMyTripsUpcomingOldList.value = myTripsUpcoming
                            updateUpcoming -> liveMyTripsUpcomingUpdate.value = myTripsUpcoming
                            else -> liveMyTripsUpcomingEcolaneData.value = myTripsUpcoming
                        }
                    } else {
                        // Without a successful body, only the HTTP status message is reported. No
                        // list LiveData changes, so the fragment's loader stays visible until a
                        // later result arrives.
                        ecolaneReportLog.value = response.message()
                    }
                }


            } catch (e: Exception) {
                // Cancellation by a newer request ends the coroutine without producing an error
                // report.
                if (e is CancellationException) throw e
                try{
                    // Launched on a new scope and switched to Main so tempErrorLog can be set with
                    // value, which LiveData allows only on the main thread.
                    CoroutineScope(Dispatchers.IO).launch {
                        withContext(Dispatchers.Main) {
                            myLog("highlightTheLastTrip", "upcoming failed ${e.message}")
                            tempErrorLog.value = e.message.toString()
                        }
                    } }catch (e: Exception) {
                    myLog("highlightTheLastTrip", "upcoming failed and catch fail ${e.message}")
                }
            }
        }
    }

    /**
     * Delegates to the top-level fetchMyTripsUpcomingResponse on the IO dispatcher. The caller's
     * coroutine suspends until the response arrives.
     */
    internal suspend fun getMyUpcomingTripsResponse(basePath:String, path:String, valueString: String?): Response<MyTripsUpcoming> {
        return withContext(Dispatchers.IO) {
            fetchMyTripsUpcomingResponse(basePath, path, valueString)

        }
    }

    /** One row of the upcoming list from a trip as the paratransit API gives it. */
    internal fun upcomingTripOf(item: MyTripsUpcomingItem): MyTripsUpcomingEcolane {
        val pickup = item.pickupLocation
        val dropoff = item.dropoffLocation
        // Both times are rendered in local time through the same helper, and form the "Pick-up
        // earliest - latest dropoff" heading.
        val earliestPickup = getFormattedTimeInLocal(item.earliestPickupTime)
        val latestDropoff = getFormattedTimeInLocal(item.latestDropoffTime)
        // Converts the full local pickup time into a weekday label followed by the date, using the
        // pattern "EEEE - MMM dd, yyyy".
        val day = convertDateFormat(getFormattedTimeInLocalFull(item.earliestPickupTime),
            "yyyy-MM-dd'T'HH:mm:ss.SSS", "EEEE - MMM dd, yyyy")
        // Turns an amount in cents into a two-decimal string: 1250 becomes "12.50", and null
        // becomes "0.00". Locale.US keeps the decimal separator a period whatever the device
        // locale.
        val cents = { amount: Int? -> String.format(Locale.US, "%.2f", (amount ?: 0) / 100.0) }
        // Arguments are positional and must follow the constructor's parameter order. Each address
        // joins name, number, street and city with spaces and trims the ends, so missing outer
        // parts leave no stray spaces, but a missing middle part leaves a double space.
        return MyTripsUpcomingEcolane(
            0, "", "Pick-up $earliestPickup - $latestDropoff", day,
            "${pickup.name.orEmpty()} ${pickup.number.orEmpty()} ${pickup.street.orEmpty()} ${pickup.city.orEmpty()}".trim(),
            "${dropoff.name.orEmpty()} ${dropoff.number.orEmpty()} ${dropoff.street.orEmpty()} ${dropoff.city.orEmpty()}".trim(),
            pickup.postalCode.orEmpty(), dropoff.postalCode.orEmpty(),
            earliestPickup, getFormattedTimeInLocal(item.latestPickupTime),
            getFormattedTimeInLocal(item.earliestDropoffTime), latestDropoff,
            (item.driverName as? String).orEmpty(), item.vehiclePublicId.orEmpty(), item.transportationProvider.orEmpty(),
            item.cancellable, item.pickupNote.orEmpty(), item.dropoffNote.orEmpty(), item.tripId.orEmpty(),
            cents(item.costAmount?.additionalPassengerAmount), cents(item.costAmount?.totalAmount),
            cents(item.costAmount?.copayAmount), item.personalAssistant,
            item.children.toString(), item.otherPassengers.toString(), item.companions.toString(),
            item.funding?.purpose?.value.orEmpty(), item.mobilityDevice?.label.orEmpty(), item.status.orEmpty(),
            pickup.latitude.toString(), pickup.longitude.toString(), dropoff.latitude.toString(), dropoff.longitude.toString()
        )
    }

    /** Puts the vehicle status on the first (nearest) upcoming trip and publishes it. */
    private fun addVehicleStatus(response: Response<VehicleStatusModel>) {
        // Without a body nothing is published and row 0 keeps its text. This check runs before the
        // success check.
        val status = response.body() ?: return
        // The empty-list guard protects the write to myTripsUpcomingOrder[0] below.
        if (!response.isSuccessful || myTripsUpcomingOrder.isEmpty()) return
        // Missing dropoff coordinates become 0.0 and missing strings become empty, so every field
        // of the status row is non-null.
        val data = VehicleStatusEcolaneData(status.latitude, status.longitude, status.locationTimestamp.orEmpty(),
            status.status.orEmpty(), status.estimatedPickup.orEmpty(), status.estimatedDropoff.orEmpty(),
            status.areEstimatesCurrent, status.stopsBeforePickup, status.stopsBeforeDropoff,
            status.dropoffCoordinates?.latitude ?: 0.0, status.dropoffCoordinates?.longitude ?: 0.0,
            status.vehicleId, status.vehiclePublicId.orEmpty())
        ecolabeGeovehicleId = status.vehicleId
        // Holds at most the single status of the nearest trip, and is cleared first so a stale
        // status never remains beside the new one.
        myTripsVehicleStatusData.clear()
        myTripsVehicleStatusData.add(data)
        liveGetVehicleStatusEcolaneData.value = myTripsVehicleStatusData
        // IN_PROGRESS and ONBOARD read as on board, ARRIVED as arrived, and ARRIVING adds the
        // local estimated pickup time. Any other value, including an empty status, reads as
        // allocated.
        val text = when (data.status) {
            "IN_PROGRESS", "ONBOARD" -> getTextTripInProgress(data.vehiclePublicId)
            "ARRIVED" -> getTextNextTripArrived(data.vehiclePublicId)
            "ARRIVING" -> getTextNextTripArriving(data.vehiclePublicId, getFormattedTimeInLocal(data.estimatedPickup))
            else -> getTextNextTripAllocated(data.vehiclePublicId)
        }.orEmpty()
        // copy keeps every other field of the row and replaces only the status text and the
        // stops-before-dropoff count.
        myTripsUpcomingOrder[0] = myTripsUpcomingOrder[0].copy(rideStatusText = text, stopsBeforeDropOff = data.stopsBeforeDropoff)
    }

    /**
     * Only null selects the text without a ride number. An empty id, as addVehicleStatus passes
     * after orEmpty, gives "You are on board ride " with nothing after it.
     */
    internal fun getTextTripInProgress(vehiclePublicId: String?): String {
        return vehiclePublicId?.let {
            "You are on board ride $vehiclePublicId"
        } ?: "You are on board"
    }

    /**
     * As above, only null drops the ride number from the text.
     */
    internal fun getTextNextTripArrived(vehiclePublicId: String?): String? {
        return vehiclePublicId?.let {
            "Your ride $vehiclePublicId has arrived"
        } ?: "Your ride has arrived"
    }
    /**
     * Only null drops the ride number from the text.
     */
    internal fun getTextNextTripAllocated(vehiclePublicId: String?): String? {
        return vehiclePublicId?.let {
            "Your ride’s, $vehiclePublicId, location is not yet available, but it is on the way."
        } ?: "Your ride’s location is not yet available, but it is on the way."
    }
    /**
     * Unlike the other texts, this one checks for empty as well as null. With an id and a time it
     * gives the full text, and a time alone drops the id. Without a time it gives the short text
     * even when an id is present.
     */
    internal fun getTextNextTripArriving(vehiclePublicId: String?, estimatePickUpTime: String?): String {
        return if (!vehiclePublicId.isNullOrEmpty() && !estimatePickUpTime.isNullOrEmpty()) {
            "Your ride, $vehiclePublicId, is near, the estimated pick-up is $estimatePickUpTime"
        } else if (!estimatePickUpTime.isNullOrEmpty()){
            "Your ride is near, the estimated pick-up is $estimatePickUpTime"
        } else {
            "Your ride is near…"
        }
    }

    /**
     * A null cutoff means 30 minutes, and the window runs from now to that many minutes ahead.
     * With cutoff 10, a pickup in 8 minutes gives true and one in 12 minutes gives false.
     */
    internal fun isTripNear(earliestPickupTime: String?, vehicleStatusCutoffMinutes: Int?): Boolean {
        earliestPickupTime ?: return false
        val cutoff = vehicleStatusCutoffMinutes?.toLong() ?: 30L
        return isTripInTimeRange(earliestPickupTime, 0L, TimeUnit.MINUTES.toMillis(cutoff))
    }

    /**
     * A null or unparsable time gives false, as does a time at or before now. Otherwise the
     * remaining delay in milliseconds must lie in the inclusive range startMillis..endMillis.
     */
    fun isTripInTimeRange(tripTime: String?, startMillis: Long, endMillis: Long): Boolean {
        tripTime ?: return false
        val tripMillis = iso8601ToMillisecondsSinceEpoch(tripTime) ?: return false
        val now = getNowInMillisUTC()
        if (tripMillis <= now) return false
        val delay = (tripMillis - now)
        return (delay in startMillis..endMillis)
    }

    /**
     * Epoch milliseconds do not depend on the device time zone, so they compare directly with
     * parsed ISO times.
     */
    fun getNowInMillisUTC(): Long {

        return Instant.now().toEpochMilli()
    }

    /**
     * Gives null when the parser returns null, and callers treat that as "not in range".
     */
    fun iso8601ToMillisecondsSinceEpoch(iso8601String: String): Long? {
        return parseISO8601DateTimeString(iso8601String)?.time
    }

    /**
     * Compares calendar day, month and year against the current moment in the default time zone.
     */
    fun isToday(date: Date) =
        DateUtils.isSameDay(date, Date())

    // Vehicle Status request
    internal suspend fun getVehicleStatusResponse(basePath: String, path:String, valueString: String?): Response<VehicleStatusModel> {
        // Delegates to the top-level fetchVehicleStatusResponse on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            fetchVehicleStatusResponse(basePath, path, valueString)
        }
    }

    /**
     * Unlike the other requests, the network call runs directly in the IO coroutine, and only the
     * result signalling switches to Main.
     */
    fun postCancelTrip(auth : String,request : RequestBody,requestString : String){

        apiJob?.cancel()
        apiJob = CoroutineScope(Dispatchers.IO).launch {

            try {
            // If the request throws, the error is reported through apiFailError.
            val response = postCancelTripResponse("me/cancel_trip",auth,request)

            // Ecolane, cancel trip through retrofit request interface
            if (response.isSuccessful && response.body() != null) {
                myLog("expiredToken11","Api Ecolane cancel trip 200 - success")
                withContext(Dispatchers.Main) {
                    // postValue from the Main block, so observers receive true on a later
                    // main-loop pass.
                    returnCancelTrip.postValue(true)
                }

            } else if (response.code() == 401) {
                // Ecolane cancel trip api returns error 401
                myLog("expiredToken11", "Api Ecolane cancel trip unsuccessful - 401")
                withContext(Dispatchers.Main) {
                    returnCancelTrip.postValue(false)
                }

            } else {
                // cancel trip api returns an unknown error
                withContext(Dispatchers.Main) {
                    // Failures other than 401 only send the HTTP message to the log.
                    // returnCancelTrip gets no value, so its observers are not notified.
                    ecolaneReportLog.postValue(response.message())
                    myLog("expiredToken12", "Api Ecolane cancel trip unsuccessful - else")
                }

            }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                // postValue is needed because this catch runs on an IO thread.
                apiFailError.postValue(e.message.toString())
            }

        }

    }
    /**
     * The trailing () invokes the value that PostCancelTripResponseCall returns, on the IO
     * dispatcher.
     */
    internal suspend fun postCancelTripResponse(path:String, auth:String,request : RequestBody): Response<CancelTripRequest> {

        return withContext(Dispatchers.IO) {
            PostCancelTripResponseCall(path, auth, request)()
        }
    }

    // change password API call
    fun changePassword(auth : String,request : RequestBody){

        apiJob?.cancel()
        apiJob = CoroutineScope(Dispatchers.IO).launch {
            try {

                // Runs on Main so both result LiveData can be set with value. The call itself
                // moves to IO in changePasswordResponse.
                withContext(Dispatchers.Main) {

                    val response = changePasswordResponse("me/change_password", auth, request)
                    // A successful change is signalled on passwordChanged, while a failure puts
                    // the server message on changedPassword.
                    if (response.isSuccessful && response.body() != null) {
                        passwordChanged.value = true
                    } else {
                        changedPassword.value = response.message()
                    }

                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    apiFailError.value = e.message.toString()
                }

            }
        }
    }

    /**
     * Delegates to the top-level changePasswordResponseCall on the IO dispatcher.
     */
    internal suspend fun changePasswordResponse(path:String,auth:String, request : RequestBody): Response<ChangePassword> {

        return withContext(Dispatchers.IO) {
            changePasswordResponseCall(path, auth, request)
        }
    }

    // For deleting the Ecolane account only
    fun deleteEcolaneAccount(auth : String,request : RequestBody){
        // Cancels any earlier request before the delete replaces apiJob.
        apiJob?.cancel()
        myLog("checkRemoveAcc","Api call started")
        myLog("checkRemoveAcc","Path : me/self_service_user")
        // The token itself is kept out of the log
        myLog("checkRemoveAcc","Auth : ${if (auth.isEmpty()) "empty" else "provided"}")

        apiJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                withContext(Dispatchers.Main) {

                    val response = deleteEcolaneAccountResponse("me/self_service_user", auth, request)
                    // Any successful status counts, even with an empty body, unlike the password
                    // and cancellation checks.
                    if (response.isSuccessful) {
                        deleteResponse.value = true
                    } else {
                        ecolaneReportLog.value = response.message()
                    }

                }
            } catch (e: Exception) {
                // These lines log before the cancellation check, so a delete cancelled by a newer
                // request still writes both lines but reports nothing.
                myLog("delEcolaneAcc","catch ${e.message}")
                myLog("delete1", "delete in catch 13s *:${e.message}")
                if (e is CancellationException) throw e
                apiFailError.postValue(e.message.toString())

            }
        }

    }

    internal suspend fun deleteEcolaneAccountResponse(path: String, auth: String, request: RequestBody): Response<DeleteEcolaneResponse> {

        return withContext(Dispatchers.IO) {
            // Fully qualified so the call reaches the top-level function of the same name in this
            // package, instead of resolving to this member and recursing.
            val resposeAll = mobility.lima.com.ui.ecolane.upcoming.deleteEcolaneAccountResponse(path, auth, request)

            resposeAll
        }
    }

    /**
     * Marks deletion as done with no request, so deleteResponse observers run. It uses value and
     * must be called on the main thread.
     */
    fun deleteZigAccountAlone(){
            deleteResponse.value = true
    }

}
