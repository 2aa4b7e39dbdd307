/*
 * Pairs a bike index with a distance as an immutable value object.
 */
package mobility.lima.com.ui.tickets.my_stop

data class BikeIndexDetailsModelNew(
    val bikeIndex:Int,
    val bikeDistance:Float
)
