/*
 * Holds a price as a Double with currency and type strings; FareX holds one.
 */
package mobility.lima.com.ui.home.suggestedRoute.drivingDataNew

data class PriceX(
    val currency: String,
    val type: String,
    val value: Double
)
