package mobility.lima.com.ui.home.suggestedRoute.drivingDataNew

/**
 * One toll operator of the section; tolls point at it through tollSystemRef (its index).
 */
data class TollSystemX(
    val id: Int,
    val languageCode: String,
    val name: String
)
