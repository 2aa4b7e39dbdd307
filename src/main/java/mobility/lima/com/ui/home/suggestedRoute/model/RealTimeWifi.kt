/*
 * Immutable value holding a Boolean status and a latitude and longitude pair of Doubles.
 */
package mobility.lima.com.ui.home.suggestedRoute.model

data class RealTimeWifi(val status: Boolean, val latitude: Double, val longitude: Double)
