/*
 * Holds one fare: id, name, accepted payment method strings, a PriceX and a reason.
 */
package mobility.lima.com.ui.home.suggestedRoute.drivingDataNew

data class FareX(
    val id: String,
    val name: String,
    val paymentMethods: List<String>,
    val price: PriceX,
    val reason: String
)
