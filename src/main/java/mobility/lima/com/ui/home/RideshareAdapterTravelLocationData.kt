/*
 * Keeps only the location string and position that RideshareAdapterData also holds.
 */
package mobility.lima.com.ui.home

data class RideshareAdapterTravelLocationData( val bikeLocation: String, val position: Int)
