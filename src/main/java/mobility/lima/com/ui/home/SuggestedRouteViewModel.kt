/*
 * Runs the route search, reverse geocoding, real-time transit and analytics requests for a trip
 * and exposes their results as MutableLiveData fields. Each public entry point takes nullable
 * strings, forces them non-null with !!, and launches a coroutine in viewModelScope that hands the
 * work to a helper function, often passing this view model as an argument. The suspend *Response
 * methods each run one request on Dispatchers.IO and return the raw Retrofit Response. Reverse
 * geocoding tries HERE first and, if that throws, falls back to Google. The transit searches reset
 * longestRoute and longestRouteIndex before launching.
 */
package mobility.lima.com.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobility.lima.com.api.data.DefaultDrivingData
import mobility.lima.com.data.GoogleTransitDirectionDataClass
import mobility.lima.com.data.RealTimeDataClass
import mobility.lima.com.data.RealTimeHeadsign
import mobility.lima.com.data.ReverseGeoCodeGoogle
import mobility.lima.com.data.ReverseGeoCodeHere
import mobility.lima.com.data.RideShare
import mobility.lima.com.data.SessionResponse
import mobility.lima.com.data.SuggestedBike
import mobility.lima.com.data.SuggestedTransit
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.osmdroid.util.GeoPoint
import retrofit2.Response

/**
 * Coroutines launched in viewModelScope are cancelled when the view model is cleared, so a request
 * still running at that point never updates its LiveData.
 */
class SuggestedRouteViewModel:ViewModel() {

    /**
     * Every field here is public and mutable, so any code holding the view model can set it. The
     * route holders differ only in the element types and nullability of their lists.
     */
    var liveTransitDataGet = MutableLiveData<List<SuggestedTransit.Route>>()
    var liveTransitSecondDataGet = MutableLiveData<List<SuggestedTransit.Route>>()
    var liveTransitGoogleDataGet = MutableLiveData<GoogleTransitDirectionDataClass>()
    var liveTransitGoogleSecondCallDataGet = MutableLiveData<GoogleTransitDirectionDataClass>()
    var liveBikeDataGet = MutableLiveData<List<SuggestedBike.Route>?>()
    var liveRideShareDataGet = MutableLiveData<List<RideShare.CostEstimate?>?>()
    var liveDrivingDataGet = MutableLiveData<List<DefaultDrivingData.Route?>?>()
    var liveFirstMileRideShareDataGet = MutableLiveData<List<RideShare.CostEstimate?>?>()
    val liveWalkGet = MutableLiveData<List<SuggestedBike.Route?>?>()
    val liveFirstMileWalkGet = MutableLiveData<List<SuggestedBike.Route?>?>()
    val liveFirstMileWalkGetAdapter = MutableLiveData<List<SuggestedBike.Route?>?>()
    val liveBikeListGet = MutableLiveData<List<SuggestedBike.Route?>?>()
    val liveFirstMileBikeListGet = MutableLiveData<List<SuggestedBike.Route?>?>()
    val liveFirstMileBikeListGetAdapter = MutableLiveData<List<SuggestedBike.Route?>?>()

    val liveAddressSuggestion = MutableLiveData<String>()

    val liveAddressSuggestion2 = MutableLiveData<String>()

    /**
     * This is declared var because findAddressFromLatLngHere replaces it with a new empty instance
     * on every call. An observer attached before that call stays on the discarded instance and
     * sees nothing set on the new one.
     */
    var liveAddressSuggestion3 = MutableLiveData<String>()

    var liveAddressSuggestion4 = MutableLiveData<String>()

    val liveRideshareData = MutableLiveData<RideshareAdapterData>()

    val liveRideshareTravelDetails = MutableLiveData<RideshareAdapterTravelDetailData>()

    val liveRideshareTravelLocation = MutableLiveData<RideshareAdapterTravelLocationData>()

    var liveFullTripBike = MutableLiveData<List<SuggestedBike.Route>>()

    var liveFullTripWalk = MutableLiveData<List<SuggestedBike.Route>>()

    var liveFullTripLouvelo = MutableLiveData<List<SuggestedBike.Route>>()

    var liveRealTimeHeadsign = MutableLiveData<RealTimeHeadsign?>()

    var liveRealTimeDetails = MutableLiveData<RealTimeDataClass?>()

    /**
     * getTransitHeadsignDetailSuggestion replaces this with a new instance on each call. Observers
     * must attach after the call to see later values.
     */
    var liveRealTimeHeadsignSuggestion = MutableLiveData<RealTimeHeadsign?>()

    /**
     * getTransitRealTimeDetailSuggestion replaces this with a new instance on each call, as with
     * liveRealTimeHeadsignSuggestion.
     */
    var liveRealTimeDetailsSuggestion = MutableLiveData<RealTimeDataClass?>()

    var liveMapDetailShareWalk = MutableLiveData<CabBikeShareChange>()

    var liveMapDetailShareBike = MutableLiveData<CabBikeShareChange>()

    var liveBikeLocation = MutableLiveData<BikeLocationMarker>()

    var liveBusLocationMarker = MutableLiveData<BusLocationMarker>()

    var liveBusTriggerOff = MutableLiveData<String>()

    val liveNoRoutesFound:MutableLiveData<Boolean> = MutableLiveData()

    val signInRedirect:MutableLiveData<Int> = MutableLiveData()


    @JvmField
    val analyticalRes = MutableLiveData<String?>()

    var activityIdPanel = MutableLiveData<Int>()



    fun getHereTransit (
        fromLat: String?,
        fromLng: String?,
        toLat:   String?,
        toLng:   String?,
        status:  String?,
        time:    String?
    ) {

        myLog("APIcallcheckhere", "apicall")
        myLog("suggestedAPINet", "apicall")
        // These are reset synchronously on the caller's thread before the launch, so the search
        // starts from zero. getGoogleTransit and getGoogleSecondCallTransit reset the same two
        // values.
        longestRouteIndex = 0
        longestRoute = 0
        viewModelScope.launch {
            // The !! checks run inside the coroutine after this method has returned, so a null
            // coordinate or time throws there rather than at the call site. status is passed
            // through nullable.
            requestHereTransitWithFallback(
                this@SuggestedRouteViewModel,
                fromLat!!,
                fromLng!!,
                toLat!!,
                toLng!!,
                status,
                time!!
            )
        }
    }

    suspend fun getHereTransitResponse(
        fromLat: String,
        fromLng: String,
        toLat: String,
        toLng: String,
        status: String?,
        time: String
    ): Response<SuggestedTransit> {
        // Suspends the caller while the request runs on the IO dispatcher, then resumes it on its
        // own dispatcher with the Response.
        return withContext(Dispatchers.IO) {
            // fetchHereTransitResponse takes status and time before the coordinates, unlike this
            // method's own parameter order. Keep that order when editing.
            fetchHereTransitResponse(
                status,
                time,
                fromLat,
                fromLng,
                toLat,
                toLng
            )
        }
    }

    @JvmOverloads
    fun getHereTransitSecondCall(
        fromLat: String?,
        fromLng: String?,
        toLat: String?,
        toLng: String?,
        status: String?,
        time: String?
    ) {
        // Despite the HERE name, this only logs the time and starts the Google second-call search
        // with the same arguments.
        myLog("checkTimeofff", time.toString())
        getGoogleSecondCallTransit(fromLat, fromLng, toLat, toLng, status, time);
    }

    private suspend fun getHereTransitSecondCallResponse(
        fromLat: String,
        fromLng: String,
        toLat: String,
        toLng: String,
        status: String?,
        time: String
    ): Response<SuggestedTransit> {
        // Like getHereTransitResponse, this runs on the IO dispatcher, but it calls the
        // second-call fetch.
        return withContext(Dispatchers.IO) {
            // The argument order here matches fetchHereTransitResponse: status, time, then the
            // coordinates.
            fetchHereTransitSecondCallResponse(
                status,
                time,
                fromLat,
                fromLng,
                toLat,
                toLng
            )
        }
    }

    @JvmOverloads
    fun getGoogleTransit(fromLat: String?, fromLng: String?, toLat: String?, toLng: String?, status: String?, time: String?) {

        myLog("checkDepArrTime","hitted fnction");
        myLog("g_or_h", "apicall");
        myLog("checksendtime",time.toString())
        longestRoute = 0
        longestRouteIndex = 0
        viewModelScope.launch {
            // Here status is forced non-null but time may stay null, the reverse of
            // getHereTransit.
            checkGoogleTransit(fromLat!!, fromLng!!, toLat!!, toLng!!, this@SuggestedRouteViewModel, status!!, time)
        }
    }

    suspend fun getGoogleTransitResponse(fromLat: String, fromLng: String, toLat: String, toLng: String, status: String, time: String?): Response<GoogleTransitDirectionDataClass> {
        // The package-qualified name makes this call the top-level function rather than this
        // member of the same name.
        return withContext(Dispatchers.IO) { mobility.lima.com.ui.home.getGoogleTransitResponse(status, time, fromLat, fromLng, toLat, toLng) }
    }

    @JvmOverloads
    fun getGoogleSecondCallTransit(fromLat: String?, fromLng: String?, toLat: String?, toLng: String?, status: String?, time: String?) {
        myLog("APIcallcheckgoogle", "apicall")
        myLog("possiblefirstmile",time.toString())
        myLog("APIcallcheckgoogle2nd", "apicall google 2nd call")
        myLog("APIcallcheckgoogle2nd", "source - $fromLat $fromLng")
        myLog("APIcallcheckgoogle2nd", "destin - $toLat $toLng")
        myLog("APIcallcheckgoogle2nd", "status - $status")
        myLog("APIcallcheckgoogle2nd", "time - $time")
        myLog("microTransitValidCheck946", "Google API call 2nd time");
        myLog("check2ndCall", "google started")
        longestRoute = 0
        longestRouteIndex = 0
        viewModelScope.launch {
            // Both status and time are forced non-null. Unlike getGoogleTransit, the helper is not
            // given this view model.
            googleSecondCallTransit(fromLat!!, fromLng!!, toLat!!, toLng!!, status!!, time!!)

        }
    }

    suspend fun getGoogleSecondCallTransitResponse(fromLat: String, fromLng: String, toLat: String, toLng: String, status: String, time: String?): Response<GoogleTransitDirectionDataClass> {
        return withContext(Dispatchers.IO) { googleSecondCallTransitResponse(status, time, fromLat, fromLng, toLat, toLng) }
    }

    @JvmOverloads
    fun getHereBikeWalk (
        fromLat: String?,
        fromLng: String?,
        toLat:   String?,
        toLng:   String?,
        status:  String?,
        time:    String?,
        type:    String,
        tripType: String?
    ){
        viewModelScope.launch {
            // Nothing catches errors here, unlike the address and real-time calls. A failure in
            // hereBikeWalk goes to viewModelScope's handling.
            hereBikeWalk(this@SuggestedRouteViewModel, type, tripType, fromLat!!, fromLng!!, toLat!!, toLng!!, status!!, time!!)
        }
    }

    suspend fun getHereBikeWalkResponse(
        fromLat: String,
        fromLng: String,
        toLat: String,
        toLng: String,
        status: String,
        time: String,
        type: String
    ): Response<SuggestedBike> {
        return withContext(Dispatchers.IO) {
            // hereBikeWalkResponse takes time and type after the coordinates, and status before
            // them.
            hereBikeWalkResponse(
                status,
                fromLat,
                fromLng,
                toLat,
                toLng,
                time,
                type
            )
        }
    }

    @JvmOverloads
    fun getHereWalk(
        fromLat: String?,
        fromLng: String?,
        toLat: String?,
        toLng: String?,
        status: String?,
        time: String?,
        type: String,
        tripType: String?
    ) {
        viewModelScope.launch {
            // Unlike hereBikeWalk, hereWalkRoutes is not given this view model, and nothing
            // catches its failures.
            hereWalkRoutes(type, tripType, fromLat!!, fromLng!!, toLat!!, toLng!!, status!!, time!!)
        }
    }

    /**
     * This shares the SuggestedBike response type with getHereBikeWalkResponse, but calls
     * hereWalkBike.
     */
    suspend fun getHereWalkResponse(
        fromLat: String,
        fromLng: String,
        toLat: String,
        toLng: String,
        status: String,
        time: String,
        type: String
    ): Response<SuggestedBike> {
        return withContext(Dispatchers.IO) {
            // This uses the same argument order as hereBikeWalkResponse: status, coordinates, time,
            // type.
            hereWalkBike(
                status,
                fromLat,
                fromLng,
                toLat,
                toLng,
                time,
                type
            )
        }
    }

    @JvmOverloads
    fun getDrivingDetail(
        fromLat: String?,
        fromLng: String?,
        toLat: String?,
        toLng: String?,
        status: String?,
        time: String?,
        tripType: String?
    ) {
        // The extension getDrivingDetail (GetDrivingDetail.kt) launches in viewModelScope.
        getDrivingDetail(tripType!!, fromLat!!, fromLng!!, toLat!!, toLng!!)
    }

    @JvmOverloads
    fun getRideShareDetail(
        fromLat: String?,
        fromLng: String?,
        toLat: String?,
        toLng: String?,
        status: String?,
        time: String?,
        tripType: String?
    ) {
        viewModelScope.launch {
            // There is no catch around this call, and status and time are not used.
            loadRideShareDetail(tripType!!, this@SuggestedRouteViewModel, fromLat!!, fromLng!!, toLat!!, toLng!!)
        }
    }

    @JvmOverloads
    fun findAddressFromLatLngHere(location: GeoPoint,type:String) {
        liveAddressSuggestion3 = MutableLiveData()
        myLog("location::-", "here call")
        viewModelScope.launch {
            try {
                // coroutineScope waits for all work started inside the HERE lookup and rethrows
                // its first failure here, so the catch below also sees failures from child
                // coroutines.
                coroutineScope {
                    // With type first and the view model and GeoPoint after, this call resolves to
                    // a different function than this method, so it is not recursion.
                    findAddressFromLatLngHere(
                        type,
                        this@SuggestedRouteViewModel,
                        location
                    )
                }
            } catch (e: Exception) {
                myLog("test01", "e1:" + e.message)
                // Fall back to Google reverse geocoding
                findAddressFromLatLngGoogle(location,type)

            }
        }
    }

    suspend fun findAddressFromLatLngResponse(path: String?): Response<ReverseGeoCodeHere> {
        // path is forced non-null inside withContext, so a null throws NullPointerException to the
        // suspended caller.
        return withContext(Dispatchers.IO) { hereRevGeocodeService(path!!) }
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun findAddressFromLatLngGoogle(location: GeoPoint?,type: String?) {
        viewModelScope.launch {
            try {
                coroutineScope {
                    // type and location are forced non-null inside the try, so a null argument is
                    // caught below the same way as a failed request.
                    findAddressFromLatLngGoogle(type!!,this@SuggestedRouteViewModel,location!!)
                }
            } catch (e: Exception) {
                myLog("test01", "e1:" + e.message)
                try {
                    // On any failure, observers of liveAddressSuggestion receive an empty string
                    // in place of an address. The inner try keeps an exception from setValue
                    // inside this coroutine.
                    liveAddressSuggestion.setValue("")
                } catch (e1: Exception) {
                    myLog("test01", "catch 1:" + e1.message)
                }
            }
        }
    }

    suspend fun findAddressFromLatLngGoogleResponse(path: String?): Response<ReverseGeoCodeGoogle> {
        return withContext(Dispatchers.IO) { googleRevGeocodeService(path!!) }
    }

    fun sendDataToRideshareAdapter(data: RideshareAdapterData) {
        // Assigning value calls LiveData.setValue, which must run on the main thread, so this
        // method carries the same requirement.
        liveRideshareData.value = data
    }

     @JvmOverloads
    fun getHereFullTripBike(
        fromLat: String?,
        fromLng: String?,
        toLat: String?,
        toLng: String?,
        status: String?,
        time: String?,
        type: String,
        tripType: String?
    ) {
        viewModelScope.launch{
            // Unlike getHereFullTripLouvelo, this has no catch, so a failure propagates to
            // viewModelScope.
            getHereFullTripBike(this@SuggestedRouteViewModel,type,fromLat!!, fromLng!!, toLat!!, toLng!!, status!!, time!!)
        }

    }

    @JvmOverloads
    fun getHereFullTripLouvelo(
        fromLat: String?,
        fromLng: String?,
        toLat: String?,
        toLng: String?,
        status: String?,
        time: String?,
        type: String,
        tripType: String?
    ) {
        viewModelScope.launch {
            try {
                // coroutineScope surfaces failures from any child work in hereFullTripLouveloBody
                // to the catch below.
                coroutineScope {
                    // The !! checks sit inside the try, so a null argument is logged and swallowed
                    // just like a request failure.
                    hereFullTripLouveloBody(
                        this@SuggestedRouteViewModel,
                        type,
                        fromLat!!,
                        fromLng!!,
                        toLat!!,
                        toLng!!,
                        status!!,
                        time!!
                    )
                }
            } catch (e: java.lang.Exception) {
                // The catch only logs. No LiveData is set, so observers get no update when this
                // fails.
                myLog("test01", "e2:" + e.message)
            }
        }
    }

    @JvmOverloads
    fun getTransitHeadsignDetail(
        baseUrl: String,
        path: String,
        transitHeadSign: String,
        routeId: String,
        startStop: String,
        endStop: String,
        depTime: String,
        startStopLat: String,
        startStopLng: String,
        endStopLat: String,
        endStopLng: String
    ) {

        myLog("realtimeDescription","headsign api")
        viewModelScope.launch {
            try {
                coroutineScope {
                    // This passes the view model, whereas getTransitRealTimeDetail passes the
                    // coroutine scope.
                    transitHeadsignDetail(this@SuggestedRouteViewModel, baseUrl, path, transitHeadSign, routeId, startStop, endStop, depTime, startStopLat, startStopLng, endStopLat, endStopLng)
                }
            } catch (e: Exception) {
                // The catch only logs under this tag. liveRealTimeHeadsign is left with whatever
                // value it last held.
                myLog("realtimeDescription", "e1:" + e.message)
            }
        }
    }

    @JvmOverloads
    fun getTransitRealTimeDetail(baseUrl: String, path: String, tripid: String, arrivalTime: String, depTime: String, startStop: String, endStop: String) {
        viewModelScope.launch {
            try {
                // Inside coroutineScope, this refers to the CoroutineScope, not the view model, so
                // loadTransitRealTimeDetail receives the scope.
                coroutineScope { loadTransitRealTimeDetail(this, baseUrl, path, tripid, arrivalTime, depTime, startStop, endStop) }
            } catch (e: java.lang.Exception) {
                myLog("test01", "e1:" + e.message)
            }
        }
    }

    suspend fun getTransitRealTimeDetailResponse(baseUrl: String, path: String, tripid: String, arrivalTime: String, depTime: String, startStop: String, endStop: String): Response<RealTimeDataClass> {
        // The package-qualified name selects the top-level fetch function, not a member of this
        // class.
        return withContext(Dispatchers.IO) { mobility.lima.com.ui.home.fetchTransitRealTimeDetailResponse(baseUrl, path, tripid, arrivalTime, depTime, startStop, endStop) }
    }

    @JvmOverloads
    fun getTransitHeadsignDetailSuggestion(baseUrl: String, path: String, transitHeadSign: String, routeId: String, startStop: String, endStop: String, depTime: String, startStopLat: String, startStopLng: String, endStopLat: String, endStopLng: String) {
        liveRealTimeHeadsignSuggestion = MutableLiveData()
        viewModelScope.launch {
            try {
                coroutineScope {
                    // As in getTransitRealTimeDetail, this is the CoroutineScope. The replacement
                    // of liveRealTimeHeadsignSuggestion above happens before this runs.
                    loadTransitHeadsignDetailSuggestion(this, baseUrl, path, transitHeadSign, routeId, startStop, endStop, depTime, startStopLat, startStopLng, endStopLat, endStopLng)
                }
            } catch (e: java.lang.Exception) {
                myLog("test01", "e1:" + e.message)
            }
        }
    }

    @JvmOverloads
    fun getTransitRealTimeDetailSuggestion(baseUrl: String, path: String, tripid: String, arrivalTime: String, depTime: String, startStop: String, endStop: String) {
        liveRealTimeDetailsSuggestion = MutableLiveData()
        viewModelScope.launch {
            try {
                // Builds an updater that holds the view model and the request values, then invokes
                // it with the CoroutineScope.
                coroutineScope { TransitRealTimeDetailSuggestionUpdater(this@SuggestedRouteViewModel, baseUrl, path, tripid, arrivalTime, depTime, startStop, endStop)(this) }
            } catch (e: java.lang.Exception) {
                myLog("test01", "e1:" + e.message)
            }
        }
    }

    suspend fun getTransitRealTimeDetailResponseSuggestion(baseUrl: String, path: String, tripid: String, arrivalTime: String, depTime: String, startStop: String, endStop: String): Response<RealTimeDataClass> {
        // Builds a call object from the arguments and invokes it with no arguments on the IO
        // dispatcher.
        return withContext(Dispatchers.IO) { TransitRealTimeDetailResponseSuggestionCall(baseUrl, path, tripid, arrivalTime, depTime, startStop, endStop)() }
    }

    @JvmOverloads
    fun sessionAnalyticalNew(baseUrl: String, url: String, requestBody: RequestBody, type: String) {
        viewModelScope.launch {
            // sessionAnalyticalNew catches its own failures.
            sessionAnalyticalNew(type, this@SuggestedRouteViewModel, baseUrl, url, requestBody)
        }
    }

    fun commonAnalytical(baseUrl: String, url: String, requestBody: RequestBody, responseStatus: Boolean, apiName: String, sp: SharedPreference) {
        viewModelScope.launch {
            // responseStatus and apiName go to the commonAnalytical extension. sp is not passed on.
            commonAnalytical(responseStatus, apiName, baseUrl, url, requestBody)
        }
    }

    suspend fun commonAnalyticalResponse(basUrl: String, url: String, requestBody: RequestBody): Response<ResponseBody> {
        // The basUrl parameter is passed through unchanged as the base URL, and the body comes
        // back as an untyped ResponseBody.
        return withContext(Dispatchers.IO) { commonAnalyticalResponseCall(basUrl, url, requestBody) }
    }

}
