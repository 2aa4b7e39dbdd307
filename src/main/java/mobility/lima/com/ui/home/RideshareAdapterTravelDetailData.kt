/*
 * Carries the same duration, distance and position as RideshareAdapterData, without the location.
 */
package mobility.lima.com.ui.home

data class RideshareAdapterTravelDetailData(val bikeDuration: Int, val bikeDistance: Float, val position: Int)
