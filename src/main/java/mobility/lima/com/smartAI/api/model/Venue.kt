/*
 * Holds one venue record as an immutable data class whose fields are all non-null, nesting
 * address, city, location, state and image types.
 */
package mobility.lima.com.smartAI.api.model

data class Venue(
    val accessibleSeatingDetail: String,
    val address: Addressnew,
    val aliases: List<String>,
    val city: City,
    val id: String,
    val images: List<ImageX>,
    val locale: String,
    val location: Location,
    val name: String,
    val parkingDetail: String,
    val postalCode: String,
    val state: State,
    val test: Boolean,
    val timezone: String,
    val type: String,
    val url: String
)
