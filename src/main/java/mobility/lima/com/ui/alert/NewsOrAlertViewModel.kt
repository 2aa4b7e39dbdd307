/*
 * Loads line alerts and news for a city and publishes them as two LiveData lists. getAlertList has
 * two paths. When the shared top-level cache already holds items for the same city, it rebuilds
 * both lists from that cache. Otherwise it fetches on the IO dispatcher through
 * getAlertListResponse, turns null fields into empty strings, refills the cache and splits the
 * items. Items with an empty line number become NewsData and the rest AlertData. The private news
 * and alert lists are cleared and refilled on each call, so the same list instances are posted to
 * the observers each time.
 */
package mobility.lima.com.ui.alert

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobility.lima.com.APIServiceZIG
import mobility.lima.com.data.EventOrAlertData
import mobility.lima.com.utils.myLog
import retrofit2.Response

class NewsOrAlertViewModel : ViewModel() {
    /**
     * Observed list of news items. It is always set to the same news instance, so it shows
     * whatever that list last held.
     */
    val liveNewsData = MutableLiveData<ArrayList<NewsData>>()
    private val news = ArrayList<NewsData>()
    /**
     * Same pattern for line alerts, backed by the private alert list.
     */
    val liveAlertData = MutableLiveData<ArrayList<AlertData>>()
    private val alert = ArrayList<AlertData>()

    /**
     * The work runs on viewModelScope, so it is cancelled when the ViewModel is cleared. Assigning
     * value directly works because that scope runs on the main thread.
     */
    fun getAlertList(baseUrl: String, cityName: String) {
        viewModelScope.launch {
            try {
                coroutineScope {
                    // Reuse the cached alerts when they were loaded for the same city
                    if (alertsLiveModel.isNotEmpty() && newOrEventCityName == cityName) {
                        myLog("zig200", "${"alert/events"} time response : temp data")
                        alert.clear()
                        news.clear()
                        alertsLiveModel.forEach {
                            // Cached items were already stored with empty strings in place of
                            // nulls, so an empty lineno here marks a news item.
                            if (it.lineno == "") news.add(NewsData("", "${it.lineAlert}", "${it.lineHeader}"))
                            else alert.add(
                                AlertData(
                                    "", "${it.lineAlert}", "${it.lineHeader}",
                                    "${it.routeLong}", "${it.routeShort}"
                                )
                            )
                        }
                        liveNewsData.value = news
                        liveAlertData.value = alert
                    } else {
                        // Start time for the elapsed-milliseconds log at the end of this branch.
                        val alertCallTime = System.currentTimeMillis()
                        val response =
                            async {
                                getAlertListResponse(
                                    baseUrl,
                                    "api/Alerts/GetAllLineAlerts"
                                )
                            }
                        val rResponse = response.await()
                        myLog("zig200", "${"alert/events"} success :" + rResponse.body())
                        // The cache is emptied before the success check. After a failed response
                        // it stays empty, so the next call fetches again even for the same city.
                        alertsLiveModel.clear()
                        alert.clear()
                        news.clear()
                        if (response.await().isSuccessful) {
                            // The city is recorded only on success, pairing it with the cache
                            // refilled below.
                            newOrEventCityName = cityName
                            // A successful response with a null body throws here and ends in the
                            // catch block.
                            response.await().body()!!.forEach {
                                // Removes carriage returns and the literal marker text, e.g. "Bus
                                // delayed (*See News & Events)" becomes "Bus delayed " with its
                                // trailing space kept.
                                val lineAlert =
                                    if (it.lineAlert.isNullOrEmpty()) "" else it.lineAlert.replace("\r", "")
                                        .replace("(*See News & Events)", "")
                                val lineHeader = if (it.lineHeader.isNullOrEmpty()) "" else
                                    it.lineHeader.replace("\r", "")
                                // Null or empty fields all become empty strings, so the lineno
                                // test below also treats a null line number as news.
                                val lineno = if (it.lineno.isNullOrEmpty()) "" else it.lineno
                                val routeLong = if (it.routeLong.isNullOrEmpty()) "" else it.routeLong
                                val routeShort =
                                    if (it.routeShort.isNullOrEmpty()) "" else it.routeShort
                                alertsLiveModel.add(
                                    EventOrAlertData.EventOrAlertDataItem(
                                        lineAlert,
                                        lineHeader,
                                        lineno,
                                        routeLong,
                                        routeShort
                                    )
                                )
                                // Items without a line number are news, the rest are line alerts
                                if (lineno == "") news.add(
                                    NewsData(
                                        lineno,
                                        lineAlert, lineHeader!!, "", ""
                                    )
                                )
                                else alert.add(
                                    AlertData(
                                        "", "$lineAlert", lineHeader!!,
                                        routeLong!!, routeShort!!
                                    )
                                )
                            }
                            liveNewsData.value = news
                            liveAlertData.value = alert
                        } else {
                            myLog(
                                "zig200",
                                "${"alert/events"} failed : ${response.await()} :  ${response.await().code()} :: ${response.await().message()}"
                            )
                            // On an HTTP error response, both observers receive empty lists.
                            news.clear()
                            liveNewsData.value = news
                            alert.clear()
                            liveAlertData.value = alert
                        }
                        myLog(
                            "zig200",
                            "${"alert/events"} time response :" + (System.currentTimeMillis() - alertCallTime)
                        )
                    }
                }
            } catch (e: Exception) {
                // Any exception, including errors thrown by the request, is only logged, and the
                // LiveData values are not reassigned.
                myLog("zig200", "${"alert/events"} catch:${e.message}")
            }
        }
    }

    /**
     * Calls getAlertList on the service that APIServiceZIG returns for basePath, off the main
     * thread on Dispatchers.IO, and returns the Retrofit Response.
     */
    private suspend fun getAlertListResponse(basePath: String, path: String) = withContext(Dispatchers.IO) {
        APIServiceZIG.invoke(basePath).getAlertList(path)
    }
}
