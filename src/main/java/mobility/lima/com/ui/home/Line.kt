/*
 * Mutable row for one transit line at a stop; text fields default to empty strings, order defaults
 * to 1, while direction and realtime must be passed.
 */
package mobility.lima.com.ui.home

data class Line(
    var direction: Int,
    var lineNo: String? = "",
    var stopName: String? = "",
    var stopETA: String? = "",
    var alert: String? = "",
    var routecolor: String? = "",
    var routetextcolor: String? = "",
    var tripID: String? = "",
    var tripName: String? = "",
    var lat: String? = "",
    var lon: String? = "",
    var realtime: Boolean,
    var lineName: String? = "",
    var order: Int = 1,
)
