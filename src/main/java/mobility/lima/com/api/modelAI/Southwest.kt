package mobility.lima.com.api.modelAI

/**
 * The southwest corner of a viewport.
 */
data class Southwest(
    val lat: Double,
    val lng: Double
)
