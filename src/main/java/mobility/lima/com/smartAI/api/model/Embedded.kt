package mobility.lima.com.smartAI.api.model

/**
 * Wraps a list of Event objects under a single events field.
 */
data class Embedded(
    val events: List<Event>
)
