/*
 * Holds first-mile bike suggestions as eight parallel string lists, covering names, colour codes,
 * bike positions, and the start and end coordinates of the walking leg.
 */
package mobility.lima.com.ui.home

import java.util.ArrayList

data class SuggestedFirstMileBikesModel(
    val bikeName : ArrayList<String>,
    val colorCode : ArrayList<String>,
    val bikeLat : ArrayList<String>,
    val bikeLng : ArrayList<String>,
    val walkStartLat : ArrayList<String>,
    val walkStartLng : ArrayList<String>,
    val walkEndLat : ArrayList<String>,
    val walkEndLng : ArrayList<String>
)
