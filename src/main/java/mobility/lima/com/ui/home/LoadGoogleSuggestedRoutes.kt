/*
 * Extends SuggestedRoutesFragment to turn a Google transit directions response into the list of
 * suggested routes shown in the bottom sheet and on the map. If the response has no routes, it
 * asks the view model for ride-share details instead, or records a timeout when offline. Otherwise
 * it resets the fragment's route state and finds the route with the largest summed step duration.
 * It then walks each route's first-leg steps, building one SuggestedRoutesModel per route with
 * parallel per-step lists, costs and times. Finally it draws route 0's polylines, binds the
 * adapter and click handlers, and starts the real-time and nearby-bike lookups.
 */
package mobility.lima.com.ui.home

import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import mobility.lima.com.R
import mobility.lima.com.data.GoogleTransitDirectionDataClass
import mobility.lima.com.ui.microtransitBufferUI
import mobility.lima.com.ui.uber_Status
import mobility.lima.com.ui.lyft_Status
import mobility.lima.com.utils.convertDateFormat
import mobility.lima.com.utils.isNetworkConnected
import mobility.lima.com.utils.metersToMiles
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.returnBikeCost
import mobility.lima.com.utils.returnEpochToDate
import org.osmdroid.api.IMapController
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView

 /**
  * mapview is used only for its context in the two network checks. fulltripbike supplies the bike
  * providers tried for long walking steps. mapController is handed to the list's item click
  * listener. Every step reads and writes fragment fields such as model, tempTransitId,
  * longestRouteIndex and isMicrotransit, so they change as a side effect.
  */
 internal suspend fun SuggestedRoutesFragment.loadGoogleSuggestedRoutes(g_routes: GoogleTransitDirectionDataClass,
                                                               mapview: MapView,
                                                               fulltripbike: ArrayList<AvailableBikesListModel>,
                                                               mapController: IMapController) {
    val googleRoutes = g_routes
    // Both the progress view and loaderLay are made visible here, before any branch. No path in
    // this function hides them again, including the branch for a repeated origin.
    this@loadGoogleSuggestedRoutes.binding!!.materialProgress.visibility = View.VISIBLE

    myLog("loadercheck","visible8")
    this@loadGoogleSuggestedRoutes.binding!!.loaderLay.visibility = View.VISIBLE
    myLog("visibleLoader","17")
    this@loadGoogleSuggestedRoutes.binding!!.materialProgress.startAnimation(
        AnimationUtils.loadAnimation(
            requireContext(),R.anim.loading_infinity)
    )
    myLog("google","in google")
    myLog("g_or_h","in google")

    // An empty routes list means Google found no transit route. The fallback then asks for a
    // "fulltrip" ride-share estimate between the same endpoints.
    if (googleRoutes.routes.size < 1) {
        myLog("APIcallcheckgoogle11","2")
        if (isNetworkConnected(mapview.context)) {
            this@loadGoogleSuggestedRoutes.binding!!.materialProgress.visibility = View.VISIBLE
            this@loadGoogleSuggestedRoutes.binding!!.loaderLay.visibility = View.VISIBLE
            myLog("visibleLoader","18")
            this@loadGoogleSuggestedRoutes.binding!!.materialProgress.startAnimation(
                AnimationUtils.loadAnimation(
                    requireContext(),R.anim.loading_infinity))
             viewModel.getRideShareDetail(fromLat, fromLng, toLat, toLng, "", "", "fulltrip")
        } else {
            myLog("unwantedFail","9")
            // When offline, no request is made and only the timeOutFail message is set.
            timeOutFail.value = "Request timeout 1"
        }
    } else {
        // The rebuild runs only when the first geocoded waypoint's placeId differs from the one
        // stored on the last run. A repeat response for the same origin falls through to the
        // log-only else branch. geocodedWaypoints[0] is indexed without a size check.
        if (tempTransitId != g_routes.geocodedWaypoints[0].placeId) {
            try {
                // Clearing FLAG_NOT_TOUCHABLE lets the window receive touches again.
                // requireActivity throws when the fragment is detached, so the call is wrapped and
                // any failure is only printed.
                val window = requireActivity().window
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Storing the placeId here is what makes the guard above skip the next call with the
            // same origin.
            tempTransitId = g_routes.geocodedWaypoints[0].placeId
            myLog("suggested", "transit : $g_routes")
            // firstPositionMap is passed on to bindEncodedPolyLine near the end. model is cleared
            // so the list is rebuilt from scratch rather than appended to.
            firstPositionMap = "google"
            tempFullTripCab = ""
            tempCount = 0

            suggestedRoutesLayer = 0
            tripIdList.clear()
            model.clear()

            this@loadGoogleSuggestedRoutes.binding!!.suggestedRouteBottomSheet.noRoutes.visibility =
                View.GONE
            var flag = true

            tempTripID = ""
            // Both values are reset before the scan. If every route sums to 0, index 0 is kept as
            // the longest.
            longestRouteIndex = 0
            longestRoute = 0
            // find the route with the longest total step duration
            for (i in 0 until googleRoutes.routes.size) {
                val durationValue = arrayListOf<Int>()
                for (j in 0 until googleRoutes.routes[i].legs[0].steps.size) {
                    durationValue.add(googleRoutes.routes[i].legs[0].steps[j].duration.value)
                }
                // A route whose first leg has a single step counts as 0, so it can never win the
                // scan. Example: step durations [600] give 0, and [300, 900] give 1200, so the
                // second route wins. Because the comparison is strict, a tie keeps the earlier
                // index.
                if (durationValue.size == 1) {
                    durationValue[0] = 0
                }
                val sum = durationValue.sum()
                if (sum > longestRoute) {
                    longestRoute = sum
                    longestRouteIndex = i
                }
                myLog(
                    "checkLongestR",
                    "longest trip ${longestRoute / 60} at Row $longestRouteIndex"
                )
            }

            // sizeOfTransit keeps the total route count, including routes that are later not added
            // to model.
            sizeOfTransit = googleRoutes.routes.size
            myLog("sizeOfTransit", sizeOfTransit.toString())
            // count is the number of models added so far. It drives both the cap of three and the
            // "first two routes" rule at the bottom of the loop.
            var count = 0
            myLog("checkvaluerow", "long row-${longestRouteIndex}")
            // Every WALKING or TRANSIT step adds exactly one entry to mode, transitLineName,
            // transitLineColor, instructionData, durationData, distanceData, firsMileData,
            // stepStart, googleUrlList, googleAgencyNameList and intermediateData. This keeps them
            // index-aligned per step. A step with another travel mode adds only to allPolyLines.
            for (i in 0 until googleRoutes.routes.size) {
                val row = googleRoutes.routes[i]

                val mode = arrayListOf<String>()
                val transitLineName = arrayListOf<String>()
                val transitLineColor = arrayListOf<String>()
                val firsMileData = arrayListOf<SuggestedFirstMileBikesModel>()
                val bikeData = arrayListOf<TransitFirstMileBikesModel>()
                val gtfsData = arrayListOf<RealTimeTransit>()
                val durationData = arrayListOf<Int>()
                val distanceData = arrayListOf<Int>()
                val instructionData = arrayListOf<ArrayList<String>>()

                val suggestedKeyPoints = arrayListOf<GeoPoint>()
                val startAddresses = arrayListOf<String>()
                val endAddresses = arrayListOf<String>()
                val googleUrlList = arrayListOf<String>()
                val googleAgencyNameList = arrayListOf<String>()
                var allPolyLines: ArrayList<String> = arrayListOf()
                var intermediateData: ArrayList<IntermediateStopsDetail> = arrayListOf()
                var totalCost = 0.0
                var totalDuration = 0
                var totalDistance = 0
                var departureTimeGoogle: String
                var arrivalTimeGoogle: String

                val stepStart = arrayListOf<String>()
                myLog("checkSepTime", "\n")
                // A leg without a departure time leaves plannedTimeZone at its previous value,
                // because the exception is swallowed.
                try {
                    plannedTimeZone = row.legs[0].departureTime.timeZone
                } catch (e: Exception) {
                }
                myLog("suggested", row.toString())

                try {
                    myLog("googleDepart1", "trying")
                    // Epoch seconds are rendered as ISO text with a numeric offset, in the leg's
                    // own time zone.
                    departureTimeGoogle = returnEpochToDate(
                        row.legs[0].departureTime.value, "yyyy-MM-dd'T'HH:mm:ssZ", row.legs[0].departureTime.timeZone
                    )
                    arrivalTimeGoogle = returnEpochToDate(
                        row.legs[0].arrivalTime.value, "yyyy-MM-dd'T'HH:mm:ssZ", row.legs[0].arrivalTime.timeZone
                    )

                    myLog("epochTimeCheck12","we using time  "+ departureTimeGoogle + "  " +arrivalTimeGoogle+"  ")
                    myLog("epochTimeCheck12","dep time zone "+ row.legs[0].departureTime.timeZone + " \n arr time zone "+  row.legs[0].arrivalTime.timeZone  )
                    myLog("epochTimeCheck12","time from api " + row.legs[0].departureTime.text +" "+ row.legs[0].arrivalTime.text)
                    myLog("epochTimeCheck12","--------------------------------------")

                    myLog(
                        "timechecknnntem",
                        "# dep " + departureTimeGoogle + " Time = " + row.legs[0].arrivalTime.timeZone
                    )
                    myLog("timechecknnntem", "# Time = " + row.legs[0].duration)
                    myLog("googleDepart1", "# dep " + departureTimeGoogle)
                } catch (e: Exception) {
                    myLog("googleDepart1", "came catch ${e.message}")
                    // If the leg times cannot be read, departure becomes the device's current time
                    // and arrival becomes now plus the leg duration. Example: 10:00:00 with a
                    // duration of 1800 seconds gives 10:30:00.
                    val cal = Calendar.getInstance()
                    val outputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH)
                    departureTimeGoogle = outputFormat.format(cal.time)
                    cal.add(Calendar.SECOND, row.legs[0].duration.value)
                    arrivalTimeGoogle = outputFormat.format(cal.time)
                }
                myLog("checkcheckmic","after "+ departureTimeGoogle +" - "+ arrivalTimeGoogle)

                // Only the first leg of each route is read, and any further legs are ignored.
                val steps = row.legs[0].steps

                //temp first mile bikes data
                val tempFirstMile = fulltripbike

                for (j in 0 until steps.size) {
                    myLog("suggested", steps[j].toString())
                    var firstMileMode = false
                    val bikeNameList = arrayListOf<String>()
                    val colorCodeList = arrayListOf<String>()

                    val distanceList = arrayListOf<Any>()

                    val distanceSmallList = arrayListOf<Float>()

                    val latList = arrayListOf<String>()
                    val lngList = arrayListOf<String>()
                    val startLatList = arrayListOf<String>()
                    val startLngList = arrayListOf<String>()
                    val endLatList = arrayListOf<String>()
                    val endLngList = arrayListOf<String>()
                    // totalMINumber holds the nearest-bike distance of the last provider that
                    // qualified for this step.
                    var totalMINumber = 0f

                    val ecolaneWalkAddress = arrayListOf<String>()
                    val ecolaneGeoPoints = arrayListOf<Double>()
                    val ecolaneGeoPointsLat = arrayListOf<Double>()

                    myLog("checkSepTime",""+totalDuration)
                        // One start/end segment per step is appended to livaDataOfListChild. It is
                        // cleared again after each route, so it never spans two routes. Failures
                        // are logged and the step continues.
                        try {
                            //ecolane
                            val ecolaneLatLngList = arrayListOf<ecolaneLatLng>()
                            ecolaneLatLngList.add(
                                ecolaneLatLng(
                                    steps[j].startLocation.lat.toString(),
                                    steps[j].startLocation.lng.toString(),
                                    steps[j].endLocation.lat.toString(),
                                    steps[j].endLocation.lng.toString()
                                )
                            )

                            livaDataOfListChild.add(
                                microTransitDataClass(
                                    "mode type", ecolaneLatLngList
                                )
                            )
                        } catch (e: Exception) {
                            myLog("miles10", "failed")
                        }

                    // A walking step stays a walk unless it is at least shortestDistanceValue
                    // long. A longer walk can become a first-mile bike or a first-mile cab,
                    // depending on the enabled services.
                    if (steps[j].travelMode == "WALKING") {
                        // Empty placeholders keep stepStart, googleUrlList and
                        // googleAgencyNameList aligned with the step index.
                        stepStart.add("")
                        googleUrlList.add("")
                        googleAgencyNameList.add("")
                        // The origin address starts the route only when walking is the first step.
                        // Likewise, the destination address ends it only when walking is the last
                        // step.
                        if (j == 0) {
                            startAddresses.add(fromAddress)
                        }
                        if (j == row.legs[0].steps.size - 1) {
                            endAddresses.add(toAddress)
                            myLog("checkArrStop", "20 " + toAddress)
                        }
                        // Walking steps carry empty intermediate-stop lists so intermediateData
                        // stays aligned with the steps.
                        intermediateData.add(IntermediateStopsDetail(ecolaneWalkAddress, ecolaneGeoPoints,ecolaneGeoPointsLat))
                        if (steps[j].distance.value < shortestDistanceValue) {
                            myLog("suggested", "mode : walk")
                            mode.add("walk")
                            transitLineName.add("")
                            transitLineColor.add("")
                            val instructions = arrayListOf<String>()
                            instructions.clear()
                            for (h in 0 until steps[j].steps.size) {
                                instructions.add(steps[j].steps[h].htmlInstructions)
                            }
                            instructionData.add(instructions)

                            durationData.add(steps[j].duration.value)
                            distanceData.add(steps[j].distance.value)
                            totalDuration += steps[j].duration.value
                            totalDistance += steps[j].distance.value

                            firsMileData.add(
                                SuggestedFirstMileBikesModel(
                                    bikeNameList, colorCodeList, latList, lngList, startLatList,
                                    startLngList, endLatList, endLngList
                                )
                            )
                        } else {
                            // Bike share is checked first. If it is on, ride share is never
                            // considered for this step, even when no bike is found.
                            if (bikeShareStatus) {
                                // Each provider whose bikeType is "Bike" is searched near the step
                                // start. A bikeIndex of -1 means none was found. Several providers
                                // can qualify, and their names and colours accumulate in order.
                                for (i in 0 until tempFirstMile.size) {
                                    if (tempFirstMile[i].bikeType == "Bike") {
                                        val tempNearestBike = checkNearestBike(
                                            steps[j].startLocation.lat, steps[j].startLocation.lng, bikeModelNew,
                                            tempFirstMile[i].bikeName
                                        )
                                        if (tempNearestBike.bikeIndex != -1) {

                                            myLog(
                                                "nearest bike" + tempFirstMile[i].bikeName,
                                                tempNearestBike.bikeDistance[tempNearestBike.bikeIndex].toString()
                                            )
                                            // The bike distance is truncated to an integer before
                                            // comparison. So 349.9 counts as 349 against a limit
                                            // of 350 and qualifies.
                                            if (tempNearestBike.bikeDistance[tempNearestBike.bikeIndex].toFloat()
                                                    .toInt() < shortestDistanceValue
                                            ) {
                                                totalMINumber =
                                                    tempNearestBike.bikeDistance[tempNearestBike.bikeIndex].toFloat()
                                                myLog("suggested", "mode : firstmile")
                                                firstMileMode = true
                                                bikeNameList.add(tempFirstMile[i].bikeName)
                                                colorCodeList.add(tempFirstMile[i].colorCode)
                                                distanceList.add(tempNearestBike.bikeDistance[tempNearestBike.bikeIndex])
                                                latList.add(bikeModelNew[tempNearestBike.bikeIndex].bikeLat)
                                                lngList.add(bikeModelNew[tempNearestBike.bikeIndex].bikeLng)

                                                distanceSmallList.add(steps[j].distance.value.toFloat())
                                                distanceSmallList.add(steps[j].distance.value.toFloat())
                                                startLatList.add(steps[j].startLocation.lat.toString())
                                                startLngList.add(steps[j].startLocation.lng.toString())
                                                endLatList.add(steps[j].endLocation.lat.toString())
                                                endLngList.add(steps[j].endLocation.lng.toString())

                                            }
                                        }
                                    }
                                }
                                // firstMileMode is set only after a bike name was added. This
                                // guarantees bikeNameList[0] exists for the cost lookup below.
                                // This branch adds one distanceData entry, the bike distance plus
                                // the step distance, and one durationData entry, which is 0.
                                if (firstMileMode) {
                                    mode.add("firstmilebike")
                                    transitLineName.add("")
                                    transitLineColor.add("")
                                    instructionData.add(arrayListOf(""))
                                    durationData.add(0)
                                    distanceData.add(totalMINumber.toInt() + steps[j].distance.value)
                                    // totalDistance receives both the bike distance and the step
                                    // distance, matching the single distanceData entry. The step
                                    // duration added to totalDuration does not survive, because
                                    // the total is later recomputed from durationData, where this
                                    // step holds 0.
                                    totalDistance += totalMINumber.toInt()
                                    totalDuration += steps[j].duration.value
                                    totalDistance += steps[j].distance.value
                                    firsMileData.add(
                                        SuggestedFirstMileBikesModel(
                                            bikeNameList,
                                            colorCodeList,
                                            latList,
                                            lngList,
                                            startLatList,
                                            startLngList,
                                            endLatList,
                                            endLngList
                                        )
                                    )
                                    // The bike fare is computed from the step's duration and the
                                    // first qualifying provider's name only.
                                    totalCost += returnBikeCost(steps[j].duration.value, bikeNameList[0])
                                } else {
                                    myLog("suggested", "mode : walk")
                                    mode.add("walk")

                                    transitLineName.add("")
                                    transitLineColor.add("")
                                    val instructions = arrayListOf<String>()
                                    instructions.clear()
                                    for (h in 0 until steps[j].steps.size) {
                                        instructions.add(steps[j].steps[h].htmlInstructions)
                                    }
                                    instructionData.add(instructions)

                                    durationData.add(steps[j].duration.value)
                                    distanceData.add(steps[j].distance.value)
                                    totalDuration += steps[j].duration.value
                                    totalDistance += steps[j].distance.value
                                    firsMileData.add(
                                        SuggestedFirstMileBikesModel(
                                            bikeNameList, colorCodeList, latList, lngList, startLatList,
                                            startLngList, endLatList, endLngList
                                        )
                                    )
                                }
                            } else if (rideShareStatus || uber_Status || lyft_Status) {
                                // A cab replaces the walk only when at least two steps are already
                                // recorded for this route. Example: walk, transit, then a long
                                // walk at index 2 becomes "firstmilecab". A long walk at index 0
                                // or 1 stays a walk.
                                if (mode.size > 1) {
                                    myLog("suggested", "mode rideshare: firstmile")
                                    mode.add("firstmilecab")
                                    firstMileMode = true
                                    // Uber and Lyft are not exclusive; with both flags set, both
                                    // names and colours are listed.
                                    if (uber_Status) {
                                        bikeNameList.add("Uber")
                                        colorCodeList.add("#000000")
                                    }
                                    if (lyft_Status) {
                                        bikeNameList.add("Lyft")
                                        colorCodeList.add("#FF00BF")
                                    }
                                    distanceSmallList.add(steps[j].distance.value.toFloat())
                                    startLatList.add(steps[j].startLocation.lat.toString())
                                    startLngList.add(steps[j].startLocation.lng.toString())
                                    endLatList.add(steps[j].endLocation.lat.toString())
                                    endLngList.add(steps[j].endLocation.lng.toString())
                                    firsMileData.add(
                                        SuggestedFirstMileBikesModel(
                                            bikeNameList, colorCodeList,
                                            latList, lngList, startLatList,
                                            startLngList, endLatList, endLngList
                                        )
                                    )

                                    transitLineName.add("")
                                    transitLineColor.add("")
                                    instructionData.add(arrayListOf(""))

                                    // This branch does not add to the running totals. The cab
                                    // duration is replaced further down by a distance-based
                                    // estimate when the cab is the last step.
                                    durationData.add(steps[j].duration.value)
                                    distanceData.add(steps[j].distance.value)

                                    // Every cab step adds a flat 6.0 to the route's cost.
                                    totalCost += 6.0
                                } else {
                                    myLog("suggested", "mode : walk")
                                    mode.add("walk")

                                    transitLineName.add("")
                                    transitLineColor.add("")
                                    val instructions = arrayListOf<String>()
                                    instructions.clear()
                                    for (h in 0 until steps[j].steps.size) {
                                        instructions.add(steps[j].steps[h].htmlInstructions)
                                    }
                                    instructionData.add(instructions)

                                    durationData.add(steps[j].duration.value)
                                    distanceData.add(steps[j].distance.value)
                                    totalDuration += steps[j].duration.value
                                    totalDistance += steps[j].distance.value
                                    firsMileData.add(
                                        SuggestedFirstMileBikesModel(
                                            bikeNameList, colorCodeList, latList, lngList, startLatList,
                                            startLngList, endLatList, endLngList
                                        )
                                    )
                                }
                            } else {
                                myLog("suggested", "mode : walk")
                                mode.add("walk")

                                transitLineName.add("")
                                transitLineColor.add("")
                                val instructions = arrayListOf<String>()
                                instructions.clear()
                                for (h in 0 until steps[j].steps.size) {
                                    instructions.add(steps[j].steps[h].htmlInstructions)
                                }
                                instructionData.add(instructions)

                                durationData.add(steps[j].duration.value)
                                distanceData.add(steps[j].distance.value)
                                totalDuration += steps[j].duration.value
                                totalDistance += steps[j].distance.value
                                firsMileData.add(
                                    SuggestedFirstMileBikesModel(
                                        bikeNameList,
                                        colorCodeList,
                                        latList,
                                        lngList,
                                        startLatList,
                                        startLngList,
                                        endLatList,
                                        endLngList
                                    )
                                )
                            }
                        }
                    } else if (steps[j].travelMode == "TRANSIT") {
                        // Each transit step adds one fare, taken from the saved default city base
                        // fare or else 1.75. Example: a saved "2.50" with two transit steps adds
                        // 5.0. The saved text must parse as a number.
                        if (sp!!.getValueString("default_city_base_fare") != "") {
                            var baseFareDefault = sp!!.getValueString("default_city_base_fare")!!.toDouble()
                            totalCost += baseFareDefault
                            myLog("costZig50", totalCost.toString())
                        } else {
                            totalCost += 1.75
                        }
                        myLog("suggested", "mode : transit")
                        firsMileData.add(
                            SuggestedFirstMileBikesModel(
                                bikeNameList, colorCodeList, latList, lngList, startLatList,
                                startLngList, endLatList, endLngList
                            )
                        )
                        // The vehicle names Train, Underground, Subway and Light rail, in any
                        // case, are shown as "train". Everything else is "transit", and only
                        // "transit" is counted in transitCountFinal later.
                        if (steps[j].transitDetails.line.vehicle.name.equals(
                                "Train", ignoreCase = true
                            ) || steps[j].transitDetails.line.vehicle.name.equals(
                                "Underground", ignoreCase = true
                            ) || steps[j].transitDetails.line.vehicle.name.equals(
                                "Subway", ignoreCase = true
                            ) || steps[j].transitDetails.line.vehicle.name.equals(
                                "Light rail", ignoreCase = true
                            )

                        ) {
                            mode.add("train")
                        } else {
                            mode.add("transit")
                        }
                        // The short line name gets a " (Subway)" suffix when either the vehicle
                        // type or the name is subway. If that check throws, the plain short name
                        // is used. A line with no short name uses its full name.
                        if (steps[j].transitDetails.line.shortName != null) {
                            try {
                                if (steps[j].transitDetails.line.vehicle.type.lowercase() == "subway" || steps[j].transitDetails.line.vehicle.name.lowercase() == "subway") {
                                    transitLineName.add(steps[j].transitDetails.line.shortName + " (Subway)")
                                } else {
                                    transitLineName.add(steps[j].transitDetails.line.shortName)
                                }
                            } catch (e: Exception) {
                                transitLineName.add(steps[j].transitDetails.line.shortName)
                            }
                        } else {
                            transitLineName.add(steps[j].transitDetails.line.name)
                        }
                        // A line without a colour falls back to "#193650".
                        if (steps[j].transitDetails.line.color != null) {
                            val rrr = steps[j].transitDetails.line.color

                            transitLineColor.add(steps[j].transitDetails.line.color)
                        } else {
                            transitLineColor.add("#193650")
                        }
                        instructionData.add(arrayListOf(""))
                        totalDuration += steps[j].duration.value
                        totalDistance += steps[j].distance.value
                        durationData.add(steps[j].duration.value)
                        distanceData.add(steps[j].distance.value)
                        // speedLimit holds the step's headsign, and numberName holds the short
                        // name, falling back to the long name. Both go into RealTimeTransit below.
                        val speedLimit = steps[j].transitDetails.headsign
                        val numberName = steps[j].transitDetails.line.shortName ?: steps[j].transitDetails.line.name
                        val busValue = steps[j].transitDetails.departureStop.name

                        val trainArrivalStop = steps[j].transitDetails.arrivalStop.name

                        // startAddresses and endAddresses are kept in step with each other.
                        // Example: walk, transit A→B, walk, transit C→D, walk gives starts [from,
                        // A, B, C, D] and ends [A, B, C, D, to].
                        if (j != 0) {
                            endAddresses.add(busValue)
                            myLog("checkArrStop","1 "+ busValue)
                        }

                        startAddresses.add(busValue)
                        endAddresses.add(trainArrivalStop)
                        myLog("checkArrStop","3 "+ trainArrivalStop)
                        if (j != row.legs[0].steps.size - 1) {
                            startAddresses.add(trainArrivalStop)
                            myLog("checkArrStop","2 "+ trainArrivalStop)
                        }
                        // These HH:mm strings come from the route-level departure and arrival, not
                        // the step's own times. So every transit step in a route gets the same
                        // pair.
                        val trainDepartureTime = convertDateFormat(departureTimeGoogle,
                            "yyyy-MM-dd'T'HH:mm:ssZ","HH:mm"
                        ).lowercase(Locale.getDefault())
                        // The step's own departure is formatted with milliseconds and no offset,
                        // in the step's time zone. It is the only non-empty value in stepStart.
                        val goog_depar_time =  returnEpochToDate(
                            steps[j].transitDetails.departureTime.value, "yyyy-MM-dd'T'HH:mm:ss.SSS", steps[j].transitDetails.departureTime.timeZone )
                        stepStart.add(goog_depar_time)

                        val trainArrivalTime = convertDateFormat(arrivalTimeGoogle,
                            "yyyy-MM-dd'T'HH:mm:ssZ", "HH:mm"
                        ).lowercase(Locale.getDefault())

                        val trainStartLat = steps[j].transitDetails.departureStop.location.lat.toString()
                        val trainStartLng = steps[j].transitDetails.departureStop.location.lng.toString()
                        val trainEndLat = steps[j].transitDetails.arrivalStop.location.lat.toString()
                        val trainEndLng = steps[j].transitDetails.arrivalStop.location.lng.toString()
                        // The first agency is used only when it has a URL. Its name is added only
                        // in that case; otherwise both lists get empty strings.
                        if (steps[j].transitDetails.line.agencies[0].url != null) {
                            googleUrlList.add(steps[j].transitDetails.line.agencies[0].url)
                            googleAgencyNameList.add(steps[j].transitDetails.line.agencies[0].name)
                        } else {
                            googleUrlList.add("")
                            googleAgencyNameList.add("")
                        }

                        gtfsData.add(
                            RealTimeTransit(
                                speedLimit,
                                numberName,
                                busValue,
                                trainArrivalStop,
                                trainDepartureTime,
                                trainArrivalTime,
                                trainStartLat,
                                trainStartLng,
                                trainEndLat,
                                trainEndLng,
                                goog_depar_time
                            )
                        )

                        intermediateData.add(IntermediateStopsDetail(ecolaneWalkAddress, ecolaneGeoPoints, ecolaneGeoPointsLat))
                    }

                    // Every step's encoded polyline is kept, whatever its travel mode.
                    allPolyLines.add(steps[j].polyline.points)
                }
                myLog("model12345",mode.toString())
                myLog("model12345",transitLineName.toString())
                // mode.last() throws if the route has no walking or transit step, because mode is
                // then empty.
                if (mode.last() == "firstmilecab") {
                    totalDuration += durationData.last()
                    myLog("ecolanepickuptimefirstmile", totalDuration.toString())
                }


                ///////////////////////// google transit calculation  /////////////
                val arr = arrayListOf<String>()
                var distanceWalkFinal = 0

                var transitCountFinal = 0
                val checkTripPlanner = tripPlannerStatus
                val checkDate = tripPlannerTime
                myLog("checkWalkinSugg", "$mode $departureTimeGoogle $arrivalTimeGoogle $checkTripPlanner $checkDate ")
                try {
                    if (sp!!.getValueString("ecolane_jwt") == "") {
                    }
                } catch (e: Exception) {
                }
                // A route made of a single walk ignores Google's times and anchors on
                // tripPlannerTime. "Arrive at" ends the walk at that time; otherwise the walk
                // starts then. Example: 1250 seconds gives 20 whole minutes to offset.
                if (mode.size == 1 && mode[0] == "walk") {
                    val targetDate = tripPlannerTime
                    val dd = durationData[0] / 60
                    if (tripPlannerStatus == "Arrive at") {
                        myLog("unpharseBug", "date sent 30,31 " + targetDate)
                        arrivalTimeGoogle = getEcolaneTime(targetDate, 0, "yyyy-MM-dd'T'HH:mm:ssZ")
                        departureTimeGoogle = getEcolaneTime(targetDate, -dd, "yyyy-MM-dd'T'HH:mm:ssZ")
                    } else {
                        myLog("unpharseBug", "date sent 32,33 " + targetDate)
                        departureTimeGoogle = getEcolaneTime(targetDate, 0, "yyyy-MM-dd'T'HH:mm:ssZ")
                        arrivalTimeGoogle = getEcolaneTime(targetDate, dd, "yyyy-MM-dd'T'HH:mm:ssZ")
                    }
                }
                // A cab's duration is estimated as two minutes per mile. Example: a distance of 3
                // miles gives 3 × 2 × 60 = 360 seconds, which replaces the step's duration entry.
                if (mode[0] == "firstmilecab") {
                    myLog("totalSecondsFirstMileCabs", "** ${mode}")
                    myLog("totalSecondsFirstMileCabs", "** durationValue $durationData")
                    myLog("totalSecondsFirstMileCabs", "** distanceValue $distanceData")
                    try {

                        val cost = (metersToMiles(distanceData[0]).toDouble() * 2.0 * 60).toInt()
                        durationData[0] = cost
                        totalDuration += cost
                        myLog("totalSecondsFirstMileCabs", "** new ${mode}")
                        myLog("totalSecondsFirstMileCabs", "** new totalTime $totalDuration")
                        myLog("totalSecondsFirstMileCabs", "** new durationValue $durationData")
                        myLog("totalSecondsFirstMileCabs", "** new distanceValue $distanceData")
                        myLog("totalSecondsFirstMileCabs", "** $totalDuration")
                    } catch (e: Exception) {
                        myLog("totalSecondsFirstMileCabs", "catch ${e.message}")
                    }
                }
                else if (mode.last() == "firstmilecab") {
                    myLog("foundLastIndex",mode.toString())
                    try {
                        val cost = (metersToMiles(distanceData.last()).toDouble() * 2.0 * 60).toInt()
                        durationData[durationData.lastIndex] = cost
                        totalDuration += cost
                    } catch (e: Exception) {
                        myLog("totalSecondsLastMileCabs", "catch ${e.message}")
                    }
                }

                //reset
                totalDuration = 0
                // Everything added to totalDuration so far is discarded here. Only durationData
                // counts, so first-mile bike steps contribute 0 seconds.
                for (item in durationData) {
                    totalDuration += item
                }
                myLog("checkDurationList", durationData.toString())
                myLog("checkDurationList", totalDuration.toString())
                //end reset
                for (item in mode.withIndex()) {
                    if (item.value == "walk") {
                        distanceWalkFinal += distanceData[item.index]
                    } else if (item.value == "transit") {
                        transitCountFinal++
                    }
                }
                myLog("firstFix",longestRouteIndex.toString())
                myLog("APIcallcheckgoogle","$mode ${mode.size} $longestRouteIndex")
                myLog("APIcallcheckgoogle", (mode.size > 1).toString())
                myLog("checkFMDistance", "${mode[0]} $i $longestRouteIndex ${mode.size}")
                // firstMileTrip is set to false here for every route processed, whether or not the
                // route starts with a walk or a cab.
                if (longestRouteIndex != -1) {
                    if ((mode[0] == "walk" || mode[0] == "firstmilecab") && i == longestRouteIndex) {
                        mode.size
                    }
                    firstMileTrip = false
                    myLog("microTransitValidCheck946", "No valid route for first mile")

                    myLog("firstFix","$mode $longestRouteIndex")
                    myLog("checkMsg", "firstMileTrip came 19 $firstMileTrip")
                    myLog("miles14", "No valid route for first mile")
                } else {
                    myLog("checkCutRow", "came 4")
                }
                try {
                    // Clearing here drops the segments added in this route's step loop before the
                    // next route begins.
                    livaDataOfListChild.clear()
                } catch (e: Exception) {
                    myLog("miles11", "failed 1")
                }
                myLog("depTimecheck",mode.toString())

                // A route starting with "microtransit" has its departure shifted by
                // microtransitBufferUI. getEcolaneTime is given this as the same kind of minute
                // offset used elsewhere.
                if (mode[0] == "microtransit") {
                    myLog("depTimecheck","sent -> $departureTimeGoogle $microtransitBufferUI")
                    departureTimeGoogle = getEcolaneTime(
                        departureTimeGoogle, microtransitBufferUI,
                        "yyyy-MM-dd'T'HH:mm:ssZ"
                    )
                    myLog("depTimecheck","after -> $departureTimeGoogle $microtransitBufferUI")
                }
                myLog("modeArrayList","modeArrayList $mode")
                // The arrival time is rebuilt as departure plus the total in whole minutes,
                // formatted as "hh:mm a". For example, 2750 seconds adds 45 minutes. It replaces
                // the ISO-formatted value computed earlier.
                arrivalTimeGoogle = getEcolaneTime(
                    departureTimeGoogle, totalDuration / 60, "hh:mm a"
                )
                myLog("checkcheckmice", totalDuration.toString())

                // The cap is checked after a route is fully built but before it is added, so model
                // never holds more than three routes.
                if (count>=3) {
                    break
                }
                myLog("checkvaluerow", "microtransit -$isMicrotransit")
                // The first two routes are always added, so model[0] always matches routes[0].
                // Once the longest route is added, isMicrotransit turns on and later routes fill
                // up to three. Example: with five routes, longest index 3, and isMicrotransit
                // false on entry, routes 0, 1 and 3 are kept.
                if (count<2 || longestRouteIndex == i || isMicrotransit) {
                    model.add(
                        SuggestedRoutesModel(
                            mode, transitLineName, transitLineColor, firsMileData,
                            durationData, distanceData, instructionData, startAddresses, endAddresses, suggestedKeyPoints,
                            totalDuration, totalDistance, departureTimeGoogle, arrivalTimeGoogle,
                            bikeData, gtfsData, allPolyLines, intermediateData, totalCost, googleUrlList, false, googleAgencyNameList, "", distanceWalkFinal, transitCountFinal, stepStart
                        )
                    )
                    count++
                    if (longestRouteIndex == i) {
                        // isMicrotransit is not reset anywhere in this function. Once true, it
                        // stays true for later calls.
                        isMicrotransit = true
                    }
                    myLog("miles2", "$mode")
                    myLog("checkvaluerow", "mode-$mode")
                    myLog("miles", "$firsMileData")
                }
            }
            myLog("checkvaluerow","new long row-"+longestRouteIndex)
			// Only route 0 is drawn on the map, step by step, together with its model, model[0].
			firstArrayRouteGoogle = g_routes.routes
            for (i in 0 until firstArrayRouteGoogle[0].legs[0].steps.size) {
                val polyLineModeWalking = firstArrayRouteGoogle[0].legs[0].steps[i].travelMode
                bindEncodedPolyLine(
                    i, polyLineModeWalking, model[0],
                    firstArrayRouteGoogle[0].legs[0].steps[i].polyline.points, firstPositionMap
                )
            }

            // The list always opens sorted as best route. The saved preference, the label and the
            // toast are updated together.
            sp!!.save("routeSort_mode", "bestRoute")
            binding!!.suggestedRouteBottomSheet.preferenceRoute.text = "Best route"
            this@loadGoogleSuggestedRoutes.bestRouteToast()
            this@loadGoogleSuggestedRoutes.binding!!.suggestedRouteBottomSheet.recyclerView.apply {
                myLog("suggestedBinds","2")
                // The adapter gets the rebuilt model list and the trip endpoints. It is attached
                // once the list is fully built.
                layoutManager = LinearLayoutManager(
                    requireContext()
                )
                myLog("checkmodelVal","2 -> ${model}")
                myLog("checkvalue","3 "+ model)
                val suggestedRouteAdapter = SuggestedRoutesAdapter(
                    model,
                    fromLat,
                    fromLng,
                    toLat,
                    toLng,
                    viewModel
                )
                adapter = suggestedRouteAdapter
                myLog("checkLoaderGone","1")
                // The book-now button marks the booking as "firstMile" before opening the booking
                // screen.
                binding!!.detailBottomSheet.bookNowButtonEcolane.setOnClickListener {
                    bookingObject = "firstMile"
                    callBookingScreen("new2", sp!!)
                }
                // Inside apply, this refers to the RecyclerView. So the listener gets the
                // fragment, the list and the map controller.
                suggestedRouteAdapter.setOnItemClickListener(
                    SuggestedRoutesItemClickListener(
                        this@loadGoogleSuggestedRoutes,
                        this,
                        mapController
                    )
                )
            }
            // suggestedRoutesLayer was reset to 0 above, so real-time headsign data is loaded for
            // the first route across all its steps.
            loadRealTimeAPiDetailHeadSignSuggestion(0, model[suggestedRoutesLayer].mode.size, model[suggestedRoutesLayer])
            // The nearby-bike lookup runs only when online. Otherwise a second, distinct timeout
            // message is set.
            if (isNetworkConnected(mapview.context)) {
                this@loadGoogleSuggestedRoutes.checkNearByBike(fromLat, fromLng, toLat, toLng, bikeModelNew, fulltripbike)
            } else {
                myLog("unwantedFail","10")
                timeOutFail.value = "Request timeout 2"
            }

        } else {
            // The origin placeId matched the previous run, so nothing is rebuilt and the existing
            // list and map stay as they were.
            myLog("google api", "else22")
        }
    }
}
