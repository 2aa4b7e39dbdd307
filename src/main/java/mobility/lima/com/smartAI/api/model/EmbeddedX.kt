package mobility.lima.com.smartAI.api.model

/**
 * Wraps a list of Venue objects under a single venues field.
 */
data class EmbeddedX(
    val venues: List<Venue>
)
