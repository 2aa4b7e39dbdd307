/*
 * Holds a bike's name, color code and type, all as strings.
 */
package mobility.lima.com.ui.home

data class AvailableBikesListModel(val bikeName :String, val colorCode:String, val bikeType : String)
