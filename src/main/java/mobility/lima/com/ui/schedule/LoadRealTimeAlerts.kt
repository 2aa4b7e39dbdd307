/*
 * Fetches a route's alerts through the view model, refills the model's shared alertLiveData list,
 * republishes that list on alertLive, and logs the elapsed milliseconds.
 */
package mobility.lima.com.ui.schedule

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.utils.myLog

/**
 * Loads real-time alerts and sets the updated list on [model]'s live data.
 */
suspend fun CoroutineScope.loadAlert(
    model: RealTimeNearBySuggestedViewModel,
    baseUrl: String,
    routeId: String
) {
    val beforeTime = System.currentTimeMillis()
    val alert = async { model.fetchRealTimeAlert(baseUrl, routeId) }
    myLog("zig200", "alert api success : ${alert.await()}")

    // A failed response still clears and publishes the list, so observers see no alerts instead of
    // earlier ones.
    if (!alert.await().isSuccessful) {
        model.alertLiveData.clear()
        model.alertLive.value = model.alertLiveData
        myLog("zig200", "alert api : failed : ${alert.await()} : ${alert.await().code()} :: ${alert.await().message()}")
    } else {
        model.alertLiveData.clear()
        // Every branch publishes the same list object, filled or empty, so alertLive always
        // receives a value.
        if (!alert.await().body()!!.getalert.isEmpty()) {
            for (item in alert.await().body()!!.getalert) {
                model.alertLiveData.add(item)
            }
            model.alertLive.value = model.alertLiveData
        } else {
            model.alertLive.value = model.alertLiveData
        }
    }
    val afterTime = System.currentTimeMillis()
    myLog("zig200", "alert api time : ${afterTime - beforeTime}")
}
