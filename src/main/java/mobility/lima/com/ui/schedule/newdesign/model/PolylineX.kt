package mobility.lima.com.ui.schedule.newdesign.model

/**
 * Distance and ShapeId are typed Any; Seq is the only numeric field.
 */
data class PolylineX(
    val Distance: Any,
    val Lat: String,
    val Long: String,
    val Seq: Int,
    val ShapeId: Any
)
