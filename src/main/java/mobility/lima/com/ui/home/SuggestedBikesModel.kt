/*
 * Holds one suggested bike's name and its latitude and longitude, both kept as strings.
 */
package mobility.lima.com.ui.home

data class SuggestedBikesModel(
    val bikeName : String,
    val bikeLat : String,
    val bikeLng : String
)
