package mobility.lima.com.smartAI.api.model

/**
 * A venue's position; the events answer gives both values as strings.
 */
data class Location(
    val latitude: String,
    val longitude: String
)
