/*
 * Requests a rideshare route and a bikeshare route at the same time, then turns each successful
 * response into suggestion rows appended to the view model's transitData. The rideshare response
 * is handled first and yields three car rows: Driving, uber and lyft. Any toll fares it lists are
 * also added to myToll. The bikeshare response then yields one walk-and-bike row per item that
 * widgetUtils.checkRideShare returns for the trip origin in globalDrivingData. Each step's failure
 * is logged and swallowed, so the bikeshare step runs even when the rideshare step fails, and
 * sendDataToRecycler is called on both its normal and its failure path.
 */
package mobility.lima.com.ui.home.suggestedRoute

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import mobility.lima.com.ui.home.timeNow
import mobility.lima.com.ui.home.suggestedRoute.drivingDataNew.SuggestedRoruteDrivingX
import mobility.lima.com.ui.home.suggestedRoute.model.GoogleTransitData
import mobility.lima.com.ui.home.suggestedRoute.model.TollDetails
import mobility.lima.com.ui.home.suggestedRoute.model.TransitLocationLatLng
import mobility.lima.com.utils.myLog

/**
 * Suspends until both route requests started on scope have been awaited; util.element supplies the
 * currency symbol for toll prices.
 */
internal suspend fun TripPlannerSuggestedRouteViewModel.proceedWithDrivingRoutes(
    scope: CoroutineScope,
    time: String,
    tripPlannerStatusSuggestedRoute: String,
    util: Ref.ObjectRef<TripPlannerSuggestedHelper>
) {
    myLog("suggestedFlow", "rideshare -> driving api call")
    // Both requests start here before either is awaited, so they run concurrently. A failed call's
    // exception is rethrown by await and lands in the matching catch below.
    val driving1TripPlanner = scope.async { fetchRideShareRoute() }
    val driving2TripPlanner = scope.async { fetchBikeShareRoute() }
    try {
        try {
            // An empty routes or sections list makes get(0) throw, and a body of another type
            // makes the cast throw. Either way the catch below logs it and no rideshare rows are
            // added.
            val rideShareResponse = driving1TripPlanner.await()
            if (rideShareResponse.isSuccessful) {
                myLog("suggestedFlow", "rideshare -> api success")
                val mListOfPayment = ArrayList<ArrayList<String>>()
                val mPolyLine = ArrayList<String>()
                val mPolyline: ArrayList<String> = ArrayList()
                val mDepartDriving = ArrayList<TransitLocationLatLng>()
                val mArrivalDriving = ArrayList<TransitLocationLatLng>()
                val mDistance = ArrayList<Int>()
                val mDriveDuration = ArrayList<Int>()
                val tollCost = ArrayList<String>()
                val tollName = ArrayList<String>()
                val tollpayment = ArrayList<String>()
                val cost = ArrayList<String>()
                val rideshareApi =
                    rideShareResponse.body() as SuggestedRoruteDrivingX?
                val session = rideshareApi?.routes?.get(0)?.sections?.get(0)

                // Each per-leg list gets exactly one element, the same count as modeName in the
                // car rows below.
                mListOfPayment.add(arrayListOf(""))
                mPolyLine.add("")
                // The duration is in seconds, with 60 used when the response has none. With 5400,
                // hours is 5400 % 3600 / 60 = 30, minutes is 5400 / 3600 = 1, and remainingTime is
                // also 30.
                val totalTime: Int = (session?.travelSummary?.duration ?: 60).checkValidDuration()
                val hours = totalTime % 3600 / 60
                val minutes = totalTime / 3600
                val remainingTime: Int = totalTime % 3600 / 60
                mPolyline.add(session?.polyline ?: "")
                mDepartDriving.add(
                    TransitLocationLatLng(
                        lat = session?.departure?.place?.location?.lat ?: 0.0,
                        lng = session?.departure?.place?.location?.lng ?: 0.0
                    )
                )
                mArrivalDriving.add(
                    TransitLocationLatLng(
                        lat = session?.arrival?.place?.location?.lat ?: 0.0,
                        lng = session?.arrival?.place?.location?.lng ?: 0.0
                    )
                )
                // A missing length becomes 1, not 0.
                mDistance.add(session?.travelSummary?.length ?: 1)
                // Integer division yields whole minutes, as the rows' durations are: 5400 gives 90.
                mDriveDuration.add((session?.travelSummary?.duration ?: 0) / 60)
                // Departure and arrival both use the total in whole minutes (5400 gives 90), and
                // the arrival is derived from the departure just returned.
                val departureTimeDriving = getDepTime(
                    timeNow(),
                    time,
                    tripPlannerStatusSuggestedRoute,
                    totalTime / 60
                )
                val arrivaltimeDriving = getArrivalTime(departureTimeDriving, totalTime / 60)
                // CO2 is estimated from the single mode "car" and the one-element distance list.
                val cO2Emission = cO2EmissionValueTransitNew(arrayListOf("car"), mDistance)
                // The package-level userSelectedTime is named in full and wrapped in a one-element
                // list, which also feeds findDays.
                val userSelectedTime = arrayListOf(mobility.lima.com.ui.home.suggestedRoute.userSelectedTime)
                val days = findDays(userSelectedTime)
                //data is set for toll; toll details that cannot be read are skipped
                try {
                    // The first pass adds one formatted price per fare, keeping duplicates. The
                    // second keeps only distinct names and distinct payment methods. So two tolls
                    // that each have a fare named A give tollCost two entries but tollName one.
                    session?.tolls?.forEach { toll ->
                        toll.fares.forEach { fares -> tollCost.add(util.element.getCurrencySymbol(fares.price.currency.toString()) + fares.price.value.toString()) }
                        toll.fares.forEach { fares ->
                            val name = fares.name.toString()
                            val payment = fares.paymentMethods.toString()
                            if (!tollName.contains(name)) {
                                tollName.add(name)
                            }
                            fares.paymentMethods.forEach {
                                if (!tollpayment.contains(it.toString())) {
                                    tollpayment.add(it.toString())
                                }
                            }
                        }
                    }
                    // TollDetails is appended to myToll only when at least one fare name was read.
                    // An exception inside the loop skips this, and the empty catch lets the car
                    // rows still be built.
                    if (tollName.isNotEmpty()) {
                        myToll
                            .add(TollDetails(tollName = tollName, tollPrice = tollCost, tollPayment = tollpayment))
                    }
                    myToll.forEach { }
                } catch (e: Exception) {
                }
                myLog("cO2Emissioncheck", "co2Emission-$cO2Emission")
                myLog("cO2Emissioncheck", "departureTimeDriving-$departureTimeDriving")
                myLog("cO2Emissioncheck", "tripPlantime-${tripPlantime}")
                myLog("cO2Emissioncheck", "tripPlantimenow-${timeNow()}")
                myLog("cO2Emissioncheck", "tripPlannerStatusSuggestedRoute-$tripPlannerStatusSuggestedRoute")
                myLog("cO2Emissioncheck", "userSelectedTime-${mobility.lima.com.ui.home.suggestedRoute.userSelectedTime}")
                myLog("cO2Emissioncheck", "days-$days")
                //data is set for driving
                transitData.add(
                    GoogleTransitData(
                        modeName = arrayListOf("car"),
                        shortName = arrayListOf("Driving"),
                        busColor = arrayListOf("#008000"),
                        instruction = mListOfPayment,
                        arrivalTime = arrivaltimeDriving,
                        departureTime = departureTimeDriving,
                        totalTimes = arrayListOf(hours),
                        totalTime = hours,
                        url = mPolyLine,
                        polyLine = mPolyline,
                        totalHours = minutes,
                        totalMinutes = remainingTime,
                        distance = mDistance,
                        startLocation = mDepartDriving,
                        endLocation = mArrivalDriving,
                        duration = mDriveDuration,
                        arrivalStop = arrayListOf(""),
                        departureStop = arrayListOf(""),
                        departureTimeValue = "",
                        intermediateStop = arrayListOf(),
                        c02Data = cO2Emission,
                        distanceWalk = 0,
                        busCount = 0,
                        deptAllTime = userSelectedTime,
                        days = days,
                        cost = "Direction")
                )
                myLog("suggestedFlow", "rideshare -> row added Driving")

                // uber and lyft differ from Driving only in name, colour and cost. findCost gets
                // totalTime in seconds, not minutes, together with the distance list.
                transitData.add(
                    GoogleTransitData(
                        modeName = arrayListOf("car"),
                        shortName = arrayListOf("uber"),
                        busColor = arrayListOf("#000000"),
                        instruction = mListOfPayment,
                        arrivalTime = arrivaltimeDriving,
                        departureTime = departureTimeDriving,
                        totalTimes = arrayListOf(hours),
                        totalTime = hours,
                        url = mPolyLine,
                        polyLine = mPolyline,
                        totalHours = minutes,
                        totalMinutes = remainingTime,
                        distance = mDistance,
                        startLocation = mDepartDriving,
                        endLocation = mArrivalDriving,
                        duration = mDriveDuration,
                        arrivalStop = arrayListOf(""),
                        departureStop = arrayListOf(""),
                        departureTimeValue = "",
                        intermediateStop = arrayListOf(),
                        c02Data = cO2Emission,
                        distanceWalk = 0,
                        busCount = 0,
                        cost = findCost(totalTime, arrayListOf("uber"), "rideshare", mDistance),
                        deptAllTime = userSelectedTime,
                        days = days)
                )
                myLog("suggestedFlow", "rideshare -> row added uber")

                // Rows are appended in the order Driving, uber, lyft. An exception thrown here
                // leaves the rows already appended in transitData.
                transitData.add(
                    GoogleTransitData(
                        modeName = arrayListOf("car"),
                        shortName = arrayListOf("lyft"),
                        busColor = arrayListOf("#ff00bf"),
                        instruction = mListOfPayment,
                        arrivalTime = arrivaltimeDriving,
                        departureTime = departureTimeDriving,
                        totalTimes = arrayListOf(hours),
                        totalTime = hours,
                        url = mPolyLine,
                        polyLine = mPolyline,
                        totalHours = minutes,
                        totalMinutes = remainingTime,
                        distance = mDistance,
                        startLocation = mDepartDriving,
                        endLocation = mArrivalDriving,
                        duration = mDriveDuration,
                        arrivalStop = arrayListOf(""),
                        departureStop = arrayListOf(""),
                        departureTimeValue = "",
                        intermediateStop = arrayListOf(),
                        c02Data = cO2Emission,
                        distanceWalk = 0,
                        busCount = 0,
                        cost = findCost(totalTime, arrayListOf("lyft"), "rideshare", mDistance),
                        deptAllTime = userSelectedTime,
                        days = days)
                )
                myLog("suggestedFlow", "rideshare -> row added lyft")
                myLog("checkroutevalue", "uberlyft departureTime-$departureTimeDriving")
                myLog("checkroutevalue", "uberlyft arrivalTime-$arrivaltimeDriving")
            } else {
                myLog("suggestedFlow", "rideshare -> driving api fail")
            }
        } catch (e: Exception) {
            // The error is only logged, in a coroutine on Main. Control then falls through to the
            // bikeshare step.
            viewModelScope.launch {
                withContext(Dispatchers.Main) {
                    myLog("suggestedFlow", e.message ?: "")
                }
            }
        }

        // Reached whether or not the rideshare step succeeded.
        myLog("suggestedFlow", "bikeshare -> bikeshare api call")
        try {
            // The bikeshare request has been running since it was started alongside the rideshare
            // request, so it may already be complete.
            val bikeShareResponse = driving2TripPlanner.await()
            if (bikeShareResponse.isSuccessful) {
                myLog("suggestedFlow", "bikeshare -> bikeshare api success")
                val mListOfCost = ArrayList<String>()
                val mPolyline = ArrayList<String>()
                val mRemaining = java.util.ArrayList<Int>()
                val mDepartBike = java.util.ArrayList<TransitLocationLatLng>()
                val mArrivalBike = java.util.ArrayList<TransitLocationLatLng>()
                val mDistance = java.util.ArrayList<Int>()
                val mDriveDuration = java.util.ArrayList<Int>()
                val price = ArrayList<String>()
                val bikesharingData: SuggestedRoruteDrivingX? = bikeShareResponse.body() as SuggestedRoruteDrivingX?
                val session = bikesharingData?.routes?.get(0)?.sections?.get(0)
                // Two entries, matching the two modes walk and bike in the rows below.
                val mListOfPayment = arrayListOf(arrayListOf(""), arrayListOf(""))
                mListOfCost.add("")
                // Seconds again, defaulting to 60. With 5400, mRemaining[0] is 30, mHours is 1 and
                // remainingTime is 30.
                val duration_mints = (session?.travelSummary?.duration ?: 60).checkValidDuration()
                // mRemaining[0] holds the minutes past the full hour. The departure and arrival
                // times use the whole duration in minutes.
                mRemaining.add(duration_mints % 3600 / 60)
                val mHours = duration_mints / 3600
                val remainingTime = duration_mints % 3600 / 60
                mPolyline.add(session?.polyline ?: "")
                mDepartBike.add(
                    TransitLocationLatLng(
                        lat = session?.departure?.place?.location?.lat ?: 0.0,
                        lng = session?.departure?.place?.location?.lng ?: 0.0
                    )
                )
                mArrivalBike.add(
                    TransitLocationLatLng(
                        lat = session?.arrival?.place?.location?.lat ?: 0.0,
                        lng = session?.arrival?.place?.location?.lng ?: 0.0
                    )
                )
                // A missing length becomes 1 here too.
                val distanceKm = (session?.travelSummary?.length ?: 1)
                mDistance.add(distanceKm)
                mDriveDuration.add((session?.travelSummary?.duration ?: 0) / 60)
                getEcolaneTime(
                    timeNow()!!,
                    remainingTime,
                    "h:mm a"
                )
                // Computed the same way as in the rideshare step, using duration_mints / 60
                // minutes.
                val departureTime = getDepTime(
                    timeNow(),
                    time,
                    tripPlannerStatusSuggestedRoute,
                    duration_mints / 60
                )
                val arrivalTime = getArrivalTime(departureTime, duration_mints / 60)

                // Unlike the rideshare step, findDays receives a two-element list: "walk" followed
                // by the selected time.
                val detailsByWalkAndSelectedTime = arrayListOf("walk", mobility.lima.com.ui.home.suggestedRoute.userSelectedTime)
                val daysArray = findDays(detailsByWalkAndSelectedTime)

                // The origin coordinates are strings parsed to Double. A non-numeric value, or a
                // null widgetUtils, throws into the catch below. In that case no bike rows are
                // added and sendDataToRecycler still runs.
                var checkBikeSharedata = widgetUtils!!.checkRideShare(
                    globalDrivingData?.fromLat?.toDouble() ?: 0.0,
                    globalDrivingData?.fromLng?.toDouble() ?: 0.0
                )

                // An empty result means no bike rows at all, even though the bikeshare response
                // succeeded.
                if (checkBikeSharedata.isNotEmpty()) {

                    // Rows are collected here first, so an exception while building any row adds
                    // none of them.
                    val listArray = arrayListOf<GoogleTransitData>()
                    // One row per returned item, with that item's name and colour as the second
                    // mode. All rows share mListOfPayment, the location lists and daysArray.
                    checkBikeSharedata.forEachIndexed { _, bikesharedata_items ->

                        listArray.add(
                            GoogleTransitData(
                                modeName = arrayListOf("walk", "bike"),
                                shortName = arrayListOf("walk", bikesharedata_items.bikeName.toString()),
                                busColor = arrayListOf("#000000", bikesharedata_items.bikeColor.toString()),
                                instruction = mListOfPayment,
                                arrivalTime = arrivalTime,
                                departureTime = departureTime,
                                totalTimes = arrayListOf(mRemaining[0]),
                                totalTime = mRemaining[0],
                                url = arrayListOf("", ""),
                                totalHours = mHours,
                                totalMinutes = remainingTime,
                                polyLine = arrayListOf("", ""),
                                endLocation = mArrivalBike,
                                duration = arrayListOf(10, (mDriveDuration[0] - 20), 10),
                                startLocation = mDepartBike,
                                distance = arrayListOf(10, (mDistance[0] - 20), 10),
                                arrivalStop = arrayListOf("", ""),
                                departureStop = arrayListOf("", ""),
                                departureTimeValue = "",
                                intermediateStop = arrayListOf(),
                                distanceWalk = 0,
                                busCount = 0,
                                cost = findCost(
                                    duration_mints,
                                    arrayListOf("walk", bikesharedata_items.bikeName.toString()),
                                    "bike"
                                ),
                                deptAllTime = arrayListOf("", ""),
                                days = daysArray
                            )
                        )
                    }
                    myLog("checkroutevalue", "rideshare departureTime-$departureTime")
                    myLog("checkroutevalue", "rideshare arrivalTime-$arrivalTime")
                    myLog("checkroutevalue", "rideshare days-$daysArray")
                    // All bike rows go into transitData in one call, after the rideshare rows.
                    transitData.addAll(listArray)
                    myLog("suggestedFlow", "bikeshare -> bikeshare row data added")
                } else {
                    myLog("suggestedFlow", "bikeshare -> bikeshare bikeData array is empty so bike row will not add")
                }
            } else {
                myLog("suggestedFlow", "bikeshare -> bikeshare api failed")
            }
            // Runs whether or not the bikeshare response succeeded. When this block throws, the
            // catch below sends the rows already added to transitData.
            sendDataToRecycler()
        } catch (e: Exception) {
            // Logged on Main and swallowed. No bike rows are added; rows already present are sent.
            sendDataToRecycler()
            // Logged on Main after sendDataToRecycler has already been called above.
            viewModelScope.launch {
                withContext(Dispatchers.Main) {
                    myLog("suggestedFlow", e.message ?: "" + "api" + "2")
                }
            }
        }
    } catch (e: Exception) {
        // Catches what the inner catch blocks let escape, such as an exception from
        // sendDataToRecycler in the bikeshare catch. It only logs it.
        myLog("suggestedFlow", "bikeshare -> bikeshare api catch 1 " + e.message)
    }

}
