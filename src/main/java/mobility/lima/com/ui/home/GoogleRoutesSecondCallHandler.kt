/*
 * Turns a second Google transit-directions response into first-mile route suggestions for
 * SuggestedRoutesFragment. For each returned route it builds a SuggestedRoutesModel whose parallel
 * lists start with a microtransit first-mile entry copied from the fragment's modelMicroTemp[0],
 * then hold one entry per step of the route's first leg. Each long walking step becomes a
 * bike-share ride, a walk or a cab, depending on distance and the fragment's bike-share and
 * ride-share flags. The route with the shortest first leg is chosen as rows: its model's departure
 * time sets the first-mile pickup time in UTC. If that model has more than two modes it is placed
 * at index 0 of the fragment's model list; otherwise a log report is sent. Nested try blocks let a
 * failing field fall back to a default, while a failing route stops the loop but keeps the routes
 * already built.
 */
package mobility.lima.com.ui.home

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import mobility.lima.com.bibo.SmartService
import mobility.lima.com.data.GoogleTransitDirectionDataClass
import mobility.lima.com.ui.lyft_Status
import mobility.lima.com.ui.microtransitBufferTime
import mobility.lima.com.ui.uber_Status
import mobility.lima.com.utils.convertDateFormat
import mobility.lima.com.utils.metersToMiles
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.returnBikeCost
import mobility.lima.com.utils.returnEpochToDate
import mobility.lima.com.utils.stringToDate

import org.osmdroid.util.GeoPoint

/**
 * Keeps a reference to the fragment and to a list of bike-share providers, and reads and writes
 * the fragment's shared state directly: microtransitSecondArr, model, firstMileTrip,
 * statusBooleanOnce, microTransitDurationFirstMile and the view binding. Since it updates the
 * binding and the RecyclerView adapter, an instance must be invoked while the fragment's view
 * exists and on the Android main thread.
 */
internal class GoogleRoutesSecondCallHandler(
   private val outerFragment: SuggestedRoutesFragment,
   private val bikeAvailabilityListBike: ArrayList<AvailableBikesListModel>
) : Function1<GoogleTransitDirectionDataClass, Unit> {
    /**
     * Implementing Function1 lets an instance be passed wherever a
     * (GoogleTransitDirectionDataClass) -> Unit callback is expected; each call runs the whole
     * pipeline synchronously on the given response.
     */
    override fun invoke(p1: GoogleTransitDirectionDataClass) {
        invokeRoutes(p1)
    }

    /**
     * Works in four stages that must run in this order: pick the shortest route, build one model
     * per route, derive the first-mile pickup time from the chosen model, then put that model into
     * the fragment's list and refresh the view. Later stages index microtransitSecondArr with the
     * row found in the first stage.
     */
    private fun invokeRoutes(googleTransitDirectionResponse: GoogleTransitDirectionDataClass) {
        try {
            myLog("microTransitValidCheck946","observed 4")
            myLog("firstmileisfailed","observed 4")
            // Cleared first so each response replaces the previous suggestions instead of adding
            // to them. This also makes the index of a model in this list equal to its route index,
            // provided every earlier route was built without an exception.
            outerFragment.microtransitSecondArr.clear()
            // Durations are collected in route order, so a list index equals a route index. If a
            // route has no legs the loop stops there, and the catch keeps the durations read so
            // far, so the minimum is taken over that prefix only.
            val checkArrDepartTimes = arrayListOf<Int>()
            try {
                checkArrDepartTimes.clear()
                for ((index, routes) in googleTransitDirectionResponse.routes.withIndex()) {
                    myLog("microTransitValidCheck946", "${routes.legs[0].steps}" + " ")
                    checkArrDepartTimes.add(routes.legs[0].duration.value)
                }
            } catch (e: Exception) {
                myLog("microTransitValidCheck946", "finding row fail ${e.message}")
                myLog("firstmileisfailed","finding row fail ${e.message}")
            }

            // Route with the shortest duration
            val indexOfMinDepart =
                checkArrDepartTimes.withIndex().minByOrNull { it.value }?.index
            // If no duration was collected, minByOrNull gives null and the !! throws, which jumps
            // to the outer catch and leaves microtransitSecondArr empty. Ties go to the earliest
            // route; for example, durations 1800, 1500 and 1500 give rows 1.
            val rows = indexOfMinDepart!!
            myLog("microTransitValidCheck946", "ROWS -> $rows")
            myLog("firstmileisfailed","ROWS -> $rows")

            // Estimated first mile travel time in seconds, 600 when it can't be computed
            val secondApiCallWithoutFirstMile: Int = try {
                (java.lang.Double.parseDouble(
                    metersToMiles(
                        outerFragment.modelMicroTemp[0].travelDistanceValue[0]
                    )
                ) * 2 * 60).toInt()
            } catch (e: Exception) {
                600
            }
            try {
                // Each route yields one model, appended in route order. Most lists below run in
                // parallel: index 0 is the microtransit first mile and each later index is one
                // step of leg 0, so mode[i], travelDistanceValue[i] and travelDurationValue[i]
                // describe the same segment.
                googleTransitDirectionResponse.routes.forEachIndexed { _, route ->
                    val mode = arrayListOf<String>()
                    val shortName = arrayListOf<String?>()
                    val colorCode = arrayListOf<String>()
                    val travelInstructionList = arrayListOf<List<String>>()
                    val firstMileList = arrayListOf<SuggestedFirstMileBikesModel>()
                    val transitBikeList = arrayListOf<TransitFirstMileBikesModel>()
                    val realTimeTransitDetail = arrayListOf<RealTimeTransit>()
                    val travelDurationValue = arrayListOf<Int>()
                    val travelDistanceValue = arrayListOf<Int>()
                    val arrivalLocation = arrayListOf<String>()
                    val departureLocation = arrayListOf<String>()
                    val bikeLocation = arrayListOf<GeoPoint>()
                    val polyLineEncodedString = arrayListOf<String>()
                    val transitAgencyUrl = arrayListOf<String>()
                    val transitAgencyName = arrayListOf<String>()
                    val intermediateStopList = arrayListOf<IntermediateStopsDetail>()
                    // First mile time plus 30 minutes, in seconds
                    var totalFirstMileTravelTime = secondApiCallWithoutFirstMile + (30 * 60)
                    val each_bus_departureTime = arrayListOf<String>()
                    // Fare total for this route: transit fares, bike rental and a flat cab charge
                    // add up here, and costAmountFirstMileDescription is added when the model is
                    // built.
                    var firstMileCost = 0.0
                    // Stored in whole minutes by integer division; 2400 seconds gives 40, and 2160
                    // gives 36. The value is the same for every route because it depends only on
                    // secondApiCallWithoutFirstMile. The time formatting below reads it with !!.
                    outerFragment.microTransitDurationFirstMile = totalFirstMileTravelTime / 60
                    // binding!! throws if the fragment has no view. That exception leaves the
                    // route loop, so no later routes are built.
                    outerFragment.binding!!.detailBottomSheet.microtransitDurationDetail.text =
                        outerFragment.microTransitDurationFirstMile.toString() + " min"

                    /*Adding first mile details*/
                    try {
                        // Index 0 of every parallel list is filled from the first entry of
                        // modelMicroTemp. Each field has its own catch, so one missing field gets
                        // a fallback value without losing the others, and index 0 is filled in
                        // every list.
                        mode.add(0, "firstmilemicroTransit")
                        try {
                            myLog("microTransitValidCheck946", "adding")
                            shortName.add(0, outerFragment.modelMicroTemp[0].shortName[0])
                        } catch (e: Exception) {
                            myLog("microTransitValidCheck946", "adding fail ${e.message}")
                            shortName.add(0, " ")
                        }
                        try {
                            colorCode.add(0, outerFragment.modelMicroTemp[0].busColorCode[0])
                        } catch (e: Exception) {
                            colorCode.add(0, " ")
                        }
                        try {
                            firstMileList.add(0, outerFragment.modelMicroTemp[0].firstMileList[0])
                        } catch (e: Exception) {
                            // The fallback holds eight single-space lists, matching the eight list
                            // arguments given to SuggestedFirstMileBikesModel everywhere else in
                            // this file.
                            firstMileList.add(
                                0,
                                SuggestedFirstMileBikesModel(
                                    arrayListOf(" "),
                                    arrayListOf(" "),
                                    arrayListOf(" "),
                                    arrayListOf(" "),
                                    arrayListOf(" "),
                                    arrayListOf(" "),
                                    arrayListOf(" "),
                                    arrayListOf(" ")
                                )
                            )
                        }
                        try {
                            travelDurationValue.add(0, totalFirstMileTravelTime)
                        } catch (e: Exception) {
                            travelDurationValue.add(0, 2400)
                        }
                        try {
                            travelDistanceValue.add(0, outerFragment.modelMicroTemp[0].travelDistanceValue[0])
                        } catch (e: Exception) {
                            travelDistanceValue.add(0, 0)
                        }
                        try {
                            travelInstructionList.add(0, outerFragment.modelMicroTemp[0].travelInstructionList[0])
                        } catch (e: Exception) {
                            travelInstructionList.add(0, arrayListOf(" "))
                        }
                        try {
                            departureLocation.add(0, outerFragment.modelMicroTemp[0].departureLocation[0])
                        } catch (e: Exception) {
                            departureLocation.add(0, " ")
                        }
                        try {
                            arrivalLocation.add(0, outerFragment.modelMicroTemp[0].arrivalLocation[0])
                        } catch (e: Exception) {
                            arrivalLocation.add(0, " ")
                        }
                        try {
                            bikeLocation.add(0, outerFragment.modelMicroTemp[0].bikeLocation[0])
                        } catch (e: Exception) {
                            // With no stored position, a zero coordinate keeps bikeLocation one
                            // item long; this list and transitBikeList get no entries beyond index
                            // 0.
                            bikeLocation.add(0, GeoPoint(0.0, 0.0))
                        }
                        try {
                            transitBikeList.add(0, outerFragment.modelMicroTemp[0].transitBikeList[0])
                        } catch (e: Exception) {
                            transitBikeList.add(
                                0,
                                TransitFirstMileBikesModel(0.0f, 0.0f, 0, 0, " ", " ", " ", " ", " ", " ", " ")
                            )
                        }
                        try {
                            realTimeTransitDetail.add(0, outerFragment.modelMicroTemp[0].realTimeTransitDetail[0])
                        } catch (e: Exception) {
                            realTimeTransitDetail.add(
                                0,
                                RealTimeTransit("", "", "", "", "", "", "", "", "", "", "")
                            )
                        }
                        try {
                            polyLineEncodedString.add(0, outerFragment.modelMicroTemp[0].polyLineEncodedString[0])
                        } catch (e: Exception) {
                            polyLineEncodedString.add(0, " ")
                        }
                        try {
                            intermediateStopList.add(0, outerFragment.modelMicroTemp[0].intermediateStopList[0])
                        } catch (e: Exception) {
                            intermediateStopList.add(
                                0,
                                IntermediateStopsDetail(arrayListOf(" "), arrayListOf(0.0), arrayListOf(0.0))
                            )
                        }
                        try {
                            transitAgencyUrl.add(0, outerFragment.modelMicroTemp[0].transitAgencyUrl[0])
                        } catch (e: Exception) {
                            transitAgencyUrl.add(0, " ")
                        }
                        try {
                            transitAgencyName.add(0, outerFragment.modelMicroTemp[0].transitAgencyName[0])
                        } catch (e: Exception) {
                            transitAgencyName.add(0, " ")
                        }
                        try {
                            each_bus_departureTime.add(0, outerFragment.modelMicroTemp[0].eachBusDepartureTime[0])
                        } catch (e: Exception) {
                            each_bus_departureTime.add(0, " ")
                        }
                    } catch (e: Exception) {
                        myLog("firstmileisfailed","micro fail ${e.message}")
                    }

                    // This block and the next only log. The times come from the shortest route
                    // rows, while the time zone comes from the route being built.
                    try {
                        val microTransitDeparture =
                            googleTransitDirectionResponse.routes[rows].legs[0].departureTime.value
                        val microTransitTimeZone = route.legs[0].departureTime.timeZone
                        val microTransitTimeToShowOnUi =
                            outerFragment.microTransitDurationFirstMile!!
                        myLog(
                            "microTransitValidCheck946",
                            " Depart -> $microTransitDeparture -> $microTransitTimeZone -> $microTransitTimeToShowOnUi"
                        )
                    } catch (e: Exception) {
                        myLog("microTransitValidCheck946", "Depart catch ${e.message}")
                    }

                    try {
                        val microTransitArrival =
                            googleTransitDirectionResponse.routes[rows].legs[0].arrivalTime.value
                        val microTransitTimeZone = route.legs[0].arrivalTime.timeZone
                        myLog(
                            "microTransitValidCheck946",
                            " Arrive -> $microTransitArrival -> $microTransitTimeZone"
                        )
                    } catch (e: Exception) {
                        myLog("microTransitValidCheck946", "Arrive catch ${e.message}")
                    }

                    //Change ecolane time to UTC format for ui show
                    var ecolaneCalling: String
                    var ecolaneArrivalCalling: String
                    try {
                        // Every route's departure is taken from the shortest route's leg rather
                        // than its own, using the current route's time zone, with the first-mile
                        // minutes as the fourth argument; arrival passes 0 there. Both are
                        // produced in the ISO pattern that convertDateFormat parses for each
                        // transit step.
                        ecolaneCalling = outerFragment.epochToFormattedString(
                            googleTransitDirectionResponse.routes[rows].legs[0].departureTime.value.toLong(),
                            route.legs[0].departureTime.timeZone,
                            "yyyy-MM-dd'T'HH:mm:ssZ",
                            outerFragment.microTransitDurationFirstMile!!
                        )
                        ecolaneArrivalCalling = outerFragment.epochToFormattedString(
                            googleTransitDirectionResponse.routes[rows].legs[0].arrivalTime.value.toLong(),
                            route.legs[0].arrivalTime.timeZone,
                            "yyyy-MM-dd'T'HH:mm:ssZ",
                            0
                        )
                        myLog(
                            "timechecknnnk",
                            "2nd call $ecolaneCalling subtract ${outerFragment.microTransitDurationFirstMile} microtransit travel time"
                        )
                    } catch (e: Exception) {
                        myLog("microTransitValidCheck946", "came catch ${e.message}")
                        // If formatting fails, this route uses now as its departure and now plus
                        // its own leg-0 duration as its arrival. For example, 09:00:00 with a
                        // 1500-second leg gives 09:25:00, both in the same pattern, so later
                        // parsing still matches.
                        val now = Calendar.getInstance()
                        val df = SimpleDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ssZ",
                            Locale.ENGLISH
                        )
                        ecolaneCalling = df.format(now.time)
                        now.add(
                            Calendar.SECOND,
                            route.legs[0].duration.value,
                        )
                        ecolaneArrivalCalling = df.format(now.time)
                        myLog("microTransitValidCheck946", "came catch $ecolaneCalling")
                    }

                    // Metres covered by walk, bike and transit steps; cab steps add nothing here
                    // and nothing to totalFirstMileTravelTime.
                    var mileTravelDistance = 0
                    // Each WALKING or TRANSIT step adds one entry to every parallel list. A step
                    // with any other travel mode adds only a polyline, which leaves
                    // polyLineEncodedString out of step with the other lists.
                    route.legs[0].steps.forEachIndexed { index, steps ->
                        myLog("suggested", "$steps")

                        // These lists are created fresh for each step and given to this step's
                        // SuggestedFirstMileBikesModel. Only the bike and cab branches fill them,
                        // so walk and transit entries carry empty lists.
                        val line_shortName_stop1 = arrayListOf<String>()
                        val line_shortName_stop1_colorCode_class = arrayListOf<String>()
                        val line_shortName_stop1_duration = arrayListOf<Float>()
                        val line_shortName_stop2_duration = arrayListOf<Float>()
                        val departureStop_lat = arrayListOf<String>()
                        val departureStop_lng = arrayListOf<String>()
                        val latArrayList = arrayListOf<String>()
                        val lngArrayList = arrayListOf<String>()
                        val arrivalStop_lat = arrayListOf<String>()
                        val arrivalStop_lng = arrayListOf<String>()
                        val intermediateStopNames = arrayListOf<String>()
                        val intermediateStopLat = arrayListOf<Double>()
                        val intermediateStopLng = arrayListOf<Double>()

                        if (steps.travelMode == "WALKING") {
                            // Walking steps have no bus or agency, so empty strings keep these
                            // three lists aligned with the step index.
                            each_bus_departureTime.add("")
                            transitAgencyUrl.add("")
                            transitAgencyName.add("")

                            //First transit detail
                            if (index == 0) {
                                // fromAddress opens the first segment and toAddress closes the
                                // last one, completing the departure/arrival pairs that the
                                // transit branch builds.
                                departureLocation.add(outerFragment.fromAddress)
                            }
                            //Last transit detail
                            if (index == route.legs[0].steps.size - 1) {
                                arrivalLocation.add(outerFragment.toAddress)
                                myLog("checkArrStop", "4 ${outerFragment.toAddress}")
                            }

                            // Empty stop lists keep intermediateStopList aligned for walking
                            // steps.
                            intermediateStopList.add(
                                IntermediateStopsDetail(
                                    intermediateStopNames, intermediateStopLat,
                                    intermediateStopLng
                                )
                            )

                            // A walk shorter than shortestDistanceValue stays a walk whatever the
                            // other flags say. A longer walk tries bike share when it is enabled
                            // and falls back to walking if no bike is near; with bike share off,
                            // it stays a walk when every ride-share flag is off and otherwise
                            // becomes a cab.
                            if (steps.distance.value < outerFragment.shortestDistanceValue) {
                                myLog("suggested", "mode : walk")
                                mode.add("walk")
                                shortName.add("")
                                colorCode.add("")
                                //Showing each walking step instructions
                                val steps2 = ArrayList<String>()
                                steps2.clear()
                                steps.steps.forEach { it ->
                                    steps2.add(it.htmlInstructions)
                                }
                                travelInstructionList.add(steps2)
                                travelDurationValue.add(steps.duration.value)
                                travelDistanceValue.add(steps.distance.value)
                                // Walk time and distance count toward the route totals given to
                                // the model.
                                totalFirstMileTravelTime += steps.duration.value
                                mileTravelDistance += steps.distance.value
                                firstMileList.add(
                                    SuggestedFirstMileBikesModel(
                                        line_shortName_stop1, line_shortName_stop1_colorCode_class,
                                        departureStop_lat, departureStop_lng, latArrayList,
                                        lngArrayList, arrivalStop_lat, arrivalStop_lng
                                    )
                                )
                            } else if (outerFragment.bikeShareStatus) {
                                var nearestBikeDistance = 0F
                                var nearestStatus = false

                                // Every provider of type "Bike" is checked against the step's
                                // start point. Each one within shortestDistanceValue appends its
                                // name, colour and bike coordinates, so one step can list several
                                // providers. nearestBikeDistance keeps the last match, while the
                                // cost uses the first name.
                                for (bikeListItem in bikeAvailabilityListBike) {
                                    when (bikeListItem.bikeType) {
                                        "Bike" -> {
                                            // A bikeIndex of -1 is taken as no bike. Otherwise
                                            // bikeModelNew and bikeDistance are both read at
                                            // bikeIndex, so the two must line up.
                                            val nearestBike: BikeIndexDetailsModel =
                                                outerFragment.checkNearestBike(
                                                    steps.startLocation.lat,
                                                    steps.startLocation.lng,
                                                    bikeModelNew, bikeListItem.bikeName
                                                )
                                            if (nearestBike.bikeIndex != -1) {
                                                myLog(
                                                    "nearest bike${bikeListItem.bikeName}",
                                                   "${nearestBike.bikeDistance[nearestBike.bikeIndex]}"
                                                )
                                                // toInt drops the fraction before the comparison, so
                                                // 299.9 becomes 299 and passes a limit of 300.
                                                if (nearestBike.bikeDistance[nearestBike.bikeIndex].toInt()
                                                    < outerFragment.shortestDistanceValue
                                                ){
                                                    nearestBikeDistance =
                                                        nearestBike.bikeDistance[nearestBike.bikeIndex]

                                                    myLog("suggested", "mode : firstmile")
                                                    line_shortName_stop1.add(bikeListItem.bikeName)
                                                    line_shortName_stop1_colorCode_class.add(
                                                        bikeListItem.colorCode
                                                    )
                                                    line_shortName_stop1_duration.add(
                                                        nearestBike.bikeDistance[nearestBike.bikeIndex]
                                                    )
                                                    departureStop_lat.add(bikeModelNew[nearestBike.bikeIndex].bikeLat)
                                                    departureStop_lng.add(bikeModelNew[nearestBike.bikeIndex].bikeLng)
                                                    line_shortName_stop2_duration.add(steps.distance.value.toFloat())
                                                    line_shortName_stop2_duration.add(steps.distance.value.toFloat())

                                                    // The step's own start and end are stored next to
                                                    // the bike position, so the entry holds both the
                                                    // pickup point and the segment's endpoints.
                                                    latArrayList.add(steps.startLocation.lat.toString())
                                                    lngArrayList.add(steps.startLocation.lng.toString())
                                                    arrivalStop_lat.add(steps.endLocation.lat.toString())
                                                    arrivalStop_lng.add(steps.endLocation.lng.toString())
                                                    nearestStatus = true
                                                }
                                            }
                                        }

                                    }
                                }

                                // If no provider qualified, the step is recorded as a plain walk
                                // in the else branch.
                                if (nearestStatus) {
                                    mode.add("firstmilebike")
                                    shortName.add("")
                                    colorCode.add("")
                                    travelInstructionList.add(arrayListOf(""))
                                    // A bike segment's duration entry is 0, but its step duration
                                    // still counts toward totalFirstMileTravelTime below.
                                    travelDurationValue.add(0)
                                    // This one step gets one distance entry: the distance to the
                                    // bike plus the step distance. The other lists get one entry.
                                    travelDistanceValue.add(nearestBikeDistance.toInt() + steps.distance.value)

                                    totalFirstMileTravelTime += steps.duration.value
                                    // Both distances count toward the route total: a bike 120 m
                                    // away on an 800 m step adds 920 m.
                                    mileTravelDistance += nearestBikeDistance.toInt()
                                    mileTravelDistance += steps.distance.value
                                    firstMileList.add(
                                        SuggestedFirstMileBikesModel(
                                            line_shortName_stop1, line_shortName_stop1_colorCode_class,
                                            departureStop_lat, departureStop_lng, latArrayList,
                                            lngArrayList, arrivalStop_lat, arrivalStop_lng
                                        )
                                    )
                                    // returnBikeCost receives the step duration in seconds and the
                                    // first matched provider's name, even when several providers
                                    // matched.
                                    firstMileCost += returnBikeCost(
                                        steps.duration.value,
                                        line_shortName_stop1[
                                            0
                                        ]
                                    )
                                } else {
                                    myLog("suggested", "mode : walk")
                                    mode.add("walk")
                                    shortName.add("")
                                    colorCode.add("")
                                    //Showing each walking step instructions
                                    val steps2 = ArrayList<String>()
                                    steps2.clear()
                                    steps.steps.forEach { it ->
                                        steps2.add(it.htmlInstructions)
                                    }
                                    travelInstructionList.add(steps2)
                                    travelDurationValue.add(steps.duration.value)
                                    travelDistanceValue.add(steps.distance.value)
                                    totalFirstMileTravelTime += steps.duration.value
                                    mileTravelDistance += steps.distance.value
                                    firstMileList.add(
                                        SuggestedFirstMileBikesModel(
                                            line_shortName_stop1, line_shortName_stop1_colorCode_class,
                                            departureStop_lat, departureStop_lng, latArrayList,
                                            lngArrayList, arrivalStop_lat, arrivalStop_lng
                                        )
                                    )
                                }
                            } else if (!outerFragment.rideShareStatus && !uber_Status && !lyft_Status) {
                                // With bike share off and every ride-share flag off, a long walk
                                // stays a walk with its instructions.
                                myLog("suggested", "mode : walk")
                                mode.add("walk")
                                shortName.add("")
                                colorCode.add("")
                                //Showing each walking step instructions
                                val steps2 = ArrayList<String>()
                                steps2.clear()
                                steps.steps.forEach { it ->
                                    steps2.add(it.htmlInstructions)
                                }
                                travelInstructionList.add(steps2)
                                travelDurationValue.add(steps.duration.value)
                                travelDistanceValue.add(steps.distance.value)
                                totalFirstMileTravelTime += steps.duration.value
                                mileTravelDistance += steps.distance.value
                                firstMileList.add(
                                    SuggestedFirstMileBikesModel(
                                        line_shortName_stop1, line_shortName_stop1_colorCode_class,
                                        departureStop_lat, departureStop_lng, latArrayList,
                                        lngArrayList, arrivalStop_lat, arrivalStop_lng
                                    )
                                )
                            } else {
                                // Otherwise the long walk becomes a cab. Uber wins when both flags
                                // are set; if only rideShareStatus is set, no provider name or
                                // colour is added and the entry's name list stays empty.
                                myLog("suggested", "mode rideshare: firstmile")
                                mode.add("firstmilecab")
                                if (uber_Status) {
                                    line_shortName_stop1.add("Uber")
                                    line_shortName_stop1_colorCode_class.add("#000000")
                                } else if (lyft_Status) {
                                    line_shortName_stop1.add("Lyft")
                                    line_shortName_stop1_colorCode_class.add("#FF00BF")
                                }
                                line_shortName_stop2_duration.add(steps.distance.value.toFloat())
                                latArrayList.add(steps.startLocation.lat.toString())
                                lngArrayList.add(steps.startLocation.lng.toString())
                                arrivalStop_lat.add(steps.endLocation.lat.toString())
                                arrivalStop_lng.add(steps.endLocation.lng.toString())

                                firstMileList.add(
                                    SuggestedFirstMileBikesModel(
                                        line_shortName_stop1, line_shortName_stop1_colorCode_class,
                                        departureStop_lat, departureStop_lng, latArrayList,
                                        lngArrayList, arrivalStop_lat, arrivalStop_lng
                                    )
                                )

                                shortName.add("")
                                colorCode.add("")
                                travelInstructionList.add(arrayListOf(""))
                                // Unlike walk and transit steps, the cab's duration and distance
                                // are not added to totalFirstMileTravelTime or mileTravelDistance.
                                // The check after the loop adds the duration for the chosen route
                                // when its last segment is a cab.
                                travelDurationValue.add(steps.duration.value)
                                travelDistanceValue.add(steps.distance.value)

                                // A flat 6.0 per cab step, whatever the distance or duration.
                                firstMileCost += 6.0
                            }

                        } else if (steps.travelMode == "TRANSIT") {
                            if (outerFragment.sp!!.getValueString("default_city_base_fare") != "") {
                                val cost =
                                    outerFragment.sp!!.getValueString("default_city_base_fare")!!
                                        .toDouble()
                                firstMileCost += cost
                                myLog("costZig50", firstMileCost.toString())
                            } else {
                                firstMileCost += 1.75
                            }
                            myLog("suggested", "mode : transit")

                            // Transit steps carry an empty first-mile entry so firstMileList stays
                            // aligned with the step index.
                            firstMileList.add(
                                SuggestedFirstMileBikesModel(
                                    line_shortName_stop1, line_shortName_stop1_colorCode_class,
                                    departureStop_lat, departureStop_lng, latArrayList,
                                    lngArrayList, arrivalStop_lat, arrivalStop_lng
                                )
                            )

                            // Vehicle names Train, Underground, Subway and Light rail, compared
                            // without case, are tagged train. The count after the loop counts only
                            // entries tagged transit, so train rides do not raise transitCount.
                            if (steps.transitDetails.line.vehicle.name.equals(
                                    "Train",
                                    ignoreCase = true
                                ) ||
                                steps.transitDetails.line.vehicle.name.equals(
                                    "Underground",
                                    ignoreCase = true
                                )
                                || steps.transitDetails.line.vehicle.name.equals(
                                    "Subway",
                                    ignoreCase = true
                                )
                                || steps.transitDetails.line.vehicle.name.equals(
                                    "Light rail",
                                    ignoreCase = true
                                )
                            ) {
                                mode.add("train")
                            } else {
                                mode.add("transit")
                            }

                            // A line without a short name shows its full name. Otherwise the
                            // suffix is added when either the vehicle type or the vehicle name is
                            // subway, so short name "A" becomes "A (Subway)"; if these checks
                            // throw, the plain short name is used.
                            if (steps.transitDetails.line.shortName == null) {
                                shortName.add(
                                    steps.transitDetails.line.name
                                )
                            } else {
                                try {
                                    if (steps.transitDetails.line.vehicle.type.lowercase(Locale.ROOT) == "subway" ||
                                        steps.transitDetails.line.vehicle.name.lowercase(Locale.ROOT) == "subway"
                                    ) {
                                        shortName.add(
                                            steps.transitDetails.line.shortName + " (Subway)"
                                        )
                                    } else {
                                        shortName.add(
                                            steps.transitDetails.line.shortName
                                        )
                                    }
                                } catch (e: Exception) {
                                    shortName.add(
                                        steps.transitDetails.line.shortName
                                    )
                                }
                            }

                            // A line without a colour gets the fixed default colour.
                            if (steps.transitDetails.line.color != null) {
                                colorCode.add(
                                    steps.transitDetails.line.color
                                )
                            } else {
                                colorCode.add(
                                    "#193650"
                                )
                            }

                            // Transit steps have no instructions; one empty line keeps the
                            // instruction list aligned.
                            travelInstructionList.add(arrayListOf(""))
                            totalFirstMileTravelTime += steps.duration.value
                            mileTravelDistance += steps.distance.value
                            travelDurationValue.add(steps.duration.value)
                            travelDistanceValue.add(steps.distance.value)

                            /*Transit rides detail*/
                            val transitHeadSign = steps.transitDetails.headsign
                            val transitShortName = if (steps.transitDetails.line.shortName != null) {
                                steps.transitDetails.line.shortName
                            } else {
                                steps.transitDetails.line.name
                            }
                            val transitDepartureStop = steps.transitDetails.departureStop.name
                            val transitArrivalStop = steps.transitDetails.arrivalStop.name

                            // Worked example: route walk, transit, walk, with the transit step at
                            // index 1 and stops D (departure) and A (arrival). This step adds D, A
                            // to departureLocation and D, A to arrivalLocation.
                            if (index != 0) {
                                arrivalLocation.add(transitDepartureStop)
                                myLog("checkArrStop", "5 $transitDepartureStop")
                            }
                            // Together with the walking branch this forms pairs in which
                            // departureLocation[i] and arrivalLocation[i] bound the same segment.
                            // For walk, transit, walk after the microtransit entry, the pairs are
                            // origin to D, D to A, and A to destination.
                            departureLocation.add(transitDepartureStop)
                            arrivalLocation.add(transitArrivalStop)
                            myLog(
                                "checkArrStop",
                                "7 $transitArrivalStop"
                            )
                            if (index != route.legs[0].steps.size - 1) {
                                departureLocation.add(transitArrivalStop)
                                myLog("checkArrStop", "6 $transitArrivalStop")
                            }

                            // Every transit step of a route shows the same route-level departure
                            // and arrival in HH:mm, taken from ecolaneCalling and
                            // ecolaneArrivalCalling. busDepartureTime is this step's own scheduled
                            // departure in the step's time zone.
                            val transitDepartureTime = convertDateFormat(
                                ecolaneCalling,
                                "yyyy-MM-dd'T'HH:mm:ssZ",
                                "HH:mm"
                            ).lowercase(Locale.getDefault())
                            val busDepartureTime = returnEpochToDate(
                                steps.transitDetails.departureTime.value,
                                "yyyy-MM-dd'T'HH:mm:ss.SSS",
                                steps.transitDetails.departureTime.timeZone
                            )
                            each_bus_departureTime.add(busDepartureTime)
                            val transitArrivalTime = convertDateFormat(
                                ecolaneArrivalCalling,
                                "yyyy-MM-dd'T'HH:mm:ssZ",
                                "HH:mm"
                            ).lowercase(Locale.getDefault())
                            val departureStopLat = steps.transitDetails.departureStop.location.lat.toString()
                            val departureStopLng = steps.transitDetails.departureStop.location.lng.toString()
                            val arrivalStopLat = steps.transitDetails.arrivalStop.location.lat.toString()
                            val arrivalStopLng = steps.transitDetails.arrivalStop.location.lng.toString()

                            // Only the first agency is read. When its URL is null, both URL and
                            // name get empty strings, so the two lists stay the same length.
                            if (steps.transitDetails.line.agencies[0].url != null) {
                                transitAgencyUrl.add(
                                    steps.transitDetails.line.agencies[0].url
                                )
                                transitAgencyName.add(
                                    steps.transitDetails.line.agencies[0].name
                                )
                            } else {
                                transitAgencyUrl.add("")
                                transitAgencyName.add("")
                            }

                            // realTimeTransitDetail gains one entry per transit step only, after
                            // its index-0 microtransit entry, so it does not line up with the step
                            // index.
                            realTimeTransitDetail.add(
                                RealTimeTransit(
                                    transitHeadSign,
                                    transitShortName,
                                    transitDepartureStop,
                                    transitArrivalStop,
                                    transitDepartureTime,
                                    transitArrivalTime,
                                    departureStopLat,
                                    departureStopLng,
                                    arrivalStopLat,
                                    arrivalStopLng,
                                    busDepartureTime
                                )
                            )

                            intermediateStopList.add(
                                IntermediateStopsDetail(
                                    intermediateStopNames, intermediateStopLat,
                                    intermediateStopLng
                                )
                            )
                        }

                        // A polyline is added for every step whatever its mode, after index 0 from
                        // the microtransit entry.
                        polyLineEncodedString.add(steps.polyline.points)
                    }

                    val modeIndexList = arrayListOf<Int>()
                    // Total walking distance and number of transit legs of this route
                    var walkingDistance = 0
                    var transitCount = 0
                    // Relies on mode and travelDistanceValue being aligned. Modes
                    // firstmilemicroTransit, walk, transit, walk with distances 3000, 400, 5200,
                    // 250 give walkingDistance 650 and transitCount 1.
                    mode.forEachIndexed { index, s ->
                        if (s == "walk") {
                            walkingDistance += travelDistanceValue[index]
                        } else if (s == "transit") {
                            transitCount++
                        }
                    }
                    myLog("checkFMDistance", "2nd call -> $mode")
                    // On success the arrival becomes departure plus totalFirstMileTravelTime in
                    // "hh:mm a". On failure it keeps the ISO value from above, so the field can
                    // reach the model in either format.
                    try {
                        ecolaneArrivalCalling =
                            outerFragment.getEcolaneTime(ecolaneCalling, totalFirstMileTravelTime, "hh:mm a")
                    } catch (e: Exception) {
                    }
                    myLog(
                        "microTransitValidCheck946",
                        "$totalFirstMileTravelTime - ${outerFragment.microTransitDurationFirstMile}"
                    )
                    myLog("microTransitValidCheck946", "$ecolaneCalling - $ecolaneArrivalCalling")
                    // The fare passed on is the per-step charges plus
                    // costAmountFirstMileDescription. Since models are appended in route order,
                    // the model for route rows sits at index rows only when every earlier route
                    // was built.
                    outerFragment.microtransitSecondArr.add(
                        SuggestedRoutesModel(
                            mode,
                            shortName as ArrayList<String>,
                            colorCode,
                            firstMileList,
                            travelDurationValue,
                            travelDistanceValue,
                            travelInstructionList as ArrayList<ArrayList<String>>,
                            departureLocation,
                            arrivalLocation,
                            bikeLocation,
                            totalFirstMileTravelTime,
                            mileTravelDistance,
                            ecolaneCalling,
                            ecolaneArrivalCalling,
                            transitBikeList,
                            realTimeTransitDetail,
                            polyLineEncodedString,
                            intermediateStopList,
                            firstMileCost + costAmountFirstMileDescription,
                            transitAgencyUrl,
                            false,
                            transitAgencyName,
                            "",
                            walkingDistance,
                            transitCount,
                            each_bus_departureTime
                        )
                    )
                }
            } catch (e: Exception) {
                // A failure in any route ends the whole loop; models already added stay in
                // microtransitSecondArr.
                myLog(
                    "microTransitValidCheck946",
                    "googleRoutesSecond on loop fail ${e.message}"
                )
            }

            //region Google 2nd api call, checking time acc to first mile
            try {
                // The pickup time comes from the chosen model's departure. It is reformatted in
                // that route's arrival time zone, converted to UTC, then shifted by
                // microtransitBufferTime into the UTC pattern with milliseconds. Any failure in
                // this chain leaves ecolanePickupTimeFirstMile with whatever value it held before.
                val ecolaneTimeForFirstmile = outerFragment.getEcolaneTimeForFirstmile(
                    outerFragment.microtransitSecondArr[rows].departureTime,
                    0,
                    "yyyy-MM-dd'T'HH:mm:ss",
                    googleTransitDirectionResponse.routes[rows].legs[0].arrivalTime.timeZone
                )

                stringToDate(
                    ecolaneTimeForFirstmile,
                    "yyyy-MM-dd'T'HH:mm:ss"
                )

                val fmArrivalToGmtNo = outerFragment.convertToUTC(
                    ecolaneTimeForFirstmile,
                    googleTransitDirectionResponse.routes[rows].legs[0].arrivalTime.timeZone
                )

                // Written to state outside this class, so code reading it later sees the value
                // from the last response whose chain completed.
                ecolanePickupTimeFirstMile =
                    outerFragment.getEcolaneTime(
                        fmArrivalToGmtNo,
                        microtransitBufferTime,
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                    )
                myLog("checkFirstMileTime", "4 $ecolanePickupTimeFirstMile")

                myLog(
                    "1625356373",
                    "check112 $ecolaneTimeForFirstmile - $ecolanePickupTimeFirstMile"
                )
                myLog(
                    "ecolanepickuptimecheckFirstmile",
                    "real $ecolaneTimeForFirstmile"
                )
                myLog("ecolanepickuptimecheckFirstmile", "UTC $ecolanePickupTimeFirstMile")

            } catch (e: Exception) {
                myLog(
                    "microTransitValidCheck946",
                    "failed ${e.message}"
                )
            }

            try {
                val ecolaneTimeeee = outerFragment.getEcolaneTime(
                    timeNow().toString(),
                    0,
                    "HH:mm"
                )

                val timeOfFMDepart = outerFragment.getEcolaneTime(
                    outerFragment.microtransitSecondArr[rows].departureTime,
                    0,
                    "HH:mm"
                )
            } catch (e: Exception) {
            }

            myLog("modeArrayList1", "start")
            // This read sits outside any inner try. If the loop built fewer than rows + 1 models
            // it throws, and the outer catch skips both the model update and the final refresh.
            myLog("modeArrayList1", " ${outerFragment.microtransitSecondArr[rows].mode}")
            try {
                // A first mile cab at the end of the route is shown as a walk
                if (outerFragment.microtransitSecondArr[rows].mode[outerFragment.microtransitSecondArr[rows].mode.size - 1]
                    == "firstmilecab"
                ) {
                    myLog(
                        "modeArrayList1",
                        "found firstmilecab replace to walk"
                    )
                    outerFragment.microtransitSecondArr[rows].mode[outerFragment.microtransitSecondArr[rows].mode.size - 1] =
                        "walk"
                    // The cab's duration was stored in travelDurationValue but never added to the
                    // running total when the model was built, so relabelling it as a walk adds the
                    // last entry of travelTimeValue to totalTravelTimeValue. A total of 2700 with
                    // a final cab segment of 420 seconds becomes 3120.
                    outerFragment.microtransitSecondArr[rows].totalTravelTimeValue += outerFragment.microtransitSecondArr[rows].travelTimeValue[outerFragment.microtransitSecondArr[rows].travelTimeValue.size - 1]
                    myLog(
                        "modeArrayList1",
                        "replaced to walk ${outerFragment.microtransitSecondArr[rows].mode}"
                    )
                } else {

                    myLog(
                        "modeArrayList1",
                        "else -> ${outerFragment.microtransitSecondArr[rows].mode} -> " +
                                "${outerFragment.microtransitSecondArr[rows].mode[outerFragment.microtransitSecondArr[rows].mode.size - 1]}"
                    )
                }
            } catch (e: Exception) {
                myLog("modeArrayList1", "catch ${e.message}")
            }


            when {
                // More than two modes means at least two steps besides the microtransit entry,
                // such as firstmilemicroTransit, walk, transit. A route of the microtransit entry
                // plus a single step falls to the else branch.
                outerFragment.microtransitSecondArr[rows].mode.size > 2 -> {
                    myLog(
                        "microTransitValidCheck946", "Depart time is good time " +
                                outerFragment.microtransitSecondArr[rows].mode
                    )
                    myLog(
                        "checkFMDistance", "First mile should visible " +
                                outerFragment.microtransitSecondArr[rows].mode
                    )
                    // While statusBooleanOnce is true, the chosen route is inserted at index 0 and
                    // the flag is cleared. On later calls it overwrites index 0 and refreshes only
                    // that row, so the replacement assumes an earlier first-mile route already
                    // sits there.
                    if (outerFragment.statusBooleanOnce) {
                        outerFragment.firstMileTrip = true
                        outerFragment.statusBooleanOnce = false

                        outerFragment.model.add(0, outerFragment.microtransitSecondArr[rows])

                        outerFragment.binding!!.suggestedRouteBottomSheet.recyclerView.adapter!!.notifyDataSetChanged()

                    } else {
                        outerFragment.firstMileTrip = true

                        outerFragment.model[0] = outerFragment.microtransitSecondArr[rows]

                        outerFragment.binding!!.suggestedRouteBottomSheet.recyclerView.adapter!!.notifyItemChanged(
                            0
                        )
                    }
                }
                else -> {
                    // Only the flag is cleared; a first-mile route placed at index 0 of model by
                    // an earlier call is left in the list.
                    outerFragment.firstMileTrip = false
                    //region ELK log report of api call
                    try {
                        // The report includes the user name, the user id and the whole response. A
                        // failure to build or send it is only logged and does not stop the refresh
                        // below.
                        SmartService().ecolaneLogReport(
                            outerFragment.requireContext(),
                            "username : ${outerFragment.sp!!.getValueString("user_name")} " +
                            "\nuser ID : ${outerFragment.sp!!.getValueInt("user_id")} " +
                                    "\n\n --> Google 2nd api call had only walking invalid " +
                                    "suggestion so ignore firstmile \n\n response $googleTransitDirectionResponse" +
                                    "<-- \n"
                        )
                        myLog("ecolaneLogReport", "log sent ")
                    } catch (e: Exception) {
                        myLog("ecolaneLogReport", "log failed ${e.message}")
                    }
                    //endregion
                }
            }

            // Runs after both branches, so the whole list redraws even after the single-row update
            // above.
            outerFragment.binding!!.suggestedRouteBottomSheet.recyclerView.adapter!!.notifyDataSetChanged()
        } catch (e: Exception) {
            // Any uncaught failure, such as a response with no routes or a missing model at rows,
            // ends here with only a log. By then microtransitSecondArr has already been cleared.
            myLog("microTransitValidCheck946", "failed catch ${e.message}")
        }
    }
}
