/*
 * Holds a recent place's name, description, image and coordinates as nullable strings.
 */
package mobility.lima.com.ui.places

data class PlacesRecent(var name:String? = "",var description: String? = "",var image : String? = "",var lat : String? = "",var lng: String? = "")
