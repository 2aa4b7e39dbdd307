/*
 * Holds parallel per-option lists for first-mile bike choices, one entry per option at the same
 * index across distances, durations, cost, location name and encoded walk and bike paths.
 */
package mobility.lima.com.ui.home

import java.util.ArrayList

data class TransitFirstMileBikesAdapterModel (
    var bikeDistance: ArrayList<Float>,
    var walkDistance: ArrayList<Float>,
    var bikeDuration: ArrayList<Int>,
    var walkDuration: ArrayList<Int>,
    var firstMileCost: ArrayList<String>,
    var firstMileDistance: ArrayList<String>,
    var bikeLocationName: ArrayList<String>,
    var walkEncodedPolyLineString: ArrayList<String>,
    var bikeEncodedPolyLineString: ArrayList<String>
)
