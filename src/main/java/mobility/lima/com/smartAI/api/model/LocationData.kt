/*
 * Bundles origin and destination text, their coordinate strings, an origin zip code and nearby
 * places.
 */
package mobility.lima.com.smartAI.api.model

data class LocationData (
    val from: String,
    val to: String,
    val from_lat_lng: String,
    val to_lat_lng: String,
    val from_zip_code: String,
    val placesList: List<Place>
)
