package mobility.lima.com.ui.schedule

import android.text.TextUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.utils.myLog

/**
 * Fills model.busModel with one entry per returned bus and publishes it through busModelLive;
 * failure and no-vehicle responses both publish an empty list.
 */
internal suspend fun CoroutineScope.loadRealTimeBusNew(
    model: RealTimeNearBySuggestedViewModel,
    baseURL: String,
    value: String,
) {
    val endpointTime = System.currentTimeMillis()
    // The request runs once; every later await() returns the same response.
    val realTimeBusNew = async {
        requestRealTimeBusNew(path = value, baseURL = baseURL)
    }
    myLog("zig200", "line real-time bus success : ${realTimeBusNew.await()}")
    myLog("vina90", "line real-time bus success : ${realTimeBusNew.await()}")
    if (realTimeBusNew.await().isSuccessful) {
        model.busModel.clear()
        // The first element's vehicle flag decides whether the whole list is used.
        if (realTimeBusNew.await().body()!![0].vehicle) {
            realTimeBusNew.await().body()!!.forEach {
                var stopName = ""
                var arrival = ""
                var isFirst = true
                // pick the first stop the bus has not passed yet
                it.nextstops.forEach { nextStop ->
                    if (!TextUtils.equals(nextStop.eta, "Passed")) {
                        // Keeps the earliest unpassed stop in list order; later ones are ignored.
                        if (isFirst) {
                            stopName = nextStop.stopName
                            arrival = nextStop.arrivalTime
                            isFirst = false
                        }
                    }
                }
                // Every stop passed, or no stops: show a placeholder.
                if (stopName == "") {
                    stopName = "Bus Passed"
                    arrival = " - "
                }
                val busRealTime = RealTimeNearBySuggestedViewModel.BusRealTime(
                    lat = it.lat.toString(),
                    lan = it.lng.toString(),
                    status = stopName,
                    arrival = arrival
                )
                model.busModel.add(busRealTime)
            }
            model.busModelLive.value = model.busModel
        } else {
            myLog("zig03", "real-time bus:  no bus")
            model.busModel.clear()
            model.busModelLive.value = model.busModel
        }
    } else {
        myLog(
            "zig200",
            "line real-time bus : failed : ${realTimeBusNew.await()} : ${realTimeBusNew.await().code()} :: ${realTimeBusNew.await().message()}"
        )
        model.busModel.clear()
        model.busModelLive.value = model.busModel
    }
    myLog(
        "zig200",
        "line real-time bus response time :${System.currentTimeMillis() - endpointTime}"
    )
}
