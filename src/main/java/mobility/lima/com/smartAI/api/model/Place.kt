/*
 * Describes a place with four String fields; the rating is stored as text, not a number.
 */
package mobility.lima.com.smartAI.api.model

data class Place(
    val name: String,
    val lat_lon: String,
    val rating: String,
    val address: String
)
