/*
 * Wraps a single embedded value in an immutable data class.
 */
package mobility.lima.com.smartAI.api.model

data class EventInformation(
    val _embedded: Embedded
)
