/*
 * Turns a transit directions response into first-mile microtransit trip suggestions and puts one
 * of them at the top of the fragment's suggested-route list. For each route it builds parallel
 * per-segment lists. Index 0 of those lists is the microtransit leg copied from the fragment's
 * modelMicroTemp. Each later entry is a walking or transit step, and a walking step can become a
 * walk, a shared bike or a ride-share cab. Every route becomes a SuggestedRoutesModel in the
 * fragment's microtransitSecondArr, in the same order as the response's routes. The route at
 * validPos then sets the first-mile pickup time and may have its last segment relabelled. It is
 * then inserted into, or replaces, row 0 of the fragment's model list, and the recycler adapter is
 * notified. State is shared through the fragment's fields, the departureTimePos box and top-level
 * values such as tripPlannerStatus and ecolanePickupTimeFirstMile.
 */
package mobility.lima.com.ui.home

import android.view.View
import androidx.lifecycle.Lifecycle
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref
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
 * A callable object of type (GoogleTransitDirectionDataClass) -> Unit, so it can be passed
 * wherever such a function is expected. Each call rebuilds microtransitSecondArr from scratch.
 * departureTimePos is a shared Ref box: each route's shifted departure time is written into its
 * element, so after a call it holds the value of the last route whose shift succeeded.
 * bikeAvailabilityList is only read, to find entries of type "Bike".
 */
internal class GoogleDirectionsObserver(
    private val fragment: SuggestedRoutesFragment,
    private val departureTimePos: Ref.ObjectRef<String>,
    private val bikeAvailabilityList: java.util.ArrayList<AvailableBikesListModel>,
) : (GoogleTransitDirectionDataClass) -> Unit {

    /**
     * Does its work only while the fragment is RESUMED and the response has at least one route.
     * Otherwise it just clears firstMileTrip and leaves microtransitSecondArr and the list untouched.
     */
    override fun invoke(gtddc: GoogleTransitDirectionDataClass) {
        myLog("microTransitValidCheck946", "observed 3")
        if (fragment.lifecycle.currentState == Lifecycle.State.RESUMED && gtddc.routes.isNotEmpty()) {
            myLog("microTransitValidCheck946", "Resumed")
            // Clearing first keeps microtransitSecondArr aligned with gtddc.routes, one entry per
            // route in response order. The later get(validPos) calls depend on that alignment, and
            // validPos is a valid index because routes is non-empty in this branch.
            fragment.microtransitSecondArr.clear()
            var pos: Int = 0
            // validPos defaults to 0, so if every first leg has a single step the first route is
            // used. Example: first-leg step counts [1, 3, 2] give validPos 2, while [3, 1] give 0.
            var validPos: Int = 0
            // remember the last route whose first leg has more than one step
            for (route in gtddc.routes) {
                if (route.legs.get(0).steps.size > 1) {
                    validPos = pos
                }
                pos++
            }
            // Fallback first-mile drive time in seconds, used while the distance lookup below has
            // not yet succeeded.
            var timeValueDepart: Int = 600
            // One SuggestedRoutesModel is built per route from fresh lists. timeValueDepart is the
            // only local value carried from one route to the next.
            for (route in gtddc.routes) {
                try {
                    // Estimates the microtransit drive from the first distance in
                    // modelMicroTemp[0] at two minutes per mile, expressed in seconds; mileMin
                    // holds seconds, not minutes. Example: 5 miles gives 5 * 2.0 = 10 minutes,
                    // then 10 * 60 = 600 seconds. The value depends only on modelMicroTemp, not on
                    // the route being built.
                    val mileR = metersToMiles(fragment.modelMicroTemp.get(0).travelDistanceValue.get(0).toInt()).toDouble()
                    val mileCalc = mileR * 2.0
                    val mileMin = (mileCalc * 60).toInt()
                    timeValueDepart = mileMin
                    myLog("calcDistance", "** " + mileMin)

                } catch (e: Exception) {
                    // On any failure, such as a missing modelMicroTemp entry, timeValueDepart
                    // keeps its previous value. That is 600 for the first route, otherwise the
                    // value last computed.
                    myLog("calcDistance", "catch " + e.message)
                }
                // The same index in these lists describes one segment: index 0 is the microtransit
                // first mile and each later index is one step. They are passed to
                // SuggestedRoutesModel by position, so appending to one list and not the others
                // shifts every later segment. startLocation and transitBikeList only get the index
                // 0 entry. realTimeTransitDetails gets that entry plus one per transit step.
                val modeArrayList: java.util.ArrayList<String> = java.util.ArrayList<String>()
                val modeSubText: java.util.ArrayList<Any?> = java.util.ArrayList<Any?>()
                val modeColor: java.util.ArrayList<Any?> = java.util.ArrayList<Any?>()
                val modeText: java.util.ArrayList<Any?> = java.util.ArrayList<Any?>()
                val firstMileList: java.util.ArrayList<Any?> =
                    java.util.ArrayList<Any?>()
                val transitBikeList: java.util.ArrayList<Any?> =
                    java.util.ArrayList<Any?>()
                val realTimeTransitDetails: java.util.ArrayList<Any?> =
                    java.util.ArrayList<Any?>()
                val totalTravelTimeList: java.util.ArrayList<Int> =
                    java.util.ArrayList<Int>()
                val travelDistanceValue: java.util.ArrayList<Any?> =
                    java.util.ArrayList<Any?>()
                val departureLocation: java.util.ArrayList<Any?> =
                    java.util.ArrayList<Any?>()
                val arrivalLocation: java.util.ArrayList<Any?> =
                    java.util.ArrayList<Any?>()
                val startLocation: java.util.ArrayList<Any?> = java.util.ArrayList<Any?>()
                val polyLineEncodedString: java.util.ArrayList<Any?> =
                    java.util.ArrayList<Any?>()
                val transitAgencyUrl: java.util.ArrayList<Any?> = java.util.ArrayList<Any?>()
                val transitAgencyName: java.util.ArrayList<Any?> = java.util.ArrayList<Any?>()
                val microTransitTemp1: java.util.ArrayList<Any?> = java.util.ArrayList<Any?>()
                val etaBufferAddition = 30
                // The route total in seconds, seeded with the first-mile drive plus a 30-minute
                // buffer (60 * 30 = 1800 s); each step's duration is added later. Example: 600 s +
                // 1800 s = 2400 s.
                var totalTravelTimeValueInt: Int = timeValueDepart + (60 * etaBufferAddition)
                val timeList: java.util.ArrayList<Any?> = java.util.ArrayList<Any?>()
                // Whole minutes of the first mile with the buffer included: 2400 / 60 = 40, shown
                // as "40 min". Integer division truncates, so 2430 s also gives 40. The same value
                // is later subtracted from the departure time.
                fragment.microTransitDurationFirstMile = totalTravelTimeValueInt / 60
                fragment.binding!!.detailBottomSheet.microtransitDurationDetail.text =
                    "" + (fragment.microTransitDurationFirstMile) + " min"
                try {
                    myLog("modeArrayListTestCheck", modeArrayList.toString())
                    // Each field at index 0 is copied from the first element of the matching list
                    // in modelMicroTemp[0]. If that lookup throws, a blank or zero value is used
                    // instead, so every list still gets its index 0 entry even when modelMicroTemp
                    // is empty.
                    modeArrayList.add(0, "firstmilemicroTransit")
                    try {
                        modeSubText.add(0, fragment.modelMicroTemp.get(0).shortName.get(0))
                    } catch (e: Exception) {
                        modeSubText.add(0, " ")
                    }
                    try {
                        modeColor.add(0, fragment.modelMicroTemp.get(0).busColorCode.get(0))
                    } catch (e: Exception) {
                        modeColor.add(0, " ")
                    }
                    try {
                        firstMileList.add(0, fragment.modelMicroTemp.get(0).firstMileList.get(0))
                    } catch (e: Exception) {
                        // Each of the eight lists holds one " " entry rather than being empty, so
                        // the fallback bike model still has a first element in every list.
                        val stringList: kotlin.collections.ArrayList<String> = arrayListOf(" ")
                        val stringList1: kotlin.collections.ArrayList<String> = arrayListOf(" ")
                        val stringList2: kotlin.collections.ArrayList<String> = arrayListOf(" ")
                        val stringList3: kotlin.collections.ArrayList<String> = arrayListOf(" ")
                        val stringList4: kotlin.collections.ArrayList<String> = arrayListOf(" ")
                        val stringList5: kotlin.collections.ArrayList<String> = arrayListOf(" ")
                        val stringList6: kotlin.collections.ArrayList<String> = arrayListOf(" ")
                        val stringList7: kotlin.collections.ArrayList<String> = arrayListOf(" ")
                        val suggestedFirstMileBikesModel: SuggestedFirstMileBikesModel =
                            SuggestedFirstMileBikesModel(
                                stringList,
                                stringList1,
                                stringList2,
                                stringList3,
                                stringList4,
                                stringList5,
                                stringList6,
                                stringList7
                            )
                        firstMileList.add(0, suggestedFirstMileBikesModel)
                    }
                    try {
                        totalTravelTimeList.add(0, totalTravelTimeValueInt)
                    } catch (e: Exception) {
                        // 2400 equals the total produced by the 600-second default plus the
                        // 1800-second buffer.
                        totalTravelTimeList.add(0, 2400)
                    }
                    try {
                        travelDistanceValue.add(
                            0,
                            fragment.modelMicroTemp.get(0).travelDistanceValue.get(0)
                        )
                    } catch (e: Exception) {
                        travelDistanceValue.add(0, 0)
                    }
                    try {
                        modeText.add(
                            0,
                            fragment.modelMicroTemp.get(0).travelInstructionList.get(0)
                        )
                    } catch (e: Exception) {
                        modeText.add(0, arrayListOf(" "))
                    }
                    try {
                        departureLocation.add(
                            0,
                            fragment.modelMicroTemp.get(0).departureLocation.get(0)
                        )
                    } catch (e: Exception) {
                        departureLocation.add(0, " ")
                    }
                    try {
                        arrivalLocation.add(
                            0,
                            fragment.modelMicroTemp.get(0).arrivalLocation.get(0)
                        )
                    } catch (e: Exception) {
                        arrivalLocation.add(0, " ")
                    }
                    try {
                        startLocation.add(0, fragment.modelMicroTemp.get(0).bikeLocation.get(0))
                    } catch (e: Exception) {
                        // When no bike location exists, the point at latitude 0.0, longitude 0.0
                        // is used.
                        startLocation.add(0, GeoPoint(0.0, 0.0))
                    }
                    try {
                        transitBikeList.add(0, fragment.modelMicroTemp.get(0).transitBikeList.get(0))
                    } catch (e: Exception) {
                        // Fallback transit bike model with zero numbers and single-space strings,
                        // keeping index 0 present in transitBikeList.
                        val transitFirstMileBikesModel: TransitFirstMileBikesModel =
                            TransitFirstMileBikesModel(
                                0F,
                                0F,
                                0,
                                0,
                                " ",
                                " ",
                                " ",
                                " ",
                                " ",
                                " ",
                                " "
                            )
                        transitBikeList.add(0, transitFirstMileBikesModel)
                    }
                    try {
                        realTimeTransitDetails.add(0, fragment.modelMicroTemp.get(0).realTimeTransitDetail.get(0))
                    } catch (e: Exception){
                        realTimeTransitDetails.add(0, RealTimeTransit("", "", "", "", "", "", "", "", "", "", ""))
                    }
                    try {
                        polyLineEncodedString.add(0, fragment.modelMicroTemp.get(0).polyLineEncodedString.get(0))
                    } catch (e: Exception){
                        polyLineEncodedString.add(0, " ")
                    }
                    try {
                        microTransitTemp1.add(0, fragment.modelMicroTemp.get(0).intermediateStopList.get(0))
                    } catch (e: Exception){
                        // Fallback stop detail: one blank stop name and a single 0.0 in each of
                        // the two numeric lists IntermediateStopsDetail takes here.
                        val marktest6 = arrayListOf(" ")
                        val marktest7 = arrayListOf(0.0)
                        val marktest = arrayListOf(0.0)
                        val stopDetailTemp =
                            IntermediateStopsDetail(marktest6, marktest7, marktest)
                        microTransitTemp1.add(0, stopDetailTemp)
                    }
                    try {
                        transitAgencyUrl.add(0, fragment.modelMicroTemp.get(0).transitAgencyUrl.get(0))
                    } catch (e: Exception){
                        transitAgencyUrl.add(0, " ")
                    }
                    try {
                        transitAgencyName.add(0, fragment.modelMicroTemp.get(0).transitAgencyName.get(0))
                    } catch (e: Exception){
                        transitAgencyName.add(0, " ")
                    }
                    try {
                        // eachBusDepartureTime[0] fills the time slot for the microtransit
                        // segment. Walks later add "" and transit steps add their own departure
                        // time, so timeList stays aligned with the mode list.
                        timeList.add(0, fragment.modelMicroTemp.get(0).eachBusDepartureTime.get(0))
                    } catch (e: Exception){
                        timeList.add(0, " ")
                    }
                } catch (
                    e: Exception
                ) {
                    // Reached only if something outside the per-field fallbacks throws. Lists
                    // filled before that point keep their entries; later ones lack index 0.
                    myLog("check2ndcall", "micro fail " + e.message)
                }
                myLog("suggested", route.toString())
                // Both the try and the catch assign these lateinit locals, so they are set before
                // use. The catch path runs if any lookup or conversion in the try throws.
                lateinit var departureTime: String
                lateinit var arrivalTime: String
                try {
                    myLog("timechecknnn", "trying")
                    // Both times come from the first leg of the route at validPos, not of the
                    // route being built, while the time zone is this route's own. The pattern ends
                    // in Z, a numeric UTC offset such as -0800.
                    departureTime = returnEpochToDate(
                        gtddc.routes.get(validPos).legs.get(0).departureTime.value.toLong(),
                        "yyyy-MM-dd'T'HH:mm:ssZ",
                        route.legs.get(0).departureTime.timeZone
                    )
                    arrivalTime = returnEpochToDate(
                        gtddc.routes.get(validPos).legs.get(0).arrivalTime.value.toLong(),
                        "yyyy-MM-dd'T'HH:mm:ssZ",
                        route.legs.get(0).arrivalTime.timeZone
                    )
                    myLog(
                        "2ndCallcheckVal",
                        departureTime + " Time zone = " + route.legs.get(0).departureTime.timeZone
                    )
                } catch (e: Exception) {
                    myLog("timechecknnn", "came catch " + e.message)
                    // fall back to now and now + leg duration
                    val now = Calendar.getInstance()
                    // Formatted with Locale.ENGLISH in the device's default zone. Example: at
                    // 10:00:00 a 1,500-second leg gives an arrival of 10:25:00.
                    val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH)
                    departureTime = df.format(now.time)
                    now.add(Calendar.SECOND, (route.legs.get(0).duration.value))
                    arrivalTime = df.format(now.time)
                    myLog("timechecknnn", "came catch " + departureTime)
                }
                myLog("possibilitycheck", "before " + departureTime)
                departureTime = convertDateFormat(
                    departureTime,
                    "yyyy-MM-dd'T'HH:mm:ssZ",
                    "yyyy-MM-dd'T'HH:mm:ssZ"
                )
                myLog("unpharseBug", "date sent 27,28 " + departureTime)
                // Fares for this route only: a base fare per transit step, returnBikeCost per bike
                // step and 6.0 per ride-share step. Walks add nothing.
                var totalCost: Double = 0.0
                myLog("departureTimecheckSec", "bef " + departureTime)
                try {
                    // Moves the departure earlier by passing the negated first-mile minutes as the
                    // offset. The !! cannot fail because microTransitDurationFirstMile was
                    // assigned above. If this throws, the empty catch keeps the unshifted time and
                    // leaves departureTimePos unchanged.
                    departureTime = fragment.getEcolaneTime(
                        departureTime,
                        -(fragment.microTransitDurationFirstMile!!),
                        "yyyy-MM-dd'T'HH:mm:ssZ"
                    )
                    // Writes into the shared box so its holder sees the shifted time. Every route
                    // overwrites it, so the last successful route wins.
                    departureTimePos.element = departureTime
                } catch (e: Exception) {
                }
                myLog("departureTimecheckSec", "aft " + departureTime)
                myLog("possibilitycheck", "after " + departureTime)
                // Sum in meters of all step distances; for a bike step it also includes the
                // distance to the bike. The microtransit distance at index 0 is not added.
                var totalDistanceMicroTransit: Int = 0
                // Goes through the first leg's steps in order. stepIndex marks the first and last
                // step, which get the user's from and to addresses.
                for ((stepIndex, pos1) in route.legs.get(0).steps.withIndex()) {
                    myLog("suggested", pos1.toString())
                    // Per-step buffers for SuggestedFirstMileBikesModel. They stay empty for plain
                    // walks and transit steps, are filled for bikes, and hold Uber/Lyft names plus
                    // the step endpoints for ride-share.
                    val bikeNames: java.util.ArrayList<String> = java.util.ArrayList<String>()
                    val bikeImage: java.util.ArrayList<String> = java.util.ArrayList<String>()
                    val bikeDistanceList: java.util.ArrayList<Any?> =
                        java.util.ArrayList<Any?>()
                    val bikeDistanceForShortest: java.util.ArrayList<Any?> =
                        java.util.ArrayList<Any?>()
                    val bikeLat: java.util.ArrayList<String> = java.util.ArrayList<String>()
                    val bikeLng: java.util.ArrayList<String> = java.util.ArrayList<String>()
                    val startLat: java.util.ArrayList<String> = java.util.ArrayList<String>()
                    val startLng: java.util.ArrayList<String> = java.util.ArrayList<String>()
                    val endLat: java.util.ArrayList<String> = java.util.ArrayList<String>()
                    val endLng: java.util.ArrayList<String> = java.util.ArrayList<String>()
                    val stopName: java.util.ArrayList<String> = java.util.ArrayList<String>()
                    val primaryColor: java.util.ArrayList<Double> = java.util.ArrayList<Double>()
                    val secondaryColor: java.util.ArrayList<Double> = java.util.ArrayList<Double>()
                    // Every walking step first adds blank agency, time and stop-detail entries,
                    // whichever sub-mode is chosen, so those four lists advance with the mode
                    // list.
                    if (pos1.travelMode == "WALKING") {
                        transitAgencyUrl.add("")
                        transitAgencyName.add("")
                        timeList.add("")
                        //First Mile Walk
                        if (stepIndex == 0) {
                            // A walk that follows a transit step gets its departure from that
                            // transit step's branch instead.
                            departureLocation.add(fragment.fromAddress)
                        }
                        if (stepIndex == route.legs.get(0).steps.size - 1) {
                            // A walk that comes before a transit step gets its arrival from that
                            // step's departure stop instead.
                            arrivalLocation.add(fragment.toAddress)
                            myLog("checkArrStop", "16 " + fragment.toAddress)
                        }
                        microTransitTemp1.add(
                            IntermediateStopsDetail(
                                stopName,
                                primaryColor,
                                secondaryColor
                            )
                        )
                        // A walking step is handled in this order: walk if it is shorter than
                        // shortestDistanceValue; otherwise a shared bike if bike share is on and
                        // one is near; otherwise a ride-share cab if any ride-share flag is set;
                        // otherwise walk anyway. Example: with shortestDistanceValue 800, a 500 m
                        // step is walked and a 1,200 m step tries bike, then cab.
                        if (pos1.distance.value < fragment.shortestDistanceValue) {
                            // short enough to walk
                            myLog("suggested", "mode : walk")
                            modeArrayList.add("walk")
                            modeSubText.add("")
                            modeColor.add("")
                            val instructionList: java.util.ArrayList<Any?> = java.util.ArrayList<Any?>()
                            instructionList.clear()
                            // Collects the htmlInstructions of each sub-step of this walking step,
                            // one string per sub-step.
                            for (leg in pos1.steps) {
                                instructionList.add(leg.htmlInstructions)
                            }
                            modeText.add(instructionList)
                            totalTravelTimeList.add(pos1.duration.value)
                            travelDistanceValue.add(pos1.distance.value)
                            // A walk adds its duration both to its own slot and to the route
                            // total.
                            totalTravelTimeValueInt += (pos1.duration.value)
                            totalDistanceMicroTransit += pos1.distance.value
                            firstMileList.add(
                                SuggestedFirstMileBikesModel(
                                    bikeNames,
                                    bikeImage,
                                    bikeLat,
                                    bikeLng,
                                    startLat,
                                    startLng,
                                    endLat,
                                    endLng
                                )
                            )
                        } else if (fragment.bikeShareStatus) {
                            //city bike nearest go here
                            var bikeStatus: Boolean = false
                            var bikeDistance: Float = 0f
                            // Checks every entry of type "Bike". Each one whose nearest vehicle to
                            // the step's start is closer than shortestDistanceValue is appended to
                            // the name, color and position lists, so several can qualify for one
                            // step. bikeDistance ends as the distance of the last one that
                            // qualified.
                            for (bike in bikeAvailabilityList) {
                                if ((bike.bikeType == "Bike")) {
                                    // A bikeIndex of -1 means no nearest vehicle. Otherwise the
                                    // same bikeIndex indexes both the returned bikeDistance list
                                    // and bikeModelNew.
                                    val nearestBikes: BikeIndexDetailsModel = fragment.checkNearestBike(pos1.startLocation.lat, pos1.startLocation.lng, bikeModelNew, bike.bikeName)
                                    if (nearestBikes.bikeIndex != -1) {
                                        myLog(
                                            "nearest bike" + bike.bikeName,
                                            (nearestBikes.bikeDistance.get(nearestBikes.bikeIndex)).toString()
                                        )
                                        // The distance goes through Float then Int before the
                                        // comparison, so 799.9 counts as 799.
                                        if ((nearestBikes.bikeDistance.get(nearestBikes.bikeIndex)).toFloat().toInt() < fragment.shortestDistanceValue) {
                                            bikeDistance = (nearestBikes.bikeDistance.get(nearestBikes.bikeIndex)).toFloat()
                                            myLog("suggested", "mode : firstmile")
                                            bikeNames.add(bike.bikeName)
                                            bikeImage.add(bike.colorCode)
                                            bikeDistanceList.add((nearestBikes.bikeDistance.get(nearestBikes.bikeIndex)))
                                            bikeLat.add((bikeModelNew.get(nearestBikes.bikeIndex)).bikeLat)
                                            bikeLng.add((bikeModelNew.get(nearestBikes.bikeIndex)).bikeLng)
                                            bikeDistanceForShortest.add(pos1.distance.value.toFloat())
                                            bikeDistanceForShortest.add(pos1.distance.value.toFloat())
                                            startLat.add(pos1.startLocation.lat.toString())
                                            startLng.add(pos1.startLocation.lng.toString())
                                            endLat.add(pos1.endLocation.lat.toString())
                                            endLng.add((pos1.endLocation.lng).toString())
                                            bikeStatus = true
                                        }
                                    }
                                }
                            }
                            // The bike segment puts 0 in totalTravelTimeList but still adds the
                            // step duration to the route total. It adds one distance entry: the
                            // distance to the bike plus the step distance.
                            if (bikeStatus) {
                                //bike available
                                modeArrayList.add("firstmilebike")
                                modeSubText.add("")
                                modeColor.add("")
                                modeText.add(arrayListOf(""))
                                totalTravelTimeList.add(0)
                                totalTravelTimeValueInt += (pos1.duration.value)
                                // Example: a bike 150 m away and a 1,200 m step give 1,350.
                                travelDistanceValue.add(bikeDistance.toInt() + pos1.distance.value)
                                totalDistanceMicroTransit += (bikeDistance.toInt() + pos1.distance.value)
                                firstMileList.add(
                                    SuggestedFirstMileBikesModel(
                                        bikeNames,
                                        bikeImage,
                                        bikeLat,
                                        bikeLng,
                                        startLat,
                                        startLng,
                                        endLat,
                                        endLng
                                    )
                                )
                                // Cost uses the step duration and only the first qualifying name,
                                // bikeNames[0], even when several qualified.
                                totalCost += returnBikeCost(
                                    (pos1.duration.value),
                                    (bikeNames.get(0))
                                )
                            } else {
                                // No bike is close enough, so the step is walked and recorded
                                // exactly as in the short-walk case.
                                myLog("suggested", "mode : walk")
                                modeArrayList.add("walk")
                                modeSubText.add("")
                                modeColor.add("")
                                val instructionList: java.util.ArrayList<Any?> = java.util.ArrayList<Any?>()
                                instructionList.clear()
                                for (leg in pos1.steps) {
                                    instructionList.add(leg.htmlInstructions)
                                }
                                modeText.add(instructionList)
                                totalTravelTimeList.add(pos1.duration.value)
                                travelDistanceValue.add(pos1.distance.value)
                                totalTravelTimeValueInt += (pos1.duration.value)
                                totalDistanceMicroTransit += (pos1.distance.value)
                                firstMileList.add(
                                    SuggestedFirstMileBikesModel(
                                        bikeNames,
                                        bikeImage,
                                        bikeLat,
                                        bikeLng,
                                        startLat,
                                        startLng,
                                        endLat,
                                        endLng
                                    )
                                )
                            }
                        } else if ((fragment.rideShareStatus || uber_Status || lyft_Status)) {
                            //ride share available
                            myLog("suggested", "mode rideshare: firstmile")
                            // When only rideShareStatus is true, the name and color lists stay
                            // empty; bikeLat and bikeLng stay empty in every ride-share case.
                            modeArrayList.add("firstmilecab")
                            // Uber and Lyft are appended independently, so both can appear, each
                            // with its color code at the same index in bikeImage.
                            if (uber_Status) {
                                bikeNames.add("Uber")
                                bikeImage.add("#000000")
                            }
                            if (lyft_Status) {
                                bikeNames.add("Lyft")
                                bikeImage.add("#FF00BF")
                            }

                            bikeDistanceForShortest.add(pos1.distance.value.toFloat())
                            startLat.add(pos1.startLocation.lat.toString())
                            startLng.add(pos1.startLocation.lng.toString())
                            endLat.add(pos1.endLocation.lat.toString())
                            endLng.add((pos1.endLocation.lng).toString())
                            firstMileList.add(
                                SuggestedFirstMileBikesModel(
                                    bikeNames,
                                    bikeImage,
                                    bikeLat,
                                    bikeLng,
                                    startLat,
                                    startLng,
                                    endLat,
                                    endLng
                                )
                            )
                            modeSubText.add("")
                            modeColor.add("")
                            modeText.add(arrayListOf(""))
                            totalTravelTimeList.add(pos1.duration.value)
                            travelDistanceValue.add(pos1.distance.value)
                            totalTravelTimeValueInt += (pos1.duration.value)
                            totalDistanceMicroTransit += pos1.distance.value
                            totalCost += 6.0
                        } else {
                            // Neither bike share nor any ride-share is available, so the long step
                            // is walked.
                            myLog("suggested", "mode : walk")
                            modeArrayList.add("walk")
                            modeSubText.add("")
                            modeColor.add("")
                            val instructionList: java.util.ArrayList<Any?> = java.util.ArrayList<Any?>()
                            instructionList.clear()
                            for (leg in pos1.steps) {
                                instructionList.add(leg.htmlInstructions)
                            }
                            modeText.add(instructionList)
                            totalTravelTimeList.add(pos1.duration.value)
                            travelDistanceValue.add(pos1.distance.value)
                            totalTravelTimeValueInt += (pos1.duration.value)
                            totalDistanceMicroTransit += pos1.distance.value
                            firstMileList.add(
                                SuggestedFirstMileBikesModel(
                                    bikeNames,
                                    bikeImage,
                                    bikeLat,
                                    bikeLng,
                                    startLat,
                                    startLng,
                                    endLat,
                                    endLng
                                )
                            )
                        }
                    } else if (pos1.travelMode == "TRANSIT") {
                        if (fragment.sp!!.getValueString("default_city_base_fare") != "") {
                            val temp = fragment.sp!!.getValueString("default_city_base_fare")!!.toDouble()
                            totalCost += temp
                            myLog("costZig50", totalCost.toString())
                        } else {
                            totalCost += 1.75
                        }

                        myLog("suggested", "mode : transit")
                        // Transit steps add an empty bike model so firstMileList keeps one entry
                        // per segment.
                        firstMileList.add(
                            SuggestedFirstMileBikesModel(
                                bikeNames,
                                bikeImage,
                                bikeLat,
                                bikeLng,
                                startLat,
                                startLng,
                                endLat,
                                endLng
                            )
                        )
                        // The vehicle names Train, Underground, Subway and Light rail, compared
                        // ignoring case, give the "train" mode. Any other vehicle gives "transit",
                        // which is the only mode counted in transitCount below.
                        if (((pos1.transitDetails.line.vehicle.name).equals(
                                "Train",
                                true
                            )) || ((pos1.transitDetails.line.vehicle.name).equals(
                                "Underground",
                                true
                            ) || (pos1.transitDetails.line.vehicle.name).equals(
                                "Subway",
                                true
                            ))
                            || pos1.transitDetails.line.vehicle.name.equals(
                                "Light rail",
                                true
                            )
                        ) {
                            modeArrayList.add("train")
                        } else {
                            modeArrayList.add("transit")
                        }
                        if (pos1.transitDetails.line.shortName != null) {
                            try {
                                // The sub-text is the line's short name, with " (Subway)" appended
                                // when the vehicle type or name lowercases to subway. Example:
                                // short name "A" with type "SUBWAY" gives "A (Subway)". If this
                                // check throws, the bare short name is used.
                                if ((pos1.transitDetails.line.vehicle.type).lowercase(Locale.ROOT) == "subway" || (pos1.transitDetails.line.vehicle.name).lowercase(
                                        Locale.ROOT
                                    ) == "subway"
                                ) {
                                    modeSubText.add(pos1.transitDetails.line.shortName + " (Subway)")
                                } else {
                                    modeSubText.add(pos1.transitDetails.line.shortName)
                                }
                            } catch (e: Exception) {
                                modeSubText.add(pos1.transitDetails.line.shortName)
                            }
                        } else {
                            // Lines without a short name show their full name.
                            modeSubText.add(pos1.transitDetails.line.name)
                        }
                        if (pos1.transitDetails.line.color != null) {
                            val temp: String? = (pos1.transitDetails.line.color)
                            modeColor.add(pos1.transitDetails.line.color)
                        } else {
                            // Lines without a color get this fixed default color string.
                            modeColor.add("#193650")
                        }
                        modeText.add(arrayListOf(""))
                        totalTravelTimeValueInt += (pos1.duration.value)
                        totalDistanceMicroTransit += pos1.distance.value
                        totalTravelTimeList.add(pos1.duration.value)
                        travelDistanceValue.add(pos1.distance.value)
                        val transitDirection = pos1.transitDetails.headsign
                        // The number shown in real-time details follows the same
                        // short-name-else-name rule as the sub-text.
                        val transitBusNumber =
                            if (pos1.transitDetails.line.shortName != null) pos1.transitDetails.line.shortName else pos1.transitDetails.line.name
                        val departureStopName = pos1.transitDetails.departureStop.name
                        val arrivalStopName = pos1.transitDetails.arrivalStop.name
                        val transitDepartureStop = departureStopName
                        // A transit step ends the walk before it at its departure stop and starts
                        // the walk after it at its arrival stop, so departureLocation and
                        // arrivalLocation hold one entry per step.
                        if (stepIndex != 0) {
                            arrivalLocation.add(departureStopName)
                            myLog("checkArrStop", "17 " + departureStopName)
                        }
                        // Example for the steps walk, transit, walk: departures become
                        // [microtransit, from-address, departure stop, arrival stop] and arrivals
                        // [microtransit, departure stop, arrival stop, to-address], four entries
                        // each.
                        departureLocation.add(departureStopName)
                        arrivalLocation.add(arrivalStopName)
                        myLog("checkArrStop", "19 " + arrivalStopName)
                        if (stepIndex != route.legs.get(0).steps.size - 1) {
                            departureLocation.add(arrivalStopName)
                            myLog("checkArrStop", "18 " + arrivalStopName)
                        }
                        // These HH:mm strings come from the route-level departure and arrival
                        // times, so every transit step of a route shows the same pair. Only
                        // transitDepartureTimeActual uses this step's own departure, in its stop's
                        // time zone and in a pattern with no zone suffix.
                        val transitDepartureTime =
                            (convertDateFormat(
                                departureTime,
                                "yyyy-MM-dd'T'HH:mm:ssZ",
                                "HH:mm"
                            ).lowercase(Locale.getDefault()))
                        val transitDepartureTimeActual =
                            returnEpochToDate(
                                (pos1.transitDetails.departureTime.value).toLong(),
                                "yyyy-MM-dd'T'HH:mm:ss.SSS",
                                pos1.transitDetails.departureTime.timeZone
                            )
                        // Holds this step's own departure, at the same position as the "" entries
                        // that walking steps add.
                        timeList.add(transitDepartureTimeActual)
                        val transitArrivalTime =
                            (convertDateFormat(
                                arrivalTime,
                                "yyyy-MM-dd'T'HH:mm:ssZ",
                                "HH:mm"
                            ).lowercase(Locale.getDefault()))
                        var departureLatString =
                            (pos1.transitDetails.departureStop.location.lat).toString()
                        var departureLngString =
                            (pos1.transitDetails.departureStop.location.lng).toString()
                        var arrivalLatString =
                            (pos1.transitDetails.arrivalStop.location.lat).toString()
                        var arrivalLngString =
                            (pos1.transitDetails.arrivalStop.location.lng).toString()
                        var departureTimeMin: String = (transitDepartureTime).toString()
                        var arrivalTimeMin: String = (transitArrivalTime).toString()
                        // Only the line's first agency is used. A null url blanks both url and
                        // name, so an agency without a url shows no name.
                        if ((pos1.transitDetails.line.agencies.get(0).url) != null) {
                            transitAgencyUrl.add(pos1.transitDetails.line.agencies.get(0).url)
                            transitAgencyName.add(pos1.transitDetails.line.agencies.get(0).name)
                        } else {
                            transitAgencyUrl.add("")
                            transitAgencyName.add("")
                        }
                        // One real-time entry per transit step, after the entry at index 0.
                        // Walking steps add none, so this list follows transit order, not segment
                        // order.
                        realTimeTransitDetails.add(
                            RealTimeTransit(
                                transitDirection,
                                transitBusNumber,
                                transitDepartureStop,
                                arrivalStopName,
                                departureTimeMin,
                                arrivalTimeMin,
                                departureLatString,
                                departureLngString,
                                arrivalLatString,
                                arrivalLngString,
                                transitDepartureTimeActual
                            )
                        )
                        microTransitTemp1.add(
                            IntermediateStopsDetail(
                                stopName,
                                primaryColor,
                                secondaryColor
                            )
                        )
                    }
                    // Runs for every step after its mode branch, whatever the travel mode, so the
                    // polyline list holds the first-mile entry plus one per step.
                    polyLineEncodedString.add(pos1.polyline.points)
                }
                val modeFlagList: java.util.ArrayList<Any?> = java.util.ArrayList<Any?>()
                var scorePos: Int = 0
                var walkDistance: Int = 0
                var transitCount: Int = 0
                // walkDistance sums travelDistanceValue at each "walk" position, and transitCount
                // counts "transit" segments; "train", bike and cab segments are left out. Example:
                // modes [firstmilemicroTransit, walk, transit, walk] with distances [4000, 300,
                // 5000, 200] give walkDistance 500 and transitCount 1. The index lookup relies on
                // the mode and distance lists being aligned.
                for (singleMode in modeArrayList) {
                    if (singleMode == "walk") {
                        walkDistance += (travelDistanceValue.get(scorePos) as Number).toInt()
                    } else if (singleMode == "transit") {
                        transitCount++
                    }
                    scorePos++
                }
                // These casts are unchecked because generics are erased at runtime. A list holding
                // an element of another type passes here and fails only where that element is read
                // as the declared type. The cost passed is totalCost plus
                // costAmountFirstMileDescription.
                @Suppress("UNCHECKED_CAST")
                fragment.microtransitSecondArr.add(
                    SuggestedRoutesModel(
                        modeArrayList,
                        modeSubText as ArrayList<String>,
                        modeColor as ArrayList<String>,
                        firstMileList as ArrayList<SuggestedFirstMileBikesModel>,
                        totalTravelTimeList,
                        travelDistanceValue as ArrayList<Int>,
                        modeText as ArrayList<ArrayList<String>>,
                        departureLocation as ArrayList<String>,
                        arrivalLocation as ArrayList<String>,
                        startLocation as ArrayList<GeoPoint>,
                        totalTravelTimeValueInt,
                        totalDistanceMicroTransit,
                        departureTime,
                        arrivalTime,
                        transitBikeList as ArrayList<TransitFirstMileBikesModel>,
                        realTimeTransitDetails as ArrayList<RealTimeTransit>,
                        polyLineEncodedString as ArrayList<String>,
                        microTransitTemp1 as ArrayList<IntermediateStopsDetail>,
                        totalCost + costAmountFirstMileDescription,
                        transitAgencyUrl as ArrayList<String>,
                        false,
                        transitAgencyName as ArrayList<String>,
                        "",
                        walkDistance,
                        transitCount,
                        timeList as ArrayList<String>
                    )
                )
            }
            // Derives the first-mile pickup time from the validPos route's departure time, which
            // was moved earlier by the first mile if that shift succeeded. The time is rewritten
            // without a zone, parsed to a Date and turned into ISO 8601 text. It is then offset by
            // microtransitBufferTime only for "Depart Now"; "Depart at" and every other status use
            // 0. Any failure leaves ecolanePickupTimeFirstMile as it was.
            try {
                //first mile calc
                val sentDate: String = fragment.getEcolaneTime(
                    fragment.microtransitSecondArr.get(validPos).departureTime,
                    0,
                    "yyyy-MM-dd'T'HH:mm:ss"
                )
                myLog("1625356373", "check111 $sentDate")
                val dateStr = stringToDate(sentDate, "yyyy-MM-dd'T'HH:mm:ss")
                val microTime: String = getDateInISO8601(dateStr)
                // tripPlannerStatus is matched by exact, case-sensitive string equality.
                if (tripPlannerStatus == "Depart at") {
                    ecolanePickupTimeFirstMile =
                        fragment.getEcolaneTime(microTime, 0, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    myLog("checkFirstMileTime", "1 " + ecolanePickupTimeFirstMile)
                } else if (tripPlannerStatus == "Depart Now") {
                    ecolanePickupTimeFirstMile =
                        fragment.getEcolaneTime(microTime, microtransitBufferTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    myLog("checkFirstMileTime", "2 " + ecolanePickupTimeFirstMile)
                } else {
                    ecolanePickupTimeFirstMile = fragment.getEcolaneTime(microTime, 0, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    myLog("checkFirstMileTime", "3 " + ecolanePickupTimeFirstMile)
                }
                myLog(
                    "ecolanepickuptimecheckFirstmile",
                    "depart " + microTime + " after " + ecolanePickupTimeFirstMile
                )
                myLog("ecolanepickuptimefirstmile", "UTC " + ecolanePickupTimeFirstMile)
            } catch (e: Exception) {
                myLog("checkFirstMileTime", "failed " + e.message)
            }
            // currentTimeGo and goTime are only logged below; nothing here compares them.
            val currentTimeGo = fragment.getEcolaneTime(timeNow().toString(), 0, "HH:mm")
            val goTime = fragment.getEcolaneTime(
                fragment.microtransitSecondArr.get(validPos).departureTime,
                0,
                "HH:mm"
            )
            try {
                // When the last segment is "firstmilecab", it is relabelled "walk". Its time is
                // already included in the route total.
                if (fragment.microtransitSecondArr.get(validPos).mode.get(fragment.microtransitSecondArr.get(validPos).mode.lastIndex) == "firstmilecab") {
                    myLog("modeArrayList1", "found firstmilecab replace to walk")
                    fragment.microtransitSecondArr.get(validPos).mode.set(
                        fragment.microtransitSecondArr.get(validPos).mode.lastIndex,
                        "walk"
                    )
                    myLog(
                        "modeArrayList1",
                        "replaced to walk " + fragment.microtransitSecondArr.get(validPos).mode
                    )
                } else {
                    myLog(
                        "modeArrayList1",
                        "else -> " + fragment.microtransitSecondArr.get(validPos).mode.toString() + " -> " + fragment.microtransitSecondArr.get(
                            validPos
                        ).mode.get(fragment.microtransitSecondArr.lastIndex)
                    )
                }
            } catch (e: Exception) {
                // Logged only; on failure no relabelling happens.
                myLog("modeArrayList1", "catch " + e.message)
            }
            myLog(
                "checkCrashMile",
                fragment.microtransitSecondArr
                    .get(validPos).travelTimeValue.toString()
            )
            myLog(
                "checkCrashMile",
                fragment.microtransitSecondArr
                    .get(validPos).totalTravelTimeValue.toString()
            )
            myLog("microTransitValidCheck946", "time " + currentTimeGo + " " + goTime)
            myLog("microTransitValidCheck946", "Depart time is good time")
            myLog("microTransitValidCheck946", "First mile should visible")
            // statusBooleanOnce chooses insert or replace. On the first delivery the validPos
            // route is inserted at the head of fragment.model and the flag is cleared, so later
            // deliveries overwrite row 0 instead of adding rows. Only the replace path hides the
            // progress and loader views.
            if (fragment.statusBooleanOnce) {
                fragment.firstMileTrip = true
                fragment.statusBooleanOnce = false
                fragment.model.add(0, fragment.microtransitSecondArr.get(validPos))
                // A full refresh follows the insertion because every existing row moves down one
                // position.
                fragment.binding!!.suggestedRouteBottomSheet.recyclerView.adapter!!.notifyDataSetChanged()
            } else {
                myLog("checkLoaderGone", "15")
                fragment.binding!!.materialProgress.visibility = View.GONE
                myLog("loadercheck", "gone4")
                fragment.binding!!.loaderLay.visibility = View.GONE

                fragment.firstMileTrip = true
                fragment.model.set(0, fragment.microtransitSecondArr.get(validPos))
                // Only row 0 changed, so only that row is redrawn.
                fragment.binding!!.suggestedRouteBottomSheet.recyclerView.adapter!!
                    .notifyItemChanged(0)
            }
            myLog("checkCutRow", "came 1")
        } else {
            myLog("microTransitValidCheck946", "else")
            fragment.firstMileTrip = false
            myLog("checkMsg", "firstMileTrip came ${"14"} ${fragment.firstMileTrip}")

            myLog("check2ndcall google else", "")
        }
    }
}
