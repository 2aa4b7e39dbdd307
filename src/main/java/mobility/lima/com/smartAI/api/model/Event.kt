/*
 * Groups one event's fields in an immutable data class.
 */
package mobility.lima.com.smartAI.api.model

/**
 * No property is nullable, so every field needs a value when an instance is built.
 */
data class Event(
    val _embedded: EmbeddedX,
    val dates: Dates,
    val id: String,
    val images: List<ImageXX>,
    val info: String,
    val locale: String,
    val name: String,
    val pleaseNote: String,
    val test: Boolean,
    val type: String,
    val url: String
)
