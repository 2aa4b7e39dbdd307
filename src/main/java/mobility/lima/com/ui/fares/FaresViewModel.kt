/*
 * Fetches fare information over HTTP and publishes it to observers through three LiveData fields:
 * agency rules and types, the fare for a chosen passenger and ticket type, and a failure message.
 * Both fetch methods share one job slot, so starting either one cancels whichever request is still
 * running. Each request runs on IO through a private helper, and its response is read on Main
 * before the result is set. Any non-success response or thrown exception ends in the same fixed
 * text on apiFailMessage.
 */
package mobility.lima.com.ui.fares

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobility.lima.com.APIServiceZIG
import mobility.lima.com.utils.myLog
import retrofit2.Response

class FaresViewModel: ViewModel() {
    /**
     * Holds the request in flight for both fetch methods, so only the most recent call can deliver
     * a result.
     */
    private var apiJob : Job?= null
    val fareRulesList = MutableLiveData<Faredata>()
    val fareDataList = MutableLiveData<FareListData>()
    val apiFailMessage = MutableLiveData<String>()

    override fun onCleared() {
        // Cancelling here stops a pending request from writing LiveData after the ViewModel is
        // gone.
        apiJob?.cancel()
        super.onCleared()
    }


    fun getFareRulesList(baseUrl: String) {
        apiJob?.cancel()
        apiJob = CoroutineScope(IO).launch {
            try {
                withContext(Main) {
                    val startTime = System.currentTimeMillis()
                    // The async starts on Main, but getFareResponse moves the network call to IO.
                    // Each later await returns the same finished Response without sending the
                    // request again.
                    val response = async { getFareResponse(basePath = baseUrl, path = "GetAgencyfromzipcode?Zipcode=48804") }

                    if (!response.await().isSuccessful) {
                        myLog("farecheck", "fail " + response.await().body())
                        apiFailMessage.value = ("Something went wrong. Please try again later")
                        val endffTime = System.currentTimeMillis()
                        return@withContext
                    }
                    var agencyName = ""
                    // agencyName stays empty when the field holds the literal text "null" or when
                    // reading it throws, for example on a null body.
                    try { if (response.await().body()!!.agencyName != "null") { agencyName = response.await().body()!!.agencyName } } catch (e: Exception) {}
                    val ruleList = arrayListOf<String>()
                    ruleList.clear()
                    myLog("farecheck", "success " + response.await().body())
                    // If the body is null, the !! here throws. The outer catch turns that into the
                    // failure message.
                    if (response.await().body()!!.rules.isNotEmpty()) {
                        response.await().body()!!.rules.forEach {
                            ruleList.add(it)
                        }
                    }
                    val typeList = arrayListOf<String>()
                    typeList.clear()
                    if (response.await().body()!!.types.isNotEmpty()) {
                        response.await().body()!!.types.forEach {
                            typeList.add(it)
                        }
                    }

                    fareRulesList.value = (Faredata(agencyName!!, ruleList, typeList))
                    val endffTime = System.currentTimeMillis()
                }
            } catch (e: Exception) {
                // Rethrowing cancellation lets a superseded or cleared request end quietly instead
                // of reporting a failure.
                if (e is CancellationException) throw e
                // This catch runs on an IO thread, so a new coroutine switches to Main before
                // setting the LiveData value.
                CoroutineScope(IO).launch {
                    try {
                        withContext(Main) {
                            myLog("farecheck", "catch " + e.message )
                            apiFailMessage.value = ("Something went wrong. Please try again later")
                        }
                    } catch (e: Exception) { }
                }
            }
        }
    }

    fun getSelectedTypeList(baseUrl: String, farePasseger: String, fareTicket: String) {
        apiJob?.cancel()
        apiJob = CoroutineScope(IO).launch {
            try {
                withContext(Main) {
                    val startTime = System.currentTimeMillis()
                    // The chosen passenger and ticket type are placed directly into the query
                    // string.
                    val response = async { getSelectedListResponse(basePath = baseUrl, path = "GetAllFareRules?Zipcode=48804&PassengerType=${farePasseger}&TicketType=${fareTicket}") }

                    if (!response.await().isSuccessful) {
                        myLog("farecheck", "fail " + response.await().body())
                        apiFailMessage.value = ("Something went wrong. Please try again later")
                        val endffTime = System.currentTimeMillis()
                        return@withContext
                    }
                    myLog("selectedvalue", "success " + response.await().body())
                    var message = ""
                    // Only a message equal to "Ok" continues. Any other message returns without
                    // updating fareDataList and without setting a failure message.
                    if (response.await().body()!!.message == "Ok") {
                        try { if (response.await().body()!!.message != "null") { message = response.await().body()!!.message } } catch (e: Exception) { }
                    }else{
                        return@withContext
                    }
                    var fareData = 0.0
                    // A fare of 0.0 or a read that throws leaves fareData at 0.0. The same rule
                    // applies to fareId with 0.
                    try { if (response.await().body()!!.fare != 0.0) { fareData = response.await().body()!!.fare } } catch (e: Exception) {}
                    var currencyType = ""
                    try { if (response.await().body()!!.currencyType != "null") { currencyType = response.await().body()!!.currencyType } } catch (e: Exception) {}
                    var fareId = 0
                    try { if (response.await().body()!!.fareId != 0) { fareId = response.await().body()!!.fareId } } catch (e: Exception) {}
                    fareDataList.value = FareListData(message = message, fare = fareData, currencyType = currencyType, fareId = fareId)
                    val endffTime = System.currentTimeMillis()
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                myLog("farecheck", "catch " + e.message )
                // postValue is used because this line runs on an IO thread, where setting the
                // value directly is not allowed.
                apiFailMessage.postValue("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * Builds a new APIServiceZIG for basePath on every call and runs the request on IO, so callers
     * can await it from Main.
     */
    private suspend fun getFareResponse(basePath: String, path: String): Response<FaresData>
    {
        return  withContext(IO) {
            APIServiceZIG(basePath).getMyFareResponse(path)
        }
    }

    private suspend fun getSelectedListResponse(basePath: String, path: String): Response<FareSelectedData>
    {
        return  withContext(IO) {
            APIServiceZIG(basePath).getSelectedResponse(path)
        }
    }
}
