/*
 * Holds a bike's name, coordinates, color code, location text and position.
 */
package mobility.lima.com.ui.home

data class BikeLocationMarker(val bikeName : String,val bikeLat :Double,val bikeLng:Double,val colorCode:String,val bikeLocation : String, val position : Int)
