/*
 * Groups four Double edge values, named east, north, south and west, into one comparable value.
 */
package mobility.lima.com.smartAI.api.model

data class MapView(
    val east: Double,
    val north: Double,
    val south: Double,
    val west: Double
)
