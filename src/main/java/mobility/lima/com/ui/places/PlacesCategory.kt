/*
 * Holds a places category's mutable name and its Int image for the category list.
 */
package mobility.lima.com.ui.places

data class PlacesCategory(var name : String, var image : Int)
