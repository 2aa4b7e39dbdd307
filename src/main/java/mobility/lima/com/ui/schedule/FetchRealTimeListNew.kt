package mobility.lima.com.ui.schedule

import android.text.TextUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.stdName
import org.osmdroid.util.GeoPoint

/**
 * Makes one trip request and fills the model from it. status decides whether the polyline and
 * intermediate stops are rebuilt; the schedule and card lists are rebuilt on every call.
 */
suspend fun CoroutineScope.fetchRealTimeListNew(
    status: Boolean, model: RealTimeNearBySuggestedViewModel,
    baseUrl: String, tripId: String
) {
    val startTime = System.currentTimeMillis()


    // Every later await() on this Deferred returns this same response, so only one request is
    // made.
    val asyncTask = async { realTimeListNewFetch(model, baseUrl, tripId, status) }




    val realTimeResponse = asyncTask.await()
    myLog("zig200", "detail polyline & list view success : " + realTimeResponse)

    val realTimeResponseBox = asyncTask.await()
    myLog("vina90", "detail polyline & list view success : " + realTimeResponseBox)

    val geoPointList = ArrayList<GeoPoint>()


    val polyRes = asyncTask.await()

    if (status) {
        if (polyRes.isSuccessful) {
            model.polylineModel.clear()
            // Stays empty if the body is null or has no first element, and that empty colour is
            // then given to every polyline point.
            var color = ""
            try {
                // Only a 6-digit hex route colour is used; anything else falls back to black
                val colour = polyRes.body()!![0].tripviewmodel.routeColor
                if (colour.isNullOrEmpty()) {
                    color = "#000000"
                } else {
                    val colorCount = colour.toCharArray()
                    // A literal "null" has 4 characters, so it also falls back to black here.
                    if (TextUtils.equals(colour, "") || colorCount.size != 6) {
                        color = "#000000"
                    } else if (colour != "null") {
                        color = "#$colour"
                    }
                }
            } catch (ec: Exception) {
                myLog("zig200", "detail polyline & list view #1 : polyline route id  w1 " + ec.message)
            }

            model.polylineModel.clear()
            try {
                geoPointList.clear()

                val polyLineArray = polyRes.body()!![0].tripviewmodel.shapes
                // With no shapes, polylineModel stays cleared but polylineLive is not updated.
                if (polyLineArray.isNullOrEmpty()) {
                    myLog("zig200", "detail polyline & list view #1 :polyline route id  no data")
                } else {
                    for (i in polyLineArray) {
                        // A non-numeric coordinate throws here. The catch below then ends the loop
                        // and polylineLive is left unchanged.
                        val latitude = i.lat.toDouble()
                        val longitude = i.long.toDouble()
                        val geoPoint = GeoPoint(latitude, longitude)
                        // geoPointList drops repeated points, but polylineModel still gets every
                        // shape point, duplicates included.
                        if (!geoPointList.contains(geoPoint)) {
                            geoPointList.add(geoPoint)
                        }
                        model.polylineModel.add(
                            RealTimeNearBySuggestedViewModel.PolyLineRealTime(
                               i.lat,
                                i.long,
                                color,
                        0.0))
                    }
                    model.polylineLive.value = model.polylineModel
                }
            } catch (e: Exception) {
                myLog("zig200", "detail polyline & list view catch #1 : " + e.message + " ")
            }
        } else {
            myLog("zig200", "detail polyline & list view failed #1 : " + asyncTask.await() + " : " + asyncTask.await().code() + " :: " + asyncTask.await().message())
        }
    }



    val polyList = asyncTask.await()

    // Runs whether or not status is set. When status is false, geoPointList is empty, so no
    // bearing is computed.
    if (polyList.isSuccessful){
        // The first entry becomes the card and every later entry becomes a schedule line.
        var firstCheck = true
        model.scheduleModel.clear()
        model.cardModel.clear()
        if (status) {
        model.intermediateBusStopLiveModel.clear()

            try {
                // A null body or an empty list throws here and is caught below, leaving the
                // intermediate stops cleared.
                val array = asyncTask.await().body()?.get(0)?.tripviewmodel!!.busStops
                if (array.isNotEmpty()) {
                    for (i in array) {
                        model.intermediateBusStopLiveModel.add(
                            RealTimeNearBySuggestedViewModel.IntermediateBusStop(
                                i.stopName.toString(),
                                i.arrivalTime.toString(),
                                "${i.status}",
                                "",
                                i.lat,
                                i.long
                            )
                        )
                    }
                    model.intermediateStopLive.value = model.intermediateBusStopLiveModel


                    // Bearing is taken from the first two stops and placed on the second polyline point
                    if (geoPointList.size >= 2 && array.size >= 2) {
                        val bearingVal = model.computeHeading(
                            GeoPoint(
                                array[0].lat.toDouble(),
                                array[0].long.toDouble()
                            ),
                            GeoPoint(
                                array[1].lat.toDouble(),
                                array[1].long.toDouble()
                            ),
                        )

                        // The marker sits on the second deduplicated shape point, not on the
                        // second stop.
                        model.bearingLive.value = RealTimeNearBySuggestedViewModel.BearingPoints(
                            GeoPoint(
                                geoPointList[1].latitude,
                                geoPointList[1].longitude
                            ),
                            bearingVal
                        )
                    }
                }
            } catch (ei: Exception) {
                myLog("zig200", "detail polyline & list view : intermediate stop :  catch #0 :" + ei.message)
            }
        }

        try {
            // An empty stopName on the first entry selects "passed" mode, which reads the nested
            // busStops. Otherwise each entry of the body list itself is a live stop.
            if (asyncTask.await().body()?.get(0)!!.stopName.isNullOrEmpty()) {
                myLog("zig200", "detail polyline & list view d2 (passed). ")
                for (i in asyncTask.await().body()?.get(0)?.tripviewmodel!!.busStops) {
                    if (firstCheck) {
                        firstCheck = false
                        model.cardModel.add(
                            RealTimeNearBySuggestedViewModel.CardBox(
                                stdName(i.stopName),
                                i.arrivalTime.toString(),
                                "${i.status}",
                                "passed",
                                i.stopId
                            )
                        )
                    } else {
                        model.scheduleModel.add(
                            RealTimeNearBySuggestedViewModel.MapLine(
                                i.stopId,
                                stdName(i.stopName),
                                "" + i.arrivalTime,
                                "${i.status}",
                                "passed"
                            )
                        )
                    }
                }
            } else {
                myLog("zig200", "detail polyline & list view d1  (live). ")
                val liveList = asyncTask.await().body()

                if (liveList != null) {
                    for (i in liveList) {
                        if (firstCheck) {
                            model.cardModel.add(
                                RealTimeNearBySuggestedViewModel.CardBox(
                                    stdName(i.stopName),
                                    i.arrivalTime.toString(),
                                    i.status.toString(),
                                    "live",
                                    i.stopId,
                                    i.eta
                                )
                            )
                            firstCheck = false
                        } else {
                            model.scheduleModel.add(
                                RealTimeNearBySuggestedViewModel.MapLine(
                                    i.stopId,
                                    stdName(i.stopName),
                                    i.arrivalTime.toString(),
                                    i.status.toString(),
                                    "live"
                                )
                            )
                        }
                    }
                }
            }
            // Both lists are published only after the whole loop has finished.
            model.scheduleLive.value = model.scheduleModel
            model.cardBoxLive.value = model.cardModel
        } catch (e: Exception) {
            myLog("zig200", "detail polyline & list view : catch #2 :" + e.message)
            // Only the schedule is republished empty here. cardBoxLive keeps its earlier value,
            // even though cardModel may now hold a partly built entry.
            model.scheduleModel.clear()
            model.scheduleLive.value = model.scheduleModel
        }
    } else {
        myLog("zig200", "detail polyline & list view failed #2 : " + asyncTask.await() + " : " + asyncTask.await().code() + " :: " + asyncTask.await().message())
        model.scheduleModel.clear()
        model.scheduleLive.value = model.scheduleModel
    }




    // Elapsed wall-clock milliseconds for the whole call, including the request.
    val timee = (System.currentTimeMillis() - startTime)
    myLog("zig200", "detail polyline & list view time :$timee")

}
