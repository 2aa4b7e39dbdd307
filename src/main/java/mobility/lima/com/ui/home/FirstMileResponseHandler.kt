/*
 * Handles a first-mile validity response. It runs only while the fragment's view is resumed and
 * the shared validStatusFirstMile flag is set. It adds the first-mile cost to the shared transit
 * cost, stores the collected route parts as one model in fragment.modelMicroTemp, and asks the
 * view model for a second transit route that starts at the first-mile drop-off point. It then
 * registers GoogleRoutesSecondCallHandler to receive that result, resets the shared times and
 * flag, and restores the transit-only cost. Writes through the Ref holders and lists reach every
 * holder of the same objects, and any exception sets fragment.firstMileTrip to false.
 */
package mobility.lima.com.ui.home

import androidx.lifecycle.Lifecycle
import kotlin.jvm.internal.Ref
import mobility.lima.com.ui.microtransitBufferUI
import mobility.lima.com.utils.convertCentsToDollar
import mobility.lima.com.utils.metersToMiles
import mobility.lima.com.utils.myLog
import org.osmdroid.util.GeoPoint

/**
 * Handles firstmileValidResponse and makes the second transit route call.
 */
internal class FirstMileResponseHandler(
    private val fragment: SuggestedRoutesFragment,
    private val totalCostTransit: Ref.DoubleRef,
    private val modeArrayList: ArrayList<String>,
    private val shortNameArrayList: ArrayList<String>,
    private val busColorCodeArrayList: ArrayList<String>,
    private val firstMileBikeList: ArrayList<SuggestedFirstMileBikesModel>,
    private val durationValue: ArrayList<Int>,
    private val distanceValue: ArrayList<Int>,
    private val instructionList: ArrayList<ArrayList<String>>,
    private val departureLocation: ArrayList<String>,
    private val arrivalLocation: ArrayList<String>,
    private val bikeLocationLatLng: ArrayList<GeoPoint>,
    private val totalTime: Ref.IntRef,
    private val totalDistance: Ref.IntRef,
    private val departureTime: Ref.ObjectRef<String>,
    private val arrivalTime: Ref.ObjectRef<String>,
    private val transitBikeList: ArrayList<TransitFirstMileBikesModel>,
    private val realTimeTransitDetail: ArrayList<RealTimeTransit>,
    private val polyLineEncodedString: ArrayList<String>,
    private val intermediateStopList: ArrayList<IntermediateStopsDetail>,
    private val transitAgencyUrl: ArrayList<String>,
    private val transitAgencyName: ArrayList<String>,
    private val walkDistance: Ref.IntRef,
    private val lessTransit: Ref.IntRef,
    private val busDepartureTimeToCalcList: Ref.ObjectRef<ArrayList<String>>,
    private val bikeAvailabilityListBike: ArrayList<AvailableBikesListModel>
) : (firstmileValidResponse) -> Unit {

    override fun invoke(it: firstmileValidResponse) {
        try {
            // Any state short of RESUMED drops the response and clears firstMileTrip, so no second
            // call or observer is set up for a hidden view.
            if (fragment.viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) {
                // The fragment's view is not in the foreground.
                fragment.firstMileTrip = false
                myLog("checkMsg", "firstMileTrip came 16 ${fragment.firstMileTrip}")
                return
            }
            myLog("firstmileisfailed", "$validStatusFirstMile ${it.validStatus} ${it.amount}")
            myLog("miles14", "Api call Response")
            myLog("miles150", "1")
            myLog("miles1411", "firstmile status -> ${it.validStatus}")
            myLog("firstMileIsValid", "1 ${it.validStatus} ${it.amount}")
            // The flag acts as a one-shot gate and is cleared before any work, so a repeated
            // emission is ignored; if a later step throws, it stays cleared.
            if (validStatusFirstMile) {
                validStatusFirstMile = false
                costAmountFirstMileDescription = 0.0
                costAmountBuseDescription = 0.0
                val originalCostTransit = totalCostTransit.element
                val firstMileCostDollar =
                    convertCentsToDollar(costAmountFirstMile)
                // The description fields keep the two costs apart, while the total below sums
                // them: transit 2.5 plus a first-mile value that converts to 3.0 gives 5.5.
                costAmountFirstMileDescription =
                    convertCentsToDollar(costAmountFirstMile)
                costAmountBuseDescription = totalCostTransit.element
                totalCostTransit.element = firstMileCostDollar + originalCostTransit
                // The first-mile destination, as strings, becomes the origin of the second transit
                // request.
                val lat5 = firstMileCreateTripsLatLngDestination.latitude.toString()
                val lng5 = firstMileCreateTripsLatLngDestination.longitude.toString()
                myLog("checkFMDistance", "adding this -> $modeArrayList")
                // Clearing before the add leaves exactly one model in modelMicroTemp, which the
                // index 0 read below relies on.
                fragment.microtransitSecondArr.clear()
                fragment.modelMicroTemp.clear()
                // The model captures totalCostTransit.element now, so it holds the combined
                // first-mile plus transit cost, not the value restored later.
                fragment.modelMicroTemp.add(
                    SuggestedRoutesModel(
                        modeArrayList,
                        shortNameArrayList,
                        busColorCodeArrayList,
                        firstMileBikeList,
                        durationValue,
                        distanceValue,
                        instructionList,
                        departureLocation,
                        arrivalLocation,
                        bikeLocationLatLng,
                        totalTime.element,
                        totalDistance.element,
                        departureTime.element,
                        arrivalTime.element,
                        transitBikeList,
                        realTimeTransitDetail,
                        polyLineEncodedString,
                        intermediateStopList,
                        totalCostTransit.element,
                        transitAgencyUrl,
                        false,
                        transitAgencyName,
                        "",
                        walkDistance.element,
                        lessTransit.element,
                        busDepartureTimeToCalcList.element
                    )
                )
                // Converts the first leg's distance to miles, doubles it and truncates, so 1.6
                // miles gives 3. An empty distance list or a conversion error yields 0 instead of
                // aborting.
                val calcDistance = try {
                    val miles = metersToMiles(
                        fragment.modelMicroTemp[0].travelDistanceValue[0]
                    )
                    (miles.toDouble() * 2.0).toInt()
                } catch (e: Exception) {
                    myLog("calcDistance", "catch ${e.message}")
                    0
                }

                myLog(
                    "firstmileisfailed",
                    "trip planner time = $tripPlannerTime \n add minutes ${(calcDistance + 30)}"
                )

                // The second-call time is tripPlannerTime shifted by microtransitBufferUI and
                // formatted with the given ISO-like pattern.
                val twoCalcTime = fragment.getEcolaneTime(
                    dateTime = tripPlannerTime,
                    addTime = microtransitBufferUI,
                    "yyyy-MM-dd'T'HH:mm:ss"
                )
                myLog(
                    "checkTimingForFirstMile",
                    "trip ${twoCalcTime} time sending to API"
                )
                myLog(
                    "calcDistance2ndcall",
                    "Depart selected $tripPlannerTime  - added $calcDistance 2Time $twoCalcTime"
                )
                // Both depart modes send "Depart at" with the buffered time. "Arrive at" sends the
                // original tripPlannerTime, and any other status makes no second call.
                when {
                    tripPlannerStatus == "Depart at" || tripPlannerStatus == "Depart Now" -> {
                        fragment.viewModel.getHereTransitSecondCall(
                            fromLat = lat5,
                            fromLng = lng5,
                            toLat = fragment.toLat,
                            toLng = fragment.toLng,
                            "Depart at",
                            twoCalcTime
                        )
                    }

                    tripPlannerStatus == "Arrive at" -> {
                        myLog("firstmileDepartArr", tripPlannerStatus.toString())
                        fragment.viewModel.getHereTransitSecondCall(
                            fromLat = lat5,
                            fromLng = lng5,
                            toLat = fragment.toLat,
                            toLng = fragment.toLng,
                            "Arrive at",
                            tripPlannerTime
                        )
                    }
                }

                // The observer is tied to viewLifecycleOwner, so LiveData stops delivering to it
                // once the view is destroyed.
                fragment.viewModel.liveTransitGoogleSecondCallDataGet.observe(
                    fragment.viewLifecycleOwner,
                    GoogleRoutesSecondCallHandler(
                        fragment,
                        bikeAvailabilityListBike
                    )
                )

                // The model is rebuilt from the same inputs only so its contents can be logged.
                val check2ndcall = SuggestedRoutesModel(
                    modeArrayList,
                    shortNameArrayList,
                    busColorCodeArrayList,
                    firstMileBikeList,
                    durationValue,
                    distanceValue,
                    instructionList,
                    departureLocation,
                    arrivalLocation,
                    bikeLocationLatLng,
                    totalTime.element,
                    totalDistance.element,
                    departureTime.element,
                    arrivalTime.element,
                    transitBikeList,
                    realTimeTransitDetail,
                    polyLineEncodedString,
                    intermediateStopList,
                    totalCostTransit.element,
                    transitAgencyUrl,
                    false,
                    transitAgencyName,
                    "",
                    walkDistance.element,
                    lessTransit.element,
                    busDepartureTimeToCalcList.element
                )
                myLog(
                    "check2ndcall google",
                    check2ndcall.toString()
                )

                // The shared state is reset so that the next response starts with empty times and
                // the transit-only cost.
                validStatusFirstMile = false
                departureTime.element = ""
                arrivalTime.element = ""
                totalCostTransit.element = originalCostTransit
            }
        } catch (e: java.lang.Exception) {
            // Any failure in the steps above ends the first-mile attempt by clearing
            // firstMileTrip.
            fragment.firstMileTrip = false
            myLog("checkMsg", "firstMileTrip came 17 ${fragment.firstMileTrip}")
            myLog("miles14", "firstmile status fail 1 ${e.message}")
        }
    }
}
