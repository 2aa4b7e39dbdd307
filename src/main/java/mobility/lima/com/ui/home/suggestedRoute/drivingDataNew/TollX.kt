/*
 * One toll with its fares, collection locations, country code and toll system.
 */
package mobility.lima.com.ui.home.suggestedRoute.drivingDataNew

data class TollX(
    val countryCode: String,
    val fares: List<FareX>,
    val tollCollectionLocations: List<TollCollectionLocationX>,
    val tollSystem: String,
    val tollSystemRef: Int
)
