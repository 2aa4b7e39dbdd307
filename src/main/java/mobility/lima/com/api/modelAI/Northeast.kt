package mobility.lima.com.api.modelAI

/**
 * The northeast corner of a viewport.
 */
data class Northeast(
    val lat: Double,
    val lng: Double
)
