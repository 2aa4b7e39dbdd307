/*
 * Immutable holder for a search's origin, destination, coordinates as strings, and places.
 */
package mobility.lima.com.ai.view.views.aiAssistant

data class SearchResultData(
    val fromZipCode: String,
    val fromLatLng: String,
    val toLatLng: String,
    val from: String,
    val to: String,
    val placesList: List<Any>
)
