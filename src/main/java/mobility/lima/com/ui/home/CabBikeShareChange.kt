/*
 * Holds a mode's name, color code, encoded polyline, position and duration.
 */
package mobility.lima.com.ui.home

data class CabBikeShareChange(
    val mode: String,
    val modeName: String,
    val colorCode: String,
    val polylineEncodedString: String,
    val position: Int,
    val duration : Int
)
