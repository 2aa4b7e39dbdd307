/*
 * Start and end coordinates as mutable text; the end pair puts longitude first.
 */
package mobility.lima.com.ui.home.suggestedRoute

data class DrivingDataClass(var fromLat : String, var fromLng : String, var toLng : String, var toLat : String)
