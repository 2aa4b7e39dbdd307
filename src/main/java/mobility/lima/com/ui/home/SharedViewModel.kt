/*
 * Starts network work for reverse geocoding, postal-to-city lookup, bike share feeds, paratransit
 * validation and trip creation, analytics, logout and account deletion, and exposes the outcomes
 * through MutableLiveData fields. Each public entry point launches a coroutine in viewModelScope,
 * which runs on the main thread and is cancelled when the ViewModel is cleared, then hands the
 * work to a helper function; many helpers receive the ViewModel itself so they can reach its
 * fields and its IO wrappers. Each internal suspend …Response method switches to Dispatchers.IO
 * for one request and returns the Retrofit Response as is, so success and body must be checked by
 * the caller. Several entry points wrap the helper in coroutineScope inside try/catch, so a
 * failure in any child coroutine reaches a local fallback: clearing bike data, a Google lookup
 * after a Here failure, a false logout or delete flag, or a failure handler. Analytics requests go
 * out only while booleanApiCallReduceAnalytical is true.
 */
package mobility.lima.com.ui.home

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

import mobility.lima.com.APIServiceBike
import mobility.lima.com.api.APIserviceEcolane
import mobility.lima.com.api.ecolaneAuth
import mobility.lima.com.data.BeaverageDetails
import mobility.lima.com.data.BikeGBFS
import mobility.lima.com.data.ConfigurationPostalData
import mobility.lima.com.data.LouveloGBFS
import mobility.lima.com.data.ReverseGeoCodeGoogle
import mobility.lima.com.data.ReverseGeoCodeHere
import mobility.lima.com.data.SessionResponse
import mobility.lima.com.data.SharedModel
import mobility.lima.com.room.SavedTrip
import mobility.lima.com.ui.ecolane.model.EcolaneCreateTripsModel
import mobility.lima.com.ui.ecolane.model.PurposeListModel
import mobility.lima.com.ui.ecolane.model.systemConfig.SystemConfigEcolaneModel
import mobility.lima.com.ui.ecolane.model.validate.ValidateResponse
import mobility.lima.com.ui.tickets.my_tickets.booleanApiCallReduceAnalytical
import mobility.lima.com.ui.users.fetchMobilityList
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog

import okhttp3.RequestBody
import okhttp3.ResponseBody

import org.osmdroid.util.GeoPoint

import retrofit2.Response

/**
 * No public method returns a value; results reach the UI only through the LiveData fields below or
 * through whatever the helpers do with the ViewModel they are given.
 */
class SharedViewModel : ViewModel() {
    private var apiJobNew: Job?=null
    private var apiJob: Job?=null
    /**
     * The LiveData fields are public vars, so any code holding the ViewModel can set values or
     * swap whole instances; swapping an instance leaves earlier observers attached to the old
     * object.
     */
    var tempErrorLog: MutableLiveData<String> = MutableLiveData<String>()
    var deleteResponse2: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var liveValidateStatusFirstmile: MutableLiveData<firstmileValidResponse> =
        MutableLiveData<firstmileValidResponse>()
    var livaDataTripPlannerStatus: MutableLiveData<firstmileValidResponse> =
        MutableLiveData<firstmileValidResponse>()
    var liveGetValidateForAmount: MutableLiveData<getValidateForAmountData> =
        MutableLiveData<getValidateForAmountData>()
    var linesFailLog: MutableLiveData<String> = MutableLiveData<String>()
    var returnMessagePostalHome: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var returnMessagePostal: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var returnMessagePostalNew: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    var ecolaneTripCreated: MutableLiveData<String> = MutableLiveData<String>()
    var apiFailError: MutableLiveData<String> = MutableLiveData<String>()
    var ecolaneReportLog: MutableLiveData<String> = MutableLiveData<String>()
    val sendAddressOfPin = MutableLiveData<String>()
    val analyticalRes = MutableLiveData<String>()
    var activityIdPanel = MutableLiveData<Int>()
    var logoutMessage = MutableLiveData<Boolean>()
    /**
     * Held between calls and emptied when the bike share request fails, so a failed refresh leaves
     * no stale suggestions behind.
     */
    internal var bikeModel = ArrayList<SuggestedBikesModel>()

    /**
     * Sets the value synchronously, and LiveData.setValue must run on the main thread; off the
     * main thread postValue would be needed.
     */
    fun saveLocation(data: SharedModel) {
        liveDataShared.value = data
    }

    /**
     * Replaced by a fresh instance at the start of each getBikeShareDetail call, so observers have
     * to subscribe again after that call to see later saveLocation values.
     */
    var liveDataShared = MutableLiveData<SharedModel>()
    fun getBikeShareDetail(baseUrl: String, path: String, bikeName: String) {
        // Any SharedModel saved before this point is dropped along with the old instance.
        liveDataShared = MutableLiveData()
        viewModelScope.launch {
            try {
                // coroutineScope waits for every coroutine started by the work and rethrows the
                // first failure here, so the catch below sees failures from children too and not
                // only from the direct call.
                coroutineScope {
                    bikeShareDetailWork(bikeName, baseUrl, path)
                }
            }catch (e: Exception) {
                bikeModel.clear()
                myLog("zig3", "bike share : " + e.message)
            }
        }

    }

    /**
     * loc picks the APIServiceBike instance and path the feed endpoint; an HTTP error status comes
     * back inside the Response, and only transport or parsing failures throw.
     */
    internal suspend fun getBikeShareDetailsResponse(loc: String, path: String): Response<BikeGBFS> {
        return withContext(Dispatchers.IO) {
            APIServiceBike.invoke(loc).getBikeShareDetails(path)
        }
    }

    /**
     * Same shape as the GBFS call above, for the Louvelo feed type, delegated to
     * fetchBikeLouveloDetails.
     */
    internal suspend fun getBikeLouveloDetailsResponse(loc: String, path: String): Response<LouveloGBFS> {
        return withContext(Dispatchers.IO) {
            fetchBikeLouveloDetails(loc, path)
        }

    }

    /**
     * function for finding the address using here
     */
    fun findAddressFromLatLngHere(
        location: GeoPoint,
        sp: SharedPreference,
        pinCode: String?,
        address1: String?,
        new_status: String,
        item: SavedTrip? = null
    ) {
        myLog("miles15", "007")
        viewModelScope.launch() {
            try {
                coroutineScope {
                    // Its argument list does not fit this method, so the call resolves to another
                    // function of the same name rather than recursing.
                    findAddressFromLatLngHere(this@SharedViewModel, location, sp, new_status, item)
                }
            } catch (e: Exception) {
                myLog("miles15", "from here 1:" + e.message)
                // This falls back to the Google lookup when the Here lookup throws. The fallback
                // takes a non-null SavedTrip, so it is skipped for a call that relies on the
                // default null item.
                item?.let {
                    findAddressFromLatLngGoogle(
                        location,
                        sp,
                        phonePostalCity,
                        new_status,
                        it
                    )
                }
            }
        }
    }

    /**
     * Runs the Here reverse geocode request for the prepared path on the IO dispatcher.
     */
    internal suspend fun findAddressFromLatLngResponse(path: String): Response<ReverseGeoCodeHere> {
        return withContext(Dispatchers.IO) {
            fetchReverseGeocodeResponse(path)
        }
    }

    /**
     * function for finding the address using google
     */
    internal fun findAddressFromLatLngGoogle(
        location: GeoPoint,
        sp: SharedPreference,
        address: String?,
        new_status: String,
        item: SavedTrip
    ) {
        myLog("transit7", "009")

        myLog("zig512", "Google init")

        viewModelScope.launch {
            // Argument order (item first, then the ViewModel) matches another function of the same
            // name, not this method.
            findAddressFromLatLngGoogle(item, this@SharedViewModel, sp, new_status)
        }

    }

    /**
     * Google counterpart of the Here request above, run on the IO dispatcher.
     */
    internal suspend fun findAddressFromLatLngGoogleResponse(path: String): Response<ReverseGeoCodeGoogle> {
        return withContext(Dispatchers.IO) {
            googleRevGeocodeService(path)
        }

    }


    fun findAddressFromLatLngHereToAddress(
        location: GeoPoint,
        sp: SharedPreference,
        pinCode: String?,
        address1: String?,
        new_status: String,
        item: SavedTrip
    ) {
        myLog(
            "checkNewApi", "from latlng - "
                    + location.latitude + " " + location.longitude + " \n address: " + address1 + " \n"
        )
        myLog("mango003", "001")
        viewModelScope.launch() {
            // Five arguments do not fit this six-parameter method, so this resolves to another
            // function of the same name.
            findAddressFromLatLngHereToAddress(location, this@SharedViewModel, sp, new_status, item)

        }

    }

    internal suspend fun findAddressFromLatLngResponseToAddress(path: String): Response<ReverseGeoCodeHere> {
        return withContext(Dispatchers.IO) {
            fetchReverseGeocodeResponseToAddress(path)
        }
    }

    fun findAddressFromLatLngGoogleToAddress(
        location: GeoPoint,
        sp: SharedPreference,
        address: String?,
        new_status: String,
        item: SavedTrip
    ) {
        myLog("transit7", "002")

        myLog(
            "checkNewApi", "from latlng - "
                    + location.latitude + " " + location.longitude + " \n address: " + address + " \n"
        )
        myLog("checkreloadFail", "start")
        viewModelScope.launch {
            // Four arguments select another function of the same name; this method takes five.
            findAddressFromLatLngGoogleToAddress(location, sp, new_status, item)

        }
    }

    internal suspend fun findAddressFromLatLngGoogleResponseToAddress(path: String): Response<ReverseGeoCodeGoogle> {
        return withContext(Dispatchers.IO) {
            googleRevGeocodeServiceNew(path)
        }

    }

    fun ecolaneFirstmilefindAddressFromLatLngGoogle(
        src: GeoPoint,
        dec: GeoPoint,
        auth: String,
        pageStatus: String,
    ) {

        viewModelScope.launch {
            // The call object is built from both points, the ViewModel, the page status and the
            // auth value, and then invoked with (), so its work runs inside this coroutine.
            EcolaneFirstmileFindAddressCall(src, dec, this@SharedViewModel, pageStatus, auth)()

        }
    }

    internal suspend fun ecolaneFirstmilefindAddressFromLatLngGoogleResponse(path: String): Response<ReverseGeoCodeGoogle> {
        return withContext(Dispatchers.IO) {
            // The request object is built and invoked in one step, and its result becomes this
            // method's return value.
            EcolaneFirstmileGoogleResponseCall(path)()
        }
    }

    /**
     * function for finding the city by postal code
     */
    internal fun findPostalToCity(
        postal: String, status: Boolean, sp: SharedPreference?, location: GeoPoint, address: String,
        new_status: String
    ) {
        // showLinesFirst is read from outside this class, so the branch taken depends on which
        // screen last set it.
        myLog("mango003", "postal* " + showLinesFirst)
        // On the suggested routes page a paratransit rider's whole trip is validated first
        // (findPostalToCityGuarded), which then runs findPostalToCityReal; otherwise only the latter.
        if (!showLinesFirst) {
            myLog("checkreloadFail", "you are in suggested page hit funding first")
            myLog("visibleLoader", "postal")
            try {
                // A null sp throws here, and the catch continues without the paratransit check.
                if (sp!!.getValueString("ecolane_jwt").isNullOrEmpty()) {
                myLog("checkreloadFail", "Not a ecolane user just zig works\n")
                myLog("visibleLoader12", "4")
                findPostalToCityReal(postal, status, sp, location, address, new_status)
                } else viewModelScope.launch {
                    // A new empty Ref.ObjectRef holder is passed on every call, so nothing carries
                    // over from an earlier validation.
                    findPostalToCityGuarded(postal, status, sp, location, address, new_status, Ref.ObjectRef())
                }
            } catch (e: Exception) {
                myLog("visibleLoader12", "5 " + e.message)
                // Even when the paratransit check cannot start, the plain postal lookup still
                // runs.
                findPostalToCityReal(postal, status, sp, location, address, new_status)
                myLog(
                    "checkreloadFail",
                    "\n------------object creation fail--------------\n"
                )
                myLog("miles15", "11 ::   " + e.message)
            }
        } else {
            myLog(
                "checkreloadFail",
                "you are in home fragment page so hit lines api"
            )
            findPostalToCityReal(postal, status, sp, location, address, new_status)
        }
    }

    internal fun findPostalToCityReal(
        postal: String, status: Boolean, sp: SharedPreference?, location: GeoPoint, address: String,
        new_status: String
    ) {
        myLog(
            "checkreloadFail",
            "init postal real one"
        )
        viewModelScope.launch {
            try {
                coroutineScope {
                    postalToCityWork(postal, sp, this@SharedViewModel, address, location)
                }
            } catch (e: Exception) {
                // The failure report runs as its own coroutine, so this coroutine ends without
                // waiting for it.
                viewModelScope.launch {

                    reportPostalFailure(e, postal)
                }
            }
        }
    }

    internal suspend fun getPurposeListResponse(header: String): Response<PurposeListModel> {

        return withContext(Dispatchers.IO) {

            // If ecolaneAuth has no "url" entry, !! throws NullPointerException inside the IO
            // block and the error goes to the caller of this suspend method.
            APIserviceEcolane.invoke(ecolaneAuth["url"]!!.toString()).getPurposeListResponse("me", header)
        }
    }

    internal suspend fun getMobilityListResponse(header: String): Response<SystemConfigEcolaneModel> {

        return withContext(Dispatchers.IO) {

            fetchMobilityList(header)
        }
    }

    internal suspend fun findPostalToCityResponse(
        basePath: String,
        path: String
    ): Response<ConfigurationPostalData> {

        return withContext(Dispatchers.IO) {

            fetchPostalToCityResponse(basePath, path)
        }
    }

    fun commonAnalyticalNew(
        baseUrl: String,
        url: String,
        requestBody: RequestBody,
        type: String
    ) {
        // When the flag is false no request is made at all; only the skipped type is logged.
        if (booleanApiCallReduceAnalytical) {
            // The blank entries only space out the log before the type marker line.
            myLog("analytical03", "")
            myLog("analytical03", "")
            myLog("analytical03", "")
            myLog("analytical03", "................................................................."+type)
            viewModelScope.launch {
                commonAnalyticalNewBlock(type, this@SharedViewModel, baseUrl, url, requestBody)
            }
        } else {
            myLog("analytical03", "analytical is disabled : " + type + " ")
        }
    }

    internal suspend fun commonAnalyticalNewNewResponse(
        basUrl: String,
        url: String,
        requestBody: RequestBody
    ): Response<ResponseBody> {
        return withContext(Dispatchers.IO) {
            fetchCommonAnalyticalNewResponse(basUrl, url, requestBody)
        }
    }

    fun sessionAnalyticalNew(
        baseUrl: String,
        url: String,
        requestBody: RequestBody,
        type: String,
        sp: SharedPreference
    ) {
        if (booleanApiCallReduceAnalytical) {
            myLog("analytical03", "")
            myLog("analytical03", "")
            myLog("analytical03", "")
            myLog("analytical03", "................................................................."+type)
            viewModelScope.launch {
                // Session analytics also receives the SharedPreference, unlike
                // commonAnalyticalNew.
                runSessionAnalyticalScope(
                    type,
                    sp,
                    this@SharedViewModel,
                    baseUrl,
                    url,
                    requestBody
                )
            }
        } else {
            myLog("analytical03", "analytical is disabled : " + type + " ")

        }
    }

    internal suspend fun sessionAnalyticalNewResponse(
        basUrl: String,
        url: String,
        requestBody: RequestBody
    ): Response<SessionResponse> {
        return withContext(Dispatchers.IO) {
            // The package-qualified name is required; an unqualified call would resolve to this
            // member and recurse forever.
            mobility.lima.com.ui.home.sessionAnalyticalNewResponse(basUrl, url, requestBody)
        }
    }

    fun logoutSession(baseUrl: String, url: String, rbody: RequestBody) {
        viewModelScope.launch {
            try {
                coroutineScope {
                    // Any failure in the logout work, including one in a child coroutine, lands in
                    // the catch below.
                    runLogoutSession(this@SharedViewModel, baseUrl, url, rbody)
                }
            } catch (e: Exception) {
                try {
                    // false tells observers of logoutMessage that the logout did not complete; the
                    // inner try keeps a failure here from escaping the coroutine.
                    logoutMessage.setValue(false)
                } catch (e1: Exception) {
                    myLog("zig200", "logout : e2:" + e1.message)
                }
                myLog("zig200", "logout : e1:" + e.message)
            }
        }
    }

    internal suspend fun logoutSessionResponse(
        basePath: String,
        url: String,
        body: RequestBody
    ): Response<ResponseBody> {
        return withContext(Dispatchers.IO) {
            requestLogout(basePath, url, body)
        }
    }

    fun accountDelete(baseUrl: String, url: String, rbody: RequestBody) {
        viewModelScope.launch {
            try {
                coroutineScope {
                    // Failures from the timed delete work, children included, are rethrown to the
                    // catch below.
                    accountDeleteTimed(this@SharedViewModel, baseUrl, url, rbody)
                }
            } catch (e: Exception) {
                try {
                    // false on deleteResponse2 reports the failed deletion to observers.
                    deleteResponse2.setValue(false)
                } catch (e1: Exception) {
                    myLog("delete1", "delete : e2:" + e1.message)
                }
                myLog("delete1", "delete : e1:" + e.message)
            }
        }
    }

    internal suspend fun accountDeleteResponse(
        basePath: String,
        url: String,
        body: RequestBody
    ): Response<ResponseBody> {
        return withContext(Dispatchers.IO) {
            // Only basePath and url are handed to the delete call.
            accountDeleteCall(basePath, url)
        }
    }

    fun commonAnalytical(
        baseUrl: String,
        url: String,
        requestBody: RequestBody,
        apiName: String
    ) {


        // Same gate as commonAnalyticalNew, but without the separator logging before the request.
        if (booleanApiCallReduceAnalytical) {
            viewModelScope.launch {
                // The apiName-first argument list resolves to another function of the same name,
                // not to this method.
                commonAnalytical(apiName, this@SharedViewModel, baseUrl, url, requestBody)
            }
        } else {
            myLog("analytical03", "analytical is disabled : " + apiName + " ")
        }
    }

    internal suspend fun commonAnalyticalResponse(
        basUrl: String,
        url: String,
        requestBody: RequestBody
    ): Response<ResponseBody> {
        return withContext(Dispatchers.IO) {
            commonAnalyticalResponseCall(basUrl, url, requestBody)
        }
    }

    fun getBeverageDetail(baseUrl: String) {
        try {
            myLog("beverageAPI", "fun started")
            // The inner try handles failures of the request itself; the outer one only covers
            // starting the coroutine.
            viewModelScope.launch {
                try {
                    coroutineScope {

                        loadBeverageDetail(this@SharedViewModel, baseUrl)
                    }
                } catch (e: Exception) {
                    myLog("beverageAPI", "failed to load API " + e.message)

                }
            }
        } catch (e: Exception) {
        }
    }

    internal suspend fun getMyBeverageResponse(
        basePath: String,
        path: String
    ): Response<BeaverageDetails> {
        return withContext(Dispatchers.IO) {
            myBeverageCall(basePath, path)
        }
    }

    fun getValidate(
        baseUrl: String,
        status: String,
        requestBody: RequestBody,
        auth: String,
        postalP: String,
        statusP: Boolean,
        sp: SharedPreference,
        locationP: GeoPoint,
        addressP: String?,
        new_statusP: String,
        requestString: String
    ) {
        viewModelScope.launch {
            myLog("miles14", "\n------------Valid Api started init--------------\n")
            try {
                // Waits for all validation work, so any failure is passed to ValidateFailureAction
                // with the same inputs.
                coroutineScope {
                    // The request string, postal and location inputs travel with the request so
                    // the validation step can go on to the postal lookup.
                    validateRequest(requestString, postalP, statusP, sp, locationP, addressP
                        , new_statusP, baseUrl, requestBody, auth);

                }
            } catch (e: Exception) {
                // The failure action gets the same inputs plus the exception and is invoked with
                // this new scope, so its work finishes before the coroutine ends.
                coroutineScope {
                    // A null addressP becomes an empty string, since the failure action takes a
                    // non-null address.
                    ValidateFailureAction(this@SharedViewModel, postalP, statusP, sp, locationP, addressP ?: "", new_statusP,
                        e, requestString, baseUrl)(this)

                }
            }
        }
    }

    internal suspend fun getValidateResponse(
        basePath: String,
        path: String, requestBody: RequestBody, auth: String
    ): Response<ValidateResponse> {

        return withContext(Dispatchers.IO) {

            fetchValidateResponse(basePath, path,requestBody,auth)
        }
    }

    fun getValidateForAmount(
        baseUrl: String,
        status: String,
        requestBody: RequestBody,
        auth: String,
        requestString: String
    ) {
        viewModelScope.launch {
            myLog("miles99", "\n------------Valid Api started init--------------\n")
            try {
                // Waits for all amount validation work, so a failure reaches
                // handleValidateForAmountFailure.
                coroutineScope {
                    // The coroutineScope is passed in as the scope, so any coroutines the amount
                    // validation starts are its children and are awaited here.
                    validateForAmountCoroutine(this, this@SharedViewModel, requestString, baseUrl, requestBody, auth);
                }
            } catch (e: Exception) {
                // The failure handler runs as a separate coroutine, detached from the one that
                // failed.
                viewModelScope.launch {
                    handleValidateForAmountFailure(e, requestString, baseUrl)
                }
            }
        }
    }

    internal suspend fun getValidateForAmountResponse(
        basePath: String,
        path: String, requestBody: RequestBody, auth: String
    ): Response<ValidateResponse> {

        return withContext(Dispatchers.IO) {

            fetchValidateForAmountResponse(basePath, path,requestBody,auth)
        }
    }


    /**
     * Only writes a log entry; no request or LiveData update happens here.
     */
    fun getEcoPay() {

        myLog(
            "ecopay001",
            "on trigger-from  shared pref fun success"
        )
    }

    fun getValidateCreateTrips(
        baseUrl: String,
        status: String,
        requestBody: RequestBody,
        auth: String,
        jsonObjectString1: String
    ) {

        // The inner launch belongs to viewModelScope, so runCreateTripsValidation runs on the main
        // dispatcher and is cancelled when the ViewModel is cleared. The IO scope only starts it.
        CoroutineScope(Dispatchers.IO).launch {
            viewModelScope.launch {
                runCreateTripsValidation(jsonObjectString1, baseUrl, requestBody, auth);
            }
        }

    }

    internal suspend fun getValidateCreateTripsResponse(
        basePath: String,
        path: String, requestBody: RequestBody, auth: String
    ): Response<EcolaneCreateTripsModel> {

        // Trip creation request run on the IO dispatcher; the Response carries the
        // EcolaneCreateTripsModel body on success.
        return withContext(Dispatchers.IO) {

            fetchCreateTripsResponse(basePath, path,requestBody,auth)
        }
    }
}
