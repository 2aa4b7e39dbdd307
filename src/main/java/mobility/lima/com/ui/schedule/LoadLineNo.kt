/*
 * Loads the bus line list for a city into the view model's lineNoLiveModel cache and publishes it
 * through lineNoLive. A fetch happens only when the cache is empty or was filled for a different
 * city; otherwise the cached list is republished. A failed response, an empty body or any
 * exception all end with the cache cleared and an empty list published.
 */
package mobility.lima.com.ui.schedule

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import mobility.lima.com.utils.myLog

fun RealTimeNearBySuggestedViewModel.loadLineNo(cityName: String, baseUrl: String) {
    viewModelScope.launch {
        try {
            coroutineScope {
                val time=System.currentTimeMillis()
                myLog("zig200","schedule menu=${lineNoLiveModel.isEmpty()} = $lineNoLiveModelCityName =$cityName")
                // Example: the cache holds lines for "A" and cityName is "B", so it refetches; a
                // second call with "B" reuses the cache if that cache is non-empty.
                if(lineNoLiveModel.isEmpty()||lineNoLiveModelCityName!=cityName) {
                    val result=async {
                        getLineNoResponse(baseUrl, "api/Stop/GetStandardBusLines?filter=all")
                    }
                    val response = result.await()
                    myLog("zig200", "schedule menu success : $response")
                    lineNoLiveModel.clear()
                    if (!result.await().isSuccessful) {
                        myLog("zig200", "schedule menu failed : ${result.await()} : ${result.await().code()} :: ${result.await().message()}")
                        lineNoLiveModel.clear()
                        lineNoLive.value=lineNoLiveModel
                    } else {
                        // The city is recorded before the body is checked, so an empty result
                        // still refetches next time because the cache stays empty.
                        lineNoLiveModelCityName=cityName
                        // A null body throws here. The catch below logs it and publishes an
                        // empty list.
                        if (result.await().body()!!.isEmpty()) {
                            lineNoLiveModel.clear()
                            lineNoLive.value=lineNoLiveModel
                        } else {
                            for (mFindBus in result.await().body()!!) {
                                // Missing fields become empty strings, and a missing routeName
                                // falls back to routeId, so routeID "12" with no name shows "12".
                                val routeId = if (mFindBus.routeID.isNullOrEmpty()) "" else mFindBus.routeID
                                val routeName = if (mFindBus.routeName.isNullOrEmpty()) routeId else mFindBus.routeName
                                val lineName = if (mFindBus.lineName.isNullOrEmpty()) "" else mFindBus.lineName
                                // A missing colour is replaced with a fixed default colour string.
                                val busColor = if (mFindBus.routeColor.isNullOrEmpty()) "112435" else mFindBus.routeColor
                                lineNoLiveModel.add(RealTimeNearBySuggestedViewModel.LineNoData(routeId, routeName, lineName, busColor))
                            }
                            lineNoLive.value=lineNoLiveModel
                        }
                    }
                } else {
                    // Lines for this city are already cached
                    lineNoLive.value=lineNoLiveModel
                }
                myLog("zig200", "schedule menu time : ${System.currentTimeMillis() - time}")
            }
        } catch (e: Exception) {
            // Any failure is logged, and an empty list is posted to lineNoLive.
            myLog("zig200","schedule menu catch :${e.message}")
            lineNoLiveModel.clear()
            lineNoLive.value=lineNoLiveModel
        }
    }
}
