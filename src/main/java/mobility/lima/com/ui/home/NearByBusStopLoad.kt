/*
 * Fetches bus stops near a point inside a coroutine scope and publishes them through the view
 * model. One request runs as a deferred result, and the shared model.bus list is emptied. On
 * failure the list is left empty; on success it is refilled with one BusStopModel per returned
 * stop. busLive is assigned the list in both branches, and the elapsed time is logged at the end.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.data.LineBusStopNew
import mobility.lima.com.utils.myLog

suspend fun CoroutineScope.nearByBusStopLoad(
    model: FragmentSearchViewModel,
    basUrl: String,
    lat: String,
    lng: String,
    distance: Int
) {
    val startTime = System.currentTimeMillis()

    // A single request is started; its result is read back through await() wherever it is needed
    val res = async { nearByBusStopRes(model, basUrl, lat, lng, distance) }
    // Later await() calls on the same completed Deferred return this same response without sending
    // the request again.
    val call = res.await()

    myLog("bus03", "near by bus stop success :" + call)
    // Cleared before branching so stops from an earlier call are not kept alongside this call's
    // results.
    model.bus.clear()
    if (!res.await().isSuccessful) {
        val response = res.await()
        val code =
            res.await().code().toString()
        val message =
            res.await().message()

        myLog("bus03", "near by bus stop failed : $response :  $code :: $message")
        model.bus.clear()
        model.busLive.value = model.bus
    } else {
        for (bss in 0 until res.await().body()!!.size) {
            // displayName holds the stop's distance from the source as text, not its name.
            val displayName =
                res.await().body()!!.get(
                    bss
                ).distancefromSource.toString()
            val stopCode =
                res.await().body()!!.get(
                    bss
                ).stopCode
            val stopId =
                res.await().body()!!.get(
                    bss
                ).stopId
            val stopLat =
                res.await().body()!!.get(
                    bss
                ).stopLat
            val stopLon =
                res.await().body()!!.get(
                    bss
                ).stopLon
            val stopName =
                res.await().body()!!.get(
                    bss
                ).stopName
            val lineListX =
                res.await().body()!!.get(
                    bss
                )


            model.bus.add(
                FragmentSearchViewModel.BusStopModel(
                    displayName, stopCode, stopId, stopLat, stopLon, stopName, lineListX.linelist
                )
            )

        }

        model.busLive.value = model.bus
    }

    myLog("bus03", "near by bus stop time :" + (System.currentTimeMillis() - startTime))


}
