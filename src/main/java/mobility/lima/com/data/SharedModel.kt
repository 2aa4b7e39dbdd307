/*
 * From and to places with coordinates as nullable strings, each defaulting to empty.
 */
package mobility.lima.com.data

data class SharedModel(val from: String? = "", val to: String? = "", val from_lat:String? = "", val from_lng:String? ="",
                       val to_lat:String? ="", val to_lng: String? ="")
