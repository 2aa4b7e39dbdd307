/*
 * Holds the data for one suggested route as a plain value: lists of strings, numbers, osmdroid map
 * points and other route models, plus single totals, times, cost and a live-bus flag, with no
 * logic of its own.
 */
package mobility.lima.com.ui.home

import org.osmdroid.util.GeoPoint

/**
 * As a data class, equals, hashCode, toString and copy cover every constructor property; copy
 * shares the same ArrayList instances, and even val lists stay mutable, so a change made through
 * one holder shows in all.
 */
data class SuggestedRoutesModel(
    val mode: ArrayList<String>,
    val shortName: ArrayList<String>,
    val busColorCode: ArrayList<String>,
    val firstMileList: ArrayList<SuggestedFirstMileBikesModel>,
    val travelTimeValue: ArrayList<Int>,
    val travelDistanceValue: ArrayList<Int>,
    val travelInstructionList: ArrayList<ArrayList<String>>,
    val departureLocation: ArrayList<String>,
    val arrivalLocation: ArrayList<String>,
    val bikeLocation: ArrayList<GeoPoint>,
    var totalTravelTimeValue: Int,
    var totalTravelDistanceValue: Int,
    var departureTime: String,
    var arrivalTime: String,
    var transitBikeList: ArrayList<TransitFirstMileBikesModel>,
    var realTimeTransitDetail: ArrayList<RealTimeTransit>,
    var polyLineEncodedString: ArrayList<String>,
    var intermediateStopList: ArrayList<IntermediateStopsDetail>,
    var totalCost : Double,
    val transitAgencyUrl: ArrayList<String>,
    var overAllLiveBus: Boolean,
    var transitAgencyName : ArrayList<String>,
    var tollAndTrafficData : String,
    var walkTotalDistanceVal: Int,
    var transitTotalCount: Int,
    var eachBusDepartureTime: ArrayList<String>
)
