package mobility.lima.com.ui.home

import android.view.View
import androidx.lifecycle.Lifecycle
import kotlin.jvm.internal.Ref
import mobility.lima.com.ui.microtransitBufferUI
import mobility.lima.com.utils.convertCentsToDollar
import mobility.lima.com.utils.metersToMiles
import mobility.lima.com.utils.myLog
import org.osmdroid.util.GeoPoint

/**
 * Callback for a first-mile result. It builds a snapshot route that combines the first-mile cost
 * with the transit cost, then requests the second transit leg from the first-mile drop-off to the
 * fragment's destination.
 */
internal class FirstMileResponseHandler(
    private val fragment: SuggestedRoutesFragment,
    private var totalCostTransit: Ref.DoubleRef,
    private var modeArrayList: ArrayList<String>,
    private var shortNameArrayList: ArrayList<String>,
    private var busColorCodeArrayList: ArrayList<String>,
    private var firstMileBikeList: ArrayList<SuggestedFirstMileBikesModel>,
    private var durationValue: ArrayList<Int>,
    private var distanceValue: ArrayList<Int>,
    private var instructionList: ArrayList<ArrayList<String>>,
    private var departureLocation: ArrayList<String>,
    private var arrivalLocation: ArrayList<String>,
    private var bikeLocationLatLng: ArrayList<GeoPoint>,
    private var totalTime: Ref.IntRef,
    private var totalDistance: Ref.IntRef,
    private var departureTime: Ref.ObjectRef<String>,
    private var arrivalTime: Ref.ObjectRef<String>,
    private var transitBikeList: ArrayList<TransitFirstMileBikesModel>,
    private var realTimeTransitDetail: ArrayList<RealTimeTransit>,
    private var polyLineEncodedString: ArrayList<String>,
    private var intermediateStopList: ArrayList<IntermediateStopsDetail>,
    private var transitAgencyUrl: ArrayList<String>,
    private var transitAgencyName: ArrayList<String>,
    private var walkDistance: Ref.IntRef,
    private var lessTransit: Ref.IntRef,
    private val busDepartureTimeToCalcList: Ref.ObjectRef<ArrayList<String>>,
    private val bikeAvailabilityListBike: ArrayList<AvailableBikesListModel>

    ) : (firstmileValidResponse) -> Unit {

    override fun invoke(it: firstmileValidResponse) {
        try {
            // Quick lifecycle check
            if (fragment.viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) {
                // If the view is not resumed, the result is dropped. Clearing firstMileTrip ends
                // the first-mile flow so that nothing waits on it.
                fragment.firstMileTrip = false
                myLog("checkMsg", "firstMileTrip came 12 ${fragment.firstMileTrip}")
                return
            }
            myLog("microTransitValidCheck946","First mile : status from API $validStatusFirstMile")
            myLog("checkFirstMT", "${it.validStatus}")
            myLog("miles150", "2")

            myLog("firstMileIsValid","2 ${it.validStatus} -> $validStatusFirstMile")

            // The jwt must be non-empty. A null sp throws here and lands in the outer catch, which
            // hides the loaders.
            if (validStatusFirstMile && fragment.sp!!.getValueString("ecolane_jwt") != "") {

                // Cleared before any other work so a repeated result falls into the else branch
                // instead of requesting a second leg again.
                validStatusFirstMile = false
                myLog("firstMileIsValid", "2 came in ${validStatusFirstMile && fragment.sp!!.getValueString("ecolane_jwt") != ""}")
                myLog("mils14e", "valid $pos1")
                pos1 = 2

                // Reset cost descriptions
                costAmountFirstMileDescription = 0.0
                costAmountBuseDescription = 0.0

                // Storing current total cost before modification
                val previousTotalCost = totalCostTransit.element

                // Convert First Mile Cost from cents to dollars
                val firstMileCostDollars = convertCentsToDollar(costAmountFirstMile)
                costAmountFirstMileDescription = convertCentsToDollar(costAmountFirstMile)
                // The bus description keeps the transit-only cost, taken before the first-mile
                // amount is added below.
                costAmountBuseDescription = totalCostTransit.element

                // Update total cost by adding First Mile cost in dollars
                totalCostTransit.element = previousTotalCost + firstMileCostDollars

                // Prepare coordinates for the API call
                val latFrom = firstMileCreateTripsLatLngDestination.latitude.toString()
                val lngFrom = firstMileCreateTripsLatLngDestination.longitude.toString()
                val latTo = fragment.toLat
                val lngTo = fragment.toLng
                myLog("checkTime2nd", "from $latFrom - $lngFrom")
                myLog("checkTime2nd", "to $latTo - $lngTo")
                myLog("unpharseBug", "date sent 4 $tripPlannerTime")
                // Both lists are cleared first, so modelMicroTemp[0] below is always the model
                // built here.
                fragment.microtransitSecondArr.clear()
                fragment.modelMicroTemp.clear()
                fragment.modelMicroTemp.add(
                    SuggestedRoutesModel(
                        modeArrayList, shortNameArrayList, busColorCodeArrayList, firstMileBikeList, durationValue,
                        distanceValue, instructionList, departureLocation, arrivalLocation, bikeLocationLatLng,
                        totalTime.element, totalDistance.element, departureTime.element, arrivalTime.element,
                        transitBikeList, realTimeTransitDetail, polyLineEncodedString, intermediateStopList,
                        totalCostTransit.element, transitAgencyUrl, false, transitAgencyName, "",
                        walkDistance.element, lessTransit.element, busDepartureTimeToCalcList.element
                    )
                )

                // Estimate extra minutes from the trip distance (only logged)
                var timeAdd: Int =0
                // An empty travelDistanceValue throws here, and timeAdd falls back to 0. For
                // example, a 10-mile result gives timeAdd = 20. It is truncated and only logged.
                try {
                    val distance =
                        fragment.modelMicroTemp[0].travelDistanceValue[0]
                    // Convert distance from meters to miles, then to double for calculation
                    val miles = metersToMiles(distance)
                    timeAdd = (miles.toDouble() * 2).toInt()
                } catch (e: Exception) {
                    myLog("calcDistance", "catch ${e.message}")
                    timeAdd = 0
                }
                myLog("checkTimingForFirstMile", "trip planner time = $tripPlannerTime \n add minutes ${timeAdd+30}")
                val tripTimeFinal =
                    fragment.getEcolaneTime(tripPlannerTime, microtransitBufferUI, "yyyy-MM-dd'T'HH:mm:ss")
                myLog("checkTimingForFirstMile", "trip $tripTimeFinal time sending to API")

                myLog(
                    "calcDistance2ndcall",
                    "Depart selected $tripPlannerTime  - added $timeAdd 2Time $tripTimeFinal"
                )
                myLog("check2ndcall google", "api call")
                // Construct query parameters based on trip planner status
                myLog("firstmileDepartArr", tripPlannerStatus.toString())
                // The when has no else. Any other status makes no request, but the observer below
                // is still attached.
                when {
                    // Departures add the microtransitBufferUI buffer to the planner time. Arrivals
                    // pass tripPlannerTime unchanged.
                    tripPlannerStatus == "Depart at" || tripPlannerStatus == "Depart Now" -> fragment.viewModel.getHereTransitSecondCall(
                        latFrom,
                        lngFrom,
                        latTo,
                        lngTo,
                        "Depart at", tripTimeFinal
                    )

                    tripPlannerStatus == "Arrive at" -> {
                        myLog("firstmileDepartArr", tripPlannerStatus.toString())
                        fragment.viewModel.getHereTransitSecondCall(
                            latFrom,
                            lngFrom,
                            latTo,
                            lngTo,
                            "Arrive at",
                            tripPlannerTime
                        )
                    }
                }

                // Reset timing variables
                var timing = ""
                // Bound to viewLifecycleOwner, so LiveData drops this observer when the fragment's
                // view is destroyed.
                fragment.viewModel.liveTransitGoogleSecondCallDataGet.observe(fragment.viewLifecycleOwner, TransitSecondCallObserver(fragment=fragment,timing=timing, bikeAvailabilityListBike = bikeAvailabilityListBike))


                validStatusFirstMile = false


                // Cleared only after the snapshot model above was built from them.
                departureTime.element = ""
                arrivalTime.element = ""
                // Restore the total cost stored before the First Mile cost was added
                totalCostTransit.element = previousTotalCost

            } else {
                myLog("checkLoaderGone", "16")
                // For an invalid status or an empty jwt, the loaders are hidden and the first-mile
                // flow ends without a second call.
                fragment.binding!!.materialProgress.visibility = View.GONE
                myLog("loadercheck", "gone5")
                fragment.binding!!.loaderLay.visibility = View.GONE
                fragment.firstMileTrip = false
                myLog("checkMsg", "firstMileTrip came 11 ${fragment.firstMileTrip}")
                myLog("checkCutRow", "came 2")
            }

        } catch (e: Exception) {
            // Ensure UI is hidden on error

            myLog("checkLoaderGone", "17")
            fragment.binding!!.materialProgress.visibility= View.GONE
            myLog("loadercheck", "gone6")
            fragment.binding!!.loaderLay.visibility = View.GONE
            fragment.firstMileTrip = false
            myLog("checkMsg", "firstMileTrip came 13 ${fragment.firstMileTrip}")
            myLog("miles16", "firstmile status fail 2 " + e.message.toString())
        }
    }
}
