/*
 * Bundles a bike location string with its duration, distance and a position value.
 */
package mobility.lima.com.ui.home

data class RideshareAdapterData(val bikeLocation: String, val bikeDuration: Int, val bikeDistance: Float, val position: Int)
