/*
 * Names a toll collection point and pairs it with its location.
 */
package mobility.lima.com.ui.home.suggestedRoute.drivingDataNew

data class TollCollectionLocationX(
    val location: LocationX,
    val name: String
)
