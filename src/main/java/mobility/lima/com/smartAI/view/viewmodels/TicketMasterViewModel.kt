/*
 * Drives the ticket screens by starting network work for events, saved trips, available fares,
 * free ticket and beverage orders, wallet references and place lookups, and it exposes results
 * through public MutableLiveData fields and lists. Each public entry point cancels the previous
 * job of its own kind and then launches a new coroutine on a fresh IO scope, so only the latest
 * request of each kind keeps running. Most of the work is handed to top-level functions in this
 * package. Some of them receive this view model and call back into its suspend wrappers, which
 * move Retrofit calls onto Dispatchers.IO.
 */
package mobility.lima.com.smartAI.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobility.lima.com.Seat.currencyStatus
import mobility.lima.com.Seat.logMessage
import mobility.lima.com.api.rootUrlCloudReference
import mobility.lima.com.data.GooglePlacesToLatLng
import mobility.lima.com.data.MyTrip
import mobility.lima.com.smartAI.api.model.EventInformation
import mobility.lima.com.smartAI.api.model.FareNew
import mobility.lima.com.smartAI.api.model.FareResponseNew
import mobility.lima.com.smartAI.api.model.GetTicketAINewResponseModel
import mobility.lima.com.smartAI.api.model.SavedTripAI
import mobility.lima.com.smartAI.view.fragments.aiFreeTicketReference
import mobility.lima.com.ui.tickets.my_tickets.model.BeverageDataClass
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog
import mobility.lima.com.smartAI.view.viewmodels.getMyTrip as loadMyTrip
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

class TicketMasterViewModel : ViewModel() {

    /**
     * Each job holds the latest coroutine for one request kind, so that a repeated call can cancel
     * the one still running before starting another.
     */
    private var categoryJob: Job? = null
    private var placeIdJob: Job? = null
    private var myTripJob: Job? = null
    private var getAvailableTicketsJob: Job? = null
    private var freeTicketJob: Job? = null
    private var referenceWalletJob: Job? = null
    private var freeBeverageJob: Job? = null

    val errorMessageSavedTrips = MutableLiveData<SavedTripErrorMessage>()
    val errorMessageGetTicket = MutableLiveData<String>()
    val successMessageFreeTicket = MutableLiveData<String>()
    val liveFetchEventData = MutableLiveData<ArrayList<EventInfo>>()
    val liveFetchSavedTripData = MutableLiveData<SavedTripStatus>()
    val liveAvailableTicketData = MutableLiveData<ArrayList<FareNew>>()
    val liveAutoCompleteData = MutableLiveData<Boolean>()
    val liveAutoCompleteDataGetSearch = MutableLiveData<ArrayList<AutoCompleteInfo>>()
    /**
     * These public lists are never modified inside this class; they are read and filled through
     * the view model reference.
     */
    val uniqueCategories = ArrayList<String>()
    val eventData: ArrayList<EventInfo> = ArrayList()
    val savedTripData = ArrayList<SavedTripAI>()

    fun fetchEventData(baseUrl: String, path: String) {
        myLog("ticketMastercheck","event -> function init")
        categoryJob?.cancel()
        // A new CoroutineScope is built on every call rather than using viewModelScope, so the job
        // ends only when it is explicitly cancelled or finishes.
        categoryJob = CoroutineScope(Dispatchers.IO).launch {
            FetchEventDataLauncher(baseUrl, path, this@TicketMasterViewModel).run()
        }
    }

    /**
     * The status defaults to "Default" and is passed unchanged as the first argument to the
     * top-level loader.
     */
    fun getMyTrip(baseUrl: String, url: String,status:String="Default") {
        myLog("checkDeleteSaved","started")
        myTripJob?.cancel()
        myTripJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                withContext(Dispatchers.Main){
                    // The import alias is required here, because an unqualified getMyTrip with
                    // three strings would resolve to this member and call itself recursively. The
                    // loader starts on the main thread after the switch from IO, and any exception
                    // it throws is only logged.
                    loadMyTrip(status, baseUrl, url)
                }
            } catch (e: Exception) {
                myLog("zig200", "saved trip get: e1" + ":" + e.message)
            }

        }
    }

    fun getAvailableTickets(baseUrl: String, url: String) {
        getAvailableTicketsJob?.cancel()
        getAvailableTicketsJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                withContext(Dispatchers.Main) {
                    // Inside withContext, this is the coroutine's CoroutineScope, not the view
                    // model.
                    fetchAvailableTickets(this, baseUrl, url)
                }
            } catch (e: Exception) {
                myLog("zigai", "Available Tickets get: e1" + ":" + e.message)
            }

        }
    }

    fun freeTicketNew(request: RequestBody, callback: (Boolean) -> Unit) {
        myLog("aiAnalytical", "**************  MakeAFreeTicketAI called*********************")
        freeTicketJob?.cancel()
        freeTicketJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                // The request body goes straight to submitFreeTicket. An exception is only logged,
                // and the callback is not invoked from this catch.
                submitFreeTicket(callback, request)
            } catch (e: Exception) {
                myLog("aiAnalytical", "**************  Exception Route99 $e *********************")

            }
        }
    }

    fun freeBeverageTicketNew(request: RequestBody,sp: SharedPreference, callback: (Boolean) -> Unit) {
        myLog("aiAnalytical", "**************  MakeAFreeTicketAI called*********************")
        freeBeverageJob?.cancel()
        freeBeverageJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                // Only the preferences and the callback are passed on. A failure is logged under
                // two tags, and the callback is not called from here.
                submitBeverageTicket(sp, callback)
            } catch (e: Exception) {
                myLog("BeverageOrder","Inner Exception ${e.message}")
                myLog("aiAnalytical", "**************  Exception Route99 $e *********************")

            }
        }
    }

    private fun hitReferenceForWalletAI(
        basePath: String,
        path: String,
        requestBody: RequestBody,
        callback: (String) -> Unit,

        ) {
        referenceWalletJob?.cancel()
        referenceWalletJob = CoroutineScope(Dispatchers.IO).launch {
            // This call resolves to the top-level function rather than to this member, because its
            // arguments start with the callback and not with a String.
            hitReferenceForWalletAI(callback, basePath, path, this@TicketMasterViewModel, requestBody)
        }
    }

    fun freeTicketReferenceAI(sp: SharedPreference, totalPay: String, status: String, callback: (String) -> Unit) {
        try {
            // The body is always built as a success, with status true and an empty error code and
            // description.
            val body = createAnalyticRequestFreeTicketAI(totalPay, true, sp, "", "")

            hitReferenceForWalletAI(
                rootUrlCloudReference,
                "Payment/Addreference",
                body,
                FreeTicketReferenceSuccessCallback(status, callback)
            )
        } catch (e: Exception) {
            myLog("ticket000", "Catch --> $e")
        }
    }

    internal suspend fun getReferenceApiResponseAI(
        basePath: String,
        path: String,
        requestBody: RequestBody
    ): Response<ResponseBody> {
        return withContext(Dispatchers.IO) {
            // The call is fully qualified because an unqualified one would resolve to this member,
            // which has the same signature, and recurse.
            mobility.lima.com.smartAI.view.viewmodels.getReferenceApiResponseAI(basePath, path, requestBody)
        }
    }

    fun createAnalyticRequestFreeTicketAI(
        totalPay: String,
        status: Boolean,
        sp: SharedPreference,
        errorCode: String,
        errorDescription: String
    ): RequestBody {
        myLog("paymentFlow", totalPay)
        val jsonObject = JSONObject()
        try {
            val userName = sp.getValueString("user_name").toString()
            // The full name is used only when the first and last names are both non-empty;
            // otherwise the plain user name is sent.
            val fullName = if (sp.getValueString("user_first_name").toString() != ""
                && sp.getValueString("user_last_name").toString() != ""
            ) {
                "${sp.getValueString("user_first_name")} ${sp.getValueString("user_last_name")}"
            } else {
                userName
            }
            // Currency sign and decimal point are stripped before the amount is sent
            val amount = totalPay.replace("$", "").replace(".", "")
            // For example, "$12.50" becomes "1250" and then 1250, while "12" becomes 12 and an
            // empty string becomes 0. Text that cannot be parsed as a float throws into the outer
            // catch before any field is put, so the returned body is then just {}.
            jsonObject.put("Amount", if (amount.isNotEmpty()) amount.toFloat().roundToInt() else 0)
            jsonObject.put("Transcationtype", "Free")
            jsonObject.put("Currency", currencyStatus)
            jsonObject.put("Txn_id", aiFreeTicketReference)
            jsonObject.put("Correlation_id", "Approved")
            jsonObject.put("Bankmessage", "")
            jsonObject.put("Txnstatus", "true")
            jsonObject.put("Gatewayrespcode", "")
            jsonObject.put("Retrival_ref_no", "")
            jsonObject.put("Bank_resp_code", "")
            jsonObject.put("Validation_status", "true")
            jsonObject.put("Gateway_message", "Free Ticket")
            jsonObject.put("Method", "")
            jsonObject.put("Specialpayment", "Android Payment")
            jsonObject.put("CardType", "")
            jsonObject.put("MaskedCardNumber", "")
            jsonObject.put("Txntag", aiFreeTicketReference)
            jsonObject.put("EmailID", sp.getValueString("user_email"))
            jsonObject.put("Phone", sp.getValueString("user_phone"))
            jsonObject.put("UserName", fullName)
            jsonObject.put("Misc", sp.getValueString("user_notes"))
            // A failure to read the user id is swallowed silently and the field is simply omitted.
            try {
                jsonObject.put("Userid", "" + sp.getValueInt("user_id"))
            } catch (e: Exception) {
            }
            try {
                jsonObject.put("Profileid", "" + sp.getValueInt("user_profile_id"))
            } catch (e: Exception) {
                logMessage("success16:" + e.message)
            }
            jsonObject.put("Cvv2", "")
            jsonObject.put("Avs", "")
            try {
                jsonObject.put("Txn_ref_no", aiFreeTicketReference)
            } catch (e: Exception) {
                logMessage("success18:" + e.message)
            }
            jsonObject.put("Error_code", errorCode)
            jsonObject.put("Error_description", errorDescription)
            jsonObject.put("Status_code", "0")
            // The fare ids are taken as stored under "fareIdsList" and are not reformatted.
            jsonObject.put("Fareid", sp.getValueString("fareIdsList"))
        } catch (e: Exception) {
            myLog("paymentFlow", "reference api catch -> $jsonObject")
            myLog("paymentFlow", "reference api catch -> $e")
            myLog("paymentFlow", "reference api catch -> ${e.printStackTrace()}")
        }
        myLog("checkReference", "reference api object -> $jsonObject")
        myLog("checkReference", "reference num -> $aiFreeTicketReference")
        myLog("checkWallet", "reference api object -> $jsonObject")
        myLog("paymentFlow", "reference api object -> $jsonObject")
        myLog("checkFareId", "reference api object -> $jsonObject")
        // A body is always returned, even after the outer catch, holding whatever fields were put
        // before the failure.
        return jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
    }

    internal suspend fun getTicketWithWallet(
        baseUrl: String,
        path: String,
        requestBody: RequestBody
    ): Response<GetTicketAINewResponseModel> {
        return withContext(Dispatchers.IO) {
            // The name is qualified for the same reason as the reference call, since this member
            // has an identical signature.
            mobility.lima.com.smartAI.view.viewmodels.getTicketWithWallet(baseUrl, path, requestBody)
        }
    }

    internal suspend fun getBeverageWithWallet(
        baseUrl: String,
        path: String,
        requestBody: RequestBody
    ): Response<BeverageDataClass> {
        return withContext(Dispatchers.IO) {
            fetchBeverageWithWallet(baseUrl, path, requestBody)
        }
    }

    internal suspend fun getMyTripResponse(basePath: String, url: String): Response<MyTrip> {
        return withContext(Dispatchers.IO) {
            fetchMyTripResponse(basePath, url)
        }
    }

    internal suspend fun getAvailableTicket(basePath: String, url: String): Response<FareResponseNew> {
        myLog("zigai", "getAvailableTicket API CALL")
        return withContext(Dispatchers.IO) {
            fetchAvailableTicket(basePath, url)
        }
    }

    /**
     * The non-blank dateTime is tried against each formatter in order, and the first one that
     * parses wins. The offset text is discarded without any zone conversion, so "...T19:30:00Z" is
     * shown as "... at 07:30 PM" in the default locale's month name.
     */
    internal fun findDate(dateTime: String?, localDate: String?): String {
        if (!dateTime.isNullOrBlank()) {
            val formatters = listOf(
                DateTimeFormatter.ISO_DATE_TIME,
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'"),
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssX")
            )

            for (formatter in formatters) {
                try {
                    val zonedDateTime =
                        LocalDateTime.parse(dateTime, formatter)
                    val dateString: String = DateTimeFormatter.ofPattern("MMMM d, yyyy 'at' hh:mm a")
                        .withLocale(Locale.getDefault())
                        .format(zonedDateTime)
                    return dateString
                } catch (e: DateTimeParseException) {
                    // Each formatter that fails logs once, so an unparsable value produces four
                    // log lines before the localDate fallback is tried.
                    myLog("ticketMastersnea","Invalid date format: $dateTime") // Log the error.
                }
            }
        }
        if (localDate !=null && localDate.isNotBlank()){
            // Unlike the dateTime branch, this parse is not caught, so a value that is not
            // yyyy-MM-dd throws DateTimeParseException to the caller.
            val time = LocalDate.parse(localDate,DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            return DateTimeFormatter.ofPattern("MMMM d, yyyy")
                .withLocale(Locale.getDefault())
                .format(time)
        }
        // This is returned when dateTime is missing or unparsable and localDate is null or blank.
        return "Invalid Date"
    }

    internal fun findvenueAddress(name: String, state: String): String {
        // The parts are joined with a comma and no space.
        return "$name,$state"
    }

    internal fun findLocation(name: String, address: String, city: String, state: String): String {
        // Brackets are removed so that an address given as "[a, b]" reads "a, b" inside the joined
        // string.
        val cleanedAddress = address.replace("[", "").replace("]", "")
        myLog("checkadrtdgh", "cleanedAddress-$cleanedAddress")
        return "$name,$cleanedAddress,$city,$state"
    }

    internal suspend fun getEventResponse(baseUrl: String, path: String): Response<EventInformation> {
        return withContext(Dispatchers.IO) {
            fetchEventResponse(path, baseUrl)
        }
    }

    fun getAutoCompletePlaceIdGoogleCall(baseUrl: String, placeId: String) {
        placeIdJob?.cancel()
        placeIdJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                // The lookup starts on the main thread, and any exception is swallowed without
                // logging.
                withContext(Dispatchers.Main) {
                    loadGooglePlaceLatLng(this@TicketMasterViewModel, baseUrl, placeId)
                }
            } catch (e: Exception) {
            }
        }
    }

    internal suspend fun getAutoCompletePlaceIdGoogleCallResponse(
        baseUrl: String,
        path: String
    ): Response<GooglePlacesToLatLng> {
        return withContext(Dispatchers.IO) {
            fetchPlaceIdToLatLong(baseUrl, path)
        }
    }

    /**
     * This cancels the category, place, trip and available-ticket jobs before the base class
     * clears.
     */
    override fun onCleared() {
        categoryJob?.cancel()
        placeIdJob?.cancel()
        myTripJob?.cancel()
        getAvailableTicketsJob?.cancel()
        super.onCleared()
    }

    /**
     * These pair the saved-trip payload or error text with the status string that the caller
     * passed to getMyTrip.
     */
    data class SavedTripErrorMessage(val message: String, val status: String)
    data class SavedTripStatus(val savedTrips: ArrayList<SavedTripAI>, val status: String)
}
