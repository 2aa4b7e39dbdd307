/*
 * Wraps a single mode string in an immutable data class with generated equality.
 */
package mobility.lima.com.ui.home.suggestedRoute.drivingDataNew

data class TransportX(
    val mode: String
)
