/*
 * Loads real-time bus positions for one trip through the view model and turns each reported
 * vehicle into a BusRealTime entry in model.busModel. The list is then pushed to
 * model.busModelLive. On an unsuccessful response or any exception, the list is cleared and
 * published empty, so observers never keep stale buses.
 */
package mobility.lima.com.ui.schedule

import android.text.TextUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.utils.myLog

internal suspend fun CoroutineScope.loadRealTimeBus(
    model: RealTimeNearBySuggestedViewModel, baseUrl: String, lineNo: String
) {
    try {
        val beforeTime = System.currentTimeMillis()
        // The request starts and is awaited at once, and each later await returns the same
        // finished result without sending another request.
        val network = async {
            model.getRealTimeBusNewResponse(
                baseUrl, "api/Trip/GetRealtimeBusesforTripID?tripid=$lineNo"
            )
        }
        myLog("zig200", "schedule page real time success : ${network.await()}")
        if (network.await().isSuccessful) {
            // Clearing first means buses from an earlier load never stay in the published list.
            model.busModel.clear()
            // A null body throws here and reaches the catch block, which publishes an empty list.
            for (i in network.await().body()!!) {
                var stopName = ""
                var arivalTime = ""
                if (i.vehicle) {
                    // take the first stop the bus has not passed yet
                    var flag = true
                    for (j in i.nextstops) {
                        // Once flag is false, every later stop is skipped, so stops [Passed, A, B]
                        // yield A.
                        if (TextUtils.equals(j.eTA, "Passed") || !flag) continue
                        flag = false
                        stopName = j.stopName
                        arivalTime = j.arrivalTime
                    }
                    // If every stop is marked Passed, a placeholder stop name and arrival time are
                    // used.
                    if (stopName == "") {
                        stopName = "Bus Passed"
                        arivalTime = " - "
                    }
                    model.busModel.add(
                        RealTimeNearBySuggestedViewModel.BusRealTime(
                            i.lat.toString(), i.lng.toString(), stopName, arivalTime
                        )
                    )
                } else {
                    myLog("zig200", "schedule page real time : no bus")
                }
            }
            model.busModelLive.value = model.busModel
        } else {
            myLog(
                "zig200",
                "schedule page real failed : ${network.await()} : ${network.await().code()} :: ${network.await().message()}"
            )
            model.busModel.clear()
            model.busModelLive.value = model.busModel
        }
        val afterTime = System.currentTimeMillis()
        myLog("zig200", "schedule page real time- response time :" + (afterTime - beforeTime))
    } catch (e: Exception) {
        // Any failure, including a null body, ends with an empty list being published.
        myLog("zig200", "schedule page real time- catch 2:" + e.message)
        model.busModel.clear()
        model.busModelLive.value = model.busModel
    }
}
