package mobility.lima.com.ui.home

/**
 * Bike item with its name, colour code and coordinates.
 */
data class FullTripBikeModel(
    val bikeName: String,
    val colorCode: String,
    val bikeLat: String,
    val bikeLng: String
)
