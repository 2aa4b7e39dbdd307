/*
 * Holds one coordinate as two Doubles, unlike the string coordinates in Place and LocationData.
 */
package mobility.lima.com.smartAI.api.model

data class Position (
    val lat: Double,
    val lng: Double
)
