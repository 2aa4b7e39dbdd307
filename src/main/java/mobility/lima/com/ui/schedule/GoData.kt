/*
 * Bundles a bus line's number, colour, path URL, stop list and two polyline lists, beforePoly and
 * afterPoly; every field is a var, so holders can replace them.
 */
package mobility.lima.com.ui.schedule

import mobility.lima.com.ui.schedule.newdesign.BusStopList
import mobility.lima.com.ui.schedule.newdesign.model.PolylineX

data class GoData(
    var beforePoly: List<PolylineX>,
    var afterPoly: List<PolylineX>,
    var busNo: String,
    var busStopList: ArrayList<BusStopList>,
    var busColor: String,
    var pathUrl: String
)
