/*
 * Fetches the nearby-line detail response through the view model and, on success, turns it into
 * one NearByDetail that replaces the contents of getNearbyDetailDataArr and is posted to
 * getNearbyDetailDataList. On failure, it either hands the completed call to retryNearbyDetailData
 * when retryOnce is set, or sets apiFailError and writes a diagnostic text to linesReportLog. Each
 * response field is read inside its own try block with a default, so one bad field only degrades
 * that part of the result. The elapsed time is logged after either branch.
 */
package mobility.lima.com.ui.schedule.newdesign

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import mobility.lima.com.ui.schedule.newdesign.model.NearestStop
import mobility.lima.com.ui.schedule.newdesign.model.PolylineX
import mobility.lima.com.utils.myLog

/**
 * The receiver scope only hosts the async fetch, and update is passed unchanged either into the
 * built NearByDetail or into the retry.
 */
suspend fun CoroutineScope.loadNearByDetail(
    model: NearByDetailViewModel,
    update: Boolean,
    retryOnce: Boolean,
    baseUrl: String,
    path: String,
) {
    myLog("checkRetryApi", "api call started")
    val startTime = System.currentTimeMillis() // save start time


    // The Deferred is awaited at once, so the fetch behaves as a sequential call; the same
    // Deferred is later handed to the retry.
    val call = async { model.fetchNearbyDetailResponse(baseUrl, path) }
    val response = call.await()
    if (!response.isSuccessful) {
        try {
            myLog("checkRetryApi", "failure")
            myLog("line005", "retryOnce $retryOnce")

            if (retryOnce) {
                // The retry runs in the view model's own scope rather than the receiver scope, so
                // this function returns without waiting for the retry to finish.
                model.viewModelScope.launch {
                    model.retryNearbyDetailData(
                        baseUrl, path, update, call
                    )
                }


            } else {
                myLog("line005", "retryOnce else")

                try {
                    model.apiFailError.value = "Something went wrong"
                } catch (e: Exception) {
                    myLog("line005", "failed c3 " + e.message)

                }
                // An exception while building the report, such as from the non-null assertion on
                // errorBody, is only logged, so the failure log line below still runs.
                try {
                    model.linesReportLog.value =
                        "nearby lines detials page API fail \n\n " + response.errorBody()!!
                            .string() + " \n\n\n " + (response.errorBody()?.string() ?: "") + " \n\n " + response.code() + " \n\n " + (response.errorBody() ?: "") + " \n\n " + (response.body() ?: "") + " \n " + (response.message() ?: "") + " \n\nUrl -> " + baseUrl + path
                } catch (e: Exception) {
                    myLog("line005", "failed c4 " + e.message)
                }
                // If this line throws, the outer catch swallows it, so a failed call never reaches
                // the elapsed-time log with an exception.
                myLog("line005", "failed " + response.errorBody()!!.string() + " " + response.code())

            }
        } catch (e: Exception) {
            // errors while reporting a failed call are ignored
        }
    } else {


        myLog("checkRetryApi", "success")
        // Clearing first makes the single entry added below sit at index 0, which is the element
        // posted to getNearbyDetailDataList.
        model.getNearbyDetailDataArr.clear()
        var crowd: Int
        myLog("checkcode", "api success")
        try {
            try {
                // The assertions throw when the body or the field is null, and the catch turns
                // that into a default; busNo and route_Color below use the same pattern with an
                // empty string.
                crowd = response.body()!!.crowd!!
            } catch (e: Exception) {
                crowd = 0
            }
            var BusNo: String
            try {
                BusNo = response.body()!!.busNo!!
            } catch (e: Exception) {
                BusNo = ""
            }


            var color: String
            try {
                color = response.body()!!.route_Color!!
            } catch (e: Exception) {
                color = ""
            }
            var departuretime_: List<String>
            val mostFre: MutableList<String> = java.util.ArrayList()
            var groupedByCategory: Map<String, List<String>>
            try {
                // Collects departure times across all stops and drops null or empty entries; for
                // example, stops with ["08:00",""] and ["08:00","09:00"] give
                // ["08:00","08:00","09:00"].
                departuretime_ = response.body()?.busStopList?.flatMap { item -> item.departureTimeLists }
                    ?.mapNotNull {
                        if (it.departureTime.isNullOrEmpty()) null else it.departureTime
                    } ?: java.util.ArrayList()
                departuretime_ = java.util.ArrayList(departuretime_)


            } catch (e: Exception) {
                departuretime_ = java.util.ArrayList<String>()
                myLog("checkCode", "23 " + e.cause + " " + e.message)

            }

            try {
                // Groups equal times and keeps the three most frequent; the sample above yields
                // ["08:00","09:00"], and ties keep their first-seen order because the sort is
                // stable.
                groupedByCategory = departuretime_.groupBy { it }
                val sortedByCount =
                    groupedByCategory.entries.sortedByDescending { it.value.size }.take(3)
                sortedByCount.forEach {
                    mostFre.add(it.key)
                }

            } catch (e: Exception) {
                myLog("checkCode", "24 " + e.cause + " " + e.message)

            }

            var nearestStop: NearestStop = NearestStop("0.0", "0.0", "", "")
            try {
                nearestStop = response.body()?.nearest_Stop ?: NearestStop("0.0", "0.0", "", "")
                // A nearest stop with no name is treated like a missing one and reset to the
                // zero-coordinate default.
                if (nearestStop.stopName.isNullOrEmpty()) {
                    nearestStop = NearestStop("0.0", "0.0", "", "")
                }
            } catch (e: Exception) {
                myLog("checkCode", "26 ${e.cause} ${e.message}")
            }


            var buscurrentloc: ArrayList<BusCurrentLocation> = ArrayList()
            try {
                // an empty coordinate falls back to "0.0"
                var lat = "0.0"
                var lon = "0.0"
                if (response.body()?.busCurrentLocation?.lat != "") {
                    lat = response.body()?.busCurrentLocation?.lat.toString()
                }
                if (response.body()?.busCurrentLocation?.lon != "") {
                    lon = response.body()?.busCurrentLocation?.lon.toString()
                }
                val live = response.body()?.busCurrentLocation?.live ?: false
                val cbl = BusCurrentLocation(live, lat.toDouble(), lon.toDouble())
                // Whether the try succeeds or the catch runs, exactly one location is added, which
                // keeps buscurrentloc[0] below in range.
                buscurrentloc.add(cbl)

            } catch (e: Exception) {
                val cbl = BusCurrentLocation(false, 0.0, 0.0)
                buscurrentloc.add(cbl)
                myLog("checkCode", "27 ${e.cause} ${e.message}")


            }
            var cc = ArrayList<BusStopList>();
            try {


                var cel: ArrayList<LinesList>
                var mor: ArrayList<MoreDepList>
                // A null anywhere in a stop throws and ends the loop, but stops already added stay
                // in cc; if the third stop lacks stop_Location, cc holds only the first two.
                for (i in 0 until (response.body()?.busStopList?.size ?: 0)) {
                    cel = ArrayList()
                    for (j in 0 until response.body()!!.busStopList!![i]!!.linesList!!.size!!) {
                        cel.add(
                            LinesList(
                                response.body()!!.busStopList!![i]!!.linesList!![j]!!.lineNo,
                                response.body()!!.busStopList!![i]!!.linesList!![j]!!.route_Color
                            )
                        )
                    }
                    mor = ArrayList()
                    departuretime_ = java.util.ArrayList()

                    for (j in 0 until response.body()!!.busStopList!![i]!!.departureTimeLists!!.size!!) {
                        // Each departure time is wrapped with an empty second field.
                        mor.add(
                            MoreDepList(
                                response.body()!!.busStopList!![i]!!.departureTimeLists!![j]!!.departureTime,
                                ""
                            )
                        )
                    }
                    val cs = StopLocation(
                        response.body()!!.busStopList!![i]!!.stop_Location!!.lat!!.toDouble(),
                        response.body()!!.busStopList!![i]!!.stop_Location!!.lon!!.toDouble(),
                    )
                    val cobj = BusStopList(
                        response.body()!!.busStopList!![i]!!.stopName,
                        response.body()!!.busStopList!![i]!!.time,
                        response.body()!!.busStopList!![i]!!.cityname,
                        cs,
                        cel,
                        response.body()!!.busStopList!![i]!!.active,
                        mor
                    )
                    cc.add(cobj);
                }

            } catch (e: Exception) {
                myLog("checkCode", "22 " + e.cause + " " + e.message)
            }


            // A missing polyline becomes a one-element placeholder, so the detail never receives
            // null.
            val polyline: List<PolylineX> = response.body()?.polyline ?: listOf(
                PolylineX(0.0, "", "", 0, "")
            )
            val cs = NearByDetail(
                crowd, BusNo, nearestStop, buscurrentloc[0], cc, color,
                polyline, update
            )
            model.getNearbyDetailDataArr.add(cs)
            try {
                model.getNearbyDetailDataList.value = model.getNearbyDetailDataArr[0]

            } catch (e: Exception) {
                myLog("checkCode", "21 " + e.cause + " " + e.message)

            }
        } catch (e: Exception) {
            // Any exception from the steps outside the inner try blocks ends up here, and its
            // message is shown through apiFailError.
            model.apiFailError.value = e.message.toString()
            myLog("checkNewNearby", "2 " + e.cause + " " + e.message)
            myLog("checkCode", "2 " + e.cause + " " + e.message)
        }


    }
    // This runs after both branches, so the logged duration covers success, failure and the launch
    // of the retry.
    val endTime = System.currentTimeMillis()   // save end time

    myLog("checkcode", (endTime - startTime).toString())

}
