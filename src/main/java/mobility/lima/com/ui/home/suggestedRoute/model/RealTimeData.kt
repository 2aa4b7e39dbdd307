/*
 * Immutable value pairing a Boolean status with an Int position.
 */
package mobility.lima.com.ui.home.suggestedRoute.model

data class RealTimeData(val status: Boolean, val position: Int)
