package mobility.lima.com.ui.schedule.newdesign.model

/**
 * Route_Color is a plain string and is not validated here.
 */
data class Lines(
    val LineNo: String,
    val Route_Color: String
)
