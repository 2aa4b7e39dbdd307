/*
 * Runs the app's network loads inside a ViewModel so they end with its scope: a configuration
 * fetch, a bike-share feed load and a schedule PDF check are each launched in viewModelScope and
 * handed to helper functions that receive the view model itself. Volley's callback-based requests
 * are turned into suspend calls with suspendCoroutine. The config call returns a Retrofit Response
 * and runs on the IO dispatcher. Results reach the UI through the LiveData fields declared at the
 * top of the class. Top-level mutable variables hold bike and city lists and configuration values
 * that any code in the program can read and overwrite.
 */
package mobility.lima.com.ui

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobility.lima.com.data.ConfigDataNew3
import mobility.lima.com.room.Configuration
import mobility.lima.com.ui.home.SuggestedBikesModel
import mobility.lima.com.MySingleton
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog
import retrofit2.Response

class RoomViewModel(application: Application) : AndroidViewModel(application) {


    var snackMessageTest: MutableLiveData<String> = MutableLiveData()

    internal var bikeModel = ArrayList<SuggestedBikesModel>()
    /**
     * Set to "failed" when the bike-share load throws, and observers are notified of each new
     * value.
     */
    var returnMessage: MutableLiveData<String> = MutableLiveData()

    val configReturn = MutableLiveData<String>()

    var pdfReturn: MutableLiveData<String> = MutableLiveData()

    /**
     * returnStatus is forwarded unchanged to the fetch helper and, on failure, to the error
     * helper.
     */
    fun callConfigAPI(baseUrl: String, sp: SharedPreference, returnStatus: Boolean) {

        viewModelScope.launch() {
            try {
                // Creates a new coroutine scope and suspends the current coroutine until
                // all child coroutines created within this scope have finished executing.
                coroutineScope {
                    // This four-argument call resolves to a different function than the enclosing
                    // three-parameter method, so it does not recurse; any exception it throws is
                    // caught below.
                    callConfigAPI(
                        baseUrl,
                        sp,
                        returnStatus,
                        this@RoomViewModel,
                    )
                }
            } catch (e: Exception) {
                // The failure handler runs in a fresh coroutine and receives the caught exception
                // together with returnStatus and this view model.
                viewModelScope.launch() {
                    callConfigApiCoroutine(
                        e,
                        returnStatus,
                        this@RoomViewModel,
                    )
                }
            }
        }
    }



    /**
     * Moves the Retrofit call off the main thread; fetchAllConfig calls this with the formatted
     * endpoint as path and the base URL it was given.
     */
    internal suspend fun callConfigAPIResponse(
        basePath: String,
        path: String,
    ): Response<ConfigDataNew3> {
        return withContext(Dispatchers.IO) {
            return@withContext callConfigApiResponse(
                basePath,
                path,
            )
        }
    }


    /**
     * Logs how many entries info holds, then launches the feed load; an exception from the helper
     * ends the whole load and is reported through returnMessage.
     */
    fun getAllBikeShareDetails(info: ArrayList<DataBikeInfo>, context: Context, status: Boolean) {
        myLog("zig51", "bikeInfo init")
        myLog("zig51", "bikeInfo ${info.size}")

        viewModelScope.launch() {
            try {
                // Creates a new coroutine within the current coroutine scope and suspends the current coroutine until
                // it has finished executing the coroutine block. This ensures that all child coroutines created within this scope
                // finish executing before it continues.
                coroutineScope {
                    getAllBikeShareDetailsCoroutine(
                        info,
                        status,
                        this@RoomViewModel,
                        context,
                    )
                }

            } catch (e: Exception) {
                myLog("zig51", "bike share :c1 " + e.message)
                // Assigning with .value is allowed here because viewModelScope dispatches on the
                // main thread by default.
                returnMessage.value = "failed"
            }
        }
    }

    internal suspend fun getDataVolleyGBFS(url: String, context: Context):String {
        // Volley works with callbacks, so this call suspends until either listener resumes the
        // continuation it was given; a failed feed resumes with an empty body, which the caller
        // skips like any feed it cannot parse.
        return suspendCoroutine { continuation ->
            myLog("zig51", "api : $url")
            val listener = DataVolleyGBFSListener<String>(continuation)
            val errorListener = com.android.volley.Response.ErrorListener { error ->
                myLog("zig51", "main error get data : ${error.message}")
                continuation.resume("")
            }
            val getRequest: StringRequest = StringRequest(Request.Method.GET, url, listener, errorListener)
            // Queuing starts the request, and the coroutine stays suspended until one of the two
            // listeners resumes it.
            MySingleton.getInstance(context).addToRequestQueue(getRequest)
        }

    }

    /**
     * The status string is forwarded to the helper unchanged, along with this view model, the URL
     * and the context.
     */
    fun checkSchedulePDF(url: String, context: Context, status: String) {
        myLog("test0006", "pdf init")
        viewModelScope.launch() {
            coroutineScope {
                checkSchedulePdfCoroutine(
                    this@RoomViewModel,
                    url,
                    context,
                    status,
                )
            }
        }
    }

    /**
     * Both listeners get status and the same continuation, so whichever fires ends the suspension;
     * a continuation may be resumed only once, and Volley calls just one listener per request.
     */
    internal suspend fun checkSchedulePDFVolley(url: String, context: Context, status: String):String{
        return suspendCoroutine { continuation ->
            myLog("test0006", "api : $url")
            val listener =
                PdfStringRequestListener<String>(status, continuation)
            val errorListener = PdfStringRequestErrorListener(status, continuation)

            val getRequest: StringRequest = StringRequest(Request.Method.GET, url, listener, errorListener)

            // Access the RequestQueue through your singleton class.
            MySingleton.getInstance(context).addToRequestQueue(getRequest)
        }


    }
    /**
     * Every field is a nullable String that defaults to empty, so an instance can be built with no
     * arguments and filled in field by field; as a data class it gets value equality and copy.
     */
    data class DataBikeInfo(
        var bikeName: String? = "",
        var bikeGBFSurl: String? = "",
        var bikeColor: String? = "",
        var bikePlayStore: String? = "",
        var bikeImage: String? = "",
        var bikeMarker: String? = "",
        var bikeRentByMin: String? = "",
        var bikeType: String? = "",
        var bikeRent: String? = "",
        var bikeFormula: String? = "")
}

/**
 * These top-level lists start empty and are shared by every caller in the program; the bike list
 * holds DataBikeInfo entries.
 */
var bikeInfo = ArrayList<RoomViewModel.DataBikeInfo>()
var cityInfo = ArrayList<Configuration>()
var microtransit="Microtransit"

/**
 * These configuration values start from the literals shown and, as public vars, can be overwritten
 * later; the RSSI setting is a comma-separated string of four values.
 */
var configRSSIValue="-75,-75,-75,-75"
var configAverageRSSIValue=10
var configMeasure=-65
var configTxPower=10
var configDistance=3.2808

/**
 * Unlike the numeric settings above, these are kept as strings, so any reader has to parse them
 * before use.
 */
var configBle4a="-75"
var configNear="3"
var configIbeaconAndroidStatus="2"
var configBle5c="-75"
var configImmediateFeet="1"
var configServiceEnable="1"
