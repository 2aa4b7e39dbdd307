/*
 * Gathers one bus's state for display, combining its current position, nearest stop and stop list
 * with route polyline, colour and crowd.
 */
package mobility.lima.com.ui.schedule.newdesign

import mobility.lima.com.ui.schedule.newdesign.model.NearestStop
import mobility.lima.com.ui.schedule.newdesign.model.PolylineX

data class NearByDetail(
    val crowd: Int,
    val busNo: String,
    val nearestStop: NearestStop,
    val busCurrentLocation: BusCurrentLocation,
    val busStopList: ArrayList<BusStopList>,
    val busColor: String,
    val polyline: List<PolylineX>,
    val update: Boolean
)
