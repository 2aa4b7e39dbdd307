package mobility.lima.com.ui.home

/**
 * Every field defaults to an empty string but may still hold null.
 */
data class DataBike(
    var BikeName: String? = "",
    var Lat: String? = "",
    var Lon: String? = "",
    var Address: String? = "",
    var Color: String? = "",
    var type: String? = "",
    var count: String? = "",
    var icon: String? = "",
    var distance: String? = "",
    var playstore: String? = ""
)
