/*
 * Keeps process-wide ticket state in top-level variables and defines a view model whose methods
 * start coroutines in viewModelScope. Those coroutines hand the work to top-level suspend
 * functions. Ticket sync, posting and beverage loading start on Dispatchers.IO, while the
 * get-tickets and activation calls start on Dispatchers.Main. Results and error flags reach the UI
 * through MutableLiveData fields. addOrUpdateTicket records one status per ticket id in
 * ticketTemp, and getStatusById reads it back.
 */
package mobility.lima.com.ui.tickets.my_tickets

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import mobility.lima.com.Seat.Beverage
import mobility.lima.com.Seat.SeatDatabase
import mobility.lima.com.Seat.Ticket
import mobility.lima.com.api.rootNewValidation
import mobility.lima.com.ui.tickets.my_tickets.MyTicketDataclass.MyTicketData
import mobility.lima.com.ui.tickets.my_tickets.model.BeverageData
import mobility.lima.com.utils.SharedPreference
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

import mobility.lima.com.bibo.RssiDataToll
import mobility.lima.com.utils.myLog

/**
 * These are top-level declarations, so every caller in the process shares one value rather than
 * each view model holding its own.
 */
var beaconDistance: Double = 0.0
var  orderIdPayment = ""
/**
 * Holds at most one entry per id, as long as entries are added only through addOrUpdateTicket.
 */
var  ticketTemp: ArrayList<TicketTemp> = arrayListOf()
val scanResultToll =  MutableLiveData<List<RssiDataToll>>()

// Returns the stored status of the ticket, never lower than defaultValue.
fun getStatusById(ticketList: List<TicketTemp>, id: Int, defaultValue: Int): Int {
    // A missing id falls back to defaultValue, so no entry with a default of 2 gives 2.
    val status = ticketList.find { it.id == id }?.status ?: defaultValue
    myLog("checkTicketStatus","return $status")
    // A stored 1 with a default of 2 returns 2, and a stored 3 with a default of 2 returns 3.
    return maxOf(status, defaultValue)
}

/**
 * The status is overwritten rather than keeping the larger value, so a later call can lower the
 * stored status.
 */
fun addOrUpdateTicket( ticketId: Int, status: Int) {
    val existing = ticketTemp.find { it.id == ticketId }
    if (existing != null) {
        existing.status = status
    } else {
        ticketTemp.add(TicketTemp(ticketId, status))
        myLog("checkTicketStatus","storing -> $ticketTemp")
    }
}

/**
 * My tickets and beverages: loads them from the backend into the Seat database and publishes them;
 * activates a ticket. The network and sync steps stand in the sibling files of this package
 * (syncTicketData, callGetTicketApi, loadMyBeverageData, activatePostAPI, ...).
 */
class MyTicketViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Both are built from the application context, so they are not tied to any single activity.
     */
    val db: SeatDatabase = SeatDatabase.getDatabase(application)
    val utilSharedPreference = SharedPreference(application)
    val newTicket = ArrayList<Ticket>()
    val newBeverage = ArrayList<Beverage>()
    /**
     * LiveData values set with value must be assigned on the main thread; other threads need
     * postValue.
     */
    val liveMyTicketData = MutableLiveData<List<Ticket>>()
    val liveBeverageData = MutableLiveData<List<Beverage>>()
    val liveActivatedata = MutableLiveData<String>()
    /**
     * Separate flags let the ticket view and the beverage view each react to their own failure.
     */
    val anyCatchErrorLiveDataMyTicket = MutableLiveData<Boolean>()
    val anyCatchErrorLiveDataBeverage = MutableLiveData<Boolean>()
    /** The outcome of a wallet ticket made by makeAFreeTicket: true once the ticket is added. */
    val makeATicket = MutableLiveData<Boolean>()

    /**
     * Each call makes a fresh holder, so concurrent requests never share one log buffer.
     */
    private fun noLog() = Ref.ObjectRef<String>().apply { element = "" }

    /** Pending ticket pushes are uploaded first, then the user's newest loadCount tickets are fetched. */
    fun getMyTicketData(userid: String, loadCount: Int) {
        // An exception from syncTicketData is caught and logged here, so it does not reach the
        // uncaught-exception handler.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                syncTicketData(userid, loadCount)
            } catch (e: Exception) {
                myLog("tag111", "my ticket sync catch ${e.message}")
                // Recovery runs as a child coroutine on the main dispatcher, so it can set
                // LiveData values directly.
                launch(Dispatchers.Main) { markTicketReset() }
            }
        }
    }

    /** LiveData is set on the main thread, so the fetch runs in a main-thread coroutine. */
    fun callGetTicketApi(userid: String, loadCount: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            // With userid "42" and loadCount 10, the URL ends in
            // api/Ticket/GetTickets?UserID=42&count=10. rootNewValidation must therefore end with
            // a slash.
            callGetTicketApi(userid, loadCount, Ref.LongRef(), noLog(), getApplication<Application>(), this@MyTicketViewModel,
                rootNewValidation + "api/Ticket/GetTickets?UserID=$userid&count=$loadCount")
        }
    }

    /**
     * These suspend wrappers return the raw Retrofit Response, so callers can still see the HTTP
     * status, and they run in the caller's coroutine.
     */
    suspend fun getTicketApiNew(userid: String, loadCount: Int): Response<MyTicketData> =
        getMyTicketResponse(userid, loadCount)

    suspend fun getMyTicketListResponse(baseUrl: String, url: String): Response<MyTicketData> =
        fetchTicketListResponse(baseUrl, url)

    fun getMyTicketPostData(baseUrl: String, selectedUrl: String, body: RequestBody, userid: String, loadCount: Int) {
        // This runs on IO and returns at once, so any result has to be observed elsewhere.
        viewModelScope.launch(Dispatchers.IO) {
            fetchTicketPostData(Ref.LongRef(), noLog(), getApplication<Application>(), noLog(), baseUrl, selectedUrl,
                this@MyTicketViewModel, userid, loadCount, body)
        }
    }

    suspend fun getMyTicketPostDataResponse(baseUrl: String, selectedUrl: String, body: RequestBody): Response<ResponseBody> =
        ticketPostDataResponse(baseUrl, selectedUrl, body)

    fun getMyBeverageData(baseUrl: String, userid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // baseUrl must end with "/" for the path to join, giving for example
            // .../api/Beverage/Get?Userid=7. Both the full URL and its base are passed on.
            logBeverageDataRequest(Ref.LongRef(), noLog(), getApplication<Application>(),
                baseUrl + "api/Beverage/Get?Userid=$userid", baseUrl, userid)
        }
    }

    suspend fun loadBeverageData(logMs: Ref.LongRef, logData: Ref.ObjectRef<String>, context: Context,
                                 logUrl: String, baseUrl: String, userid: String) = coroutineScope {
        loadMyBeverageData(logMs, logData, context, this@MyTicketViewModel, logUrl, baseUrl, userid)
    }

    /**
     * The view model itself is passed so that the helper can update its error state.
     */
    suspend fun handleBeverageError() = setBeverageErrorState(this)

    suspend fun getMyBeverageList(baseUrl: String, url: String): Response<BeverageData> =
        fetchBeverageListResponse(baseUrl, url)

    suspend fun beveragePostAPIResponse(baseUrl: String, url: String, body: RequestBody): Response<String> =
        postBeverageApi(baseUrl, url, body)

    /** The answer ("success" or "fail") is published on liveActivatedata. */
    fun activatePostAPI(basePath: String, path: String, body: RequestBody) {
        viewModelScope.launch(Dispatchers.Main) {
            // The full URL and both of its parts are handed on, so basePath plus path must form a
            // valid address.
            activatePostAPI(Ref.LongRef(), noLog(), getApplication<Application>(), basePath + path, basePath, path, body)
        }
    }
}
