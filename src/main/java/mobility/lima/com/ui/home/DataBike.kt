/*
 * Holds one bike entry's details, every property a mutable nullable string.
 */
package mobility.lima.com.ui.home

/**
 * Each property defaults to an empty string, so values like lat or count must be parsed before use
 * as numbers.
 */
data class DataBike(
    var bikeName: String? = "",
    var lat: String? = "",
    var lon: String? = "",
    var address: String? = "",
    var color: String? = "",
    var type: String? = "",
    var count: String? = "",
    var icon: String? = "",
    var distance: String? = "",
    var playstore: String? = ""
)
