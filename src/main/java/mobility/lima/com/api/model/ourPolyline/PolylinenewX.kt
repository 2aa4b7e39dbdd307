/*
 * Holds one point with Lat and Long as strings, plus Distance and Seq.
 */
package mobility.lima.com.api.model.ourPolyline

data class PolylinenewX(
    val Distance: Double,
    val Lat: String,
    val Long: String,
    val Seq: Int,
    val ShapeId: Any?
)
