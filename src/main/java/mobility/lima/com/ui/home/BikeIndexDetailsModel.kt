/*
 * Pairs a bike index with a mutable list of float distances.
 */
package mobility.lima.com.ui.home

data class BikeIndexDetailsModel(val bikeIndex: Int, val bikeDistance : ArrayList<Float>)
