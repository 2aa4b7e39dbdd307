/*
 * Fetches nearby transit lines and bikes for a coordinate and city through the view model, then
 * publishes both results to the model's LiveData fields. The request runs on the IO dispatcher,
 * and every branch below reads its single awaited response. On failure, both lists are emptied and
 * published, and an empty-state message and a failure log text are set. On success, bike entries
 * become DataBike rows with a computed distance. Transit entries become Line objects, are sorted
 * twice, and are grouped per line number into LineData values. Those values are appended to
 * model.commonList, which is cleared first and is shared with the model.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import mobility.lima.com.utils.distFrom
import mobility.lima.com.utils.metersToMiles
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.stdName

suspend fun CoroutineScope.fetchNearByLines(
    baseUrl: String,
    lat: String,
    lng: String,
    cityName: String,
    model: FragmentSearchViewModel
) {
    val startTime = System.currentTimeMillis()

    //nearby APIs
    val res = async {
        // The request itself is made by model.nearByLineRequest on Dispatchers.IO. Every later
        // res.await() call returns the same completed response without a second request.
        withContext(Dispatchers.IO) {
            model.nearByLineRequest(baseUrl, lat, lng, cityName)
        }
    }

    // This URL is only logged; the request uses its own parameters inside nearByLineRequest.
    val url = baseUrl + "api/V3/GetNearbyLines?" +
            "lat=" + lat.toDouble() + "&" +
            "lon=" + lng.toDouble() + "&" +
            "cityname=" + cityName
    myLog("checkNewNearby", "near url : $url")
    // Clearing here makes the grouping loop below append to an empty list. The !! throws if
    // commonList is null.
    model.commonList!!.clear()

    val nearByList = ArrayList<Line>()
    // isSuccessful is false for a non-2xx status, which selects the failure branch.
    if (!res.await().isSuccessful) {
        myLog("checkreloadFail", "near by line fail :" + "" + res.await().errorBody())
        myLog("checkNearbyRetry", "nearby fail")
        myLog("near03", "near by line failed : " + "" + res.await() + " : " + res.await().code() + " :: " + res.await().message())
        // Both LiveData fields get the emptied lists, so observers see no results rather than
        // stale ones.
        model.mBike.clear()
        model.lineNearByLiveBike.value = model.mBike!!
        model.commonList!!.clear()
        model.lineNearByLive.value = model.commonList!!

        try {
            model.nearByIsEmpty.value = "No trips available at the moment."
        } catch (ignored: Exception) {
        }


        // If errorBody() is null, the !! throws and the empty catch leaves linesFailLog unchanged.
        try {
            model.linesFailLog.value =
                "Nearby lines API fail \n\n " +
                        "${res.await().errorBody()!!.string()} \n\n\n " +
                        "${res.await().errorBody()?.string()} \n\n " +
                        "${res.await().code()} \n\n " +
                        "${res.await().errorBody()} \n\n " +
                        "${res.await().body()} \n " +
                        "${res.await()} \n " +
                        "${res.await().message()} \n\n" +
                        "Url -> $baseUrl" +
                        "api/V3/GetNearbyLines?" +
                        "lat=${lat.toDouble()}&" +
                        "lon=${lng.toDouble()}&" +
                        "cityname=${cityName}"

        } catch (ignored: Exception) {
        }
    } else {
        myLog("checkNearbyRetry", "nearby success")

        nearByList.clear()
        myLog("checkreloadFail", "near by line success :" + "" + res.await().body())
        myLog("checkreloadFail", "No of near by lines Buses:" + "" + res.await().body()!!.nearbyLineBusmodels.size)
        myLog("checkreloadFail", "No of near by lines Bikes:" + "" + res.await().body()!!.bike.size)
        try {
            // The empty-state message is set only when both transit and bike lists are empty.
            // Bikes alone are enough to suppress it.
            if (res.await().body()!!.nearbyLineBusmodels.size == 0 && res.await().body()!!.bike.size == 0) {
                model.nearByIsEmpty.value = "No trips available at the moment."
            }
        } catch (e: Exception) {
        }

        try {
            // The log is written when there are no transit entries, even if bikes are present.
            if (res.await().body()!!.nearbyLineBusmodels.size == 0) {
                model.linesFailLog.value =
                    "Nearby lines API success but empty \n\n " +
                            "${res.await().body()} \n\n" +
                            "Url -> $baseUrl" +
                            "api/V3/GetNearbyLines?" +
                            "lat=${lat.toDouble()}&" +
                            "lon=${lng.toDouble()}&" +
                            "cityname=${cityName}"
            }
        } catch (e: Exception) {
        }


        // The bike handling has its own try, so a failure here still lets the transit grouping
        // further down run.
        try {
            model.mBike.clear()
            val bird = res.await().body()!!
            if (bird.bike.isEmpty()
            ) {
                model.mBike.clear()
                model.lineNearByLiveBike.value = model.mBike!!
                myLog("near03", "near by line : bird is NULL *")
            } else {
                myLog("near03", "near by line : bird is SUCCESS")
                for (i in 0 until res.await().body()!!.bike.size) {
                    try {
                        val b = res.await().body()!!.bike[i]
                        // Missing fields get defaults: name and latitude become "0.0", and the
                        // bike count becomes "1". The bike type falls back to the station name.
                        val stationName: String = if (b.bikename.isNullOrEmpty()) "0.0" else b.bikename.toString()
                        val currentLat: String = if (b.latitude.isNullOrEmpty()) "0.0" else b.latitude.toString()
                        // An empty longitude becomes "", and "".toFloat() throws in the distance
                        // call. That bike is then skipped by the catch below, while the rest
                        // continue.
                        val currentLon: String = if (b.longitude.isNullOrEmpty()) "" else b.longitude.toString()
                        val stationAddress: String = if (b.address.isNullOrEmpty()) "" else b.address.toString()
                        val stationColor: String = if (b.color.isNullOrEmpty()) "" else b.color.toString()
                        val bikeType: String = if (b.biketype.isNullOrEmpty()) stationName else b.biketype.toString()
                        val bikeCount: String = if (b.noofcycle.isNullOrEmpty()) "1" else b.noofcycle.toString()
                        val bikeIcon: String = if (b.markerurl.isNullOrEmpty()) "" else b.markerurl.toString()
                        val androidUrl: String = if (b.androidappurl.isNullOrEmpty()) "" else b.androidappurl.toString()
                        // nearByLatLngPoint must be non-null or the !! throws, which also skips
                        // this bike. The distFrom result is converted by metersToMiles and stored
                        // as text.
                        val distance: String = metersToMiles(
                            distFrom(
                                nearByLatLngPoint!!.latitude.toFloat(),
                                nearByLatLngPoint!!.longitude.toFloat(),
                                currentLat.toFloat(),
                                currentLon.toFloat()
                            ).toDouble()
                        ).toString()
                        model.mBike.add(
                            DataBike(
                                stationName,
                                currentLat,
                                currentLon,
                                stationAddress,
                                stationColor,
                                bikeType,
                                bikeCount,
                                bikeIcon,
                                distance,
                                androidUrl
                            )
                        )
                    } catch (e: Exception) {
                        myLog("near03", "near by bike - server err - " + e.message)
                    }
                }
                // The list is published whether or not any bike survived parsing. An empty result
                // publishes an empty list.
                if (model.mBike.isNotEmpty()) model.lineNearByLiveBike.value = model.mBike!!
                else {
                    model.mBike.clear()
                    model.lineNearByLiveBike.value = model.mBike!!
                }
            }
        } catch (ex: Exception) {
            // Any failure outside the per-bike try publishes an empty bike list.
            model.mBike.clear()
            model.lineNearByLiveBike.value = model.mBike!!
            myLog("near03", "near by line bird catch:" + ex.message)
        }








        try {
            val line = res.await().body()!!
            if (line.nearbyLineBusmodels.isEmpty()) {
                myLog("near03", "near by line - NULL")
                model.commonList!!.clear()
                model.lineNearByLive.value = model.commonList!!
            } else {

                myLog("near03", "near by line -SUCCESS")
                for (b in res.await().body()!!.nearbyLineBusmodels) {
                    try {
                        // Entries whose ETA is exactly "Passed" are dropped. A missing ETA is kept
                        // as "".
                        val aET = if (b.stopETA.isNullOrEmpty()) "" else b.stopETA.toString()
                        myLog("checkStopApi5", "Line no " + b.lineNo + " stop name : " + stdName(b.stopName.toString()))
                        if (aET == "Passed") {
                        } else {

                            // direction is converted with toInt. Any exception while building this
                            // entry lands in the catch below and only this entry is lost.
                            val direction = b.direction
                            val lineNo = if (b.lineNo.isNullOrEmpty()) "" else b.lineNo.toString()
                            // The line name falls back to the line number when absent.
                            val lineName = if (b.lineName.isNullOrEmpty()) lineNo else b.lineName.toString()
                            val stopName = if (b.stopName.isNullOrEmpty()) "" else b.stopName.toString()
                            val alert = if (b.alert.isNullOrEmpty()) "" else b.alert.toString()
                            val routecolor = if (b.routecolor.isNullOrEmpty()) "" else b.routecolor.toString()
                            val routetextcolor = if (b.routetextcolor.isNullOrEmpty()) "" else b.routetextcolor.toString()
                            // toString on a null tripID yields "null", so the CX_Shuttle check
                            // still runs without throwing.
                            val tripID = b.tripID.toString()
                            val tripName = if (b.tripName.isNullOrEmpty()) "" else b.tripName.toString()
                            val lat = if (b.lat.isNullOrEmpty()) "" else b.lat.toString()
                            val lon = if (b.lon.isNullOrEmpty()) "" else b.lon.toString()
                            // The last Line argument is 0 when the trip ID contains "CX_Shuttle"
                            // and 1 otherwise.
                            if (tripID.contains("CX_Shuttle")) {
                                nearByList.add(Line(direction.toInt(), lineNo, stopName, aET, alert, routecolor, routetextcolor, tripID, tripName, lat, lon, b.realtime, lineName, 0))
                            } else {
                                nearByList.add(Line(direction.toInt(), lineNo, stopName, aET, alert, routecolor, routetextcolor, tripID, tripName, lat, lon, b.realtime, lineName, 1))
                            }
                        }
                    } catch (e: Exception) {
                        myLog("checkStopApi5", "near by transit - server err -1 " + e.message)
                    }
                }

                // sortWith on an ArrayList is stable, so the order comparator applied next decides
                // first. Ties keep the selector order from this sort.
                if (nearByList.size > 1) nearByList.sortWith(NearByLineSelectorComparator<Line>(model))

                if (nearByList.size > 1) nearByList.sortWith(NearByLineOrderComparator<Line>(model))

                // Collects distinct line numbers in the order they first appear after sorting,
                // which fixes the order of LineData in commonList.
                val namesList: MutableList<String> = ArrayList()
                namesList.clear()
                for (i in nearByList.indices) {
                    if (!namesList.contains(nearByList[i].lineNo)) {
                        namesList.add(nearByList[i].lineNo.toString())
                    }
                }

                try {
                    for (ln in namesList) {
                        try {
                            // Both counters start at 1 and are incremented after one add, so each
                            // direction list holds at most one Line. For example, with three
                            // direction-1 entries for line "5", the first is added, the counter
                            // becomes 2 and the rest are skipped.
                            var maxOppositeLineSize: Int = 1
                            var maxLineSize: Int = 1
                            // For every line number in namesList, at least one entry matches, so
                            // this default is overwritten. The last matching entry's color wins.
                            var routeColor: String = "7D9ECF"
                            var oppositeList: MutableList<Line> = ArrayList()
                            oppositeList.clear()
                            var directionDownList: MutableList<Line> = ArrayList()
                            directionDownList.clear()

                            val directionUpString: MutableList<String> = ArrayList()
                            directionUpString.clear()
                            val directionDownString: MutableList<String> = ArrayList()
                            directionDownString.clear()
                            for (i in nearByList.indices) {

                                myLog("checkStopApi4", "Line no " + nearByList[i].lineNo + " stop name : " + stdName(nearByList[i].stopName.toString()))

                                if (ln == nearByList[i].lineNo) {
                                    routeColor = nearByList[i].routecolor.toString()

                                    if (maxOppositeLineSize <= 1) {
                                        // The key stopName_ETA_direction skips exact repeats. Keys
                                        // are recorded for both directions, but only direction 1
                                        // entries are added to oppositeList.
                                        if (!directionUpString.contains(nearByList[i].stopName + "_" + nearByList[i].stopETA + "_" + nearByList[i].direction!!)) {
                                            directionUpString.add(nearByList[i].stopName + "_" + nearByList[i].stopETA + "_" + nearByList[i].direction!!)
                                            if (nearByList[i].direction == 1) {
                                                myLog("checkStopApi", "Line no " + nearByList[i].lineNo + " stop name : " + stdName(nearByList[i].stopName.toString()))
                                                oppositeList.add(Line(nearByList[i].direction, nearByList[i].lineNo, nearByList[i].stopName.toString(), nearByList[i].stopETA, nearByList[i].alert, nearByList[i].routecolor, nearByList[i].routetextcolor, nearByList[i].tripID, nearByList[i].tripName, nearByList[i].lat, nearByList[i].lon, nearByList[i].realtime, nearByList[i].lineName))
                                                maxOppositeLineSize++
                                            }
                                        }
                                    }

                                    if (maxLineSize <= 1) {
                                        if (!directionDownString.contains(nearByList[i].stopName + "_" + nearByList[i].stopETA + "_" + nearByList[i].direction!!)) {
                                            directionDownString.add(nearByList[i].stopName + "_" + nearByList[i].stopETA + "_" + nearByList[i].direction!!)
                                            // Direction 0 entries go to directionDownList under
                                            // the same one-entry cap.
                                            if (nearByList[i].direction == 0) {
                                                myLog("checkStopApi", "Line no " + nearByList[i].lineNo + " stop name :  " + stdName(nearByList[i].stopName.toString()))
                                                directionDownList.add(Line(nearByList[i].direction, nearByList[i].lineNo, nearByList[i].stopName.toString(), nearByList[i].stopETA, nearByList[i].alert, nearByList[i].routecolor, nearByList[i].routetextcolor, nearByList[i].tripID, nearByList[i].tripName, nearByList[i].lat, nearByList[i].lon, nearByList[i].realtime, nearByList[i].lineName))
                                                maxLineSize++
                                            }
                                        }
                                    }

                                }

                            }
                            myLog("checkBounds", oppositeList.toString())
                            // A LineData is added only if at least one direction has an entry.
                            // Direction 1 is passed before direction 0.
                            if (!(oppositeList.isEmpty() && directionDownList.isEmpty())) {
                                model.commonList!!.add(LineData(routeColor, oppositeList, directionDownList))
                            }
                        } catch (e: Exception) {
                            myLog("checkApiData", "catch " + e.message)
                        }
                    }
                } catch (e: Exception) {
                    // A failure outside the per-line try discards all grouping and publishes an
                    // empty list.
                    myLog("near03", "near by line catch 3:" + e.message)
                    model.commonList!!.clear()
                    model.lineNearByLive.value = model.commonList!!
                }

            }
            // Also runs after the empty branch above, republishing the already cleared list.
            model.lineNearByLive.value = model.commonList!!


        } catch (ex: Exception) {
            // Any failure in the transit block publishes an empty list, even if some LineData had
            // already been appended.
            model.commonList!!.clear()
            model.lineNearByLive.value = model.commonList!!
            myLog("near03", "near by line catch line:" + ex.message)
        }
    }

    // The elapsed time includes the network wait, since the response was awaited inside the timed
    // span.
    val endTime = System.currentTimeMillis()
    val diff = endTime - startTime
    myLog("near03", "near by line time :$diff")
}
